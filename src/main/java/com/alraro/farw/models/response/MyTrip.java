/*
 * Holds one entry of a trip list as read from JSON: ids, cost, the two map addresses and the
 * creation time. It is read-only. The address getters return an empty string when
 * Utils.isNullOrEmpty flags the value, while the other getters return fields as stored, possibly
 * null.
 */
package com.alraro.farw.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alraro.farw.common.Utils;

public class MyTrip {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Boxed Double, so a missing cost stays null rather than 0.
     */
    @SerializedName("cost")
    @Expose
    private Double cost;
    @SerializedName("memberId")
    @Expose
    private Integer memberId;
    @SerializedName("driverId")
    @Expose
    private Integer driverId;
    @SerializedName("startAddressOnMap")
    @Expose
    private String startAddressOnMap;
    @SerializedName("endAddressOnMap")
    @Expose
    private String endAddressOnMap;
    @SerializedName("creationTime")
    @Expose
    private String creationTime;

    public Double getCost() {
        return cost;
    }

    public String getCode() {
        return code;
    }

    public String getCreationTime() {
        return creationTime;
    }

    /**
     * Returns "" when Utils.isNullOrEmpty flags the field, so callers get an empty string instead
     * of the flagged value; the end address getter follows the same rule.
     */
    public String getStartAddressOnMap() {
        return Utils.isNullOrEmpty(startAddressOnMap)?"":startAddressOnMap;
    }

    public String getEndAddressOnMap() {
        return Utils.isNullOrEmpty(endAddressOnMap)?"":endAddressOnMap;
    }

    public Integer getDriverId() {
        return driverId;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public Integer getId() {
        return id;
    }
}
