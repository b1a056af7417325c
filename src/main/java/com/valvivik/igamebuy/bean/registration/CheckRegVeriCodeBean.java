/*
 * Holds a code and message string pair; both stay null until assigned.
 */
package com.valvivik.igamebuy.bean.registration;

public class CheckRegVeriCodeBean {

	public String code;
	public String message;
}
