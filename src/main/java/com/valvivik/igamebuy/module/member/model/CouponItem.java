/*
 * Public-field holder for one coupon-style benefit; BenefitSection groups lists of these. Amounts,
 * times and points are kept as unparsed strings.
 */
package com.valvivik.igamebuy.module.member.model;

/**
 * 权益优惠券项
 */
public class CouponItem  {

    public int id;
    public String title;
    public int rewardType;
    public String deductRatioValue;
    public String rewardTagStyle;
    public String rewardTag;
    public String currency;
    public String igbQty;
    public String startTime;
    public String endTime;
    public int status;
    public String startPoint;
    public String picUrl;
    public String description;
    public String point;

}
