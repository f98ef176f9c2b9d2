package com.alraro.farw.models.response;

/**
 * One trip chat message, a child of the Firebase node Trips/<id>/chat. senderType 1 is the
 * member (this app); any other value is the driver. The no-arg constructor and the setters let
 * DataSnapshot.getValue fill it.
 */
public class ChatModel {
    private String date;
    private String message;
    private int senderId;
    private int senderType;
    private long timeStamp;

    public ChatModel() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public int getSenderType() {
        return senderType;
    }

    public void setSenderType(int senderType) {
        this.senderType = senderType;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
