package com.alraro.farw.models;

/**
 * One child of the Firebase node Drivers, written by the driver app. id and vehicleType are
 * numeric so that orderByChild(...).equalTo(int) finds them. The no-arg constructor and the
 * setters let DataSnapshot.getValue fill it.
 */
public class DriverLocation {
    private int id;
    private int vehicleType;
    private double latitude;
    private double longitude;
    private boolean onTrip;

    public DriverLocation() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isOnTrip() {
        return onTrip;
    }

    public void setOnTrip(boolean onTrip) {
        this.onTrip = onTrip;
    }
}
