/*
 * Declares the contract for the email password-reset screen. The view (V) hands user input to the
 * presenter (P). The presenter gets Rx observables from the model (M) and answers through the V
 * callbacks. Sending a code ends in success, failure or a captcha request, and a reset ends in
 * success or failure.
 */
package com.valvivik.igamebuy.module.login.fragment.forget_password_email;

import android.content.Context;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.forgotpass.FindPasswordBean;
import com.valvivik.igamebuy.bean.forgotpass.SendPassCodeBean;

import io.reactivex.Observable;

public interface ForgetPasswordEmailC {
    interface V extends BaseMVPView {
        void resetSuccess(String message);
        void resetFail(String message);
        void sendEmailSuccess(String message);
        void sendEmailFail(String message);
        /**
         * Called instead of sendEmailFail when the presenter wants the code request repeated after
         * a human check.
         */
        void needCaptcha();
        // 获取上下文
        Context getContext();
    }

    interface M {
        Observable<SendPassCodeBean> sendPassCodeApi(String area, String account, String action, String ticket, String randStr, String appId, String token);

        Observable<FindPasswordBean> passEmMoReset(String area, String username, String password, String password_repeat, String vericode);
    }

    interface P {
        void sendEmailPassCode(String area, String account, String action, String ticket, String randStr, String appId, String token);

        void passEmMoReset(String area, String username, String password, String password_repeat, String vericode);
    }
}
