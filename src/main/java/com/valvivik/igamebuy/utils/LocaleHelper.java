/*
 * Stores the app language in default SharedPreferences under a user-chosen key and a
 * server-reported key, and resolves them as user choice, then server value, then "en", with
 * whitespace-only values counted as missing. Each setter writes its key synchronously with commit
 * before calling updateResources, which changes the JVM default locale and the resource
 * configuration. On API 24 and later callers must use the Context that updateResources returns to
 * get resources in the new locale.
 */
package com.valvivik.igamebuy.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

public class LocaleHelper {
    // 手动设置的语言
    private static final String MANUAL_LANGUAGE = "user_selected_language";
    // API返回的语言
    private static final String API_LANGUAGE = "api_selected_language";

    /**
     * 直接设置语言
     */
    public static void setLocale(Context context, String language) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(MANUAL_LANGUAGE, language);
        editor.commit();

        // The given value is applied as is, even when blank, while getLanguage would skip a blank
        // manual value and fall back to the API one.
        updateResources(context, language);
    }

    /**
     * 设置手动选择的语言
     */
    public static void setManualLanguage(Context context, String language) {
        setLocale(context, language);
    }

    /**
     * 设置API返回的语言（优先级较低）
     */
    public static void setApiLanguage(Context context, String language) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(API_LANGUAGE, language);
        // The effective language is reapplied rather than the API value, so with manual "ja" and
        // API "ko" stored, "ja" stays active.
        editor.commit();

        // 如果没有手动设置的语言，使用API返回的语言
        updateResources(context, getLanguage(context));
    }

    /**
     * 获取手动设置的语言
     */
    public static String getManualLanguage(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(MANUAL_LANGUAGE, null);
    }

    /**
     * 获取API返回的语言
     */
    public static String getApiLanguage(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(API_LANGUAGE, null);
    }

    /**
     * 获取存储的语言
     */
    public static String getStoredLanguage(Context context) {
        // Reads only the manual key, so it returns null while hasStoredLanguage is true when just
        // the API key is set.
        return getManualLanguage(context);
    }

    /**
     * 是否有存储的语言
     */
    public static boolean hasStoredLanguage(Context context) {
        return hasManualLanguage(context) || hasApiLanguage(context);
    }

    /**
     * 是否有手动语言
     */
    public static boolean hasManualLanguage(Context context) {
        String language = getManualLanguage(context);
        return language != null && !language.trim().isEmpty();
    }

    /**
     * 是否有API语言
     */
    public static boolean hasApiLanguage(Context context) {
        String language = getApiLanguage(context);
        return language != null && !language.trim().isEmpty();
    }

    /**
     * 获取当前生效的语言（优先级：手动 > API > 默认）
     */
    public static String getLanguage(Context context) {
        // 优先使用手动设置的语言
        String manualLanguage = getManualLanguage(context);
        if (manualLanguage != null && !manualLanguage.trim().isEmpty()) {
            return manualLanguage;
        }

        // 其次使用API返回的语言
        String apiLanguage = getApiLanguage(context);
        if (apiLanguage != null && !apiLanguage.trim().isEmpty()) {
            return apiLanguage;
        }

        // 默认语言
        return "en";
    }

    /**
     * 更新系统资源语言
     */
    public static Context updateResources(Context context, String language) {
        Locale locale;
        // Only the exact code "zh" maps to Locale.TRADITIONAL_CHINESE; any other string, such as
        // "zh-CN", goes to new Locale(language) as one whole language code.
        if (language.equals("zh")) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else {
            locale = new Locale(language);
        }

        // Sets the JVM-wide default locale, which also affects default-locale formatting such as
        // String.format elsewhere in the process.
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            // On API 24 and later the new locale reaches resources through the returned Context,
            // so callers must switch to it.
            return context.createConfigurationContext(configuration);
        } else {
            configuration.locale = locale;
            // Before API 24 the existing resources are updated in place and the same Context is
            // returned.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            return context;
        }
    }
}
