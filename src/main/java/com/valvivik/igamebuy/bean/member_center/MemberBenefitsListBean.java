/*
 * Holds only a response's code and message, with no data object.
 */
package com.valvivik.igamebuy.bean.member_center;

public class MemberBenefitsListBean {

    public String code;
    public String message;
}
