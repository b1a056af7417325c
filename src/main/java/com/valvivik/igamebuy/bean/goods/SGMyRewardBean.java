/*
 * Holds a response with a total and a list of reward records, each with ids, an order id, a
 * creation time, status and type codes, counts and a reward_type. Many fields are Object, so their
 * values may come in any shape.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class SGMyRewardBean {

    public String code;
    public String message;
    public int total;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public int userid;
        public int activity_items_id;
        public String order_id;
        /**
         * roleid, discount_amt, area, card_info, point, discount_tax, uptime and order_details_id
         * are all Object and need type checks before use.
         */
        public Object roleid;
        public String crtime;
        public int status;
        public int type;
        public int promotion_id;
        public int limit_num;
        public int gift_num;
        public String title;
        public Object discount_amt;
        public Object area;
        public Object card_info;
        public Object point;
        public String reward_type;
        public String card_id;
        public Object discount_tax;
        public Object uptime;
        public Object order_details_id;
    }
}
