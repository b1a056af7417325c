/*
 * Model for Facebook login. It passes the account id and token straight to the shared login
 * service and returns that service's observable.
 */
package com.valvivik.igamebuy.module.login;

import com.valvivik.igamebuy.bean.login.FBLoginBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGB2AccountM implements IGB2AccountC.M {

    @Override
    public Observable<FBLoginBean> fbLogin(String account_id, String fb_token) {
        return ServiceBuild.getLoginService().fbLogin(account_id, fb_token);
    }
}
