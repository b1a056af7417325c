/*
 * Holds a status code, a message and one record of string fields. The record has the same fields
 * as GoodsEmailCodeBean.DataBean, plus open_id.
 */
package com.valvivik.igamebuy.bean.goods;

public class ArticleGameBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String cookie;
        public String account;
        public String pwd;
        public String area;
        public String open_id;
        public String login_info_data;
    }
}
