/*
 * Carries one side mission's text, amounts, currency, record type, status and item id, all as
 * strings.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class SGSideMissionBO {
    //任务名称
    public String title;
    //副标题 任务内容
    public String desc;
    //备注
    public String note;
    //开始节点
    public String startAmount;
    //回馈数量
    public String amount;
    //货币符号
    public String currency;
    //回馈类型
    public String recordType;
    //状态
    public String status;
    //ID
    public String activityItemId;

    /**
     * All nine arguments are strings taken in field order, so type checks cannot catch two swapped
     * values such as startAmount and amount.
     */
    public SGSideMissionBO(String title, String desc, String note, String startAmount, String amount, String currency, String recordType, String status, String activityItemId) {
        this.title = title;
        this.desc = desc;
        this.note = note;
        this.startAmount = startAmount;
        this.amount = amount;
        this.currency = currency;
        this.recordType = recordType;
        this.status = status;
        this.activityItemId = activityItemId;
    }
}
