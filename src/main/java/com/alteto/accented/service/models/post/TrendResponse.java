package com.alteto.accented.service.models.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Trending tags under "data". The list is null when the key is absent.
 */
public class TrendResponse {

    @SerializedName("data")
    private List<TrendInfo> trendInfoList;

    public List<TrendInfo> getTrendInfoList() {
        return trendInfoList;
    }
}
