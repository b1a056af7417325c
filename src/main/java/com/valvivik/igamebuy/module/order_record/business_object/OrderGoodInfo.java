/*
 * Holds one purchased goods line of an order and lets it travel between Android components as a
 * Parcelable. The four shorter constructors chain into the constructor that also takes
 * renewSource. When a value is not given, renewSource becomes null and roleFlag and
 * dynamicItemGameFlag become 0. writeToParcel and the Parcel constructor must walk the fields in
 * one identical order, which is not the constructor parameter order. The GameInfoSettingBO entries
 * are written nested inside the same Parcel and rebuilt through GameInfoSettingBO.CREATOR.
 */
package com.valvivik.igamebuy.module.order_record.business_object;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;

import java.util.List;

public class OrderGoodInfo implements Parcelable {

    public String goodsId;//商品id
    public String pid;//父id
    public String url;//图片地址
    public String name;//商品名称
    public String desc;//描述
    public String roleInfo;//角色信息
    public String currency;//币种
    public String price;//价格
    public int count;
    /**
     * Final, so every constructor path, the Parcel one included, assigns it exactly once and it
     * cannot be changed afterwards, unlike every other field here.
     */
    public final String singlePrice;
    public int goodsType; //商品类型  1游戏  2游戏道具  3游戏点卡  4钱包充值
    public String renewSource; //续费来源
    public int roleFlag; //角色信息是否显示标志位  0：不显示服务器信息，1：显示服务器信息

    public String giftIg; // 赠送的现金

    public boolean isShowLookCode;   //查看激活码标志
    public boolean isWallet;       //是否是钱包换取IG币的商品
    public List<String> list;     //角色信息列表
    public boolean isEntityFlag; //实体商品标志  true如果是实体商品，false电子商品
    public String balance_start_time;   //钱包交易的创建时间
    public String balance_end_time;     //钱包交易的失效时间
    public List<GameInfoSettingBO> gameInfoSettingList; //动态游戏物品游戏角色等相关详情信息列表(商品订单列表详情使用)
    public int dynamicItemGameFlag; //判断动态游戏物品是否是游戏详情标志位: 0:非游戏 1:游戏

    /**
     * Forwards to the roleFlag overload with roleFlag 0 and dynamicItemGameFlag 0, and that
     * overload leaves renewSource null. Here the int after goodsType is count, but in the roleFlag
     * overloads it is roleFlag. Adding or dropping one int argument therefore switches overload
     * and shifts the meaning of every later int.
     */
    public OrderGoodInfo(String goodsId, String pid, String name, String desc, String url, String currency,
                         int goodsType, int count, String singlePrice, String price, String giftIg, String roleInfo
            , boolean isShowLookCode, boolean isWallet, List<String> list, boolean isEntityFlag, String balance_start_time, String balance_end_time,
                         List<GameInfoSettingBO> gameInfoSettingList) {
        this(goodsId, pid, name, desc, url, currency, goodsType, 0, count,
                singlePrice, price, giftIg, roleInfo, isShowLookCode, isWallet, list, isEntityFlag,balance_start_time,balance_end_time, gameInfoSettingList, 0);
    }

    /**
     * Same as the overload above but keeps the caller's dynamicItemGameFlag. For example, passing
     * 1 yields roleFlag 0, dynamicItemGameFlag 1 and renewSource null.
     */
    public OrderGoodInfo(String goodsId, String pid, String name, String desc, String url, String currency,
                         int goodsType, int count, String singlePrice, String price, String giftIg, String roleInfo
            , boolean isShowLookCode, boolean isWallet, List<String> list, boolean isEntityFlag, String balance_start_time, String balance_end_time,
                         List<GameInfoSettingBO> gameInfoSettingList, int dynamicItemGameFlag) {
        this(goodsId, pid, name, desc, url, currency, goodsType, 0, count,
                singlePrice, price, giftIg, roleInfo, isShowLookCode, isWallet, list, isEntityFlag,balance_start_time,balance_end_time, gameInfoSettingList, dynamicItemGameFlag);
    }

    /**
     * Passes null as renewSource and 0 as dynamicItemGameFlag to the full constructor.
     */
    public OrderGoodInfo(String goodsId, String pid, String name, String desc, String url, String currency,
                         int goodsType, int roleFlag, int count, String singlePrice, String price, String giftIg, String roleInfo
            , boolean isShowLookCode, boolean isWallet, List<String> list, boolean isEntityFlag, String balance_start_time, String balance_end_time,
                         List<GameInfoSettingBO> gameInfoSettingList){
        this(goodsId, pid, name, desc,url,currency,goodsType,
                null,roleFlag,count,singlePrice,price,giftIg,roleInfo,isShowLookCode,isWallet,list,isEntityFlag,balance_start_time,balance_end_time,gameInfoSettingList, 0);
    }

    /**
     * Passes null as renewSource. renewSource only gets a value when the full constructor is
     * called directly or the object is read from a Parcel.
     */
    public OrderGoodInfo(String goodsId, String pid, String name, String desc, String url, String currency,
                         int goodsType, int roleFlag, int count, String singlePrice, String price, String giftIg, String roleInfo
            , boolean isShowLookCode, boolean isWallet, List<String> list, boolean isEntityFlag, String balance_start_time, String balance_end_time,
                         List<GameInfoSettingBO> gameInfoSettingList, int dynamicItemGameFlag){
        this(goodsId, pid, name, desc,url,currency,goodsType,
                null,roleFlag,count,singlePrice,price,giftIg,roleInfo,isShowLookCode,isWallet,list,isEntityFlag,balance_start_time,balance_end_time,gameInfoSettingList, dynamicItemGameFlag);
    }

    /**
     * Stores each argument as given, with no copying or checks. The two lists are therefore the
     * caller's own instances, and any argument may be null.
     */
    public OrderGoodInfo(String goodsId,String pid,String name,String desc,String url,String currency,
                         int goodsType,String renewSource,int roleFlag,int count,String singlePrice,String price,
                         String giftIg,String roleInfo,boolean isShowLookCode, boolean isWallet, List<String> list, boolean isEntityFlag,
                         String balance_start_time, String balance_end_time, List<GameInfoSettingBO> gameInfoSettingList, int dynamicItemGameFlag){
        this.goodsId = goodsId;
        this.pid = pid;
        this.url = url;

        this.name = name;
        this.desc = desc;
        this.roleInfo = roleInfo;
        this.currency = currency;
        this.price = price;
        this.count = count;
        this.singlePrice = singlePrice;

        this.goodsType = goodsType;
        this.renewSource = renewSource;
        this.roleFlag = roleFlag;

        this.giftIg = giftIg;
        this.isShowLookCode = isShowLookCode;
        this.isWallet = isWallet;

        this.list = list;
        this.isEntityFlag = isEntityFlag;
        this.balance_start_time = balance_start_time;
        this.balance_end_time = balance_end_time;
        this.gameInfoSettingList = gameInfoSettingList;
        this.dynamicItemGameFlag = dynamicItemGameFlag;
    }

    /**
     * Reads fields in exactly the sequence writeToParcel wrote them. Reordering, adding or
     * removing one read without the matching write misaligns every field after it.
     */
    protected OrderGoodInfo(Parcel in) {
        goodsId = in.readString();
        pid = in.readString();
        url = in.readString();
        name = in.readString();
        desc = in.readString();
        roleInfo = in.readString();
        currency = in.readString();
        price = in.readString();
        // goodsType comes after price here to match the write order, not the constructor parameter
        // order.
        goodsType = in.readInt();
        renewSource = in.readString();
        roleFlag = in.readInt();
        count = in.readInt();
        singlePrice = in.readString();
        giftIg = in.readString();
        // Each boolean is stored as one byte, and any non-zero byte reads back as true.
        isShowLookCode = in.readByte() != 0;
        isWallet = in.readByte() != 0;
        // A null list written with writeStringList comes back as null here rather than as an empty
        // list.
        list = in.createStringArrayList();
        isEntityFlag = in.readByte() != 0;
        balance_start_time = in.readString();
        balance_end_time = in.readString();
        // Needs GameInfoSettingBO.CREATOR to build each element, and a null list written with
        // writeTypedList comes back as null.
        gameInfoSettingList = in.createTypedArrayList(GameInfoSettingBO.CREATOR);
        dynamicItemGameFlag = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(goodsId);
        parcel.writeString(pid);
        parcel.writeString(url);
        parcel.writeString(name);
        parcel.writeString(desc);
        parcel.writeString(roleInfo);
        parcel.writeString(currency);
        parcel.writeString(price);
        parcel.writeInt(goodsType);
        parcel.writeString(renewSource);
        parcel.writeInt(roleFlag);
        parcel.writeInt(count);
        parcel.writeString(singlePrice);
        parcel.writeString(giftIg);
        parcel.writeByte((byte) (isShowLookCode ? 1 : 0));
        parcel.writeByte((byte) (isWallet ? 1 : 0));
        parcel.writeStringList(list);
        parcel.writeByte((byte) (isEntityFlag ? 1 : 0));
        parcel.writeString(balance_start_time);
        parcel.writeString(balance_end_time);
        parcel.writeTypedList(gameInfoSettingList);
        parcel.writeInt(dynamicItemGameFlag);
    }

    /**
     * Android looks up this static field to unmarshal the class. createFromParcel delegates to the
     * protected Parcel constructor, and newArray only allocates an array of nulls of the given
     * size.
     */
    public static final Creator<OrderGoodInfo> CREATOR = new Creator<OrderGoodInfo>() {
        @Override
        public OrderGoodInfo createFromParcel(Parcel in) {
            return new OrderGoodInfo(in);
        }

        @Override
        public OrderGoodInfo[] newArray(int size) {
            return new OrderGoodInfo[size];
        }
    };
}
