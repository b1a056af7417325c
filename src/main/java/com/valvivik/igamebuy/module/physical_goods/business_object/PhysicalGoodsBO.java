/*
 * Holds one purchasable variant of a product, with its prices, image JSON text, presale times,
 * count and flags, and can be passed between Android components as a Parcelable.
 */
package com.valvivik.igamebuy.module.physical_goods.business_object;

import android.os.Parcel;
import android.os.Parcelable;

public class PhysicalGoodsBO implements Parcelable {
    public final int id;
    public final String title;
    public final String currency;
    public final int goodsCode;
    public final double originPrice;

    public final double goodsPrice;

    public final double depositPrice;

    public final double presalePrice;

    /**
     * JSON array text of image addresses; the item adapter loads only its first entry.
     */
    public String images;

    public String preStartTime;

    public String preEndTime;

    /**
     * Filled from the server's current_timestamp, alongside the presale start and end times.
     */
    public int currentTimestamp;

    /**
     * Filled from the server's left_count; the item adapter shows its extra label when this is 0.
     */
    public int count;
    public int buyFlag;

    public String extras;

    public PhysicalGoodsBO(int id, String title, String currency, int goodsCode, double originPrice,
                           double goodsPrice, double depositPrice, double presalePrice, String images,
                           String preStartTime, String preEndTime, int currentTimestamp, int count,
                           int buyFlag, String extras) {
        this.id = id;
        this.title = title;
        this.currency = currency;
        this.goodsCode = goodsCode;
        this.originPrice = originPrice;
        this.goodsPrice = goodsPrice;
        this.depositPrice = depositPrice;
        this.presalePrice = presalePrice;
        this.images = images;
        this.preStartTime = preStartTime;
        this.preEndTime = preEndTime;
        this.currentTimestamp = currentTimestamp;
        this.count = count;
        this.buyFlag = buyFlag;
        this.extras = extras;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field in
     * one method without the other shifts every later value.
     */
    protected PhysicalGoodsBO(Parcel in) {
        id = in.readInt();
        title = in.readString();
        currency = in.readString();
        goodsCode = in.readInt();
        originPrice = in.readDouble();
        goodsPrice = in.readDouble();
        depositPrice = in.readDouble();
        presalePrice = in.readDouble();
        images = in.readString();
        preStartTime = in.readString();
        preEndTime = in.readString();
        currentTimestamp = in.readInt();
        count = in.readInt();
        buyFlag = in.readInt();
        extras = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(currency);
        dest.writeInt(goodsCode);
        dest.writeDouble(originPrice);
        dest.writeDouble(goodsPrice);
        dest.writeDouble(depositPrice);
        dest.writeDouble(presalePrice);
        dest.writeString(images);
        dest.writeString(preStartTime);
        dest.writeString(preEndTime);
        dest.writeInt(currentTimestamp);
        dest.writeInt(count);
        dest.writeInt(buyFlag);
        dest.writeString(extras);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel through the protected
     * constructor.
     */
    public static final Creator<PhysicalGoodsBO> CREATOR = new Creator<PhysicalGoodsBO>() {
        @Override
        public PhysicalGoodsBO createFromParcel(Parcel in) {
            return new PhysicalGoodsBO(in);
        }

        @Override
        public PhysicalGoodsBO[] newArray(int size) {
            return new PhysicalGoodsBO[size];
        }
    };
}
