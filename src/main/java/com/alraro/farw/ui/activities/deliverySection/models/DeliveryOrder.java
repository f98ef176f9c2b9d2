/*
 * Gson-mapped summary of a delivery order, holding its id, code, numeric status with a display
 * label, and creation time. Fields have only getters, so values are fixed once Gson fills them
 * from server JSON.
 */
package com.alraro.farw.ui.activities.deliverySection.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryOrder {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * Primitive int, so a missing key leaves 0.
     */
    @Expose
    @SerializedName("deliveryOrderStatus")
    private int deliveryOrderStatus;
    @Expose
    @SerializedName("deliveryOrderStatusLabel")
    private String deliveryOrderStatusLabel;
    @Expose
    @SerializedName("creationTime")
    private String creationTime;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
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
}
