/*
 * Holds a code, a message and a list of DataBean records, each with identity_data, roleid,
 * role_name and server_name strings.
 */
package com.valvivik.igamebuy.bean.walletpay;

import java.util.List;

public class ServerListPayBean {

	public String code;
	public String message;
	public List<DataBean> data;

	public static class DataBean {
		public String identity_data;
		public String roleid;
		public String role_name;
		public String server_name;
	}
}
