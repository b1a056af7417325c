/*
 * Stores lists of strings as Gson JSON under keys in the private "app_prefs" preferences file.
 * init must run before any other method, since all of them use the static sp field it sets; writes
 * go through apply, so they are saved in the background.
 */
package com.valvivik.igamebuy.webview;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WebViewGoodSP {
    private static final String SP_NAME = "app_prefs";
    private static SharedPreferences sp;
    private static Gson gson = new Gson();

    // 初始化
    public static void init(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    // 存储 list
    public static void saveStringList(String key, List<String> list) {
        String json = gson.toJson(list);
        sp.edit().putString(key, json).apply();
    }

    // 读取list，无数据就会返回空list
    public static List<String> getStringList(String key) {
        // Each call gets a new empty list as its default, so callers can change the result without
        // sharing it.
        return getStringList(key, new ArrayList<>());
    }

    // 读取list，无数据就会返回defaultVal
    public static List<String> getStringList(String key, List<String> defaultVal) {
        // The default comes back when the key is missing, when the stored text fails to parse, or
        // when it parses to null, as JSON null does.
        String json = sp.getString(key, null);
        if (json != null) {
            try {
                Type type = new TypeToken<List<String>>() {
                }.getType();
                List<String> list = gson.fromJson(json, type);
                if (list != null) {
                    return list;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defaultVal;
    }

    // 删除
    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }

    // 清空
    public static void clear() {
        // Removes every key in the file, not only the lists written by this class.
        sp.edit().clear().apply();
    }
}
