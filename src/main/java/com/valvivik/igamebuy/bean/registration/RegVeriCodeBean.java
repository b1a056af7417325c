/*
 * Carries a code, a message and a loosely typed data element, from which getCaptchaAppId pulls one
 * trimmed string.
 */
package com.valvivik.igamebuy.bean.registration;

import com.google.gson.JsonElement;

public class RegVeriCodeBean {

	public String code;
	public JsonElement data;
	public String message;

	/**
	 * Returns data's app_id trimmed, so " abc " becomes "abc" and a number 123 becomes "123". Null
	 * data, non-object data, or a missing or JSON-null app_id each yield an empty string. An
	 * app_id that is itself an object makes getAsString throw instead.
	 */
	public String getCaptchaAppId() {
		if (data != null && data.isJsonObject()) {
			JsonElement appIdJsonElement = data.getAsJsonObject().get("app_id");
			if (appIdJsonElement != null && !appIdJsonElement.isJsonNull()) {
				return appIdJsonElement.getAsString().trim();
			}

		}
		return "";
	}
}
