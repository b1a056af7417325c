/*
 * Runs the checkout screen for one order: it loads the order, then starts further requests for
 * areas, discounts, payment channels and delivery addresses, and it forwards the user's delivery,
 * discount, points and payment actions to IGBOrderPaymentEntityM. Each request is an RxJava stream
 * observed on the main thread, registers its Disposable through addDisposable, and reports back
 * through mView. Success checks compare the response code to "10" or "1000", and which one applies
 * differs per endpoint. getOrderInfo must run first for the order-dependent state: it fills
 * mOrderAmount and mDiscountUsedRecordBOS before it asks for pay channels. getAreaList sets
 * mCurrencyAreaCode before it calls checkLogin, which in turn fills the password, phone and risk
 * flags.
 */
package com.valvivik.igamebuy.module.order_payment_entity;

import android.content.Context;
import android.util.Log;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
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
import com.valvivik.igamebuy.module.SFPoints.bo.SFPointInfoBO;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.module.order_payment.business_object.DiscountBO;
import com.valvivik.igamebuy.module.order_payment.business_object.PayChannelBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.AddressLibraryBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.AddressLibraryChildBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.BindCouponBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.CouponBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.DiscountUsedRecordBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.OrderPaymentEntityBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.OrderPaymentEntityGoodsInfo;
import com.valvivik.igamebuy.module.order_payment_entity.bo.PhoneAreaBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.PickupStoreBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.UserDeliveryBO;
import com.valvivik.igamebuy.sharepreferences.KeySP;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.EventUtil;
import com.valvivik.igamebuy.utils.MD5Util;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.valvivik.igamebuy.utils.PayChannelUtil;
import com.valvivik.igamebuy.utils.RSAUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBOrderPaymentEntityP extends BaseMVPPresenter<IGBOrderPaymentEntityC.V> implements IGBOrderPaymentEntityC.P {
    private static final String TAG = "IGBOrderPaymentEntityP";
    /**
     * Kept for resource strings, the KeySP lookups used when encrypting passwords, and the device
     * Android ID.
     */
    private final Context context;
    private final IGBOrderPaymentEntityM model;
    /**
     * Both flags are written only in checkLogin's onNext and read by checkPassword and
     * checkBindPhone; they stay false until a login response with a non-zero userid arrives.
     */
    private boolean isSetPayPassword, isSetPhone;
    /**
     * Area code of the first area whose currency matches the order's, set in getAreaList just
     * before it calls checkLogin, which sends it; null until then.
     */
    private String mCurrencyAreaCode;
    /**
     * Last checkLogin response, exposed through getCheckLoginBean; it is stored even when that
     * response reports userid 0.
     */
    private CheckLoginBean checkLoginBean;
    /**
     * Set from account_risk == 1 in each checkLogin response, so any other value makes it false;
     * it also stays false before the first response.
     */
    public boolean isAccountRisk;
    /**
     * Order total copied in getOrderInfo and compared with each channel's order_amount_threshold
     * in getPayChannelList; 0.0 until the order has loaded.
     */
    private double mOrderAmount;
    //最后一次修改订单备注后的内容
    private String lastRemarkContent = "";
    /**
     * Discount records from the order detail; getOrderInfo appends to it and getPayChannelList
     * reads it to attach a discount amount to matching channels.
     */
    private final List<DiscountUsedRecordBO> mDiscountUsedRecordBOS = new ArrayList<>();

    /**
     * Creates its own model instance, so each presenter talks to a separate
     * IGBOrderPaymentEntityM.
     */
    protected IGBOrderPaymentEntityP(IGBOrderPaymentEntityC.V view, Context context) {
        super(view);
        this.context = context;
        this.model = new IGBOrderPaymentEntityM();
    }

    /**
     * Reports a response that arrived with a non-success code: it logs code and message, then
     * toasts the server message, falling back to the generic unknown-error string when the message
     * is null, empty or only whitespace, so "  " shows the generic text.
     */
    private void showServerError(String methodName, String code, String message) {
        Log.d(TAG, methodName + " fail: code=" + code + ", message=" + message);
        if (message == null || message.trim().isEmpty()) {
            mView.showToast(context.getString(R.string.igb_unknown_error));
        } else {
            mView.showToast(message);
        }
    }

    /**
     * Reports a transport or parsing failure from onError: the throwable goes to the error log,
     * and the user sees only the generic unknown-error string, never the exception's own message.
     */
    private void showRequestError(String methodName, Throwable e) {
        Log.e(TAG, methodName + " error", e);
        mView.showToast(context.getString(R.string.igb_unknown_error));
    }

    /**
     * Used when a request succeeded but returned an empty list; this presenter tells the user
     * about that case as an error instead of passing an empty list to the view.
     */
    private void showUnknownError(String methodName) {
        Log.d(TAG, methodName + " fail: empty data");
        mView.showToast(context.getString(R.string.igb_unknown_error));
    }

    /**
     * Loads only the two lookup lists that do not depend on an order; order data starts arriving
     * once the view calls getOrderInfo.
     */
    @Override
    protected void start() {
        getPhoneArea();
        getAddressLibrary();
    }

    /**
     * Maps a result scheme string to the view's payment outcome callbacks. The null check is
     * required because a switch on a null String throws NullPointerException; any value other than
     * the two listed is ignored.
     */
    @Override
    public void checkScheme(String scheme) {
        if (scheme == null)
            return;
        switch (scheme) {
            case "pay_success" -> mView.UnifiedChannelPaymentSuccess();
            case "pay_fail" -> mView.UnifiedChannelPaymentFail();
        }
    }

    /**
     * Saves a new address, and on code "1000" selects the new id in the view before calling
     * getDeliveryAddress, so the refreshed list arrives after the selection is set. showLoading is
     * balanced by disLoading in onError or onComplete; RxJava calls only one of them for a
     * terminated stream, so the indicator closes once.
     */
    @Override
    public void createNewUserDelivery(String deliveryName, String deliveryTel, String areaCode, String deliveryAdd, boolean isDefault) {
        showLoading();
        model.createNewUserDelivery(deliveryName, deliveryTel, areaCode, deliveryAdd, isDefault)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(UserDeliverySaveBean bean) {
                        if (bean.code.equals("1000")) {
                            int id = bean.data.id;
                            mView.setSelectedUserDeliveryId(id);
                            getDeliveryAddress();
                        } else {
                            showServerError("createNewUserDelivery", bean.code, bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("createNewUserDelivery", e);
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Saves delivery type 3, the same type getOrderInfo checks before rebuilding sfService. It
     * uses the point's address and the code of the first entry in serviceList, so that list must
     * hold at least one service. The view gets payAction only after the server accepts the
     * delivery, so payment does not start without a saved delivery.
     */
    @Override
    public void saveOrderDeliveryWithSmartCabinet(String orderId, String receiverName, String receiverArea, String receiverPhone, SFPointInfoBO sfPointInfoBO) {
        showLoading();
        String sfPointAddr = sfPointInfoBO.addr;
        String serviceCode = sfPointInfoBO.serviceList.get(0).code;
        model.saveOrderDelivery(orderId, 3, sfPointAddr, receiverName, receiverPhone, receiverArea, serviceCode, null)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(OrdersDeliveryBean bean) {
                        if (bean.code.equals("1000")) {
                            mView.payAction();
                        } else {
                            showServerError("saveOrderDeliveryWithSmartCabinet", bean.code, bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("saveOrderDeliveryWithSmartCabinet", e);
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Delivery type 2: address, name and telephone all come from the chosen store, the area code
     * and service code are sent as null, and only this variant sends a remark. On code "1000" the
     * view proceeds to payAction.
     */
    @Override
    public void saveOrderDeliveryWithPickUp(String orderId, PickupStoreBO pickStoreBO, String remark) {
        showLoading();
        model.saveOrderDelivery(orderId, 2, pickStoreBO.address, pickStoreBO.name, pickStoreBO.telephone, null, null, remark)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(OrdersDeliveryBean bean) {
                        if (bean.code.equals("1000")) {
                            mView.payAction();
                        } else {
                            showServerError("saveOrderDeliveryWithPickUp", bean.code, bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("saveOrderDeliveryWithPickUp", e);
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Delivery type 1 with an address already saved in the user's list; the fields are copied from
     * the UserDeliveryBO unchanged, and success hands control to payAction.
     */
    @Override
    public void saveOrderDeliveryWithExpress(String orderId, UserDeliveryBO deliveryBO) {
        showLoading();
        model.saveOrderDelivery(orderId, 1, deliveryBO.deliveryAdd, deliveryBO.deliveryName, deliveryBO.deliveryTel, deliveryBO.areaCode, null, null)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(OrdersDeliveryBean bean) {
                        if (bean.code.equals("1000")) {
                            mView.payAction();
                        } else {
                            showServerError("saveOrderDeliveryWithExpress", bean.code, bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("saveOrderDeliveryWithExpress", e);
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Sends the same type-1 request as saveOrderDeliveryWithExpress, but with fields typed by the
     * user instead of a saved UserDeliveryBO. Unlike createNewUserDelivery, it adds nothing to the
     * saved address list.
     */
    @Override
    public void saveOrderDeliveryWithNewAddress(String orderId, String receiverName, String receiverAreaCode, String receiverPhone, String receiverAddress) {
        showLoading();
        model.saveOrderDelivery(orderId, 1, receiverAddress, receiverName, receiverPhone, receiverAreaCode, null, null)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(OrdersDeliveryBean bean) {
                        if (bean.code.equals("1000")) {
                            mView.payAction();
                        } else {
                            showServerError("saveOrderDeliveryWithNewAddress", bean.code, bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("saveOrderDeliveryWithNewAddress", e);
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Reserves igbAmount points against the order. The password is sent only after MD5Util.md5,
     * and the constant 1 and miscEx are passed through unchanged. Code "1000" reports the
     * remaining points from left_integral. Code "1009" hands the original orderId, amount and the
     * unhashed password back to the view. Any other code becomes a server-error toast.
     */
    @Override
    public void usedIgbPreDeduct(String orderId, int igbAmount, String payPassword, String miscEx) {
        showLoading();
        String passwordMd5 = MD5Util.md5(payPassword);
        model.usedIgbPreDeduct(igbAmount, passwordMd5, orderId, 1, miscEx)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PreDeductIgbBean bean) {
                        if (bean.code.equals("1000")) {
                            mView.onUsedIgbPreDeductSuccess(bean.data.left_integral);
                        } else if (bean.code.equals("1009")) {
                            mView.onUsedIgbPreDeductFail(orderId, igbAmount, payPassword);
                        } else {
                            showServerError("usedIgbPreDeduct", bean.code, bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("usedIgbPreDeduct", e);
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void balancePay(String channelCode, String discountCode, String orderId, String pay_password, int igbAmount, String miscInfo) {
        showLoading();
        // The pay password is encrypted with RSAUtil under the key returned by KeySP.getP, and
        // KeySP.getV is sent alongside it; modifyPayPass prepares its password the same way.
        String securityPassword = RSAUtil.encrypt(KeySP.getP(context), pay_password);
        String v = KeySP.getV(context);
        model.balancePay(orderId, channelCode, String.valueOf(igbAmount), discountCode, miscInfo, securityPassword, v)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BalancePayBean balancePayBean) {
                        String code = balancePayBean.code;
                        String message = balancePayBean.message;
                        // Only codes "03", "1009" and "1010" count as password errors and get the
                        // original password and amount back. "08" and "20006" have their own view
                        // callbacks. Every other code, success included, goes to
                        // balancePaymentSuccessOrFail, which must tell success from failure
                        // itself.
                        switch (code) {
                            case "03", "1009", "1010" ->
                                    mView.balancePaymentFailPassError(code, message, pay_password, igbAmount);
                            case "08" -> mView.paymentNumFail(message);
                            case "20006" -> mView.needModifyPW();
                            default -> mView.balancePaymentSuccessOrFail(code, message);
                        }
                    }

                    // A transport failure hides loading first and then calls balancePaymentFail,
                    // instead of the generic toast that most other requests show.
                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                        disLoading();
                        mView.balancePaymentFail();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Voice requests skip the loading indicator, and the same "voice" test guards both disLoading
     * calls, so show and hide stay paired. Code and message are forwarded with the type unchanged,
     * so the view decides what counts as success; onError only closes loading and tells the view
     * nothing.
     */
    @Override
    public void getVeriCode(String type, String phone, String areaCode, String pictureCode, String scene) {
        if (!"voice".equals(type))
            showLoading();
        model.veriCodeApi(type, phone, areaCode, pictureCode, scene)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CodeMessageBean sendCodeBean) {
                        mView.getVeriCodeResult(sendCodeBean.code, sendCodeBean.message, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!"voice".equals(type))
                            disLoading();
                    }

                    @Override
                    public void onComplete() {
                        if (!"voice".equals(type))
                            disLoading();
                    }
                });
    }

    /**
     * Returns the last bean from checkLogin, which is null until the first response arrives.
     */
    @Override
    public CheckLoginBean getCheckLoginBean() {
        return checkLoginBean;
    }

    /**
     * Only code "10" counts as success here. Any other code, and a transport error's localized
     * message, go to modifyPayPassFail; an error also closes loading first.
     */
    @Override
    public void modifyPayPass(String payPassword, String veriCode) {
        showLoading();
        String securityPassword = RSAUtil.encrypt(KeySP.getP(context), payPassword);
        String v = KeySP.getV(context);
        model.modifyPayPass(securityPassword, veriCode, v)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PayPasswordBean setPayPasswordBean) {
                        if (setPayPasswordBean.code.equals("10")) {
                            mView.modifyPayPassSuccess(setPayPasswordBean.message);
                        } else {
                            mView.modifyPayPassFail(setPayPasswordBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        disLoading();
                        mView.modifyPayPassFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                        disLoading();
                    }
                });
    }

    /**
     * Like modifyPayPass, this treats only code "10" as sent. The arguments t, account, areaCode
     * and scene go to the model unchanged, and failures of either kind reach sendFailMessage.
     */
    @Override
    public void sendVeRiCode(String t, String account, String areaCode, String scene) {
        showLoading();
        model.sendVeRiCode(t, account, areaCode, scene)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SendEmailorPhoneCodeBean sendEmailorPhoneCodeBean) {
                        if (sendEmailorPhoneCodeBean.code.equals("10")) {
                            mView.sendSuccessMessage(sendEmailorPhoneCodeBean.message);
                        } else {
                            mView.sendFailMessage(sendEmailorPhoneCodeBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        disLoading();
                        mView.sendFailMessage(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                        disLoading();
                    }
                });
    }

    /**
     * Loads coupons without a loading indicator. Codes "10" and "1000" both count as success. Any
     * other code produces no callback, and an error only produces a log line.
     */
    @Override
    public void getCouponList(String orderId, String countryAbbr) {
        model.getCouponList(orderId, countryAbbr)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CouponBean couponBean) {
                        if (couponBean.code.equals("10") || couponBean.code.equals("1000")) {
                            List<CouponBO> couponBOS = new ArrayList<>();
                            for (CouponBean.DataBean bean : couponBean.data) {
                                // Numeric id and type become strings by concatenation with an
                                // empty string, so id 42 becomes "42".
                                String id = "" + bean.id;
                                String type = "" + bean.type;
                                double point = bean.point;
                                String currency = bean.currency;
                                String cdk_content = bean.cdk_content;
                                String title = bean.title;
                                int status = bean.status;
                                String start_time = bean.start_time;
                                String end_time = bean.end_time;
                                // %.0f rounds half up to a whole number, so a start_point of 99.5
                                // becomes "100" and 99.4 becomes "99".
                                String start_point = String.format("%.0f", bean.start_point);
                                // deduct_ratio becomes a whole percentage of the part taken off:
                                // 0.85 gives (1 - 0.85) * 100 = 15.000000000000002, which %.0f
                                // prints as "15"; a ratio of 1 gives "0".
                                String deduct_ratio = String.format("%.0f", (1 - bean.deduct_ratio) * 100);
                                String card_tag = bean.card_tag;
                                String card_tag_style = bean.card_tag_style;
                                String couponMessage = bean.message;
                                int reason_subtype = bean.reason_subtype;
                                String reason_type = bean.reason_type;
                                List<String> reason_items = bean.reason_items;
                                couponBOS.add(new CouponBO(id, type, point, currency, cdk_content, title, status,
                                        start_time, end_time, start_point, deduct_ratio, card_tag, card_tag_style, couponMessage,
                                        reason_subtype, reason_type, reason_items));
                            }
                            // An empty data array still reaches the view, as an empty list.
                            mView.getCouponListSuccess(couponBOS);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends needIGAmount to the exchange request as given. Only code "1000" reports success; the
     * server message on any other code, and an error's localized message, both go to exchangeFail.
     */
    @Override
    public void exchangeIG(String needIGAmount) {
        showLoading();
        model.exchangeIG(needIGAmount)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IgUseBean igUseBean) {
                        Log.d(TAG, "onNext() called with: igUseBean = [" + igUseBean + "]");
                        String code = igUseBean.code;
                        String message = igUseBean.message;
                        if (code.equals("1000")) {
                            mView.exchangeSuccess(message);
                        } else {
                            mView.exchangeFail(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        disLoading();
                        mView.exchangeFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Applies a coupon without a loading indicator. Code "10" or "1000" leads to deductSuccess
     * with the server message; every other code, and any transport error, leads to deductFail.
     */
    @Override
    public void couponDeduct(String orderId, String couponCode, String countryAbbr, String currency) {
        model.couponDeduct(orderId, couponCode, countryAbbr, currency)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DeductBean deductBean) {
                        if (deductBean.code.equals("10") || deductBean.code.equals("1000")) {
                            mView.deductSuccess(deductBean.message);
                        } else {
                            mView.deductFail(deductBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.deductFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests a redirect URL for this channel; the currency argument is not sent. On "10" or
     * "1000" the view receives data.normalUrl. Any other code is reported through paymentNumFail
     * with the server message, the same callback balancePay uses for code "08".
     */
    @Override
    public void getAliPayKrwUrl(String orderId, String wayCode, String areaCode, String currency, String miscInfo) {
        showLoading();
        model.alipay(orderId, wayCode, areaCode, miscInfo)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AlipayKrwBean bean) {
                        if (bean.code.equals("10") || bean.code.equals("1000")) {
                            String normalUrl = bean.data.normalUrl;
                            mView.aliPayKrw(normalUrl);
                        } else {
                            mView.paymentNumFail(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("getAliPayKrwUrl", e);
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Sends the fixed platform string "android" and the device Android ID from EventUtil with the
     * order. On success the view receives both the URI and the landing URL. A failing code toasts
     * bean.message directly, not through showServerError, so it gets no fallback text for a blank
     * message.
     */
    @Override
    public void getOctopusOnlineUrl(String orderId, String wayCode, String areaCode, String currency, String miscInfo) {
        showLoading();
        String androidId = EventUtil.getAndroidId(context);
        model.octopusOnline(orderId, wayCode, areaCode, "android", miscInfo, androidId)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(OctopusOnlineBean bean) {
                        if (bean.code.equals("10") || bean.code.equals("1000")) {
                            String octopusUri = bean.data.octopusUri;
                            String landingUrl = bean.data.landingUrl;
                            mView.octopusOnline(octopusUri, landingUrl);
                        } else {
                            mView.showToast(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("getOctopusOnlineUrl", e);
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Called only from getOrderInfo, with a fixed appId of 1 and no loading indicator. Each event
     * is flattened into one DiscountBO per channel, so two events with three and one channels
     * yield four entries, each carrying its event's title and target_amount. A non-"10" code is
     * only logged, while a transport error still toasts.
     */
    private void getDiscountList(String orderId) {
        int appId = 1;
        model.getDiscountList(orderId, appId)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DiscountEventInfoBean bean) {
                        if (bean.code.equals("10")) {
                            List<DiscountBO> discountBO = new ArrayList<>();
                            for (DiscountEventInfoBean.DataBean item : bean.data) {
                                for (DiscountEventInfoBean.DataBean.ChannelBean channel : item.channel) {
                                    discountBO.add(new DiscountBO(item.title, item.target_amount, channel.payment_channel, channel.coupon_code));
                                }
                            }
                            mView.getDiscountListSuccess(discountBO);
                        } else {
                            Log.i(TAG, "getDiscountList: " + bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("getDiscountList", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds a two-level region list from the server tree, copying each node's children into
     * AddressLibraryChildBO along with its parentId; each entry's children list is iterated
     * directly. If the top-level list is empty, the view is not called and the unknown-error toast
     * is shown.
     */
    private void getAddressLibrary() {
        model.getAddressLibrary()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AddressLibraryBean bean) {
                        if (bean.code.equals("1000")) {
                            List<AddressLibraryBO> addressList = new ArrayList<>();
                            for (AddressLibraryBean.DataBean address : bean.data) {
                                AddressLibraryBO addressLibraryBO = new AddressLibraryBO();
                                addressLibraryBO.id = address.id;
                                addressLibraryBO.addressName = address.addressName;
                                addressLibraryBO.engAddressName = address.engAddressName;
                                List<AddressLibraryChildBO> childList = new ArrayList<>();
                                for (AddressLibraryBean.DataBean.ChildrenBean childAddress : address.children) {
                                    AddressLibraryChildBO addressLibraryChildBO = new AddressLibraryChildBO();
                                    addressLibraryChildBO.id = childAddress.id;
                                    addressLibraryChildBO.parentId = childAddress.parentId;
                                    addressLibraryChildBO.addressName = childAddress.addressName;
                                    addressLibraryChildBO.engAddressName = childAddress.engAddressName;
                                    childList.add(addressLibraryChildBO);
                                }
                                addressLibraryBO.childList = childList;
                                addressList.add(addressLibraryBO);
                            }
                            if (!addressList.isEmpty()) {
                                mView.getAddressLibrarySuccess(addressList);
                            } else {
                                showUnknownError("getAddressLibrary");
                            }
                        } else {
                            showServerError("getAddressLibrary", bean.code, bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("getAddressLibrary", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Unlike most address requests, this endpoint counts code "10" as success. A null or empty
     * data list shows the unknown-error toast, and the view receives nothing.
     */
    private void getPhoneArea() {
        model.getPhoneAreaList()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AreaBean phoneAreaBean) {
                        if (phoneAreaBean.code.equals("10")) {
                            ArrayList<PhoneAreaBO> data = new ArrayList<>();
                            if (phoneAreaBean.data != null && !phoneAreaBean.data.isEmpty()) {
                                for (AreaBean.DataBean bean : phoneAreaBean.data) {
                                    data.add(new PhoneAreaBO(bean));
                                }
                                mView.getAreaSuccess(data);
                            } else {
                                showUnknownError("getPhoneArea");
                            }
                        } else {
                            showServerError("getPhoneArea", phoneAreaBean.code, phoneAreaBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("getPhoneArea", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Must run after mCurrencyAreaCode is set, which getAreaList does right before calling it. A
     * userid of 0 is reported as a server error, and the three flags then keep their previous
     * values, so checkPassword and checkBindPhone return false if no earlier check succeeded.
     */
    @Override
    public void checkLogin() {
        showLoading();
        model.checkLogin(mCurrencyAreaCode).compose(BaseRx.io4main()).subscribe(new Observer<>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(CheckLoginBean bean) {
                String message = bean.message;
                String code = bean.code;
                checkLoginBean = bean;
                if (bean.userid == 0) {
                    showServerError("checkLogin", code, message);
                    return;
                }
                // Any non-zero pay_pass means a password is set; a phone counts as bound only when
                // veri_phone is non-null and non-empty.
                isSetPayPassword = bean.pay_pass != 0;
                isSetPhone = bean.veri_phone != null && !bean.veri_phone.isEmpty();
                isAccountRisk = bean.account_risk == 1;
                mView.checkLoginSuccess(bean.currency, bean.left_amount, bean.left_integral, bean.area, bean.veri_phone);
            }

            @Override
            public void onError(Throwable e) {
                disLoading();
                showRequestError("checkLogin", e);
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }

    /**
     * Loads the order detail, and on code "10" maps it into an OrderPaymentEntityBO. It stores the
     * amount and discount records the pay-channel request needs, hands the BO to the view, and
     * only then starts the four follow-up requests. It shows no loading itself; getAreaList opens
     * one.
     */
    @Override
    public void getOrderInfo(String orderId) {
        model.getOrderInfo(orderId)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IGB2OrderDetailBean bean) {
                        if (bean.code.equals("10")) {
                            OrderPaymentEntityBO orderPaymentEntityBO = new OrderPaymentEntityBO();
                            IGB2OrderDetailBean.DataBean data = bean.data;
                            orderPaymentEntityBO.status = data.status;
                            orderPaymentEntityBO.currency = data.currency;
                            // mOrderAmount is kept for getPayChannelList, which compares it with
                            // each channel's order_amount_threshold.
                            mOrderAmount = data.amount;
                            orderPaymentEntityBO.amount = data.amount;
                            orderPaymentEntityBO.orderId = data.order_id;
                            orderPaymentEntityBO.remark = data.remark;
                            orderPaymentEntityBO.giftIg = data.integral;
                            orderPaymentEntityBO.freightAmt = data.freight_amt;
                            orderPaymentEntityBO.igbDeductRateLimit = data.platform_igb_deduct_rate_limit;
                            // delivery arrives as a string; if it is null or not an integer, the
                            // exception is only logged and defaultDelivery keeps the value
                            // OrderPaymentEntityBO starts with.
                            try {
                                orderPaymentEntityBO.defaultDelivery = Integer.parseInt(data.delivery);
                            } catch (Exception e) {
                                Log.e(TAG, "onNext: ", e);
                            }
                            orderPaymentEntityBO.defaultDeliveryAdd = data.deilvery_add;
                            orderPaymentEntityBO.defaultDeliveryName = data.deilvery_name;
                            orderPaymentEntityBO.defaultDeliveryArea = data.deilvery_area;
                            orderPaymentEntityBO.defaultDeliveryTel = data.deilvery_tel;
                            // Type 3 matches the type saveOrderDeliveryWithSmartCabinet saves, so
                            // the stored service is rebuilt only for that type and only when
                            // service_code is present.
                            if (orderPaymentEntityBO.defaultDelivery == 3 && data.service_code != null) {
                                SFPointInfoBO.Service service = new SFPointInfoBO.Service();
                                service.code = data.service_code;
                                service.name = data.service_name;
                                service.enName = data.en_service_name;
                                service.timeStr = data.service_time;
                                service.enTimeStr = data.en_service_time;
                                orderPaymentEntityBO.sfService = service;
                            }
                            List<OrderPaymentEntityGoodsInfo> goodsInfoList = new ArrayList<>();
                            for (IGB2OrderDetailBean.DataBean.ItemsBean item : data.items) {
                                OrderPaymentEntityGoodsInfo orderPaymentEntityGoodsInfo = new OrderPaymentEntityGoodsInfo();
                                orderPaymentEntityGoodsInfo.goodsId = item.goods_id;
                                orderPaymentEntityGoodsInfo.price = item.goods_price;
                                orderPaymentEntityGoodsInfo.count = item.goods_count;
                                orderPaymentEntityGoodsInfo.amt = item.goods_amt;
                                orderPaymentEntityGoodsInfo.cTitle = item.ctitle;
                                orderPaymentEntityGoodsInfo.title = item.title;
                                orderPaymentEntityGoodsInfo.picUrl = item.pic_url;
                                orderPaymentEntityGoodsInfo.currency = data.currency;
                                orderPaymentEntityGoodsInfo.depositPrice = item.goods_deposit_price;
                                orderPaymentEntityGoodsInfo.roleInfo = item.game_info;
                                orderPaymentEntityGoodsInfo.roleFlag = item.role_flag;
                                // Any positive deposit price marks the item as deposit goods; zero
                                // leaves the flag at its initial value.
                                if (item.goods_deposit_price > 0) {
                                    orderPaymentEntityGoodsInfo.isDepositGoods = true;
                                }
                                goodsInfoList.add(orderPaymentEntityGoodsInfo);
                            }
                            orderPaymentEntityBO.goodsInfoList = goodsInfoList;
                            List<BindCouponBO> bindCouponBOS = new ArrayList<>();
                            // Only the deduct_amt of each discount deduction is kept, one
                            // BindCouponBO per deduction.
                            for (IGB2OrderDetailBean.DataBean.DiscountDeducts deduct : data.order_discount_deducts) {
                                BindCouponBO bindCouponBO = new BindCouponBO(deduct.deduct_amt);
                                bindCouponBOS.add(bindCouponBO);
                            }
                            orderPaymentEntityBO.couponBOList = bindCouponBOS;
                            orderPaymentEntityBO.entityFlag = data.entity_flag == 1;
                            orderPaymentEntityBO.orderCreateTime = DateUtil.getStringToDateWithSecondLevel(data.crtime, "yyyy-MM-dd HH:mm:ss");
                            // The server timestamp of the first item serves as the current time,
                            // so items must be non-empty; the device clock plays no part in the
                            // countdown.
                            int current_timestamp = data.items.get(0).current_timestamp;
                            // Remaining time is the limit minus the time since creation, in
                            // seconds, matching the minutes in the comments below. For example,
                            // created at 1000 with server time 1600, a non-deposit entity order
                            // gets 1200 - 600 = 600 and a virtual order 10800 - 600 = 10200. An
                            // expired order gives a negative value, and only the first item
                            // decides the deposit case.
                            if (orderPaymentEntityBO.entityFlag) {
                                if (orderPaymentEntityBO.goodsInfoList.get(0).isDepositGoods) {
                                    //订金商品30分支付倒计时
                                    orderPaymentEntityBO.orderRemainingTime = 60 * 30L - (current_timestamp - orderPaymentEntityBO.orderCreateTime);
                                } else {
                                    //实体20分支付倒计时
                                    orderPaymentEntityBO.orderRemainingTime = 60 * 20L - (current_timestamp - orderPaymentEntityBO.orderCreateTime);
                                }
                            } else {
                                //虚拟3小时支付倒计时
                                orderPaymentEntityBO.orderRemainingTime = 60 * 60 * 3L - (current_timestamp - orderPaymentEntityBO.orderCreateTime);
                            }
                            // Records are appended to the presenter's list rather than stored on
                            // the BO. getPayChannelList reads that list, so the records must be in
                            // place before it is called below.
                            for (IGB2OrderDetailBean.DataBean.DiscountUsedRecordsBean item : data.discount_used_records) {
                                DiscountUsedRecordBO discountUsedRecordBO = new DiscountUsedRecordBO();
                                discountUsedRecordBO.orderId = item.order_id;
                                discountUsedRecordBO.deId = item.deid;
                                discountUsedRecordBO.discountAmt = item.discount_amt;
                                discountUsedRecordBO.paymentChannel = item.payment_channel;
                                discountUsedRecordBO.status = item.status;
                                mDiscountUsedRecordBOS.add(discountUsedRecordBO);
                            }
                            orderPaymentEntityBO.orderUsedIntegral = data.order_used_integral;
                            orderPaymentEntityBO.orderIgbAmt = data.order_igb_amt;
                            // The view gets the order before the follow-up requests start; those
                            // requests then run independently and may finish in any order.
                            mView.getOrderInfoSuccess(orderPaymentEntityBO);
                            // getAreaList looks for the area whose currency matches the order's,
                            // and from there triggers checkLogin.
                            getAreaList(orderPaymentEntityBO.currency);
                            getDiscountList(orderPaymentEntityBO.orderId);
                            // Passes the orderId argument, whereas getDiscountList gets the id
                            // parsed from the response.
                            getPayChannelList(orderId);
                            getDeliveryAddress();
                        } else {
                            showServerError("getOrderInfo", bean.code, bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("getOrderInfo", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shows loading and turns each area into an AreaBO, passing integral_rate divided by 10000
     * (250 becomes 0.025), while setIntegralRate receives the raw integer.
     */
    private void getAreaList(String currency) {
        showLoading();
        model.getAreaList()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GetAreaBean bean) {
                        if (bean.code.equals("1000")) {
                            List<AreaBO> areaList = new ArrayList<>();
                            boolean isPresent = false;
                            for (GetAreaBean.DataBean area : bean.data) {
                                areaList.add(new AreaBO(area.area_code, area.area_name, area.area_language,
                                        area.area_currency, NumberUtils.formatCurrencySign(area.area_currency), area.phone_area_code, area.integral_rate / (double) 10000, area.icon));
                                // Only the first area whose currency equals the order's sets the
                                // integral rate, stores its area code and starts checkLogin; later
                                // matches are still listed but trigger nothing. equals is called
                                // on area_currency, so a null order currency does not throw here.
                                if (!isPresent && area.area_currency.equals(currency)) {
                                    isPresent = true;
                                    mView.setIntegralRate(area.igpoint_use, area.integral_rate);
                                    mCurrencyAreaCode = area.area_code;
                                    checkLogin();
                                }
                            }
                            // The full list reaches the view even without a match; getAreaListFail
                            // follows in that case, and checkLogin is not started from here.
                            mView.getAreaListSuccess(areaList);
                            if (!isPresent) {//没有与订单币种一致的地区
                                mView.getAreaListFail();
                            }
                        } else {
                            showServerError("getAreaList", bean.code, bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        showRequestError("getAreaList", e);
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Loads pickup stores and saved user addresses together, with no loading indicator. It runs
     * after getOrderInfo and again after createNewUserDelivery, each time giving the view two
     * freshly built lists.
     */
    @Override
    public void getDeliveryAddress() {
        model.getOrderUserAddress()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(OrdersUserAddressBean bean) {
                        if (bean.code.equals("1000")) {
                            List<PickupStoreBO> pickupStoreBOList = new ArrayList<>();
                            List<UserDeliveryBO> userDeliveryBOList = new ArrayList<>();
                            for (int i = 0; i < bean.data.pickup_dicts.size(); i++) {
                                // The second constructor argument is true only for index 0, so
                                // only the first store is flagged. pickup_dicts must be non-null,
                                // while user_deliveries may be null or empty and then yields an
                                // empty list.
                                PickupStoreBO pickupStoreBO = new PickupStoreBO(bean.data.pickup_dicts.get(i), i == 0);
                                pickupStoreBOList.add(pickupStoreBO);
                            }
                            if (bean.data.user_deliveries != null && !bean.data.user_deliveries.isEmpty()) {
                                for (OrdersUserAddressBean.DataBean.UserDeliveriesBean item : bean.data.user_deliveries) {
                                    UserDeliveryBO userDeliveryBO = new UserDeliveryBO(item);
                                    userDeliveryBOList.add(userDeliveryBO);
                                }
                            }
                            mView.getAddressSuccess(pickupStoreBOList, userDeliveryBOList);
                        } else {
                            showServerError("getDeliveryAddress", bean.code, bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("getDeliveryAddress", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Asks the server to price the order with a discount code for one channel. On "10" the view
     * receives paid_amt and discount_amt as returned; no arithmetic is done here.
     */
    @Override
    public void usedDiscountCode(String discountCode, String channel, String orderId) {
        showLoading();
        model.usedDiscountCode(discountCode, channel, orderId)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DiscountCalcBean bean) {
                        if (bean.code.equals("10")) {
                            mView.usedDiscountCodeSuccess(bean.data.paid_amt, bean.data.discount_amt);
                        } else {
                            showServerError("usedDiscountCode", bean.code, bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("usedDiscountCode", e);
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Skips the request when the trimmed remark equals the last saved one. lastRemarkContent
     * starts empty, so a blank remark is not sent until some other remark has been saved. It is
     * updated only on code "1000", so a failed save is retried next time. The server receives the
     * remark untrimmed: saving "  gift " stores "gift", and a later "gift" is skipped.
     */
    @Override
    public void setOrderRemark(String orderId, String remark) {
        if (remark.trim().equals(lastRemarkContent))
            return;
        showLoading();
        model.setOrderRemark(orderId, remark)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ModifyOrderBean bean) {
                        if (!bean.code.equals("1000")) {
                            showServerError("setOrderRemark", bean.code, bean.message);
                        } else {
                            lastRemarkContent = remark.trim();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("setOrderRemark", e);
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Maps each channel to a PayChannelBO and sets its maintenance, threshold, discount and
     * handler flags. It depends on mOrderAmount and mDiscountUsedRecordBOS, which getOrderInfo
     * fills before calling this.
     */
    private void getPayChannelList(String orderId) {
        model.getPayWayList(orderId)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IGB2OrderChannelBean bean) {
                        // Read once per response, so every channel is tested against the same
                        // device time.
                        long curTimeLong = DateUtil.getCurTimeLong();
                        if (bean.code.equals("10")) {
                            List<PayChannelBO> payChannelBOS = new ArrayList<>();
                            for (IGB2OrderChannelBean.DataBean item : bean.data) {
                                String begin_time = item.maintain_begin_time;
                                String end_time = item.maintain_end_time;
                                boolean inMaintain = false;
                                // A channel is in maintenance only when both times are present and
                                // the current time lies inside the window, ends included: with a
                                // window from 10:00 to 12:00, both 10:00 and 12:00 count. If
                                // either time is missing there is no maintenance, though the tip
                                // is still built from whatever values exist.
                                if (begin_time != null && !begin_time.isEmpty() && end_time != null && !end_time.isEmpty()) {
                                    long beginLongTime = DateUtil.getStringToDate(begin_time, "yyyy-MM-dd HH:mm:ss");
                                    long endLongTime = DateUtil.getStringToDate(end_time, "yyyy-MM-dd HH:mm:ss");
                                    inMaintain = curTimeLong >= beginLongTime && curTimeLong <= endLongTime;
                                }
                                String maintainTip = PayChannelUtil.getMaintainTip(item.maintain_tip, begin_time, end_time);
                                // The tenth argument is true when the order total is below the
                                // channel's threshold: amount 50 with threshold 100 gives true,
                                // while amount 100 gives false.
                                PayChannelBO bo = new PayChannelBO(item.payment_code, item.outer_name, item.give_integral == 1, item.currency, item.tax, item.tax_amount, item.pic_url, item.pay_url, item.note, mOrderAmount < item.order_amount_threshold, item.order_amount_threshold, maintainTip);
                                bo.isMaintain = inMaintain;
                                // desc is copied only when it has non-blank text; otherwise
                                // bo.desc keeps whatever PayChannelBO set.
                                if (item.desc != null && !item.desc.trim().isEmpty()) {
                                    bo.desc = item.desc;
                                }
                                // Takes the discount amount from the first record whose
                                // paymentChannel equals the channel code. Later records for the
                                // same channel are ignored, and a channel without a record keeps
                                // the default amount.
                                for (DiscountUsedRecordBO discountUsedRecordBO : mDiscountUsedRecordBOS) {
                                    if (discountUsedRecordBO.paymentChannel.equals(bo.code)) {
                                        bo.discountAmt = discountUsedRecordBO.discountAmt;
                                        break;
                                    }
                                }
                                // handler may be null, so it is tested before equals; the two
                                // payment_code checks after it call methods on it directly. The
                                // last flag matches any code ending in the given suffix, the one
                                // before it only an exact code.
                                bo.isAliPaySDK = item.handler != null && item.handler.equals("alipay-sdk");
                                bo.isAliPayKrw = item.payment_code.equals("alipay_card_krw");
                                bo.isOctopusOnline = item.payment_code.endsWith("octopus_online");
                                payChannelBOS.add(bo);
                            }
                            mView.getPayChannelSuccess(payChannelBOS);
                        } else {
                            showServerError("getPayChannelList", bean.code, bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("getPayChannelList", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reflects the last successful checkLogin; false before any such response arrives.
     */
    @Override
    public boolean checkBindPhone() {
        return isSetPhone;
    }

    /**
     * Reflects pay_pass from the last successful checkLogin; false until then, so a caller that
     * checks before login data arrives sees no password.
     */
    @Override
    public boolean checkPassword() {
        return isSetPayPassword;
    }
}
