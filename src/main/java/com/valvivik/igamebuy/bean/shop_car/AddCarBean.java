/*
 * Holds a code and message string pair; both stay null until assigned.
 */
package com.valvivik.igamebuy.bean.shop_car;

public class AddCarBean {

	public String code;
	public String message;
}
