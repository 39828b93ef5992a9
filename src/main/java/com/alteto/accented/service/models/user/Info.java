package com.alteto.accented.service.models.user;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user, the "user" object of the login response.
 */
public class Info {

    @SerializedName("user_id")
    private String user_id;
    @SerializedName("username")
    private String username;
    @SerializedName("dp")
    private String dp;

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getDp() {
        return dp;
    }
}
