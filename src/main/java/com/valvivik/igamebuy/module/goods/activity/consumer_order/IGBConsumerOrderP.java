/*
 * Loads consumer orders ten at a time and turns each response entry into a ConsumerOrderBO for the
 * view. pageCount is the only state. sgConsumerOrder resets it to 1, sgMoreConsumerOrder advances
 * it before requesting, and a failed next-page load steps it back. Codes "10" and "1000" both
 * count as success.
 */
package com.valvivik.igamebuy.module.goods.activity.consumer_order;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.ConsumerOrderBean;
import com.valvivik.igamebuy.module.goods.business_object.ConsumerOrderBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBConsumerOrderP extends BaseMVPPresenter<IGBConsumerOrderC.V> implements IGBConsumerOrderC.P{

    private IGBConsumerOrderM model;
    /**
     * Last page number requested; numbering starts at 1.
     */
    private int pageCount;
    protected IGBConsumerOrderP(IGBConsumerOrderC.V mView) {
        super(mView);
        model = new IGBConsumerOrderM();
    }

    @Override
    protected void start() {

    }

    @Override
    public void sgConsumerOrder(String activity_id, String area) {
        // A failed first page leaves pageCount at 1, so this path needs no rollback.
        pageCount = 1;
        model.sgConsumerOrder(activity_id, area, pageCount+"","10").compose(BaseRx.io4main()).subscribe(new Observer<ConsumerOrderBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ConsumerOrderBean value) {
                List<ConsumerOrderBO> mList = new ArrayList<>();
                if (value.code.equals("10")||value.code.equals("1000")){
                    // An empty first page is reported through the no-argument failure, which shows
                    // the empty state, not through the success callback.
                    if (value.data !=null && value.data.size() > 0){
                        for (ConsumerOrderBean.DataBean dataBean: value.data) {
                            // paid_amt is turned into text by concatenation; the other fields are
                            // passed as they are.
                            mList.add(new ConsumerOrderBO(dataBean.order_id, dataBean.paid_amt + "",dataBean.currency,dataBean.crtime));
                        }

                        mView.getConsumerOrderSuccess(value.total,mList);
                    }else {
                        mView.getConsumerOrderFail();
                    }
                }else {
                    mView.getConsumerOrderFail(value.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.getConsumerOrderFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void sgMoreConsumerOrder(String activity_id, String area) {
        pageCount++;
        model.sgConsumerOrder(activity_id, area, pageCount+"","10").compose(BaseRx.io4main()).subscribe(new Observer<ConsumerOrderBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ConsumerOrderBean value) {
                List<ConsumerOrderBO> mList = new ArrayList<>();
                if (value.code.equals("10")||value.code.equals("1000")){
                    // A later page may be null or empty. The view still gets a success call with
                    // zero rows and the new total, which clears its loading flag.
                    if (value.data !=null){
                        for (ConsumerOrderBean.DataBean dataBean: value.data) {
                            mList.add(new ConsumerOrderBO(dataBean.order_id, dataBean.paid_amt + "",dataBean.currency,dataBean.crtime));
                        }
                    }
                    mView.getMoreConsumerOrderSuccess(value.total, mList);
                }else {
                    // Rolls the page back so the next scroll asks for the same page again. A
                    // failed page 3 leaves pageCount at 2, and the retry requests 3.
                    pageCount--;
                    mView.getConsumerOrderFail(value.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error rolls the page back the same way, so the failed page is
                // requested again next time.
                pageCount--;
                mView.getConsumerOrderFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
