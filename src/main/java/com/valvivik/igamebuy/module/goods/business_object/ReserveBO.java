/*
 * Account and role details for a reservation, carried as a Parcelable. The eight-argument
 * constructor fills the string fields but not role_flag, which stays 0 unless assigned. The
 * no-argument constructor leaves everything unset so the fields can be filled one by one. Parcel
 * read and write handle all nine fields in the same order.
 */
package com.valvivik.igamebuy.module.goods.business_object;

import android.os.Parcel;
import android.os.Parcelable;

public class ReserveBO implements Parcelable {
    public String user_id;
    public String role_id;
    public String account_id;
    public String role_name;
    public String server_name;
    public String identity_data;
    public String account;
    public String login_info_data;
    /**
     * Set only by direct assignment or by unparcelling.
     */
    public int role_flag;

    public ReserveBO(String user_id, String role_id, String account_id, String role_name, String server_name, String identity_data, String account, String login_info_data) {
        this.user_id = user_id;
        this.role_id = role_id;
        this.account_id = account_id;
        this.role_name = role_name;
        this.server_name = server_name;
        this.identity_data = identity_data;
        this.account = account;
        this.login_info_data = login_info_data;
    }

    /**
     * Leaves the strings null and role_flag at 0.
     */
    public ReserveBO() {
    }

    /**
     * Reads the eight strings and then role_flag, matching writeToParcel. Changing either order
     * would swap values between fields such as role_id and account_id.
     */
    protected ReserveBO(Parcel in) {
        user_id = in.readString();
        role_id = in.readString();
        account_id = in.readString();
        role_name = in.readString();
        server_name = in.readString();
        identity_data = in.readString();
        account = in.readString();
        login_info_data = in.readString();
        role_flag = in.readInt();
    }

    /**
     * Writes role_flag last as an int, after the eight strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(role_id);
        dest.writeString(account_id);
        dest.writeString(role_name);
        dest.writeString(server_name);
        dest.writeString(identity_data);
        dest.writeString(account);
        dest.writeString(login_info_data);
        dest.writeInt(role_flag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild instances and arrays from a parcel.
     */
    public static final Creator<ReserveBO> CREATOR = new Creator<ReserveBO>() {
        @Override
        public ReserveBO createFromParcel(Parcel in) {
            return new ReserveBO(in);
        }

        @Override
        public ReserveBO[] newArray(int size) {
            return new ReserveBO[size];
        }
    };
}
