package com.alteto.accented.service.models.post;

import com.google.gson.annotations.SerializedName;

/**
 * One trending tag: a thumbnail URL, the tag and its post count (rate, as a String).
 */
public class TrendInfo {

    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("tag_1")
    private String tag_1;
    @SerializedName("rate")
    private String rate;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTag_1() {
        return tag_1;
    }

    public String getRate() {
        return rate;
    }
}
