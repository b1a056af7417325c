/*
 * Declares the contract for the physical goods detail screen. The model fetches goods info, login
 * status and the cart list, and posts cart additions and orders. The presenter turns these into
 * view callbacks for loading details, checking login, building orders and updating the cart.
 */
package com.valvivik.igamebuy.module.physical_goods;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.ListGoodsBean;
import com.valvivik.igamebuy.bean.order_and_pay.AddOrderBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.shop_car.AddCarBean;
import com.valvivik.igamebuy.bean.shop_car.ShopCarListBean;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.module.physical_goods.business_object.PhysicalGoodsBO;
import com.valvivik.igamebuy.module.physical_goods.business_object.PhysicalGoodsInfoBO;

import io.reactivex.Observable;

import java.util.List;

public interface PhysicalGoodsC {

    interface View extends BaseMVPView {

        void getPhysicalGoodsDetailInfoSuccess(PhysicalGoodsInfoBO bo, List<PhysicalGoodsBO> list);

        void getPhysicalGoodsDetailInfoFail(String msg);

        /**
         * Both login callbacks carry an int type matching the parameter of the presenter's
         * checkLogin, which lets the view tell which action asked for the check.
         */
        void checkLoginSuccess(CheckLoginBean bean, int type);

        void checkLoginFail(String msg, int type);

        /**
         * Unlike checkLoginFail, this callback carries only a message and no type.
         */
        void checkLoginFailMsg(String msg);

        void buildOrderSuccess(String ids);

        void buildOrderFail(String msg);

        /**
         * Reports the goods id as an int, while the model methods take ids as strings.
         */
        void addToCartSuccess(int goodsId);

        void addToCartFail(String msg);

        /**
         * Receives a count, whereas the presenter's updateCart takes none; getShopCarList is the
         * only cart-reading call in the model.
         */
        void updateCart(int num);
    }

    interface M {

        Observable<ListGoodsBean> getPhysicalGoodsDetailInfo(String goodsId);

        Observable<CheckLoginBean> checkLogin();

        Observable<AddCarBean> addPatchShopCarApi(String id, int num, UserGameInfo userGameInfo, String imgUrl);

        Observable<ShopCarListBean> getShopCarList();

        Observable<AddOrderBean> addOrderApi(String id, int num, UserGameInfo userGameInfo, String imgUrl);
    }

    interface P {

        void getPhysicalGoodsDetailInfo();

        void checkLogin(int type);

        void buildOrder();

        void addToCart();

        /**
         * The only presenter method that receives a goods object; buildOrder and addToCart take no
         * arguments.
         */
        void setSelectedBean(PhysicalGoodsBO bo);

        void updateCart();
    }
}
