package com.alteto.accented.service.models.comment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of comments under "data". The list is null when the key is absent.
 */
public class CommentResponse {

    @SerializedName("data")
    private List<CommentInfo> data;

    public List<CommentInfo> getData() {
        return data;
    }
}
