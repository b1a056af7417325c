/*
 * Drives recharge-record paging: getData requests page one with a page size of 10 and hands the
 * result to the view as a replacement, while getMoreData requests the following page and hands it
 * over for appending. start creates the model, so it must run before either loader. A response
 * counts as success only when its code is "10". Each subscription is registered through
 * addDisposable.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.recharge_record;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.personal_center.stored.ListStorePaymentBean;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IGBRechargeRecordP extends BaseMVPPresenter<IGBRechargeRecordC.V> implements IGBRechargeRecordC.P {

    private IGBRechargeRecordM model;
    /**
     * One-based number of the last requested page; getData resets it to 1 and getMoreData advances
     * it before requesting.
     */
    private int pageIndex;

    protected IGBRechargeRecordP(IGBRechargeRecordC.V view) {
        super(view);
    }

    @Override
    protected void start() {

        // Runs again on every pull-to-refresh, replacing the model and restarting from the first
        // page.
        model = new IGBRechargeRecordM();
        getData();
    }


    @Override
    public void getData() {
        showLoading();
        pageIndex = 1;
        model.getRecord(pageIndex + "", "10").compose(BaseRx.<ListStorePaymentBean>io4main()).subscribe(new Observer<ListStorePaymentBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ListStorePaymentBean bean) {
                // Any other code is treated as a server-side failure and its message is shown; the
                // loading indicator is hidden only in onComplete or onError.
                if (bean.code.equals("10")) {
                    mView.getRecordSuccess(bean.count, bean.data);
                } else {
                    mView.getRecordFail(bean.message);
                }
            }

            @Override
            public void onError(Throwable e) {

                disLoading();
                mView.getRecordFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }

    @Override
    public void getMoreData() {

        // Incremented before the request so the server is asked for the page after the last one
        // loaded; no loading indicator is shown for these requests.
        pageIndex++;
        model.getRecord(pageIndex + "", "10").compose(BaseRx.<ListStorePaymentBean>io4main()).subscribe(new Observer<ListStorePaymentBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ListStorePaymentBean bean) {
                if (bean.code.equals("10")) {
                    mView.addRecordSuccess(bean.count, bean.data);
                } else {
                    // Rolling the index back on failure makes the next scroll retry the same page
                    // instead of skipping it; a failed page 3 leaves pageIndex at 2.
                    pageIndex--;
                    mView.getRecordFail(bean.message);
                }
            }

            @Override
            public void onError(Throwable e) {

                pageIndex--;
                mView.getRecordFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
