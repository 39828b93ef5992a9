/*
 * Loads a list of users tied to one id for one of four feed kinds (likes, followers, following,
 * signs) through Retrofit and publishes the results as LiveData for a view to observe. getUserList
 * fetches the first page and drives isLoading and isEmpty. loadMore fetches a further page and
 * publishes it separately, so observers can append it rather than replace the list. Both methods
 * share the type, id and api set in the constructor, and they update LiveData with setValue from
 * Retrofit callbacks, which Retrofit on Android delivers on the main thread by default.
 */
package com.alteto.accented.view.viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alteto.accented.service.models.user.UserListInfo;
import com.alteto.accented.service.models.user.UserListResponse;
import com.alteto.accented.service.repo.Api;
import com.alteto.accented.service.repo.RetrofitClient;
import com.alteto.accented.utils.FeedType;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserListViewModel extends ViewModel {

    /**
     * Holds the first page; later pages go to moreUserListInfoMutableLiveData instead.
     */
    public MutableLiveData<List<UserListInfo>> userListInfoMutableLiveData;
    public MutableLiveData<List<UserListInfo>> moreUserListInfoMutableLiveData;
    public MutableLiveData<Boolean> isLoading;
    public MutableLiveData<Boolean> isEmpty;
    public MutableLiveData<Boolean> isLoadingMore;
    /**
     * Keeps the whole first-page response alongside its extracted list.
     */
    public MutableLiveData<UserListResponse> userListResponseMutableLiveData;
    FeedType type;
    String id;
    Context context;
    Api api;

    public UserListViewModel(Context context,String id,FeedType type){
        this.context = context;
        userListInfoMutableLiveData = new MutableLiveData<>();
        userListResponseMutableLiveData = new MutableLiveData<>();
        moreUserListInfoMutableLiveData = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
        isEmpty = new MutableLiveData<>();
        isLoadingMore = new MutableLiveData<>();
        // Only isLoadingMore starts with a value; isLoading and isEmpty stay unset until
        // getUserList runs.
        isLoadingMore.setValue(false);
        this.type = type;
        this.id = id;
        api = RetrofitClient.getInstance(context).getMyApi();
    }

    public void getUserList(){
        isLoading.setValue(true);
        Call<UserListResponse> call = null;
        // The feed type picks the endpoint, and loadMore uses the same mapping with the matching
        // getMore call.
        if(type.equals(FeedType.LIKE))
            call = api.getLikes(id);
        else if(type.equals(FeedType.FOLLOWERS))
            call = api.getFollowers(id);
        else if(type.equals(FeedType.FOLLOWING))
            call = api.getFollowings(id);
        else if(type.equals(FeedType.SIGNS))
            call = api.getSigns(id);

        call.enqueue(new Callback<UserListResponse>() {
            @Override
            public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
                isLoading.setValue(false);
                System.out.println(response.code());
                // A missing body or list counts as empty, and a non-2xx response, whose Retrofit
                // body is null, lands here too.
                if(response.body() != null && response.body().getUserListInfoList() != null){
                    isEmpty.setValue(false);
                    userListResponseMutableLiveData.setValue(response.body());
                    userListInfoMutableLiveData.setValue(response.body().getUserListInfoList());
                }
                else {
                    isEmpty.setValue(true);
                }
            }

            @Override
            public void onFailure(Call<UserListResponse> call, Throwable t) {
                isLoading.setValue(false);
                // A network failure is also reported as empty, so observers see the same state as
                // a list with no results.
                isEmpty.setValue(true);
            }
        });

    }
    /**
     * The parameter is the paging key passed as the second argument, while this.id stays the
     * subject; for LIKE, loadMore("x") calls getMoreLikes(this.id, "x").
     */
    public void loadMore(String id){
        isLoadingMore.setValue(true);

        Call<UserListResponse> call = null;
        if(type.equals(FeedType.LIKE))
            call = api.getMoreLikes(this.id,id);
        else if(type.equals(FeedType.FOLLOWERS))
            call = api.getMoreFollowers(this.id,id);
        else if(type.equals(FeedType.FOLLOWING))
            call = api.getMoreFollowings(this.id,id);
        else if(type.equals(FeedType.SIGNS))
            call = api.getMoreSigns(this.id,id);
        call.enqueue(new Callback<UserListResponse>() {

            @Override
            public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
                System.out.println(response.code());
                // isLoadingMore is cleared on every outcome, including failure, and isEmpty is
                // never touched here.
                if(response.body() != null && response.body().getUserListInfoList() != null){
                    isLoadingMore.setValue(false);
                    moreUserListInfoMutableLiveData.setValue(response.body().getUserListInfoList());
                }
                else {
                    isLoadingMore.setValue(false);
                }
            }

            @Override
            public void onFailure(Call<UserListResponse> call, Throwable t) {
                isLoadingMore.setValue(false);
            }
        });
    }
}
