/*
 * Holds a code, a top-level key, a message and a list of key/value string pairs.
 */
package com.valvivik.igamebuy.bean.member;

import java.util.List;

public class MemberPicBean {

    public String code;
    public String key;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String key;
        public String value;
    }
}
