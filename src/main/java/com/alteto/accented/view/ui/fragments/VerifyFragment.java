/*
 * Two-step password reset dialog. Send posts the email to forgotPassword, and update posts the
 * email, code and new password to resetPassword. Both requests go through call, which turns the
 * loader on. When the answer arrives, call turns the loader off and then shows a toast, moves to
 * the code section or closes the dialog. The binding variables isOtp and isLoading decide which
 * section and loader show.
 */
package com.alteto.accented.view.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.alteto.accented.databinding.FragmentVerifyBinding;
import com.alteto.accented.service.models.common.ApiResponse;
import com.alteto.accented.service.models.user.ForgotPasswordRequest;
import com.alteto.accented.service.models.user.ResetPasswordRequest;
import com.alteto.accented.service.repo.Api;
import com.alteto.accented.service.repo.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Password reset: the email section asks for a code, then the code section (isOtp) sets a new
 * password. isLoading shows the loader while a request runs.
 */
public class VerifyFragment extends DialogFragment {

    FragmentVerifyBinding binding;
    Context context;
    Api api;

    public VerifyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVerifyBinding.inflate(inflater, container, false);
        // The application context is kept so the toasts in the callbacks still have a context
        // after the dialog is dismissed.
        context = requireContext().getApplicationContext();
        api = RetrofitClient.getInstance(context).getMyApi();
        // Both flags start false, so the dialog opens on the email section with no loader.
        binding.setIsOtp(false);
        binding.setIsLoading(false);
        binding.send.setOnClickListener(v -> call(api.forgotPassword(
                new ForgotPasswordRequest(text(binding.email))), false));
        // The email is read again from the same field, so it must still hold the address while the
        // code section shows.
        binding.update.setOnClickListener(v -> call(api.resetPassword(
                new ResetPasswordRequest(text(binding.email), text(binding.otp), text(binding.password))), true));
        return binding.getRoot();
    }

    private String text(android.widget.EditText editText) {
        // trim drops surrounding spaces from the email, the code and the password alike.
        return editText.getText().toString().trim();
    }

    /**
     * Sends a forgot (reset false) or reset (true) request. A 200 on forgot moves to the code
     * section; a 200 on reset closes the dialog.
     */
    private void call(Call<ApiResponse> call, boolean reset) {
        setLoading(true);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                setLoading(false);
                // Any status other than 200 counts as failure, and the reset flag picks which
                // message shows.
                if (response.code() != 200) {
                    Toast.makeText(context, reset ? "Invalid code" : "No account with this email", Toast.LENGTH_LONG).show();
                } else if (reset) {
                    Toast.makeText(context, "Password updated, login to continue", Toast.LENGTH_LONG).show();
                    dismiss();
                } else {
                    binding.setIsOtp(true);
                    // executePendingBindings applies the section change at once instead of on the
                    // next frame.
                    binding.executePendingBindings();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                setLoading(false);
                Toast.makeText(context, "Some error occurred", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void setLoading(boolean isLoading) {
        binding.setIsLoading(isLoading);
        binding.executePendingBindings();
    }
}
