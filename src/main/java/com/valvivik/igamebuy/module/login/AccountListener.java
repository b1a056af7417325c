/*
 * Constants and one callback that let the login pages report user actions to their host. Each
 * ACTION_ value selects a step, and each KEY_ string names an entry that a step reads from the
 * argument map.
 */
package com.valvivik.igamebuy.module.login;

import java.util.Map;

public interface AccountListener {
    int ACTION_VALIDATION_LOGIN = 1;
    int ACTION_FORGET_PASSWORD_PHONE = 2;
    int ACTION_REGISTER = 3;
    int ACTION_SWITCH_AREA = 4;
    int ACTION_TERMS_OF_SERVICE = 5;
    int ACTION_LOGIN_SUCCESS = 6;
    int ACTION_FACEBOOK_LOGIN = 7;
    int ACTION_PASSWORD_LOGIN = 8;
    int ACTION_PASSWORD_SETTING = 9;
    int ACTION_FORGET_PASSWORD_EMAIL = 10;
    int ACTION_RESET_PASSWORD_SUCCESS = 11;

    String KEY_ACCOUNT_TYPE = "account_type";
    String KEY_COOKIE = "cookie";
    String KEY_FB_TOKEN = "fb_token";
    String KEY_FLAG = "flag";
    String KEY_MOBILE = "mobile";
    String KEY_AREA = "area";
    String KEY_VALIDATION = "validation";

    void onAction(int actionId, Map<String, Object> args);
}
