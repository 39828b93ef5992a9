/*
 * Mutable record for one petition update, mapped by Gson to the JSON keys id, post_id,
 * update_message and timestamp, all kept as strings. PetitionUpdateResponse holds a list of these,
 * one for each element of its data array. Getters and setters follow the snake_case field names,
 * and the constructor sets all four fields at once.
 */
package com.alteto.accented.service.models.post;

import com.google.gson.annotations.SerializedName;

public class PetitionUpdateInfo {

    @SerializedName("id")
    String id;
    @SerializedName("post_id")
    String post_id;
    @SerializedName("update_message")
    String update_message;

    @SerializedName("timestamp")
    String timestamp;

    public PetitionUpdateInfo(String id, String post_id, String update_message, String timestamp) {
        this.id = id;
        this.post_id = post_id;
        this.update_message = update_message;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getUpdate_message() {
        return update_message;
    }

    public void setUpdate_message(String update_message) {
        this.update_message = update_message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
