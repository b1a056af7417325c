/*
 * Holds a code, a message and one DataBean with server_name, uniqueid and identity_data strings.
 */
package com.valvivik.igamebuy.bean.walletpay;

public class RoleInfoBean {

	public String code;
	public DataBean data;
	public String message;

	public static class DataBean {
		public String server_name;
		public String uniqueid;
		public String identity_data;
	}
}
