/*
 * Holds the sign-up form fields as LiveData, checks them and sends a sign-up request, reporting
 * the result through FragmentHandler and apiResponse. The fields start as empty strings, so signup
 * reads non-null values even for fields the user never touched. signup validates first, shows the
 * loading indicator only once a request will actually be sent, and hides it in both callbacks.
 * terms opens an external page through an ACTION_VIEW intent.
 */
package com.alteto.accented.view.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alteto.accented.service.models.common.ApiResponse;
import com.alteto.accented.service.models.user.SignupRequest;
import com.alteto.accented.service.repo.Api;
import com.alteto.accented.service.repo.RetrofitClient;
import com.alteto.accented.utils.InputValidator;
import com.alteto.accented.view.callbacks.FragmentHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupViewModel extends ViewModel {

    public MutableLiveData<String> username;
    public MutableLiveData<String> fullname;
    public MutableLiveData<String> email;
    public MutableLiveData<String> password;
    public MutableLiveData<ApiResponse> apiResponse;
    public ObservableBoolean isChecked;
    Context context;
    Api api;
    FragmentHandler fragmentHandler;
    InputValidator inputValidator;

    public SignupViewModel(Context context, FragmentHandler fragmentHandler) {
        username = new MutableLiveData<>();
        fullname = new MutableLiveData<>();
        email = new MutableLiveData<>();
        password = new MutableLiveData<>();
        isChecked = new ObservableBoolean();
        this.context = context;
        email.setValue("");
        password.setValue("");
        username.setValue("");
        fullname.setValue("");
        isChecked.set(false);
        apiResponse = new MutableLiveData<>();
        this.fragmentHandler = fragmentHandler;
        inputValidator = new InputValidator();
        api = RetrofitClient.getInstance(context).getMyApi();
    }

    public MutableLiveData<ApiResponse> getApiResponse(){
        return apiResponse;
    }


    public void signup() {
        final String[] data = new String[] {username.getValue(), fullname.getValue(), email.getValue(), password.getValue()};
        // The email check runs first and notNull covers all four values. Either failure shows the
        // same combined message and sends nothing.
        if(!inputValidator.email(email.getValue()) || !inputValidator.notNull(data)) {
            fragmentHandler.showMessage("All fields are mandatory / enter a valid email address");

        } else {
            SignupRequest signupRequest = new SignupRequest(username.getValue(), fullname.getValue(), email.getValue(), password.getValue());
            Call<ApiResponse> call = api.signup(signupRequest);
            fragmentHandler.showLoading();
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // Only status 200 counts as success; every other code, including other 2xx
                    // codes, is reported as an existing username or email.
                    if(response.code() == 200) {
                        apiResponse.setValue(response.body());
                    } else {
                        fragmentHandler.showMessage("Username/Email already exist");
                    }
                    // Runs after either branch, so the indicator clears whatever the status code.
                    fragmentHandler.hideLoading();
                }
                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    fragmentHandler.hideLoading();
                    fragmentHandler.showMessage("Some error occurred");
                }
            });
        }
    }

    public void terms() {
        String url = "https://www.sample-maker.example/products/accented/";
        // With ACTION_VIEW the system picks an app able to open the URL, usually a browser.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Start the specified activity
        context.startActivity(intent);
    }
}
