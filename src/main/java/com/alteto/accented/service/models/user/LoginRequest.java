package com.alteto.accented.service.models.user;

import com.google.gson.annotations.SerializedName;

/**
 * Login body. username may also hold the e-mail address; the server accepts either.
 */
public class LoginRequest {

    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
