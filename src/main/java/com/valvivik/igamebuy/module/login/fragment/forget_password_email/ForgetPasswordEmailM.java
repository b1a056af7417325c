/*
 * Builds the network calls for the email reset flow on ServiceBuild's forgot-password service. The
 * code request passes its seven arguments straight through. The reset packs its five values into a
 * JSON body. Both return observables that the presenter subscribes to.
 */
package com.valvivik.igamebuy.module.login.fragment.forget_password_email;

import com.valvivik.igamebuy.bean.forgotpass.FindPasswordBean;
import com.valvivik.igamebuy.bean.forgotpass.SendPassCodeBean;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgetPasswordEmailM implements ForgetPasswordEmailC.M  {

    @Override
    public Observable<SendPassCodeBean> sendPassCodeApi(String area, String account, String action, String ticket, String randStr, String appId, String token) {
        return ServiceBuild.getForgotPasswordService().sendPassCode(area, account, action, ticket, randStr, appId, token);
    }

    @Override
    public Observable<FindPasswordBean> passEmMoReset(String area, String username, String password, String password_repeat, String vericode) {
        // The map keys are the field names sent in the body. HashMap gives no fixed key order,
        // which does not change the meaning of the resulting JSON object.
        Map<String, String> params = new HashMap<>();
        params.put("area", area);
        params.put("username", username);
        params.put("password", password);
        params.put("password_repeat", password_repeat);
        params.put("vericode", vericode);
        // Gson turns the map into a JSON object, which is sent as UTF-8 application/json. With
        // Gson's default settings, null values are left out of the output.
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getForgotPasswordService().finPassword(body);
    }
}
