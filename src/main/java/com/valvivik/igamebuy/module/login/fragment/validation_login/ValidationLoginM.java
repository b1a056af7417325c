/*
 * Builds the network requests for the phone-login screen through the login service from
 * ServiceBuild. The area list is a plain call with no body. Sending a code and logging in each
 * collect their fields into a HashMap, add comefrom as android, serialize it to JSON with Gson and
 * post it as a UTF-8 JSON body. Each method returns the service's Observable to the caller.
 */
package com.valvivik.igamebuy.module.login.fragment.validation_login;

import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.bean.login.PhoneLoginBean;
import com.valvivik.igamebuy.bean.login.SendCodeLoginBean;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ValidationLoginM implements ValidationLoginC.M {

    @Override
    public Observable<AreaBean> getAreaList() {
        return ServiceBuild.getLoginService().getAreaApi();
    }

    @Override
    public Observable<SendCodeLoginBean> sendCodeMobile(String areaCode, String mobile, String captchaVeriCode, String captchaCk, String captchaAppId, String sendType, String cfToken) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("area", areaCode);
        map.put("mobile", mobile);
        // The captcha results travel as veri_code and ck, alongside the captcha appid and the send
        // type.
        map.put("veri_code", captchaVeriCode);
        map.put("ck", captchaCk);
        map.put("appid", captchaAppId);
        map.put("send_type", sendType);
        map.put("cf_token", cfToken);
        map.put("comefrom", "android");
        String strEntity = new Gson().toJson(map);
        RequestBody body = RequestBody.create(strEntity, MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getLoginService().sendCodeLogin(body);
    }

    @Override
    public Observable<PhoneLoginBean> phoneLoginApi(String area, String phone, String safe_key, String timestamp) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("area", area);
        map.put("phone", phone);
        // The user's one-time code goes under veri_code, the same key that carries the captcha
        // result when a code is sent.
        map.put("veri_code", safe_key);
        map.put("timestamp", timestamp);
        map.put("comefrom", "android");
        String strEntity = new Gson().toJson(map);
        RequestBody body = RequestBody.create(strEntity, MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getLoginService().phoneLogin(body);
    }
}
