/*
 * Defines the contract between the order detail screen and its presenter and model. M returns one
 * RxJava Observable per server call. P holds the user-triggered operations that the activity
 * calls. V holds the result callbacks the activity implements, and it usually has a success and a
 * fail method per operation. Data flows from the activity to P, from P through M and back to V.
 */
package com.valvivik.igamebuy.module.order_detail;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.message.IGBCodeMessageBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderDeilveryBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderDetailBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderLogisticsInfoBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderPickUpInfoBean;
import com.valvivik.igamebuy.bean.order.IGB2WalletOrderDetailBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.ViewGoodsBean;
import com.valvivik.igamebuy.bean.shop_car.AddCarBean;
import com.valvivik.igamebuy.module.order_detail.bo.OrderInfoBO;
import com.valvivik.igamebuy.module.order_record.business_object.OrderGoodInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public interface OrderDetailC {
    interface M {
        /**
         * Fetches a normal order by its out trade number; walletOrderDetail below serves wallet
         * orders.
         */
        Observable<IGB2OrderDetailBean> igOrderDetail(String outTradeNo);

        Observable<IGB2WalletOrderDetailBean> walletOrderDetail(String orderId);

        /**
         * Takes a prepared request body; P's buyAgain takes the goods list that this body is
         * presumably built from.
         */
        Observable<AddCarBean> add2Cart(RequestBody body);

        /**
         * Has no verification code parameter, unlike P's requestCardCodeList.
         */
        Observable<ViewGoodsBean> getCardCodeList(String orderId, String goodsId);

        Observable<CheckLoginBean> checkLogin();

        Observable<IGB2OrderPickUpInfoBean> getPickUpInfo(String orderId);

        Observable<IGB2OrderDeilveryBean> getOrderDeilvery(String orderId);

        Observable<IGB2OrderLogisticsInfoBean> getOrderLogisticsInfo(String orderId);

        /**
         * Unlike the other M calls, it returns a plain code-and-message result.
         */
        Observable<IGBCodeMessageBean> confirmPick(String orderId);
        
        Observable<CodeMessageBean> cardVericode(String orderId);
    }

    /**
     * Each operation reports through a success and a fail method, except confirmPickResult, which
     * takes every outcome.
     */
    interface V extends BaseMVPView {
        String getOrderId();

        /**
         * Gets the detail already turned into an OrderInfoBO, for both normal and wallet orders.
         */
        void getOrderDetailSuccess(OrderInfoBO bo);

        void getOrderDetailFail(String msg);

        void buyAgainSuccess();

        void buyAgainFail(String msg);

        void checkLoginSuccess(CheckLoginBean bean);

        void checkLoginFail(String msg);

        /**
         * type is 1 for the first card code request and 2 after verification; OrderDetailA shows
         * the statement dialog only for type 1.
         */
        void getCardCodeListSuccess(int type, String goodsName, ArrayList<ViewGoodsBean.CardinfoBean.CardInfoBean> cardInfo);
        /**
         * Starts the statement-then-verification flow; OrderDetailA's handling of it calls
         * requestCardCodeList again with type 2 and the entered code.
         */
        void getCardCodeList07(String orderId, String goodsId);
        void getCardCodeListFail(String msg);

        void getOrderDeilverySuccess(IGB2OrderDeilveryBean bean);

        void getOrderDeilveryFail(String msg);

        void getPickUpInfoSuccess(IGB2OrderPickUpInfoBean bean);

        void getPickUpInfoFail(String msg);

        /**
         * Gets the express data and its route list as separate arguments.
         */
        void getOrderLogisticsInfoSuccess(IGB2OrderLogisticsInfoBean.DataBean express, List<IGB2OrderLogisticsInfoBean.DataBean.RoutesBean> waybill);

        void getOrderLogisticsInfoFail(String msg);

        void confirmPickResult(String msg);

        void cardVericodeSuccess(String message);
        void cardVericodeFail(String message);
    }

    interface P {
        /**
         * isWalletOrder decides whether the request goes to walletOrderDetail or igOrderDetail.
         */
        void getOrderDetail(String outTradeNo, boolean isWalletOrder);

        void checkLogin();

        void buyAgain(List<OrderGoodInfo> bo);

        /**
         * vericode is empty for the first request (type 1) and holds the user's entered code for
         * the type 2 retry.
         */
        void requestCardCodeList(int type, String orderId, String goodsId, String vericode);

        void getPickUpInfo(String orderId);

        void getOrderDeilvery(String orderId);

        void getOrderLogisticsInfo(String orderId);

        void confirmPick(String orderId);
        
        /**
         * Asks for a verification code for this order's card codes; the result arrives through
         * cardVericodeSuccess or cardVericodeFail.
         */
        void cardVericode(String orderId);
    }
}
