/*
 * Gson response model for the assigned driver: identity, avatar, vehicle details, rating and
 * phone. Most String getters pass their value through Utils.isNullOrEmpty and return "" in place
 * of it when that check is true, so views can show them directly. The avatar getters and the
 * numeric getters return raw values that may be null.
 */
package com.alraro.farw.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alraro.farw.common.Utils;

public class DriverInfo {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Declared as Object, so its runtime type follows the JSON; Gson gives a Double for a number,
     * a String for text and a LinkedTreeMap for an object.
     */
    @SerializedName("code")
    @Expose
    private Object code;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("vehicleType")
    @Expose
    private Integer vehicleType;
    @SerializedName("nationalID")
    @Expose
    private String nationalID;
    @SerializedName("avatarPath")
    @Expose
    private String avatarPath;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;
    @SerializedName("vehicleColorName")
    @Expose
    private String vehicleColorName;
    @SerializedName("plateNumber")
    @Expose
    private String plateNumber;
    @SerializedName("vehicleTypeModelName")
    @Expose
    private String vehicleTypeModelName;
    /**
     * A boxed Double, null when the driver has no rating key.
     */
    @SerializedName("rate")
    @Expose
    private Double rate;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public Double getRate() {
        return rate;
    }


    public String getName() {
        // When Utils.isNullOrEmpty(name) is true this returns "", so a response without "name"
        // yields "" rather than null.
        return Utils.isNullOrEmpty(name)?"":name;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }

    public Integer getId() {
        return id;
    }

    public Object getCode() {
        return code;
    }

    public String getNationalID() {
        return Utils.isNullOrEmpty(nationalID)?"":nationalID;
    }

    public String getVehicleNumber() {
        return Utils.isNullOrEmpty(vehicleNumber)?"":vehicleNumber;
    }

    public String getPlateNumber() {

        return Utils.isNullOrEmpty(plateNumber)?"":plateNumber;
    }

    public String getVehicleTypeModelName() {
        return Utils.isNullOrEmpty(vehicleTypeModelName)?"":vehicleTypeModelName ;
    }

    public String getVehicleColorName() {
        return Utils.isNullOrEmpty(vehicleColorName)?"":vehicleColorName;

    }

    public String getPhoneNumber() {
        return Utils.isNullOrEmpty(phoneNumber)?"":phoneNumber;
    }
}
