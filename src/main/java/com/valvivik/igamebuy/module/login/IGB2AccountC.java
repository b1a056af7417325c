/*
 * Contract that ties the account screen, its presenter and its model for Facebook login: the
 * presenter calls M, then reports the outcome through V's fb methods.
 */
package com.valvivik.igamebuy.module.login;

import android.content.Context;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.login.FBLoginBean;

import io.reactivex.Observable;

public interface IGB2AccountC {
    interface M {
        Observable<FBLoginBean> fbLogin(String account_id, String fb_token);
    }

    interface V extends BaseMVPView {
        void fbLoginSuccess(String token, String account_type);
        void fbLoginRegistration(String fb_token);
        void fbLoginFail(String msg);


        Context getContext();
    }

    interface P {
        void fbLogin(String account_id, String fb_token);
    }
}
