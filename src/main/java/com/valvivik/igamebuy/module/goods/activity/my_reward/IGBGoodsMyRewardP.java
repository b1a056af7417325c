/*
 * Fetches reward pages for the screen and maps each response into MyRewardBO rows for the view
 * callbacks. pageCount is the state shared by both requests. The first-page call resets it to 1,
 * and the load-more call advances it and steps it back when the request does not succeed. Both
 * requests ask for 10 rows and register their Disposable with the base presenter through
 * addDisposable.
 */
package com.valvivik.igamebuy.module.goods.activity.my_reward;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.SGMyRewardBean;
import com.valvivik.igamebuy.module.goods.business_object.MyRewardBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBGoodsMyRewardP extends BaseMVPPresenter<IGBGoodsMyRewardC.V> implements IGBGoodsMyRewardC.P {
    private IGBGoodsMyRewardM model;
    /**
     * 1-based number of the page last requested.
     */
    private int pageCount;

    protected IGBGoodsMyRewardP(IGBGoodsMyRewardC.V view) {
        super(view);
        model = new IGBGoodsMyRewardM();
    }

    @Override
    protected void start() {
    }

    @Override
    public void sgPromotionReward(String act_id, String lang) {
        pageCount = 1;
        // Page and page size go out as strings, for example "1" and "10".
        model.sgPromotionReward(act_id, lang, pageCount + "", "10")
                .compose(BaseRx.io4main())
                .subscribe(new Observer<SGMyRewardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SGMyRewardBean sgMyRewardBean) {
                        List<MyRewardBO> myRewardBOS = new ArrayList<>();
                        // Response codes "10" and "1000" both count as success; any other code
                        // passes the server message to the view as an error.
                        if (sgMyRewardBean.code.equals("10") || sgMyRewardBean.code.equals("1000")) {
                            if (sgMyRewardBean.data != null && sgMyRewardBean.data.size() > 0) {
                                for (SGMyRewardBean.DataBean dataBean : sgMyRewardBean.data) {
                                    myRewardBOS.add(new MyRewardBO(dataBean.order_id, dataBean.card_id, dataBean.crtime, dataBean.title));
                                }
                                mView.getSGPromotionRewardSuccess(sgMyRewardBean.total, myRewardBOS);
                            } else {
                                // A successful first page with no rows goes to the no-data
                                // callback, which clears the list and shows the empty text.
                                mView.getSGPromotionRewardFail();
                            }
                        } else {
                            mView.getSGPromotionRewardFail(sgMyRewardBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getSGPromotionRewardFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void sgMorePromotionReward(String act_id, String lang) {
        // The counter moves forward before the request, so with page 2 shown this asks for page 3.
        pageCount++;
        model.sgPromotionReward(act_id, lang, pageCount + "", "10")
                .compose(BaseRx.io4main())
                .subscribe(new Observer<SGMyRewardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SGMyRewardBean sgMyRewardBean) {
                        List<MyRewardBO> myRewardBOS = new ArrayList<>();
                        if (sgMyRewardBean.code.equals("10") || sgMyRewardBean.code.equals("1000")) {
                            if (sgMyRewardBean.data != null && sgMyRewardBean.data.size() > 0) {
                                for (SGMyRewardBean.DataBean dataBean : sgMyRewardBean.data) {
                                    myRewardBOS.add(new MyRewardBO(dataBean.order_id, dataBean.card_id, dataBean.crtime, dataBean.title));
                                }
                            }
                            // Unlike the first page, an empty successful page still goes to the
                            // append callback, with an empty list.
                            mView.getMoreSGPromotionRewardSuccess(sgMyRewardBean.total, myRewardBOS);
                        } else {
                            // Stepping back keeps the counter on the last page that loaded, so the
                            // next scroll asks for the same page again; for example, a failed page
                            // 3 leaves pageCount at 2.
                            pageCount--;
                            mView.getSGPromotionRewardFail(sgMyRewardBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same rollback applies when the request itself fails.
                        pageCount--;
                        mView.getSGPromotionRewardFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
