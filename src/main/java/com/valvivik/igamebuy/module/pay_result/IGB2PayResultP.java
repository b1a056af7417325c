/*
 * Drives the payment-result screen: buildPaymentOrder creates a payment order through the model
 * and gives the view either a pay URL or an error, and checkScheme reacts to the scheme a payment
 * page returns by starting checkOrderState on success. That method polls order details until a
 * final state, a login request or a call to finish. The task and timer fields hold the one running
 * poll: each checkOrderState call replaces them and finish cancels them.
 */
package com.valvivik.igamebuy.module.pay_result;

import android.util.Log;

import androidx.annotation.NonNull;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.order.IGB2OrderDetailBean;
import com.valvivik.igamebuy.bean.order_and_pay.PaymentOrderBean;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.PaymentHandleIdGenerator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

public class IGB2PayResultP extends BaseMVPPresenter<IGB2PayResultC.V> implements IGB2PayResultC.P {

    private static final String TAG = "IGB2PayResultP";
    private final IGB2PayResultM model = new IGB2PayResultM();
    /**
     * The current polling job and the Timer that runs it; both stay null until the first
     * checkOrderState and are replaced, not reused, on each later call.
     */
    private TimerTask task;
    private Timer timer;

    protected IGB2PayResultP(IGB2PayResultC.V mView) {
        super(mView);
    }

    /**
     * Left empty: the presenter loads nothing on start and waits for the view to call
     * buildPaymentOrder or checkScheme.
     */
    @Override
    protected void start() {

    }

    @Override
    public void buildPaymentOrder(String orderCode, String payUrl, String paymentCode, String paymentName, String scheme) {
        Log.d(TAG, "buildPaymentOrder() called with: orderId = [" + orderCode + "], payUrl = [" + payUrl + "], paymentCode = [" + paymentCode + "]");
        String paymentHandleId = PaymentHandleIdGenerator.generate();
        String clientSystemIdentification = "android";
        model.buildPaymentOrderApi(orderCode, payUrl, paymentCode, paymentHandleId, clientSystemIdentification, scheme)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<PaymentOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull PaymentOrderBean bean) {

                        // Either "10" or "1000" counts as success; any other code goes to the fail
                        // callback with the server's message.
                        if (bean.code.equals("10") || bean.code.equals("1000")) {

                            // web_pay_url is used whenever it is non-null, even if it is empty;
                            // url is used only when web_pay_url is null.
                            String url = bean.web_pay_url == null ? bean.url : bean.web_pay_url;

                            mView.buildPaymentOrderSuccess(url, paymentCode, paymentName);
                        } else {

                            mView.buildPaymentOrderFail(bean.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        Log.e(TAG, "onError: ", e);

                        // Transport or parsing errors reach the same fail callback as a rejected
                        // order, carrying the exception's localized message.
                        mView.buildPaymentOrderFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void checkScheme(String resultScheme) {

        // A null scheme returns at once, since a switch on a null String would throw; among other
        // values only the four spellings below act.
        if (resultScheme == null) return;

        switch (resultScheme) {
            case "pay_success":
            case "payme_success":
                // The dialog is shown before polling starts, and the order id is taken from the
                // view rather than passed in.
                mView.showOrderCheckDialog();
                checkOrderState(mView.getOrderId());
                break;
            case "pay_fail":
            case "payme_fail":
                mView.unifiedChannelPaymentFail(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void checkOrderState(String orderId) {

        /*
            1秒查一次
            检测次数无限
            直到支付成功、失败或需要登录时停止检测
        */
        if (task != null) task.cancel();
        if (timer != null) timer.cancel();

        // A fresh Timer is needed on every call because a cancelled java.util.Timer rejects new
        // tasks.
        timer = new Timer();

        task = new TimerTask() {
            @Override
            public void run() {

                model.igOrderDetail(orderId)
                        .compose(BaseRx.io4main())
                        .subscribe(new Observer<IGB2OrderDetailBean>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(@NonNull IGB2OrderDetailBean bean) {

                                // Polling stops only in the branches below; an unlisted code, or
                                // code "10" with status 0 or 1, leaves the timer running for the
                                // next tick. For example, status 2 reports success and status -1
                                // reports failure.
                                switch (bean.code) {
                                    case "10":
                                        if (bean.data.status > 1) {
                                            // Cancelling both before calling the view keeps later
                                            // ticks from starting new requests after a final
                                            // result.
                                            task.cancel();
                                            timer.cancel();
                                            mView.unifiedChannelPaymentSuccess();
                                        } else if (bean.data.status < 0) {
                                            task.cancel();
                                            timer.cancel();
                                            mView.unifiedChannelPaymentFail(null);
                                        }
                                        break;
                                    case "11": {
                                        task.cancel();
                                        timer.cancel();
                                        mView.goToLogin();
                                    }
                                    break;
                                    case "05":
                                    case "06":
                                    {
                                        task.cancel();
                                        timer.cancel();
                                        mView.unifiedChannelPaymentFail(bean.message);
                                    }
                                    break;
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                                // Errors are only logged and polling goes on, so a failed request
                                // is retried on the next tick.
                                Log.w(TAG, "onError: ", e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        };


        // Delay 0 runs the first check at once; Timer then repeats it with a fixed delay of 1000
        // ms.
        timer.schedule(task, 0, 1000);
    }


    @Override
    public void finish() {
        // The null checks let this run even when checkOrderState was never called.
        if (task != null) task.cancel();
        if (timer != null) timer.cancel();
    }
}
