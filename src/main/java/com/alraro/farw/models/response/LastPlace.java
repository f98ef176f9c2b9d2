/*
 * Read-only model of a saved place: its address text and its coordinates as primitive floats.
 */
package com.alraro.farw.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastPlace {
    @SerializedName("addressOnMap")
    @Expose
    private String addressOnMap;
    /**
     * A float defaults to 0.0 when the key is absent and keeps about seven significant digits, so
     * 31.2357116 comes back as roughly 31.23571.
     */
    @SerializedName("latitude")
    @Expose
    private float latitude;
    @SerializedName("longitude")
    @Expose
    private float longitude;

    public String getAddressOnMap() {
        return addressOnMap;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }
}
