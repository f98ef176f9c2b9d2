/*
 * Serializable order-search state that imports Firebase's PropertyName. It holds the attempt count
 * against a maximum, the delivery order id, a search-ended flag and a support phone number. Its
 * PascalCase private fields are reached through getters and setters.
 */
package com.alraro.farw.models.response;

import com.google.firebase.database.PropertyName;

import java.io.Serializable;

public class DeliveryOrderRequestModel implements Serializable {
    private  int AttemptsCount;
    private  String DeliveryOrderId;
    private  boolean SearchEnded;
    private String CustomerSupportPhoneNumber;
    /**
     * Paired with AttemptsCount; both default to 0, and nothing here keeps AttemptsCount at or
     * below this value.
     */
    private int MaxAttemptsCount;

    public int getAttemptsCount() {
        return AttemptsCount;
    }

    public void setAttemptsCount(int attemptsCount) {
        AttemptsCount = attemptsCount;
    }

    public String getCustomerSupportPhoneNumber() {
        return CustomerSupportPhoneNumber;
    }

    public void setCustomerSupportPhoneNumber(String customerSupportPhoneNumber) {
        CustomerSupportPhoneNumber = customerSupportPhoneNumber;
    }

    public String getDeliveryOrderId() {
        return DeliveryOrderId;
    }

    public void setDeliveryOrderId(String deliveryOrderId) {
        DeliveryOrderId = deliveryOrderId;
    }
    /**
     * PropertyName fixes the database key as "SearchEnded", so the getter name getIsSearchEnded
     * does not decide the key.
     */
    @PropertyName("SearchEnded")
    public boolean getIsSearchEnded() {
        return SearchEnded;
    }

    public void SearchEnded(boolean searchEnded) {
        SearchEnded = searchEnded;
    }

    public int getMaxAttemptsCount() {
        return MaxAttemptsCount;
    }

    public void setMaxAttemptsCount(int maxAttemptsCount) {
        MaxAttemptsCount = maxAttemptsCount;
    }
}
