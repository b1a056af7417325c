/*
 * Paged holder of a code, a message, total counts and a list of DataBean goods entries. Each entry
 * extends BaseGoodsBean with price, currency, presale window and game-setting fields.
 */
package com.valvivik.igamebuy.bean.home;

import com.valvivik.igamebuy.base.BaseGoodsBean;

import java.util.List;

public class MemberCommodityBean {

    public String code;
    public String message;
    public int totalNumber;
    public int totalPage;
    public List<DataBean> data;

    public static class DataBean extends BaseGoodsBean {

        public double area_rate;
        public String begin_value;
        public String currency;
        /**
         * current_timestamp, pre_start_timestamp and pre_end_timestamp are int fields; the presale
         * start and end are also given as strings in pre_start_time and pre_end_time.
         */
        public int current_timestamp;
        public String end_value;
        public String extra4;
        public String extras;
        /**
         * A list of key/value pairs, one GameInfoSettingBean per game setting.
         */
        public List<GameInfoSettingBean> game_info_setting;
        public double goods_price;
        public int goods_type;
        public int integral_price;
        public double origin_price;
        public String pre_end_time;
        public int pre_end_timestamp;
        public String pre_start_time;
        public int pre_start_timestamp;
        public double presale_price;
        public String price_desc;
        public int pv;

        public static class GameInfoSettingBean {

            public String key;
            public String value;
        }
    }
}
