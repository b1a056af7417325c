/*
 * Defines the contract for registering an account by phone or Facebook in an MVP split: the
 * Presenter takes form input, calls the Model, and reports each outcome to the View through paired
 * success and failure callbacks. SMS code requests carry captcha-check fields (validator, session
 * id, sig, app key, scene, token) alongside the phone number and area code.
 */
package com.valvivik.igamebuy.module.login.fragment.account_registration;

import android.content.Context;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.captcha.SmsCaptchaConfigBean;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.bean.registration.FbRegistrationBean;
import com.valvivik.igamebuy.bean.registration.RegVeriCodeBean;
import com.valvivik.igamebuy.bean.registration.RegistrationBean;

import io.reactivex.Observable;

import java.util.List;

public class AccountRegistrationC {
    /**
     * Data side: each method yields an RxJava Observable of a response bean for the presenter to
     * subscribe to.
     */
    interface Model {
        Observable<AreaBean> getAreaList();
        Observable<RegVeriCodeBean> sendCodeApi(String mobile, String areaCode, String countryCode, String validator, String sessionId, String sig, String appKey, String scene, String token);
        /**
         * Takes an rdType that the presenter's phoneRegistration does not receive, so a presenter
         * implementation has to supply it itself; fbRegistration differs the same way.
         */
        Observable<RegistrationBean> phoneRegistration(String phone, String areaCode, String pwd, String code, String nickName, String recommendCode, String registerType, String rdType);
        Observable<FbRegistrationBean> fbRegistration(String phone, String areaCode, String pwd, String code, String nickname, String recommendCode, String fbId, String fbToken, String registerType, String rdType);
        /**
         * Unlike the presenter's getSmsCaptchaConfig, this takes no phone number.
         */
        Observable<SmsCaptchaConfigBean> getSmsCaptchaConfig(String registerType);



    }

    /**
     * Failures reach the view as strings, not as exceptions.
     */
    interface View extends BaseMVPView {
        void getAreaSuccess(List<AreaBean.DataBean> list);
        void getAreaFail(String msg);

        void getSMSCodeApiSuccess(String code,String msg);
        /**
         * SMS code failures go to two callbacks: this one gets an error code and message
         * separately, getSMSCodeApiFail only one result string.
         */
        void getSMSCodeApiFail1008(String errCode,String errMsg);
        void getSMSCodeApiFail(String result);

        void phoneRegistrationSuccess(String toast);
        void phoneRegistrationFail(String toast);

        void fbRegistrationSuccess(String toast);
        void fbRegistrationFail(String toast);

        void captchaConfigSuccess(String sign,String captchaId);
        void captchaConfigFail(String errMsg);

        Context getContext();

    }

    /**
     * Called by the view with raw form values.
     */
    interface Presenter {
        void getArea();
        void phoneRegistration(String phone,String areaCode,String pwd,String authCode,String nickName,String recommendCode,String registerType);
        void fbRegistration(String phone,String areaCode,String pwd,String authCode,String nickname,String recommendCode,String fbId,String fbToken,String registerType);
        void sendCodeApi(String mobile,String areaCode,String countryCode,String validator,String sessionId,String sig,String appKey,String scene,String token);
        void getSmsCaptchaConfig(String registerType,String phone);

    }
}
