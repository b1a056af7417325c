/*
 * Builds the registration and captcha requests and returns the service Observables without
 * subscribing to them. The two lookup calls go straight to the login service. The three posting
 * methods each put their String arguments into a HashMap under the server's field names, turn it
 * into JSON with Gson, and send it as a UTF-8 JSON RequestBody to the registration service. Every
 * posted body also carries "comefrom" set to "android". The class keeps no state between calls.
 */
package com.valvivik.igamebuy.module.login.fragment.account_registration;

import com.valvivik.igamebuy.bean.captcha.SmsCaptchaConfigBean;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.bean.registration.FbRegistrationBean;
import com.valvivik.igamebuy.bean.registration.RegVeriCodeBean;
import com.valvivik.igamebuy.bean.registration.RegistrationBean;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each method builds its own map, Gson and body, so calls on one instance do not affect each
 * other.
 */
public class AccountRegistrationM implements AccountRegistrationC.Model {
    @Override
    public Observable<AreaBean> getAreaList() {
        return ServiceBuild.getLoginService()
                .getAreaApi();
    }

    @Override
    public Observable<SmsCaptchaConfigBean> getSmsCaptchaConfig(String area) {
        // The area is forwarded as given, and the second argument is a fixed string literal that
        // callers cannot change.
        return ServiceBuild.getLoginService().getSmsCaptchaConfig(area, "tencent");
    }

    /**
     * 发送验证码
     *
     * @param type      验证类型
     * @param area      区号
     * @param phone     手机号
     * @param email     邮箱
     * @param veriCode  图形验证码
     * @param ck        图形验证码的token
     * @param appId     appId
     * @param sendType  发送方式，语音时为「voice」
     * @param cfToken   cf_token
     */
    @Override
    public Observable<RegVeriCodeBean> sendCodeApi(String type, String area,
                                                   String phone, String email,
                                                   String veriCode, String ck,
                                                   String appId, String sendType,
                                                   String cfToken) {
        // The keys are the wire field names and differ from the Java names: veriCode goes out as
        // "veri_code", appId as "appid" and cfToken as "cf_token". Renaming a key changes the
        // request the server receives. A HashMap gives no fixed field order in the JSON.
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("type", type);
        jsonMap.put("phone", phone);
        jsonMap.put("area", area);
        jsonMap.put("email", email);
        jsonMap.put("veri_code", veriCode);
        jsonMap.put("ck", ck);
        jsonMap.put("comefrom", "android");
        jsonMap.put("appid", appId);
        jsonMap.put("send_type", sendType);
        jsonMap.put("cf_token", cfToken);

        Gson gson = new Gson();
        // With a default Gson, a map entry whose value is null is left out of the JSON rather than
        // written as null. For example, a null email means no "email" field is sent.
        String json = gson.toJson(jsonMap);
        // The charset in the media type makes OkHttp encode the JSON text as UTF-8.
        RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));

        return ServiceBuild.getRegistrationService()
                .sendRegVeriCode(requestBody);
    }

    /**
     * 手机号注册
     * @param area 区号
     * @param phone 手机号
     * @param pass 密码
     * @param passRepeat 确认密码
     * @param paypass 支付密码
     * @param veriCode 验证码
     * @param version 版本号
     * @param promotionNo 推广码
     */
    @Override
    public Observable<RegistrationBean> phoneRegistration(String area, String phone,
                                                          String pass, String passRepeat,
                                                          String paypass, String veriCode,
                                                          String version, String promotionNo) {

        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("area", area);
        jsonMap.put("phone", phone);
        jsonMap.put("password", pass);
        jsonMap.put("password_repeat", passRepeat);
        // The pay password must arrive already encrypted, which the presenter does with RSAUtil,
        // hence the "paypass_rsa" key. pass and passRepeat are sent exactly as received.
        jsonMap.put("paypass_rsa", paypass);
        jsonMap.put("veri_code", veriCode);
        jsonMap.put("comefrom", "android");
        jsonMap.put("version", version);
        // The promotion code travels under the key "marketing_sub".
        jsonMap.put("marketing_sub", promotionNo);

        Gson gson = new Gson();
        String json = gson.toJson(jsonMap);
        RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));

        return ServiceBuild.getRegistrationService()
                .phoneRegistration(requestBody);
    }

    /**
     * Fb注册
     * @param area 区号
     * @param phone 手机号
     * @param timestamp 时间戳
     * @param vericode 验证码
     * @param pass 密码
     * @param passRepeat 确认密码
     * @param paypass 支付密码
     * @param token token
     * @param version 版本号
     * @param promotionNo 推广码
     */
    @Override
    public Observable<FbRegistrationBean> fbRegistration(String area, String phone,
                                                         String timestamp, String vericode,
                                                         String pass, String passRepeat,
                                                         String paypass, String token,
                                                         String version, String promotionNo) {
        // The field set differs from phone registration: it adds "token" and "timestamp" and
        // spells the code key "vericode" without an underscore, so the two bodies cannot be
        // swapped.
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("token", token);
        jsonMap.put("area", area);
        jsonMap.put("phone", phone);
        jsonMap.put("timestamp", timestamp);
        jsonMap.put("password", pass);
        jsonMap.put("password_repeat", passRepeat);
        jsonMap.put("paypass_rsa", paypass);
        jsonMap.put("vericode", vericode);
        jsonMap.put("comefrom", "android");
        jsonMap.put("version", version);
        jsonMap.put("marketing_sub", promotionNo);

        Gson gson = new Gson();
        String json = gson.toJson(jsonMap);
        RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));

        return ServiceBuild.getRegistrationService()
                .fbRegistration(requestBody);
    }
}
