/*
 * Holds one goods line of an order: its ids, display text, prices, count and currency, plus a
 * deposit price and a flag marking deposit goods.
 */
package com.valvivik.igamebuy.module.order_payment_entity.bo;

public class OrderPaymentEntityGoodsInfo {

    public int goodsId;
    public String picUrl;
    public String title;
    public String cTitle;
    public int roleFlag;
    public String roleInfo;
    public double price;
    public double amt;
    public int count;
    public String currency;
    public double depositPrice;
    public boolean isDepositGoods = false;

}
