package com.alteto.accented.view.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alteto.accented.R;
import com.alteto.accented.databinding.FragmentTagBinding;
import com.alteto.accented.utils.FeedType;

/**
 * Tag feed (type TAG) or a single post (type SINGLE), from the navigation arguments id and type,
 * shown by a child PostViewFragment.
 */
public class TagFragment extends Fragment {

    public TagFragment() {
        // Required empty public constructor
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        FragmentTagBinding binding = FragmentTagBinding.inflate(inflater, container, false);

        PostViewFragment postViewFragment = (PostViewFragment) getChildFragmentManager().findFragmentById(R.id.fragmentContainerView3);
        if (postViewFragment == null) {
            postViewFragment = new PostViewFragment();
            getChildFragmentManager().beginTransaction().add(R.id.fragmentContainerView3, postViewFragment).commit();
        }
        postViewFragment.config((FeedType) getArguments().getSerializable("type"), getArguments().getString("id"));

        return binding.getRoot();
    }
}
