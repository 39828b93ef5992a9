/*
 * Request body that pairs a post_id with update text, serialized under the keys post_id and
 * update. The fields are public and also have getters and setters, so either way of changing them
 * alters what is sent.
 */
package com.alteto.accented.service.models.post;

import com.google.gson.annotations.SerializedName;

public class PetitionUpdateRequest {

    @SerializedName("post_id")
    public String post_id;
    @SerializedName("update")
    public String update;

    public PetitionUpdateRequest(String post_id, String update) {
        this.post_id = post_id;
        this.update = update;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }


}
