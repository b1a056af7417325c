/*
 * Holds a code, a message and one DataBean of update settings: version text, a numeric status,
 * show and auto flags, URLs, key strings and an article list.
 */
package com.valvivik.igamebuy.bean.welcome;

import java.util.List;

public class VersionUpdateBean {

	public String code;
	public DataBean data;
	public String message;

	public static class DataBean {
		public int status;
		public String update_content;
		public String version;
		public String update_url;
		public String public_key;
		public String rsa_version;
		/**
		 * The show, auto and login flags are ints, and nothing here defines their values; unset,
		 * they read 0.
		 */
		public int show_update;
		public int auto_update;
		public int login_btn_show;
		public List<String> activity_article_list;


		public String extra;

		/**
		 * cf_switch is a primitive boolean, so it reads false until set; unlike the string fields
		 * it can never be null.
		 */
		public boolean cf_switch;
		public String captcha_url;

		public String comefrom;

		public String facebook_under_maintenance;
	}
}
