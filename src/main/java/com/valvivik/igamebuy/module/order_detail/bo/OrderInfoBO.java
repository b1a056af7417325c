/*
 * Carries everything an order detail screen shows about one order: ids, timestamps, status, price
 * and discount amounts, payment method, fees, the goods list, delivery or booking details and the
 * per-payment records. It is built either from the long constructor or from a Parcel. The Parcel
 * constructor and writeToParcel must stay in step field by field, and CREATOR relies on that
 * pairing. isWalletOrder and dynamicItemGameFlag are not constructor parameters, so they keep
 * their defaults unless set after construction, yet they still travel through the parcel.
 */
package com.valvivik.igamebuy.module.order_detail.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvivik.igamebuy.module.order_record.business_object.OrderGoodInfo;

import java.util.List;

public class OrderInfoBO implements Parcelable {
    public String orderId;// 订单id
    public long createTimestamp;// 创建时间
    public long payTimestamp;// 支付时间
    public long sendTimeStamp;// 发货时间
    public int status;// 状态：0 => 初始 1 => 待处理，2 => 处理中，3 => 完成充值，4 => 已退款，5 => 支付异常 6-启动器待修改充值信息
    // 8-待审核退款申请，9-拒绝退款
    public String currency;
    public String price;
    public long giftIg;// IG
    public String discountIG;// 使用的IG折扣
    public String discountPriceWithIG;
    public String discountAmtWithCoupon;// 优惠券折扣
    public String paymentAmount;// 实付款
    public String paymentName;// 支付方式
    public String paymentChannel;// 支付渠道
    public double  administrativeFee          ;//手续费
    public double  freight_amt          ;//运费
    /**
     * Written with writeTypedList and read back with createTypedArrayList, so a null list stays
     * null after the round trip.
     */
    public List<OrderGoodInfo> list;
    public boolean isShowReceipt;

    /**
     * Not taken by the constructor; set it on the instance afterwards, and the parcel keeps its
     * value.
     */
    public boolean isWalletOrder=false;

    public int entity_flag;

    //实体商品相关字段
    public String delivery;// 收货地址
    public String delivery_add;
    public String delivery_name;// 收货人
    public String delivery_tel;//收货人电话
    public String delivery_area;//地区
    public String pre_time;//预订预约时间
    public String service_name;
    public String service_time;//预订预约时间
    public double deposit_amount;//定金、预定金 原价


    public String remark;//备注

    /**
     * Parcelled with OrderGoodInfoBO.CREATOR, so each element travels in that class's six-field
     * layout.
     */
    public List<OrderGoodInfoBO> goodInfoList;

    public int dynamicItemGameFlag;//是否是游戏月卡 0 是表示 动态卡密 ，1 表示非动态，2 表示 特殊游戏礼包

    /**
     * The parameter order differs from the field and parcel order, for example paymentChannel
     * comes before paymentName. Callers passing arguments by position must follow this signature
     * exactly, since many adjacent parameters share a type and a swap would still compile.
     */
    public OrderInfoBO(String orderId, int status, String paymentChannel,String paymentName,
                       String currency, String price,
                       String paymentAmount, String discountIg, String discountPriceWithIg,String discountAmtWithCoupon,
                       double administrativeFee, long giftIg, long createTimestamp, long payTimestamp,
                       long sendTimeStamp, List<OrderGoodInfo> list,boolean isShowReceipt,
                       int entity_flag,String delivery, String delivery_add, String delivery_name, String delivery_tel,
                       String delivery_area,String pre_time, String service_time, String service_name, double deposit_amount,
                       double freight_amt, String remark,List<OrderGoodInfoBO> goodInfoList
    ) {

        this.orderId = orderId;
        this.createTimestamp = createTimestamp;
        this.payTimestamp = payTimestamp;
        this.sendTimeStamp = sendTimeStamp;
        this.status = status;
        this.currency = currency;
        this.price = price;
        this.giftIg = giftIg;
        // A null IG discount becomes "0", so later readers of discountIG do not get null.
        this.discountIG =  discountIg==null?"0" : discountIg;
        // Both a null value and the literal text "null" become "0.0"; for example, passing "null"
        // stores "0.0", while "12.5" is kept as is.
        this.discountPriceWithIG= (discountPriceWithIg==null||discountPriceWithIg.equals("null"))?"0.0" : discountPriceWithIg;
        this.discountAmtWithCoupon =  discountAmtWithCoupon;
        this.paymentAmount = paymentAmount;
        this.paymentName = paymentName;
        this.administrativeFee= administrativeFee;


        this.list=list;
        this.paymentChannel=paymentChannel;
        this.isShowReceipt=isShowReceipt;

        this.entity_flag=entity_flag;
        this.delivery=delivery;
        this.delivery_add=delivery_add;
        this.delivery_name=delivery_name;
        this.delivery_tel=delivery_tel;
        this.delivery_area=delivery_area;
        this.pre_time=pre_time;
        this.service_name=service_name;
        this.service_time=service_time;
        this.deposit_amount=deposit_amount;
        this.freight_amt=freight_amt;
        this.remark=remark;

        this.goodInfoList=goodInfoList;
    }

    /**
     * Reads in the exact order writeToParcel writes. discountAmtWithCoupon comes before
     * discountPriceWithIG, and service_time before service_name, on both sides.
     */
    protected OrderInfoBO(Parcel in) {
        orderId = in.readString();
        createTimestamp = in.readLong();
        payTimestamp = in.readLong();
        sendTimeStamp = in.readLong();
        status = in.readInt();
        currency = in.readString();
        price = in.readString();
        giftIg = in.readLong();
        discountIG = in.readString();
        discountAmtWithCoupon = in.readString();
        discountPriceWithIG = in.readString();
        paymentAmount = in.readString();
        // Needs OrderGoodInfo.CREATOR to rebuild each element of the goods list.
        list = in.createTypedArrayList(OrderGoodInfo.CREATOR);
        paymentName = in.readString();
        administrativeFee= in.readDouble();
        paymentChannel=in.readString();

        // Each boolean travels as one byte: 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        isShowReceipt=in.readByte()!=0;
        isWalletOrder=in.readByte()!=0;

        entity_flag=in.readInt();
        delivery=in.readString();
        delivery_add=in.readString();
        delivery_name=in.readString();
        delivery_tel=in.readString();
        delivery_area=in.readString();
        pre_time=in.readString();
        service_time=in.readString();
        service_name=in.readString();
        deposit_amount=  in.readDouble();
        freight_amt=  in.readDouble();
        remark=in.readString();
        goodInfoList=in.createTypedArrayList(OrderGoodInfoBO.CREATOR);
        // Read last because writeToParcel writes it last. A new field must be added at the same
        // place on both sides.
        dynamicItemGameFlag = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeLong(createTimestamp);
        dest.writeLong(payTimestamp);
        dest.writeLong(sendTimeStamp);
        dest.writeInt(status);
        dest.writeString(currency);
        dest.writeString(price);
        dest.writeLong(giftIg);
        dest.writeString(discountIG);
        dest.writeString(discountAmtWithCoupon);
        dest.writeString(discountPriceWithIG);
        dest.writeString(paymentAmount);
        dest.writeTypedList(list);
        dest.writeString(paymentName);
        dest.writeDouble(administrativeFee);
        dest.writeString(paymentChannel);
        dest.writeByte((byte) (isShowReceipt?1:0));
        dest.writeByte((byte) (isWalletOrder?1:0));
        dest.writeInt(entity_flag);


        dest.writeString(delivery);
        dest.writeString(delivery_add);
        dest.writeString(delivery_name);
        dest.writeString(delivery_tel);
        dest.writeString(delivery_area);
        dest.writeString(pre_time);
        dest.writeString(service_time);
        dest.writeString(service_name);
        dest.writeDouble(deposit_amount);
        dest.writeDouble(freight_amt);
        dest.writeString(remark);

        dest.writeTypedList(goodInfoList);

        dest.writeInt(dynamicItemGameFlag);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR when it unparcels OrderInfoBO instances
     * or arrays.
     */
    public static final Creator<OrderInfoBO> CREATOR = new Creator<OrderInfoBO>() {
        @Override
        public OrderInfoBO createFromParcel(Parcel in) {
            return new OrderInfoBO(in);
        }

        @Override
        public OrderInfoBO[] newArray(int size) {
            return new OrderInfoBO[size];
        }
    };
}
