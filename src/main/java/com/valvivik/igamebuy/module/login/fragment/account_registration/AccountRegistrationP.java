/*
 * Presenter for the registration screen. It calls the model, applies BaseRx.io4main to each
 * request, and turns the response code into a success or failure callback on the view. start must
 * run first, because it creates the model every other method uses, and then it loads the area
 * list. Every subscription hands its Disposable to addDisposable, and any method that shows
 * loading hides it again in onComplete or onError. Both registration paths encrypt the pay
 * password with a value read from KeySP and send a version from KeySP. On success they store the
 * returned login cookie in the "cookie" SharedPreferences and then notify the view.
 */
package com.valvivik.igamebuy.module.login.fragment.account_registration;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.captcha.SmsCaptchaConfigBean;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.bean.registration.FbRegistrationBean;
import com.valvivik.igamebuy.bean.registration.RegVeriCodeBean;
import com.valvivik.igamebuy.bean.registration.RegistrationBean;
import com.valvivik.igamebuy.module.captcha.TurnstileTokenManager;
import com.valvivik.igamebuy.sharepreferences.KeySP;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.RSAUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AccountRegistrationP extends BaseMVPPresenter<AccountRegistrationC.View> implements AccountRegistrationC.Presenter {
    /**
     * Stays null until start runs, so every request method depends on start having been called
     * first.
     */
    private AccountRegistrationM model;
    /**
     * Used to read p and v from KeySP and to clear the captcha token. The cookie is written
     * through the view's context instead.
     */
    private final Context context;


    protected AccountRegistrationP(AccountRegistrationC.View view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    protected void start() {
        model = new AccountRegistrationM();

        // The area list is fetched as soon as the presenter starts, without a loading indicator.
        getArea();
    }

    @Override
    public void getArea() {
        model.getAreaList()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AreaBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(AreaBean areaBean) {
                        // Drops the result when the view has already been detached, since every
                        // branch below calls into it.
                        if (mView == null)
                            return;

                        final String resCode = areaBean == null ? null : areaBean.code;
                        final String errorMsg = areaBean == null ? null : areaBean.message;
                        // Success needs code "10" and a non-empty list. A null bean yields a null
                        // code, and "10".equals(null) is false, so data is never read on a null
                        // bean. Example: code "10" with an empty list still goes to getAreaFail
                        // with the server message.
                        if ("10".equals(resCode) &&
                                areaBean.data != null && !areaBean.data.isEmpty())
                            mView.getAreaSuccess(areaBean.data);
                        else
                            mView.getAreaFail(errorMsg);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mView != null)
                            mView.getAreaFail(throwable.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getSmsCaptchaConfig(String area, String type) {
        // type is not sent to the server. It is only handed back through captchaConfigSuccess so
        // the view knows which request the config was for.
        showLoading();
        model.getSmsCaptchaConfig(area)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<SmsCaptchaConfigBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(SmsCaptchaConfigBean smsCaptchaConfigBean) {
                        if (mView == null)
                            return;

                        final String resCode = smsCaptchaConfigBean == null ? null : smsCaptchaConfigBean.code;
                        final String errorMsg = smsCaptchaConfigBean == null ? null : smsCaptchaConfigBean.message;
                        // A null response maps to an empty app id, which sends it down the failure
                        // branch.
                        final String turnstileCode = smsCaptchaConfigBean == null ? "" : smsCaptchaConfigBean.getAppId();

                        // 获取成功且有 appId 则回调成功，否则提示error
                        if (("10".equals(resCode) || "1000".equals(resCode)) &&
                                !turnstileCode.isEmpty())
                            mView.captchaConfigSuccess(turnstileCode, type);
                        else
                            mView.captchaConfigFail(errorMsg);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mView != null)
                            mView.captchaConfigFail(throwable.getLocalizedMessage());
                        // Loading is hidden both here and in onComplete because an Observable ends
                        // with exactly one of the two.
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void sendCodeApi(String type, String area,
                            String phone, String email,
                            String veriCode, String ck,
                            String appId, String sendType,
                            String cfToken) {

        // Voice sends run without the loading indicator. The same check guards both disLoading
        // calls below, so showing and hiding stay paired.
        if (!"voice".equals(sendType)) showLoading();

        model.sendCodeApi(type, area, phone, email, veriCode, ck, appId, sendType, cfToken)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<RegVeriCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(RegVeriCodeBean regVeriCodeBean) {

                        final String resCode = regVeriCodeBean.code;
                        final String errorMsg = regVeriCodeBean.message;

                        // "10" or "1000" counts as sent and passes the server message along with
                        // sendType. "1008" instead gives the view sendType and the captcha app id
                        // taken from the response.
                        if (("10".equals(resCode) || "1000".equals(resCode)))
                            mView.getSMSCodeApiSuccess(errorMsg, sendType);
                        else if ("1008".equals(resCode))
                            mView.getSMSCodeApiFail1008(sendType, regVeriCodeBean.getCaptchaAppId());
                        else {

                            // 清除token
                            if ("2008".equals(resCode))
                                TurnstileTokenManager.clearToken(context);

                            // Every other code, including "2008" once its stored token is cleared,
                            // is reported to the view as a failure with the server message.
                            mView.getSMSCodeApiFail(errorMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (!"voice".equals(sendType)) disLoading();
                        // getLocalizedMessage may return null, so the view can receive a null
                        // message here.
                        mView.getSMSCodeApiFail(throwable.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (!"voice".equals(sendType)) disLoading();
                    }
                });
    }

    @Override
    public void phoneRegistration(String area, String phone,
                                  String pass, String passRepeat,
                                  String paypass,
                                  String veriCode, String promotionNo) {
        showLoading();

        // p is the first argument to RSAUtil.encrypt and only the pay password is encrypted with
        // it. v is sent as the version field.
        final String p = KeySP.getP(context);
        final String psd = RSAUtil.encrypt(p, paypass);
        final String v = KeySP.getV(context);

        model.phoneRegistration(area, phone, pass, passRepeat, psd, veriCode, v, promotionNo)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<RegistrationBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(RegistrationBean registrationBean) {
                        String resCode = registrationBean.code;
                        String errorMsg = registrationBean.message;

                        // Only "10" means success here; unlike the SMS call, "1000" does not
                        // count.
                        if (resCode.equals("10")) {
                            // The cookie is the fixed name, an equals sign and the response field
                            // of the same name. For example, a field value of abc gives the name
                            // followed by "=abc".
                            String cookie = "SWdhbWVCdXlfd2ViX2xvZ2lu=" + registrationBean.SWdhbWVCdXlfd2ViX2xvZ2lu;

                            // Saved under key "cookie" in the private "cookie" preferences file.
                            // apply writes asynchronously, so the view is notified without waiting
                            // for the disk write.
                            SharedPreferences sharedPreferences = mView.getContext().getSharedPreferences("cookie", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("cookie", cookie);
                            editor.apply();

                            mView.phoneRegistrationSuccess(cookie);

                        } else {
                            mView.phoneRegistrationFail(errorMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failure is reported before loading is hidden. The view gets the
                        // throwable's localized message.
                        mView.phoneRegistrationFail(throwable.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void fbRegistration(String area, String phone,
                               String timestamp, String vericode,
                               String pass, String passRepeat,
                               String paypass, String token,
                               String promotionNo) {
        // Follows the same flow as phoneRegistration. It differs in passing timestamp and token
        // through and in calling the fb callbacks on the view.
        showLoading();

        final String p = KeySP.getP(context);
        final String psd = RSAUtil.encrypt(p, paypass);
        final String v = KeySP.getV(context);

        model.fbRegistration(area, phone, timestamp, vericode, pass, passRepeat, psd, token, v, promotionNo)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<FbRegistrationBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(FbRegistrationBean fbRegistrationBean) {
                        String resCode = fbRegistrationBean.code;
                        String errorMsg = fbRegistrationBean.message;

                        if (resCode.equals("10")) {
                            // Stored under the same preference key as the phone path, so whichever
                            // registration succeeds last overwrites the saved cookie.
                            String cookie = "SWdhbWVCdXlfd2ViX2xvZ2lu=" + fbRegistrationBean.SWdhbWVCdXlfd2ViX2xvZ2lu;

                            SharedPreferences sharedPreferences = mView.getContext().getSharedPreferences("cookie", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("cookie", cookie);
                            editor.apply();

                            mView.fbRegistrationSuccess(cookie);

                        } else {
                            mView.fbRegistrationFail(errorMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // As on the phone path, the failure callback runs before loading is
                        // hidden, and onComplete covers the success case.
                        mView.fbRegistrationFail(throwable.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }
}
