/*
 * A Parcelable holder for a set of account fields, so the whole object can be flattened into an
 * Android Parcel and rebuilt from it. writeToParcel writes every field in one fixed sequence, and
 * the Parcel constructor reads them back in exactly that sequence. CREATOR is the entry point
 * Android uses to rebuild instances. The field declaration order plays no part in this; only the
 * read and write sequences must agree.
 */
package com.valvivik.igamebuy.bean.personal_center;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckLoginBean implements Parcelable {
    public String choose_default_area;

    public String tel_area;

    public String message;

    public int paypal_status;

    public String left_amount;

    public String game_info;

    public int pay_pass;

    public int userlevel;

    public String tel;

    public String last_logintime;

    public String username;

    public String crtime;

    public String nickname;

    public int message_count;

    public String area;

    public int buyamt_limit;

    public String veri_phone;

    public String birthday;

    public long userid;

    public int account_risk;

    public String line_no;

    public int fbuser;

    public String consignee;

    public String line_type;

    public String veri_email;

    public String code;

    public String occupation;

    public String loginip;

    public String photo;

    public int left_integral;

    public String sex;

    public String currency;

    public String regip;

    public String address;

    public String name;

    public String comefrom;

    public int shop_cart_count;

    /**
     * The only declared constructor, so Java generates no default one, and instances come from
     * CREATOR or a subclass. Each read must match writeToParcel in position and type. For example,
     * userid is the fourth value and is read with readLong because it was written with writeLong.
     * Reading it with readInt, or swapping code and message, would silently shift or exchange
     * every later value. A new field must be added here and in writeToParcel at the same position.
     */
    protected CheckLoginBean(Parcel in) {
        choose_default_area = in.readString();
        code = in.readString();
        message = in.readString();
        userid = in.readLong();
        username = in.readString();
        left_amount = in.readString();
        userlevel = in.readInt();
        pay_pass = in.readInt();
        nickname = in.readString();
        address = in.readString();
        currency = in.readString();
        line_type = in.readString();
        line_no = in.readString();
        left_integral = in.readInt();
        crtime = in.readString();
        last_logintime = in.readString();
        regip = in.readString();
        area = in.readString();
        tel_area = in.readString();
        veri_phone = in.readString();
        veri_email = in.readString();
        name = in.readString();
        consignee = in.readString();
        tel = in.readString();
        comefrom = in.readString();
        buyamt_limit = in.readInt();
        paypal_status = in.readInt();
        shop_cart_count = in.readInt();
        message_count = in.readInt();
        game_info = in.readString();
        loginip = in.readString();
        fbuser = in.readInt();
        account_risk = in.readInt();
        photo = in.readString();
        birthday = in.readString();
        occupation = in.readString();
        sex = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one object and newArray to allocate a typed array
     * of the given size with all slots null.
     */
    public static final Creator<CheckLoginBean> CREATOR = new Creator<CheckLoginBean>() {
        @Override
        public CheckLoginBean createFromParcel(Parcel in) {
            return new CheckLoginBean(in);
        }

        @Override
        public CheckLoginBean[] newArray(int size) {
            return new CheckLoginBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence defines the layout that the Parcel constructor reads back. flags is
        // ignored, and a null String is written as null and read back as null by readString.
        dest.writeString(choose_default_area);
        dest.writeString(code);
        dest.writeString(message);
        dest.writeLong(userid);
        dest.writeString(username);
        dest.writeString(left_amount);
        dest.writeInt(userlevel);
        dest.writeInt(pay_pass);
        dest.writeString(nickname);
        dest.writeString(address);
        dest.writeString(currency);
        dest.writeString(line_type);
        dest.writeString(line_no);
        dest.writeInt(left_integral);
        dest.writeString(crtime);
        dest.writeString(last_logintime);
        dest.writeString(regip);
        dest.writeString(area);
        dest.writeString(tel_area);
        dest.writeString(veri_phone);
        dest.writeString(veri_email);
        dest.writeString(name);
        dest.writeString(consignee);
        dest.writeString(tel);
        dest.writeString(comefrom);
        dest.writeInt(buyamt_limit);
        dest.writeInt(paypal_status);
        dest.writeInt(shop_cart_count);
        dest.writeInt(message_count);
        dest.writeString(game_info);
        dest.writeString(loginip);
        dest.writeInt(fbuser);
        dest.writeInt(account_risk);
        dest.writeString(photo);
        dest.writeString(birthday);
        dest.writeString(occupation);
        dest.writeString(sex);
    }
}
