/*
 * Read-only model of a user's discount totals: amounts for trips and for delivery orders, a
 * monthly limit, and what remains. Every value is a boxed Double that is null when its key is
 * absent.
 */
package com.alraro.farw.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscountsWallet {
    @SerializedName("totalTripsDiscountsAmount")
    @Expose
    private Double totalTripsDiscountsAmount;
    @SerializedName("totalDeliveryOrdersDiscountsAmount")
    @Expose
    private Double totalDeliveryOrdersDiscountsAmount;
    @SerializedName("monthlyDiscountAmountLimit")
    @Expose
    private Double monthlyDiscountAmountLimit;
    /**
     * Taken from the response as it is; it is not computed here from the limit minus the totals.
     */
    @SerializedName("remainingDiscountsAmount")
    @Expose
    private Double remainingDiscountsAmount;

    public Double getRemainingDiscountsAmount() {
        return remainingDiscountsAmount;
    }

    public Double getTotalTripsDiscountsAmount() {
        return totalTripsDiscountsAmount;
    }

    public Double getTotalDeliveryOrdersDiscountsAmount() {
        return totalDeliveryOrdersDiscountsAmount;
    }

    public Double getMonthlyDiscountAmountLimit() {
        return monthlyDiscountAmountLimit;
    }
}
