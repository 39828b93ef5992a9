/*
 * Supplies search data as LiveData: trending tags, recent petitions, and the results of a text or
 * tag search, each fetched on demand through the Retrofit Api. getSearchResults and
 * getTagSearchResults both publish to searchResponseMutableLiveData, so whichever reply arrives
 * last replaces the other. getTrends and the two search methods share isLoading, while
 * getRecentPetitions runs without any flag. getRemoteConfig works differently: it reads
 * update-card entries from Firebase Remote Config and returns them directly instead of going
 * through LiveData.
 */
package com.alteto.accented.view.viewmodels;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alteto.accented.service.models.post.FeedResponse;
import com.alteto.accented.service.models.post.PostInfo;
import com.alteto.accented.service.models.post.TrendInfo;
import com.alteto.accented.service.models.post.TrendResponse;
import com.alteto.accented.service.models.remote.UpdateCardResponse;
import com.alteto.accented.service.models.search.SearchResponse;
import com.alteto.accented.service.repo.Api;
import com.alteto.accented.service.repo.RetrofitClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchViewModel extends ViewModel {

    public MutableLiveData <List<TrendInfo>> trendInfoMutableLiveData;
    public MutableLiveData <List<SearchResponse>> searchResponseMutableLiveData;
    public MutableLiveData <List<PostInfo>> postInfoMutableLiveData;
    public MutableLiveData<Boolean> isLoading;
    Context context;
    Api api;
    /**
     * Update cards from the last parse; getRemoteConfig replaces the list once the config string
     * has parsed as an object with a data array.
     */
    List<UpdateCardResponse> remoteConfigResponses;
    public SearchViewModel(Context context) {
        this.context = context;
        trendInfoMutableLiveData = new MutableLiveData<>();
        postInfoMutableLiveData = new MutableLiveData<>();
        searchResponseMutableLiveData = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
        remoteConfigResponses = new ArrayList<>();
        api = RetrofitClient.getInstance(context).getMyApi();
    }

    public void getTrends() {
        isLoading.setValue(true);
        Call<TrendResponse> call = api.getTrends();
        call.enqueue(new Callback<TrendResponse>() {
            @Override
            public void onResponse(Call<TrendResponse> call, Response<TrendResponse> response) {
                isLoading.setValue(false);
                Log.wtf("Code", String.valueOf(response.code()));
                // Retrofit gives a null body for non-2xx codes, so an error reply clears the flag
                // and keeps the previous trends.
                if(response.body() != null) {
                    trendInfoMutableLiveData.setValue(response.body().getTrendInfoList());
                }
            }

            @Override
            public void onFailure(Call<TrendResponse> call, Throwable t) {
                isLoading.setValue(false);
            }
        });
    }

    /**
     * Sets no loading flag and has an empty failure callback, so a failed request leaves
     * postInfoMutableLiveData at its last value.
     */
    public void getRecentPetitions() {
        Call<FeedResponse> call = api.getRecentPetitions();
        call.enqueue(new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                Log.wtf("Code", String.valueOf(response.code()));
                if(response.body() != null) {
                    postInfoMutableLiveData.setValue(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {

            }
        });
    }

    /**
     * A null query sends nothing and leaves isLoading untouched; any non-null string, empty
     * included, is sent.
     */
    public void getSearchResults(String search) {
        if(search != null) {
            isLoading.setValue(true);
            Call<List<SearchResponse>> call = api.getSearchResults(search);
            call.enqueue(new Callback<List<SearchResponse>>() {
                @Override
                public void onResponse(Call<List<SearchResponse>> call, Response<List<SearchResponse>> response) {
                    isLoading.setValue(false);
                    if(response.body() != null) {
                        searchResponseMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<SearchResponse>> call, Throwable t) {
                    isLoading.setValue(false);
                }
            });
        }
    }

    /**
     * Follows the same flow as getSearchResults against the tag endpoint and writes to the same
     * LiveData, so the two searches overwrite each other.
     */
    public void getTagSearchResults(String tag) {
        if(tag != null) {
            isLoading.setValue(true);
            Call<List<SearchResponse>> call = api.getTagSearchResults(tag);
            call.enqueue(new Callback<List<SearchResponse>>() {
                @Override
                public void onResponse(Call<List<SearchResponse>> call, Response<List<SearchResponse>> response) {
                    isLoading.setValue(false);
                    if(response.body() != null) {
                        searchResponseMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<SearchResponse>> call, Throwable t) {
                    isLoading.setValue(false);
                }
            });
        }
    }

    /**
     * Sets a minimum of 3600 seconds, one hour, between fetches and starts fetchAndActivate
     * without waiting for it. updateCard is then read from whatever config is active at that
     * moment, so newly fetched values apply only to a later call.
     */
    public List<UpdateCardResponse> getRemoteConfig()
    {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        Log.d("Remote conf", "Hello from remote config");
                    }
                });
        // The parse expects an object whose data array holds objects with string fields title,
        // image and link.
        String cardData = mFirebaseRemoteConfig.getString("updateCard");
        try {
            JSONObject jsonObject = new JSONObject(cardData);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            // If cardData is not an object with a data array, the exception fires before this line
            // and the previous list is returned. A bad card partway through stops the loop and
            // keeps only the cards parsed before it.
            remoteConfigResponses = new ArrayList<>();
            for(int i = 0; i < jsonArray.length(); i++) {
                JSONObject card = jsonArray.getJSONObject(i);
                UpdateCardResponse updateCardResponse = new UpdateCardResponse(
                        card.getString("title"),
                        card.getString("image"),
                        card.getString("link")
                );
                remoteConfigResponses.add(updateCardResponse);
            }
        } catch (JSONException e) {
            // Parse errors are only printed; the caller can tell only from the contents of the
            // returned list.
            e.printStackTrace();
        }
        return remoteConfigResponses;

    }
}
