/*
 * Sends analytics events to the AppsFlyer SDK. Each public method builds a new map of event
 * parameters, logs it under a fixed event name through AppsFlyerLib.getInstance().logEvent, and
 * then hands the same name and map to debugToast. Most of the fixed events add the device id from
 * getAndroidId as "machine_id"; lookInfo and customEvents do not add it. The calls keep no state
 * between them, so they can be made in any order.
 */
package com.valvivik.igamebuy.utils;

import android.content.Context;
import android.provider.Settings;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方数据统计，用于埋点，或者按需埋点
 */
public class EventUtil {


    /**
     * 登录
     */
    public static void login(Context context, String account_type) {
        //登录
        Map<String, Object> hashMap = new HashMap<>();
        // The id is looked up again on every call and is not cached.
        hashMap.put("machine_id", getAndroidId(context));
        hashMap.put("account_type", account_type);
        // Concatenating with "" sends the time as a decimal string rather than as a number.
        hashMap.put("login_time", DateUtil.getCurTimeLong() + "");
        AppsFlyerLib.getInstance().logEvent(context, "af_login", hashMap);
        debugToast(context, "af_login", hashMap);
    }

    /**
     * 注册
     */
    public static void register(Context context, String register_type) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("machine_id", getAndroidId(context));
        hashMap.put("register_type", register_type);
        //注册成功
        AppsFlyerLib.getInstance().logEvent(context, "af_register", hashMap);
        debugToast(context, "af_register", hashMap);
    }

    /**
     * 查看商品详情
     */
    public static void lookInfo(Context context, String origin_type, String product_id, String product_name) {
        Map<String, Object> hashMap = new HashMap<>();
        // Unlike the other fixed events, this one carries no machine_id.
        hashMap.put("origin_type", origin_type);
        hashMap.put("product_id", product_id);// 商品id
        hashMap.put("product_name", product_name);//商品名称
        AppsFlyerLib.getInstance().logEvent(context, "look_info", hashMap);
        debugToast(context, "look_info", hashMap);
    }

    /**
     * 添加购物车
     */
    public static void addCart(Context context, String product_id, String product_name, int product_num) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("machine_id", getAndroidId(context));
        hashMap.put("product_id", product_id);
        hashMap.put("product_name", product_name);
        // The quantity goes in as a boxed Integer, while every other value in these maps is a
        // String.
        hashMap.put("product_num", product_num);
        AppsFlyerLib.getInstance().logEvent(context, "add_cart", hashMap);
        debugToast(context, "add_cart", hashMap);
    }

    /**
     * 下单
     */
    public static void commitOrder(Context context, String orderid) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("machine_id", getAndroidId(context));
        hashMap.put("orderid", orderid);
        AppsFlyerLib.getInstance().logEvent(context, "commit_order", hashMap);
        debugToast(context, "commit_order", hashMap);
    }

    /**
     * 商品支付
     *
     * @param pay_type 第三的支付类型
     */
    public static void pay(Context context, String orderid, String order_amount, String pay_type) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("machine_id", getAndroidId(context));
        hashMap.put("orderid", orderid);
        // The amount is passed on exactly as the caller formatted it.
        hashMap.put("order_amount", order_amount);
        hashMap.put("pay_type", pay_type);
        AppsFlyerLib.getInstance().logEvent(context, "pay", hashMap);
        debugToast(context, "pay", hashMap);
    }

    /**
     * 自定义事件
     */
    public static void customEvents(Context context, String eventName, Map<String, Object> eventValue) {
        // The caller's map and event name go through unchanged, so its keys are whatever the
        // caller chose.
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValue);
        debugToast(context, eventName, eventValue);
    }

    /**
     * 获取AndroidId
     */
    public static String getAndroidId(Context context) {
        // Read through the given context's content resolver; a null result is put into the event
        // maps as is, which HashMap allows.
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static void debugToast(Context context, String event, Map<String, Object> hashMap) {
    }
}
