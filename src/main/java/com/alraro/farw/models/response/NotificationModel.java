/*
 * Holds one notification as read from JSON: an id, a creation time string, a state code and a
 * nested Data object carrying the title and body. The state stays a raw Integer code and is not
 * interpreted here.
 */
package com.alraro.farw.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationModel {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Null when the response has no data object, so callers must check for null before calling
     * getTitle or getBody.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("creationTime")
    @Expose
    private String creationTime;
    @SerializedName("notificationState")
    @Expose
    private Integer notificationState;

    public Data getData() {
        return data;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getId() {
        return id;
    }

    public Integer getNotificationState() {
        return notificationState;
    }

    /**
     * The title and the HTML body of the notification.
     */
    public static class Data {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("body")
        @Expose
        private String body;

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
