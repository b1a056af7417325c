/*
 * Presenter for the web payment screen: start() runs the login check, and getOrderStatusApi polls
 * the order status. A "1001" reply schedules another query 5 seconds later on a Handler, for as
 * long as the view's isCancel() returns true. "1000" reports success, and any other code or an
 * error reports failure. Each subscription is registered through addDisposable, and the activity
 * calls destroyRunnable to drop a pending poll.
 */
package com.valvivik.igamebuy.module.goods.webviewpay;

import android.os.Handler;
import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.GoodsOrderStatusBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * ［H5网页支付］相关功能Presenter
 */
public class IGBWebViewPayP extends BaseMVPPresenter<IGBWebViewPayC.V> implements IGBWebViewPayC.P {
    private static final String TAG = "IGBWebViewPayP";
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so
     * re-queries run on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Holds only the most recently scheduled re-query, which removeCallbacks cancels.
     */
    private Runnable runnable;
    private final IGBWebViewPayM mModel;

    protected IGBWebViewPayP(IGBWebViewPayC.V view) {
        super(view);
        mModel = new IGBWebViewPayM();
    }

    @Override
    protected void start() {
        //检查登录状态
        checkLogin();
    }

    /**
     * 轮询获取订单状态
     *
     * @param orderid   订单号
     * @param timestamp 时间戳
     */
    @Override
    public void getOrderStatusApi(String orderid, String timestamp) {
        mModel.getOrderStatusApi(orderid, timestamp)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<GoodsOrderStatusBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GoodsOrderStatusBean goodsOrderStatusBean) {
                        String code = goodsOrderStatusBean.code;
                        //1001：处理中，5秒后再次查询
                        if (code.equals("1001")) {
                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    Log.d(TAG, "run: called");
                                    // If the view is gone or the dialog was cancelled, polling
                                    // stops without any callback.
                                    if (mView != null && mView.isCancel()) {
                                        getOrderStatusApi(orderid, timestamp);
                                    }
                                }
                            };
                            handler.postDelayed(runnable, 5000);
                        } else if (code.equals("1000")) {//1000：成功
                            mView.orderStatusSuccess();
                            // Drops any pending re-query after the result is delivered.
                            handler.removeCallbacks(runnable);
                        } else {//其他：失败
                            mView.orderStatusFail(goodsOrderStatusBean.message);
                            handler.removeCallbacks(runnable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: " + e.getLocalizedMessage());
                        // Errors are reported as failure, which closes the activity.
                        mView.orderStatusFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                    }
                });
    }

    @Override
    public void destroyRunnable() {
        handler.removeCallbacks(runnable);
    }

    @Override
    public void checkLogin() {
        // The loading indicator is hidden in onError or onComplete.
        showLoading();
        mModel.checkLogin()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<CheckLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CheckLoginBean checkLoginBean) {
                        // A null code means logged in; "11" opens the login screen; any other code
                        // sends the code joined to the message, so code "12" with message "x"
                        // gives "12x".
                        if (checkLoginBean.code == null) {
                            mView.checkLoginSuccess();
                        } else if (checkLoginBean.code.equals("11")) {
                            mView.checkLoginFail();
                        } else {
                            mView.checkLoginFailMsg(checkLoginBean.code + checkLoginBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.checkLoginFailMsg(e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }
}
