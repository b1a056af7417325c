/*
 * Holds a code, a message and one DataBean, not a list, with role_name, roleid and identity_data
 * strings.
 */
package com.valvivik.igamebuy.bean.walletpay;

public class RoleBean8 {

	public String code;
	public DataBean data;
	public String message;

	public static class DataBean {
		public String role_name;
		public String roleid;
		public String identity_data;
	}
}
