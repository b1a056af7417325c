/*
 * Stores an on/off switch and a URL string for a verification step in a private SharedPreferences
 * file. Until save runs, the switch reads as off and the URL as an empty string.
 */
package com.valvivik.igamebuy.sharepreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Cloudflare Turnstile 防机器人验证开关 + URL 配置。
 */
public class TurnstileSP {
    private static final String SP_NAME = "sp_name_turnstile";
    private static final String KEY_SWITCH = "key_cf_switch";
    private static final String KEY_URL = "key_cf_url";

    public static boolean isEnabled(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(KEY_SWITCH, false);
    }

    public static String getUrl(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_URL, "");
    }

    /**
     * @return 是否写入成功
     */
    public static boolean save(Context context, boolean enable, String url) {
        // A null URL is stored as an empty string, and surrounding whitespace is trimmed, so save
        // never writes null or padded text.
        String safeUrl = url == null ? "" : url.trim();
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.edit()
                .putBoolean(KEY_SWITCH, enable)
                .putString(KEY_URL, safeUrl)
                .commit();
    }
}
