/*
 * Gson wrapper for a socket event reporting a removed message; the MessageRemovedModel payload
 * sits under the nameValuePairs key.
 */
package com.alraro.farw.ui.activities.deliverySection.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocketMessageRemovedResponse {
    @Expose
    @SerializedName("nameValuePairs")
    private MessageRemovedModel nameValuePairs;

    public MessageRemovedModel getNameValuePairs() {
        return nameValuePairs;
    }

    public void setNameValuePairs(MessageRemovedModel nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }
}
