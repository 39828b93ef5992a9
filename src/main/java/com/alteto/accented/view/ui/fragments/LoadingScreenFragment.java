package com.alteto.accented.view.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.alteto.accented.databinding.LayoutLoadingBinding;

/**
 * Modal loader shown while a request runs. Callers keep one instance and pair show with dismiss.
 */
public class LoadingScreenFragment extends DialogFragment {

    public LoadingScreenFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutLoadingBinding.inflate(inflater, container, false).getRoot();
    }
}
