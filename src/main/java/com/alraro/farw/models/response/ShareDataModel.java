/*
 * Holds a share prompt read from JSON as three strings (task, prize and message), exposed only
 * through getters that return them as stored.
 */
package com.alraro.farw.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareDataModel {

    @SerializedName("task")
    @Expose
    private String task;
    @SerializedName("prize")
    @Expose
    private String prize;
    @SerializedName("message")
    @Expose
    private String message;

    public String getTask() {
        return task;
    }

    public String getPrize() {
        return prize;
    }

    public String getMessage() {
        return message;
    }
}
