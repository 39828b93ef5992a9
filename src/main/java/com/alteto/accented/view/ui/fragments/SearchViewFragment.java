/*
 * Wires a search box to a SearchViewModel and a list adapter. Every change or submission of the
 * query text calls search, which asks the view model for user or tag results. The view model's
 * LiveData then feeds the adapter and the binding's loading flag. The binding's isTags flag picks
 * which request is made. Tapping a row comes back through layoutClick, which navigates with that
 * row's id.
 */
package com.alteto.accented.view.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alteto.accented.R;
import com.alteto.accented.databinding.FragmentSearchViewBinding;
import com.alteto.accented.service.models.search.SearchResponse;
import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.adapters.SearchAdapter;
import com.alteto.accented.view.callbacks.LayoutClickListener;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.alteto.accented.view.viewmodels.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches users and tags (or only tags when isTags is set) as the query changes; a result opens
 * the profile or the tag feed.
 */
public class SearchViewFragment extends Fragment implements LayoutClickListener {

    FragmentSearchViewBinding binding;
    SearchViewModel searchViewModel;
    SearchAdapter searchAdapter;

    public SearchViewFragment() {
        // Required empty public constructor
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The layout is inflated without attaching it to container; the fragment manager attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_view, container, false);
        // isTags starts false; search reads it back on every query to choose between the two
        // requests.
        binding.setIsTags(false);
        searchViewModel = new SearchViewModel(getContext());

        searchAdapter = new SearchAdapter(getContext(), this);
        // The adapter gets an empty list before the RecyclerView is given it, so it has data to
        // count before any search answers.
        searchAdapter.addData(new ArrayList<>());
        binding.searchRV.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.searchRV.setAdapter(searchAdapter);

        // Observing with the view's lifecycle owner stops updates when the view is destroyed, and
        // each new view registers afresh.
        searchViewModel.searchResponseMutableLiveData.observe(getViewLifecycleOwner(), new Observer<List<SearchResponse>>() {
            @Override public void onChanged(List<SearchResponse> searchResponses) {
                searchAdapter.addData(searchResponses);
                // The whole list is redrawn on each result, with no per-row change notices.
                searchAdapter.notifyDataSetChanged();
            }
        });

        searchViewModel.isLoading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override public void onChanged(Boolean isLoading) {
                binding.setIsLoading(isLoading);
            }
        });

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            // Searching on every text change sends one request per character typed; returning true
            // marks the event as handled.
            @Override public boolean onQueryTextChange(String newText) {
                search(newText);
                return true;
            }
        });

        return binding.getRoot();
    }

    /**
     * An empty query would hit the search path without a keyword, so it sends nothing.
     */
    void search(String text) {
        // trim makes a whitespace-only query such as "  " count as empty too.
        if (text.trim().isEmpty()) {
            return;
        }
        if (binding.getIsTags()) {
            searchViewModel.getTagSearchResults(text);
        } else {
            searchViewModel.getSearchResults(text);
        }
    }

    @Override public void layoutClick(String id, FeedType type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        if (type == FeedType.PROFILE) {
            StartActivity.navController.navigate(R.id.action_searchViewFragment_to_profileFragment, bundle);
        } else {
            // Only the tag route sets a type, because TagFragment reads "type" from its arguments;
            // the profile route passes just the id.
            bundle.putSerializable("type", FeedType.TAG);
            StartActivity.navController.navigate(R.id.action_searchViewFragment_to_tagFragment, bundle);
        }
    }
}
