/*
 * Shows CommentInfo items in custom_comment rows through data binding. A tap on a row's three-dot
 * view goes to CommentClickListener with the whole list and that row's position. addComments
 * replaces the list and appendData adds to the current one; both redraw every row.
 */
package com.alteto.accented.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.accented.R;
import com.alteto.accented.databinding.CustomCommentBinding;
import com.alteto.accented.service.models.comment.CommentInfo;
import com.alteto.accented.view.callbacks.CommentClickListener;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ProductViewHolder> {
    private List<CommentInfo> commentInfos = new ArrayList<>();
    CommentClickListener commentClickListener;
    private Context mCtx;

    public CommentsAdapter(Context mCtx, CommentClickListener commentClickListener) {
        this.mCtx = mCtx;
        this.commentClickListener = commentClickListener;
    }

    public void addComments(List<CommentInfo> commentInfos) {
        // Keeps the caller's list itself, so a later appendData grows that same list. It must not
        // be null, since getItemCount calls size on it.
        this.commentInfos = commentInfos;
        notifyDataSetChanged();
    }

    public void appendData(List<CommentInfo> commentInfos) {
        // Adds to whatever list is held; if addComments was given a fixed-size list, addAll throws
        // UnsupportedOperationException.
        this.commentInfos.addAll(commentInfos);
        notifyDataSetChanged();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CustomCommentBinding customCommentBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.custom_comment, parent, false);
        return new ProductViewHolder(customCommentBinding);
    }


    @Override
    public void onBindViewHolder(ProductViewHolder holder, final int position) {
        final CommentInfo feed = commentInfos.get(position);
        holder.customCommentBinding.setComment(feed);

        holder.customCommentBinding.threeDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the one from binding time. Every change goes through
                // notifyDataSetChanged, which rebinds the rows so the index matches the list
                // again.
                commentClickListener.threeDot(commentInfos,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return commentInfos.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        CustomCommentBinding customCommentBinding;

        public ProductViewHolder(CustomCommentBinding customCommentBinding) {
            super(customCommentBinding.getRoot());
            this.customCommentBinding = customCommentBinding;
        }
    }
}
