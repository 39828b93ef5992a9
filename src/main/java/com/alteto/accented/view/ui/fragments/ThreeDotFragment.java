/*
 * Bottom-sheet menu for one post in a feed list. The constructor receives the list, the position
 * and the adapter, and onCreateView uses isOwner and isPetition to pick which of the four actions
 * show. Each action starts its work and closes the sheet at once, without waiting for a reply.
 * Delete receives the list, position and adapter so the view model can change the feed itself.
 */
package com.alteto.accented.view.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alteto.accented.R;
import com.alteto.accented.databinding.FragmentThreeDotBinding;
import com.alteto.accented.service.models.common.ApiResponse;
import com.alteto.accented.service.models.post.PostInfo;
import com.alteto.accented.service.repo.RetrofitClient;
import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.adapters.FeedsAdapter;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.alteto.accented.view.viewmodels.PostsViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Options for the tapped post. The owner may delete it (and add an update to a petition); others
 * may report or bookmark it. Bookmark and delete go through a PostsViewModel configured with the
 * post's own id.
 */
public class ThreeDotFragment extends BottomSheetDialogFragment {

    FeedType type;
    boolean isOwner, isPetition;
    /**
     * This is the feed's list, and position indexes it, so the index must still be valid when the
     * sheet's view is created.
     */
    List<PostInfo> data;
    int position;
    FeedsAdapter feedsAdapter;

    public ThreeDotFragment(FeedType type, boolean isOwner, List<PostInfo> data, int position, FeedsAdapter feedsAdapter, boolean isPetition) {
        this.type = type;
        this.isOwner = isOwner;
        this.data = data;
        this.position = position;
        this.feedsAdapter = feedsAdapter;
        this.isPetition = isPetition;
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        FragmentThreeDotBinding binding = FragmentThreeDotBinding.inflate(inflater, container, false);
        // The id is read once here, so every action uses the post that sat at position when the
        // sheet opened.
        String postId = data.get(position).getId();
        // The bearer-prefixed token from StartActivity's static field is passed through;
        // configVariables then points the model at this post and feed type.
        PostsViewModel postsViewModel = new PostsViewModel(getContext(), null, StartActivity.access_token);
        postsViewModel.configVariables(postId, type);

        // The owner sees delete, plus the update action for petitions; anyone else sees report and
        // bookmark, so the two sets never show together.
        binding.delete.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        binding.addPetitionUpdate.setVisibility(isOwner && isPetition ? View.VISIBLE : View.GONE);
        binding.report.setVisibility(isOwner ? View.GONE : View.VISIBLE);
        binding.bookmark.setVisibility(isOwner ? View.GONE : View.VISIBLE);

        binding.bookmark.setOnClickListener(v -> {
            postsViewModel.addBookmark();
            dismiss();
        });
        binding.delete.setOnClickListener(v -> {
            postsViewModel.deletePost(feedsAdapter, data, position);
            dismiss();
        });
        binding.report.setOnClickListener(v -> {
            // Report calls the API directly with the kind "post"; both callbacks are empty, so no
            // result reaches the user.
            RetrofitClient.getInstance(getContext()).getMyApi().addReport(postId, "post").enqueue(new Callback<ApiResponse>() {
                @Override public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                }
                @Override public void onFailure(Call<ApiResponse> call, Throwable t) {
                }
            });
            dismiss();
        });
        binding.addPetitionUpdate.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", postId);
            // A global action is used here, so the navigation works from whichever screen hosts
            // the sheet.
            StartActivity.navController.navigate(R.id.action_global_petitionUpdateFragment, bundle);
            dismiss();
        });
        return binding.getRoot();
    }
}
