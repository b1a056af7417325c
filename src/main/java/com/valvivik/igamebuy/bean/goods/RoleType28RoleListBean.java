/*
 * Holds a status code, a message and a list of role records. Each record has the six string fields
 * of ReserveListBean.DataBean plus source_data, which RoleTypeServerListBean entries also carry.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class RoleType28RoleListBean {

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
        public String source_data;
    }
}
