/*
 * Lists users for one id and type through a UserListViewModel, which the fragment creates and asks
 * for the first page at once. First pages and refreshes replace the adapter's rows; later pages
 * are appended. The users field holds the last full list and supplies the cursor for loadMore when
 * scrolling stops at the bottom. Pull-to-refresh repeats the first-page request, and the loading
 * observers decide whether the centre loader or the swipe spinner shows.
 */
package com.alteto.accented.view.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alteto.accented.R;
import com.alteto.accented.databinding.FragmentUserlistBinding;
import com.alteto.accented.service.models.user.UserListInfo;
import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.adapters.UserListAdapter;
import com.alteto.accented.view.callbacks.LayoutClickListener;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.alteto.accented.view.viewmodels.UserListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The users who liked or signed a post, or follow or are followed by a profile, as the arguments
 * id and type tell. It pages by the last user id when the list reaches its bottom; a row opens
 * that profile.
 */
public class UserlistFragment extends Fragment implements LayoutClickListener, SwipeRefreshLayout.OnRefreshListener {

    FragmentUserlistBinding binding;
    UserListViewModel userListViewModel;
    UserListAdapter adapter;
    /**
     * The adapter's own list: appended pages land in it too.
     */
    List<UserListInfo> users = new ArrayList<>();

    public UserlistFragment() {
        // Required empty public constructor
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentUserlistBinding.inflate(inflater, container, false);
        // getArguments is read without a null check, so navigation to this screen must always pass
        // "id" and "type".
        String id = getArguments().getString("id");
        FeedType type = (FeedType) getArguments().getSerializable("type");

        adapter = new UserListAdapter(getContext(), this);
        binding.userList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.userList.setAdapter(adapter);
        // Registering this fragment as the refresh listener makes a pull call onRefresh, which
        // reloads from the first page.
        binding.swiperefresh.setOnRefreshListener(this);

        userListViewModel = new UserListViewModel(getContext(), id, type);
        // The request starts before the observers below are attached; LiveData hands its latest
        // value to a new observer, so an early answer is not lost.
        userListViewModel.getUserList();

        userListViewModel.userListInfoMutableLiveData.observe(getViewLifecycleOwner(), list -> {
            // users keeps the latest first-page list so the scroll listener can take its last id
            // as the cursor.
            users = list;
            adapter.addUsers(list);
        });
        userListViewModel.moreUserListInfoMutableLiveData.observe(getViewLifecycleOwner(), list -> adapter.appendData(list));
        userListViewModel.isLoading.observe(getViewLifecycleOwner(), isLoading -> {
            // The centre loader stays hidden during a pull-to-refresh because the swipe spinner is
            // already showing; for example, isLoading true while refreshing gives GONE.
            binding.loadingView.setVisibility(isLoading && !binding.swiperefresh.isRefreshing() ? View.VISIBLE : View.GONE);
            if (!isLoading) {
                // Stopping the spinner on every finished load covers both refreshes and the first
                // load.
                binding.swiperefresh.setRefreshing(false);
            }
        });
        userListViewModel.isEmpty.observe(getViewLifecycleOwner(), isEmpty -> {
            binding.nodatafound.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                // On an empty result a fresh empty list clears the rows and makes the scroll check
                // fail, so no loadMore runs on an empty list.
                users = new ArrayList<>();
                adapter.addUsers(users);
            }
        });
        userListViewModel.isLoadingMore.observe(getViewLifecycleOwner(), isLoadingMore ->
                binding.loadMore.setVisibility(isLoadingMore ? View.VISIBLE : View.GONE));

        binding.userList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // canScrollVertically(1) is false once the bottom is reached; the isLoadingMore check
            // stops a second request while one is still running.
            @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The next page starts after the last user shown.
                if (!recyclerView.canScrollVertically(1) && !users.isEmpty() && !userListViewModel.isLoadingMore.getValue()) {
                    userListViewModel.loadMore(users.get(users.size() - 1).getUser_id());
                }
            }
        });
        return binding.getRoot();
    }

    @Override public void layoutClick(String id, FeedType type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // The type argument is ignored here: every row opens a profile.
        StartActivity.navController.navigate(R.id.action_userlistFragment_to_profileFragment, bundle);
    }

    @Override public void onRefresh() {
        userListViewModel.getUserList();
    }
}
