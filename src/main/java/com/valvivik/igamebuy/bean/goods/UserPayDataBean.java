/*
 * Holds a response whose data lists user roles with area, role name and consumer amount. Here
 * consumer_amount is an int, not a double as in TFActivityGoodsPointBean.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class UserPayDataBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public int userid;
        public String roleid;
        public String area;
        public String role_name;
        public int consumer_amount;
    }
}
