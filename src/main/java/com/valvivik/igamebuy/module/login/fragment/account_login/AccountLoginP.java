/*
 * Runs account login through AccountLoginM: the password is MD5-hashed, the request is composed
 * with BaseRx.io4main(), and each response code becomes a view callback. Codes "10" and "1000"
 * count as success, store a cookie in the "cookie" preferences and report an account type; "1008"
 * asks the view for a captcha; any other code shows the server message. The plain and captcha
 * variants share this handling and differ only in the ticket, random string and app id sent. The
 * model exists only after start() has run, so it must run before either login call.
 */
package com.valvivik.igamebuy.module.login.fragment.account_login;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.login.AccountLoginBean;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.MD5Util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AccountLoginP
        extends BaseMVPPresenter<AccountLoginC.V>
        implements AccountLoginC.P {

    /**
     * Null until start() has run.
     */
    private AccountLoginM model;

    protected AccountLoginP(AccountLoginC.V view) {
        super(view);
    }

    @Override
    protected void start() {
        model = new AccountLoginM();
    }

    @Override
    public void login(String area, String account, String password) {
        // Loading is cleared in onError or onComplete, whichever terminates the stream.
        showLoading();
        model.login(area, account, MD5Util.md5(password), null, null, null)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AccountLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AccountLoginBean bean) {
                        String code = bean.code;
                        if (code.equals("10") || code.equals("1000")) {
                            // Builds a name=value string whose name matches the bean field it
                            // reads; a null field would give the text "null" after the "=".
                            String cookie = "SWdhbWVCdXlfd2ViX2xvZ2lu=" +
                                    bean.SWdhbWVCdXlfd2ViX2xvZ2lu;
                            SharedPreferences.Editor editor = mView.getContext()
                                    .getSharedPreferences("cookie", Context.MODE_PRIVATE)
                                    .edit();
                            editor.putString("cookie", cookie);
                            // apply() writes in the background; the view receives the same string
                            // directly rather than reading it back.
                            editor.apply();
                            boolean is_phone = account.contains("@");
                            String type = is_phone ? "account_email" : "account_phone";
                            mView.loginSuccess(cookie, type);
                        } else if (code.equals("1008")) {
                            // server requires a captcha check
                            mView.needGraphic();
                        } else {
                            // Every remaining code, known or not, is shown to the user as the
                            // server's message.
                            mView.loginFail(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so loading must be cleared
                        // here too.
                        mView.loginFail(e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void loginWithGraphic(String area, String account, String password, String ticket,
            String randStr) {
        showLoading();
        // Same request as login, but with the captcha ticket, random string and the captcha app id
        // that AccountLoginF also passes to TxCaptcha.
        model.login(area, account, MD5Util.md5(password), ticket, randStr,
                        "YOUR_CAPTCHA_APP_ID")
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AccountLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AccountLoginBean bean) {
                        // Codes are handled exactly as in login; a repeated "1008" opens another
                        // captcha, so the user can retry until the server accepts a ticket.
                        String code = bean.code;
                        if (code.equals("10") || code.equals("1000")) {
                            String cookie = "SWdhbWVCdXlfd2ViX2xvZ2lu=" +
                                    bean.SWdhbWVCdXlfd2ViX2xvZ2lu;
                            SharedPreferences.Editor editor = mView.getContext()
                                    .getSharedPreferences("cookie", Context.MODE_PRIVATE)
                                    .edit();
                            editor.putString("cookie", cookie);
                            editor.apply();
                            boolean is_phone = account.contains("@");
                            String type = is_phone ? "account_email" : "account_phone";
                            mView.loginSuccess(cookie, type);
                        } else if (code.equals("1008")) {
                            // server requires a captcha check
                            mView.needGraphic();
                        } else {
                            mView.loginFail(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.loginFail(e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }
}
