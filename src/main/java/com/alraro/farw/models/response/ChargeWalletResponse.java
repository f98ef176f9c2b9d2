/*
 * Response model for a wallet top-up, with getters only. It carries an online payment link, an
 * order reference, a redirect URL, a wait time before the payment is checked, and a message.
 */
package com.alraro.farw.models.response;

import com.google.gson.annotations.SerializedName;

public class ChargeWalletResponse {
    @SerializedName("onlinePaymentLink")
    String onlinePaymentLink = null;
    @SerializedName("orderReference")
    String orderReference = null;
    /**
     * The Java name callbackUrl reads the JSON key "paymentRedirectUrl", so getCallbackUrl returns
     * that key's value.
     */
    @SerializedName("paymentRedirectUrl")
    String callbackUrl = null;
    /**
     * The initializer values match Java's defaults, so a response without this key yields 0
     * seconds.
     */
    @SerializedName("secondsToWaitBeforeCheckPayment")
    int secondsToWaitBeforeCheckPayment = 0;
    @SerializedName("message")
    String message = null;

    public String getOnlinePaymentLink() {
        return onlinePaymentLink;
    }

    public String getOrderReference() {
        return orderReference;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getMessage() {
        return message;
    }

    public int getSecondsToWaitBeforeCheckPayment() {
        return secondsToWaitBeforeCheckPayment;
    }
}
