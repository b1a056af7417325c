/*
 * Carries one game account's login and role details as seven nullable strings and lets Android
 * pass them between components as a Parcelable. writeToParcel and the Parcel constructor move the
 * fields in the same fixed order, and CREATOR connects the two when a Parcel is unpacked.
 */
package com.valvivik.igamebuy.module.goods.business_object;

import android.os.Parcel;
import android.os.Parcelable;

public class UserGameInfo implements Parcelable {

    public String account;
    public String password;
    public String server;
    public String role;
    public String roleid;
    public String level;
    public String comment;


    public UserGameInfo(String account, String password, String server, String role, String roleid, String level, String comment) {
        this.account = account;
        this.password = password;
        this.server = server;
        this.role = role;
        this.roleid = roleid;
        this.level = level;
        this.comment = comment;
    }

    public UserGameInfo() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote, so reordering, adding or removing a
     * field on only one side shifts every later value into the wrong field.
     */
    protected UserGameInfo(Parcel in) {
        account = in.readString();
        password = in.readString();
        server = in.readString();
        role = in.readString();
        roleid = in.readString();
        level = in.readString();
        comment = in.readString();
    }

    /**
     * Android unpacks the object through this static CREATOR; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<UserGameInfo> CREATOR = new Creator<UserGameInfo>() {
        @Override
        public UserGameInfo createFromParcel(Parcel in) {
            return new UserGameInfo(in);
        }

        @Override
        public UserGameInfo[] newArray(int size) {
            return new UserGameInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(password);
        dest.writeString(server);
        dest.writeString(role);
        dest.writeString(roleid);
        dest.writeString(level);
        dest.writeString(comment);
    }
}
