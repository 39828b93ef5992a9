/*
 * Holds one user entry that Gson fills from the keys user_id, username and dp. Each field has a
 * plain getter, and a key missing from the JSON leaves its field null.
 */
package com.alteto.accented.service.models.user;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a user list.
 */
public class UserListInfo {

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
