/*
 * Holds a status code, a message and a list of entries, each with a single extra string.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class ProductNoteBottomBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String extra;
    }
}
