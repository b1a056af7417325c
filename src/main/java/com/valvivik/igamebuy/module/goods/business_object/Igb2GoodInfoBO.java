/*
 * One purchasable goods entry with its price, flags, limits and charge-template list, passed
 * between Android components as a Parcelable. The constructors set the values that describe the
 * goods. maxBuyNum, canBuyNum, cartMode, virtuallyGoods and chargeList are not constructor
 * parameters and are assigned later through their public fields. writeToParcel and the Parcel
 * constructor handle every field in one shared order, and chargeList travels as a JSON string made
 * by Gson.
 */
package com.valvivik.igamebuy.module.goods.business_object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Igb2GoodInfoBO implements Parcelable {

    public Igb2GoodInfoBO(int integration, String item_name, String item_code, String item_data, int id, String title ,String currency, int goodsCode, double goodsPrice, double sourcePrice, String picUrl, int buyFlag, boolean walletFlag, boolean sendFlag, boolean feeFlag, int roleFlag, boolean showTimeDesc, String tagText, int buyLimit, String description,int dynamicItemGameFlag) {
        this.integration = integration;
        this.item_name = item_name;
        this.item_code = item_code;
        this.item_data = item_data;
        this.id = id;
        this.title = title;
        this.currency = currency;
        this.goodsCode = goodsCode;
        this.goodsPrice = goodsPrice;
        this.sourcePrice = sourcePrice;
        this.picUrl = picUrl;
        this.buyFlag = buyFlag;
        this.walletFlag = walletFlag;
        this.showTimeDesc = showTimeDesc;
        this.sendFlag = sendFlag;
        this.feeFlag = feeFlag;
        this.roleFlag = roleFlag;
        this.dynamicItemGameFlag = dynamicItemGameFlag;
        this.tagText = tagText;
        this.buyLimit = buyLimit;
        this.description = description;
    }

    /**
     * Same as the full constructor, with dynamicItemGameFlag set to 0.
     */
    public Igb2GoodInfoBO(int integration, String item_name, String item_code, String item_data, int id, String title ,String currency, int goodsCode, double goodsPrice, double sourcePrice, String picUrl, int buyFlag, boolean walletFlag, boolean sendFlag, boolean feeFlag, int roleFlag, boolean showTimeDesc, String tagText, int buyLimit, String description) {
        this(integration,item_name,item_code,item_data,id,title,currency,goodsCode,goodsPrice,sourcePrice,picUrl,buyFlag,walletFlag,sendFlag,feeFlag,roleFlag,showTimeDesc,tagText,buyLimit,description,0);
    }

    public final int id; // 商品id
    public final String title; // 商品标题 title

    public final String currency; // 商品币种 currency

    public final int goodsCode; // 商品编码 goods_code
    public final String item_code; // item_code
    public final String item_data; // item_data
    public final int integration; // 积分 integration


    public final double goodsPrice; // goods_price
    public final double sourcePrice; // 原价
    public final String description; // 商品描述 description
    public int buyFlag; // 购买标志
    public boolean walletFlag; // wallet_flag
    public boolean showTimeDesc; // showtime_desc


    public boolean sendFlag; // send_flag
    public boolean feeFlag; // fee_flag

    public String tagText; // tag_text

    public int buyLimit; // buy_limit

    public int roleFlag;

    public int dynamicItemGameFlag;

    public String picUrl;

    public final String item_name;

    /**
     * Starts at -1, as does canBuyNum, until a limit is assigned. The parcel carries the value
     * unchanged, so -1 survives a round trip.
     */
    public int maxBuyNum = -1;

    public int canBuyNum = -1;

    public int cartMode;

    /**
     * Neither constructor sets this field, so it stays 0 unless assigned. It is parcelled as an
     * int.
     */
    public int virtuallyGoods;

    /**
     * Starts empty for constructed objects. After unparcelling it holds whatever Gson rebuilt from
     * the JSON string.
     */
    public List<ChargeBO> chargeList = new ArrayList<>();

    /**
     * Reads in exactly the order writeToParcel writes. A field added to one side must be added at
     * the same position on the other, or every later read shifts. The four booleans come back from
     * single bytes, where any non-zero byte means true.
     */
    protected Igb2GoodInfoBO(Parcel in) {
        id = in.readInt();
        title = in.readString();
        currency = in.readString();
        goodsCode = in.readInt();
        item_code = in.readString();
        item_data = in.readString();
        integration = in.readInt();
        goodsPrice = in.readDouble();
        sourcePrice = in.readDouble();
        description = in.readString();
        buyFlag = in.readInt();
        walletFlag = in.readByte() != 0;
        showTimeDesc = in.readByte() != 0;
        sendFlag = in.readByte() != 0;
        feeFlag = in.readByte() != 0;
        tagText = in.readString();
        buyLimit = in.readInt();
        roleFlag = in.readInt();
        dynamicItemGameFlag = in.readInt();
        cartMode = in.readInt();
        maxBuyNum = in.readInt();
        canBuyNum = in.readInt();
        picUrl = in.readString();
        item_name = in.readString();
        virtuallyGoods = in.readInt();
        // ChargeBO is not Parcelable, so the list travels as JSON.
        chargeList = new Gson().fromJson(in.readString(), new TypeToken<List<ChargeBO>>() {}.getType());
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. Ints, strings and doubles
     * are written directly, the four booleans as 1 or 0 bytes, and chargeList last as Gson JSON.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(currency);
        dest.writeInt(goodsCode);
        dest.writeString(item_code);
        dest.writeString(item_data);
        dest.writeInt(integration);
        dest.writeDouble(goodsPrice);
        dest.writeDouble(sourcePrice);
        dest.writeString(description);
        dest.writeInt(buyFlag);
        dest.writeByte((byte) (walletFlag ? 1 : 0));
        dest.writeByte((byte) (showTimeDesc ? 1 : 0));
        dest.writeByte((byte) (sendFlag ? 1 : 0));
        dest.writeByte((byte) (feeFlag ? 1 : 0));
        dest.writeString(tagText);
        dest.writeInt(buyLimit);
        dest.writeInt(roleFlag);
        dest.writeInt(dynamicItemGameFlag);
        dest.writeInt(cartMode);
        dest.writeInt(maxBuyNum);
        dest.writeInt(canBuyNum);
        dest.writeString(picUrl);
        dest.writeString(item_name);
        dest.writeInt(virtuallyGoods);
        // The JSON holds each ChargeBO's non-transient fields, including the user input values and
        // the nested option lists, so the receiver gets the filled-in entries.
        dest.writeString(new Gson().toJson(chargeList));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild items and arrays of items from a parcel.
     */
    public static final Creator<Igb2GoodInfoBO> CREATOR = new Creator<Igb2GoodInfoBO>() {
        @Override
        public Igb2GoodInfoBO createFromParcel(Parcel in) {
            return new Igb2GoodInfoBO(in);
        }

        @Override
        public Igb2GoodInfoBO[] newArray(int size) {
            return new Igb2GoodInfoBO[size];
        }
    };
}
