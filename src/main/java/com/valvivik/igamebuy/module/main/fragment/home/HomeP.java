/*
 * Presenter for the home screen. start() creates the two models and sends the first network
 * requests. Each request applies an IO-to-main-thread transformer, passes its Disposable to the
 * base presenter, and reports the parsed response through HomeC.View success or fail callbacks.
 * Most handlers take a response code of "1000" as success, but the user-purchase and hot-search
 * handlers check for "10" instead. The category id, set by getSubCategory or setCategoryId, is the
 * only state kept between calls, and getGoodsList reads it at the moment it runs.
 */
package com.valvivik.igamebuy.module.main.fragment.home;

import android.util.Log;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.home.AtricleBean;
import com.valvivik.igamebuy.bean.home.AtriclePvBean;
import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.bean.home.ListUserBuyGoods;
import com.valvivik.igamebuy.bean.home.MainCategoryBean;
import com.valvivik.igamebuy.bean.home.MemberAdvertisementBean;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.home.MemberMobileGoodsBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.storage.StorageBean;
import com.valvivik.igamebuy.module.main.business_object.CategoryBO;
import com.valvivik.igamebuy.module.main.business_object.Igb2GameDirectRechargeBO;
import com.valvivik.igamebuy.module.main.fragment.category.CategoryM;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeP extends BaseMVPPresenter<HomeC.View> implements HomeC.Presenter {

    private static final String TAG = "HomeP";
    /**
     * Created in start(). Every network request method below dereferences homeM or categoryM, so
     * none of them can run before start().
     */
    private HomeM homeM;
    private CategoryM categoryM;
    /**
     * Category whose goods getGoodsList requests. It stays 0 until getSubCategory finds a default
     * or setCategoryId is called.
     */
    private int mCategoryId;

    HomeP(HomeC.View view) {
        super(view);
    }

    @Override
    protected void start() {
        // Both models must exist before the requests below are sent, because each request reads
        // one of them.
        homeM = new HomeM();
        categoryM = new CategoryM();
        // These requests are sent one after another without waiting for each other, so their
        // responses can reach the view in any order.
        getSubCategory();
        getRecommendedProducts();
        getAdvertise();
        getNewsAndAnnouncement();
        getGameDirectRecharge();
        getHotSearch();
        checkLogin();
    }

    @Override
    protected void resume() {
        super.resume();
        // On each resume the view first refreshes its login display. A new login check is then
        // sent, so the view can be updated again when the server answers.
        mView.updateCheckLoginStatus();
        checkLogin();
    }

    public void checkLogin() {
        homeM.checkLoginApi().compose(BaseRx.<CheckLoginBean>io4main()).subscribe(new Observer<CheckLoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each subscription's Disposable goes to the base presenter through addDisposable,
                // as it does in every request below.
                addDisposable(d);
            }

            @Override
            public void onNext(CheckLoginBean checkLoginBean) {
                // A response whose code is null falls through and reaches the view as a success.
                if (null != checkLoginBean.code && checkLoginBean.code.equals("11")) {
                    //登录已失效 不能更新用户信息
                    return;
                }
                mView.checkLoginSuccess(checkLoginBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getMainCategory() {
        Log.d(TAG, "getMainCategory: ");
        // The list is built locally and handed to the view in the same call, with no network
        // request.
        ArrayList<MainCategoryBean> data = new ArrayList<>();

        // main categories are hard-coded
        data.add(new MainCategoryBean("gameCard",mView.mContext().getString(R.string.igb2_category_game_card),R.drawable.igb3_svg_game_card));
        data.add(new MainCategoryBean("official",mView.mContext().getString(R.string.igb2_category_mobile_game),R.drawable.igb3_svg_official));
        data.add(new MainCategoryBean("gift",mView.mContext().getString(R.string.igb2_category_free_gift),R.drawable.igb3_svg_gift_bag));
        // The comparison is an exact, case-sensitive equals. A view area code of "hk" gives four
        // entries, and any other code gives three.
        if (mView.getAreaCode().equals("hk")) {
            data.add(new MainCategoryBean("wallet",mView.mContext().getString(R.string.igb2_category_wallet_recharge),R.drawable.igb3_svg_ig_wallet));
        }
        mView.getMainCategorySuccess(data);

    }

    @Override
    public void getSubCategory() {
        categoryM.getAllCategory(IGBApplication.sVersionName).compose(BaseRx.<List<CategoryBO>>io4main()).subscribe(new Observer<List<CategoryBO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<CategoryBO> list) {
                //first category first sub category default select
                boolean hasDefault = !list.isEmpty() && !list.get(0).mBeanList.isEmpty();
                // hasDefault is true only when the first category has at least one sub-category.
                // For example, a first category with sub-ids [7, 9] gives mCategoryId = 7 and a
                // goods request for 7. An empty list, or an empty first sub-list, still goes to
                // the view, but no id is set and no goods are loaded.
                if (hasDefault) {
                    // The id must be stored first because getGoodsList reads mCategoryId and takes
                    // no parameter. The cast narrows the id to int.
                    setCategoryId((int) list.get(0).mBeanList.get(0).id);
                }
                mView.getSubCategorySuccess(list);
                // Goods are requested only after the view has received the category list.
                if (hasDefault) {
                    getGoodsList();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError: ", e);
                // The fail callback gets the throwable's localized message, after the error is
                // logged.
                mView.getSubCategoryFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "getAllCategory onComplete() called");
            }
        });
    }

    @Override
    public void getRecommendedProducts() {
        homeM.getRecommendedProducts("1","20").compose(BaseRx.<MemberMobileGoodsBean>io4main()).subscribe(new Observer<MemberMobileGoodsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(MemberMobileGoodsBean memberMobileGoodsBean) {
                if (mView == null) {
                    return;
                }

                // A null response bean gives a null code and a null message, so it takes the fail
                // path with a null message.
                String code = memberMobileGoodsBean == null ? null : memberMobileGoodsBean.code;
                String msg = memberMobileGoodsBean == null ? null : memberMobileGoodsBean.message;
                // Only a code equal to "1000" counts as success. Calling equals on the literal
                // also handles a null code without throwing.
                if ("1000".equals(code)) {
                    mView.getRecommendedProductsSuccess(memberMobileGoodsBean.data);
                } else {
                    mView.getRecommendedProductsFail(msg);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.getRecommendedProductsFail(e.getLocalizedMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getAdvertise() {
        homeM.getAdvertisement("89")
                .compose(BaseRx.<MemberAdvertisementBean>io4main()).subscribe(new Observer<MemberAdvertisementBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(MemberAdvertisementBean memberAdvertisementBean) {
                // Any code other than "1000" sends the server's message to the fail callback.
                if (memberAdvertisementBean.code.equals("1000")) {
                    mView.getAdvertisementSuccess(memberAdvertisementBean.data);
                } else {
                    mView.getAdvertisementFail(memberAdvertisementBean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error sends the throwable's localized message as the fail text.
                mView.getAdvertisementFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getUserBuyGoods() {
        // start() does not send this request. It runs only when called through HomeC.Presenter.
        homeM.listUserBuyGoodsApi().compose(BaseRx.<ListUserBuyGoods>io4main()).subscribe(new Observer<ListUserBuyGoods>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ListUserBuyGoods listUserBuyGoods) {
                Log.i(TAG, "onNext: "+listUserBuyGoods.toString());
                // Success needs both code "10" and a non-empty list. An empty list with code "10"
                // is reported as a failure, and getUserBuyGoodsFail carries no message in either
                // case.
                if (listUserBuyGoods.code.equals("10")&&!listUserBuyGoods.data.isEmpty()) {
                    mView.getUserBuyGoodsSuccess(listUserBuyGoods.data);
                }else{
                    mView.getUserBuyGoodsFail();
                }


            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError: ", e);
                mView.getUserBuyGoodsFail();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getHotSearch() {
        homeM.getHotSearch().compose(BaseRx.<HotSearchBean>io4main()).subscribe(new Observer<HotSearchBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(HotSearchBean hotSearchBean) {
                Log.d(TAG, "onNext() called with: hotSearchBean = [" + hotSearchBean + "]");
                // A code other than "10", or a transport error, is only logged and the view gets
                // no callback.
                if (hotSearchBean.code.equals("10")){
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
    public void addAtriclePv(long id) {
        // The result never reaches the view. A code other than "1000" only logs the server message
        // under TAG.
        homeM.atriclePvApi(id).compose(BaseRx.<AtriclePvBean>io4main()).subscribe(new Observer<AtriclePvBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(AtriclePvBean atriclePvBean) {
                if (!atriclePvBean.code.equals("1000")){
                    Log.e(TAG, atriclePvBean.message );
                }

            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError: ", e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getNewsAndAnnouncement() {
        homeM.articleList("4").compose(BaseRx.<AtricleBean>io4main()).subscribe(new Observer<AtricleBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(AtricleBean atricleBean) {
                // An empty article list goes to the fail callback just as a code other than "1000"
                // does. A transport error is only logged.
                if (atricleBean.code.equals("1000")&&!atricleBean.data.isEmpty()) {
                    Log.i(TAG, "getNewsAndAnnouncement: " + atricleBean.data.size());
                    mView.getNewsAndAnnouncementSuccess(atricleBean.data);
                }else{
                    mView.getNewsAndAnnouncementFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError: ", e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void setCategoryId(int categoryId) {
        // This only stores the id. getGoodsList must be called afterwards for this category's
        // goods to load.
        mCategoryId = categoryId;
    }

    @Override
    public void getGoodsList() {
        // Requests goods for whatever id mCategoryId holds when this runs, with the second
        // argument fixed to "1".
        categoryM.getGoods(mCategoryId,"1").compose(BaseRx.<MemberCommodityBean>io4main()).subscribe(new Observer<MemberCommodityBean>() {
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
                mView.getGoodsListFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getGameDirectRecharge() {
        homeM.getWalletGoods()
                .compose(BaseRx.<StorageBean>io4main()).subscribe(new Observer<StorageBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(StorageBean storageBean) {
                if (storageBean.code.equals("1000")) {
                    // Each data entry becomes one Igb2GameDirectRechargeBO built from id, title,
                    // extra3 and pic_url, in the order the server sent them. An empty data list
                    // still reaches the success callback as an empty list.
                    List<Igb2GameDirectRechargeBO> gameDirectRechargeBOS = new ArrayList<>();
                    for (StorageBean.DataBean data : storageBean.data){
                        gameDirectRechargeBOS.add(new Igb2GameDirectRechargeBO(data.id,data.title,data.extra3,data.pic_url));
                    }
                    mView.getGameDirectRechargeSuccess(gameDirectRechargeBOS);
                } else {
                    mView.getGameDirectRechargeFail(storageBean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error sends the throwable's localized message to the same fail
                // callback used for a bad response code.
                mView.getGameDirectRechargeFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
