/*
 * Holds a response whose data lists userid, roleid and area entries, each with a double
 * consumer_amount.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class TFActivityGoodsPointBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public int userid;
        public String roleid;
        public String area;
        public double consumer_amount;
    }
}
