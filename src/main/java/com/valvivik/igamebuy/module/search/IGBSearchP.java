/*
 * Presenter that turns search screen actions into model requests and routes each response code to
 * a view callback. start() creates the model and then loads the hot list, so search and
 * getMoreData need start() to have run first. Each subscription's Disposable is passed to
 * addDisposable.
 */
package com.valvivik.igamebuy.module.search;

import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.home.AtricleBean;
import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class IGBSearchP extends BaseMVPPresenter<IGBSearchC.V> implements IGBSearchC.P {
    private static final String TAG = "IGBSearchP";
    private IGBSearchM mModel;

    protected IGBSearchP(IGBSearchC.V view) {
        super(view);
    }

    @Override
    protected void start() {
        mModel = new IGBSearchM();
        getHotSearchList();
    }

    @Override
    public void search(String keys) {
        // A new search always requests page "1"; keys is passed back to searchSuccess so the view
        // can store it as history.
        mModel.searchWithStr("1", keys).compose(BaseRx.io4main()).subscribe(new Observer<AtricleBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(AtricleBean atricleBean) {
                // Three outcomes: "1000" delivers results, "16" leads to the empty-result layout,
                // and any other code shows the response message.
                if (atricleBean.code.equals("1000")) {
                    mView.searchSuccess(keys, atricleBean);
                } else if (atricleBean.code.equals("16")) {
                    mView.searchFail();
                } else {
                    mView.searchFail(atricleBean.message);
                }

            }

            @Override
            public void onError(Throwable e) {
                // Request errors take the same message path as unexpected codes, where the view
                // also releases a pending page.
                mView.searchFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getHotSearchList() {
        mModel.hotSearchList().compose(BaseRx.io4main()).subscribe(new Observer<HotSearchBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(HotSearchBean hotSearchBean) {
                Log.d(TAG, "onNext() called with: hotSearchBean = [" + hotSearchBean + "]");
                // Only code "10" counts as hot-list success; any other code and any error both end
                // in getHotSearchListFail.
                if (hotSearchBean.code.equals("10")) {
                    mView.getHotSearchListSuccess(hotSearchBean.data);
                } else {
                    mView.getHotSearchListFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "onError() called with: e = [" + e + "]");
                mView.getHotSearchListFail();
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete() called");
            }
        });
    }

    @Override
    public void getMoreData(String keys, int pageIndex) {
        // The int page is turned into text for the model.
        mModel.searchWithStr(pageIndex + "", keys).compose(BaseRx.io4main()).subscribe(new Observer<AtricleBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(AtricleBean atricleBean) {
                // Unlike search, every code other than "1000", including "16", goes to
                // searchFail(String), which rolls pageIndex back so scrolling can request that
                // page again.
                if (atricleBean.code.equals("1000")) {
                    mView.searchMoreSuccess(atricleBean);
                } else {
                    mView.searchFail(atricleBean.message);
                }

            }

            @Override
            public void onError(Throwable e) {
                mView.searchFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
