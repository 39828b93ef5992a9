/*
 * Lists TrendInfo entries with a ranking hint and opens a tag feed when a row is tapped.
 * trendInfoList is null until addData stores the caller's list, so data must be supplied before
 * RecyclerView asks for the item count. onBindViewHolder sets two binding variables: the entry
 * itself and a hint string built from the row position and the entry's rate.
 */
package com.alteto.accented.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.accented.R;
import com.alteto.accented.databinding.CustomTrendingBinding;
import com.alteto.accented.service.models.post.TrendInfo;
import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.callbacks.LayoutClickListener;

import java.util.List;

public class TrendingAdapter extends RecyclerView.Adapter<TrendingAdapter.FeedHolder> {

    List<TrendInfo> trendInfoList;
    Context mctx;
    LayoutClickListener searchClickListener;

    public TrendingAdapter(Context ctx, LayoutClickListener searchClickListener){
        this.mctx=ctx;
        this.searchClickListener = searchClickListener;
    }

    public void addData(List<TrendInfo> responses){
        trendInfoList = responses;
    }

    @NonNull
    @Override
    public FeedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CustomTrendingBinding customTrendingBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.custom_trending,parent,false);

        return new FeedHolder(customTrendingBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedHolder holder, int position) {

        TrendInfo trendInfo = trendInfoList.get(position);
        holder.binding.setTrendInfo(trendInfo);
        // Positions are zero-based, so the first row is ranked 1.
        String pos = String.valueOf(position+1);
        holder.binding.setHint("Trending "+pos+" \u2022 "+trendInfo.getRate()+" posts");

        holder.binding.trendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only getTag_1 is sent, paired with FeedType.TAG, so the opened feed is for that
                // one tag.
                searchClickListener.layoutClick(trendInfo.getTag_1(), FeedType.TAG);
            }
        });

    }

    @Override
    public int getItemCount() {
        return trendInfoList.size();
    }

    public class FeedHolder extends RecyclerView.ViewHolder {

        CustomTrendingBinding binding;

        public FeedHolder(@NonNull CustomTrendingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
