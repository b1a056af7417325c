/*
 * Declares the contracts for logging in with a phone number and a one-time code. P holds the
 * actions the screen triggers, M the matching network calls that return RxJava Observables, and V
 * the callbacks through which each outcome reaches the screen. Sending a code carries the captcha
 * results and a send type. A 1008 failure has its own callback so the screen can redo the captcha.
 */
package com.valvivik.igamebuy.module.login.fragment.validation_login;

import android.content.Context;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.bean.login.PhoneLoginBean;
import com.valvivik.igamebuy.bean.login.SendCodeLoginBean;

import io.reactivex.Observable;

import java.util.List;

public class ValidationLoginC {

    /**
     * Each request field is passed as a plain string; the area argument is the area value chosen
     * on the screen.
     */
    interface M {
        //获取地区列表
        Observable<AreaBean> getAreaList();

        //手机号发送验证码
        Observable<SendCodeLoginBean> sendCodeMobile(String areaCode, String mobile, String captchaVeriCode, String captchaCk, String captchaAppId, String sendType, String cfToken);

        //手机账号验证码登录
        Observable<PhoneLoginBean> phoneLoginApi(String area, String phone, String safe_key, String timestamp);

    }

    /**
     * getContext is declared so callers can reach Android resources through the view.
     */
    interface V extends BaseMVPView {
        Context getContext();
        //地区列表success
        void getAreaSuccess(List<AreaBean.DataBean> list);
        //地区列表fail
        void getAreaFail(String msg);
        //成功发送验证码
        void successSendCode(String msg, String sendType);
        //失败发送验证码
        void failSendCode(String msg);
        //发送验证码失败1008，需要进行图形验证码验证后再次发送验证码
        void failSendCode1008(String sendType);
        //账号登录成功
        void loginSuccess(String cookie);
        //账号登录失败
        void loginFail(String msg);
        //第一次账号登录后需要注册
        void loginRegistration();
    }

    interface P {
        //获取地区列表
        void getArea();

        //手机号发送验证码
        void sendCode(String areaCode, String mobile, String captchaVeriCode, String captchaCk, String captchaAppId, String sendType, String cfToken);

        //手机账号验证码登录
        void login(String area, String phone, String safe_key, String timestamp);

    }

}
