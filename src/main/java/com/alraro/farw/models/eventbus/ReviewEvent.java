/*
 * Event object that carries one trip id in a public field assigned by the constructor.
 */
package com.alraro.farw.models.eventbus;

public class ReviewEvent {
    public String tripId;
    public ReviewEvent(String tripId){
        this.tripId=tripId;
    }
}
