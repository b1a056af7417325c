/*
 * Implements the account-settings model by forwarding each request to a service obtained from
 * ServiceBuild and returning that service's Observable unchanged. The home service supplies the
 * area list and the personal-center service handles every other call. Most methods pass their
 * arguments straight through as separate parameters. chooseArea is the one exception: it packs its
 * two arguments into a single JSON request body.
 */
package com.valvivik.igamebuy.module.personal_center.account_setting;

import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.FacebookBindBean;
import com.valvivik.igamebuy.bean.personal_center.GoSubscribeBean;
import com.valvivik.igamebuy.bean.personal_center.ModifyPasswordBean;
import com.valvivik.igamebuy.bean.personal_center.PayPasswordBean;
import com.valvivik.igamebuy.bean.personal_center.SendEmailorPhoneCodeBean;
import com.valvivik.igamebuy.bean.personal_center.SubscribeBean;
import com.valvivik.igamebuy.bean.personal_center.UserbindBean;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no fields, so any instance behaves the same; each call fetches its service from
 * ServiceBuild anew.
 */
public class IGBAccountSettingM implements IGBAccountSettingC.Model {

    @Override
    public Observable<GetAreaBean> getAreaList() {
        // The returned GetAreaBean is converted into ChooseAreaBO items by the presenter, not
        // here.
        return ServiceBuild.getHomeService().getArea();
    }

    @Override
    public Observable<CodeMessageBean> chooseArea(String choose_area_code, String area_code) {
        // Both values go into one map so Gson serializes them as a single JSON object. For
        // example, "A" and "B" become {"choose_area_code":"A","area_code":"B"}, with key order set
        // by HashMap iteration.
        Map<String, String> params = new HashMap<>();
        params.put("choose_area_code", choose_area_code);
        params.put("area_code", area_code);

        // The media type labels the serialized map as JSON encoded in UTF-8.
        RequestBody body = RequestBody.create(
                new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        return ServiceBuild.getPersonalCenterService().chooseArea(body);
    }

    @Override
    public Observable<CheckLoginBean> checkLoginApi() {
        return ServiceBuild.getPersonalCenterService().checkLogin();
    }
    @Override
    public Observable<SendEmailorPhoneCodeBean> sendVeRiCode(String account, String type, String code, String extra) {
        // All four arguments are forwarded as given; the presenter treats a response code of "10"
        // as success.
        return ServiceBuild.getPersonalCenterService().sendCode(account, type, code, extra);
    }
    @Override
    public Observable<UserbindBean> phoneBind(String phone, String areaCode, String code, String password, String token) {
        return ServiceBuild.getPersonalCenterService().userPhoneBind(phone, areaCode, code, password, token);
    }
    @Override
    public Observable<UserbindBean> emailBind(String email, String code, String password, String token) {
        return ServiceBuild.getPersonalCenterService().userEmailBind(email, code, password, token);
    }
    @Override
    public Observable<ModifyPasswordBean> modifyLoginPass(String oldPass, String newPass, String confirm) {
        return ServiceBuild.getPersonalCenterService().modifyPassword(oldPass, newPass, confirm);
    }
    @Override
    public Observable<PayPasswordBean> modifyPayPass(String newVeri, String confirm, String paypassToken) {
        // The presenter prepares these arguments, encrypting the new password before it calls this
        // method.
        return ServiceBuild.getPersonalCenterService().payPassword(newVeri, confirm, paypassToken);
    }
    @Override
    public Observable<SubscribeBean> getSubscribe() {
        return ServiceBuild.getPersonalCenterService().getSubscribe();
    }
    @Override
    public Observable<GoSubscribeBean> goSubscribe(String subscribeId, String subscribeSwitch) {
        // subscribeSwitch is passed on as a string, exactly as the caller supplies it.
        return ServiceBuild.getPersonalCenterService().goSubscribe(subscribeId, subscribeSwitch);
    }
    @Override
    public Observable<FacebookBindBean> fbBind(String accessToken, String appid) {
        return ServiceBuild.getPersonalCenterService().facebookBind(accessToken, appid);
    }
}
