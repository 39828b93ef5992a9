/*
 * Shows a scrolling feed of posts whose kind and subject come from config, which must run before
 * the view is created because onCreateView reads feedType and id. onCreateView reads the stored
 * tokens, builds a PostsViewModel that fetches the first page, and observes its LiveData to fill
 * FeedsAdapter, toggle the loading and empty animations and hide the page spinner. Reaching the
 * list bottom calls loadMore, which asks for the page after the last post, and pull-to-refresh
 * fetches the first page again. Taps on posts arrive through the FeedClickListener methods, which
 * open dialogs or navigate with an action id built from this screen's name.
 */
package com.alteto.accented.view.ui.fragments;

import static android.content.Context.MODE_PRIVATE;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alteto.accented.R;
import com.alteto.accented.service.models.post.PostInfo;
import com.alteto.accented.utils.Constant;
import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.adapters.FeedsAdapter;
import com.alteto.accented.view.callbacks.FeedClickListener;
import com.alteto.accented.view.callbacks.FragmentHandler;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.alteto.accented.view.viewmodels.PostsViewModel;

import java.util.ArrayList;
import java.util.List;

public class PostViewFragment extends Fragment implements FeedClickListener, FragmentHandler, SwipeRefreshLayout.OnRefreshListener {

    RecyclerView recyclerView;
    List<PostInfo> posts;
    LinearLayoutManager linearLayoutManager;
    PostsViewModel postsViewModel;
    FeedsAdapter feedsAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar loadMore;
    LoadingScreenFragment loadingScreenFragment;
    String refresh_token;
    /**
     * Static, so every instance shares one value, and each onCreateView overwrites it with "Bearer
     * " plus the stored access token.
     */
    public static String access_token = "";
    /**
     * Also shared by all instances and reset from the stored "id" preference in each onCreateView.
     */
    public static String user_id = "";
    String access_token_check;
    FeedType feedType;
    String id, currentFragment, packageName;
    LottieAnimationView loadingView, nodata;
    /**
     * First fully visible row, saved in onPause and consumed by onResume; zero also tells
     * onCreateView to build a fresh view model.
     */
    long currentVisiblePosition = 0;

    public PostViewFragment() {
        // Required empty public constructor
    }

    /**
     * Sets which feed this fragment shows and for which id. It has to run before onCreateView,
     * which passes both to the view model and looks up the screen name from feedType.
     */
    public void config(FeedType feedType, String id) {
        this.feedType = feedType;
        this.id = id;
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_post_view, container, false);
        linearLayoutManager = new LinearLayoutManager(getContext());
        posts = new ArrayList<>();
        // Name of this screen in Constant's map, used as the source part of every navigation
        // action name below.
        currentFragment = Constant.getHashMap().get(feedType);
        packageName = getActivity().getPackageName();
        loadingView = view.findViewById(R.id.loadingView);
        loadMore = view.findViewById(R.id.loadMore);
        nodata = view.findViewById(R.id.nodatafound);
        recyclerView = view.findViewById(R.id.RvPost);
        swipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        swipeRefreshLayout.setOnRefreshListener(this);

        loadingScreenFragment = new LoadingScreenFragment();

        feedsAdapter = new FeedsAdapter(getContext(), this);
        //initialize the propertirs of the recycler view
        recyclerView.setLayoutManager(linearLayoutManager);


        recyclerView.setAdapter(feedsAdapter);

        refresh_token = getActivity().getSharedPreferences("alteto_accented", MODE_PRIVATE).getString("refresh_token", null);

        access_token = "Bearer " + getActivity().getSharedPreferences("alteto_accented", MODE_PRIVATE).getString("access_token", null);

        access_token_check = getActivity().getSharedPreferences("alteto_accented", MODE_PRIVATE).getString("access_token", null);

        user_id = getActivity().getSharedPreferences("alteto_accented", MODE_PRIVATE).getString("id", null);

        // A nonzero saved position means the fragment is coming back with its earlier view model
        // still held. In that case no new request is made, and the observers below receive the
        // list that model already has. At zero, a new model loads the first page.
        if(currentVisiblePosition == 0) {
            postsViewModel = new PostsViewModel(getContext(), this, access_token);
            postsViewModel.configVariables(id, feedType);
            postsViewModel.getFeedResponse();
        }


        postsViewModel.postInfo.observe(getViewLifecycleOwner(), new Observer<List<PostInfo>>() {
            @Override public void onChanged(List<PostInfo> postInfoList) {
                // Any first-page answer, including null, stops the pull-to-refresh spinner.
                swipeRefreshLayout.setRefreshing(false);
                if(postInfoList != null) {
                    // Keeping the list here lets loadMore find the id of the last post.
                    posts = postInfoList;
                    feedsAdapter.addData(postInfoList);
                    feedsAdapter.notifyDataSetChanged();
                }
            }
        });

        postsViewModel.morePostInfo.observe(getViewLifecycleOwner(), new Observer<List<PostInfo>>() {
            @Override public void onChanged(List<PostInfo> postInfoList) {
                loadMore.setVisibility(View.GONE);
                if (postInfoList != null) {
                    posts = postInfoList;
                    feedsAdapter.appendData(postInfoList);
                    feedsAdapter.notifyDataSetChanged();
                    // appendData added the page to postInfo's list, which a rebuilt view gets
                    // back whole, so the page is not kept here to be appended again.
                    postsViewModel.morePostInfo.setValue(null);
                }

            }
        });


        postsViewModel.isLoading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    loadingView.setVisibility(View.VISIBLE);
                } else {
                    loadingView.setVisibility(View.GONE);
                }
            }
        });


        postsViewModel.isEmpty.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override public void onChanged(Boolean isEmpty) {
                if (isEmpty) {
                    nodata.setVisibility(View.VISIBLE);
                } else {
                    nodata.setVisibility(View.GONE);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down, so every
                // scroll-state change at the bottom calls loadMore. Its guard keeps repeated calls
                // from sending a second request while one is running.
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });

        return view;
    }


    public void loadMore() {
        // The next page is requested after the id of the last loaded post
        if (!posts.isEmpty() && !postsViewModel.isLoadingMore.getValue()) {
            loadMore.setVisibility(View.VISIBLE);
            postsViewModel.loadMore(posts.get(posts.size() - 1).getId());
            Log.d("List Value", posts.get(posts.size() - 1).getId());
        }
    }


    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("Lifecycle", "Paused");
        // Profile feeds skip saving and restoring the position, so for them currentVisiblePosition
        // stays zero and a rebuilt view always creates a new view model.
        if(feedType != FeedType.PROFILE) {
            currentVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Lifecycle", "Resumed");
        if(feedType != FeedType.PROFILE) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPosition((int) currentVisiblePosition);
            currentVisiblePosition = 0;
        }
    }

    @Override
    public void like(List<PostInfo> data, int i) {
        postsViewModel.updateLike(data, i);
    }

    @Override public void likeCount(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putSerializable("type", FeedType.LIKE);
        // The action resource name is composed from both screen names; for map values A and B it
        // becomes "action_A_to_B". getIdentifier resolves that name to an id in this package and
        // returns 0 when no such resource exists.
        String actionId = "action_" + currentFragment + "_to_" + Constant.getHashMap().get(FeedType.PEOPLE);
        int action = getResources().getIdentifier(actionId, "id", packageName);
        StartActivity.navController.navigate(action, bundle);
    }

    @Override public void comment(String postId) {
        Bundle bundle = new Bundle();
        bundle.putString("postID", postId);
        String actionId = "action_" + currentFragment + "_to_" + Constant.getHashMap().get(FeedType.COMMENT);
        int action = getResources().getIdentifier(actionId, "id", packageName);
        StartActivity.navController.navigate(action, bundle);
    }

    @Override public void profile(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        String actionId = "action_" + currentFragment + "_to_" + Constant.getHashMap().get(FeedType.PROFILE);
        int action = getResources().getIdentifier(actionId, "id", packageName);
        StartActivity.navController.navigate(action, bundle);
    }

    @Override public void tag(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putSerializable("type", FeedType.TAG);
        // Opening a tag from a tag screen uses the fixed self action instead of a composed name.
        if(currentFragment.equals(Constant.getHashMap().get(FeedType.TAG))) {
            StartActivity.navController.navigate(R.id.action_tagFragment_self, bundle);
        }
        else {
            String actionId = "action_" + currentFragment + "_to_" + Constant.getHashMap().get(FeedType.TAG);
            int action = getResources().getIdentifier(actionId, "id", packageName);
            StartActivity.navController.navigate(action, bundle);
        }
    }

    @Override public void threeDot(List<PostInfo> data, int i) {
        // Besides the list, position and adapter, the dialog is told whether the signed-in user
        // wrote this post and whether the post carries a petition.
        ThreeDotFragment threeDotFragment = new ThreeDotFragment(FeedType.SINGLE,
                StartActivity.user_id.equals(data.get(i).getUser_id()), data, i, feedsAdapter, data.get(i).getPetition() != null);
        threeDotFragment.show(getParentFragmentManager(), threeDotFragment.getTag());
    }

    @Override public void videoPlay(String url) {
        VideoPlayerFragment fragment =  new VideoPlayerFragment(url);
        fragment.show(getParentFragmentManager(), fragment.getTag());
    }

    @Override public void petitionSign(List<PostInfo> data, int i) {
        postsViewModel.petitionSign(data, i, feedsAdapter);
    }

    @Override public void petitionCard(String id) {
        PetitionInfo fragment = new PetitionInfo(id, feedType);
        fragment.show(getParentFragmentManager(), fragment.getTag());
    }

    @Override public void showMessage(String msg) {
        AlertDisplayFragment fragment = new AlertDisplayFragment();
        fragment.setAlertText(msg);
        fragment.show(getParentFragmentManager(), fragment.getTag());
    }

    @Override public void onRefresh() {
        // Requests the first page again; the postInfo observer then passes the result to addData
        // and stops the spinner.
        postsViewModel.getFeedResponse();
    }
}
