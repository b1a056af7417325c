/*
 * Fetches one page of balance transactions from the personal-center service. It passes the page,
 * row count and date range through unchanged as strings, with an empty string as the first
 * argument.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.balance_fragment;

import com.valvivik.igamebuy.bean.personal_center.TransactionBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class BalanceTransactionRecordsM implements BalanceTransactionRecordsC.Model {
    @Override
    public Observable<TransactionBean> getList(String page, String rows, String date_from, String date_to) {
        return ServiceBuild.getPersonalCenterService().transactionApi("", page, rows, date_from, date_to);

    }
}
