/*
 * Gson-mapped full view of one delivery order: costs, coupon, status, timing, rating state,
 * contact numbers, and chat and call permissions, all read through getters. Alongside the parsed
 * data it carries a CountDownTimer that outside code attaches with setTimer and reads back with
 * getTimer, so a running countdown can travel with the order object.
 */
package com.alraro.farw.ui.activities.deliverySection.models;

import android.os.CountDownTimer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryOrderDetails {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * Money fields are boxed Doubles, so an absent or null JSON value stays null, and unboxing it
     * in arithmetic throws; check before use.
     */
    @Expose
    @SerializedName("orderItemsCost")
    private Double orderItemsCost;
    @Expose
    @SerializedName("couponCode")
    private String couponCode;
    @Expose
    @SerializedName("couponId")
    private String couponId;
    @Expose
    @SerializedName("discountAmount")
    private Double discountAmount;
    @Expose
    @SerializedName("deliveryOrderStatus")
    private int deliveryOrderStatus;
    @Expose
    @SerializedName("deliveryOrderStatusLabel")
    private String deliveryOrderStatusLabel;
    @Expose
    @SerializedName("creationTime")
    private String creationTime;
    @Expose
    @SerializedName("expectedDeliveryTime")
    private String expectedDeliveryTime;
    @Expose
    @SerializedName("deliveryFees")
    private Double deliveryFees;
    @Expose
    @SerializedName("askToRate")
    private boolean askToRate;
    /**
     * The JSON key is rateNotes, while the field and getter are just notes.
     */
    @Expose
    @SerializedName("rateNotes")
    private String notes;
    /**
     * Boxed Float, so an order with no rating yields null rather than 0.
     */
    @Expose
    @SerializedName("rate")
    private Float rate;
    @Expose
    @SerializedName("customerSupportPhoneNumber")
    private String customerSupportPhoneNumber;
    @Expose
    @SerializedName("deliveryManPhoneNumber")
    private String deliveryManPhoneNumber;
    /**
     * The key is allowInAppAudioCall, singular, mapped to a plural field; a missing key gives
     * false.
     */
    @Expose
    @SerializedName("allowInAppAudioCall")
    private boolean allowInAppAudioCalls;
    /**
     * Unlike the other flags this is a boxed Boolean, so getCanSendMessage can return null when
     * the key is absent.
     */
    @Expose
    @SerializedName("canSendMessage")
    private Boolean canSendMessage;

    public String getCustomerSupportPhoneNumber() {
        return customerSupportPhoneNumber;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public boolean isAskToRate() {
        return askToRate;
    }

    public String getNotes() {
        return notes;
    }

    public Float getRate() {
        return rate;
    }

    public String getDeliveryManPhoneNumber() {
        return deliveryManPhoneNumber;
    }

    public Double getOrderItemsCost() {
        return orderItemsCost;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public int getDeliveryOrderStatus() {
        return deliveryOrderStatus;
    }

    public boolean isAllowInAppAudioCalls() {
        return allowInAppAudioCalls;
    }

    public String getDeliveryOrderStatusLabel() {
        return deliveryOrderStatusLabel;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getExpectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    public Double getDeliveryFees() {
        return deliveryFees;
    }

    public Boolean getCanSendMessage() {
        return canSendMessage;
    }

    /**
     * Not one of the annotated JSON fields; it starts null and is assigned through setTimer.
     */
    CountDownTimer timer;

    public CountDownTimer getTimer() {
        return timer;
    }

    public void setTimer(CountDownTimer timer) {
        this.timer = timer;
    }
}
