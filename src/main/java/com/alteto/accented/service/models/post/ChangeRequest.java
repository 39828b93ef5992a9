package com.alteto.accented.service.models.post;

import com.google.gson.annotations.SerializedName;

/**
 * Body naming one post, sent as "post_id" (sign, delete, bookmark).
 */
public class ChangeRequest {

    @SerializedName("post_id")
    private String id;

    public ChangeRequest(String id) {
        this.id = id;
    }
}
