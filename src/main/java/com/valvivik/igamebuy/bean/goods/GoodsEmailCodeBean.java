/*
 * Holds a status code, a message, a request id and one record of string fields. The record has the
 * fields of ArticleGameBean.DataBean except open_id.
 */
package com.valvivik.igamebuy.bean.goods;

public class GoodsEmailCodeBean {

    public String code;
    public String message;
    public String request_id;
    public DataBean data;

    public static class DataBean {

        public String cookie;
        public String account;
        public String pwd;
        public String area;
        public String login_info_data;

    }
}
