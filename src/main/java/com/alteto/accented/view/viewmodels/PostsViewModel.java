/*
 * Loads post feeds through the Retrofit Api and publishes them as LiveData for a fragment to
 * observe, and sends like, sign, bookmark and delete requests for single posts. configVariables
 * must run before getFeedResponse or loadMore, because both choose the endpoint from the stored
 * feed type and use the stored id. getFeedResponse fills postInfo with the first page, and
 * loadMore fills morePostInfo with the next one; each sets its own loading flag around the
 * enqueued call. Feed errors reach the user through FragmentHandler.showMessage, while the
 * list-based methods take the list and adapter from the caller and update them in their callbacks.
 */
package com.alteto.accented.view.viewmodels;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alteto.accented.service.models.common.ApiResponse;
import com.alteto.accented.service.models.post.ChangeRequest;
import com.alteto.accented.service.models.post.FeedResponse;
import com.alteto.accented.service.models.post.LikeRequest;
import com.alteto.accented.service.models.post.PostInfo;
import com.alteto.accented.service.repo.Api;
import com.alteto.accented.service.repo.RetrofitClient;
import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.adapters.FeedsAdapter;
import com.alteto.accented.view.callbacks.FragmentHandler;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostsViewModel extends ViewModel {

    /**
     * Holds the first page of posts, replaced as a whole on each successful getFeedResponse.
     */
    public MutableLiveData <List<PostInfo>> postInfo;
    private MutableLiveData<FeedResponse> feedResponse;
    /**
     * Holds only the page that loadMore fetched, so an observer has to append it to what it
     * already shows instead of replacing the list.
     */
    public MutableLiveData <List<PostInfo>> morePostInfo;
    Context context;
    public MutableLiveData<Boolean> isLoading;
    public MutableLiveData<Boolean> isEmpty;
    /**
     * Starts at false, so an observer sees a defined value before any loadMore runs; isLoading and
     * isEmpty start unset.
     */
    public MutableLiveData<Boolean> isLoadingMore;
    /**
     * Tag name or post id for TAG and SINGLE feeds, and the target of addBookmark and deletePost;
     * set by configVariables.
     */
    public String id;
    Api api;
    FragmentHandler fragmentHandler;
    FeedType feed;
    String access_token;

    public PostsViewModel(Context context, FragmentHandler fragmentHandler, String access_token) {
        this.context = context;
        feedResponse = new MutableLiveData<>();
        postInfo = new MutableLiveData<>();
        morePostInfo = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
        isEmpty = new MutableLiveData<>();
        this.access_token = access_token;
        this.fragmentHandler = fragmentHandler;
        isLoadingMore = new MutableLiveData<>();
        isLoadingMore.setValue(false);
        api = RetrofitClient.getInstance(context).getMyApi();
    }

    public void configVariables(String id, FeedType feed) {
        this.id = id;
        this.feed = feed;
    }



    /**
     * HOME ignores id, while TAG and SINGLE pass it to the server. setValue works in the callbacks
     * because Retrofit on Android delivers them on the main thread by default.
     */
    public void getFeedResponse() {
        isLoading.setValue(true);
        Call<FeedResponse> call = null;
        if(feed.equals(FeedType.HOME)) {
            call = api.homeFeed();
        } else if(feed.equals(FeedType.TAG)) {
            call = api.getTag(id);
        } else if(feed.equals(FeedType.SINGLE)) {
            call = api.getSinglePost(id);
        }
        call.enqueue(new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                isLoading.setValue(false);
                Log.wtf("Respose", String.valueOf(response.code()));
                // A page counts as non-empty only when it has a body, non-null data and status
                // 200. Anything else sets isEmpty to true and leaves postInfo at its previous
                // value.
                if(response.body() != null && response.body().getData() != null && response.code() == 200) {
                    isEmpty.setValue(false);
                    feedResponse.setValue(response.body());
                    postInfo.setValue(response.body().getData());
                } else {
                    isEmpty.setValue(true);
                }
            }

            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {
                isLoading.setValue(false);
                fragmentHandler.showMessage("Some error occurred");
            }
        });
    }

    /**
     * The id argument is the cursor sent for the next page, while this.id stays the tag. Every
     * feed type other than HOME, SINGLE included, uses the tag endpoint.
     */
    public void loadMore(String id) {
        isLoadingMore.setValue(true);
        Call<FeedResponse> call = null;
        if(feed.equals(FeedType.HOME)) {
            call = api.homeMoreFeed(id);
        } else {
            call = api.getMoreTag(this.id, id);
        }
        call.enqueue(new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                isLoadingMore.setValue(false);
                // Only a null body is checked here, so a body with null data still publishes null
                // to morePostInfo, and isEmpty is not changed.
                if(response.body() != null) {
                    feedResponse.setValue(response.body());
                    morePostInfo.setValue(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {
                isLoadingMore.setValue(false);
                fragmentHandler.showMessage("Some error occurred");
            }
        });
    }

    /**
     * Sends a like for the post at position. Both callbacks are empty, so this method changes
     * neither the list nor the UI, whatever the outcome.
     */
    public void updateLike(List<PostInfo> postInfo, int position) {

        String post_id = postInfo.get(position).getId();

        Call<ApiResponse> call = api.like(new LikeRequest(post_id));
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            }
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
            }
        });
    }

    /**
     * FeedsAdapter has already toggled the local signed flag and count, so the response only
     * redraws the list; nothing changes on failure.
     */
    public void petitionSign(List<PostInfo> postInfos, int position, FeedsAdapter feedsAdapter) {
        // The post id is read at once, so position must be a valid index into postInfos when the
        // call is made, not when the response arrives.
        Call<ApiResponse> call = api.sign(new ChangeRequest(postInfos.get(position).getId()));
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                feedsAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Bookmarks the post whose id configVariables stored, not one chosen from a list; the response
     * message is only logged.
     */
    public void addBookmark() {
        Call<ApiResponse> call = api.addBookmark(new ChangeRequest(id));
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                Log.d("Response", response.message());
            }
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
            }
        });
    }

    /**
     * The request names the post by the stored id, while the local removal uses position. The
     * entry is removed on any server response and left in place if the call fails.
     */
    public void deletePost(FeedsAdapter feedsAdapter, List<PostInfo> postInfos, int position) {
        Call<ApiResponse> call = api.deletePost(new ChangeRequest(id));
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                Log.d("Response", response.message());
                postInfos.remove(position);
                feedsAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
            }
        });
    }
}
