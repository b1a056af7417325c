/*
 * Carries one photo's title and URL between screens as a Parcelable.
 */
package com.valvivik.igamebuy.module.upload_example_photo.business_object;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoBO implements Parcelable {

    public String url;
    public String title;

    /**
     * The arguments come in title-then-URL order, which is the reverse of the field declarations.
     */
    public PhotoBO(String title, String url) {
        this.title = title;
        this.url = url;
    }


    /**
     * Reads in the same order writeToParcel wrote: title first, then URL. Swapping either side
     * would swap the two values.
     */
    private PhotoBO(Parcel in) {
        this.title = in.readString();
        this.url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.url);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }


    public static final Creator<PhotoBO> CREATOR = new Creator<PhotoBO>() {
        @Override
        public PhotoBO createFromParcel(Parcel source) {
            return new PhotoBO(source);
        }

        @Override
        public PhotoBO[] newArray(int size) {
            return new PhotoBO[size];
        }
    };
}
