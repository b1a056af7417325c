/*
 * Drives the card payment screen. On start it loads the saved cards and builds one shared
 * configuration for the payment SDK, and that configuration's listener turns SDK events into
 * result screens or messages. A pay request posts the order to the server, and a success code
 * yields session data that is handed to a new SDK component; any earlier component is destroyed
 * first, and the last one is destroyed again in dispose. Each request shows the loading state,
 * clears it on complete or error, and passes its Disposable to addDisposable.
 */
package com.valvivik.igamebuy.module.ali_card_pay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.ams.component.sdk.payment.AMSCashierPayment;
import com.alipay.ams.component.sdk.payment.AMSCashierPaymentConfiguration;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.order_and_pay.AlipayCardListBean;
import com.valvivik.igamebuy.bean.order_and_pay.AlipayHkBean;
import com.valvivik.igamebuy.bean.order_and_pay.DeleteAlipayCardBean;
import com.valvivik.igamebuy.module.ali_card_pay.bo.AlipayCardBO;
import com.valvivik.igamebuy.module.ali_card_pay.bo.PaymentFail;
import com.valvivik.igamebuy.module.pay_result.IGB2PayResultA;
import com.valvivik.igamebuy.utils.BaseRx;
import com.google.gson.GsonBuilder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IGBAliCardPayP extends BaseMVPPresenter<IGBAliCardPayC.V> implements IGBAliCardPayC.P {
    private static final String TAG = "IGBAliCardPayP";
    private final IGBAliCardPayM model;
    private AMSCashierPayment checkout;
    private AMSCashierPaymentConfiguration configuration;
    private String payType;
    private String discountType;
    private final String channelName;
    private String orderId;
    private String amount;

    protected IGBAliCardPayP(IGBAliCardPayC.V view, String payType, String discountType, String channelName, String orderId, String amount) {
        super(view);
        this.payType = payType;
        this.discountType = discountType;
        this.channelName = channelName;
        this.orderId = orderId;
        this.amount = amount;
        model = new IGBAliCardPayM();
    }

    /**
     * Logs the full exception but shows the user only a generic localized message.
     */
    private void showRequestError(String method, Throwable e) {
        Log.e(TAG, method + " error", e);
        mView.showToast(IGBApplication.getAppContext().getString(R.string.igb_unknown_error));
    }

    @Override
    protected void start() {
        // Both calls run together; the list request only starts here, while the configuration is
        // ready immediately, before any pay response can pass it to the SDK builder.
        getAliPayCardList();
        initPaymentConfiguration();
    }

    private void initPaymentConfiguration() {
        configuration = new AMSCashierPaymentConfiguration();
        // 获取系统当前的Locale
        Locale currentLocale = mView.getMyActivity().getResources().getConfiguration().locale;
        // Copies only the language and country, dropping any variant or script from the system
        // locale.
        Locale locale = new Locale(currentLocale.getLanguage(), currentLocale.getCountry());
        configuration.setLocale(locale);
        configuration.setOption("showLoading", "true");
        // 设置是否为测试环境。设置为 true 时，表示当前为测试环境；设置为 false 时，表示当前为生产环境。
        configuration.setOption("sandbox", "false");
        configuration.setOption("notRedirectAfterComplete", "true");
        // 监听sdk的回调事件，根据回调事件类型处理支付结果。
        configuration.setOnCheckoutListener((eventCode, eventResult) -> {
            // Events whose code is empty are only logged.
            Log.i(TAG, "onEventCallback eventCode=" + eventCode + " eventResult=" + eventResult.toString());
            if (!TextUtils.isEmpty(eventCode)) {
                Activity activity = mView.getMyActivity();
                switch (eventCode) {
                    // Errors and pending payments are handled alike: the pay type is stored
                    // app-wide, the processing result screen opens, and this screen closes without
                    // setting RESULT_OK.
                    case "SDK_PAYMENT_ERROR":
                    case "SDK_PAYMENT_PROCESSING":
                        IGBApplication.sPayTypeCode = payType;
                        IGBApplication.sPayTypeName = channelName;
                        IGB2PayResultA.launchWithAliPayResultPROCESSING(activity, orderId, amount);
                        mView.finish();
                        break;
                    case "SDK_INTERNAL_ERROR":
                        mView.showToast(eventResult.getMessage());
                        break;
                    // Success also stores the pay type, opens the success screen and returns
                    // RESULT_OK to the caller.
                    case "SDK_PAYMENT_SUCCESSFUL":
                        IGBApplication.sPayTypeCode = payType;
                        IGBApplication.sPayTypeName = channelName;
                        IGB2PayResultA.launchWithAliPayResultSuccess(activity, orderId, amount);
                        mView.setSuccessResult();
                        break;
                    case "SDK_PAYMENT_FAIL":

                        // The failure detail is parsed from the event's result JSON; if any
                        // exception is thrown, the generic unknown-error text fills the message
                        // template instead.
                        String resultMessage;
                        try {
                            PaymentFail paymentFail = new GsonBuilder().serializeNulls().create().fromJson(eventResult.b.getString("result"), PaymentFail.class);
                            resultMessage = String.format(activity.getString(R.string.igb_ali_card_pay_error_message), paymentFail.paymentResultMessage);
                        } catch (Exception e) {
                            Log.e(TAG, "onEventCallback: ", e);
                            resultMessage = String.format(activity.getString(R.string.igb_ali_card_pay_error_message), activity.getString(R.string.igb_unknown_error));
                        }
                        mView.setFailResult(resultMessage);
                        break;
                }
            }
        });
    }

    private void getAliPayCardList() {
        showLoading();
        // Only page 1 is requested, so at most the ten cards of the model's page size are shown.
        model.getAliPayCardList(1)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AlipayCardListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AlipayCardListBean bean) {
                        // Code "1000" counts as success here; an empty or missing list is only
                        // logged, and the view gets no callback, so its card section stays hidden.
                        if (bean.code.equals("1000")) {
                            if (bean.data == null || bean.data.isEmpty()) {
                                Log.i(TAG, "getAliPayCardList: return null.");
                                return;
                            }
                            List<AlipayCardBO> cardBoList = new ArrayList<>();
                            for (AlipayCardListBean.DataBean dataBean : bean.data) {
                                cardBoList.add(new AlipayCardBO(dataBean));
                            }
                            mView.getCardListSuccess(cardBoList);
                        } else {
                            mView.showToast(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other two requests, this one shows the exception's own
                        // localized message.
                        mView.showToast(e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void deletedCard(int cardId) {
        showLoading();
        model.deletedCard(cardId)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<DeleteAlipayCardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DeleteAlipayCardBean bean) {
                        // Both "10" and "1000" are accepted as success, and only then is the view
                        // told to remove the card.
                        if (bean.code.equals("10") || bean.code.equals("1000")) {
                            mView.delCardSuccess(cardId);
                        } else {
                            mView.showToast(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("deletedCard", e);
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void getPaymentSessionData(AlipayCardBO cardBO) {
        showLoading();
        model.alipay(payType, orderId, discountType, cardBO)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AlipayHkBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AlipayHkBean bean) {
                        if (bean.code.equals("10") || bean.code.equals("1000")) {
                            String paymentSessionData = bean.data.paymentSessionData;
                            Activity activity = mView.getMyActivity();
                            // Without an activity the SDK component cannot be created, so the
                            // session data is dropped.
                            if (activity == null) return;
                            // Destroys the component from an earlier attempt before building a new
                            // one, so only one is held at a time.
                            if (checkout != null) {
                                checkout.onDestroy();
                            }
                            checkout = new AMSCashierPayment.Builder(activity, configuration).build();
                            checkout.createComponent(activity, paymentSessionData);
                        } else {
                            mView.payFail(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("getPaymentSessionData", e);
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    protected void dispose() {
        // Also releases the SDK component that is still held from the last pay attempt.
        super.dispose();
        if (checkout != null) {
            checkout.onDestroy();
        }
    }
}
