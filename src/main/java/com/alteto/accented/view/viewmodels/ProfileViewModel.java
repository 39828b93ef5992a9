/*
 * Loads one user's profile and posts for the id given at construction and publishes them as
 * LiveData, and also sends follow and edit-profile requests. getInfo fills
 * profileInfoMutableLiveData, getPosts puts the first page in postInfo, and getMorePosts puts the
 * next page in morePostInfo. getInfo and getPosts share isLoading, so whichever finishes first
 * clears it while the other may still be running. follow fetches the profile again after the
 * server answers. editProfile bypasses Retrofit and sends a multipart upload that carries the
 * static access token.
 */
package com.alteto.accented.view.viewmodels;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alteto.accented.service.models.common.ApiResponse;
import com.alteto.accented.service.models.post.FeedResponse;
import com.alteto.accented.service.models.post.PostInfo;
import com.alteto.accented.service.models.profile.FollowRequest;
import com.alteto.accented.service.models.profile.ProfileInfo;
import com.alteto.accented.service.models.profile.ProfileResponse;
import com.alteto.accented.service.repo.Api;
import com.alteto.accented.service.repo.RetrofitClient;
import com.alteto.accented.utils.InputValidator;
import com.alteto.accented.view.ui.activities.StartActivity;

import java.io.FileNotFoundException;
import java.util.List;

import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileViewModel extends ViewModel {

    public MutableLiveData <ProfileInfo> profileInfoMutableLiveData;
    public MutableLiveData <String> fullname;
    public MutableLiveData <String> phone;
    public MutableLiveData <String> about;
    MutableLiveData<ProfileResponse> profileResponseMutableLiveData;
    public MutableLiveData<Boolean> isLoading;
    public MutableLiveData<Boolean> isLoadingMore;
    public MutableLiveData<Boolean> isEmpty;
    public MutableLiveData <List<PostInfo>> postInfo;
    public MutableLiveData <List<PostInfo>> morePostInfo;
    Context context;
    Api api;
    /**
     * User id that every profile and post request here targets.
     */
    String id;

    public ProfileViewModel(Context context, String id) {
        this.context = context;
        profileInfoMutableLiveData = new MutableLiveData<>();
        profileResponseMutableLiveData = new MutableLiveData<>();
        postInfo = new MutableLiveData<>();
        morePostInfo = new MutableLiveData<>();
        this.id = id;
        fullname = new MutableLiveData<>();
        phone = new MutableLiveData<>();
        about = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
        isLoadingMore = new MutableLiveData<>();
        isLoadingMore.setValue(false);
        isEmpty = new MutableLiveData<>();
        api = RetrofitClient.getInstance(context).getMyApi();
    }


    public void getInfo() {
        isLoading.setValue(true);
        Call<ProfileResponse> call = api.getProfileInfo(id);
        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                isLoading.setValue(false);
                // Retrofit leaves body null for non-2xx responses, so this check alone drops error
                // replies; the profile path never touches isEmpty.
                if(response.body() != null) {
                    profileInfoMutableLiveData.setValue(response.body().getProfileInfo());
                }
            }
            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                isLoading.setValue(false);
            }
        });
    }

    public void getPosts(){
        isLoading.setValue(true);
        Call<FeedResponse> call = api.getProfilePosts(id);
        call.enqueue(new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                isLoading.setValue(false);
                if(response.body() != null && response.body().getData() != null && response.code() == 200) {
                    isEmpty.setValue(false);
                    postInfo.setValue(response.body().getData());
                } else {
                    isEmpty.setValue(true);
                }
            }
            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {
                // A failed request sets isEmpty to true as well as clearing isLoading, so an
                // observer treats a network error like an empty profile.
                isEmpty.setValue(true);
                isLoading.setValue(false);
            }
        });
    }

    /**
     * The argument is the page cursor and this.id still selects the profile. isLoadingMore is
     * used, so the first-page indicator stays off.
     */
    public void getMorePosts(String id) {
        isLoadingMore.setValue(true);
        Call<FeedResponse> call = api.getMoreProfilePosts(this.id, id);
        call.enqueue(new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                isLoadingMore.setValue(false);
                if(response.body() != null) {
                    morePostInfo.setValue(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {
                isLoadingMore.setValue(false);
            }
        });
    }

    /**
     * Sends the profile's user_id, which is taken from the argument rather than from the id field.
     * Any server response, even an error status, triggers getInfo, which also sets isLoading;
     * failures are ignored.
     */
    public void follow(ProfileInfo profileInfo) {
        String userId = profileInfo.getUser_id();
        Call<ApiResponse> call = api.followUser(new FollowRequest(userId));
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                getInfo();
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Nothing is sent, and no message is shown, unless fullname, phone and bio all pass
     * InputValidator.notNull. The two branches differ only in whether the image path is attached
     * as the image part. The throws clause covers addFileToUpload.
     */
    public void editProfile(Context context, String image, String fullname, String phone, String bio) throws FileNotFoundException {
        // addParameter reads fullname, phone and bio from data by index, so this order has to stay
        // the same.
        String[] data = new String[] {fullname, phone, bio};
        InputValidator inputValidator = new InputValidator();
        if(inputValidator.notNull(data)) {
            if(image == null ) {
                Log.d("Profile Edit path", Api.EDIT_PROFILE);
                // startUpload passes the request to the upload service and returns without
                // waiting, so no result comes back to this ViewModel.
                new MultipartUploadRequest(context,  Api.EDIT_PROFILE)
                        .addHeader("Authorization", StartActivity.access_token)
                        .setMethod("POST")
                        .addParameter("fullname", data[0])
                        .addParameter("phone", data[1])
                        .addParameter("about", data[2])
                        .startUpload();
            } else {
                new MultipartUploadRequest(context,  Api.EDIT_PROFILE)
                        .addHeader("Authorization", StartActivity.access_token)
                        .setMethod("POST")
                        .addParameter("fullname", data[0])
                        .addParameter("phone", data[1])
                        .addParameter("about", data[2])
                        .addFileToUpload(image, "image")
                        .startUpload();
            }
        }
    }
}
