/*
 * Carries the login credentials that Gson writes as userNameOrEmailAddress and password; the JSON
 * key differs from the field name in the case of N, so the annotation, not the field name, sets
 * the key.
 */
package com.alraro.farw.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Write-only body of account/Authenticate. The phone number goes in userNameOrEmailAddress.
 */
public class LoginRequest {
    @SerializedName("userNameOrEmailAddress")
    @Expose
    private String usernameOrEmailAddress;
    @SerializedName("password")
    @Expose
    private String password;

    public void setUsernameOrEmailAddress(String usernameOrEmailAddress) {
        this.usernameOrEmailAddress = usernameOrEmailAddress;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
