/*
 * Coupon details carried between screens as a Parcelable, together with the UI-only isExpanded
 * flag. The ten-argument constructor sets the data fields and leaves isExpanded false. The parcel
 * constructor and writeToParcel mirror each other field by field, so an expanded state survives
 * being parcelled.
 */
package com.valvivik.igamebuy.module.goods.business_object;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsCouponBO implements Parcelable {
    public String id;
    public String title;
    public int type;
    public String useContent;
    public int status;
    /**
     * startPoint and point are doubles while deductionValue is a string; each is parcelled with
     * the matching writeDouble or writeString call.
     */
    public double startPoint;
    public double point;
    public String endTimestamp;
    public String currency;
    public String deductionValue;
    public boolean isExpanded = false; // 折叠状态，默认为 false

    /**
     * Read order must match writeToParcel exactly: id, title, type, status, startPoint, point,
     * endTimestamp, currency, useContent, deductionValue, then isExpanded.
     */
    protected GoodsCouponBO(Parcel in) {
        id = in.readString();
        title = in.readString();
        type = in.readInt();
        status = in.readInt();
        startPoint = in.readDouble();
        point = in.readDouble();
        endTimestamp = in.readString();
        currency = in.readString();
        useContent = in.readString();
        deductionValue = in.readString();
        // Any non-zero byte reads as true. writeToParcel writes 1 for true and 0 for false, so
        // true round-trips as 1 and comes back true.
        isExpanded = in.readByte() != 0;
    }

    /**
     * Takes the data fields in the same order as the parcel layout, without the expanded flag,
     * which stays false.
     */
    public GoodsCouponBO(String id, String title, int type, int status, double startPoint, double point, String endTimestamp, String currency, String useContent, String deductionValue) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.status = status;
        this.startPoint = startPoint;
        this.point = point;
        this.endTimestamp = endTimestamp;
        this.currency = currency;
        this.useContent = useContent;
        this.deductionValue = deductionValue;
    }

    /**
     * Must write in the order the Parcel constructor reads. A new field has to go at the same
     * position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeDouble(startPoint);
        dest.writeDouble(point);
        dest.writeString(endTimestamp);
        dest.writeString(currency);
        dest.writeString(useContent);
        dest.writeString(deductionValue);
        // The flag is stored as a single byte, 1 or 0.
        dest.writeByte((byte) (isExpanded ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild a GoodsCouponBO, or an array of them, from a parcel.
     */
    public static final Creator<GoodsCouponBO> CREATOR = new Creator<GoodsCouponBO>() {
        @Override
        public GoodsCouponBO createFromParcel(Parcel in) {
            return new GoodsCouponBO(in);
        }

        @Override
        public GoodsCouponBO[] newArray(int size) {
            return new GoodsCouponBO[size];
        }
    };
}
