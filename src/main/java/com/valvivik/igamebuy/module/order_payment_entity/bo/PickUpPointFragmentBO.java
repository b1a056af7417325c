/*
 * Holds a pickup contact's name, area code and telephone together with an SFPointInfoBO, and
 * passes them between Android components as a Parcelable.
 */
package com.valvivik.igamebuy.module.order_payment_entity.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvivik.igamebuy.module.SFPoints.bo.SFPointInfoBO;

public class PickUpPointFragmentBO implements Parcelable {
    public String name;
    public String areaCode;
    public String tel;

    /**
     * Starts as an empty object, so a newly constructed instance has a non-null value here; after
     * unparceling it holds whatever was written, null included.
     */
    public SFPointInfoBO sfPointInfoBO = new SFPointInfoBO();

    public PickUpPointFragmentBO() {
    }

    protected PickUpPointFragmentBO(Parcel in) {
        name = in.readString();
        areaCode = in.readString();
        tel = in.readString();
        // Reads in the order writeToParcel writes: three strings, then the nested Parcelable.
        sfPointInfoBO = in.readParcelable(SFPointInfoBO.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(areaCode);
        dest.writeString(tel);
        dest.writeParcelable(sfPointInfoBO, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PickUpPointFragmentBO> CREATOR = new Creator<PickUpPointFragmentBO>() {
        @Override
        public PickUpPointFragmentBO createFromParcel(Parcel in) {
            return new PickUpPointFragmentBO(in);
        }

        @Override
        public PickUpPointFragmentBO[] newArray(int size) {
            return new PickUpPointFragmentBO[size];
        }
    };
}
