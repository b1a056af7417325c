package com.valvivik.igamebuy.module.order_payment.business_object;

/**
 * One event pushed over the order WebSocket, e.g. {"event":"risk-block","message":"..."}.
 */
public class OrderResponse {
    private String event;
    private String message;

    public String getEvent() {
        return event;
    }

    public String getMessage() {
        return message;
    }
}
