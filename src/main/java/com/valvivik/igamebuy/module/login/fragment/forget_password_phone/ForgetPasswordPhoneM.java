/*
 * Turns presenter calls into network requests. The area-list and SMS-code calls go straight to the
 * service objects from ServiceBuild, while the reset call is sent as a JSON body.
 */
package com.valvivik.igamebuy.module.login.fragment.forget_password_phone;

import com.valvivik.igamebuy.bean.forgotpass.FindPasswordBean;
import com.valvivik.igamebuy.bean.forgotpass.SendPassCodeBean;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgetPasswordPhoneM implements ForgetPasswordPhoneC.M {


    @Override
    public Observable<AreaBean> getAreaList() {
        return ServiceBuild.getLoginService().getAreaApi();
    }

    @Override
    public Observable<SendPassCodeBean> sendPassCodeApi(String code, String phoneNumber, String smstimes, String captchaTicket, String captchaRandStr, String captchaAppId, String captchaExtra) {
        return ServiceBuild.getForgotPasswordService().sendPassCode(code, phoneNumber, smstimes, captchaTicket, captchaRandStr, captchaAppId, captchaExtra);
    }

    @Override
    public Observable<FindPasswordBean> passEmMoReset(String code, String username, String phoneNumber, String password, String vericode) {
        // Keys are filled by position, not by parameter name: area gets code, username gets
        // username, password gets phoneNumber, password_repeat gets password and vericode gets
        // vericode. Gson serializes the map, and the body is sent as UTF-8 JSON.
        HashMap<String, Object> map = new HashMap<>();
        map.put("area", code);
        map.put("username", username);
        map.put("password", phoneNumber);
        map.put("password_repeat", password);
        map.put("vericode", vericode);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getForgotPasswordService().finPassword(requestBody);
    }
}
