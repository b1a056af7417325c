/*
 * Holds a status code, a message and one record of six string fields. ReserveListBean carries a
 * list of records with the same fields.
 */
package com.valvivik.igamebuy.bean.goods;

public class ReserveBean {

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
    }
}
