/*
 * Gson maps access_token and refresh_token onto access and refresh; either is null if its key is
 * absent, and both are read-only.
 */
package com.alteto.accented.service.models.user;

import com.google.gson.annotations.SerializedName;

/**
 * New token pair returned by the refresh call.
 */
public class RefreshResponse {

    @SerializedName("access_token")
    private String access;
    @SerializedName("refresh_token")
    private String refresh;

    public String getAccess() {
        return access;
    }

    public String getRefresh() {
        return refresh;
    }
}
