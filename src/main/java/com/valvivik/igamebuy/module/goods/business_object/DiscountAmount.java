/*
 * Pairs a discount amount with its currency, both kept as the strings given.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class DiscountAmount {
    public String amount;
    public String currency;

    public DiscountAmount(String amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
