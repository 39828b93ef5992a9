package com.alteto.accented.service.models.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the follow call, sent as "user_id". The server toggles the follow.
 */
public class FollowRequest {

    @SerializedName("user_id")
    private String userId;

    public FollowRequest(String userId) {
        this.userId = userId;
    }
}
