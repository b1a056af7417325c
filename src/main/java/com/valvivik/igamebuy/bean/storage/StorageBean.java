/*
 * Holds a code, a message, a total count and a list of DataBean entries. total is a separate int,
 * and nothing here ties it to the size of data.
 */
package com.valvivik.igamebuy.bean.storage;

import java.util.List;

public class StorageBean {

	public String code;
	public String message;
	public int total;
	public List<DataBean> data;


	public static class DataBean {
		public int hot;
		public String pic_url;
		public String title;
		public String extra3;
		public int id;
		public String extra4;
		public String snippet;
	}
}
