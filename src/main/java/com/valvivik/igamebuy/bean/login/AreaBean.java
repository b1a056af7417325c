/*
 * Holds a code, a message and a list of area entries, each with a name, a number, a key and a
 * value.
 */
package com.valvivik.igamebuy.bean.login;

import java.util.List;

public class AreaBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String area_name;
        public String area_number;
        public String key;
        public String value;
    }
}
