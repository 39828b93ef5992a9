package com.alteto.accented.service.models.user;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the server to send a reset code (OTP) to email.
 */
public class ForgotPasswordRequest {

    @SerializedName("email")
    private String email;

    public ForgotPasswordRequest(String email) {
        this.email = email;
    }
}
