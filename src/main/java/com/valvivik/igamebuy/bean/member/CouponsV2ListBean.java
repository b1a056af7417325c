/*
 * Flat coupon list: a code, a message, a total count and an initially empty list of
 * CouponsItemBean records.
 */
package com.valvivik.igamebuy.bean.member;

import java.util.ArrayList;
import java.util.List;

public class CouponsV2ListBean {

    public String code;
    public String message;
    public int total;
    public List<CouponsItemBean> data = new ArrayList<>();
}
