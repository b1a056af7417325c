/*
 * Models a list of cart entries. Each DataBean carries price, timing, limit and selection fields.
 * Entries compare and hash by id alone, so lists and sets treat two entries with the same id as
 * one whatever their other fields hold.
 */
package com.valvivik.igamebuy.bean.shop_car;

import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;

import java.util.List;
import java.util.Objects;

public class ShopCarListBean {

	public String code;
	public String message;
	public List<DataBean> data;

	public static class DataBean {
		public int buy_limit;

		public String crtime;
		public String ctitle;
		public double goods_price;
		public int goods_type;
		public int buy_flag;
		public long goods_code;
		public String pic_url;
		public String title;

		public String pre_start_time;
		public String pre_end_time;
		public long id;
		public double presale_price;
		public String price_desc;

		public String currency;
		public int pid;
		public String game_info;
		public int cart_mode;
		public int goods_count;
		public int current_timestamp;
		public List<String> gift_pack_image_url;
		public int entity_flag;
		public String extra3;
		public String extra4;
		public int integration;

		/**
		 * Stays null unless assigned, so callers must check it before reading can_buy_num or
		 * max_num.
		 */
		public ItemLimitInfo item_limit_info;
		public int role_flag;

		/**
		 * Local selection flag that is false on each new entry; equals and hashCode ignore it.
		 */
		public boolean isChecked = false;
		public List<GameInfoSettingBO> game_info_setting;

		/**
		 * True only for the same class and the same id. Two entries with id 5 but different titles
		 * are equal, so a HashSet keeps one of them and list.remove drops the first match.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;
			DataBean dataBean = (DataBean) o;
			return id == dataBean.id;
		}

		@Override
		public int hashCode() {
			// Hashes only id, in step with equals, so entries with equal ids land in the same
			// bucket.
			return Objects.hash(id);
		}

		public static class ItemLimitInfo {
			public int can_buy_num;
			public int max_num;
		}

		/**
		 * Prints only the title, e.g. DataBean{title='X'}, so id, price and counts never appear in
		 * logs.
		 */
		@Override
		public String toString() {
			return "DataBean{" +
					"title='" + title + '\'' +
					'}';
		}
	}
}
