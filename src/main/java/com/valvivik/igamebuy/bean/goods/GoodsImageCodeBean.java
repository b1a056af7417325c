/*
 * Holds a status code, a message and one record of string fields. It lacks the server_name field
 * that ReserveBean.DataBean has.
 */
package com.valvivik.igamebuy.bean.goods;

public class GoodsImageCodeBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String identity_data;
        public String role_id;
        public String role_name;
        public String user_id;
        public String account_id;
    }
}
