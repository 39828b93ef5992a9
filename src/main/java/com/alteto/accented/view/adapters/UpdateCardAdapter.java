/*
 * Shows UpdateCardResponse cards through data binding and opens each card's link in another app
 * when its title is tapped. addData stores the caller's list as is; responseList is null until
 * then, so addData must run before RecyclerView asks for the item count. The click handler
 * captures the response bound to that row, so a tap opens the link of the card as it was bound.
 */
package com.alteto.accented.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.accented.R;
import com.alteto.accented.databinding.CustomUpdateCardBinding;
import com.alteto.accented.service.models.remote.UpdateCardResponse;

import java.util.List;

public class UpdateCardAdapter extends RecyclerView.Adapter<UpdateCardAdapter.updateHolder> {

    List<UpdateCardResponse> responseList;
    Context mctx;

    public UpdateCardAdapter(Context ctx){
        this.mctx=ctx;
    }

    public void addData(List<UpdateCardResponse> responseList){
        this.responseList = responseList;
    }

    @NonNull
    @Override
    public updateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomUpdateCardBinding customUpdateCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.custom_update_card,parent,false);

        return new updateHolder(customUpdateCardBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull updateHolder holder, int position) {

        UpdateCardResponse updateCardResponse = responseList.get(position);

        holder.customUpdateCardBinding.setRemote(updateCardResponse);
        // Only the title view gets a listener; taps elsewhere on the card do nothing here.
        holder.customUpdateCardBinding.remoteTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with the parsed link lets the system pick an app that handles that
                // URI, such as a browser for an http link.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateCardResponse.getLink()));
                mctx.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return responseList.size();
    }

    public class updateHolder extends RecyclerView.ViewHolder {

        CustomUpdateCardBinding customUpdateCardBinding;

        /**
         * Keeps the binding so onBindViewHolder can set the remote variable and reach remoteTitle
         * directly.
         */
        public updateHolder(@NonNull CustomUpdateCardBinding customUpdateCardBinding) {
            super(customUpdateCardBinding.getRoot());

            this.customUpdateCardBinding = customUpdateCardBinding;
        }
    }
}
