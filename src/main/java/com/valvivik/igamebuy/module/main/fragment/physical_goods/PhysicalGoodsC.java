/*
 * Defines the contract for the physical-goods screen as three nested interfaces: M fetches data
 * and returns RxJava Observables, P exposes the actions the screen can trigger, and View receives
 * the results. Most P actions share a name with an M call and pair with two View callbacks, one
 * for success carrying the data and one for failure carrying an error message. Several P methods
 * take fewer arguments than their M counterparts, so the presenter must supply the remaining
 * values itself.
 */
package com.valvivik.igamebuy.module.main.fragment.physical_goods;

import com.valvivik.igamebuy.base.BaseMVPView;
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
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.module.physical_goods.business_object.PhysicalGoodsBO;
import com.valvivik.igamebuy.module.physical_goods.business_object.PhysicalGoodsInfoBO;

import io.reactivex.Observable;

import java.util.List;

public interface PhysicalGoodsC {
    interface M {
        Observable<BannerInfoBean> getBannerInfo();

        Observable<HotSearchBean> getHotSearch();

        Observable<RecommendedBean> getRecommendedGoods(String goodsId, String gameId,
                                                        String distance, String users);

        Observable<PreGoodsInfoBean> getPreGoodsInfo(String productId, String OsVersion, String deviceId);

        Observable<TrackingInfoBean> getTrackingInfo(String orderNum);

        Observable<CategoryInfoBean> getCategoryList();

        Observable<MemberCommodityBean> getGoodsList(int categoryId);

        Observable<ListGoodsBean> getPhysicalGoodsDetailInfo(String ordernum);

        Observable<CheckLoginBean> checkLogin();

        /**
         * addPatchShopCarApi and addOrderApi take the same four values (serviceId, goods count,
         * game info and an image URL), so one selected item can feed either the cart or the order
         * request.
         */
        Observable<AddCarBean> addPatchShopCarApi(String serviceId, int goodsNum, UserGameInfo userGameInfo, String headUrl);

        Observable<AddOrderBean> addOrderApi( String serviceId, int goodsNum, UserGameInfo userGameInfo, String headUrl);
    }

    interface P {
        void getBannerInfo();

        void getHotSearch();

        void getRecommendedGoods();

        void getPreGoodsInfo();

        void getTrackingInfo();

        void getCategoryList();

        void getGoodsList(int categoryId);

        void getPhysicalGoodsDetailInfo(String proId);

        /**
         * Unlike the other P methods it takes an int; checkLoginSuccess and checkLoginFail on the
         * View each carry an int nextType as well.
         */
        void checkLogin(int type);

        /**
         * addToCart and buildOrder take no arguments, so the goods they act on must come from
         * state the presenter already holds, such as the bean passed in here.
         */
        void setSelectedBean(PhysicalGoodsBO physicalGoodsInfoBO);

        void addToCart();

        void buildOrder();
    }

    interface View extends BaseMVPView {
        void getBannerInfoSuccess(List<BannerInfoBean.DataBean> data);

        void getBannerInfoFail(String errorMsg);

        /**
         * Hot search has only this one callback, with no failure counterpart, and unlike its
         * neighbours its name has no Success suffix.
         */
        void getHotSearch(List<HotSearchBean.DataBean> data);

        void getRecommendedSuccess(List<RecommendedBean.DataBean> data);

        void getRecommendedFail(String errorMsg);

        void getPreGoodsInfoSuccess(List<PreGoodsInfoBean.DataBean> data);

        void getPreGoodsInfoFail(String errorMsg);

        void getTrackingInfoSuccess(List<TrackingInfoBean.DataBean> data);

        void getTrackingInfoFail(String errorMsg);

        void getCategoryListSuccess(List<CategoryInfoBean.DataBean> data);

        void getCategoryListFail(String errorMsg);

        void getGoodsListSuccess(List<MemberCommodityBean.DataBean> data);

        void getGoodsListFail(String errorMsg);

        /**
         * Receives business objects rather than the ListGoodsBean that M returns, so the
         * conversion from the response happens before the view is called.
         */
        void getPhysicalGoodsDetailInfoSuccess(PhysicalGoodsInfoBO refreshData, List<PhysicalGoodsBO> rlist);

        void getPhysicalGoodsDetailInfoFail(String errorMsg);

        void checkLoginSuccess(CheckLoginBean data, int nextType);

        void checkLoginFail(String errorMsg, int nextType);

        /**
         * A third login callback carrying only a message and no nextType.
         */
        void checkLoginFailMsg(String errorMsg);

        void addToCartSuccess(int userId);

        void addToCartFail(String errorMsg);

        /**
         * The order number arrives as a String, whereas addToCartSuccess receives an int userId.
         */
        void buildOrderSuccess(String orderNumber);

        void buildOrderFail(String errorMsg);
    }
}
