/*
 * Records a reward with its order id, card id, time and title, taken by the constructor in that
 * order.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class MyRewardBO {
    public String orderId;
    public String cardId;
    public String time;
    public String title;

    public MyRewardBO(String orderId, String cardId, String time, String title) {
        this.orderId = orderId;
        this.cardId = cardId;
        this.time = time;
        this.title = title;
    }
}
