/*
 * Posts a text update for the petition whose id comes from the fragment's arguments. The send
 * button trims the text, ignores it when empty, disables itself and enqueues the request. A 200
 * answer pops back. Any other status or a network failure re-enables the button and shows an error
 * toast through one shared helper.
 */
package com.alteto.accented.view.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alteto.accented.R;
import com.alteto.accented.databinding.FragmentPetitionUpdateBinding;
import com.alteto.accented.service.models.common.ApiResponse;
import com.alteto.accented.service.models.post.PetitionUpdateRequest;
import com.alteto.accented.service.repo.RetrofitClient;
import com.alteto.accented.view.ui.activities.StartActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Writes an update for the petition post named by the argument id, and goes back once it is sent.
 */
public class PetitionUpdateFragment extends Fragment {

    public PetitionUpdateFragment() {
        // Required empty public constructor
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        FragmentPetitionUpdateBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_petition_update, container, false);
        // The arguments must exist and hold id; the value is captured once for every send.
        String id = getArguments().getString("id");

        binding.sendUpdate.setOnClickListener(v -> {
            String text = binding.updateText.getText().toString().trim();
            // Blank or whitespace-only input is dropped silently, without a request or a message.
            if (text.isEmpty()) {
                return;
            }
            // Disabling prevents a second tap from sending the same update while one is in flight.
            binding.sendUpdate.setEnabled(false);
            RetrofitClient.getInstance(getContext()).getMyApi().addPetitionUpdate(new PetitionUpdateRequest(id, text)).enqueue(new Callback<ApiResponse>() {
                @Override public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // Only exactly 200 counts as success; other 2xx codes take the error path too.
                    if (response.code() == 200) {
                        StartActivity.navController.popBackStack();
                    } else {
                        failed();
                    }
                }
                @Override public void onFailure(Call<ApiResponse> call, Throwable t) {
                    failed();
                }

                // Shared by the status branch and the failure branch so that both restore the
                // button; it uses the root view's context for the toast.
                void failed() {
                    binding.sendUpdate.setEnabled(true);
                    Toast.makeText(binding.getRoot().getContext(), "Some error occurred", Toast.LENGTH_SHORT).show();
                }
            });
        });
        return binding.getRoot();
    }
}
