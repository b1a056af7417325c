/*
 * Code, message and a nested data object carrying a single int id.
 */
package com.valvivik.igamebuy.bean.physical;

/**
 * 添加地址返值
 */

public class UserDeliverySaveBean {
    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public int id;
    }
}
