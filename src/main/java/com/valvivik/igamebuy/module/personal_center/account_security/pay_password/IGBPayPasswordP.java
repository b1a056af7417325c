package com.valvivik.igamebuy.module.personal_center.account_security.pay_password;

import android.content.Context;
import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.personal_center.PayPasswordBean;
import com.valvivik.igamebuy.bean.personal_center.SendEmailorPhoneCodeBean;
import com.valvivik.igamebuy.sharepreferences.KeySP;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.RSAUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter that turns screen actions into network calls and maps the replies back to View
 * callbacks. Both calls show loading, subscribe through BaseRx.io4main, and register the
 * Disposable with addDisposable. A reply whose code equals "10" counts as success, and any other
 * code or an error counts as failure. The loading indicator is hidden in onError or onComplete,
 * not in onNext.
 */
public class IGBPayPasswordP extends BaseMVPPresenter<IGBPayPasswordC.View> implements IGBPayPasswordC.Presenter {


    private static final String TAG = "IGBPayPasswordP";


    /**
     * Assigned only in start(), so start must have run before modifyPassword or
     * payPassValidationCode is called.
     */
    private IGBPayPasswordM model;
    private final Context context;

    protected IGBPayPasswordP(IGBPayPasswordC.View mView, Context context) {
        super(mView);
        this.context = context;
    }

    @Override
    protected void start() {
        Log.d(TAG, "start() called");
        model=new IGBPayPasswordM();
    }

    @Override
    public void modifyPassword(String password, String code, String type) {
        showLoading();
        // The password is RSA-encrypted with the value from KeySP.getP before it leaves the
        // device. The type argument is not forwarded; the KeySP.getV value is sent in its place.
        String param1 = RSAUtil.encrypt(KeySP.getP(context), password);
        String param21 = KeySP.getV(context);
        model.modifyPassword(param1,code,param21).compose(BaseRx.io4main()).subscribe(new Observer<PayPasswordBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(PayPasswordBean payPasswordBean) {
                Log.d(TAG, "onNext() called with: payPasswordBean = [" + payPasswordBean + "]");
                String code = payPasswordBean.code;
                String message = payPasswordBean.message;
                // Only the exact string "10" is treated as success; the server message is shown in
                // either case.
                if (code.equals("10")) {
                    mView.modifyPasswordSuccess(message);
                } else {
                    mView.modifyPasswordFail(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "onError() called with: e = [" + e + "]");
                // Transport or parse errors surface through the same failure callback as a
                // rejected reply, using the exception's localized message.
                mView.modifyPasswordFail(e.getLocalizedMessage());
                disLoading();
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }



    @Override
    public void payPassValidationCode(String tel_area, String mobile) {
        showLoading();
        // Requests a code with type "3" and an empty user name.
        model.sendCode("3",tel_area,mobile,"").compose(BaseRx.io4main()).subscribe(new Observer<SendEmailorPhoneCodeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);

            }

            @Override
            public void onNext(SendEmailorPhoneCodeBean sendEmailorPhoneCodeBean) {
                Log.d(TAG, "onNext() called with: sendEmailorPhoneCodeBean = [" + sendEmailorPhoneCodeBean + "]");
                String code = sendEmailorPhoneCodeBean.code;
                String message = sendEmailorPhoneCodeBean.message;
                if (code.equals("10")) {
                    mView.payPassValidationSuccess(message);
                } else {
                    mView.payPassValidationFail(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "onError() called with: e = [" + e + "]");
                mView.payPassValidationFail(e.getLocalizedMessage());
                // Hides loading here because onComplete does not run after an error.
                disLoading();
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }
}
