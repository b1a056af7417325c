/*
 * Holds a code, a message and one DataBean with role_name, server_name and identity_data strings.
 */
package com.valvivik.igamebuy.bean.walletpay;

public class RoleDataBean {

	public String code;
	public DataBean data;
	public String message;

	public static class DataBean {
		public String role_name;
		public String server_name;
		public String identity_data;
	}
}
