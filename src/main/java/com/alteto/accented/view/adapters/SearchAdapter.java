/*
 * Shows mixed search results, where a type of 0 marks a profile and any other type a tag. The type
 * picks both the row image (the result's remote image for profiles, the bundled hashtag icon for
 * tags) and the FeedType sent with the result's id when the row is tapped. searchResponses is null
 * until addData stores the caller's list, so data must be supplied before RecyclerView asks for
 * the item count.
 */
package com.alteto.accented.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alteto.accented.R;
import com.alteto.accented.databinding.CustomSearchBinding;
import com.alteto.accented.service.models.search.SearchResponse;
import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.callbacks.LayoutClickListener;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchHolder> {

     List<SearchResponse> searchResponses;
    Context mctx;
    LayoutClickListener searchClickListener;

    public SearchAdapter(Context ctx, LayoutClickListener searchClickListener){
        this.mctx=ctx;
        this.searchClickListener = searchClickListener;
    }

    public void addData(List<SearchResponse> responses){
        searchResponses = responses;
    }

    @NonNull
    @Override
    public SearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CustomSearchBinding customSearchBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.custom_search,parent,false);

        return new SearchHolder(customSearchBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHolder holder, int position) {

       SearchResponse searchResponse = searchResponses.get(position);
       // Both branches load into the same dpsearch view, so a recycled row always has its previous
       // image replaced.
       if(searchResponse.getType() == 0){
           Glide.with(mctx)
                   .load(searchResponse.getImage())
                   .into(holder.customSearchBinding.dpsearch);
       }else{
           Glide.with(mctx)
                   .load(R.drawable.ic_hashtag)
                   .into(holder.customSearchBinding.dpsearch);

       }

       // The binding variable is set on every bind, so recycled rows show the current result's
       // bound fields.
       holder.customSearchBinding.setSearchInfo(searchResponse);
       holder.customSearchBinding.layout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The type is read from the captured result at click time, so a result of type 0
               // calls layoutClick(id, PROFILE) and one of type 1 or any other value calls
               // layoutClick(id, TAG).
               if(searchResponse.getType()==0){
                   searchClickListener.layoutClick(searchResponse.getId(), FeedType.PROFILE);
               }else{
                   searchClickListener.layoutClick(searchResponse.getId(), FeedType.TAG);
               }
           }
       });
    }

    @Override
    public int getItemCount() {
        return searchResponses.size();
    }

    public class SearchHolder extends RecyclerView.ViewHolder {

        CustomSearchBinding customSearchBinding;

        public SearchHolder(@NonNull CustomSearchBinding customSearchBinding) {
            super(customSearchBinding.getRoot());

            this.customSearchBinding = customSearchBinding;
        }
    }
}
