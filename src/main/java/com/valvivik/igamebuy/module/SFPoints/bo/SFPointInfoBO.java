/*
 * Holds one service point: an id, an address in addr and enAddr, and a list of Service entries,
 * each carrying a code, names and time strings in two forms. Both classes implement Parcelable so
 * they can travel in a Bundle or Intent. Each Parcel constructor reads fields in exactly the order
 * its writeToParcel writes them, and the outer list is rebuilt through Service.CREATOR.
 */
package com.valvivik.igamebuy.module.SFPoints.bo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SFPointInfoBO implements Parcelable {

    public int id;
    public String addr;
    public String enAddr;
    /**
     * Starts empty for objects made with the no-argument constructor; the Parcel constructor
     * replaces it with the list read from the parcel.
     */
    public ArrayList<Service> serviceList =new ArrayList<>();

    public SFPointInfoBO() {
    }

    public SFPointInfoBO(Parcel in) {
        id = in.readInt();
        addr = in.readString();
        enAddr = in.readString();
        // This must stay the fourth read to match writeToParcel; reordering either side makes
        // fields read from the wrong bytes.
        serviceList = in.createTypedArrayList(Service.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(addr);
        dest.writeString(enAddr);
        dest.writeTypedList(serviceList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform uses this to rebuild points from a parcel and to size arrays of them.
     */
    public static final Creator<SFPointInfoBO> CREATOR = new Creator<SFPointInfoBO>() {
        @Override
        public SFPointInfoBO createFromParcel(Parcel in) {
            return new SFPointInfoBO(in);
        }

        @Override
        public SFPointInfoBO[] newArray(int size) {
            return new SFPointInfoBO[size];
        }
    };

    public static class Service implements Parcelable {
        public String code;
        public String name;
        public String enName;
        public String timeStr;
        public String enTimeStr;

        /**
         * Reads the five strings in the same order writeToParcel writes them: code, name, enName,
         * timeStr, enTimeStr.
         */
        public Service(Parcel in) {
            code = in.readString();
            name = in.readString();
            enName = in.readString();
            timeStr = in.readString();
            enTimeStr = in.readString();
        }

        public Service() {
        }

        /**
         * The outer class passes this to createTypedArrayList to rebuild each entry of
         * serviceList.
         */
        public static final Creator<Service> CREATOR = new Creator<Service>() {
            @Override
            public Service createFromParcel(Parcel in) {
                return new Service(in);
            }

            @Override
            public Service[] newArray(int size) {
                return new Service[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(name);
            dest.writeString(enName);
            dest.writeString(timeStr);
            dest.writeString(enTimeStr);
        }
    }
}
