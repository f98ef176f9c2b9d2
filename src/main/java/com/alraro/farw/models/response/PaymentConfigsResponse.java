package com.alraro.farw.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Limits and tax of an online wallet charge, and the cards saved before. The amounts are floats,
 * as the charge screen and its binding read them; an absent key reads as 0.
 */
public class PaymentConfigsResponse {
    @SerializedName("minAmountToCharge")
    @Expose
    private float minAmountToCharge;
    @SerializedName("maxAmountToCharge")
    @Expose
    private float maxAmountToCharge;
    @SerializedName("taxPercentagePerTransaction")
    @Expose
    private float taxPercentagePerTransaction;
    @SerializedName("taxAmountPerTransaction")
    @Expose
    private float taxAmountPerTransaction;
    @SerializedName("previousCards")
    @Expose
    private List<PreviousCards> previousCards;

    public float getMinAmountToCharge() {
        return minAmountToCharge;
    }

    public float getMaxAmountToCharge() {
        return maxAmountToCharge;
    }

    public float getTaxPercentagePerTransaction() {
        return taxPercentagePerTransaction;
    }

    public float getTaxAmountPerTransaction() {
        return taxAmountPerTransaction;
    }

    public List<PreviousCards> getPreviousCards() {
        return previousCards;
    }
}
