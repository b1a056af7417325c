/*
 * Carries an order's payment details, covering status, timing, amounts, currency, goods, coupons,
 * a default delivery address and an SFPointInfoBO.Service. It can be passed between Android
 * components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, which lets CREATOR rebuild the parceled fields.
 */
package com.valvivik.igamebuy.module.order_payment_entity.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvivik.igamebuy.module.SFPoints.bo.SFPointInfoBO;

import java.util.List;

public class OrderPaymentEntityBO implements Parcelable {
    public int status;
    public long orderCreateTime, orderRemainingTime;
    public String orderId;
    public String remark;
    public boolean entityFlag;
    public int giftIg;
    public double freightAmt;
    public String currency;
    public double igbDeductRateLimit;
    public int orderUsedIntegral, orderIgbAmt;
    public double amount;
    public List<OrderPaymentEntityGoodsInfo> goodsInfoList;
    public List<BindCouponBO> couponBOList;
    public int defaultDelivery;
    public String defaultDeliveryAdd, defaultDeliveryName, defaultDeliveryArea, defaultDeliveryTel;
    public SFPointInfoBO.Service sfService;

    /**
     * Used when fields are filled in one by one; until then every field holds its Java default.
     */
    public OrderPaymentEntityBO() {
    }

    protected OrderPaymentEntityBO(Parcel in) {
        status = in.readInt();
        orderCreateTime = in.readLong();
        orderRemainingTime = in.readLong();
        orderId = in.readString();
        remark = in.readString();
        // A boolean travels as one byte, 1 for true and 0 for false, matching the writeByte call
        // in writeToParcel.
        entityFlag = in.readByte() != 0;
        giftIg = in.readInt();
        freightAmt = in.readDouble();
        currency = in.readString();
        igbDeductRateLimit = in.readDouble();
        orderUsedIntegral = in.readInt();
        orderIgbAmt = in.readInt();
        amount = in.readDouble();
        defaultDelivery = in.readInt();
        defaultDeliveryAdd = in.readString();
        defaultDeliveryName = in.readString();
        defaultDeliveryArea = in.readString();
        defaultDeliveryTel = in.readString();
        // The class loader of SFPointInfoBO.Service lets the nested Parcelable be found when
        // reading; a null sfService comes back as null.
        sfService = in.readParcelable(SFPointInfoBO.Service.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be read at the same point in the Parcel constructor. A
        // mismatch shifts every later read: an extra writeInt placed before orderId, for example,
        // would make orderId and every field after it read the wrong data.
        dest.writeInt(status);
        dest.writeLong(orderCreateTime);
        dest.writeLong(orderRemainingTime);
        dest.writeString(orderId);
        dest.writeString(remark);
        dest.writeByte((byte) (entityFlag ? 1 : 0));
        dest.writeInt(giftIg);
        dest.writeDouble(freightAmt);
        dest.writeString(currency);
        dest.writeDouble(igbDeductRateLimit);
        dest.writeInt(orderUsedIntegral);
        dest.writeInt(orderIgbAmt);
        dest.writeDouble(amount);
        dest.writeInt(defaultDelivery);
        dest.writeString(defaultDeliveryAdd);
        dest.writeString(defaultDeliveryName);
        dest.writeString(defaultDeliveryArea);
        dest.writeString(defaultDeliveryTel);
        dest.writeParcelable(sfService, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderPaymentEntityBO> CREATOR = new Creator<OrderPaymentEntityBO>() {
        @Override
        public OrderPaymentEntityBO createFromParcel(Parcel in) {
            return new OrderPaymentEntityBO(in);
        }

        @Override
        public OrderPaymentEntityBO[] newArray(int size) {
            return new OrderPaymentEntityBO[size];
        }
    };
}
