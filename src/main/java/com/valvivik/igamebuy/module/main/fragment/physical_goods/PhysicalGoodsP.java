/*
 * Presenter that loads the physical-goods page data through PhysicalGoodsM and passes each result
 * to the PhysicalGoodsC.View as a success payload or a failure message. start() has to run first,
 * because it creates the model that every request calls through, and it then starts six loads. A
 * successful category load goes on to request the goods of the first category. Every subscription
 * hands its Disposable to addDisposable. The order and cart actions act on the goods stored by
 * setSelectedBean and always ask for one unit.
 */
package com.valvivik.igamebuy.module.main.fragment.physical_goods;

import android.util.Log;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.ListGoodsBean;
import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.order_and_pay.AddOrderBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.physical.BannerInfoBean;
import com.valvivik.igamebuy.bean.physical.CategoryInfoBean;
import com.valvivik.igamebuy.bean.physical.PreGoodsInfoBean;
import com.valvivik.igamebuy.bean.physical.RecommendedBean;
import com.valvivik.igamebuy.bean.physical.TrackingInfoBean;
import com.valvivik.igamebuy.bean.shop_car.AddCarBean;
import com.valvivik.igamebuy.module.physical_goods.business_object.PhysicalGoodsBO;
import com.valvivik.igamebuy.module.physical_goods.business_object.PhysicalGoodsInfoBO;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.DateUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PhysicalGoodsP extends BaseMVPPresenter<PhysicalGoodsC.View> implements PhysicalGoodsC.P {

    private final static String TAG = "PhysicalGoodsP";
    /**
     * Null until start() runs, so calling any request method before start() would dereference a
     * null model.
     */
    private PhysicalGoodsM model;
    /**
     * Set only through setSelectedBean. While it is null, buildOrder and addToCart just show and
     * hide loading and send no request.
     */
    private PhysicalGoodsBO mSelectedBean;
    /**
     * Fixed at 1, so every order or cart request made here is for exactly one unit.
     */
    private final int mCurrentCount = 1;

    /**
     * Only hands the view to the base presenter; the model is not created until start().
     */
    protected PhysicalGoodsP(PhysicalGoodsC.View view) {
        super(view);
    }

    @Override
    protected void start() {
        // Has to come before the six calls below, since each of them calls through model.
        model = new PhysicalGoodsM();

        getBannerInfo();
        getHotSearch();
        getRecommendedGoods();
        getPreGoodsInfo();
        getTrackingInfo();
        // No separate goods-list call is made here, because getCategoryList starts getGoodsList
        // itself once categories arrive.
        getCategoryList();
    }

    @Override
    public void getBannerInfo() {
        model.getBannerInfo()
                .compose(BaseRx.<BannerInfoBean>io4main())
                .subscribe(new Observer<BannerInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base presenter; every request in
                        // this class does the same.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BannerInfoBean bannerInfoBean) {
                        Log.d(TAG, "onNext() called with: bannerInfoBean = [" + bannerInfoBean + "]");
                        // For this call "1000" means success. Any other code passes the server's
                        // message to getBannerInfoFail, and transport errors go to the same
                        // callback with the exception's localized message.
                        if (bannerInfoBean.code.equals("1000")) {
                            mView.getBannerInfoSuccess(bannerInfoBean.data);
                        } else {
                            mView.getBannerInfoFail(bannerInfoBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        mView.getBannerInfoFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                    }
                });
    }

    @Override
    public void getHotSearch() {
        model.getHotSearch()
                .compose(BaseRx.<HotSearchBean>io4main())
                .subscribe(new Observer<HotSearchBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(HotSearchBean hotSearchBean) {
                        Log.d(TAG, "onNext() called with: hotSearchBean = [" + hotSearchBean + "]");

                        // Hot search counts "10" as success, not "1000". Other codes and errors
                        // are only logged, so the view gets no failure callback for this request.
                        if (hotSearchBean.code.equals("10")) {
                            mView.getHotSearch(hotSearchBean.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                    }
                });
    }

    @Override
    public void getRecommendedGoods() {
        // Passes the literal arguments "1", "1" and "20" and the area code held in
        // IGBApplication.sAreaCode to the model unchanged.
        model.getRecommendedGoods("1", "1", "20", IGBApplication.sAreaCode)
                .compose(BaseRx.<RecommendedBean>io4main())
                .subscribe(new Observer<RecommendedBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RecommendedBean recommendedBean) {
                        // Same rule as the banner: "1000" sends the data to the view, and anything
                        // else sends the server message to getRecommendedFail.
                        if (recommendedBean.code.equals("1000")) {
                            mView.getRecommendedSuccess(recommendedBean.data);
                        } else {
                            mView.getRecommendedFail(recommendedBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getRecommendedFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getPreGoodsInfo() {
        // The last argument is the value of DateUtil.getCurTimeLong() turned into a decimal
        // string, so it changes on each call.
        model.getPreGoodsInfo("1", "3",
                DateUtil.getCurTimeLong() + "")
                .compose(BaseRx.<PreGoodsInfoBean>io4main())
                .subscribe(new Observer<PreGoodsInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PreGoodsInfoBean preGoodsInfoBean) {
                        // "1000" is the success code here; other codes and errors both end in
                        // getPreGoodsInfoFail.
                        if (preGoodsInfoBean.code.equals("1000")) {
                            mView.getPreGoodsInfoSuccess(preGoodsInfoBean.data);
                        } else {
                            mView.getPreGoodsInfoFail(preGoodsInfoBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getPreGoodsInfoFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getTrackingInfo() {
        // The fixed key "entity_index" is the only argument sent to the model.
        model.getTrackingInfo("entity_index")
                .compose(BaseRx.<TrackingInfoBean>io4main())
                .subscribe(new Observer<TrackingInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(TrackingInfoBean trackingInfoBean) {
                        // Success needs the code "1000" and a non-null, non-empty list. For
                        // example, code "1000" with an empty list still goes to
                        // getTrackingInfoFail, carrying whatever message the server sent.
                        if (trackingInfoBean.code.equals("1000") &&
                                trackingInfoBean.data != null && trackingInfoBean.data.size() > 0) {
                            mView.getTrackingInfoSuccess(trackingInfoBean.data);
                        } else {
                            mView.getTrackingInfoFail(trackingInfoBean.message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getTrackingInfoFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getCategoryList() {
        model.getCategoryList()
                .compose(BaseRx.<CategoryInfoBean>io4main())
                .subscribe(new Observer<CategoryInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CategoryInfoBean categoryInfoBean) {
                        if (categoryInfoBean.code.equals("1000")) {
                            // Unlike tracking info, the success callback runs even when the
                            // category list is empty or null.
                            mView.getCategoryListSuccess(categoryInfoBean.data);

                            //Acquire first category of product list.
                            if (categoryInfoBean.data != null && categoryInfoBean.data.size() > 0) {
                                // Requests goods only for the category at index 0. The view
                                // already has the full category list at this point, and with no
                                // categories no goods request is made.
                                getGoodsList(categoryInfoBean.data.get(0).id);
                            }
                        } else {
                            mView.getCategoryListFail(categoryInfoBean.message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getCategoryListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getGoodsList(int categoryId) {
        // The category id goes to the model as given. Results come back as a MemberCommodityBean,
        // and "1000" is treated as success.
        model.getGoodsList(categoryId)
                .compose(BaseRx.<MemberCommodityBean>io4main())
                .subscribe(new Observer<MemberCommodityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(MemberCommodityBean memberCommodityBean) {
                        if (memberCommodityBean.code.equals("1000")) {
                            mView.getGoodsListSuccess(memberCommodityBean.data);
                        } else {
                            mView.getGoodsListFail(memberCommodityBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors and non-"1000" codes both go to getGoodsListFail, so the view has
                        // one failure path for this list.
                        mView.getGoodsListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getPhysicalGoodsDetailInfo(String goodsId) {

        model.getPhysicalGoodsDetailInfo(goodsId)
                .compose(BaseRx.<ListGoodsBean>io4main())
                .subscribe(new Observer<ListGoodsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ListGoodsBean listGoodsBean) {
                        // Detail loading counts "10" as success. The article becomes one
                        // PhysicalGoodsInfoBO, and each record becomes one PhysicalGoodsBO in the
                        // same order, so three records give a list of three.
                        if (listGoodsBean.code.equals("10")) {
                            ListGoodsBean.DataBean.ArticleBean classBean = listGoodsBean.data.article;

                            // Arguments are positional, so their order must match the
                            // PhysicalGoodsInfoBO constructor parameters.
                            PhysicalGoodsInfoBO physicalGoodsInfoBO = new PhysicalGoodsInfoBO(classBean.title, classBean.extras,
                                    classBean.extra3,
                                    classBean.extra4,
                                    classBean.goods_type,
                                    classBean.content);
                            List<PhysicalGoodsBO> physicalGoodsBOList = new ArrayList<>();
                            for (ListGoodsBean.DataBean.RecordsBean recordsBean : listGoodsBean.data.records) {
                                // Image list and pre-sale start, end and current timestamps come
                                // from each record's goods_desc_extra. The rest come straight from
                                // the record, positionally in the PhysicalGoodsBO constructor's
                                // order.
                                PhysicalGoodsBO goodsBO = new PhysicalGoodsBO(recordsBean.id, recordsBean.title, recordsBean.currency,
                                        recordsBean.goods_code,
                                        recordsBean.origin_price,
                                        recordsBean.goods_price,
                                        recordsBean.deposit_price,
                                        recordsBean.presale_price,
                                        recordsBean.goods_desc_extra.imgs,
                                        recordsBean.goods_desc_extra.pre_start_time,
                                        recordsBean.goods_desc_extra.pre_end_time,
                                        recordsBean.goods_desc_extra.current_timestamp,
                                        recordsBean.left_count,
                                        recordsBean.buy_flag,
                                        recordsBean.extras);
                                physicalGoodsBOList.add(goodsBO);
                            }
                            // Both objects are delivered in one callback, after every record has
                            // been converted.
                            mView.getPhysicalGoodsDetailInfoSuccess(physicalGoodsInfoBO, physicalGoodsBOList);
                        } else {
                            mView.getPhysicalGoodsDetailInfoFail(listGoodsBean.message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getPhysicalGoodsDetailInfoFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void checkLogin(final int flag) {
        // Loading is shown before the request starts and is hidden again by onComplete or onError.
        showLoading();
        model.checkLogin()
                .compose(BaseRx.<CheckLoginBean>io4main())
                .subscribe(new Observer<CheckLoginBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CheckLoginBean checkLoginBean) {
                        // A null code is read as logged in. The caller's flag is passed back
                        // unchanged with the result.
                        if (checkLoginBean.code == null) {
                            mView.checkLoginSuccess(checkLoginBean, flag);
                        } else {
                            // Code "11" goes to checkLoginFail together with the flag. Any other
                            // code goes to checkLoginFailMsg with code and message joined with no
                            // separator, so code "12" and message "x" give "12x".
                            if (checkLoginBean.code.equals("11")) {
                                mView.checkLoginFail(checkLoginBean.message, flag);
                            } else {
                                mView.checkLoginFailMsg(checkLoginBean.code + checkLoginBean.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.checkLoginFailMsg(e.getLocalizedMessage());
                        // onError ends the stream without onComplete, so loading has to be hidden
                        // here as well.
                        mView.disLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.disLoading();
                    }
                });
    }

    @Override
    public void buildOrder() {
        // Loading is shown before the null check, so an empty selection causes a brief show and
        // hide with no request.
        showLoading();
        if (mSelectedBean == null) {
            disLoading();
            return;
        }

        // Sends the selected goods code as a string, the quantity from mCurrentCount (1), null,
        // and an empty string as the last argument.
        model.addOrderApi(mSelectedBean.goodsCode + "", mCurrentCount, null, "")
                .compose(BaseRx.<AddOrderBean>io4main())
                .subscribe(new Observer<AddOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AddOrderBean addOrderBean) {
                        // "10" means the order was created, and the returned order id goes to the
                        // view. Any other code passes the server message to buildOrderFail.
                        if (addOrderBean.code.equals("10")) {
                            mView.buildOrderSuccess(addOrderBean.orderid);
                        } else {
                            mView.buildOrderFail(addOrderBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                        mView.buildOrderFail(e.getLocalizedMessage());
                        // Loading is hidden only in onError and onComplete; onNext leaves it
                        // visible.
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void addToCart() {
        // Follows the same guard as buildOrder: show loading, and hide it again at once if nothing
        // is selected.
        showLoading();
        if (mSelectedBean == null) {
            disLoading();
            return;
        }

        // Same request shape as buildOrder, but both trailing arguments are null.
        model.addPatchShopCarApi(mSelectedBean.goodsCode + "", mCurrentCount, null, null)
                .compose(BaseRx.<AddCarBean>io4main())
                .subscribe(new Observer<AddCarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AddCarBean addCarBean) {
                        if (addCarBean.code.equals("10")) {
                            // The count reported to the view is the literal 1, which matches
                            // mCurrentCount.
                            mView.addToCartSuccess(1);
                        } else {
                            mView.addToCartFail(addCarBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                        mView.addToCartFail(e.getLocalizedMessage());
                        // Hidden here because onComplete is not called after an error.
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });

    }

    @Override
    public void setSelectedBean(PhysicalGoodsBO physicalGoodsBO) {
        // Stores the reference that buildOrder and addToCart read later. Passing null makes both
        // of them skip their request.
        mSelectedBean = physicalGoodsBO;
    }
}
