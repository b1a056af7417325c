/*
 * Holds one user delivery address built from an OrdersUserAddressBean.DataBean.UserDeliveriesBean
 * and passes it between Android components as a Parcelable. UserDeliveryDialogAdapter shows its
 * address, name, phone and default flag.
 */
package com.valvivik.igamebuy.module.order_payment_entity.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvivik.igamebuy.bean.physical.OrdersUserAddressBean;

public class UserDeliveryBO implements Parcelable {
    /**
     * Not final because both constructors assign it after this initializer, so its false default
     * is always overwritten.
     */
    public boolean isDefaultAdd = false;
    private final int userId;
    private final int status;
    public final int id;
    public final String deliveryName;
    public final String deliveryAdd;
    public final String deliveryTel;
    public final String areaCode;

    /**
     * Reads in the order writeToParcel writes: id, userId, areaCode, name, address, phone, status,
     * then the default flag as a byte.
     */
    protected UserDeliveryBO(Parcel in) {
        id = in.readInt();
        userId = in.readInt();
        areaCode = in.readString();
        deliveryName = in.readString();
        deliveryAdd = in.readString();
        deliveryTel = in.readString();
        status = in.readInt();

        isDefaultAdd = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeString(areaCode);
        dest.writeString(deliveryName);
        dest.writeString(deliveryAdd);
        dest.writeString(deliveryTel);
        dest.writeInt(status);

        dest.writeByte((byte) (isDefaultAdd ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserDeliveryBO> CREATOR = new Creator<UserDeliveryBO>() {
        @Override
        public UserDeliveryBO createFromParcel(Parcel in) {
            return new UserDeliveryBO(in);
        }

        @Override
        public UserDeliveryBO[] newArray(int size) {
            return new UserDeliveryBO[size];
        }
    };

    public UserDeliveryBO(OrdersUserAddressBean.DataBean.UserDeliveriesBean bean){
        this.id = bean.id;
        this.userId = bean.userid;
        this.areaCode = bean.area;
        this.deliveryName = bean.delivery_name;
        this.deliveryAdd = bean.delivery_add;
        this.deliveryTel = bean.delivery_tel;
        this.status = bean.status;

        // Only a default_addr equal to 1 marks the default; 0, 2 or any other value gives false.
        this.isDefaultAdd = bean.default_addr == 1;
    }
}
