/*
 * Holds a code, a message and one DataBean that carries a single language string.
 */
package com.valvivik.igamebuy.bean.welcome;

public class LanguageBean {

	public String code;
	public DataBean data;
	public String message;

	public static class DataBean {
		public String language;
	}
}
