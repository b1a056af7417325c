/*
 * Same shape as RelativeGoodsBean: entries extend BaseGoodsBean and add seo, though the two entry
 * types are separate classes.
 */
package com.valvivik.igamebuy.bean.goods;

import com.valvivik.igamebuy.base.BaseGoodsBean;

import java.util.List;

public class SupportedGamesBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean extends BaseGoodsBean{

        public String seo;

    }
}
