/*
 * Gson wrapper for an incoming socket chat message, whose NamePairsMessage payload sits under the
 * nameValuePairs key.
 */
package com.alraro.farw.ui.activities.deliverySection.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocketMessageResponse {

    @Expose
    @SerializedName("nameValuePairs")
    private NamePairsMessage nameValuePairs;

    public NamePairsMessage getNameValuePairs() {
        return nameValuePairs;
    }

    public void setNameValuePairs(NamePairsMessage nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }
}
