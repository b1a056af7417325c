/*
 * Drives the account-settings screen. Each action optionally shows a loading indicator, subscribes
 * to the matching model Observable composed with BaseRx.io4main(), and turns the response into a
 * View success or fail callback. Most responses count as successful when their code field equals
 * "10". The login check instead treats a null code as success, area choice also accepts "1000",
 * and the area list requires "1000". start() must run before any other action, because it creates
 * the model they all use; it then fires the login, subscription and area-list requests.
 */
package com.valvivik.igamebuy.module.personal_center.account_setting;

import android.content.Context;
import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.FacebookBindBean;
import com.valvivik.igamebuy.bean.personal_center.GoSubscribeBean;
import com.valvivik.igamebuy.bean.personal_center.ModifyPasswordBean;
import com.valvivik.igamebuy.bean.personal_center.PayPasswordBean;
import com.valvivik.igamebuy.bean.personal_center.SendEmailorPhoneCodeBean;
import com.valvivik.igamebuy.bean.personal_center.SubscribeBean;
import com.valvivik.igamebuy.bean.personal_center.UserbindBean;
import com.valvivik.igamebuy.module.personal_center.account_setting.bo.ChooseAreaBO;
import com.valvivik.igamebuy.sharepreferences.KeySP;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.RSAUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class IGBAccountSettingP extends BaseMVPPresenter<IGBAccountSettingC.View> implements IGBAccountSettingC.Presenter {
    private static final String TAG = "IGBAccountSettingP";
    /**
     * Null until start() runs; every action dereferences it, so calling one before start() throws
     * NullPointerException.
     */
    private IGBAccountSettingM model;
    /**
     * Read only by modifyPayPass, which passes it to KeySP.
     */
    private final Context context;


    /**
     * The model is created in start(), not here, so constructing the presenter issues no requests.
     */
    protected IGBAccountSettingP(IGBAccountSettingC.View view, Context context) {
        super(view);
        this.context = context;
    }
    @Override
    protected void start() {
        Log.d(TAG, "start() called");
        // A fresh model is created on each start(). The three requests below start one after
        // another without waiting on each other, so this code implies no order among their
        // callbacks.
        model = new IGBAccountSettingM();

        checkLogin();
        getSubscribe();
        getAreaList();
    }

    @Override
    public void checkLogin() {
        // No loading indicator for this request, so showLoading and disLoading are never touched.
        model.checkLoginApi()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<CheckLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every observer in this class hands its Disposable to addDisposable as
                        // soon as it subscribes, before any result arrives.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CheckLoginBean checkLoginBean) {
                        // Success here means the code is absent, unlike the actions that compare
                        // against "10". Any non-null code, even "10", routes to checkLoginFail
                        // with the bean's message.
                        if (checkLoginBean.code == null) {
                            mView.checkLoginSuccess(checkLoginBean);
                        } else {
                            mView.checkLoginFail(checkLoginBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        // Transport and parsing errors reach the same fail callback as server
                        // rejections, carrying the exception's localized message, which may be
                        // null.
                        mView.checkLoginFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void sendVeRiCode(String account, String type, String code, String extra) {
        // The indicator is cleared in onError or onComplete, whichever ends the stream. onNext
        // leaves it showing, so the result reaches the view before the indicator closes.
        showLoading();
        model.sendVeRiCode(account, type, code, extra).compose(BaseRx.io4main())
                .subscribe(new Observer<SendEmailorPhoneCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SendEmailorPhoneCodeBean sendEmailorPhoneCodeBean) {
                        // With code "10" and message M this calls sendSuccessMessage(M); any other
                        // code calls sendFailMessage(M).
                        if (sendEmailorPhoneCodeBean.code.equals("10")) {
                            mView.sendSuccessMessage(sendEmailorPhoneCodeBean.message);
                        } else {
                            mView.sendFailMessage(sendEmailorPhoneCodeBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        disLoading();
                        // disLoading runs before the fail callback, so the indicator is already
                        // gone when the view shows the error.
                        mView.sendFailMessage(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                        disLoading();
                    }
                });
    }

    @Override
    public void phoneBind(String phone, String areaCode, String code, String password, String token) {
        // Shares bindSuccess and bindFail with emailBind, so the callback alone does not tell the
        // view which kind of binding finished.
        showLoading();
        model.phoneBind(phone, areaCode, code, password, token).compose(BaseRx.io4main())
                .subscribe(new Observer<UserbindBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(UserbindBean userbindBean) {
                        if (userbindBean.code.equals("10")) {
                            mView.bindSuccess(userbindBean.message);
                        } else {
                            mView.bindFail(userbindBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        disLoading();
                        mView.bindFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                        disLoading();
                    }
                });
    }

    @Override
    public void emailBind(String email, String code, String password, String token) {
        showLoading();
        model.emailBind(email, code, password, token).compose(BaseRx.io4main())
                .subscribe(new Observer<UserbindBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(UserbindBean userbindBean) {
                        if (userbindBean.code.equals("10")) {
                            mView.bindSuccess(userbindBean.message);
                        } else {
                            mView.bindFail(userbindBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        disLoading();
                        mView.bindFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                        disLoading();
                    }
                });
    }

    @Override
    public void modifyLoginPass(String oldPassword, String newPassword, String confirm) {
        // The three passwords go to the model unchanged; newPassword is not compared with confirm
        // here.
        showLoading();
        model.modifyLoginPass(oldPassword, newPassword, confirm).compose(BaseRx.io4main())
                .subscribe(new Observer<ModifyPasswordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ModifyPasswordBean modifyPasswordBean) {
                        if (modifyPasswordBean.code.equals("10")) {
                            mView.modifyLoginPassSuccess(modifyPasswordBean.message);
                        } else {
                            mView.modifyLoginPassFail(modifyPasswordBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        disLoading();
                        mView.modifyLoginPassFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                        disLoading();
                    }
                });
    }

    @Override
    public void modifyPayPass(String newVeri, String confirm, String paypassToken) {
        showLoading();
        // Only the new password is encrypted, via RSAUtil.encrypt with KeySP.getP(context) as its
        // first argument; confirm is sent exactly as entered.
        String psgEncode = RSAUtil.encrypt(KeySP.getP(context), newVeri);
        // The third request argument is the value KeySP.getV(context) returns at call time.
        String vEncode = KeySP.getV(context);
        model.modifyPayPass(psgEncode, confirm, vEncode).compose(BaseRx.io4main())
                .subscribe(new Observer<PayPasswordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PayPasswordBean payPasswordBean) {
                        if (payPasswordBean.code.equals("10")) {
                            mView.modifyPayPassSuccess(payPasswordBean.message);
                        } else {
                            mView.modifyPayPassFail(payPasswordBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        disLoading();
                        mView.modifyPayPassFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                        disLoading();
                    }
                });
    }

    @Override
    public void getSubscribe() {
        // Runs from start() without a loading indicator. On code "10" the view receives only the
        // bean's data part, not its message.
        model.getSubscribe().compose(BaseRx.io4main())
                .subscribe(new Observer<SubscribeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SubscribeBean subscribeBean) {
                        if (subscribeBean.code.equals("10")) {
                            mView.getSubscribeSuccess(subscribeBean.data);
                        } else {
                            mView.getSubscribeFail(subscribeBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        mView.getSubscribeFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                    }
                });
    }

    @Override
    public void subscribe(String subscribeId, String subscribeSwitch) {
        showLoading();
        // The model method is goSubscribe; subscribeId and subscribeSwitch pass through unchanged.
        model.goSubscribe(subscribeId, subscribeSwitch).compose(BaseRx.io4main())
                .subscribe(new Observer<GoSubscribeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GoSubscribeBean goSubscribeBean) {
                        String code = goSubscribeBean.code;
                        String message = goSubscribeBean.message;
                        if (code.equals("10")) {
                            mView.goSubscribeSuccess(message);
                        } else {
                            mView.goSubscribeFail(message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        disLoading();
                        mView.goSubscribeFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                        disLoading();
                    }
                });
    }

    @Override
    public void fbBind(String accessToken, String appid) {
        showLoading();
        model.fbBind(accessToken, appid).compose(BaseRx.io4main())
                .subscribe(new Observer<FacebookBindBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(FacebookBindBean facebookBindBean) {
                        String code = facebookBindBean.code;
                        String message = facebookBindBean.message;
                        if (code.equals("10")) {
                            mView.fbBindSuccess(message);
                        } else {
                            mView.fbBindFail(message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e.getLocalizedMessage() + "]");
                        // Unlike the other actions, the fail callback runs before disLoading, so
                        // the view handles the error while the indicator is still showing.
                        mView.fbBindFail(e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                        disLoading();
                    }
                });
    }

    @Override
    public void chooseArea(String choose_area_code, String area_code) {
        showLoading();
        model.chooseArea(choose_area_code, area_code).compose(BaseRx.io4main())
                .subscribe(new Observer<CodeMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CodeMessageBean bean) {
                        // Either "10" or "1000" counts as success. Success calls chooseAreaSuccess
                        // with the choose_area_code the caller passed in, not a value read from
                        // the response; any other code reports the server's message.
                        if (bean.code.equals("10") || bean.code.equals("1000")) {
                            mView.chooseAreaSuccess(choose_area_code);
                        } else {
                            mView.chooseAreaFail(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The indicator is cleared before the fail callback; this error path
                        // writes no log line.
                        disLoading();
                        mView.chooseAreaFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void getAreaList() {
        // Also started from start(), so the indicator stays up until the area-list stream ends.
        showLoading();
        model.getAreaList()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<GetAreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 将引用保存传递给super
                        addDisposable(d);
                    }
                    @Override
                    public void onNext(GetAreaBean areaBean) {
                        // Only code "1000" produces a view call. Any other code leaves the view
                        // without a callback, while onComplete still clears the indicator.
                        if (areaBean.code.equals("1000")) {
                            ArrayList<ChooseAreaBO> list = new ArrayList<>();
                            // Each area entry becomes one ChooseAreaBO built from its name, code
                            // and icon, in server order; three entries, for example, yield a
                            // three-item list.
                            for (GetAreaBean.DataBean dataBean : areaBean.data) {
                                list.add(new ChooseAreaBO(
                                        dataBean.area_name,
                                        dataBean.area_code,
                                        dataBean.icon
                                ));
                            }

                            mView.getAreaListSuccess(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e.getLocalizedMessage() + "]");
                        // An error only logs and clears the indicator, because View has no fail
                        // callback for the area list.
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

}
