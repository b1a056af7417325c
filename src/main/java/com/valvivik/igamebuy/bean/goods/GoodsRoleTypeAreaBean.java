/*
 * Holds a status code, a message and a list of entries, each made of four string fields.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class GoodsRoleTypeAreaBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String label;
        public String value;
        public String source_data;
        public String alias_value;
    }
}
