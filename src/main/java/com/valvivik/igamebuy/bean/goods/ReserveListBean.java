/*
 * Holds a status code, a message and a list of role records with the same string fields as
 * ReserveBean.DataBean. RoleType28RoleListBean adds source_data to this shape.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class ReserveListBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String identity_data;
        public String role_id;
        public String role_name;
        public String server_name;
        public String user_id;
        public String account_id;
    }
}
