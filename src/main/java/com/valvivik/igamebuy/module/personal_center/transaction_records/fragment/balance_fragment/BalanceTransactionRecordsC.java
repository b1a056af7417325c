/*
 * Defines the contract for the paged balance transaction list. The presenter asks the model for a
 * page of transactions and reports back through the view's success or failure callbacks, with one
 * pair for the first page and another for later pages.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.balance_fragment;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.personal_center.TransactionBean;

import io.reactivex.Observable;

public interface BalanceTransactionRecordsC {
    interface V extends BaseMVPView {
        void getListSuccess(TransactionBean transactionBean);

        void getListFail(String message);

        void getMoreListSuccess(TransactionBean transactionBean);

        void getMoreListFail(String message);
    }

    interface Presenter {
        void getList();

        void getMoreList(int page);
    }

    interface Model {
        Observable<TransactionBean> getList(String page, String rows, String date_from, String date_to);

    }
}
