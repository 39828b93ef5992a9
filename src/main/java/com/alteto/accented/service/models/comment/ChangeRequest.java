package com.alteto.accented.service.models.comment;

import com.google.gson.annotations.SerializedName;

/**
 * Body naming one comment, sent as "comment_id" (delete comment).
 */
public class ChangeRequest {

    @SerializedName("comment_id")
    private String id;

    public ChangeRequest(String id) {
        this.id = id;
    }
}
