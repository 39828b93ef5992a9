/*
 * Shows and pages the comments of one post through a CommentsViewModel built from the postID
 * argument. The first page arrives on comments, which replaces the local list and fills the
 * adapter. Later pages arrive on moreComments and are appended. Reaching the bottom of the list
 * asks for the page after the last comment shown. The comments field is the shared state that
 * keeps the scroll listener's cursor in step with what the adapter displays, and deletion goes
 * through threeDot, a confirmation dialog and the view model.
 */
package com.alteto.accented.view.ui.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.accented.R;
import com.alteto.accented.databinding.FragmentCommentBinding;
import com.alteto.accented.service.models.comment.CommentInfo;
import com.alteto.accented.view.adapters.CommentsAdapter;
import com.alteto.accented.view.callbacks.CommentClickListener;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.alteto.accented.view.viewmodels.CommentsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Comments of the post named by the argument postID: a paged list, an input to add one, and a
 * three-dot on each row that deletes one's own comment.
 */
public class CommentFragment extends Fragment implements CommentClickListener {

    FragmentCommentBinding binding;
    /**
     * Created anew on every onCreateView with new, not through a provider, so its state does not
     * outlive the view.
     */
    CommentsViewModel commentsViewModel;
    CommentsAdapter commentsAdapter;
    /**
     * The list the adapter shows; appendData adds later pages to this same list.
     */
    List<CommentInfo> comments = new ArrayList<>();

    public CommentFragment() {
        // Required empty public constructor
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment, container, false);
        // Needed for the input's LiveData to reach the view (cleared after sending).
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // getArguments() must be present and carry postID; the id fixes which post every later
        // request in the view model targets.
        commentsViewModel = new CommentsViewModel(getContext(), getArguments().getString("postID"));
        binding.setCommentsViewModel(commentsViewModel);

        commentsAdapter = new CommentsAdapter(getContext(), this);
        binding.commentRV.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.commentRV.setAdapter(commentsAdapter);

        commentsViewModel.comments.observe(getViewLifecycleOwner(), new Observer<List<CommentInfo>>() {
            @Override public void onChanged(List<CommentInfo> commentInfos) {
                // Pointing the field at the delivered first page lets the scroll listener read the
                // same list the adapter holds.
                comments = commentInfos;
                commentsAdapter.addComments(commentInfos);
            }
        });

        commentsViewModel.moreComments.observe(getViewLifecycleOwner(), new Observer<List<CommentInfo>>() {
            @Override public void onChanged(List<CommentInfo> commentInfos) {
                // Later pages go only to the adapter; because it adds them to the shared list, the
                // next cursor is the last appended comment.
                commentsAdapter.appendData(commentInfos);
            }
        });

        commentsViewModel.isLoading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override public void onChanged(Boolean isLoading) {
                binding.loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            }
        });

        commentsViewModel.isEmpty.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override public void onChanged(Boolean isEmpty) {
                binding.nodatafound.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            }
        });

        binding.commentRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page starts after the last comment shown.
                if (!recyclerView.canScrollVertically(1) && !comments.isEmpty()
                        && !commentsViewModel.isLoadingMore.getValue()) {
                    // Example: with 20 comments shown, the request is for the page after the id at
                    // index 19.
                    commentsViewModel.loadMore(comments.get(comments.size() - 1).getId());
                }
            }
        });

        // The first fetch starts only after all observers are attached.
        commentsViewModel.getComments();

        return binding.getRoot();
    }

    /**
     * Only the author may delete a comment, after confirming.
     */
    @Override public void threeDot(List<CommentInfo> data, int position) {
        // The row's user_id is compared, as a string, with the signed-in id held statically in
        // StartActivity.
        if (data.get(position).getUser_id().equals(StartActivity.user_id)) {
            new AlertDialog.Builder(getContext())
                    .setMessage("Delete this comment?")
                    .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            // The dialog only confirms; the view model gets the list and position
                            // and removes the comment itself.
                            commentsViewModel.deleteComment(data, position);
                        }
                    })
                    .setNegativeButton("Cancel", null)
                    .show();
        } else {
            // Other users' rows get no menu, only this notice.
            Toast.makeText(getContext(), "You can only delete your own comments", Toast.LENGTH_SHORT).show();
        }
    }
}
