package com.alteto.accented.service.models.post;

import com.google.gson.annotations.SerializedName;

/**
 * Petition part of a petition post. count and target are numbers sent as Strings; signed tells
 * whether the caller has signed.
 */
public class PetitionInfo {

    @SerializedName("count")
    private String count;
    @SerializedName("target")
    private String target;
    @SerializedName("signed")
    private Boolean signed;
    @SerializedName("category")
    private String category;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTarget() {
        return target;
    }

    public Boolean getSigned() {
        return signed;
    }

    public void setSigned(Boolean signed) {
        this.signed = signed;
    }

    public String getCategory() {
        return category;
    }
}
