package com.valvivik.igamebuy.module.order_payment_entity.bo;

/**
 * Record of a discount use. discountAmt is an int, unlike the double amounts elsewhere in this
 * package.
 */
public class DiscountUsedRecordBO {

    public int deId;
    public int discountAmt;
    public String paymentChannel;
    public int status;
    public String orderId;
}
