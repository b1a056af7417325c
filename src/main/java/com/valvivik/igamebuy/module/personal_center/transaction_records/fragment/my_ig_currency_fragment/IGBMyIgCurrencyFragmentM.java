/*
 * Supplies the presenter's network streams from the shared personal-center service; the record
 * query always adds the fixed first argument "2" before the caller's page, page size, type and
 * date strings.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.my_ig_currency_fragment;

import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.TransactionBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBMyIgCurrencyFragmentM implements IGBMyIgCurrencyFragmentC.M {

    @Override
    public Observable<CheckLoginBean> checkLogin() {
        return ServiceBuild.getPersonalCenterService().checkLogin();
    }

    @Override
    public Observable<TransactionBean> getList(String page, String pagesize, String type, String today) {
        return ServiceBuild.getPersonalCenterService().transactionApi("2", page, pagesize, type, today);
    }
}
