/*
 * Runs the three network calls for the phone reset screen and maps each response code to a view
 * callback. start creates the model and loads the areas, so sendPhonePassCode and passEmMoReset
 * need start to have run first, or model is null. Each subscription is composed with
 * BaseRx.io4main and handed to addDisposable. The SMS and reset calls wrap the request in
 * showLoading and disLoading.
 */
package com.valvivik.igamebuy.module.login.fragment.forget_password_phone;

import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.forgotpass.FindPasswordBean;
import com.valvivik.igamebuy.bean.forgotpass.SendPassCodeBean;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.module.captcha.TurnstileTokenManager;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ForgetPasswordPhoneP extends BaseMVPPresenter<ForgetPasswordPhoneC.V> implements ForgetPasswordPhoneC.P {
    /**
     * Created in start, not in the constructor.
     */
    private ForgetPasswordPhoneM model ;
    private static final String TAG = "ForgetPasswordP";


    protected ForgetPasswordPhoneP(ForgetPasswordPhoneC.V view) {
        super(view);
    }

    @Override
    protected void start() {
        model=new ForgetPasswordPhoneM();
        getArea();
    }

    private void getArea() {
        model.getAreaList()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AreaBean areaBean) {
                        // The view may be gone before the response arrives. A null bean goes to
                        // the failure branch.
                        if (mView==null){
                            return;
                        }
                        String code = areaBean == null ? null : areaBean.code;
                        String message = areaBean == null ? null : areaBean.message;
                        // Success needs code "10" and a non-empty data list. Any other response
                        // passes the server message, which may be null, to getAreaFail.
                        if ("10".equals(code) && areaBean.data != null && !areaBean.data.isEmpty()) {
                            mView.getAreaSuccess(areaBean.data);
                        } else {
                            mView.getAreaFail(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
    public void sendPhonePassCode(String code, String phoneNumber, String smstimes, String captchaTicket, String captchaRandStr, String captchaAppId, String captchaExtra) {
        // Loading is cleared in onError or in onComplete, whichever ends the stream.
        showLoading();
        model.sendPassCodeApi(code, phoneNumber, smstimes, captchaTicket, captchaRandStr, captchaAppId, captchaExtra)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<SendPassCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SendPassCodeBean sendPassCodeBean) {
                        String sendStatus = sendPassCodeBean.code;
                        String msg = sendPassCodeBean.message;
                        // Codes "10" and "1000" both count as sent. "1008" asks the view for
                        // another captcha, whose result calls this method again. "2008" clears the
                        // stored Turnstile token through the view's context before reporting
                        // failure. Any other code is a plain failure with the server message.
                        if(sendStatus.equals("10") || sendStatus.equals("1000")){
                            mView.sendPhoneSuccess(msg);
                        } else if(sendStatus.equals("1008")){
                            mView.needCaptcha();
                        } else if(sendStatus.equals("2008")){
                            TurnstileTokenManager.clearToken(mView.getContext());
                            mView.sendPhoneFail(msg);
                        }
                        else {
                            mView.sendPhoneFail(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        // Transport or parsing errors reach the view as the exception's localized
                        // message.
                        mView.sendPhoneFail(e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void passEmMoReset(String code, String username, String phoneNumber, String password, String vericode) {
        showLoading();
        model.passEmMoReset(code, username,phoneNumber ,password,vericode)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<FindPasswordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(FindPasswordBean findPasswordBean) {
                        Log.d(TAG, "onNext() called with: findPasswordBean = [" + findPasswordBean + "]");
                        String msg= findPasswordBean.message;
                        // Only code "10" counts as success, and the server message goes to the
                        // view either way.
                        if(findPasswordBean.code.equals("10")){
                            mView.resetSuccess(msg);
                        } else{
                            mView.resetFail(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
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
