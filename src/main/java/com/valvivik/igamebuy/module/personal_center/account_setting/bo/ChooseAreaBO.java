/*
 * Holds one area's name, code and icon string and lets it travel inside a Parcel. writeToParcel
 * writes the three strings in the order name, code, icon, and the Parcel constructor reads them
 * back in that same order, so the two must always change together.
 */
package com.valvivik.igamebuy.module.personal_center.account_setting.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class ChooseAreaBO implements Parcelable {
    public String areaName;
    public String areaCode;
    public String areaIcon;

    public ChooseAreaBO(String areaName, String areaCode, String areaIcon) {
        this.areaName = areaName;
        this.areaCode = areaCode;
        this.areaIcon = areaIcon;
    }

    protected ChooseAreaBO(Parcel in) {
        areaName = in.readString();
        areaCode = in.readString();
        areaIcon = in.readString();
    }

    /**
     * The Parcelable mechanism uses CREATOR to rebuild single instances and arrays of this type.
     */
    public static final Creator<ChooseAreaBO> CREATOR = new Creator<ChooseAreaBO>() {
        @Override
        public ChooseAreaBO createFromParcel(Parcel in) {
            return new ChooseAreaBO(in);
        }

        @Override
        public ChooseAreaBO[] newArray(int size) {
            return new ChooseAreaBO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaName);
        dest.writeString(areaCode);
        dest.writeString(areaIcon);
    }
}
