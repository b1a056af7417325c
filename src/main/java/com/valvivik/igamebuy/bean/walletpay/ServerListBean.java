/*
 * Holds a code, a message and a list of DataBean records, each with identity_data, uniqueid and
 * server_name strings.
 */
package com.valvivik.igamebuy.bean.walletpay;

import java.util.List;

public class ServerListBean {

	public String code;
	public String message;
	public List<DataBean> data;

	public static class DataBean {
		public String identity_data;
		public String uniqueid;
		public String server_name;
	}
}
