package com.alraro.farw.ui.activities.deliverySection.models;

/**
 * The remaining delivery time as the three texts of the order's timer, e.g. "01h", "05m", "09s".
 */
public class TimerModel {
    private String hours;
    private String minutes;
    private String seconds;

    public TimerModel() {
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }
}
