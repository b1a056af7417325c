/*
 * Fetches one page of recharge records from the stored-payment service, passing the page number
 * and page size as strings and returning the Observable for the presenter to subscribe to.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.recharge_record;

import com.valvivik.igamebuy.bean.personal_center.stored.ListStorePaymentBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBRechargeRecordM implements IGBRechargeRecordC.M {

    @Override
    public Observable<ListStorePaymentBean> getRecord(String page, String page_size) {
        return ServiceBuild.getStoredService().listStorePaymentApi(page, page_size);
    }
}
