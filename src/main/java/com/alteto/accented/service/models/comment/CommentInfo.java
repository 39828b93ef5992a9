/*
 * Gson fills each field from the matching @SerializedName key, and a key missing from the JSON
 * leaves its field null. There are only getters, so a parsed comment does not change.
 */
package com.alteto.accented.service.models.comment;

import com.google.gson.annotations.SerializedName;

/**
 * One comment of a post. id is what the delete call sends; user_id names the author.
 */
public class CommentInfo {

    @SerializedName("id")
    private String id;
    @SerializedName("post_id")
    private String post_id;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("username")
    private String username;
    @SerializedName("dp")
    private String dp;
    @SerializedName("comment")
    private String comment;
    /**
     * Kept as the raw server string; nothing here parses it.
     */
    @SerializedName("timestamp")
    private String timestamp;

    public String getId() {
        return id;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getDp() {
        return dp;
    }

    public String getComment() {
        return comment;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
