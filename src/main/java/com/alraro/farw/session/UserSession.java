/*
 * Holds the signed-in user's access token and profile. Gson fills it from the JSON that
 * SessionHelper stores under the keys accessToken and profile.
 */
package com.alraro.farw.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alraro.farw.models.response.Profile;

public class UserSession {

    @Expose
    @SerializedName("accessToken")
    private String accessToken;
    @Expose
    @SerializedName("profile")
    private Profile profile;

    public String getAccessToken() {
        return accessToken;
    }

    public Profile getProfile() {
        return profile;
    }

}
