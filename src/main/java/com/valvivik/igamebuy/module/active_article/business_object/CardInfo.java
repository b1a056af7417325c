/*
 * Holds a card number and password as a Parcelable so the pair can be passed inside an Intent or
 * Bundle; the two strings are written and read back in the same fixed order.
 */
package com.valvivik.igamebuy.module.active_article.business_object;

import android.os.Parcel;
import android.os.Parcelable;

public class CardInfo implements Parcelable {
    public String cardno;
    public String password;

    public CardInfo(String cardno, String password) {
        this.cardno = cardno;
        this.password = password;
    }

    /**
     * Reads cardno first and then password, which is the order writeToParcel writes them;
     * reordering only one side would swap the two values.
     */
    protected CardInfo(Parcel in) {
        cardno = in.readString();
        password = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardno);
        dest.writeString(password);
    }

    /**
     * Android's Parcel machinery looks up this static CREATOR field to rebuild instances, and
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<CardInfo> CREATOR = new Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel in) {
            return new CardInfo(in);
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };
}
