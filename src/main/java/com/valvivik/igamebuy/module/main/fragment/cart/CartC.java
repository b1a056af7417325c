/*
 * Defines the cart screen's three-part contract. The Presenter takes user actions and calls the
 * Model's Observable-returning network methods. It then reports each outcome back through the
 * matching View callback, usually a Success/Fail pair. View extends BaseMVPView, and every Model
 * method returns an RxJava Observable of a server response bean. Presenter methods return nothing,
 * so results reach the caller only through View callbacks.
 */
package com.valvivik.igamebuy.module.main.fragment.cart;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.order_and_pay.AddOrderBean;
import com.valvivik.igamebuy.bean.shop_car.AddCarBean;
import com.valvivik.igamebuy.bean.shop_car.DeleteCarBean;
import com.valvivik.igamebuy.bean.shop_car.ShopCarListBean;
import com.valvivik.igamebuy.module.goods.business_object.GoodsInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;

import io.reactivex.Observable;

import java.util.List;

public interface CartC {
    interface View extends BaseMVPView {
        void getShopCarListSuccess(List<ShopCarListBean.DataBean> list);

        void getShopCarListFail(String e);

        void notLogin();

        /**
         * pos and count are echoed back from the addCart call, so the View can update that same
         * row.
         */
        void addCartSuccess(int pos, int count);

        void addCartFail(String msg);

        /**
         * Receives the same list that was passed to deleteCar, so the View can match the rows it
         * asked to delete.
         */
        void deleteCarSuccess(String msg, List<ShopCarListBean.DataBean> goodsList);

        void deleteCarFail(String msg);

        void deleteCarOneSuccess(String goodId);

        void deleteCarOneFail(String msg);

        void countTotalPrice(String totalPrice);

        void buildOrderSuccess(String orderId);

        void buildOrderFail(String msg);

        void updateShopCartInfoSuccess();

        void updateShopCartInfoFail(String msg);

        void switchManagerMode(boolean manager);

        /**
         * Called for order response code "07" instead of buildOrderFail; other non-success codes
         * still go to buildOrderFail.
         */
        void buildOrderNumFail(String msg);
    }

    interface Model {
        /**
         * The two add methods build the same request and differ only in whether gameinfo is a
         * UserGameInfo object or a prebuilt String.
         */
        Observable<AddCarBean> addPatchShopCarApi(String goodsId, int goodsNum, UserGameInfo userGameInfo);
        Observable<AddCarBean> addVirtuallyGoodsShopCarApi(String goodsId, int goodsNum, String gameInfo);

        Observable<ShopCarListBean> getShopCarList();
        Observable<DeleteCarBean> deleteCar(String ids);
        Observable<AddOrderBean> addOrder(List<GoodsInfoBO> g);
        Observable<AddCarBean> updateShopCartInfo(String id, String gameInfo);
    }

    interface Presenter {
        void addCart(int count, int pos, String goodsId, UserGameInfo u);
        void getShopCarList();
        void deleteCar(List<ShopCarListBean.DataBean> g);
        void deleteCarOne(String goodId);
        void buildOrder(List<ShopCarListBean.DataBean> g);
        void updateShopCartInfo(String id, String gameInfo);
        void buildOrderSuccessAndDeleteCar(List<ShopCarListBean.DataBean> g);
    }
}
