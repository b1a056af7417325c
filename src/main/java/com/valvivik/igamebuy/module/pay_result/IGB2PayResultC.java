/*
 * MVP contract for the pay-result screen: the activity implements V, a presenter implements P, and
 * IGB2PayResultM implements M. P receives user and lifecycle triggers, then calls M's Observables
 * for the server calls, and reports back through V's success, fail and login callbacks.
 */
package com.valvivik.igamebuy.module.pay_result;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.order.IGB2OrderDetailBean;
import com.valvivik.igamebuy.bean.order_and_pay.PaymentOrderBean;

import io.reactivex.Observable;

public interface IGB2PayResultC {
    interface V extends BaseMVPView {
        void buildPaymentOrderSuccess(String url, String payTypeCode, String payTypeName);

        void buildPaymentOrderFail(String errorMsg);

        void unifiedChannelPaymentSuccess();

        void unifiedChannelPaymentFail(String payResultMessage);

        void goToLogin();

        void showOrderCheckDialog();

        String getOrderId();
    }

    interface M {

        /**
         * 創建訂單
         */
        Observable<PaymentOrderBean> buildPaymentOrderApi(String orderId,
                                                          String appServerUrl,
                                                          String paytype,
                                                          String handleId,
                                                          String comefrom,
                                                          String discountType);

        Observable<IGB2OrderDetailBean> igOrderDetail(String orderId);
    }

    interface P {
        /**
         * The activity passes paymentCode as paytype and paymentName as handleId, and its pay URL
         * as appServerUrl.
         */
        void buildPaymentOrder(String orderId, String appServerUrl, String paytype, String handleId, String discountType);

        void checkScheme(String schemeStr);

        void checkOrderState(String orderId);

        void finish();
    }
}
