/*
 * Holds one named value from the wallet's item list: a name string and a boxed Double amount that
 * stays null when the key is absent.
 */
package com.alraro.farw.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletItem {

    @SerializedName("itemValue")
    @Expose
    private Double itemValue;
    @SerializedName("itemName")
    @Expose
    private String itemName;

    public Double getItemValue() {
        return itemValue;
    }

    public String getItemName() {
        return itemName;
    }

}
