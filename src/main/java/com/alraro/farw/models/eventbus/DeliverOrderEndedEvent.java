/*
 * Event object that carries one order id in a public field assigned by the constructor.
 */
package com.alraro.farw.models.eventbus;

public class DeliverOrderEndedEvent {
    public String orderId;
    public DeliverOrderEndedEvent(String orderId){
        this.orderId=orderId;
    }
}
