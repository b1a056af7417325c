/*
 * Returns the login check and order status requests as Observables from the services ServiceBuild
 * provides, and leaves threading and subscription to the presenter.
 */
package com.valvivik.igamebuy.module.goods.webviewpay;

import com.valvivik.igamebuy.bean.goods.GoodsOrderStatusBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

/**
 * ［H5网页支付］相关功能Model
 */
public class IGBWebViewPayM implements IGBWebViewPayC.M {
    @Override
    public Observable<CheckLoginBean> checkLogin() {
        return ServiceBuild.getPersonalCenterService().checkLogin();
    }

    @Override
    public Observable<GoodsOrderStatusBean> getOrderStatusApi(String orderid, String timestamp) {
        // Order id and timestamp go to the service unchanged.
        return ServiceBuild.getGoodsService().orderStatusApi(orderid,timestamp);
    }
}
