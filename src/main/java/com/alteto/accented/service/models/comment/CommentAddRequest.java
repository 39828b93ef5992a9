/*
 * Gson serializes the two fields as {"post_id": ..., "comment": ...}; nothing reads them back.
 */
package com.alteto.accented.service.models.comment;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the add comment call.
 */
public class CommentAddRequest {

    @SerializedName("post_id")
    private String postId;
    @SerializedName("comment")
    private String comment;

    public CommentAddRequest(String postId, String comment) {
        this.postId = postId;
        this.comment = comment;
    }
}
