/*
 * Holds LiveData for one post's comments and runs its API calls. getComments loads the first page
 * and sets isLoading and isEmpty. loadMore fetches the page after a given comment id into
 * moreComments. addComment and deleteComment change the server and then refresh what comments
 * holds. Every callback writes with setValue, which relies on Retrofit delivering callbacks on the
 * Android main thread. postId is fixed at construction and scopes every request.
 */
package com.alteto.accented.view.viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alteto.accented.service.models.comment.ChangeRequest;
import com.alteto.accented.service.models.comment.CommentAddRequest;
import com.alteto.accented.service.models.comment.CommentInfo;
import com.alteto.accented.service.models.comment.CommentResponse;
import com.alteto.accented.service.models.common.ApiResponse;
import com.alteto.accented.service.repo.Api;
import com.alteto.accented.service.repo.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Backs the comment screen of one post. The first page goes to comments and later pages to
 * moreComments; comment is the text of the input, bound both ways.
 */
public class CommentsViewModel extends ViewModel {

    /**
     * comments and moreComments are kept apart so an observer can replace the list on the first
     * page and append on later ones.
     */
    public MutableLiveData<List<CommentInfo>> comments;
    public MutableLiveData<List<CommentInfo>> moreComments;
    public MutableLiveData<Boolean> isLoading;
    public MutableLiveData<Boolean> isEmpty;
    public MutableLiveData<Boolean> isLoadingMore;
    /**
     * comment starts with no value, so addComment treats it as blank until the input writes to it.
     */
    public MutableLiveData<String> comment;
    String postId;
    Context context;
    Api api;

    public CommentsViewModel(Context context, String postId) {
        this.context = context;
        this.postId = postId;
        comments = new MutableLiveData<>();
        moreComments = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
        isEmpty = new MutableLiveData<>();
        isLoadingMore = new MutableLiveData<>();
        comment = new MutableLiveData<>();
        // Only isLoadingMore gets a starting value, so it can be read with getValue before any
        // page load.
        isLoadingMore.setValue(false);
        api = RetrofitClient.getInstance(context).getMyApi();
    }

    public void getComments() {
        isLoading.setValue(true);
        Call<CommentResponse> call = api.getComments(postId);
        call.enqueue(new Callback<CommentResponse>() {
            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                // Loading ends before the body is checked, so the loader hides whatever the
                // outcome.
                isLoading.setValue(false);
                // A 200 without "data" is an empty list.
                if(response.body() != null && response.body().getData() != null && response.code() == 200) {
                    // isEmpty becomes false only here; any non-200 status or a body without data
                    // sets it true, so a failed load looks like a post with no comments.
                    isEmpty.setValue(false);
                    comments.setValue(response.body().getData());
                } else {
                    isEmpty.setValue(true);
                }
            }

            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                isLoading.setValue(false);
                // A network failure is shown the same way as a post with no comments.
                isEmpty.setValue(true);
            }
        });
    }

    /**
     * id is the paging cursor: the id of the last comment shown.
     */
    public void loadMore(String id) {
        isLoadingMore.setValue(true);
        Call<CommentResponse> call = api.getMoreComments(postId, id);
        call.enqueue(new Callback<CommentResponse>() {
            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                isLoadingMore.setValue(false);
                // The status code is not checked here: a body with data is published whatever the
                // status, and an answer without data publishes nothing, so the rows already shown
                // stay.
                if(response.body() != null && response.body().getData() != null) {
                    moreComments.setValue(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                // Clearing the flag on failure lets the next scroll to the bottom try again.
                isLoadingMore.setValue(false);
            }
        });
    }

    /**
     * Sends the input text; on success clears the input and reloads the list. Blank text sends
     * nothing.
     */
    public void addComment() {
        String text = comment.getValue();
        if(text == null || text.trim().isEmpty()) {
            return;
        }
        Call<ApiResponse> call = api.addComment(new CommentAddRequest(postId, text));
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if(response.code() == 200) {
                    // Setting an empty string clears the two-way bound input.
                    comment.setValue("");
                    // The whole first page is reloaded so the new comment appears, rather than
                    // being inserted locally.
                    getComments();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Removes the row only once the server has deleted the comment; the list is then published
     * again through comments so its observer redraws it.
     */
    public void deleteComment(List<CommentInfo> commentInfos, int position) {
        // The id is read when the request is built, so the server deletes the comment that sat at
        // position at that moment.
        Call<ApiResponse> call = api.deleteComment(new ChangeRequest(commentInfos.get(position).getId()));
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if(response.code() == 200) {
                    // The same list instance is published again with the row already gone; for
                    // example, removing position 0 of two comments leaves one, so isEmpty is set
                    // false.
                    commentInfos.remove(position);
                    isEmpty.setValue(commentInfos.isEmpty());
                    comments.setValue(commentInfos);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
            }
        });
    }
}
