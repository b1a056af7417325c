/*
 * Holds a code, a message and one further string field; all three are public and null by default.
 */
package com.valvivik.igamebuy.bean.registration;

public class RegistrationBean {

	public String code;
	public String message;
	public String SWdhbWVCdXlfd2ViX2xvZ2lu;
}
