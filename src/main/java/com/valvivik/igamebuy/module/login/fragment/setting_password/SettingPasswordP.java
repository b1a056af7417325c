/*
 * Drives both registration requests. Each call shows a loading state, RSA-encrypts the payment
 * password with the value from KeySP.getP, calls the model and composes the result with
 * BaseRx.io4main(). A response code of "10" counts as success: the cookie is built, saved in the
 * "cookie" SharedPreferences and passed to the view. Any other code sends the server message to
 * the view's failure method, and each subscription is registered through addDisposable.
 */
package com.valvivik.igamebuy.module.login.fragment.setting_password;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.registration.FbRegistrationBean;
import com.valvivik.igamebuy.bean.registration.RegistrationBean;
import com.valvivik.igamebuy.sharepreferences.KeySP;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.RSAUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SettingPasswordP extends BaseMVPPresenter<SettingPasswordC.View> implements SettingPasswordC.Presenter {

    /**
     * Created in start(), not in the constructor, so the registration methods rely on start()
     * having run first.
     */
    private SettingPasswordM model;
    /**
     * The constructor's context, used only for KeySP lookups; the cookie is stored through the
     * view's context instead.
     */
    private final Context context;

    protected SettingPasswordP(SettingPasswordC.View mView, Context context) {
        super(mView);
        this.context = context;
    }

    @Override
    protected void start() {
        model = new SettingPasswordM();
    }

    @Override
    public void phoneRegistration(String area, String phone, String passwd, String repasswd, String paypass, String veri_code, String marketing_sub) {
        showLoading();

        // 支付密码使用 RSA 公钥加密后上传
        String paypass_rsa = RSAUtil.encrypt(KeySP.getP(context), paypass);

        // KeySP.getV(context) fills the model's version argument, which the model sends under
        // "version".
        model.phoneRegistration(area, phone, passwd, repasswd, paypass_rsa, veri_code, KeySP.getV(context), marketing_sub).compose(BaseRx.io4main())
                .subscribe(new Observer<RegistrationBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base presenter so it can be disposed
                        // along with it.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RegistrationBean registrationBean) {
                        String code = registrationBean.code;
                        String message = registrationBean.message;
                        // Only the exact string "10" means success. The cookie is the fixed name
                        // literal, then "=", then the bean field of the same name, so a field
                        // value v gives that name followed by "=v".
                        if (code.equals("10")) {
                            String cookie = "SWdhbWVCdXlfd2ViX2xvZ2lu" + "=" + registrationBean.SWdhbWVCdXlfd2ViX2xvZ2lu;
                            // apply() writes to disk asynchronously, so the view is notified
                            // before the write finishes, though readers in the same process
                            // already see the new value.
                            SharedPreferences sp = mView.getContext().getSharedPreferences("cookie", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("cookie", cookie);
                            edit.apply();
                            mView.phoneRegistrationSuccess(cookie);
                        } else {
                            // On a non-"10" code the loading state is not cleared here but by
                            // onComplete, which follows onNext when the stream completes.
                            mView.phoneRegistrationFail(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete never runs after an error, so the loading state has to be
                        // cleared here as well.
                        mView.phoneRegistrationFail(e.getLocalizedMessage());
                        disLoading();
                    }


                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });

    }

    @Override
    public void fbRegistration(String area, String phone, String timestamp, String vericode, String password, String password_repeat, String paypass, String token, String marketing_sub) {
        showLoading();
        String paypass_rsa = RSAUtil.encrypt(KeySP.getP(context), paypass);
        model.fbRegistration(area, phone, timestamp, vericode, password, password_repeat, paypass_rsa, token, KeySP.getV(context), marketing_sub).compose(BaseRx.io4main())
                .subscribe(new Observer<FbRegistrationBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(FbRegistrationBean registrationBean) {
                        String code = registrationBean.code;
                        String message = registrationBean.message;
                        // Same success rule and cookie storage as the phone route, but reported
                        // through the third-party callbacks.
                        if (code.equals("10")) {
                            String cookie = "SWdhbWVCdXlfd2ViX2xvZ2lu" + "=" + registrationBean.SWdhbWVCdXlfd2ViX2xvZ2lu;
                            SharedPreferences sp = mView.getContext().getSharedPreferences("cookie", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("cookie", cookie);
                            edit.apply();
                            mView.fbRegistrationSuccess(cookie);
                        } else {
                            mView.fbRegistrationFail(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.fbRegistrationFail(e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }
}
