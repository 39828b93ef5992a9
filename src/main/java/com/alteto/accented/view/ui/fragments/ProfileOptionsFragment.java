/*
 * A bottom sheet for one profile whose buttons depend on isSame, which is passed to the layout.
 * Edit navigates to the edit screen, and logout clears stored tokens and restarts at login. Report
 * and block both go through send, which enqueues the call, toasts its outcome and closes the sheet
 * at once. The remaining rows only dismiss.
 */
package com.alteto.accented.view.ui.fragments;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alteto.accented.R;
import com.alteto.accented.databinding.FragmentProfileOptionsBinding;
import com.alteto.accented.service.models.common.ApiResponse;
import com.alteto.accented.service.repo.Api;
import com.alteto.accented.service.repo.RetrofitClient;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.alteto.accented.view.ui.activities.login;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Options of a profile. On one's own (isSame) it offers edit and logout; on another's, report and
 * block. The privacy, about, theme and request rows only close the sheet.
 */
public class ProfileOptionsFragment extends BottomSheetDialogFragment {

    String userId;
    boolean isSame;

    public ProfileOptionsFragment(String userId, boolean isSame) {
        this.userId = userId;
        this.isSame = isSame;
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        FragmentProfileOptionsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_options, container, false);
        // The flag is handed to the layout binding, which decides which option rows apply.
        binding.setIsSame(isSame);
        Api api = RetrofitClient.getInstance(getContext()).getMyApi();

        binding.edit.setOnClickListener(v -> {
            // The action starts from profileFragment, so the sheet must be shown while that
            // destination is current.
            StartActivity.navController.navigate(R.id.action_profileFragment_to_editProfileFragment);
            dismiss();
        });
        binding.logout.setOnClickListener(v -> {
            // first_load stays, so the next start goes to login rather than onboarding.
            requireActivity().getSharedPreferences("alteto_accented", MODE_PRIVATE).edit()
                    .remove("access_token").remove("refresh_token").remove("id").remove("dp").commit();
            Intent intent = new Intent(getContext(), login.class);
            // Clearing the task drops the signed-in screens, so Back from login cannot return to
            // them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        // The second argument tells the server what kind of item userId names.
        binding.report.setOnClickListener(v -> send(api.addReport(userId, "profile"), "Reported"));
        binding.block.setOnClickListener(v -> send(api.blockUser(userId), "User blocked"));
        View.OnClickListener close = v -> dismiss();
        binding.privacy.setOnClickListener(close);
        binding.about.setOnClickListener(close);
        binding.theme.setOnClickListener(close);
        binding.request.setOnClickListener(close);
        return binding.getRoot();
    }

    /**
     * Sends call, toasts done on a 200 answer and an error otherwise, and closes the sheet.
     */
    void send(Call<ApiResponse> call, String done) {
        // The application context is taken because the sheet is dismissed before the answer
        // arrives, and the toast must still have a live context.
        Context context = requireContext().getApplicationContext();
        call.enqueue(new Callback<ApiResponse>() {
            @Override public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Any status other than 200 shows the generic error rather than the done text.
                Toast.makeText(context, response.code() == 200 ? done : "Some error occurred", Toast.LENGTH_SHORT).show();
            }
            @Override public void onFailure(Call<ApiResponse> call, Throwable t) {
                Toast.makeText(context, "Some error occurred", Toast.LENGTH_SHORT).show();
            }
        });
        // Dismissal does not wait for the call; its outcome is reported only by toast.
        dismiss();
    }
}
