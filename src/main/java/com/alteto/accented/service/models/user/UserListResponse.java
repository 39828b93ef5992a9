package com.alteto.accented.service.models.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of users (likes, signs, followers, followings) under "data". The list is null when the
 * key is absent.
 */
public class UserListResponse {

    @SerializedName("data")
    private List<UserListInfo> userListInfoList;

    public List<UserListInfo> getUserListInfoList() {
        return userListInfoList;
    }
}
