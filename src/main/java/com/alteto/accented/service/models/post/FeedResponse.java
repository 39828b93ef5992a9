package com.alteto.accented.service.models.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of posts under "data". The list is null when the key is absent (an empty page).
 */
public class FeedResponse {

    @SerializedName("data")
    private List<PostInfo> data;

    public List<PostInfo> getData() {
        return data;
    }
}
