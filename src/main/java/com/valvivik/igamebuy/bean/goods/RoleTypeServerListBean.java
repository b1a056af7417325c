/*
 * Holds a status code, a message and a list of server entries, each made of three string fields.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class RoleTypeServerListBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String server_id;
        public String server_name;
        public String source_data;
    }
}
