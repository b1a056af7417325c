/*
 * Carries one payment channel's display data and UI flags for RechargeChannelAdapter: name, icon
 * URL, payee account and name, tip strings, and the expand, selected and maintenance state. The
 * fields are public and mutable, so the adapter reads them directly at bind time.
 */
package com.valvivik.igamebuy.module.recharge2.bo;

public class RechargeChannelBO {

    public String paymentCode;
    public String paymentName;
    public String url;
    public String payeeAccount;
    public String payeeName;
    public String popTipStr;
    public String maintainTipStr;
    public String desc;
    public boolean isExpand;
    public boolean isSelected;
    /**
     * The constructor does not set this, so a new channel counts as available until it is set.
     */
    public boolean isMaintain = false;
    public long beginMaintainTime;
    public long endMaintainTime;

    public RechargeChannelBO(String paymentCode, String paymentName, String url, String payeeAccount, String payeeName, String popTipStr, String maintainTipStr, String desc, boolean isExpand, boolean isSelected) {
        this.paymentCode = paymentCode;
        this.paymentName = paymentName;
        this.url = url;
        this.payeeAccount = payeeAccount;
        this.payeeName = payeeName;
        this.popTipStr = popTipStr;
        this.maintainTipStr = maintainTipStr;
        this.desc = desc;
        this.isExpand = isExpand;
        this.isSelected = isSelected;
    }

}
