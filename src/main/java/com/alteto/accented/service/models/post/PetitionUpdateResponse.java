/*
 * Holds a supporters string and the list of petition updates parsed from the JSON data array, with
 * each array element becoming a PetitionUpdateInfo through that class's own key mapping.
 */
package com.alteto.accented.service.models.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PetitionUpdateResponse {

    @SerializedName("supporters")
    public String supporters;
    /**
     * Gson leaves this field null, not empty, when the JSON has no data key. The getter returns
     * this same list rather than a copy, so changes made through it are seen by every holder of
     * this response.
     */
    @SerializedName("data")
    public List<PetitionUpdateInfo> petitionUpdateInfoList;

    public PetitionUpdateResponse(String supporters, List<PetitionUpdateInfo> petitionUpdateInfoList) {
        this.supporters = supporters;
        this.petitionUpdateInfoList = petitionUpdateInfoList;
    }

    public String getSupporters() {
        return supporters;
    }

    public void setSupporters(String supporters) {
        this.supporters = supporters;
    }

    public List<PetitionUpdateInfo> getPetitionUpdateInfoList() {
        return petitionUpdateInfoList;
    }

    public void setPetitionUpdateInfoList(List<PetitionUpdateInfo> petitionUpdateInfoList) {
        this.petitionUpdateInfoList = petitionUpdateInfoList;
    }
}
