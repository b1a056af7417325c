/*
 * Holds a code, a message and a nested DataBean that carries the orderid and payment_url strings.
 */
package com.valvivik.igamebuy.bean.walletpay;

public class InitOrderBean {

	public String code;
	public DataBean data;
	public String message;

	public static class DataBean {
		public String orderid;
		public String payment_url;
	}
}
