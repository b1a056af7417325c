/*
 * Carries one order's id, amount, currency and time, all as strings filled by the constructor in
 * that order.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class ConsumerOrderBO {
    public String orderId;
    public String amount;
    public String currency;
    public String time;

    public ConsumerOrderBO(String orderId, String amount, String currency, String time) {
        this.orderId = orderId;
        this.amount = amount;
        this.currency = currency;
        this.time = time;
    }
}
