/*
 * Describes one goods response: a status code, a message and a data block. The data block combines
 * an article, a list of purchasable records, page settings, role settings and an untyped promotion
 * field. Types nest down from DataBean through RecordsBean and ChargeTemplateListBean to
 * OptionsBean. All fields are public and no class has behaviour. Any absent nested object stays
 * null, so readers need null checks at each level.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class ListGoodsBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public ArticleBean article;
        public List<RecordsBean> records;
        public SettingBean setting;
        public ShopRoleSetting shop_role_setting;
        /**
         * This field is typed Object, so check its runtime type before use.
         */
        public Object activity_promotion_goods;

        /**
         * This class and SettingBean each carry a role_query_type string. Nothing here ties the
         * two together, so a reader must choose which one applies.
         */
        public static class ShopRoleSetting {

            public String role_query_type;
            public boolean check_role;
            public boolean enable_dynamic_item;

        }

        public static class ArticleBean {

            public String title;
            public String extra4;
            public String extra3;
            public String extras;
            public String pic_url;
            public String content;
            public String seo;
            public String snippet;
            public String down_apk_url;
            public String web_site;
            public String product_note_top;
            public int cart_mode;
            public int goods_type;
            public List<LinksBean> links;
            /**
             * The wildcard list lets elements be read only as Object, and nothing but null can be
             * added to it.
             */
            public List<?> properties;

            public static class LinksBean {

                public String article_id;
                public String title;
            }
        }

        public static class SettingBean {

            public int open_item;
            public List<String> support_area_list;
            public double rate;
            public double rate_view;
            public String empty_is_all;
            public String title_used_status;
            public String role_desc;
            public String role_query_type;
            public String roleid_pic_url;
            public String pay_desc;
            public int show_item_desc;
        }

        /**
         * One purchasable item. Its fields are split around the nested class declarations, which
         * Java allows in any order, so every field from crtime to goods_desc_extra belongs to this
         * class.
         */
        public static class RecordsBean {

            public String crtime;
            public String item_code;
            public String item_name;
            public String currency;
            /**
             * price_desc is Object here but a String in ListGoodsDescBean.DataBean, so it cannot
             * be copied across without a type check.
             */
            public Object price_desc;
            public String item_data;
            public Object updatetime;
            public Object updateuser;
            public int role_flag;
            public String charge_template;
            public List<ChargeTemplateListBean> charge_template_list;
            public ItemLimitInfo item_limit_info;

            public static class ChargeTemplateListBean {

                public String roleid_pic_url;
                public String charge_field_name;
                /**
                 * sortord is held as text, so numeric ordering by it needs parsing first.
                 */
                public String sortord;
                public String type;
                public String pay_desc;
                public String placeholder;
                public List<OptionsBean> options;

                public String alias;
                public String validator_rule;

                /**
                 * Options point to a parent through a string parent_id, unlike
                 * GameInfoCharactersBean, where parent_id is an int.
                 */
                public static class OptionsBean {
                    public String id;
                    public String name;
                    public String parent_id;

                }
            }

            public String description;
            public String partner_code;
            public int id;
            public int goods_code;
            public int del_flag;
            public int buy_limit;
            public int wallet_flag;
            public String extras;
            /**
             * Prices are doubles, so sums and comparisons carry binary floating-point rounding.
             */
            public double goods_price;
            public double origin_price;
            public double presale_price;
            public double deposit_price;
            public double source_price;
            public int send_flag;
            public int integration;
            public Object integration_multiple;
            public double integral_price;
            public int fee_flag;
            public int fast_flag;
            public int multi_flag;
            public Object discount;
            public int left_count;
            public String pic_url;
            public String title;
            public int pid;
            public int sort;
            public String language;
            public int buy_flag;
            public Object sale_count;
            public int show_item_desc;
            public int virtually_goods;
            public Object entity_flag;
            public Object activity_info;

            /**
             * Both limits default to zero when never assigned, which reads the same as a real
             * zero.
             */
            public static class ItemLimitInfo {
                public int can_buy_num;
                public int max_num;
            }

            public int cart_mode;

            /**
             * This field is null when absent, so guard it before reading its time fields.
             */
            public GoodsDescExtraBean goods_desc_extra;

            public static class GoodsDescExtraBean {
                public int goods_code;
                public String imgs;
                // 预售价开始时间
                public String pre_start_time;
                // 预售价结束时间
                public String pre_end_time;

                // 尾款购买开始时间
                public String balance_start_time;
                // 尾款购买结束时间
                public String balance_end_time;

                /**
                 * An int, as in GoodsCouponListBean, so it cannot exceed 2147483647.
                 */
                public int current_timestamp;
                public String sku_properties;
                public String extra;
            }
        }
    }

}
