/*
 * Holds a member's wallet summary read from JSON: balance and credit limit, aggregated trip
 * amounts (cost, cash payments, wallet payments, penalties, collected penalties, cashback) and a
 * list of WalletItem entries. Each getter returns the stored value unchanged. No total is computed
 * from the others or from the item list, so the figures agree only as far as the server makes them
 * agree.
 */
package com.alraro.farw.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyWallet {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("creditLimit")
    @Expose
    private Double creditLimit;
    /**
     * Every amount is a boxed Double, so any absent key reads as null and must be checked before
     * arithmetic.
     */
    @SerializedName("balance")
    @Expose
    private Double balance;
    @SerializedName("tripsPaidAmountFromWallet")
    @Expose
    private Double tripsPaidAmountFromWallet;
    @SerializedName("tripsCredit")
    @Expose
    private Double tripsCredit;
    @SerializedName("totalPayments")
    @Expose
    private Double totalPayments;
    /**
     * Starts as null, and Gson replaces it only when the key is present, so callers must handle
     * null as well as an empty list.
     */
    @SerializedName("walletItems")
    @Expose
    private List<WalletItem> walletItems = null;
    @SerializedName("totalCredit")
    @Expose
    private Double totalCredit;
    @SerializedName("totalDebit")
    @Expose
    private Double totalDebit;
    /**
     * From here the annotation order is reversed, which has no effect: Gson reads both annotations
     * whatever their order.
     */
    @Expose
    @SerializedName("tripsCost")
    private Double tripsCost;
    @Expose
    @SerializedName("tripsCashPayments")
    private Double tripsCashPayments;
    @Expose
    @SerializedName("tripsPenalties")
    private Double tripsPenalties;
    @Expose
    @SerializedName("tripsCollectedPenalties")
    private Double tripsCollectedPenalties;
    @Expose
    @SerializedName("tripsPenaltiesPaidAmountFromWallet")
    private Double tripsPenaltiesPaidAmountFromWallet;
    @Expose
    @SerializedName("tripsCashback")
    private Double tripsCashback;

    public Double getCreditLimit() {
        return creditLimit;
    }

    public Double getBalance() {
        return balance;
    }

    public Double getTripsPaidAmountFromWallet() {
        return tripsPaidAmountFromWallet;
    }

    public Double getTripsCredit() {
        return tripsCredit;
    }

    public Double getTotalPayments() {
        return totalPayments;
    }

    public Integer getId() {
        return id;
    }

    public List<WalletItem> getWalletItems() {
        return walletItems;
    }

    public Double getTotalCredit() {
        return totalCredit;
    }

    public Double getTotalDebit() {
        return totalDebit;
    }

    public Double getTripsCost() {
        return tripsCost;
    }

    public Double getTripsCashPayments() {
        return tripsCashPayments;
    }

    public Double getTripsPenalties() {
        return tripsPenalties;
    }

    public Double getTripsCollectedPenalties() {
        return tripsCollectedPenalties;
    }

    public Double getTripsPenaltiesPaidAmountFromWallet() {
        return tripsPenaltiesPaidAmountFromWallet;
    }

    public Double getTripsCashback() {
        return tripsCashback;
    }
}
