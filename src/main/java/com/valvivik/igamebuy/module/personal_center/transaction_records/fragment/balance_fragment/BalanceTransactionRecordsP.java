/*
 * Loads balance transaction pages for the fragment: start() creates the model and loads page 1,
 * and getMoreList loads later pages. Both run the request through BaseRx.io4main() and register
 * the subscription with addDisposable. Only a response code of "10" counts as success; any other
 * code, or a stream error, goes to the matching failure callback. Only the first-page load shows
 * and hides the loading indicator.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.balance_fragment;

import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.personal_center.TransactionBean;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BalanceTransactionRecordsP extends BaseMVPPresenter<BalanceTransactionRecordsC.V> implements BalanceTransactionRecordsC.Presenter {
    private static final String TAG = "BalanceTransactionRecor";
    private BalanceTransactionRecordsM model;

    BalanceTransactionRecordsP(BalanceTransactionRecordsC.V v) {
        super(v);
    }

    @Override
    protected void start() {
        // The model is created here and not in the constructor, so getList and getMoreList rely on
        // start() having run first. Pull-to-refresh also calls start() again.
        model = new BalanceTransactionRecordsM();
        getList();
    }


    @Override
    public void getList() {
        showLoading();
        // The first page is always page 1 with 10 rows and no date bounds.
        model.getList("1", "10", "", "").compose(BaseRx.io4main()).subscribe(new Observer<TransactionBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);

            }

            @Override
            public void onNext(TransactionBean transactionBean) {
                Log.d(TAG, "onNext() called with: transactionBean = [" + transactionBean + "]");
                String code = transactionBean.code;
                String message = transactionBean.message;
                if (code.equals("10")) {
                    mView.getListSuccess(transactionBean);
                } else {
                    mView.getListFail(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "onError() called with: e = [" + e + "]");
                mView.getListFail(e.getLocalizedMessage());

                // The indicator is hidden in both onError and onComplete, because a failing stream
                // ends with onError and never reaches onComplete.
                disLoading();
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete() called");

                disLoading();
            }
        });
    }


    @Override
    public void getMoreList(int page) {
        // Same request as getList, but for the given page and without the loading indicator. The
        // fragment's isLoading flag is only cleared when one of the two more-list callbacks runs.
        model.getList(page + "", "10", "", "").compose(BaseRx.io4main()).subscribe(new Observer<TransactionBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(TransactionBean transactionBean) {
                String code = transactionBean.code;
                String message = transactionBean.message;
                if (code.equals("10")) {
                    mView.getMoreListSuccess(transactionBean);
                } else {
                    mView.getMoreListFail(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.getMoreListFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
