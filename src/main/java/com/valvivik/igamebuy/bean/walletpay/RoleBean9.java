/*
 * Holds a code, a message and a list of DataBean records, each with roleid, role_name and
 * identity_data strings.
 */
package com.valvivik.igamebuy.bean.walletpay;

import java.util.List;

public class RoleBean9 {

	public String code;
	public String message;
	public List<DataBean> data;

	public static class DataBean {
		public String roleid;
		public String role_name;
		public String identity_data;
	}
}
