/*
 * Carries one coupon's data, all set through the constructor in the order of its parameters, plus
 * two flags that hold view state.
 */
package com.valvivik.igamebuy.module.order_payment_entity.bo;

import java.util.List;

public class CouponBO {
    public String id;
    public String type;
    public double amount;
    /**
     * 货币标识符
     */
    public String currency;
    public String content;
    public String title;
    public int status;
    public String start_time;
    public String end_time;
    public String condition;
    /**
     * Kept as a String, unlike amount, so any arithmetic on it needs parsing first.
     */
    public String deduct_ratio;
    public String tag, tagStyle;
    public String message;
    public int reason_subtype;
    public String reason_type;
    public List<String> reason_items;

    /**
     * These two flags are not passed in through the constructor, so every new instance starts
     * unchecked and collapsed.
     */
    public boolean isChecked = false;
    public boolean isExpanded = false;

    /**
     * Arguments are positional and many share the type String, so swapping two of them, such as
     * start_time and end_time, still compiles but stores the wrong values.
     */
    public CouponBO(String id, String type, double amount, String currency, String content, String title, int status, String start_time, String end_time, String condition, String deduct_ratio, String tag, String tagStyle, String message, int reason_subtype, String reason_type, List<String> reason_items) {
        this.id = id;
        this.type = type;
        this.amount = amount;
        this.currency = currency;
        this.content = content;
        this.title = title;
        this.status = status;
        this.start_time = start_time;
        this.end_time = end_time;
        this.condition = condition;
        this.deduct_ratio = deduct_ratio;
        this.tag = tag;
        this.tagStyle = tagStyle;
        this.message = message;
        this.reason_subtype = reason_subtype;
        this.reason_type = reason_type;
        this.reason_items = reason_items;
    }
}
