/*
 * Holds one pickup store built from an OrdersUserAddressBean.DataBean.PickupDictsBean together
 * with its selection flag, and passes it between Android components as a Parcelable.
 */
package com.valvivik.igamebuy.module.order_payment_entity.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvivik.igamebuy.bean.physical.OrdersUserAddressBean;

public class PickupStoreBO implements Parcelable {

    private final int id;
    public final String name;
    public final String address;
    public final String memo;
    public final String telephone;
    /**
     * The only public field that is not final, so the selection can change while the store details
     * stay fixed; PickUpStoreDialogAdapter reads it to mark the row.
     */
    public boolean isSelected;
    private String preTime;

    /**
     * Copies id and the four display strings from the bean; the selection flag comes from the
     * caller.
     */
    public PickupStoreBO(OrdersUserAddressBean.DataBean.PickupDictsBean bean, boolean isSelected) {
        this.id = bean.id;
        this.name = bean.name;
        this.address = bean.address;
        this.memo = bean.memo;
        this.telephone = bean.telephone;

        this.isSelected = isSelected;
    }


    /**
     * The order must mirror writeToParcel: id, four strings, preTime, then isSelected as a byte,
     * where any non-zero value reads as true.
     */
    protected PickupStoreBO(Parcel in) {
        id = in.readInt();
        name = in.readString();
        address = in.readString();
        memo = in.readString();
        telephone = in.readString();
        preTime = in.readString();
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(memo);
        dest.writeString(telephone);
        dest.writeString(preTime);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PickupStoreBO> CREATOR = new Creator<PickupStoreBO>() {
        @Override
        public PickupStoreBO createFromParcel(Parcel in) {
            return new PickupStoreBO(in);
        }

        @Override
        public PickupStoreBO[] newArray(int size) {
            return new PickupStoreBO[size];
        }
    };
}
