/*
 * Sends a Facebook account id and token through the model, shows a loading state while waiting,
 * and turns the server's code into one of three view callbacks. On success it builds the session
 * cookie, saves it in private preferences opened through the view's getContext, and hands it to
 * the view.
 */
package com.valvivik.igamebuy.module.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.login.FBLoginBean;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IGB2AccountP extends BaseMVPPresenter<IGB2AccountC.V> implements IGB2AccountC.P {

    private static final String TAG = "IGB2AccountP";
    private IGB2AccountM model;

    public IGB2AccountP(IGB2AccountA activity) {
        super(activity);
    }

    /**
     * fbLogin uses model, so start must have run before it.
     */
    @Override
    protected void start() {
        model = new IGB2AccountM();
    }


    @Override
    public void fbLogin(String account_id, String fb_token) {
        showLoading();
        model.fbLogin(account_id, fb_token).compose(BaseRx.io4main()).subscribe(new Observer<FBLoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Handed to the base presenter so the request can be disposed along with it.
                addDisposable(d);
            }

            @Override
            public void onNext(FBLoginBean fbLoginBean) {
                Log.d(TAG, "onNext() called with: fbLoginBean = [" + fbLoginBean + "]");
                String code = fbLoginBean.code;
                String message = fbLoginBean.message;
                // Code 10 leads to success, code 02 sends the user to registration with the same
                // token, and any other code shows the server's message.
                if (code.equals("10")) {
                    // Builds a name=value pair: the fixed name, an equals sign, then the value
                    // from the response field of the same name.
                    String cookie = "SWdhbWVCdXlfd2ViX2xvZ2lu=" + fbLoginBean.SWdhbWVCdXlfd2ViX2xvZ2lu;
                    Context context = mView.getContext();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("cookie", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("cookie", cookie);
                    // apply writes in the background, so the success callback does not wait for
                    // the disk.
                    editor.apply();
                    mView.fbLoginSuccess(cookie, "facebook");
                } else if (code.equals("02")) {
                    mView.fbLoginRegistration(fb_token);
                } else {
                    mView.fbLoginFail(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.w(TAG, "onError: ", e);
                // RxJava does not call onComplete after an error, so loading is hidden here as
                // well.
                disLoading();
                mView.fbLoginFail(e.getMessage());
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }
}
