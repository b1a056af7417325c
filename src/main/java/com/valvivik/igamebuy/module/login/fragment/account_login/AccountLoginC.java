/*
 * Contract for account login: AccountLoginF implements V, AccountLoginP implements P, and
 * AccountLoginM implements M, so credentials flow from view to presenter to model and results
 * return through V's callbacks.
 */
package com.valvivik.igamebuy.module.login.fragment.account_login;

import android.content.Context;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.login.AccountLoginBean;

import io.reactivex.Observable;

public interface AccountLoginC {
    interface M {
        /**
         * ticket, randstr and appid are null on a plain login and filled only on the retry after a
         * captcha.
         */
        Observable<AccountLoginBean> login(String area, String account, String password,
                String ticket, String randstr, String appid);
    }

    interface V extends BaseMVPView {
        void loginSuccess(String cookie, String loginType);

        void loginFail(String msg);

        void needGraphic();

        Context getContext();
    }

    interface P {

        void login(String area, String account, String password);

        void loginWithGraphic(String area, String account, String password,
                String ticket, String randStr);
    }
}
