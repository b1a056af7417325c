/*
 * Holds a status code, a message and one order record. Its price is an int and all its other
 * fields are strings.
 */
package com.valvivik.igamebuy.bean.goods;

public class GoodsOrderStatusBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String rolename;
        public String orderid;
        public String crtime;
        public String title;
        public int price;
    }
}
