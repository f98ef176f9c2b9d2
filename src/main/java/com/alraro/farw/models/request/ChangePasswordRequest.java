/*
 * Holds the current and new password that Gson serializes under their @SerializedName keys; there
 * are no getters, so the values are read back only through serialization.
 */
package com.alraro.farw.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Write-only body of account/ChangePassword.
 */
public class ChangePasswordRequest {
    @SerializedName("currentPassword")
    @Expose
    private String currentPassword;
    @SerializedName("newPassword")
    @Expose
    private String newPassword;

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
