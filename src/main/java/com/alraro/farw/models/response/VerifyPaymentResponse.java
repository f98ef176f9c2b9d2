package com.alraro.farw.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status of an online payment: succeed 0 is success, 1 still pending, 2 an error (as the result
 * layout shows them). It travels as Gson JSON in the "status" extra to the result screen.
 */
public class VerifyPaymentResponse {
    @SerializedName("succeed")
    @Expose
    private Integer succeed;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getSucceed() {
        return succeed;
    }

    public String getMessage() {
        return message;
    }
}
