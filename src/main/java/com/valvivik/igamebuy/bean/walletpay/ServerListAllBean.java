/*
 * Holds a list of server_name and server_code pairs plus a total int. total is stored apart from
 * the list and may differ from its size.
 */
package com.valvivik.igamebuy.bean.walletpay;

import java.util.List;

public class ServerListAllBean {

	public int total;
	public String code;
	public String message;
	public List<DataBean> data;

	public static class DataBean {
		public String server_name;
		public String server_code;
	}
}
