/*
 * Presenter for the phone verification-code login screen. start() creates the model and fetches
 * the area list at once. sendCode() asks the server for a code and login() submits the phone
 * number and code. Each request runs through BaseRx.io4main(), and its subscription goes to
 * addDisposable() on the base presenter. The response code chooses which view callback runs. A
 * successful login saves a cookie string in shared preferences before telling the view. A loading
 * indicator is shown before a request and hidden in onError or onComplete.
 */
package com.valvivik.igamebuy.module.login.fragment.validation_login;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.bean.login.PhoneLoginBean;
import com.valvivik.igamebuy.bean.login.SendCodeLoginBean;
import com.valvivik.igamebuy.module.captcha.TurnstileTokenManager;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ValidationLoginP extends BaseMVPPresenter<ValidationLoginC.V> implements ValidationLoginC.P {
    private static final String TAG = "ValidationLoginP";
    /**
     * Set only in start(), so getArea, sendCode and login depend on start() having run first.
     */
    private ValidationLoginM model;

    protected ValidationLoginP(ValidationLoginC.V view) {
        super(view);
    }

    @Override
    protected void start() {
        // The model must exist before getArea() uses it on the next line, so these two steps
        // cannot be swapped.
        this.model = new ValidationLoginM();
        getArea();
    }

    @Override
    public void getArea() {
        model.getAreaList()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Gives the subscription to the base presenter, which keeps the
                        // disposables it is handed.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull AreaBean areaBean) {
                        // The view can be detached before the response arrives, and then the
                        // result is dropped.
                        if (mView == null) {
                            return;
                        }
                        String code = areaBean == null ? null : areaBean.code;
                        String message = areaBean == null ? null : areaBean.message;
                        // Success needs code "10" and a non-empty list. For example, code "10"
                        // with an empty data list goes to getAreaFail with the server message. A
                        // null bean passes a null message.
                        if ("10".equals(code) && areaBean.data != null && !areaBean.data.isEmpty()) {
                            mView.getAreaSuccess(areaBean.data);
                        } else {
                            mView.getAreaFail(message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        if (mView != null) {
                            mView.getAreaFail(e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void sendCode(String mobile, String areaCode, String code, String message, String token, String type, String mobileType) {
        // Voice-type requests never show the indicator. The same check in onError and onComplete
        // keeps show and hide paired, so "voice" does neither.
        if (!"voice".equals(type)) {
            showLoading();
        }
        model.sendCodeMobile(mobile, areaCode, code, message, token, type, mobileType)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<SendCodeLoginBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull SendCodeLoginBean sendCodeLoginBean) {
                        Log.d(TAG, "onNext() called with: sendCodeLoginBean = [" + sendCodeLoginBean + "]");
                        String message = sendCodeLoginBean.message;
                        String code = sendCodeLoginBean.code;
                        // Both "10" and "1000" count as sent. "1008" has its own callback that
                        // gets the type. Every other code reports the server message.
                        if (code.equals("10") || code.equals("1000")) {
                            mView.successSendCode(message, type);
                        } else if (code.equals("1008")) {
                            mView.failSendCode1008(type);
                        } else {
                            // Code "2008" also clears the token held by TurnstileTokenManager for
                            // this context before the failure is reported.
                            if (code.equals("2008")) {
                                TurnstileTokenManager.clearToken(mView.getContext());
                            }
                            mView.failSendCode(message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        mView.failSendCode(e.getLocalizedMessage());
                        if (!"voice".equals(type)) {
                            disLoading();
                        }
                    }

                    // RxJava calls onError or onComplete, never both, so the indicator is hidden
                    // exactly once.
                    @Override
                    public void onComplete() {
                        if (!"voice".equals(type)) {
                            disLoading();
                        }
                    }
                });
    }

    @Override
    public void login(String mobile, String areaCode, String code, String message) {
        // Shown for every login attempt and hidden in onError or onComplete.
        showLoading();
        model.phoneLoginApi(mobile, areaCode, code, message)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<PhoneLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull PhoneLoginBean phoneLoginBean) {
                        Log.d(TAG, "onNext() called with: phoneLoginBean = [" + phoneLoginBean + "]");
                        String message = phoneLoginBean.message;
                        String code = phoneLoginBean.code;
                        // On "10", a name=value cookie string is built from the response field. It
                        // is stored under key "cookie" in the private "cookie" preferences, and
                        // the same string goes to loginSuccess. "02" sends the user to
                        // registration, and any other code reports the message.
                        if (code.equals("10")) {
                            String igamebuyCookie = "SWdhbWVCdXlfd2ViX2xvZ2lu="+phoneLoginBean.SWdhbWVCdXlfd2ViX2xvZ2lu;
                            SharedPreferences sharedPreferences = mView.getContext().getSharedPreferences("cookie", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("cookie", igamebuyCookie);
                            // apply() writes to disk asynchronously, but the new value is readable
                            // from these preferences at once.
                            editor.apply();
                            mView.loginSuccess(igamebuyCookie);
                        } else if(code.equals("02")){
                            mView.loginRegistration();
                        }else {
                            mView.loginFail(message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        mView.loginFail(e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                        disLoading();
                    }
                });
    }
}
