/*
 * Holds a status code, a message and a list of entries that extend BaseGoodsBean and add one seo
 * string.
 */
package com.valvivik.igamebuy.bean.goods;

import com.valvivik.igamebuy.base.BaseGoodsBean;

import java.util.List;

public class RelativeGoodsBean {

    public String code;
    public String message;
    public List<DataBean> data;


    public static class DataBean extends BaseGoodsBean{

        public String seo;

    }
}
