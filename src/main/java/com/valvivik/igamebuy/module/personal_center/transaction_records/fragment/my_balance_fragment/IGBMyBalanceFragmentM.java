/*
 * Returns the personal-center service's login-check request as an observable, with no arguments
 * and no processing of its result.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.my_balance_fragment;

import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBMyBalanceFragmentM implements IGBMyBalanceFragmentC.M {

    @Override
    public Observable<CheckLoginBean> checkLogin() {
        return ServiceBuild.getPersonalCenterService().checkLogin();

    }
}
