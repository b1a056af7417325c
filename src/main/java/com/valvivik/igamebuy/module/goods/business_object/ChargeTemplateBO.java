/*
 * Holds two strings, roleid_pic_url and pay_desc; both start as null.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class ChargeTemplateBO {
    public String roleid_pic_url;
    public String pay_desc;

    public ChargeTemplateBO() {

    }
}
