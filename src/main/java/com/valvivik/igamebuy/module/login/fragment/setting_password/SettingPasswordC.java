/*
 * Declares the contract between the password-setting screen, its presenter and its model. The view
 * receives either a cookie or an error message for each of the two registration routes. The
 * presenter takes the raw form values, and the model returns RxJava Observables of the response
 * beans.
 */
package com.valvivik.igamebuy.module.login.fragment.setting_password;

import android.content.Context;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.registration.FbRegistrationBean;
import com.valvivik.igamebuy.bean.registration.RegistrationBean;

import io.reactivex.Observable;

public class SettingPasswordC {
    interface View extends BaseMVPView{

        Context getContext();
        void phoneRegistrationSuccess(String cookie);
        void phoneRegistrationFail(String msg);
        void fbRegistrationSuccess(String cookie);
        void fbRegistrationFail(String msg);

    }

    interface Presenter {
        /**
         * Takes the payment password unencrypted; the model's matching parameter is named
         * paypass_rsa because the presenter encrypts the value between the two calls.
         */
        void phoneRegistration(String area, String phone, String passwd, String repasswd, String paypass, String veri_code, String marketing_sub);
        void fbRegistration(String area, String phone, String timestamp, String vericode, String password, String repassword, String paypass, String token, String marketing_sub);
    }

    interface Model {
        Observable<RegistrationBean> phoneRegistration(String area, String phone, String passwd, String repasswd, String paypass_rsa, String veri_code, String version, String marketing_sub);
        Observable<FbRegistrationBean> fbRegistration(String area, String phone, String timestamp, String vericode, String password, String repassword, String paypass, String token, String version, String marketing_sub);
    }
}
