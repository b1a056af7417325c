/*
 * Copies one charge-template entry from the goods list response into a form the UI can fill in,
 * with slots for the user's input. Only entries of type "2" with options get a list of OptionsBO
 * choices; every other entry leaves optionsBOList null.
 */
package com.valvivik.igamebuy.module.goods.business_object;

import androidx.annotation.NonNull;

import com.valvivik.igamebuy.bean.goods.ListGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class ChargeBO {

    public ChargeBO(ListGoodsBean.DataBean.RecordsBean.ChargeTemplateListBean chargeTemplateListBean) {
        this.alias = chargeTemplateListBean.alias;
        this.chargeFieldName = chargeTemplateListBean.charge_field_name;
        this.placeHolder = chargeTemplateListBean.placeholder;
        this.sortOrd = chargeTemplateListBean.sortord;
        this.type = chargeTemplateListBean.type;
        this.payDesc = chargeTemplateListBean.pay_desc;
        this.roleIdPicUrl = chargeTemplateListBean.roleid_pic_url;
        this.validatorRule = chargeTemplateListBean.validator_rule;
        // Options are converted only when the type is "2" and the options list is non-empty. In
        // every other case optionsBOList stays null, so readers must check it for null.
        if ("2".equals(chargeTemplateListBean.type)) {
            if (chargeTemplateListBean.options != null && !chargeTemplateListBean.options.isEmpty()) {
                optionsBOList = new ArrayList<>();
                for (ListGoodsBean.DataBean.RecordsBean.ChargeTemplateListBean.OptionsBean optionsBean : chargeTemplateListBean.options) {
                    optionsBOList.add(new OptionsBO(optionsBean));
                }
            }
        }
    }

    public final String alias;
    public final String chargeFieldName;
    public String roleIdPicUrl;
    public String payDesc;
    public final String placeHolder;
    public final String sortOrd;
    public final String type;
    /**
     * Not set by the constructor; it stays null until user input is stored here, as does
     * userInputId.
     */
    public String userInputValue;
    public String userInputId;
    public String validatorRule;

    public List<OptionsBO> optionsBOList;

    @NonNull
    @Override
    public String toString() {
        // Prints only the field name and the options, which is enough to identify the entry in
        // logs.
        return "ChargeBO{" +
                "chargeFieldName='" + chargeFieldName + '\'' +
                ", optionsBOList=" + optionsBOList +
                '}';
    }
}
