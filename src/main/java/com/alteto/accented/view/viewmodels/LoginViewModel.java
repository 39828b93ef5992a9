package com.alteto.accented.view.viewmodels;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alteto.accented.service.models.common.ApiResponse;
import com.alteto.accented.service.models.user.LoginRequest;
import com.alteto.accented.service.models.user.LoginResponse;
import com.alteto.accented.service.models.user.RefreshResponse;
import com.alteto.accented.service.repo.Api;
import com.alteto.accented.service.repo.RetrofitClient;
import com.alteto.accented.view.callbacks.FragmentHandler;
import com.alteto.accented.view.ui.activities.StartActivity;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Backs the two-way bound login form and keeps the stored tokens fresh. loginResponse receives the
 * server's answer on success and null on failure.
 */
public class LoginViewModel extends ViewModel {

    public MutableLiveData<String> username;
    public MutableLiveData<String> password;
    public MutableLiveData<LoginResponse> loginResponse;
    Context context;
    Api api;
    /**
     * Null for the token-only users (StartActivity, TokenAuthenticator, TokenRefreshManager).
     */
    FragmentHandler fragmentHandler;

    public LoginViewModel(Context context) {
        this(context, null);
    }

    public LoginViewModel(Context context, FragmentHandler fragmentHandler) {
        this.context = context;
        this.fragmentHandler = fragmentHandler;
        username = new MutableLiveData<>("");
        password = new MutableLiveData<>("");
        loginResponse = new MutableLiveData<>();
        api = RetrofitClient.getInstance(context).getMyApi();
    }

    public void login() {
        fragmentHandler.showLoading();
        api.loginUser(new LoginRequest(username.getValue(), password.getValue())).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                fragmentHandler.hideLoading();
                if (response.code() == 200) {
                    loginResponse.setValue(response.body());
                } else {
                    loginResponse.setValue(null);
                    fragmentHandler.showMessage("Incorrect username or password");
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                fragmentHandler.hideLoading();
                loginResponse.setValue(null);
                fragmentHandler.showMessage("Some error occurred");
            }
        });
    }

    /**
     * Trades the stored refresh token for a new pair, written to the "alteto_accented" preferences
     * (read by TokenAuthenticator on every call) and to StartActivity's statics.
     */
    public void updateToken() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("alteto_accented", Context.MODE_PRIVATE);
        api.getRefreshToken(sharedPreferences.getString("refresh_token", null)).enqueue(new Callback<RefreshResponse>() {
            @Override
            public void onResponse(Call<RefreshResponse> call, Response<RefreshResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    store(sharedPreferences, response.body());
                } else {
                    showMessage("Session expired, login again");
                }
            }

            @Override
            public void onFailure(Call<RefreshResponse> call, Throwable t) {
                showMessage("Some error occurred");
            }
        });
    }

    /**
     * updateToken's exchange made on the calling thread, for TokenAuthenticator (an OkHttp worker
     * thread): trades this refresh token and returns the new access token, or null when the server
     * refuses it or can't be reached.
     */
    public String updateTokenNow(String refreshToken) {
        try {
            Response<RefreshResponse> response = api.getRefreshToken(refreshToken).execute();
            if (response.code() == 200 && response.body() != null) {
                store(context.getSharedPreferences("alteto_accented", Context.MODE_PRIVATE), response.body());
                return response.body().getAccess();
            }
        } catch (IOException e) {
            Log.w("updateTokenNow", e);
        }
        return null;
    }

    private static void store(SharedPreferences sharedPreferences, RefreshResponse tokens) {
        sharedPreferences.edit()
                .putString("access_token", tokens.getAccess())
                .putString("refresh_token", tokens.getRefresh())
                .commit();
        StartActivity.access_token = "Bearer " + tokens.getAccess();
        StartActivity.access_token_check = tokens.getAccess();
    }

    /**
     * Registers the messaging token. The bearer argument is not sent: TokenAuthenticator adds the
     * header from the stored token.
     */
    public void updateDeviceId(String bearerAccessToken, String token) {
        api.updateDeviceId(token).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                Log.d("updateDeviceId", String.valueOf(response.code()));
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                showMessage("Some error occurred");
            }
        });
    }

    private void showMessage(String message) {
        if (fragmentHandler != null) {
            fragmentHandler.showMessage(message);
        }
    }
}
