package com.alteto.accented.service.models.search;

import com.google.gson.annotations.SerializedName;

/**
 * One search hit. type 0 is a profile (id is the user id), 1 is a tag (id is the tag).
 */
public class SearchResponse {

    @SerializedName("type")
    private int type;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
