/*
 * Holds one payment record for an order (payment code and name, amount paid, tax fee, currency and
 * points used) and lets Android pass it between components as a Parcel. The public constructor
 * fills the fields directly, while writeToParcel and the Parcel constructor form a pair that
 * CREATOR uses to rebuild copies, so both must handle the same six fields in the same order and
 * types.
 */
package com.valvivik.igamebuy.module.order_detail.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderGoodInfoBO implements Parcelable {
    /**
     * 支付方式Code
     */
    public String paymentType ;
    /**
     * 实付金额
      */
    public double paidAmt ;
    /**
     * 支付方式名称
     */
    public String paymentName ;
    /**
     * 路税费
     */
    public double taxFee ;
    /**
     * 货币类型
     */
    public String currency ;

    /**
     * 消耗积分
     */
    public int usedIntegral ;

    /**
     * The last parameter, userIntegral, is stored in usedIntegral.
     */
    public OrderGoodInfoBO(String paymentType, double paidAmt, String paymentName, double taxFee, String currency, int userIntegral) {
        this.paymentType = paymentType;
        this.paidAmt = paidAmt;
        this.paymentName = paymentName;
        this.taxFee = taxFee;
        this.currency = currency;
        this.usedIntegral = userIntegral;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing the order on one
     * side only would shift values into the wrong fields.
     */
    protected OrderGoodInfoBO(Parcel in) {
        paymentType = in.readString();
        paidAmt = in.readDouble();
        paymentName = in.readString();
        taxFee = in.readDouble();
        currency = in.readString();
        usedIntegral = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentType);
        dest.writeDouble(paidAmt);
        dest.writeString(paymentName);
        dest.writeDouble(taxFee);
        dest.writeString(currency);
        dest.writeInt(usedIntegral);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances and arrays of
     * this type from a Parcel.
     */
    public static final Creator<OrderGoodInfoBO> CREATOR = new Creator<OrderGoodInfoBO>() {
        @Override
        public OrderGoodInfoBO createFromParcel(Parcel in) {
            return new OrderGoodInfoBO(in);
        }

        @Override
        public OrderGoodInfoBO[] newArray(int size) {
            return new OrderGoodInfoBO[size];
        }
    };
}
