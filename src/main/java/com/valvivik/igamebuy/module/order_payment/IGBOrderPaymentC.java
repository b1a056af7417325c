/*
 * Defines the order payment screen's contract in model-view-presenter form: V lists the callbacks
 * the screen receives, P the actions a presenter offers, and M the data calls, each returning an
 * RxJava Observable of a response bean. Most V callbacks come as success and failure pairs tied to
 * one request, such as order detail, pay channels, discount list, discount code, login check and
 * password change. The interfaces hold only signatures; which presenter step calls which model
 * method is decided by their implementations.
 */
package com.valvivik.igamebuy.module.order_payment;

import com.valvivik.igamebuy.base.BaseMVPView;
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
import com.valvivik.igamebuy.module.order_payment.business_object.DiscountBO;
import com.valvivik.igamebuy.module.order_payment.business_object.OrderGoodBO;
import com.valvivik.igamebuy.module.order_payment.business_object.PayChannelBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBOrderPaymentC {

    /**
     * Extends BaseMVPView, so implementers must also satisfy that base contract.
     */
    interface V extends BaseMVPView {

        /**
         * Delivers the order already split into id, totals, time, status and goods list, so the
         * screen receives these values rather than IGB2OrderDetailBean itself.
         */
        void getOrderDetailSuccess(String order, double totalOrderPrice, double actuallyPaidPrice, String orderTime, int status, List<OrderGoodBO> goodBOS);
        void getOrderDetailFail(String msg);

        /**
         * Lets the other side read the order number the screen is showing.
         */
        String getOrder();

        void getPayChannelSuccess(List<PayChannelBO> channelBOS);
        void getPayChannelFail(String error);

        void getVeriCodeResult(String code,String message);

        void balancePaymentSuccessOrFail(String code, String msg);

        /**
         * Variant for a wrong payment password; beyond code and message it carries an extra string
         * and the count of failed attempts in error_times.
         */
        void balancePaymentFailPassError(String code, String msg, String v, int error_times);

        void balancePaymentFail();

        void checkLoginSuccess(String code, String msg, int status, String email, String phone_code);
        void checkLoginFail(String code);

        void getDiscountListSuccess(List<DiscountBO> discounts);
        void getDiscountListFail(String errorMsg);

        /**
         * Reports a successful discount as the discount amount and the price still to pay, both as
         * doubles.
         */
        void usedDiscountCodeSuccess(double discountPrice, double actualPrice);
        void usedDiscountCodeFail(String errorMsg);

        void getAreaCodeFail(String errorMsg);

        void aliPayKrw(String url);

        void showToast(String text);

        void modifyPayPassSuccess(String success);

        void modifyPayPassFail(String fail);

        void sendSuccessMessage(String msg);
        void sendFailMessage(String msg);

        void UnifiedChannelPaymentSuccess();

        void UnifiedChannelPaymentFail();

        void getTimerSuccess(long orderDeadline);
        void getTimerFail();

        void needModifyPW();
    }
    interface P {
        void checkLogin();
        /**
         * These checks return a boolean directly rather than answering through a V callback the
         * way checkLogin's counterparts do.
         */
        boolean checkBindPhone();
        boolean checkPassword();
        boolean checkAccountRisk();
        CheckLoginBean getCheckLoginBean();

        void getVeriCode();

        void checkScheme(String scheme);

        void balancePay(String order,String sign,int paytype, String status);

        void getDiscountList();

        void getAliPayKrwUrl(String orderId, String payType,String token, String sign);

        /**
         * Takes the same four arguments in the same order as M.usedDiscountCode, which sends point
         * under the key igpoint.
         */
        void usedDiscountCode(String orderId, String paymentChannel, String couponCode,String point);

        void modifyPayPass(String payPassword, String newPassword);

        void sendVeRiCode(String phone, String email, String type, String areaCode);
    }
    /**
     * Every method returns an RxJava Observable typed by the response bean that the request
     * yields.
     */
    interface M {
        Observable<IGB2OrderDetailBean> orderDetail(String orderNo);

        Observable<IGB2OrderChannelBean> getPayWayList(String orderNo);

        Observable<CodeMessageBean> veriCodeApi();

        /**
         * Receives the password already encrypted along with token, account id, timestamp and key;
         * the model supplies the pay type itself.
         */
        Observable<BalancePayBean> balancePay(String orderno, String payPasswordEncryption, String token, String accountId, String timestamp, String key);

        Observable<CheckLoginBean> checkLogin(String accountId);

        Observable<DiscountEventInfoBean> getDiscountList();

        Observable<AlipayKrwBean> alipay(String order, String channel, String payType);

        Observable<DiscountCalcBean> usedDiscountCode(String order, String channel, String code,String point);

        Observable<GetAreaBean> getAreaList();

        Observable<PayPasswordBean> modifyPayPass(String payPass,String phoneCode,String imgCode);

        Observable<SendEmailorPhoneCodeBean> sendVeRiCode(String phone, String email, String type, String areaCode);
    }
}
