/*
 * Gson fills code and message from JSON keys of the same names; the class has no accessors.
 */
package com.alteto.accented.service.models.common;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName("code")
    String code;
    @SerializedName("message")
    String message;
}
