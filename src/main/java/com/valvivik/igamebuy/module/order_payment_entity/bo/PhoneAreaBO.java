/*
 * Holds one phone area entry copied from an AreaBean.DataBean and passes it between Android
 * components as a Parcelable.
 */
package com.valvivik.igamebuy.module.order_payment_entity.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvivik.igamebuy.bean.login.AreaBean;

public class PhoneAreaBO implements Parcelable {
    public final String key;
    public final String value;
    public final String  areaName;
    public final String areaNumber;

    /**
     * Copies the four strings from the bean, mapping area_name and area_number to camel-case
     * fields.
     */
    public PhoneAreaBO(AreaBean.DataBean bean) {
        this.key = bean.key;
        this.value = bean.value;
        this.areaName = bean.area_name;
        this.areaNumber = bean.area_number;
    }


    /**
     * The fields are final, so each is assigned exactly once here, in the order writeToParcel
     * writes them: key, value, areaName, areaNumber.
     */
    protected PhoneAreaBO(Parcel in) {
        key = in.readString();
        value = in.readString();
        areaName = in.readString();
        areaNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(areaName);
        dest.writeString(areaNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays of them from a Parcel.
     */
    public static final Creator<PhoneAreaBO> CREATOR = new Creator<PhoneAreaBO>() {
        @Override
        public PhoneAreaBO createFromParcel(Parcel in) {
            return new PhoneAreaBO(in);
        }

        @Override
        public PhoneAreaBO[] newArray(int size) {
            return new PhoneAreaBO[size];
        }
    };
}
