/*
 * Builds the JSON request bodies for the two registration calls and returns the registration
 * service's Observables without subscribing to them. Each method puts its arguments into a map
 * under the server's key names and adds comefrom "android". It then serializes the map with Gson
 * and sends it as UTF-8 JSON.
 */
package com.valvivik.igamebuy.module.login.fragment.setting_password;

import com.valvivik.igamebuy.bean.registration.FbRegistrationBean;
import com.valvivik.igamebuy.bean.registration.RegistrationBean;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingPasswordM implements SettingPasswordC.Model {

    @Override
    public Observable<RegistrationBean> phoneRegistration(String area, String phone, String passwd, String repasswd, String paypass_rsa, String veri_code, String version, String marketing_sub) {
        Map<String, Object> param = new HashMap<>();
        param.put("area", area);
        param.put("phone", phone);
        param.put("password", passwd);
        param.put("password_repeat", repasswd);
        // The value arriving as paypass_rsa has already been encrypted by the presenter, and the
        // login passwords arrive as MD5 hashes from the fragment.
        param.put("paypass_rsa", paypass_rsa);
        param.put("veri_code", veri_code);
        param.put("comefrom", "android");
        param.put("version", version);
        param.put("marketing_sub", marketing_sub);
        RequestBody body = RequestBody.create(new Gson().toJson(param), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getRegistrationService().phoneRegistration(body);
    }

    @Override
    public Observable<FbRegistrationBean> fbRegistration(String area, String phone, String timestamp, String vericode, String password, String password_repeat, String paypass, String token, String version, String marketing_sub) {
        Map<String, Object> param = new HashMap<>();
        // This route sends the verification code under "vericode", where the phone route uses
        // "veri_code", and adds token and timestamp. HashMap gives no fixed key order, so the JSON
        // field order can vary.
        param.put("token", token);
        param.put("area", area);
        param.put("phone", phone);
        param.put("timestamp", timestamp);
        param.put("password", password);
        param.put("password_repeat", password_repeat);
        param.put("paypass_rsa", paypass);
        param.put("vericode", vericode);
        param.put("comefrom", "android");
        param.put("version", version);
        param.put("marketing_sub", marketing_sub);
        RequestBody body = RequestBody.create(new Gson().toJson(param), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getRegistrationService().fbRegistration(body);
    }

}
