/*
 * Holds a response whose data gives a paid amount and a discount amount, both doubles.
 */
package com.valvivik.igamebuy.bean.order_and_pay;

public class DiscountCalcBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public double paid_amt;
        public double discount_amt;
    }
}
