/*
 * Shows a dialog whose text comes from a field that setAlertText sets before the view is built.
 * onCreateView copies that text into the alertText view and wires alertOk to dismiss the dialog.
 */
package com.alteto.accented.view.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.alteto.accented.R;

/**
 * Shows one message with an OK button that closes it. Set the text before show.
 */
public class AlertDisplayFragment extends DialogFragment {

    /**
     * Kept only in this field, not in the fragment's arguments, so it is read once when the view
     * is created.
     */
    String alertText;

    public AlertDisplayFragment() {
        // Required empty public constructor
    }

    /**
     * Calling this after the view exists does not change the text already shown.
     */
    public void setAlertText(String alertText) {
        this.alertText = alertText;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alert_display, container, false);
        ((TextView) view.findViewById(R.id.alertText)).setText(alertText);
        view.findViewById(R.id.alertOk).setOnClickListener(v -> dismiss());
        return view;
    }
}
