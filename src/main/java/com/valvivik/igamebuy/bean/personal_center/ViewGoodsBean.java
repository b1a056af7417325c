/*
 * Holds a message, a code and a list of per-goods records, each holding a list of card entries.
 * Only the innermost class, CardInfoBean, is Parcelable, so card entries can travel through a
 * Parcel while the outer classes cannot.
 */
package com.valvivik.igamebuy.bean.personal_center;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ViewGoodsBean {
    public String message;
    public String code;
    public List<CardinfoBean> cardinfo;

    /**
     * Its name differs from the inner CardInfoBean only by letter case, so take care which one a
     * reference points to.
     */
    public static class CardinfoBean {
        public long id;
        public int goods_id;
        public String order_id;
        public int userid;
        public String goodsname;
        public int goods_count;
        public double goods_price;
        /**
         * Declared as ArrayList rather than List, so it can be passed directly wherever an
         * ArrayList of Parcelable is required.
         */
        public ArrayList<CardInfoBean> card_info;

        public static class CardInfoBean  implements Parcelable{
            public String password;
            public String cardnumber;

            /**
             * Reads cardnumber first and password second, matching writeToParcel. If the two reads
             * were swapped, the values would exchange silently, since both are Strings.
             */
            protected CardInfoBean(Parcel in) {
                cardnumber = in.readString();
                password = in.readString();
            }

            public static final Creator<CardInfoBean> CREATOR = new Creator<CardInfoBean>() {
                @Override
                public CardInfoBean createFromParcel(Parcel in) {
                    return new CardInfoBean(in);
                }

                @Override
                public CardInfoBean[] newArray(int size) {
                    return new CardInfoBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order defines the layout the Parcel constructor reads back.
                // describeContents returns 0 because no file descriptors are written.
                dest.writeString(cardnumber);
                dest.writeString(password);
            }
        }
    }
}
