package com.alteto.accented.service.models.user;

import com.google.gson.annotations.SerializedName;

/**
 * Sets a new password, proven by the OTP that the forgot password call sent to email.
 */
public class ResetPasswordRequest {

    @SerializedName("email")
    private String email;
    @SerializedName("otp")
    private String otp;
    @SerializedName("password")
    private String password;

    public ResetPasswordRequest(String email, String otp, String password) {
        this.email = email;
        this.otp = otp;
        this.password = password;
    }
}
