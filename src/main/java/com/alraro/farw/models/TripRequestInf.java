/*
 * Mutable bean that gathers a trip request's inputs: start and end points as LatLng with their
 * address names, a payment method code, an optional coupon, a subscription flag, a car flag, the
 * user id, and distance and time estimates kept as text. It has no JSON annotations, so it is
 * plain in-memory state that callers fill through setters and read back through getters.
 */
package com.alraro.farw.models;

import com.google.android.gms.maps.model.LatLng;

public class TripRequestInf {
    private String currentAddressName, targetAddressName;
    /**
     * Plain int code, so it reads 0 until setPaymentMethod is called and nothing here limits its
     * range.
     */
    private int paymentMethod;
    private String couponCode;
    /**
     * Both points stay null until set, and callers must null-check them before reading latitude or
     * longitude.
     */
    private LatLng currentLocation, targetLocation;
    /**
     * Boxed Boolean with three states (null, true, false); unboxing it into a boolean while still
     * null throws NullPointerException.
     */
    private Boolean useMemberPackageSubscription;
    /**
     * The "is" prefix on the field yields the accessor pair isCar and setCar; the field defaults
     * to false.
     */
    private boolean isCar;
    /**
     * Defaults to 0 when never set.
     */
    private int userId;
    /**
     * The estimates are kept as strings and are not parsed here, so a value such as "1500" is
     * passed on exactly as given.
     */
    private String estimatedDistanceInMeter;
    private String estimatedTimeInSeconds;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public LatLng getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(LatLng currentLocation) {
        this.currentLocation = currentLocation;
    }

    public Boolean getUseMemberPackageSubscription() {
        return useMemberPackageSubscription;
    }

    public void setUseMemberPackageSubscription(Boolean useMemberPackageSubscription) {
        this.useMemberPackageSubscription = useMemberPackageSubscription;
    }

    public String getEstimatedDistanceInMeter() {
        return estimatedDistanceInMeter;
    }

    public void setEstimatedDistanceInMeter(String estimatedDistanceInMeter) {
        this.estimatedDistanceInMeter = estimatedDistanceInMeter;
    }

    public String getEstimatedTimeInSeconds() {
        return estimatedTimeInSeconds;
    }

    public void setEstimatedTimeInSeconds(String estimatedTimeInSeconds) {
        this.estimatedTimeInSeconds = estimatedTimeInSeconds;
    }



    public LatLng getTargetLocation() {
        return targetLocation;
    }

    public void setTargetLocation(LatLng targetLocation) {
        this.targetLocation = targetLocation;
    }

    public boolean isCar() {
        return isCar;
    }

    public void setCar(boolean car) {
        isCar = car;
    }

    public String getCurrentAddressName() {
        return currentAddressName;
    }

    public void setCurrentAddressName(String currentAddressName) {
        this.currentAddressName = currentAddressName;
    }

    public String getTargetAddressName() {
        return targetAddressName;
    }

    public void setTargetAddressName(String targetAddressName) {
        this.targetAddressName = targetAddressName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
