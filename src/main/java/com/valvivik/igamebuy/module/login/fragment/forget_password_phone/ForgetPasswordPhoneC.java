/*
 * Declares the contract for a phone-based password reset screen, split into model, presenter and
 * view. M returns RxJava observables for the area-code list, the SMS code request and the reset
 * request, and P takes the same inputs from the view. V gets a success or a failure callback for
 * each request, plus needCaptcha when the SMS request must be retried with a new captcha.
 */
package com.valvivik.igamebuy.module.login.fragment.forget_password_phone;

import android.content.Context;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.forgotpass.FindPasswordBean;
import com.valvivik.igamebuy.bean.forgotpass.SendPassCodeBean;
import com.valvivik.igamebuy.bean.login.AreaBean;

import io.reactivex.Observable;

import java.util.List;

public interface ForgetPasswordPhoneC {

    interface M {
        Observable<AreaBean> getAreaList();

        Observable<SendPassCodeBean> sendPassCodeApi(String code, String phoneNumber, String smstimes, String captchaTicket, String captchaRandStr, String captchaAppId, String captchaExtra);

        Observable<FindPasswordBean> passEmMoReset(String code, String username, String phoneNumber, String password, String vericode);

    }

    interface P {
        void sendPhonePassCode(String code,String phoneNumber, String smstimes, String captchaTicket, String captchaRandStr, String captchaAppId, String captchaExtra);

        void passEmMoReset(String code, String username, String phoneNumber, String password, String vericode);

    }

    interface V extends BaseMVPView {
        void getAreaSuccess(List<AreaBean.DataBean> data);

        void getAreaFail(String msg);

        void sendPhoneSuccess(String msg);

        void sendPhoneFail(String msg);

        void resetSuccess(String msg);

        void resetFail(String msg);

        void needCaptcha();

        /**
         * The presenter uses this context to clear the stored TurnstileTokenManager token when the
         * SMS request returns code 2008.
         */
        Context getContext();
    }
}
