/*
 * Gson serializes the four constructor arguments under username, fullname, email and password;
 * nothing is checked here, and a null argument is left out because Gson skips nulls by default.
 */
package com.alteto.accented.service.models.user;

import com.google.gson.annotations.SerializedName;

/**
 * Signup body with the four form fields.
 */
public class SignupRequest {

    @SerializedName("username")
    private String username;
    @SerializedName("fullname")
    private String fullname;
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;

    public SignupRequest(String username, String fullname, String email, String password) {
        this.username = username;
        this.fullname = fullname;
        this.email = email;
        this.password = password;
    }
}
