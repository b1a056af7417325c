/*
 * Presenter for the transaction records screen; it hands its view to BaseMVPPresenter, and start
 * does no work.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

/*
 * 交易记录
 * */
public class IGBTransactionRecordsP extends BaseMVPPresenter<IGBTransactionRecordsC.View> implements IGBTransactionRecordsC.Presenter {

    protected IGBTransactionRecordsP(IGBTransactionRecordsC.View v) {
        super(v);
    }

    @Override
    protected void start() {

    }
}
