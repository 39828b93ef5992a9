/*
 * Shows a user's profile: the id from the navigation arguments drives a ProfileViewModel that
 * loads the profile header and a three-column grid of posts, both bound through
 * FragmentProfileBinding. Observers copy each answer into the static profile and posts fields,
 * which the click and scroll handlers read later, so those handlers rely on the first answers
 * having arrived. Scrolling the outer NestedScrollView to its bottom requests the page after the
 * last post. The follow button updates the count locally before telling the view model, and
 * pull-to-refresh reloads header and grid together.
 */
package com.alteto.accented.view.ui.fragments;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alteto.accented.R;
import com.alteto.accented.databinding.FragmentProfileBinding;
import com.alteto.accented.service.models.post.PostInfo;
import com.alteto.accented.service.models.profile.ProfileInfo;
import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.adapters.GridPostAdapter;
import com.alteto.accented.view.callbacks.LayoutClickListener;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.alteto.accented.view.viewmodels.ProfileViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends Fragment implements LayoutClickListener, SwipeRefreshLayout.OnRefreshListener {

    FragmentProfileBinding binding;
    /**
     * Static, so each onCreateView replaces the model; together with profile and posts, it holds
     * the last profile opened.
     */
    public static ProfileViewModel profileViewModel;
    public static ProfileInfo profile;
    public static List<PostInfo> posts;
    SharedPreferences sharedPreferences;
    SwipeRefreshLayout swipeRefreshLayout;

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);

        sharedPreferences = getActivity().getSharedPreferences("alteto_accented", MODE_PRIVATE);

        String id = ProfileFragmentArgs.fromBundle(getArguments()).getId();
        posts = new ArrayList<>();

        swipeRefreshLayout = binding.swiperefresh;
        swipeRefreshLayout.setOnRefreshListener(this);

        GridPostAdapter adapter = new GridPostAdapter(getContext(), this);
        // Three posts per row.
        binding.profileRV.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.profileRV.setAdapter(adapter);

        profileViewModel = new ProfileViewModel(getContext(), id);

        profileViewModel.getInfo();
        profileViewModel.getPosts();

        profileViewModel.profileInfoMutableLiveData.observe(getViewLifecycleOwner(), new Observer<ProfileInfo>() {
            @Override public void onChanged(ProfileInfo profileInfo) {
                profile = profileInfo;
                binding.setProfileInfo(profileInfo);
                // isSame compares the profile's user id with the signed-in user's. Only when they
                // match is the picture saved as "dp", and commit writes it synchronously.
                binding.setIsSame(profileInfo.getUser_id().equals(StartActivity.user_id));
                if(binding.getIsSame()) {
                    sharedPreferences.edit().putString("dp", profileInfo.getDp()).commit();
                }
            }
        });

        profileViewModel.postInfo.observe(getViewLifecycleOwner(), new Observer<List<PostInfo>>() {
            @Override public void onChanged(List<PostInfo> postInfoList) {
                binding.loadMore.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                if(postInfoList != null) {
                    posts = postInfoList;
                    System.out.println(postInfoList.get(0).getId());
                    adapter.addData(postInfoList);
                }
            }
        });

        profileViewModel.morePostInfo.observe(getViewLifecycleOwner(), new Observer<List<PostInfo>>() {
            @Override public void onChanged(List<PostInfo> postInfoList) {
                // Later pages are appended to the grid, and posts then holds only that page. That
                // is enough, since only its last id is read for the next request.
                if (postInfoList != null) {
                    posts = postInfoList;
                    adapter.appendData(postInfoList);
                }
            }
        });

        profileViewModel.isLoading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override public void onChanged(Boolean isLoading) {
                binding.setIsLoading(isLoading);
            }
        });

        profileViewModel.isEmpty.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override public void onChanged(Boolean isEmpty) {
                binding.setIsEmpty(isEmpty);
                // Hides the loadMore bar and stops the spinner, just as the postInfo observer
                // does.
                binding.loadMore.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        binding.follow.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The follower count is kept as a string, so it is parsed, changed by one and
                // stored back; for example, "10" becomes "9" when unfollowing. The change uses the
                // state before the flag is flipped below.
                if(profile.getIsFollowing()) {
                    profile.setFollowers(String.valueOf(Integer.parseInt(profile.getFollowers()) - 1));
                }
                else {
                    profile.setFollowers(String.valueOf(Integer.parseInt(profile.getFollowers()) + 1));
                }
                profile.setIsFollowing(!profile.getIsFollowing());
                // Rebinding shows the new count and state at once; the view model is told only
                // afterwards.
                binding.setProfileInfo(profile);
                profileViewModel.follow(profile);
            }
        });

        binding.iconMenu.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ProfileOptionsFragment profileOptionsFragment = new ProfileOptionsFragment(
                        profile.getUser_id(),
                        profile.getUser_id().equals(StartActivity.user_id)
                );
                profileOptionsFragment.show(getParentFragmentManager(), profileOptionsFragment.getTag());
            }
        });

        binding.lvfollowers1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putSerializable("type", FeedType.FOLLOWERS);
                StartActivity.navController.navigate(R.id.action_profileFragment_to_userlistFragment, bundle);
            }
        });

        binding.lvfollowing1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putSerializable("type", FeedType.FOLLOWING);
                StartActivity.navController.navigate(R.id.action_profileFragment_to_userlistFragment, bundle);
            }
        });

        // The scroll view's own listener goes with its view; one on the window's observer would
        // outlive it and keep this fragment's old binding.
        binding.scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d("Scroll", "Changed");
                // The last child of the scroll view holds the content, so its bottom edge marks
                // where the content ends.
                View view = binding.scroll.getChildAt(binding.scroll.getChildCount() - 1);

                // A difference of zero means the scroll view has reached its bottom
                int diff = (view.getBottom() - (binding.scroll.getHeight() + binding.scroll.getScrollY()));
                // Worked example: child bottom 2400, height 800 and scrollY 1600 give 2400 - 2400
                // = 0. The next page after the last post's id is then requested, unless posts is
                // empty or a page request is in flight.
                if (diff == 0 && !posts.isEmpty() && !profileViewModel.isLoadingMore.getValue()) {
                    profileViewModel.getMorePosts(posts.get(posts.size() - 1).getId());
                }
            }
        });

        return binding.getRoot();
    }

    @Override public void layoutClick(String id, FeedType type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putSerializable("type", type);
        // The adapter supplies both the id and the type, and they go to the tag screen whatever
        // the type is.
        StartActivity.navController.navigate(R.id.action_profileFragment_to_tagFragment, bundle);
    }

    /**
     * The loadMore indicator stays visible until the posts answer (isEmpty) hides it, together
     * with the spinner.
     */
    @Override public void onRefresh() {
        binding.loadMore.setVisibility(View.VISIBLE);
        // Header and grid are both fetched again, and either the postInfo or the isEmpty observer
        // then hides the loadMore bar and stops the spinner.
        profileViewModel.getInfo();
        profileViewModel.getPosts();
    }

}
