/*
 * Holds one cash voucher's display values as public mutable strings plus a new-receipt flag and an
 * expand flag. The constructor copies every value except isExpanded, which always starts false and
 * is changed by writing the field directly.
 */
package com.valvivik.igamebuy.module.cash_voucher.business_object;

public class CashVoucherBO {
    public String amount;        //金额
    public String startPoint;    //消耗点数
    public String currency;        //消耗单位
    public String type;            //类型
    public String title;           //标题
    public String tag;             //角标
    public String tagStyle;
    public String time;            //有效期
    public String useContent;      //可用商家说明
    public String deductionValue;  //用于下单抵扣说明
    /**
     * Stored as a raw int; nothing in this class interprets its values.
     */
    public int isNewReceive;       //是否是新领的
    /**
     * Not a constructor argument, so every new instance starts collapsed whatever the other values
     * are.
     */
    public boolean isExpanded = false;  //标记是否已展开

    public CashVoucherBO(String amount, String startPoint, String currency, String type, String title, String tag, String tagStyle, String time, String useContent, String deductionValue, int isNewReceive) {
        this.amount = amount;
        this.startPoint = startPoint;
        this.currency = currency;
        this.type = type;
        this.title = title;
        this.tag = tag;
        this.tagStyle = tagStyle;
        this.time = time;
        this.useContent = useContent;
        this.deductionValue = deductionValue;
        this.isNewReceive = isNewReceive;
    }
}
