/*
 * Holds one trip's data: start and end coordinates and addresses, prices per km, per minute and
 * per waiting minute, the payment way, member and driver ids, status, timing limits in seconds, a
 * tracking link and a distance. It has no annotations, constructors or setters, so its fields can
 * only be filled reflectively, for example by a JSON mapper matching keys to these field names.
 * The getters for the addresses, the requested and arrived dates, the tracking link and csNumber
 * return an empty string when Utils.isNullOrEmpty flags the value. startDate and memberName are
 * returned as stored.
 */
package com.alraro.farw.models.response;

import com.alraro.farw.common.Utils;

public class TripModel   {

    /**
     * Coordinates are float, which keeps about seven significant digits, so a latitude such as
     * 24.713552 is held only to within about 0.000002.
     */
    private  float startLatitude;

    private  float startLongitude;

    private  float endLatitude;

    private  float endLongitude;


    private  String startDate;


    private  float priceForKm;

    private  float priceForWaitingMinute;

    private  float priceForMinute;

    private  int paymentWay;

    private  String startAddressOnMap;

    private  String endAddressOnMap;


    private  int id;

    private  int memberId;


    private  int driverId;


    private  int tripStatus;


    private  String driverArrivedDate;


    private  int vehicleType;

    private  int arrivingRangeInMeter;


    /**
     * Whole seconds as a plain int, and 0 when unset because the field has no initializer.
     */
    private  int secondsToWaitAfterArriving;


    private  String memberName;


    private  int secondsToResponseTrip;

    private  String requestedDate;

    private  boolean allowInAppAudioCall;

    private  String liveTrackingLink;
    private  String csNumber;

    /**
     * The only boxed numeric field, so getDistance() can return null while every other number
     * reads 0 when unset.
     */
    private  Double distance;

    public String getEndAddressOnMap() {
        return Utils.isNullOrEmpty(endAddressOnMap)?"":endAddressOnMap;
    }

    public float getEndLatitude() {
        return endLatitude;
    }

    public float getEndLongitude() {
        return endLongitude;
    }

    public int getId() {
        return id;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getStartAddressOnMap() {
        return Utils.isNullOrEmpty(startAddressOnMap)?"":startAddressOnMap;
    }

    public float getStartLatitude() {
        return startLatitude;
    }

    public float getStartLongitude() {
        return startLongitude;
    }

    public int getTripStatus() {
        return tripStatus;
    }

    public boolean isAllowInAppAudioCall() {
        return allowInAppAudioCall;
    }

    public int getDriverId() {
        return driverId;
    }

    public int getSecondsToResponseTrip() {
        return secondsToResponseTrip;
    }

    /**
     * Returns "" when Utils.isNullOrEmpty flags the value, whereas getStartDate further down has
     * no such fallback.
     */
    public String getRequestedDate() {
        return   Utils.isNullOrEmpty(requestedDate)?"":requestedDate;
    }

    public String getDriverArrivedDate() {
        return Utils.isNullOrEmpty(driverArrivedDate)?"":driverArrivedDate;
    }

    public int getSecondsToWaitAfterArriving() {
        return secondsToWaitAfterArriving;
    }

    public int getArrivingRangeInMeter() {
        return arrivingRangeInMeter;
    }

    public float getPriceForKm() {
        return priceForKm;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getPaymentWay() {
        return paymentWay;
    }

    public float getPriceForWaitingMinute() {
        return priceForWaitingMinute;
    }

    public float getPriceForMinute() {
        return priceForMinute;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public String getStartDate() {
        return startDate;
    }

    public Double getDistance() {
        return distance;
    }

    public String getLiveTrackingLink() {
        return Utils.isNullOrEmpty(liveTrackingLink)?"":liveTrackingLink;
    }

    public String getCsNumber() {
        return Utils.isNullOrEmpty(csNumber)?"":csNumber;
    }
}
