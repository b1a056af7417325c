/*
 * Holds one delivery address as public strings, with each place field paired with an en-prefixed
 * counterpart, and lets it pass between Android components as a Parcelable. The Parcel constructor
 * reads the seven strings back in exactly the order writeToParcel writes them. Adding or moving a
 * field means changing both in step.
 */
package com.valvivik.igamebuy.module.user_delivery_address.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDeliveryAddressBO implements Parcelable {

    public String id;

    public String region;

    public String enRegion;

    public String district;

    public String enDistrict;

    public String detailAddress;

    public String enDetailAddress;

    /**
     * Empty constructor so the fields can be set one by one after creation.
     */
    public UserDeliveryAddressBO() {
    }

    protected UserDeliveryAddressBO(Parcel in) {
        id = in.readString();
        region = in.readString();
        enRegion = in.readString();
        district = in.readString();
        enDistrict = in.readString();
        detailAddress = in.readString();
        enDetailAddress = in.readString();
    }

    public static final Creator<UserDeliveryAddressBO> CREATOR = new Creator<UserDeliveryAddressBO>() {
        @Override
        public UserDeliveryAddressBO createFromParcel(Parcel in) {
            return new UserDeliveryAddressBO(in);
        }

        @Override
        public UserDeliveryAddressBO[] newArray(int size) {
            return new UserDeliveryAddressBO[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(region);
        dest.writeString(enRegion);
        dest.writeString(district);
        dest.writeString(enDistrict);
        dest.writeString(detailAddress);
        dest.writeString(enDetailAddress);
    }
}
