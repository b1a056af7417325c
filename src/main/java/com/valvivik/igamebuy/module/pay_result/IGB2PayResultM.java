/*
 * Makes the two server calls for the pay-result screen. One posts a JSON body that creates a
 * payment order at a given server URL, and the other fetches an order's details by id; both return
 * Observables from the shared order-and-pay service without subscribing.
 */
package com.valvivik.igamebuy.module.pay_result;

import com.valvivik.igamebuy.bean.order.IGB2OrderDetailBean;
import com.valvivik.igamebuy.bean.order_and_pay.PaymentOrderBean;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IGB2PayResultM implements IGB2PayResultC.M {

    @Override
    public Observable<PaymentOrderBean> buildPaymentOrderApi(String orderId, String appServerUrl, String paytype, String handleId,
                                                             String comefrom, String discountType) {
        HashMap<String, String> bodyMap = new HashMap<>();
        bodyMap.put("orderid", orderId);
        bodyMap.put("paytype", paytype);
        bodyMap.put("handleid", handleId);
        // The channel field is sent with the same value as paytype.
        bodyMap.put("channel", paytype);
        bodyMap.put("comefrom", comefrom);
        bodyMap.put("discount_type", discountType);
        // The fields are serialised by Gson into a JSON request body and sent to appServerUrl.
        RequestBody body = RequestBody.create(new Gson().toJson(bodyMap), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getOrderAndPayService().paymentOrderApi(appServerUrl, body);
    }

    @Override
    public Observable<IGB2OrderDetailBean> igOrderDetail(String orderId) {
        return ServiceBuild.getOrderAndPayService().listOrderDetail(orderId);
    }
}
