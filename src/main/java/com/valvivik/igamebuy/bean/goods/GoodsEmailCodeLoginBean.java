/*
 * Holds a status code, a message and one record of string fields. The record has the fields of
 * ReserveBean.DataBean plus account and login_info_data.
 */
package com.valvivik.igamebuy.bean.goods;

public class GoodsEmailCodeLoginBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String identity_data;
        public String role_id;
        public String role_name;
        public String server_name;
        public String user_id;
        public String account_id;
        public String account;
        public String login_info_data;

    }
}
