/*
 * Holds app settings read from JSON: several contact phone numbers, two audio file paths with a
 * repeat interval, on/off switches for trips, delivery orders and balance charge cards, and
 * whether to show the gift box. Getters return fields as stored, with no defaults applied.
 */
package com.alraro.farw.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsModel {

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("deliveryPhoneNumber")
    @Expose
    private String deliveryPhoneNumber;
    @SerializedName("externalTripsPhoneNumber")
    @Expose
    private String externalTripsPhoneNumber;
    @Expose
    @SerializedName("audioFilePath")
    private String audioFilePath;
    /**
     * Boxed Integer in minutes. It is null when the key is absent, so callers need a fallback
     * before using it as an interval.
     */
    @Expose
    @SerializedName("audioIntervalInMins")
    private Integer audioIntervalInMins;
    @Expose
    @SerializedName("tripNotifyAudioFilePath")
    private String tripNotifyAudioFilePath;
    @Expose
    @SerializedName("tripsCustomerSupportPhoneNumber")
    private String tripsCustomerSupportPhoneNumber;
    /**
     * The three allow flags are primitive, so an absent key reads as false (the feature is off)
     * rather than as unknown.
     */
    @Expose
    @SerializedName("allowTrips")
    private boolean allowTrips;
    @Expose
    @SerializedName("allowDeliveryOrders")
    private boolean allowDeliveryOrders;
    @SerializedName("allowUsingBalanceChargeCards")
    @Expose
    private boolean allowUsingBalanceChargeCards;

    /**
     * The Java name differs from the JSON key showGiftsBox; the annotation binds the two. As a
     * boxed Boolean it can be null.
     */
    @SerializedName("showGiftsBox")
    @Expose
    private Boolean showGiftBox;

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public Integer getAudioIntervalInMins() {
        return audioIntervalInMins;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDeliveryPhoneNumber() {
        return deliveryPhoneNumber;
    }

    public String getExternalTripsPhoneNumber() {
        return externalTripsPhoneNumber;
    }

    public String getTripNotifyAudioFilePath() {
        return tripNotifyAudioFilePath;
    }

    public String getTripsCustomerSupportPhoneNumber() {
        return tripsCustomerSupportPhoneNumber;
    }

    public Boolean getShowGiftBox() {
        return showGiftBox;
    }

    public boolean isAllowUsingBalanceChargeCards() {
        return allowUsingBalanceChargeCards;
    }

    public boolean isAllowDeliveryOrders() {
        return allowDeliveryOrders;
    }

    public boolean isAllowTrips() {
        return allowTrips;
    }
}
