/*
 * Event object that carries one boolean flag in a public field assigned by the constructor.
 */
package com.alraro.farw.models.eventbus;

public class LogoutEvent {
    public boolean isLogout;

    public LogoutEvent(boolean isLogout) {
        this.isLogout = isLogout;
    }
}
