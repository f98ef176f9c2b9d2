/*
 * Request body for registering a device, with setters only. Each field carries @SerializedName for
 * its JSON key and @Expose, so a Gson instance that excludes unannotated fields still writes them.
 * Any field that is never set stays null, and Gson omits null fields by default.
 */
package com.alraro.farw.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterDeviceRequest {
    @SerializedName("OSType")
    @Expose
    private String oSType;
    @SerializedName("OSVersion")
    @Expose
    private String oSVersion;
    /**
     * The JSON keys use PascalCase, such as "RegistrationToken", and must match the receiving side
     * exactly.
     */
    @SerializedName("RegistrationToken")
    @Expose
    private String registrationToken;
    @SerializedName("SystemLanguage")
    @Expose
    private String systemLanguage;

    public void setRegistrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
    }

    public void setoSType(String oSType) {
        this.oSType = oSType;
    }

    public void setoSVersion(String oSVersion) {
        this.oSVersion = oSVersion;
    }

    public void setSystemLanguage(String systemLanguage) {
        this.systemLanguage = systemLanguage;
    }
}
