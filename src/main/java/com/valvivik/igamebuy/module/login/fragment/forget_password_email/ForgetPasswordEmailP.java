/*
 * Runs the two requests for the email reset screen and turns the server's response codes into view
 * callbacks. Each call shows loading, subscribes through BaseRx.io4main and registers its
 * Disposable with the base presenter. Loading is hidden in onError or onComplete. The model is
 * created in start(), so start must run before either request method.
 */
package com.valvivik.igamebuy.module.login.fragment.forget_password_email;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.forgotpass.FindPasswordBean;
import com.valvivik.igamebuy.bean.forgotpass.SendPassCodeBean;
import com.valvivik.igamebuy.module.captcha.TurnstileTokenManager;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ForgetPasswordEmailP  extends BaseMVPPresenter<ForgetPasswordEmailC.V> implements ForgetPasswordEmailC.P {
    private ForgetPasswordEmailM model;

    protected ForgetPasswordEmailP(ForgetPasswordEmailC.V IView) {
        super(IView);
    }

    @Override
    protected void start() {
        this.model = new ForgetPasswordEmailM();
    }

    @Override
    public void sendEmailPassCode(String area, String account, String action, String ticket, String randStr, String appId, String token) {
        showLoading();
        // The code request and the reset share the same pattern: show loading, subscribe, add the
        // Disposable, and hide loading when the stream ends.
        model.sendPassCodeApi(area, account, action, ticket, randStr, appId, token).compose(BaseRx.io4main()).subscribe(new Observer<SendPassCodeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(SendPassCodeBean sendPassCodeBean) {
                String message = sendPassCodeBean.message;
                String code = sendPassCodeBean.code;
                // 成功
                if (code.equals("10") || code.equals("1000")) {
                    mView.sendEmailSuccess(message);
                } else if (code.equals("1008")) {
                    mView.needCaptcha();
                    // This return only leaves onNext, and loading is still hidden when onComplete
                    // arrives.
                    return;
                } else {
                    // code 为 2008 时清除已保存的 token
                    if (code.equals("2008")) {
                        // For code "2008", the token stored by TurnstileTokenManager is cleared
                        // before the failure message is shown.
                        TurnstileTokenManager.clearToken(mView.getContext());
                    }
                    mView.sendEmailFail(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing errors reach the view as the exception's localized message,
                // which can be null.
                mView.sendEmailFail(e.getLocalizedMessage());
                disLoading();
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }

    @Override
    public void passEmMoReset(String area, String username, String password, String password_repeat, String vericode) {
        showLoading();
        model.passEmMoReset(area, username, password, password_repeat, vericode).compose(BaseRx.io4main()).subscribe(new Observer<FindPasswordBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(FindPasswordBean forgotPasswordBean) {
                String message = forgotPasswordBean.message;
                String code = forgotPasswordBean.code;
                // 成功
                if (code.equals("10")) {
                    mView.resetSuccess(message);
                } else {
                    mView.resetFail(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.resetFail(e.getLocalizedMessage());
                disLoading();
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }
}
