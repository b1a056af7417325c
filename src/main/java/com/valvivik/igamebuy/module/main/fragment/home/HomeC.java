/*
 * Declares the home screen's contract in three nested interfaces. Model lists the network calls,
 * each returning an RxJava Observable of a response bean; View lists what a presenter can push to
 * the screen, mostly as paired success and failure callbacks; Presenter lists the actions the
 * screen can request. HomeM is the Model implementation.
 */
package com.valvivik.igamebuy.module.main.fragment.home;

import android.content.Context;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.home.AtricleBean;
import com.valvivik.igamebuy.bean.home.AtriclePvBean;
import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.bean.home.ListUserBuyGoods;
import com.valvivik.igamebuy.bean.home.MainCategoryBean;
import com.valvivik.igamebuy.bean.home.MemberAdvertisementBean;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.home.MemberMobileCategoryListBean;
import com.valvivik.igamebuy.bean.home.MemberMobileGoodsBean;
import com.valvivik.igamebuy.bean.home.MenuDataListBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.storage.StorageBean;
import com.valvivik.igamebuy.module.main.business_object.CategoryBO;
import com.valvivik.igamebuy.module.main.business_object.Igb2GameDirectRechargeBO;

import io.reactivex.Observable;

import java.util.List;

public interface HomeC {

    /**
     * Request parameters are passed as strings, including page numbers and sizes, except the
     * article id, which is taken as a long.
     */
    interface Model {

        Observable<CheckLoginBean> checkLoginApi();

        Observable<HotSearchBean> getHotSearch();

        Observable<MemberAdvertisementBean> getAdvertisement(String areaCode);

        /**
         * Page number and page size go to the service as strings, so callers format the numbers
         * themselves.
         */
        Observable<MemberMobileGoodsBean> getRecommendedProducts(String pageNumber, String pageSize);

        Observable<MemberMobileCategoryListBean> getMainCategory(String areaCode);

        /**
         * Shares its response type with getMainCategory; HomeM tells the two apart only by the
         * fixed id it sends.
         */
        Observable<MemberMobileCategoryListBean> getSubCategory(String areaCode);

        Observable<MemberCommodityBean> getCommodityList(String keyword);

        Observable<MenuDataListBean> getAllMenuDataList();

        Observable<AtricleBean> articleList(String keywords);

        Observable<AtriclePvBean> atriclePvApi(long articleId);

        Observable<ListUserBuyGoods> listUserBuyGoodsApi();

        Observable<StorageBean> getWalletGoods();
    }

    interface View extends BaseMVPView {

        void getGoodsListSuccess(List<MemberCommodityBean.DataBean> dataBeanList);

        /**
         * Most failure callbacks take a message string, while getNewsAndAnnouncementFail and
         * getUserBuyGoodsFail take none.
         */
        void getGoodsListFail(String message);

        /**
         * Unlike most results here, hot search has a single callback with no failure counterpart.
         */
        void getHotSearch(List<HotSearchBean.DataBean> dataDTOList);

        void getAdvertisementSuccess(List<MemberAdvertisementBean.DataBean> list);

        void getAdvertisementFail(String msg);

        void getRecommendedProductsSuccess(List<MemberMobileGoodsBean.DataBean> dataBeanList);

        void getRecommendedProductsFail(String msg);

        void getMainCategorySuccess(List<MainCategoryBean> mainCategoryBean);

        void getSubCategorySuccess(List<CategoryBO> categoryBOList);

        void getSubCategoryFail(String msg);

        /**
         * The View supplies the area code that getAdvertisement, getMainCategory and
         * getSubCategory in Model each take as a parameter.
         */
        String getAreaCode();

        void getNewsAndAnnouncementSuccess(List<AtricleBean.DataBean> list);

        void getNewsAndAnnouncementFail();

        Context mContext();

        void getUserBuyGoodsSuccess(List<ListUserBuyGoods.DataBean> list);

        void getUserBuyGoodsFail();

        void getGameDirectRechargeSuccess(List<Igb2GameDirectRechargeBO> list);

        void getGameDirectRechargeFail(String msg);

        void scrollToTop();

        void checkLoginSuccess(CheckLoginBean checkLoginBean);

        void updateCheckLoginStatus();
    }

    /**
     * Every method returns void, so any result has to reach the screen through View callbacks.
     */
    interface Presenter {

        void setCategoryId(int id);

        void getHotSearch();

        void getAdvertise();

        void getMainCategory();

        void getSubCategory();

        void getRecommendedProducts();

        void getGoodsList();

        void getNewsAndAnnouncement();

        /**
         * Takes the article id as a long, matching Model.atriclePvApi, which HomeM turns into a
         * string.
         */
        void addAtriclePv(long articleId);

        void getUserBuyGoods();

        void getGameDirectRecharge();
    }

}
