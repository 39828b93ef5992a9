/*
 * Lists UserListInfo rows and opens a profile feed, keyed by user id, when a row is tapped. Two
 * methods feed the list: addUsers replaces it and appendData adds to the current one, and each
 * calls notifyDataSetChanged so every visible row rebinds. Because addUsers keeps the caller's
 * list itself, a later appendData adds items into that same caller-owned list.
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
import com.alteto.accented.databinding.CustomUserListBinding;
import com.alteto.accented.service.models.user.UserListInfo;
import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.callbacks.LayoutClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserListHolder> {

    /**
     * Starts as an empty list so appendData and getItemCount work before any addUsers call.
     */
    List<UserListInfo> userListInfoList = new ArrayList<>();
    Context mctx;
    LayoutClickListener layoutClickListener;

    public UserListAdapter(Context ctx,LayoutClickListener layoutClickListener){
        this.mctx = ctx;
         this.layoutClickListener = layoutClickListener;
    }

    /**
     * Example: addUsers with 10 users and then appendData with 5 leaves 15 rows.
     */
    public void addUsers(List<UserListInfo> userListInfo){
        this.userListInfoList = userListInfo;
        // A full refresh rather than range notifications, so RecyclerView rebinds every row and
        // plays no item animations.
        notifyDataSetChanged();
    }

    public void appendData(List<UserListInfo> userListInfo){
        // addAll needs a mutable list; if addUsers was given an unmodifiable list, this throws
        // UnsupportedOperationException.
        this.userListInfoList.addAll(userListInfo);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UserListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CustomUserListBinding customUserListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.custom_user_list,parent,false);

        return new UserListHolder(customUserListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull UserListHolder holder, int position) {
        UserListInfo userListInfo = userListInfoList.get(position);
        holder.customUserListBinding.setUserList(userListInfo);
        holder.customUserListBinding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the captured row's user_id with FeedType.PROFILE, so the tap opens that
                // user's profile feed.
                layoutClickListener.layoutClick(userListInfo.getUser_id(), FeedType.PROFILE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userListInfoList.size();
    }

    public class UserListHolder extends RecyclerView.ViewHolder {

        CustomUserListBinding customUserListBinding;

        public UserListHolder(@NonNull CustomUserListBinding customUserListBinding) {
            super(customUserListBinding.getRoot());

            this.customUserListBinding=customUserListBinding;
        }
    }
}
