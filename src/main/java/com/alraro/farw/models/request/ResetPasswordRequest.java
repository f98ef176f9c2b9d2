/*
 * Write-only request body for a password reset. It holds the phone number, the reset code and the
 * new password under PascalCase JSON keys, and each is null until its setter runs.
 */
package com.alraro.farw.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequest {
    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;
    /**
     * The reset code is kept as a String, so leading zeros such as "0042" are sent unchanged.
     */
    @SerializedName("PasswordResetCode")
    @Expose
    private String passwordResetCode;
    @SerializedName("NewPassword")
    @Expose
    private String newPassword;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPasswordResetCode(String passwordResetCode) {
        this.passwordResetCode = passwordResetCode;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
