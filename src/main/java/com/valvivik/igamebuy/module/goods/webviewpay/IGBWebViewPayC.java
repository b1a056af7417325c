/*
 * Declares the view, presenter and model contracts of the web payment screen: the presenter drives
 * login checks and order status polling through the model's Observables, then reports through the
 * view callbacks.
 */
package com.valvivik.igamebuy.module.goods.webviewpay;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.GoodsOrderStatusBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;

import io.reactivex.Observable;

// webview支付相关功能页面的Contact接口
public interface IGBWebViewPayC {

    interface V extends BaseMVPView {

        void orderStatusSuccess();

        void orderStatusFail(String s);

        /**
         * Asked before each re-query; true means keep polling.
         */
        boolean isCancel();

        //进入登录页去登录
        void checkLoginFail();

        //检查登录失败,显示相应信息并返回原页面
        void checkLoginFailMsg(String msg);

        //checkLogin成功
        void checkLoginSuccess();
    }

    interface P {
        /**
         * The timestamp is passed to the request unchanged.
         */
        void getOrderStatusApi(String orderId, String timestamp);

        //取消轮询
        void destroyRunnable();

        //检查用户是否登录
        void checkLogin();
    }

    interface M {
        Observable<GoodsOrderStatusBean> getOrderStatusApi(String orderId, String timestamp);

        Observable<CheckLoginBean> checkLogin();
    }

}
