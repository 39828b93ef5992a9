/*
 * Shows PostInfo items as custom_grid_post cells through data binding. A tap on a cell's image
 * passes the post id with FeedType.SINGLE to LayoutClickListener. addData replaces the list and
 * appendData adds to the current one, and both redraw every cell.
 */
package com.alteto.accented.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.accented.R;
import com.alteto.accented.databinding.CustomGridPostBinding;
import com.alteto.accented.service.models.post.PostInfo;
import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.callbacks.LayoutClickListener;

import java.util.ArrayList;
import java.util.List;

public class GridPostAdapter extends RecyclerView.Adapter<GridPostAdapter.FeedHolder> {

    List<PostInfo> postInfoList = new ArrayList<>();
    LayoutClickListener searchClickListener;
    Context mctx;

    public GridPostAdapter(Context mctx, LayoutClickListener searchClickListener) {
        this.mctx = mctx;
        this.searchClickListener = searchClickListener;
    }

    /**
     * Keeps the caller's list itself, so later appendData calls add into that list; a null list
     * would make getItemCount throw.
     */
    public void addData(List<PostInfo> postInfoList) {
        this.postInfoList = postInfoList;
        notifyDataSetChanged();
    }

    public void appendData(List<PostInfo> postInfoList) {
        // Adds to the list now held, which is the adapter's own empty ArrayList until addData
        // swaps it.
        this.postInfoList.addAll(postInfoList);
        notifyDataSetChanged();
    }

    @Override
    public FeedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CustomGridPostBinding customGridPostBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.custom_grid_post, parent, false);
        return new FeedHolder(customGridPostBinding);
    }

    @Override
    public void onBindViewHolder(FeedHolder holder, int position) {
        final PostInfo postInfo = postInfoList.get(position);
        holder.binding.setPostInfo(postInfo);
        // The listener closes over the post, not the position, so it reports the post bound to
        // this cell even if positions shift before the next bind.
        holder.binding.imageView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchClickListener.layoutClick(postInfo.getId(), FeedType.SINGLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return postInfoList.size();
    }

    public class FeedHolder extends RecyclerView.ViewHolder {
        CustomGridPostBinding binding;

        public FeedHolder(CustomGridPostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
