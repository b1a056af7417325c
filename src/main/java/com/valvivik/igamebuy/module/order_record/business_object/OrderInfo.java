/*
 * Plain holder for one order: totals, payment details, timestamps, delivery and type codes, and
 * its goods lines as OrderGoodInfo entries. It implements neither Parcelable nor Serializable, so
 * it cannot be put into a Bundle as is.
 */
package com.valvivik.igamebuy.module.order_record.business_object;

import java.util.List;

public class OrderInfo {

    public String orderId;
    public int orderStatus;//目前订单支付状态  1未付款  2已付款未发货  3无物流发货  4官方物流发货  5自提待提货  6已收货  7已取消  8已关闭  9购物券支付  10 IG币支付  11 派送待签收
    public long createOrderTimestamp;    // 创建订单时间(下单时间)
    public int counts;                   //商品总数

    public String price;
    public String paymentAmount;
    public String currency;
    /**
     * The order's goods lines, kept by reference; the constructor does not copy them.
     */
    public List<OrderGoodInfo> list;

    public boolean isShowReceipt; //true:商家确认收货
    public boolean isIGShopOrder;   //判断是IG商城或商城订单还是钱包订单     true:IG商城订单以及商城订单, false:钱包订单
    public long payTimestamp;   //付款时间
    public long sendTimestamp;  //发货时间
    /**
     * Held as a long here, while OrderGoodInfo keeps its own giftIg as a String.
     */
    public long giftIg;   //赠送的ig
    public String discountIG;         //购物券支付
    public String discountPriceWithIG; //IG 币支付使用IG币
    public String discountAmtWithCoupon;//IG 币支付使用购物券
    public double taxFee;
    public String paidAmount;      //订单实付款
    public String paymentChannel;  //支付方式代号
    public String paymentName; //支付方式
    public int delivery;      //物流配送方式 : 0.无物流 1.官方物流 2.自提 3.配送
    public int orderType;   //1:wechat版充值  2：wallet充值  3:wallet支付 其他：商城订单
    public double depositAmount; //充值金额
    public int amtIntegral;  //充值返还IG币
    /**
     * Parameter order differs from field order, and same-typed parameters sit side by side. giftIg
     * and the three timestamps are all long, and most amounts are String. A swapped argument still
     * compiles, so match arguments by position with care.
     */
    public OrderInfo(String orderId, int orderStatus, int counts, String paymentChannel, String paymentName, String currency,
                     String price, String paymentAmount, String paidAmount, double taxFee, String discountIG, String discountPriceWithIG, String discountAmtWithCoupon, long giftIg
            , long createOrderTimestamp, long payTimestamp, long sendTimestamp, boolean isShowReceipt,boolean isIGShopOrder, List<OrderGoodInfo> list,int delivery,
                     int orderType, double depositAmount, int amtIntegral) {
        this.orderId = orderId;
        this.orderStatus = orderStatus;

        this.createOrderTimestamp = createOrderTimestamp;
        this.counts = counts;
        this.price = price;
        this.paymentAmount = paymentAmount;
        this.currency = currency;

        this.list = list;
        this.isShowReceipt = isShowReceipt;
        this.isIGShopOrder = isIGShopOrder;
        this.payTimestamp = payTimestamp;
        this.sendTimestamp = sendTimestamp;
        this.giftIg = giftIg;
        this.discountIG = discountIG;
        this.discountPriceWithIG = discountPriceWithIG;
        this.discountAmtWithCoupon = discountAmtWithCoupon;
        this.taxFee = taxFee;
        this.paidAmount = paidAmount;
        this.paymentChannel = paymentChannel;
        this.paymentName = paymentName;
        this.delivery = delivery;
        this.orderType = orderType;
        this.depositAmount = depositAmount;
        this.amtIntegral = amtIntegral;
    }

}
