/*
 * Here data is a single DataBean rather than a list. That DataBean holds two lists, one of
 * PickupDictsBean entries and one of UserDeliveriesBean entries, and either list stays null until
 * assigned.
 */
package com.valvivik.igamebuy.bean.physical;

import java.util.List;

/**
 * 获取用户所有配送地址和自提店信息-信息返回
 */

public class OrdersUserAddressBean {

    public String code;
    public DataBean data;
    public String message;

    public static class DataBean {
        public List<PickupDictsBean> pickup_dicts;
        public List<UserDeliveriesBean> user_deliveries;

        public static class PickupDictsBean {
            public int id;
            public String name;
            public String address;
            public String telephone;
            public String memo;
        }

        public static class UserDeliveriesBean {
            public int id;
            public int userid;
            public String delivery_name;
            public String delivery_tel;
            public String area;
            public String delivery_add;
            public String crtime;
            public String updtime;
            /**
             * default_addr is an int rather than a boolean, so reading it as a flag means
             * comparing against a number; it is 0 until set.
             */
            public int default_addr;
            public int status;
        }
    }



}
