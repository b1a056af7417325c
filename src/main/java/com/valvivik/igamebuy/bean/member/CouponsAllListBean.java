/*
 * Groups coupons: each DataBean names a coupon group with its code, name, value and total, and
 * holds that group's CouponsItemBean list.
 */
package com.valvivik.igamebuy.bean.member;

import java.util.ArrayList;
import java.util.List;

public class CouponsAllListBean {

    public String code;
    public String message;
    /**
     * A new instance has an empty list rather than null, so iterating it yields zero items.
     */
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {

        public String coupon_group_code;
        public String coupon_group_name;
        public String coupon_group_value;
        public int total;
        public List<CouponsItemBean> items = new ArrayList<>();
    }
}
