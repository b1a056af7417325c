/*
 * Drives one goods detail screen. It loads the product whose pid was given at construction, and
 * turns the server's article and record list into PhysicalGoodsInfoBO and PhysicalGoodsBO objects
 * for the view. It also sends order, add-to-cart, cart-count and login-check requests through
 * PhysicalGoodsM. Every request is composed with BaseRx.io4main(), its Disposable is handed to the
 * base presenter through addDisposable, and results go back through the PhysicalGoodsC.View
 * callbacks. The view must pass the chosen variant to setSelectedBean before buildOrder or
 * addToCart, since both act on that shared selection.
 */
package com.valvivik.igamebuy.module.physical_goods;

import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.ListGoodsBean;
import com.valvivik.igamebuy.bean.order_and_pay.AddOrderBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.shop_car.AddCarBean;
import com.valvivik.igamebuy.bean.shop_car.ShopCarListBean;
import com.valvivik.igamebuy.module.physical_goods.business_object.PhysicalGoodsBO;
import com.valvivik.igamebuy.module.physical_goods.business_object.PhysicalGoodsInfoBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PhysicalGoodsP extends BaseMVPPresenter<PhysicalGoodsC.View> implements PhysicalGoodsC.P {

    private static final String TAG = "PhysicalGoodsP";
    /**
     * Variant chosen by the view through setSelectedBean; it stays null until then, which makes
     * buildOrder and addToCart return without sending anything.
     */
    private PhysicalGoodsBO mSelectedBean;
    /**
     * Quantity sent with every order and cart request and reported to addToCartSuccess; being
     * final, it is always 1.
     */
    private final int mCurrentCount = 1;
    private PhysicalGoodsM model = new PhysicalGoodsM();

    /**
     * Product id passed to the detail request; fixed for the presenter's lifetime.
     */
    private final String mPid;

    PhysicalGoodsP(PhysicalGoodsC.View view, String pid) {
        super(view);
        mPid = pid;
    }

    @Override
    protected void start() {
        // Loading the details is the only work done on start, and no loading indicator is shown
        // for it.
        getPhysicalGoodsDetailInfo();
    }

    @Override
    public void getPhysicalGoodsDetailInfo() {
        model.getPhysicalGoodsDetailInfo(mPid)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ListGoodsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ListGoodsBean bean) {
                        // Server code "10" marks success; any other code passes the server message
                        // to the failure callback.
                        if (bean.code.equals("10")) {
                            ListGoodsBean.DataBean.ArticleBean articleBean = bean.data.article;
                            PhysicalGoodsInfoBO physicalGoodsInfoBO = new PhysicalGoodsInfoBO(articleBean.title, articleBean.extras,
                                    articleBean.extra3, articleBean.extra4, articleBean.goods_type, articleBean.content);

                            // Each record becomes one PhysicalGoodsBO, kept in server order;
                            // left_count becomes count, and the nested goods_desc_extra fields
                            // supply the images and presale times.
                            List<PhysicalGoodsBO> list = new ArrayList<>();
                            for (ListGoodsBean.DataBean.RecordsBean recordsBean : bean.data.records) {
                                PhysicalGoodsBO bo = new PhysicalGoodsBO(recordsBean.id, recordsBean.title, recordsBean.currency,
                                        recordsBean.goods_code, recordsBean.origin_price, recordsBean.goods_price,
                                        recordsBean.deposit_price, recordsBean.presale_price, recordsBean.goods_desc_extra.imgs,
                                        recordsBean.goods_desc_extra.pre_start_time, recordsBean.goods_desc_extra.pre_end_time,
                                        recordsBean.goods_desc_extra.current_timestamp, recordsBean.left_count, recordsBean.buy_flag,
                                        recordsBean.extras);
                                list.add(bo);
                            }
                            mView.getPhysicalGoodsDetailInfoSuccess(physicalGoodsInfoBO, list);
                        }else {
                            mView.getPhysicalGoodsDetailInfoFail(bean.message);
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

    /**
     * Checks the session and hands flag back unchanged to whichever view callback fires, so the
     * caller can tell which action asked for the check.
     */
    @Override
    public void checkLogin(int flag) {
        showLoading();
        model.checkLogin()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<CheckLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CheckLoginBean bean) {
                        // A null code counts as logged in and code "11" as not logged in; any
                        // other code is shown as code followed by message, e.g. code "12" with
                        // message "busy" gives "12busy".
                        if (bean.code==null) {
                            mView.checkLoginSuccess(bean, flag);
                        } else if (bean.code.equals("11")) {
                            mView.checkLoginFail(bean.message, flag);
                        } else {
                            mView.checkLoginFailMsg(bean.code + bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.checkLoginFailMsg(e.getLocalizedMessage());
                        // The loading indicator is cleared here on error and in onComplete on a
                        // normal end, because a failing stream never reaches onComplete.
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
        // Loading is shown before the selection check and hidden again when nothing is selected,
        // so the early return leaves no indicator behind.
        showLoading();
        if (mSelectedBean == null) {
            disLoading();
            return;
        }
        // The goods code is sent as text, e.g. 1024 becomes "1024", with quantity mCurrentCount;
        // on code "10" the returned orderid goes to the view.
        model.addOrderApi("" + mSelectedBean.goodsCode, mCurrentCount, null, "")
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AddOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AddOrderBean bean) {
                        if (bean.code.equals("10")) {
                            mView.buildOrderSuccess(bean.orderid);
                        }else {
                            mView.buildOrderFail(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                        mView.buildOrderFail(e.getLocalizedMessage());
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
        showLoading();
        if (mSelectedBean == null) {
            disLoading();
            return;
        }
        // Same request shape as buildOrder, but for the cart; success reports the quantity added
        // rather than a new cart size, which updateCart fetches separately.
        model.addPatchShopCarApi("" + mSelectedBean.goodsCode, mCurrentCount, null, null)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AddCarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AddCarBean bean) {
                        if (bean.code.equals("10")) {
                            mView.addToCartSuccess(mCurrentCount);
                        }else {
                            mView.addToCartFail(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                        mView.addToCartFail(e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void updateCart() {
        // Fetches the cart list only to count it: on code "10" the view gets the number of
        // entries, while other codes and errors update nothing.
        model.getShopCarList()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ShopCarListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ShopCarListBean bean) {
                        if (bean.code.equals("10")) {
                            mView.updateCart(bean.data.size());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stores the view's chosen variant for later buildOrder and addToCart calls; passing null
     * makes both return early again.
     */
    @Override
    public void setSelectedBean(PhysicalGoodsBO physicalGoodsBO) {
        mSelectedBean = physicalGoodsBO;
    }
}
