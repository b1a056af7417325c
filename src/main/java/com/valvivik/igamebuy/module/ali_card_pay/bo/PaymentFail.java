/*
 * Holds a payment's result code, message and status as plain fields.
 */
package com.valvivik.igamebuy.module.ali_card_pay.bo;

public class PaymentFail {
    public String paymentResultCode;
    public String paymentResultMessage;
    public String paymentStatus;
}
