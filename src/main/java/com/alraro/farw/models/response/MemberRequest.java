/*
 * Plain model of a member's trip request and its search state: a retry count and limit, a
 * search-ended flag, start and end addresses and coordinates, a payment code and a vehicle type.
 * It has getters only and no annotations, so a new instance reads 0, false or null.
 */
package com.alraro.farw.models.response;

public class MemberRequest {
    /**
     * Defaults to 0 like maxRetriesCount, and nothing here keeps count within that limit.
     */
    private int count;
    private int maxRetriesCount;
    private boolean searchEnded;
    private String endAddressOnMap;
    private int paymentWay;
    private String startAddressOnMap;
    private int vehicleType;
    /**
     * The coordinates are primitive floats, so they read 0.0 when unset and keep only about seven
     * significant digits.
     */
    private float endLatitude;
    private float endLongitude;
    private float startLatitude;
    private float startLongitude;

    public int getCount() {
        return count;
    }

    public boolean isSearchEnded() {
        return searchEnded;
    }

    public String getEndAddressOnMap() {
        return endAddressOnMap;
    }

    public int getPaymentWay() {
        return paymentWay;
    }

    public String getStartAddressOnMap() {
        return startAddressOnMap;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public float getEndLatitude() {
        return endLatitude;
    }

    public float getEndLongitude() {
        return endLongitude;
    }

    public float getStartLatitude() {
        return startLatitude;
    }

    public float getStartLongitude() {
        return startLongitude;
    }

    public int getMaxRetriesCount() {
        return maxRetriesCount;
    }
}
