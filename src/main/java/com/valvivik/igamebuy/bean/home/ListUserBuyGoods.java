/*
 * Holds a code, a message and a list of DataBean entries whose fields all come from BaseGoodsBean,
 * since DataBean adds none.
 */
package com.valvivik.igamebuy.bean.home;

import com.valvivik.igamebuy.base.BaseGoodsBean;

import java.util.List;

public class ListUserBuyGoods {
    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean extends BaseGoodsBean {

    }

    /**
     * The output includes data, so each list element is printed with its own toString.
     */
    @Override
    public String toString() {
        return "ListUserBuyGoods{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
