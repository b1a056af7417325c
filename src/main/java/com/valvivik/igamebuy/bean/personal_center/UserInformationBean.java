/*
 * Holds a message, a code and a list of key and value string pairs. Because the pairs sit in a
 * List, duplicate keys are kept rather than merged.
 */
package com.valvivik.igamebuy.bean.personal_center;

import java.util.List;

public class UserInformationBean {
    public String message;
    public String code;
    public List<DataBean> data;

    public static class DataBean {
        public String value;
        public String key;
    }
}
