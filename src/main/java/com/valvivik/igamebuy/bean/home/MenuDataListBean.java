/*
 * Two-level holder: the top list holds DataBeanX menu groups with a key, a value and a parent id.
 * Each group nests its own list of DataBean goods entries that extend BaseGoodsBean.
 */
package com.valvivik.igamebuy.bean.home;

import com.valvivik.igamebuy.base.BaseGoodsBean;

import java.util.List;

public class MenuDataListBean {

    public String code;
    public String message;
    public List<DataBeanX> data;

    public static class DataBeanX {

        public String extra1;
        public String extra2;
        public String groupkey;
        public int id;
        public String keyvalue;
        public int pid;
        /**
         * Goods for this group; this inner DataBean is a separate class from the other DataBean
         * types in this package.
         */
        public List<DataBean> data;

        public static class DataBean extends BaseGoodsBean {

            public Object begin_value;
            public String content;
            public Object end_value;
            public String extra4;
            public String extras;
            public int pv;
        }
    }
}
