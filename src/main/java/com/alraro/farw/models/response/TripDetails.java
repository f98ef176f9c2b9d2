/*
 * Holds the full details of one trip as read from JSON: status, money amounts, addresses, the path
 * recorded after the trip started, rating and notes, and the assigned driver with vehicle data.
 * The money, status and id fields are primitives, so absent keys read as 0, while string fields
 * may be null. Only the driver string getters return an empty string when Utils.isNullOrEmpty
 * flags the value; the address, code, notes and path getters return fields exactly as stored.
 */
package com.alraro.farw.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alraro.farw.common.Utils;

import java.util.List;

public class TripDetails {
    @SerializedName("tripStatus")
    @Expose
    private int tripStatus;
    /**
     * Cost, paid amount, tax, penalties, discount and wallet payment are separate server values,
     * and nothing here adds or subtracts them. For example, a cost of 20 with a discount of 5 is
     * still returned as 20.
     */
    @SerializedName("cost")
    @Expose
    private double cost;
    @SerializedName("paidAmount")
    @Expose
    private double paidAmount;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("creationTime")
    @Expose
    private String creationTime;
    @SerializedName("startAddressOnMap")
    @Expose
    private String startAddressOnMap;
    @SerializedName("endAddressOnMap")
    @Expose
    private String endAddressOnMap;
    /**
     * The path after start arrives in two forms: separate latitude and longitude strings, and a
     * list of AfterStartTripPath points. This class does not convert between them.
     */
    @SerializedName("afterStartLatPath")
    @Expose
    private String afterStartLatPath;
    @SerializedName("afterStartLngPath")
    @Expose
    private String afterStartLngPath;
    /**
     * Starts as null and is set only when the key is present, so callers must check before
     * iterating.
     */
    @SerializedName("afterStartTripPath")
    @Expose
    private List<AfterStartTripPath> afterStartTripPath = null;
    /**
     * Float rating that reads 0 when the key is absent, which cannot be told apart from a 0 sent
     * by the server.
     */
    @SerializedName("rate")
    @Expose
    private float rate;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("driverAvatar")
    @Expose
    private String  driverAvatar;

    @SerializedName("driverAvatarPath")
    @Expose
    private String  driverAvatarPath;

    @SerializedName("driverVehicleTypeModelName")
    @Expose
    private String driverVehicleTypeModelName;

    @SerializedName("driverVehicleColorName")
    @Expose
    private String driverVehicleColorName;
    @SerializedName("driverVehicleNumber")
    @Expose
    private String driverVehicleNumber;
    @SerializedName("driverId")
    @Expose
    private int driverId;
    /**
     * The JSON key starts with a capital letter. The annotation must keep TaxAmount exactly,
     * because Gson matches keys case-sensitively.
     */
    @SerializedName("TaxAmount")
    @Expose
    private double tax;

    @SerializedName("isDriverBlocked")
    @Expose
    private boolean isDriverBlocked;
    @SerializedName("penaltiesAmount")
    @Expose
    private double penaltiesAmount;

    @SerializedName("discountAmount")
    @Expose
    private double discountAmount;

    @SerializedName("paidAmountFromWallet")
    @Expose
    private double paidAmountFromWallet;


    public double getTax() {
        return tax;
    }

    public double getCost() {
        return cost;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public String getCode() {
        return code;
    }

    public String getCreationTime() {
        return creationTime;
    }

    /**
     * Unlike the driver getters, the address getters return the raw field, so they can return
     * null.
     */
    public String getStartAddressOnMap() {
        return  startAddressOnMap ;
    }

    public String getEndAddressOnMap() {
        return  endAddressOnMap ;
    }

    public int getTripStatus() {
        return tripStatus;
    }

    public String getAfterStartLatPath() {
        return afterStartLatPath;
    }

    public String getAfterStartLngPath() {
        return afterStartLngPath;
    }

    public List<AfterStartTripPath> getAfterStartTripPath() {
        return afterStartTripPath;
    }

    public float getRate() {
        return rate;
    }

    public String getNotes() {
        return notes;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns "" when Utils.isNullOrEmpty flags the name, so views get an empty string instead of
     * the flagged value. The avatar, avatar path and vehicle getters below follow the same rule.
     */
    public String getDriverName() {
        return Utils.isNullOrEmpty(driverName)?"":driverName;
    }

    public String getDriverAvatar() {
        return Utils.isNullOrEmpty(driverAvatar)?"":driverAvatar;
    }

    public String getDriverAvatarPath() {
        return Utils.isNullOrEmpty(driverAvatarPath)?"":driverAvatarPath;
    }

    public String getDriverVehicleTypeModelName() {
        return   Utils.isNullOrEmpty(driverVehicleTypeModelName)?"":driverVehicleTypeModelName;
    }

    public String getDriverVehicleColorName() {
        return Utils.isNullOrEmpty(driverVehicleColorName)?"":driverVehicleColorName;
    }

    public String getDriverVehicleNumber() {
        return   Utils.isNullOrEmpty(driverVehicleNumber)?"":driverVehicleNumber;
    }

    public int getDriverId() {
        return driverId;
    }

    public boolean isDriverBlocked() {
        return isDriverBlocked;
    }

    public double getPenaltiesAmount() {
        return penaltiesAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getPaidAmountFromWallet() {
        return  paidAmountFromWallet ;
    }
}
