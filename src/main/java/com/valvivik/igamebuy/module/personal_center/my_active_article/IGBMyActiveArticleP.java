/*
 * Loads award cards for the view one page of 10 at a time. start resets pageIndex to 1, creates
 * the model and fetches page one, and that result replaces the view's list. getMoreData advances
 * pageIndex and appends the next page. Both requests are composed with BaseRx.io4main and register
 * their Disposable with the base presenter through addDisposable. A response counts as success
 * only when its code is "10"; otherwise its message goes to getListAwardCardFail.
 */
package com.valvivik.igamebuy.module.personal_center.my_active_article;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.active_item.ListAwardCardBean;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IGBMyActiveArticleP extends BaseMVPPresenter<IGBMyActiveArticleC.View> implements IGBMyActiveArticleC.Presenter{

    private static final String TAG = "IGBListAwardCardP";

    /**
     * The 1-based page loaded most recently. getMoreData increments it before each request and
     * rolls it back on failure, so the same page is requested again next time.
     */
    private int pageIndex;
    /**
     * Created in start, so start must run before either load method is called.
     */
    private IGBMyActiveArticleM model;

    IGBMyActiveArticleP(IGBMyActiveArticleC.View view) {
        super(view);
    }

    @Override
    protected void start() {
        // Resetting to page one makes a refresh discard any pages loaded earlier.
        pageIndex = 1;
        model = new IGBMyActiveArticleM();
        getMyAwardArticleList();
    }

    @Override
    public void getMyAwardArticleList() {
        // The spinner is shown for both swipe refreshes and the first load.
        mView.setRefreshing();
        model.getListAwardCar(pageIndex,10)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ListAwardCardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ListAwardCardBean dataBean) {
                        // The code is compared as a string; any other value, including a missing
                        // page, is reported with the server's message.
                        if (dataBean.code.equals("10")) {
                            mView.getListAwardCardSuccess(dataBean.count,dataBean.data);
                        } else {
                            mView.getListAwardCardFail(dataBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getListAwardCardFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getMoreData() {
        // Incremented before the request, so the model receives the page that follows the last one
        // loaded. For example, after page 1 this requests page 2.
        pageIndex++;
        model.getListAwardCar(pageIndex,10)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ListAwardCardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ListAwardCardBean dataBean) {
                        if (dataBean.code.equals("10")) {
                            mView.addAwardCardsSuccess(dataBean.count,dataBean.data);
                        } else {
                            // Undoes the increment so the failed page is requested again on the
                            // next scroll.
                            pageIndex--;
                            mView.getListAwardCardFail(dataBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        pageIndex--;
                        mView.getListAwardCardFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
