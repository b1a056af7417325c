/*
 * Holds a code, a message and a list of DataBean records, each with identity_name, uniqueid and
 * identity_data strings.
 */
package com.valvivik.igamebuy.bean.walletpay;

import java.util.List;

public class RoleBean10 {

	public String code;
	public String message;
	public List<DataBean> data;

	public static class DataBean {
		public String identity_name;
		public String uniqueid;
		public String identity_data;
	}
}
