/*
 * Serializable response model summarizing one delivery order: its code, status code and label,
 * costs and payments, coupon and discount, rating and notes, and times kept as strings. The JSON
 * fields carry @Expose and @SerializedName with getters only. The one extra CountDownTimer is kept
 * by callers through getTimer and setTimer.
 */
package com.alraro.farw.models.response;

import android.os.CountDownTimer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeliveryOrderSummaryModel implements Serializable {
    CountDownTimer timer;
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * A primitive boolean, so it reads false when the key is absent.
     */
    @Expose
    @SerializedName("askToRate")
    private boolean askToRate;
    /**
     * A boxed Float, so it is null when there is no rating, which is distinct from a rating of 0.
     */
    @Expose
    @SerializedName("rate")
    private Float rate;
    /**
     * The Java field notes reads the JSON key "rateNotes".
     */
    @Expose
    @SerializedName("rateNotes")
    private String notes;
    /**
     * All money amounts are boxed Doubles that are null when absent, so callers must null-check
     * them before arithmetic; nothing here checks that totalCost matches deliveryFees plus
     * orderItemsCost.
     */
    @Expose
    @SerializedName("totalCost")
    private Double totalCost;
    @Expose
    @SerializedName("deliveryFees")
    private Double deliveryFees;
    @Expose
    @SerializedName("orderItemsCost")
    private Double orderItemsCost;
    @Expose
    @SerializedName("paidAmountFromWallet")
    private Double paidAmountFromWallet;
    @Expose
    @SerializedName("cashPaidAmount")
    private Double cashPaidAmount;
    /**
     * A numeric status code that arrives with deliveryOrderStatusLabel as its display text; it
     * defaults to 0 when absent.
     */
    @Expose
    @SerializedName("deliveryOrderStatus")
    private int deliveryOrderStatus;
    @Expose
    @SerializedName("deliveryOrderStatusLabel")
    private String deliveryOrderStatusLabel;
    /**
     * Times arrive as raw strings and are not parsed or validated here.
     */
    @Expose
    @SerializedName("creationTime")
    private String creationTime;
    @Expose
    @SerializedName("couponCode")
    private String couponCode;
    @Expose
    @SerializedName("couponId")
    private String couponId;

    @Expose
    @SerializedName("discountAmount")
    private Double discountAmount;

    /**
     * A boxed Boolean, so null means the key was absent rather than false.
     */
    @Expose
    @SerializedName("canSendMessage")
    private Boolean canSendMessage;
    @Expose
    @SerializedName("expectedDeliveryTime")
    private String expectedDeliveryTime;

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

    public Double getOrderItemsCost() {
        return orderItemsCost;
    }

    public Double getTotalCost() {
        return totalCost;
    }

    public Double getPaidAmountFromWallet() {
        return paidAmountFromWallet;
    }

    public Double getCashPaidAmount() {
        return cashPaidAmount;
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

    public CountDownTimer getTimer() {
        return timer;
    }

    public void setTimer(CountDownTimer timer) {
        this.timer = timer;
    }
}
