/*
 * Holds the reply to a device verification: a session status code, a title and message, and a list
 * of IceServers entries. It is read-only. The getter returns the list field itself, so changes
 * made to that list show up in this instance.
 */
package com.alraro.farw.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alraro.farw.calling.models.IceServers;

import java.util.ArrayList;

public class RegisteredDeviceVerifyDto {

    @SerializedName("sessionStatus")
    @Expose
    private int sessionStatus;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("iceServers")
    @Expose
    private ArrayList<IceServers> iceServers ;


    public int getSessionStatus() {
        return sessionStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<IceServers> getIceServers() {
        return iceServers;
    }
}
