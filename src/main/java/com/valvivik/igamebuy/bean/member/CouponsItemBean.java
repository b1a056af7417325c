/*
 * Single coupon record shared by CouponsAllListBean and CouponsV2ListBean, with code, deduction
 * amount and ratio, point thresholds, validity times, status and type fields.
 */
package com.valvivik.igamebuy.bean.member;

public class CouponsItemBean {
    public String area_code;
    public String card_tag;
    public String card_tag_style;
    public String cdk_content;
    public String cdk_no;
    public String currency;
    /**
     * deduct_amount and max_point are double here, unlike the Object-typed fields with the same
     * names in MemberCouponsBean.
     */
    public double deduct_amount;
    public double deduct_ratio;
    public String end_time;
    public int expira_flag;
    public int id;
    public int is_new_receive;
    public double max_point;
    public String message;
    public double point;
    public String reason_items;
    public String reason_subtype;
    public String reason_type;
    public double start_point;
    public String start_time;
    public int status;
    public String title;
    public int type;
}
