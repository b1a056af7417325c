/*
 * Bundles one reward's id, title, content, tip, an int type and an int expiryTipDay, all set once
 * by the constructor and left mutable.
 */
package com.valvivik.igamebuy.module.main.business_object;

public class MemberBenefitBO {

    public int rewardId;
    public String title;
    public String content;
    public String tip;
    public int type;
    public int expiryTipDay;

    /**
     * The arguments map one-to-one onto the fields in declaration order.
     */
    public MemberBenefitBO(int rewardId, String title, String content, String tip, int type, int expiryTipDay) {
        this.rewardId = rewardId;
        this.title = title;
        this.content = content;
        this.tip = tip;
        this.type = type;
        this.expiryTipDay = expiryTipDay;
    }
}
