package com.alteto.accented.view.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alteto.accented.R;
import com.alteto.accented.databinding.FragmentHomeBinding;
import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.ui.activities.NewPhoto;

/**
 * Home screen: the HOME feed in a child PostViewFragment, plus the buttons that start a new photo
 * or video post.
 */
public class HomeFragment extends Fragment {

    FragmentHomeBinding binding;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        // The child survives while this screen is on the back stack, so it is added only once.
        PostViewFragment postViewFragment = (PostViewFragment) getChildFragmentManager().findFragmentById(R.id.homeContainer);
        if (postViewFragment == null) {
            postViewFragment = new PostViewFragment();
            getChildFragmentManager().beginTransaction().add(R.id.homeContainer, postViewFragment).commit();
        }
        postViewFragment.config(FeedType.HOME, "");

        binding.newPhoto.setOnClickListener(v -> newPost(false));
        binding.newVideo.setOnClickListener(v -> newPost(true));

        return binding.getRoot();
    }

    /**
     * Without a "path" extra NewPhoto lets the user pick the photo.
     */
    void newPost(boolean isVideo) {
        Intent intent = new Intent(getContext(), NewPhoto.class);
        intent.putExtra("isVideo", isVideo);
        startActivity(intent);
    }
}
