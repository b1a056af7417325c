/*
 * Builds the network calls for the card payment screen on the shared order-and-pay service. Card
 * lists are requested ten per page, with the page number sent as text. The pay call assembles a
 * JSON body from the order fields, a freshly generated handle id and the current time, and adds
 * saved-card fields only when a card is given.
 */
package com.valvivik.igamebuy.module.ali_card_pay;

import com.valvivik.igamebuy.bean.order_and_pay.AlipayCardListBean;
import com.valvivik.igamebuy.bean.order_and_pay.AlipayHkBean;
import com.valvivik.igamebuy.bean.order_and_pay.DeleteAlipayCardBean;
import com.valvivik.igamebuy.module.ali_card_pay.bo.AlipayCardBO;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.valvivik.igamebuy.utils.PaymentHandleIdGenerator;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IGBAliCardPayM implements IGBAliCardPayC.M {

    @Override
    public Observable<AlipayCardListBean> getAliPayCardList(int pageIndex) {
        return ServiceBuild.getOrderAndPayService().alipayCardList(pageIndex + "", "10");
    }

    @Override
    public Observable<DeleteAlipayCardBean> deletedCard(int cardId) {
        return ServiceBuild.getOrderAndPayService().deleteAlipayCard(String.valueOf(cardId));
    }

    @Override
    public Observable<AlipayHkBean> alipay(String payType, String orderId, String discountType, AlipayCardBO cardBO) {
        String handleId = PaymentHandleIdGenerator.generate();
        long timestamp = System.currentTimeMillis();
        HashMap<String, Object> params = new HashMap<>();
        params.put("discount_type", discountType);
        params.put("paytype", payType);
        params.put("orderid", orderId);
        params.put("handleid", handleId);
        // Both redirect fields point to the same address under the app's own scheme.
        params.put("comefrom", "android");
        params.put("timestamp", timestamp + "");
        params.put("successURL", "igamebuy://pay_success");
        params.put("returnUrl", "igamebuy://pay_success");
        // With a null card these keys are missing from the JSON entirely rather than being sent as
        // null.
        if (cardBO != null) {
            params.put("card_token", cardBO.token);
            params.put("card_no", cardBO.cardNo);
            params.put("cardholder_name", cardBO.holderName);
        }
        // Gson turns the map into one flat JSON object, which is posted with a UTF-8 JSON media
        // type.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getOrderAndPayService().alipayHk(requestBody);
    }
}
