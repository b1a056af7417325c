/*
 * Holds one membership benefit's display data and carries it between Android components as a
 * Parcelable. Parcel data carries no field names, so writeToParcel and the Parcel constructor must
 * use the same field order. status is left out of that order, so an item rebuilt from a Parcel has
 * a null status.
 */
package com.valvivik.igamebuy.module.member.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员权益实体类
 * 表示会员等级对应的权益信息
 */
public class BenefitItem implements Parcelable {


    private int id;
    private String name;
    private String iconRes;
    private BenefitStatus status;
    private String invertIconRes;
    private String lockRes;
    private String description;
    private boolean isInvert;
    private int sort;
    private boolean isAvailable; // 是否可用

      
    public BenefitItem() {
        
    }
    
    /**
     * Reads in exactly the order writeToParcel writes: id, name, iconRes, invertIconRes, lockRes,
     * description, isInvert, sort, isAvailable, type. A new field must go at the same position in
     * both methods.
     */
    protected BenefitItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        iconRes = in.readString();
        // status 不参与序列化
        invertIconRes = in.readString();
        lockRes = in.readString();
        description = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isInvert = (in.readByte() != 0);
        sort = in.readInt();
        isAvailable = (in.readByte() != 0);
        // type is declared further down but takes the last slot in the Parcel order.
        type = in.readString();
    }
    
    public int getId() {
        return id;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getIconRes() {
        return iconRes;
    }
    
    public void setIconRes(String iconRes) {
        this.iconRes = iconRes;
    }
    
    public String getLockRes() {
        return lockRes;
    }
    
    public void setLockRes(String lockRes) {
        this.lockRes = lockRes;
    }
    
    public BenefitStatus getStatus() {
        return status;
    }
    
    public void setStatus(BenefitStatus status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isInvert() {
        return isInvert;
    }
    
    public void setInvert(boolean invert) {
        isInvert = invert;
    }
    
    public int getSort() {
        return sort;
    }
    
    public void setSort(int sort) {
        this.sort = sort;
    }
    
    public boolean isAvailable() {
        return isAvailable;
    }
    
    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    /**
     * 设置反转图标资源
     */
    public void setInvertIconRes(String invertIconRes) {
        this.invertIconRes = invertIconRes;
    }

    /**
     * 获取反转图标资源
     */
    public String getInvertIconRes() {
        return invertIconRes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the layout the Parcel constructor depends on; reordering either side
        // corrupts every field after the change.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(iconRes);
        dest.writeString(invertIconRes);
        dest.writeString(lockRes);
        dest.writeString(description);
        dest.writeByte((byte) (isInvert ? 1 : 0));
        dest.writeInt(sort);
        dest.writeByte((byte) (isAvailable ? 1 : 0));
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }
    
    /**
     * Android looks up this static field by name to rebuild single items and, through newArray,
     * arrays of them.
     */
    public static final Creator<BenefitItem> CREATOR = new Creator<BenefitItem>() {
        @Override
        public BenefitItem createFromParcel(Parcel in) {
            return new BenefitItem(in);
        }
        
        @Override
        public BenefitItem[] newArray(int size) {
            return new BenefitItem[size];
        }
    };

    /**
     * Parcelled last, after isAvailable, in both directions.
     */
    private String type;


    public void setType(String type) {
        this.type = type;
    }
}
