/*
 * Implements the payment screen's model by handing each request to a service obtained from
 * ServiceBuild and returning that service's Observable unchanged. Most methods pass their
 * arguments straight through; balancePay adds a fixed value, while usedDiscountCode and alipay
 * build a string map, serialize it to JSON with Gson and send it as a UTF-8 JSON request body. The
 * class keeps no state, so each call stands alone.
 */
package com.valvivik.igamebuy.module.order_payment;

import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderChannelBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderDetailBean;
import com.valvivik.igamebuy.bean.order_and_pay.AlipayKrwBean;
import com.valvivik.igamebuy.bean.order_and_pay.BalancePayBean;
import com.valvivik.igamebuy.bean.order_and_pay.DiscountCalcBean;
import com.valvivik.igamebuy.bean.order_and_pay.DiscountEventInfoBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.PayPasswordBean;
import com.valvivik.igamebuy.bean.personal_center.SendEmailorPhoneCodeBean;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IGBOrderPaymentM implements IGBOrderPaymentC.M {
    @Override
    public Observable<CheckLoginBean> checkLogin(String accountId) {
        return ServiceBuild.getPersonalCenterService()
                .checkLogin(accountId);
    }

    @Override
    public Observable<CodeMessageBean> veriCodeApi() {
        return ServiceBuild.getOrderAndPayService()
                .payVeriCode();
    }

    @Override
    public Observable<BalancePayBean> balancePay(String orderno, String payPasswordEncryption, String token, String accountId, String timestamp, String key) {
        // Inserts the literal "igbpoint" as the second argument, so callers cannot choose that
        // value.
        return ServiceBuild.getOrderAndPayService()
                .balancePayApi(orderno, "igbpoint", payPasswordEncryption, token, accountId, timestamp, key);
    }

    @Override
    public Observable<IGB2OrderDetailBean> orderDetail(String orderNo) {
        return ServiceBuild.getOrderAndPayService()
                .listOrderDetail(orderNo);
    }

    @Override
    public Observable<IGB2OrderChannelBean> getPayWayList(String orderNo) {
        return ServiceBuild.getOrderAndPayService()
                .orderChannel(orderNo);
    }

    @Override
    public Observable<DiscountEventInfoBean> getDiscountList() {
        return ServiceBuild.getOrderAndPayService()
                .discountEventInfo();
    }

    @Override
    public Observable<DiscountCalcBean> usedDiscountCode(String order, String channel, String code,String point) {
        // A HashMap iterates in hash order, not insertion order, so the key order in the resulting
        // JSON is not fixed.
        HashMap<String, String> sign = new HashMap<>();
        sign.put("orderid", order);
        sign.put("payment_channel", channel);
        sign.put("coupon_code", code);
        sign.put("igpoint", point);
        // The constant type "1" accompanies every discount calculation sent from this method.
        sign.put("type", "1");
        // With default Gson settings a map entry whose value is null is left out, so a null code
        // yields an object without coupon_code.
        RequestBody body = RequestBody.create(new Gson().toJson(sign), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getOrderAndPayService()
                .discountCalc(body);
    }

    @Override
    public Observable<GetAreaBean> getAreaList() {
        return ServiceBuild.getHomeService()
                .getArea();
    }

    @Override
    public Observable<PayPasswordBean> modifyPayPass(String payPass,String phoneCode,String imgCode) {
        return ServiceBuild.getPersonalCenterService()
                .payPassword(payPass,phoneCode,imgCode);
    }

    @Override
    public Observable<SendEmailorPhoneCodeBean> sendVeRiCode(String phone, String email, String type, String areaCode) {
        return ServiceBuild.getPersonalCenterService()
                .sendCode(phone,email,type,areaCode);
    }

    @Override
    public Observable<AlipayKrwBean> alipay(String order, String channel, String payType) {
        // A fresh Random is made per call and nextInt covers the whole int range, so handleid may
        // be negative, for example "-42".
        String handleId = new Random().nextInt() + "";
        // Milliseconds since the epoch, sent as a decimal string.
        String timestamp = System.currentTimeMillis() + "";
        HashMap<String, String> sign = new HashMap<>();
        sign.put("paytype", payType);
        sign.put("orderid", order);
        sign.put("handleid", handleId);
        sign.put("comefrom", "android");
        sign.put("timestamp", timestamp);
        sign.put("successURL", "igamebuy://pay_success");
        sign.put("returnUrl", "igamebuy://pay_success");
        RequestBody body = RequestBody.create(new Gson().toJson(sign), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getOrderAndPayService()
                .alipayKrw(body);
    }
}
