/*
 * Implements the order-payment model contract by forwarding each request to a service obtained
 * from ServiceBuild and returning that call's Observable. Methods that take plain parameters pass
 * them straight through. The others put snake_case keys into a fresh HashMap, serialize it with
 * Gson and wrap it as a UTF-8 JSON RequestBody. No state is kept between calls, so the methods can
 * be called in any order. The Alipay and Octopus requests each create a new payment handle id
 * inside the method, while balancePay expects the caller to supply one.
 */
package com.valvivik.igamebuy.module.order_payment_entity;

import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderChannelBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderDetailBean;
import com.valvivik.igamebuy.bean.order_and_pay.AlipayKrwBean;
import com.valvivik.igamebuy.bean.order_and_pay.BalancePayBean;
import com.valvivik.igamebuy.bean.order_and_pay.DeductBean;
import com.valvivik.igamebuy.bean.order_and_pay.DiscountCalcBean;
import com.valvivik.igamebuy.bean.order_and_pay.DiscountEventInfoBean;
import com.valvivik.igamebuy.bean.order_and_pay.OctopusOnlineBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.IgUseBean;
import com.valvivik.igamebuy.bean.personal_center.PayPasswordBean;
import com.valvivik.igamebuy.bean.personal_center.SendEmailorPhoneCodeBean;
import com.valvivik.igamebuy.bean.physical.AddressLibraryBean;
import com.valvivik.igamebuy.bean.physical.CouponBean;
import com.valvivik.igamebuy.bean.physical.ModifyOrderBean;
import com.valvivik.igamebuy.bean.physical.OrdersDeliveryBean;
import com.valvivik.igamebuy.bean.physical.OrdersUserAddressBean;
import com.valvivik.igamebuy.bean.physical.PreDeductIgbBean;
import com.valvivik.igamebuy.bean.physical.UserDeliverySaveBean;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.valvivik.igamebuy.utils.PaymentHandleIdGenerator;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IGBOrderPaymentEntityM implements IGBOrderPaymentEntityC.M {
    @Override
    public Observable<DeductBean> couponDeduct(String orderId, String couponCode, String paymentChannel, String amount) {
        // Amount is forwarded as a string, unchanged, together with the coupon code and payment
        // channel.
        return ServiceBuild.getOrderAndPayService().couponDeductApi(orderId, couponCode, paymentChannel, amount);
    }

    @Override
    public Observable<CouponBean> getCouponList(String orderId, String bindMode) {
        return ServiceBuild.getOrderAndPayService().couponApi(orderId, bindMode);
    }

    @Override
    public Observable<CodeMessageBean> veriCodeApi(String sendType, String code, String ck, String appId, String appToken) {
        // The map keys are the wire field names the server reads, so renaming a key changes the
        // payload; appToken is sent under "cf_token".
        HashMap<String, Object> map = new HashMap<>();
        map.put("veri_code", code);
        map.put("ck", ck);
        map.put("appid", appId);
        map.put("send_type", sendType);
        map.put("cf_token", appToken);
        // With Gson's default settings, a null map value drops its key from the JSON entirely
        // instead of sending it as null.
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getOrderAndPayService().payVeriCode(body);
    }

    @Override
    public Observable<IGB2OrderDetailBean> getOrderInfo(String orderId) {
        return ServiceBuild.getOrderAndPayService().listOrderDetail(orderId);
    }

    @Override
    public Observable<IGB2OrderChannelBean> getPayWayList(String orderId) {
        return ServiceBuild.getOrderAndPayService().orderChannel(orderId);
    }

    @Override
    public Observable<OrdersUserAddressBean> getOrderUserAddress() {
        return ServiceBuild.getPhysicalService().getOrdersUserAddress();
    }

    @Override
    public Observable<AreaBean> getPhoneAreaList() {
        return ServiceBuild.getLoginService().getAreaApi();
    }

    @Override
    public Observable<AddressLibraryBean> getAddressLibrary() {
        return ServiceBuild.getPhysicalService().getAddressLibrary();

    }

    @Override
    public Observable<DiscountEventInfoBean> getDiscountList(String orderId, int bindMode) {
        // bindMode is an int here, while getCouponList passes its bind mode as a String.
        return ServiceBuild.getOrderAndPayService().discountEventInfo(orderId, bindMode);
    }

    @Override
    public Observable<DiscountCalcBean> usedDiscountCode(String orderId, String paymentChannel, String coupon_code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderid", orderId);
        map.put("payment_channel", paymentChannel);
        map.put("coupon_code", coupon_code);
        // Every discount calculation from this method sends the fixed type "1" as a string.
        map.put("type", "1");
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getOrderAndPayService().discountCalc(body);
    }

    @Override
    public Observable<ModifyOrderBean> setOrderRemark(String orderId, String message) {
        return ServiceBuild.getPhysicalService().modifyOrderRemark(orderId, message);
    }

    @Override
    public Observable<GetAreaBean> getAreaList() {
        return ServiceBuild.getHomeService().getArea();
    }

    @Override
    public Observable<CheckLoginBean> checkLogin(String ck) {
        return ServiceBuild.getPersonalCenterService().checkLogin(ck);
    }

    @Override
    public Observable<UserDeliverySaveBean> createNewUserDelivery(String deliveryName, String area, String deliveryTel, String deliveryAdd, boolean defaultAddr) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("delivery_name", deliveryName);
        map.put("delivery_add", deliveryAdd);
        map.put("delivery_tel", deliveryTel);
        map.put("area", area);
        // The flag is sent as the number 1 or 0, not a JSON boolean; for example, defaultAddr true
        // becomes "default_addr":1.
        map.put("default_addr", (defaultAddr ? 1 : 0));
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getPhysicalService().saveUserDefaultAddress(body);
    }

    @Override
    public Observable<OrdersDeliveryBean> saveOrderDelivery(String orderId, int deliveryType, String address, String deliveryName, String deliveryTel, String area, String pickupPointCode, String preTime) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderid", orderId);
        // deliveryType is boxed as an Integer, so Gson writes it as a JSON number rather than a
        // string.
        map.put("delivery_type", deliveryType);
        map.put("address", address);
        map.put("deilvery_name", deliveryName);
        map.put("deilvery_tel", deliveryTel);
        // Null or empty values become "", so the area, pickup_point_code and pre_time keys are
        // always present; address, name and phone get no such handling, and a null there drops the
        // key.
        map.put("area", (area == null || area.isEmpty()) ? "" : area);
        map.put("pickup_point_code", (pickupPointCode == null || pickupPointCode.isEmpty()) ? "" : pickupPointCode);
        map.put("pre_time", (preTime == null || preTime.isEmpty()) ? "" : preTime);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getPhysicalService().ordersDelivery(body);
    }

    @Override
    public Observable<PreDeductIgbBean> usedIgbPreDeduct(int bindMode, String orderId, String ck, int igIgbPointDeductions, String appToken) {
        // Every value is passed through unchanged, including the point deduction count as an int.
        return ServiceBuild.getPhysicalService().preDeductIgb(bindMode, orderId, ck, igIgbPointDeductions, appToken);
    }

    @Override
    public Observable<BalancePayBean> balancePay(String orderId, String ck, String payPwd, String deductSecureCode,
                                                 String appToken, String deviceOnlyId, String handleId) {
        // The payment channel is fixed to "igbpoint" as the third argument, and handleId comes
        // from the caller rather than being generated here.
        return ServiceBuild.getOrderAndPayService().balancePayApi(orderId, ck, "igbpoint", payPwd, deductSecureCode, appToken, deviceOnlyId, handleId);

    }

    @Override
    public Observable<PayPasswordBean> modifyPayPass(String oldPass, String newPass, String ck) {
        return ServiceBuild.getPersonalCenterService().payPassword(oldPass, newPass, ck);
    }

    @Override
    public Observable<SendEmailorPhoneCodeBean> sendVeRiCode(String type, String param, String ck, String appToken) {
        return ServiceBuild.getPersonalCenterService().sendCode(type, param, ck, appToken);
    }

    @Override
    public Observable<IgUseBean> exchangeIG(String cdk) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cdk", cdk);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getPersonalCenterService().igUseApi(body);
    }

    @Override
    public Observable<AlipayKrwBean> alipay(String orderId, String ck, String payChannelId, String safetyCode) {
        // A new handle id is made on each call, so a retry that calls this method again sends a
        // different id.
        String handleId = PaymentHandleIdGenerator.generate();
        // The timestamp is the current epoch time in milliseconds, turned into a string by
        // concatenating it with "".
        String data = "" + System.currentTimeMillis();
        HashMap<String, Object> map = new HashMap<>();
        // The safetyCode argument travels under the "discount_type" key.
        map.put("discount_type", safetyCode);
        map.put("paytype", payChannelId);
        map.put("orderid", orderId);
        map.put("handleid", handleId);
        map.put("comefrom", "android");
        map.put("timestamp", data);
        // The success and return URLs are the same in-app scheme address, so the payment page
        // leads back into the app whichever one it uses.
        map.put("successURL", "igamebuy://pay_success");
        map.put("returnUrl", "igamebuy://pay_success");

        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getOrderAndPayService().alipayKrw(body);
    }

    @Override
    public Observable<OctopusOnlineBean> octopusOnline(String orderId, String ck, String payChannelId, Object comeFrom,
                                                       String safetyCode, String deviceOnlyId) {
        String handleId = PaymentHandleIdGenerator.generate();
        HashMap<String, Object> map = new HashMap<>();
        map.put("discount_type", safetyCode);
        map.put("paytype", payChannelId);
        map.put("orderid", orderId);
        map.put("handleid", handleId);
        // comeFrom is an Object, so Gson writes it by its runtime type: a String becomes a JSON
        // string and an Integer becomes a number. The Alipay request uses a fixed "android" here.
        map.put("comefrom", comeFrom);
        map.put("returnUrl", "igamebuy://pay_success");
        // On failure the payment page returns to the same URL as on success.
        map.put("failReturnUrl", "igamebuy://pay_success");
        map.put("device_only_id", deviceOnlyId);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getOrderAndPayService().octopusOnline(body);

    }
}
