/*
 * Holds a status code, a message and a list of id and keyvalue pairs as public fields.
 */
package com.valvivik.igamebuy.bean.active_item;

import java.util.List;

public class AreaListBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public long id;
        public String keyvalue;

        /**
         * The int parameter widens into the long id field, so ids beyond the int range can only be
         * set by assigning the field directly.
         */
        public DataBean(int id, String keyvalue) {
            this.id = id;
            this.keyvalue = keyvalue;
        }
    }
}
