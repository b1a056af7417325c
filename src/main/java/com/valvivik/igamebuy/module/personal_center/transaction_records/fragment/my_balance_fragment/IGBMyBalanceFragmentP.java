/*
 * Runs the login check that supplies the balance screen's data. start() only creates the model,
 * and resume() calls checkLogin, so the balance is fetched again each time resume runs, and
 * start() must have run before that. Each subscription is registered with addDisposable.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.my_balance_fragment;

import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IGBMyBalanceFragmentP extends BaseMVPPresenter<IGBMyBalanceFragmentC.V> implements IGBMyBalanceFragmentC.P {

    private static final String TAG = "IGBMyBalanceFragmentP";
    private IGBMyBalanceFragmentM model;

    protected IGBMyBalanceFragmentP(IGBMyBalanceFragmentC.V v) {
        super(v);
    }

    @Override
    protected void start() {
        model = new IGBMyBalanceFragmentM();
    }

    @Override
    protected void resume() {
        super.resume();
        checkLogin();
    }

    @Override
    public void checkLogin() {
        model.checkLogin().compose(BaseRx.io4main()).subscribe(new Observer<CheckLoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(CheckLoginBean checkLoginBean) {
                Log.d(TAG, "onNext() called with: checkLoginBean = [" + checkLoginBean + "]");

                // Here a null code marks success. Otherwise the code and message are joined with
                // no separator to form the error text, so code "5" and message "x" give "5x".
                if (checkLoginBean.code == null) {
                    mView.getCheckLoginSuccess(checkLoginBean);
                } else {
                    String errorMessage = checkLoginBean.code + checkLoginBean.message;
                    mView.getCheckLoginFail(errorMessage);

                }


            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "onError() called with: e = [" + e + "]");
                mView.getCheckLoginFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete() called");
            }
        });
    }
}
