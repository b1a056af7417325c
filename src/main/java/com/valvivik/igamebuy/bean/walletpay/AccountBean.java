/*
 * Holds a code, a message and one nested DataBean with role, server and identity strings, all null
 * until assigned.
 */
package com.valvivik.igamebuy.bean.walletpay;

public class AccountBean {

	public String code;
	public DataBean data;
	public String message;

	public static class DataBean {
		public String role_name;
		public String uniqueid;
		public String server_name;
		public String identity_data;
	}
}
