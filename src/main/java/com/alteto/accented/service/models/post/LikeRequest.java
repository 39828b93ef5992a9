/*
 * Request body that Gson writes as a single JSON field, post_id, holding the given id.
 */
package com.alteto.accented.service.models.post;

import com.google.gson.annotations.SerializedName;

public class LikeRequest {

    @SerializedName("post_id")
    private String id;

    public LikeRequest(String id){
        this.id = id;
    }
}
