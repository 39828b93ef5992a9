/*
 * Holds the login reply that Gson maps from JSON: the access token, the refresh token and the user
 * Info, each bound to its JSON key by SerializedName.
 */
package com.alteto.accented.service.models.user;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("access_token")
    private String access;
    @SerializedName("refresh_token")
    private String refersh;
    @SerializedName("user")
    private Info user;

    public Info getUser() {
        return user;
    }

    public void setUser(Info user) {
        this.user = user;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public String getRefersh() {
        return refersh;
    }

    public void setRefersh(String refersh) {
        this.refersh = refersh;
    }
}
