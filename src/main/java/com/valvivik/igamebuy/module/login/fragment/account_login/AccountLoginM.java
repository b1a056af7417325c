/*
 * Passes the area code, account, password (already hashed by the presenter) and optional captcha
 * fields unchanged to the login service's accountLogin, returning its observable without
 * scheduling or error handling.
 */
package com.valvivik.igamebuy.module.login.fragment.account_login;

import com.valvivik.igamebuy.bean.login.AccountLoginBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class AccountLoginM implements AccountLoginC.M {

    @Override
    public Observable<AccountLoginBean> login(String areaCode, String account, String password,
            String ticket, String randstr, String appid) {
        return ServiceBuild.getLoginService()
                .accountLogin(areaCode, account, password, ticket, randstr,
                        appid);
    }


}
