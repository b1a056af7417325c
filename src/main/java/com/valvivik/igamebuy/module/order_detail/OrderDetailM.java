/*
 * Data access for the order-detail screen: each method forwards its arguments to one call on a
 * service group obtained from ServiceBuild and returns that call's Observable unchanged. Nothing
 * is subscribed here, so threading, result-code checks and error handling are left to the caller,
 * OrderDetailP. Order, coupon-verification and receipt calls go to the order-and-pay service;
 * login, card-code, pick-up, delivery and logistics lookups go to the personal-center service; the
 * cart add goes to the shop-car service. The class holds no state.
 */
package com.valvivik.igamebuy.module.order_detail;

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
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class OrderDetailM implements OrderDetailC.M {

    @Override
    public Observable<CodeMessageBean> cardVericode(String couponid) {
        return ServiceBuild.getOrderAndPayService().cardVericode(couponid);
    }

    @Override
    public Observable<CheckLoginBean> checkLogin() {
        return ServiceBuild.getPersonalCenterService().checkLogin();
    }

    @Override
    public Observable<IGB2OrderDetailBean> igOrderDetail(String orderId) {
        // Standard order details come from listOrderDetail, while wallet orders use the separate
        // endpoint below.
        return ServiceBuild.getOrderAndPayService().listOrderDetail(orderId);
    }

    @Override
    public Observable<IGB2WalletOrderDetailBean> walletOrderDetail(String orderId) {
        return ServiceBuild.getOrderAndPayService().walletOrderDetail(orderId);
    }

    @Override
    public Observable<ViewGoodsBean> getCardCodeList(String orderid, String productid) {
        // Only the order and product ids are sent; the presenter picks the wanted goods entry out
        // of the response itself.
        return ServiceBuild.getPersonalCenterService().ViewGoodsApi(orderid, productid);
    }

    @Override
    public Observable<AddCarBean> add2Cart(RequestBody body) {
        return ServiceBuild.getShopCarService().addCar(body);
    }

    @Override
    public Observable<IGB2OrderPickUpInfoBean> getPickUpInfo(String orderid) {
        return ServiceBuild.getPersonalCenterService().getPickUpInfo(orderid);
    }

    @Override
    public Observable<IGB2OrderDeilveryBean> getOrderDeilvery(String orderid) {
        return ServiceBuild.getPersonalCenterService().getOrderDeilvery(orderid);
    }

    @Override
    public Observable<IGB2OrderLogisticsInfoBean> getOrderLogisticsInfo(String orderid) {
        return ServiceBuild.getPersonalCenterService().getOrderLogisticsInfo(orderid);
    }

    @Override
    public Observable<IGBCodeMessageBean> confirmPick(String orderid) {
        // Confirming pick-up is sent as a receipt confirmation on the order-and-pay service.
        return ServiceBuild.getOrderAndPayService().confirmReceipt(orderid);
    }
}
