/*
 * Display values for a coupon row. The constructor renames its inputs: the threshold goes to
 * amount, the description to title, the validity date to time, and the formatted amount to
 * currency.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class CouponsBO {

    public CouponsBO(String couponAmountThreshold, String couponDescription, String validityDate, String couponAmountFormatted) {
        this.amount = couponAmountThreshold;
        this.title = couponDescription;
        this.time = validityDate;
        this.currency = couponAmountFormatted;
    }

    public String amount;
    public String title;
    public String time;
    public String currency;
}
