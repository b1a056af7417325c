/*
 * Holds a code, a message and a list of DataBean pairs, each a server_name and a server_code
 * string.
 */
package com.valvivik.igamebuy.bean.walletpay;

import java.util.List;

public class ServerBean {

	public String code;
	public String message;
	public List<DataBean> data;

	public static class DataBean {
		public String server_name;
		public String server_code;
	}
}
