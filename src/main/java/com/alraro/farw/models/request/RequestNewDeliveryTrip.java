/*
 * Request body for a new delivery order, with getters and setters. Its fields carry
 * @SerializedName but not @Expose, so a Gson instance set to exclude fields without @Expose would
 * write none of them.
 */
package com.alraro.farw.models.request;

import com.google.gson.annotations.SerializedName;

public class RequestNewDeliveryTrip {
    @SerializedName("addressOnMap")
    private String addressOnMap;

    @SerializedName("couponCode")
    private String couponCode;
    /**
     * The coordinates are boxed Doubles, so they stay null until set, and by default Gson then
     * leaves the key out entirely.
     */
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    /**
     * A primitive int is always written; it is sent as 0 when never set.
     */
    @SerializedName("deliverOrderTo")
    private int deliverOrderTo;
    /**
     * Boxed Boolean with three states: when it is null, Gson's default settings drop the key,
     * which differs from sending false.
     */
    @SerializedName("useMemberPackageSubscription")
    private Boolean useMemberPackageSubscription;

    public Boolean getUseMemberPackageSubscription() {
        return useMemberPackageSubscription;
    }

    public void setUseMemberPackageSubscription(Boolean useMemberPackageSubscription) {
        this.useMemberPackageSubscription = useMemberPackageSubscription;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getAddressOnMap() {
        return addressOnMap;
    }

    public void setAddressOnMap(String addressOnMap) {
        this.addressOnMap = addressOnMap;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public int getDeliverOrderTo() {
        return deliverOrderTo;
    }

    public void setDeliverOrderTo(int deliverOrderTo) {
        this.deliverOrderTo = deliverOrderTo;
    }
}
