/*
 * Drives an order's payment screen. On start it loads the order detail and the discount events,
 * turns the API beans into business objects and hands them to the view. A successful order detail
 * stores the order amount and currency, then fetches the payment channels and the area list. The
 * area whose currency matches the order's gives an area code, and that code drives the login
 * check. The login check fills the flags that checkAccountRisk, checkBindPhone and checkPassword
 * report, so these read false until it succeeds. Every request registers its subscription through
 * addDisposable.
 */
package com.valvivik.igamebuy.module.order_payment;

import android.content.Context;
import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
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
import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;
import com.valvivik.igamebuy.module.order_payment.business_object.DiscountBO;
import com.valvivik.igamebuy.module.order_payment.business_object.OrderGoodBO;
import com.valvivik.igamebuy.module.order_payment.business_object.PayChannelBO;
import com.valvivik.igamebuy.sharepreferences.KeySP;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.RSAUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBOrderPaymentP extends BaseMVPPresenter<IGBOrderPaymentC.V>
        implements IGBOrderPaymentC.P {

    private static final String TAG = "IGBOrderPaymentP";
    /**
     * Created in the constructor, one per presenter instance; every network request in this class
     * goes through it.
     */
    private final IGBOrderPaymentM model;
    private final Context context;
    /**
     * Set from checkLoginBean.pay_pass, true when it is nonzero, and returned by checkPassword;
     * stays false until a login check returns a nonzero userid.
     */
    private boolean isSetPayPassword;
    /**
     * True when the login check returns a non-null, nonempty veri_phone; read through
     * checkBindPhone.
     */
    private boolean isSetPhone;
    /**
     * Copy of veri_phone from the most recent login check that had a nonzero userid.
     */
    private String veriPhone;
    /**
     * Area code of the first area whose currency equals mCurrency; checkLogin returns without a
     * request while this is null.
     */
    private String mCurrencyAreaCode;
    /**
     * Order currency taken from the order detail and matched against each area's area_currency in
     * getAreaList.
     */
    private String mCurrency;
    /**
     * True only when account_risk is exactly 1 in a login check with a nonzero userid.
     */
    private boolean isAccountRisk;
    /**
     * Last login-check response, stored even when its userid is 0, so getCheckLoginBean may return
     * a failed result, or null before any check has answered.
     */
    private CheckLoginBean checkLoginBean;
    /**
     * Order total from the order detail; it stays 0 until orderDetail succeeds, and payWayList,
     * which compares it with each channel threshold, runs only after that.
     */
    private double mOrderAmount;

    /**
     * The view goes to the base presenter; the context is kept so the p and v values can be read
     * from KeySP when a password is encrypted.
     */
    protected IGBOrderPaymentP(IGBOrderPaymentC.V view, Context context) {
        super(view);

        this.context = context;
        model = new IGBOrderPaymentM();
    }

    @Override
    protected void start() {
        // Both requests start together; the channel, area and login requests are chained behind
        // the order detail because they need its amount and currency.
        orderDetail();
        getDiscountList();
    }

    /**
     * 統一渠道後的支付返回app {scheme}://pay_success  付款成功
     * {scheme}://pay_fail 付款失败
     * */
    @Override
    public void checkScheme(String scheme) {
        // A null scheme is ignored, and so is any value other than the two cases, since the switch
        // has no default.
        if (scheme == null)
            return;

        switch (scheme) {
            case "pay_success": {
                mView.UnifiedChannelPaymentSuccess();
                break;
            }
            case "pay_fail": {
                mView.UnifiedChannelPaymentFail();
            }
        }
    }

    @Override
    public void getDiscountList() {
        // Runs without the loading indicator, unlike the user-triggered requests below.
        model.getDiscountList()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<DiscountEventInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DiscountEventInfoBean discountEventInfoBean) {
                        // Only code "10" counts as success. Events are flattened into one entry
                        // per channel, so two events with three and one channels give four
                        // DiscountBOs, each repeating its event's title and target amount.
                        if (discountEventInfoBean.code.equals("10")) {
                            List<DiscountBO> discountBos = new ArrayList<>();
                            for (DiscountEventInfoBean.DataBean eventInfoBeans :
                                    discountEventInfoBean.data) {
                                for (DiscountEventInfoBean.DataBean.ChannelBean channelBean :
                                        eventInfoBeans.channel) {
                                    discountBos.add(new DiscountBO(eventInfoBeans.title, eventInfoBeans.target_amount, channelBean.payment_channel, channelBean.coupon_code));
                                }
                            }

                            mView.getDiscountListSuccess(discountBos);
                        } else {
                            mView.getDiscountListFail(discountEventInfoBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors reach the same fail callback as a server
                        // rejection, carrying the exception's localized message.
                        mView.getDiscountListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void usedDiscountCode(String orderId, String payChannel, String couponCode, String currency) {
        // The indicator is cleared in onComplete or onError, whichever ends the stream.
        showLoading();
        model.usedDiscountCode(orderId, payChannel, couponCode, currency)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<DiscountCalcBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DiscountCalcBean discountCalcBean) {
                        // Success needs both code "10" and a positive discount. A response with
                        // code "10" but discount_amt 0 goes to the fail callback with the server
                        // message, so a code that reduces nothing is reported as not applied.
                        if (discountCalcBean.code.equals("10") && discountCalcBean.data.discount_amt > 0) {
                            mView.usedDiscountCodeSuccess(discountCalcBean.data.paid_amt, discountCalcBean.data.discount_amt);
                        } else {
                            mView.usedDiscountCodeFail(discountCalcBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        mView.usedDiscountCodeFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public boolean checkAccountRisk() {
        // Reflects only the most recent login check with a nonzero userid; false before one.
        return isAccountRisk;
    }

    @Override
    public CheckLoginBean getCheckLoginBean() {
        return checkLoginBean;
    }

    @Override
    public void modifyPayPass(String oldPayPass, String newPayPass) {
        showLoading();

        // The old password is RSA-encrypted with the p value from KeySP before sending, and the v
        // value travels alongside it. The new password is handed to the model as given.
        final String p = KeySP.getP(context);
        String encryptPayPass = RSAUtil.encrypt(p, oldPayPass);
        String v = KeySP.getV(context);
        model.modifyPayPass(encryptPayPass, newPayPass, v)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<PayPasswordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PayPasswordBean payPasswordBean) {
                        // Code "10" means success; the server message reaches the view in both
                        // branches.
                        if (payPasswordBean.code.equals("10")) {
                            mView.modifyPayPassSuccess(payPasswordBean.message);
                        } else {
                            mView.modifyPayPassFail(payPasswordBean.message);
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

    @Override
    public void sendVeRiCode(String account, String area_code, String action_name, String veri_method) {
        showLoading();
        // Parameters are forwarded unchanged, and the server message is shown whether the code is
        // "10" or not.
        model.sendVeRiCode(account, area_code, action_name, veri_method)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<SendEmailorPhoneCodeBean>() {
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

    @Override
    public void getAliPayKrwUrl(String orderId, String payChannel, String currency, String returnUrl) {
        showLoading();
        model.alipay(orderId, payChannel, currency)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AlipayKrwBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AlipayKrwBean aliPayKrwBean) {
                        // Both "10" and "1000" count as success here, and the view receives
                        // data.normalUrl. Any other code only shows the server message as a toast.
                        if (aliPayKrwBean.code.equals("10") || aliPayKrwBean.code.equals("1000")) {
                            String url = aliPayKrwBean.data.normalUrl;
                            mView.aliPayKrw(url);
                        } else {
                            mView.showToast(aliPayKrwBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast text is prefixed with the method name so the source of the
                        // error is visible.
                        mView.showToast("getAliPayKrwUrl:" + e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    private void payWayList() {
        // Called only from orderDetail's success path, so mOrderAmount already holds the order
        // total when the thresholds are compared below.
        model.getPayWayList(mView.getOrder())
                .compose(BaseRx.io4main())
                .subscribe(new Observer<IGB2OrderChannelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IGB2OrderChannelBean iGBOrderChannelBean) {
                        if (iGBOrderChannelBean.code.equals("10")) {
                            List<PayChannelBO> payChannelBOS = new ArrayList<>();
                            for (IGB2OrderChannelBean.DataBean channelBean :
                                    iGBOrderChannelBean.data) {
                                // Computed per channel against the current clock, so the tip
                                // reflects the moment the list arrives, not when the user later
                                // picks a channel.
                                String maintainTip = getMaintainTip(channelBean);
                                PayChannelBO paymentType;
                                // The below-threshold flag is mOrderAmount <
                                // order_amount_threshold: an order of 80 against a threshold of
                                // 100 gives true, and 100 against 100 gives false. give_integral
                                // becomes true only when it equals 1.
                                paymentType = new PayChannelBO(channelBean.payment_code, channelBean.outer_name, channelBean.payee_account, channelBean.payee_name, channelBean.give_integral == 1, channelBean.currency, channelBean.tax
                                        , channelBean.tax_amount, channelBean.pic_url, channelBean.pay_url, channelBean.note,
                                        mOrderAmount < channelBean.order_amount_threshold, channelBean.order_amount_threshold, maintainTip);
                                // handler 為 alipay-sdk 時使用 SDK 呼叫
                                paymentType.isAliPaySDK = channelBean.handler != null && channelBean.handler.equals("alipay-sdk");
                                // isAliPayKrw is true only for payment code alipay_card_krw. Like
                                // isAliPaySDK, it is assigned after construction rather than
                                // passed to the constructor.
                                paymentType.isAliPayKrw = channelBean.payment_code.equals("alipay_card_krw");
                                payChannelBOS.add(paymentType);
                            }
                            mView.getPayChannelSuccess(payChannelBOS);

                        } else {
                            mView.getPayChannelFail(iGBOrderChannelBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getPayChannelFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 目前時間落在維護時段內時回傳維護提示，否則回傳空字串
    private static String getMaintainTip(IGB2OrderChannelBean.DataBean channelBean) {
        // Starts empty and is replaced only inside the maintenance window.
        String tip = "";
        String maintainBeginTimeStr = channelBean.maintain_begin_time;
        String maintainEndTimeStr = channelBean.maintain_end_time;

        // A missing or empty begin or end time skips parsing entirely, so such a channel never
        // shows a tip.
        if (maintainBeginTimeStr != null && !maintainBeginTimeStr.isEmpty() && maintainEndTimeStr != null && !maintainEndTimeStr.isEmpty()) {

            // Both strings are parsed with the pattern yyyy-MM-dd HH:mm:ss into millisecond values
            // that are compared with the current time.
            long timeStart = DateUtil.getStringToDate(maintainBeginTimeStr, "yyyy-MM-dd HH:mm:ss");
            long timeEnd = DateUtil.getStringToDate(maintainEndTimeStr, "yyyy-MM-dd HH:mm:ss");
            long timeCurrent = DateUtil.getCurTimeLong();

            // The window excludes both ends: with a start of 1000 ms and an end of 2000 ms, a
            // current time of 1500 gets a tip, while 1000 or 2000 get the empty string.
            if (timeCurrent > timeStart && timeCurrent < timeEnd) {
                // A server-supplied tip takes precedence. Otherwise a default message is built,
                // with the window reformatted as yyyy/MM/dd HH:mm:ss.
                if (channelBean.maintain_tip != null && !channelBean.maintain_tip.isEmpty()) {
                    tip = channelBean.maintain_tip;
                } else {
                    tip = String.format(
                            "正在維護中，請使用其它支付方式\n維護時間：%s \n～\n %s",
                            DateUtil.getDateToString(timeStart, "yyyy/MM/dd HH:mm:ss"),
                            DateUtil.getDateToString(timeEnd, "yyyy/MM/dd HH:mm:ss")
                    );
                }
            }
        }

        return tip;
    }

    /**
     * order detail api
     */
    private void orderDetail() {
        // The order id is read from the view when the request is made.
        model.orderDetail(mView.getOrder())
                .compose(BaseRx.io4main())
                .subscribe(new Observer<IGB2OrderDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IGB2OrderDetailBean iGBOrderDetailBean) {
                        if (iGBOrderDetailBean.code.equals("10")) {
                            IGB2OrderDetailBean.DataBean data = iGBOrderDetailBean.data;

                            List<OrderGoodBO> orderGoodBOS = new ArrayList<>();

                            // Each item's game_info_setting entries are copied into new
                            // GameInfoSettingBO objects that hold only title, key and value.
                            for (IGB2OrderDetailBean.DataBean.ItemsBean itemsBean : data.items) {

                                List<GameInfoSettingBO> gameInfoSettingBOS = new ArrayList<>();
                                for (GameInfoSettingBO gameInfoSettingBO : itemsBean.game_info_setting) {
                                    gameInfoSettingBOS.add(new GameInfoSettingBO(gameInfoSettingBO.title
                                            , gameInfoSettingBO.key, gameInfoSettingBO.value));
                                }
                                // The id, price and integral are turned into strings by
                                // concatenation with an empty string. Every item gets the
                                // order-level currency.
                                OrderGoodBO orderGoodBO = new OrderGoodBO("" + itemsBean.pid,
                                        itemsBean.ctitle, itemsBean.title,
                                        itemsBean.game_info,
                                        itemsBean.goods_count, itemsBean.pic_url,
                                        data.currency, "" + itemsBean.goods_price,
                                        "" + itemsBean.goods_integral, itemsBean.goods_type, itemsBean.gift_pack_image_url, gameInfoSettingBOS);
                                orderGoodBOS.add(orderGoodBO);
                            }

                            mView.getOrderDetailSuccess(data.order_id, data.amount, data.tax_fee, data.currency,
                                    data.integral, orderGoodBOS);
                            // These two fields must be set before payWayList and getAreaList run
                            // below, since both read them.
                            mOrderAmount = data.amount;
                            mCurrency = data.currency;
                            // A positive value derived from crtime starts the view's timer; zero
                            // or a negative value reports timer failure instead.
                            long time = DateUtil.getTimerWithTimeStr(data.crtime);
                            if (time > 0) {
                                mView.getTimerSuccess(time);
                            } else {
                                mView.getTimerFail();
                            }

                            // A failed order detail never reaches these calls, leaving the
                            // channels, area code and login flags unset.
                            payWayList();
                            getAreaList();
                        } else {
                            mView.getOrderDetailFail(iGBOrderDetailBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getOrderDetailFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getAreaList() {
        model.getAreaList()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<GetAreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GetAreaBean getAreaBean) {
                        // This endpoint signals success with "1000", not the "10" the other
                        // handlers check.
                        if (getAreaBean.code.equals("1000")) {
                            boolean isFound = false;
                            // Only the first area whose area_currency equals the order currency is
                            // used: its code is stored and the login check starts before the loop
                            // breaks. With no match, the view gets a fixed error and no login
                            // check runs.
                            for (GetAreaBean.DataBean area : getAreaBean.data) {
                                if (area.area_currency.equals(mCurrency)) {
                                    mCurrencyAreaCode = area.area_code;
                                    checkLogin();
                                    isFound = true;
                                    break;
                                }
                            }
                            if (!isFound) {
                                mView.getAreaCodeFail("匹配訂單地區值失敗。");
                            }
                        } else {
                            mView.getAreaCodeFail(getAreaBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                        mView.getAreaCodeFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void checkLogin() {
        // Returns quietly until getAreaList has found an area code, so earlier calls from the view
        // do nothing.
        if (mCurrencyAreaCode == null)
            return;

        showLoading();
        model.checkLogin(mCurrencyAreaCode)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<CheckLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CheckLoginBean checkLoginBean) {
                        String msg = checkLoginBean.message;
                        String code = checkLoginBean.code;
                        // Stored before userid is checked, so getCheckLoginBean returns this
                        // response even when it reports failure.
                        IGBOrderPaymentP.this.checkLoginBean = checkLoginBean;

                        long userid = checkLoginBean.userid;
                        // A userid of 0 is treated as failure. Code "11" shows the server message
                        // as is, and any other code is wrapped into a text with both code and
                        // message.
                        if (userid == 0) {
                            if (code.equals("11")) {
                                mView.checkLoginFail(msg);
                            } else {
                                mView.checkLoginFail(String.format("Check Login Fail,Code=%s,Msg={%s}", code, msg));
                            }
                        } else {
                            // The flags update only on success: pay_pass 0 means no payment
                            // password, and a null or empty veri_phone means no bound phone. A
                            // later failed check keeps the earlier values.
                            isSetPayPassword = !(checkLoginBean.pay_pass == 0);
                            veriPhone = checkLoginBean.veri_phone;
                            isSetPhone = !(checkLoginBean.veri_phone == null || checkLoginBean.veri_phone.isEmpty());
                            isAccountRisk = checkLoginBean.account_risk == 1;
                            mView.checkLoginSuccess(checkLoginBean.currency, checkLoginBean.left_amount, checkLoginBean.left_integral, checkLoginBean.area, checkLoginBean.veri_phone);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        Log.e(TAG, "onError: ", e);
                        mView.checkLoginFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void getVeriCode() {
        showLoading();
        // The code and message go to the view unchanged, so the view decides what the code means;
        // an error only clears the indicator.
        model.veriCodeApi()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<CodeMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CodeMessageBean codeMessageBean) {
                        mView.getVeriCodeResult(codeMessageBean.code, codeMessageBean.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void balancePay(String orderId, String payPassword, int paidIGB, String veriCode) {
        showLoading();
        // Use of integral is sent twice: paidIGB 50 sends payType "integral" with "50", while 0
        // sends an empty payType with "0".
        String payType = paidIGB > 0 ? "integral" : "";
        String paidIgbStr = String.valueOf(paidIGB);
        // The payment password is RSA-encrypted with the p value from KeySP, as in modifyPayPass,
        // and the v value is sent with it.
        final String p = KeySP.getP(context);
        String pbStr = RSAUtil.encrypt(p, payPassword);
        String v = KeySP.getV(context);
        model.balancePay(orderId, paidIgbStr, payType, veriCode, pbStr, v)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<BalancePayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BalancePayBean balancePayBean) {

                        String code = balancePayBean.code;
                        String msg = balancePayBean.message;

                        // Codes 1009, 03 and 1010 go to the password-error callback, which also
                        // gets back the original password and integral amount. Code 20006 asks the
                        // view to require a password change. Every other code, success included,
                        // goes to one callback that decides by code.
                        if (code.equals("1009") || code.equals("03") || code.equals("1010"))
                            mView.balancePaymentFailPassError(code, msg, payPassword, paidIGB);
                        else if (code.equals("20006")) {
                            mView.needModifyPW();
                        } else
                            mView.balancePaymentSuccessOrFail(code, msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                        disLoading();
                        // Errors reach the view without any code or message.
                        mView.balancePaymentFail();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public boolean checkBindPhone() {
        return isSetPhone;
    }

    @Override
    public boolean checkPassword() {
        return isSetPayPassword;
    }
}
