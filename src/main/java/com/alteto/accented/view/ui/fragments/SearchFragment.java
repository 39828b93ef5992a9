/*
 * Builds the explore screen from a SearchViewModel. Update cards come synchronously from remote
 * config, and trends and recent petitions load asynchronously into two adapters through observers.
 * Both adapters are bound to the layout, and showTrending switches the shared exploreRV between a
 * list and a three-column grid while setting isTrending. Pull to refresh repeats all three loads;
 * the isLoading observer stops the spinner. Taps on rows call layoutClick, which navigates to a
 * profile or to the tag screen.
 */
package com.alteto.accented.view.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alteto.accented.R;
import com.alteto.accented.databinding.FragmentSearchBinding;
import com.alteto.accented.service.models.post.PostInfo;
import com.alteto.accented.service.models.post.TrendInfo;
import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.adapters.GridPostAdapter;
import com.alteto.accented.view.adapters.TrendingAdapter;
import com.alteto.accented.view.adapters.UpdateCardAdapter;
import com.alteto.accented.view.callbacks.LayoutClickListener;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.alteto.accented.view.viewmodels.SearchViewModel;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Explore screen: update cards, a search card that opens the search view, and Trending / Recent
 * tabs sharing one list.
 */
public class SearchFragment extends Fragment implements LayoutClickListener, SwipeRefreshLayout.OnRefreshListener {

    FragmentSearchBinding binding;
    SearchViewModel searchViewModel;
    TrendingAdapter trendingAdapter;
    GridPostAdapter gridPostAdapter;
    UpdateCardAdapter updateCardAdapter;

    public SearchFragment() {
        // Required empty public constructor
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        // Created with new on each onCreateView, so the lists are fetched again whenever the view
        // is rebuilt.
        searchViewModel = new SearchViewModel(getContext());

        // These adapters start with a null list, so they get an empty one before being shown.
        trendingAdapter = new TrendingAdapter(getContext(), this);
        trendingAdapter.addData(new ArrayList<>());
        // This adapter gets its first list only from the recent-posts observer.
        gridPostAdapter = new GridPostAdapter(getContext(), this);
        updateCardAdapter = new UpdateCardAdapter(getContext());
        updateCardAdapter.addData(new ArrayList<>());

        binding.updateCardRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.updateCardRV.setAdapter(updateCardAdapter);
        // Both adapters are handed to the layout together; showTrending decides which one the list
        // shows.
        binding.setTrendingAdapter(trendingAdapter);
        binding.setRecentAdapter(gridPostAdapter);
        // The screen opens on the Trending tab.
        showTrending(true);

        binding.swiperefresh.setOnRefreshListener(this);
        binding.adView.loadAd(new AdRequest.Builder().build());

        searchViewModel.trendInfoMutableLiveData.observe(getViewLifecycleOwner(), new Observer<List<TrendInfo>>() {
            @Override public void onChanged(List<TrendInfo> trendInfos) {
                // A null result is swapped for an empty list so the adapter never holds null.
                trendingAdapter.addData(trendInfos != null ? trendInfos : new ArrayList<>());
                trendingAdapter.notifyDataSetChanged();
            }
        });

        searchViewModel.postInfoMutableLiveData.observe(getViewLifecycleOwner(), new Observer<List<PostInfo>>() {
            @Override public void onChanged(List<PostInfo> postInfos) {
                // Here too null becomes an empty list.
                gridPostAdapter.addData(postInfos != null ? postInfos : new ArrayList<>());
            }
        });

        searchViewModel.isLoading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override public void onChanged(Boolean isLoading) {
                binding.setIsLoading(isLoading);
                // The refresh spinner stops only once the view model reports that loading has
                // finished.
                if (!isLoading) {
                    binding.swiperefresh.setRefreshing(false);
                }
            }
        });

        binding.trending.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showTrending(true);
            }
        });

        binding.recent.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showTrending(false);
            }
        });

        binding.searchView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                StartActivity.navController.navigate(R.id.action_searchFragment_to_searchViewFragment);
            }
        });

        // Cards load before the two network requests are started.
        showUpdateCards();
        searchViewModel.getTrends();
        searchViewModel.getRecentPetitions();

        return binding.getRoot();
    }

    /**
     * Trends are a list, recent petitions a grid of three.
     */
    void showTrending(boolean isTrending) {
        // Each switch installs a new layout manager. For example, 9 recent posts in the grid form
        // 3 rows of 3.
        binding.exploreRV.setLayoutManager(isTrending ? new LinearLayoutManager(getContext()) : new GridLayoutManager(getContext(), 3));
        binding.setIsTrending(isTrending);
    }

    void showUpdateCards() {
        // getRemoteConfig returns the cards directly, so the adapter is redrawn at once.
        updateCardAdapter.addData(searchViewModel.getRemoteConfig());
        updateCardAdapter.notifyDataSetChanged();
    }

    /**
     * Trends open their tag feed, posts the single post, profiles the profile.
     */
    @Override public void layoutClick(String id, FeedType type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // Profiles navigate with the id only. Every other type, including null, goes to the tag
        // screen with the type added so it knows what the id names.
        if (type == FeedType.PROFILE) {
            StartActivity.navController.navigate(R.id.action_searchFragment_to_profileFragment, bundle);
        } else {
            bundle.putSerializable("type", type);
            StartActivity.navController.navigate(R.id.action_searchFragment_to_tagFragment, bundle);
        }
    }

    /**
     * The same three loads as on creation, with the spinner stopped by the isLoading observer.
     */
    @Override public void onRefresh() {
        searchViewModel.getTrends();
        searchViewModel.getRecentPetitions();
        showUpdateCards();
    }
}
