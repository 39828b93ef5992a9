package com.alteto.accented.service.models.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Profile info response; the profile sits under "data".
 */
public class ProfileResponse {

    @SerializedName("data")
    private ProfileInfo profileInfo;

    public ProfileInfo getProfileInfo() {
        return profileInfo;
    }
}
