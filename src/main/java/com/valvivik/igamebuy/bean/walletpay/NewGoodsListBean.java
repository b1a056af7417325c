/*
 * Holds a code, a message, a top-level discount_flag and a list of DataBean goods records with
 * price, flag, stock and text fields. The flag fields are plain ints, and nothing here limits
 * their values. Prices mix double and int types.
 */
package com.valvivik.igamebuy.bean.walletpay;

import java.util.List;

public class NewGoodsListBean {

	public String code;
	public String message;
	public int discount_flag;
	public List<DataBean> data;

	public static class DataBean {
		public String pextra3;
		public String price_desc;
		public int show_item_desc;
		public String extras;
		/**
		 * goods_code is an int here, while the cart entries in ShopCarListBean hold goods_code as
		 * a long.
		 */
		public int goods_code;
		public int del_flag;
		public String ctitle;
		public int id;
		public String pextras;
		public String updateuser;
		public String item_data;
		public int buy_limit;
		public String description;
		public String updatetime;
		public String crtime;
		public String partner_code;
		public int integral_price;
		public String title;
		public int sort;
		public double source_price;
		public String item_code;
		public String language;
		public String snippet;
		public int category_id;
		public double discount;
		public String pic_url;
		public int pid;
		public int fee_flag;
		public double goods_price;
		public int send_flag;
		public String currency;
		public int left_count;
		public String content;
		public int buy_flag;
		public int fast_flag;
		public int sale_count;
		public int role_flag;
		public double origin_price;
		public int integration;
		public String name;
		public int wallet_flag;
	}
}
