/*
 * A title, key and value triple that can be passed between Android components as a Parcelable. The
 * parcel constructor and writeToParcel handle the three strings in the same order: title, key,
 * value.
 */
package com.valvivik.igamebuy.module.goods.business_object;

import android.os.Parcel;
import android.os.Parcelable;

public class GameInfoSettingBO implements Parcelable {
    public String title;
    public String key;
    public String value;

    public GameInfoSettingBO(String title, String key, String value) {
        this.title = title;
        this.key = key;
        this.value = value;
    }

    /**
     * Must read in exactly the order writeToParcel writes; reordering either side would put
     * strings into the wrong fields.
     */
    protected GameInfoSettingBO(Parcel in) {
        title = in.readString();
        key = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<GameInfoSettingBO> CREATOR = new Creator<GameInfoSettingBO>() {
        @Override
        public GameInfoSettingBO createFromParcel(Parcel in) {
            return new GameInfoSettingBO(in);
        }

        @Override
        public GameInfoSettingBO[] newArray(int size) {
            return new GameInfoSettingBO[size];
        }
    };
}
