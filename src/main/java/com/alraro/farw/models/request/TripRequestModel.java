/*
 * Write-only JSON body for requesting a trip. It carries the start and end coordinates and their
 * address names as strings, int codes for payment and vehicle type, distance and time estimates as
 * strings, an optional coupon and a subscription flag. Every field has @Expose and
 * @SerializedName, so the annotation values, not the Java names, set the JSON keys.
 */
package com.alraro.farw.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripRequestModel {
    /**
     * Most keys here are PascalCase, but this key and a few others are camelCase, so each key has
     * to be kept exactly as written.
     */
    @SerializedName("couponCode")
    @Expose
    private String couponCode;
    /**
     * The coordinates are Strings, so the caller chooses the number format; String.valueOf(30.5)
     * sends "30.5".
     */
    @SerializedName("StartLatitude")
    @Expose
    private String startLatitude;
    @SerializedName("StartLongitude")
    @Expose
    private String startLongitude;
    @SerializedName("EndLatitude")
    @Expose
    private String endLatitude;
    @SerializedName("EndLongitude")
    @Expose
    private String endLongitude;
    @SerializedName("StartAddressOnMap")
    @Expose
    private String startAddressOnMap;
    @SerializedName("EndAddressOnMap")
    @Expose
    private String endAddressOnMap;
    /**
     * The Java field paymentMethod is written under the key "paymentWay", so renaming the field
     * leaves the JSON unchanged while editing the annotation changes it.
     */
    @SerializedName("paymentWay")
    @Expose
    private int paymentMethod;
    /**
     * A primitive int, so it is sent as 0 whenever setVehicleType is never called.
     */
    @SerializedName("vehicleType")
    @Expose
    private int vehicleType;

    @SerializedName("EstimatedDistanceInMeter")
    @Expose
    private String estimatedDistanceInMeter;
    @SerializedName("EstimatedTimeInSeconds")
    @Expose
    private String estimatedTimeInSeconds;
    /**
     * A null Boolean is left out by Gson's default settings, while false is sent explicitly.
     */
    @SerializedName("useMemberPackageSubscription")
    @Expose
    private Boolean useMemberPackageSubscription;

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setUseMemberPackageSubscription(Boolean useMemberPackageSubscription) {
        this.useMemberPackageSubscription = useMemberPackageSubscription;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setStartAddressOnMap(String startAddressOnMap) {
        this.startAddressOnMap = startAddressOnMap;
    }

    public void setEstimatedDistanceInMeter(String estimatedDistanceInMeter) {
        this.estimatedDistanceInMeter = estimatedDistanceInMeter;
    }

    public void setEstimatedTimeInSeconds(String estimatedTimeInSeconds) {
        this.estimatedTimeInSeconds = estimatedTimeInSeconds;
    }

    public void setEndAddressOnMap(String endAddressOnMap) {
        this.endAddressOnMap = endAddressOnMap;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }
}
