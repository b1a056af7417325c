/*
 * The presenter creates the model in start() and then requests hot search and categories. Each
 * request runs through BaseRx.io4main(), and each subscription is handed to addDisposable. Replies
 * are checked by code: "10" for hot search and "1000" for categories and goods. A successful
 * category reply also triggers a goods load for the first category, and hot-search failures are
 * dropped without notifying the view.
 */
package com.valvivik.igamebuy.module.main.fragment.physical_goods.category;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.physical.CategoryInfoBean;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PhysicalCategoryP extends BaseMVPPresenter<PhysicalCategoryC.V> implements PhysicalCategoryC.P {

    /**
     * Created in start(), so start() must run before any request method.
     */
    private PhysicalCategoryM model;

    protected PhysicalCategoryP(PhysicalCategoryC.V view) {
        super(view);
    }

    @Override
    protected void start() {
        model = new PhysicalCategoryM();
        getHotSearch();
        getCategoryList();
    }

    @Override
    public void getHotSearch() {
        model.getHotSearch().compose(BaseRx.io4main()).subscribe(new Observer<HotSearchBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(HotSearchBean bean) {
                // Only code "10" is forwarded; any other code or error leaves the label list
                // unchanged, and no rotation starts.
                if (bean.code.equals("10")) {
                    mView.getHotSearch(bean.data);
                }
            }
        });
    }

    @Override
    public void getCategoryList() {
        model.getCategoryList().compose(BaseRx.io4main()).subscribe(new Observer<CategoryInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(CategoryInfoBean bean) {
                if (bean.code.equals("1000")) {
                    // The view is told first so that it sets its id to the first category, then
                    // goods for that same id are loaded; an empty list skips the goods request.
                    mView.getCategoryListSuccess(bean.data);
                    if (!bean.data.isEmpty()) {
                        getGoodsList(bean.data.get(0).id);
                    }
                } else {
                    mView.getCategoryListFail(bean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport and parsing errors reach the view as the exception's localized
                // message.
                mView.getCategoryListFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void getGoodsList(int id) {
        model.getGoodsList(id).compose(BaseRx.io4main()).subscribe(new Observer<MemberCommodityBean>() {


            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(MemberCommodityBean bean) {
                if (bean.code.equals("1000")) {
                    mView.getGoodsListSuccess(bean.data);
                } else {
                    // A non-"1000" code reports the server's message through the same fail path as
                    // errors.
                    mView.getGoodsListFail(bean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.getGoodsListFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
