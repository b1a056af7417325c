/*
 * Describes one payment channel offered for an order. Identity rests on code alone: equals and
 * hashCode both use only code. Two instances with the same code are therefore equal and collapse
 * to one HashSet entry whatever their price, tax or name. payUrl, maintainTip, currency and
 * isShowAmountThreshold are final; the other fields can be changed after construction.
 */
package com.valvivik.igamebuy.module.order_payment.business_object;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class PayChannelBO {
    public final String payUrl;
    /**
     * isOctopusOnline, isAliPaySDK, isGiftIg, isAliPayKrw, discountAmt and desc have no
     * constructor parameter, so they start as false, 0 or null until set directly.
     */
    public boolean isOctopusOnline;
    public final String maintainTip;
    public String discountNote;
    public boolean isGiveIg;
    public boolean isAliPaySDK;
    public int discountAmt;
    public final String currency;
    public double orderAmountThreshold;
    public final boolean isShowAmountThreshold;
    public String desc;
    public boolean isGiftIg;
    public double tax;
    public boolean isMaintain = false;
    public double totalPrice;
    public boolean isAliPayKrw;
    public String code;
    public String name;
    public String picUrl;



    public PayChannelBO(String code, String name, boolean isGiveIg, String currency, double tax, double totalPrice, String picUrl, String payUrl, String discountNote, boolean isShowAmountThreshold, double orderAmountThreshold, String maintainTip) {
        this.code = code;
        this.name = name;
        this.isGiveIg = isGiveIg;
        this.currency = currency;
        this.tax = tax;
        this.totalPrice = totalPrice;
        this.picUrl = picUrl;
        this.payUrl = payUrl;
        this.discountNote = discountNote;
        this.orderAmountThreshold = orderAmountThreshold;
        this.isShowAmountThreshold = isShowAmountThreshold;
        this.maintainTip = maintainTip;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code);
    }

    @NonNull
    @Override
    public String toString() {
        return "PayChannelBO{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing classes exactly means a subclass instance never equals a PayChannelBO.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PayChannelBO payChannelBO = (PayChannelBO) obj;
        return code.equals(payChannelBO.code);
    }
}
