/*
 * Composes each request with BaseRx.io4main and hands the result to the view. start must run
 * before any other method because it creates the model that checkLogin, getList and getMoreList
 * use; each start builds a new model and fires the login check and the first-page load together.
 * Every subscription's Disposable is passed to addDisposable in the base presenter. Server
 * responses are sorted by their code field before the view is told.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.my_ig_currency_fragment;

import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.TransactionBean;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IGBMyIgCurrencyFragmentP extends BaseMVPPresenter<IGBMyIgCurrencyFragmentC.V> implements IGBMyIgCurrencyFragmentC.P{

    private static final String TAG = "IGBMyIgCurrencyFragment";

    IGBMyIgCurrencyFragmentM model;

    protected IGBMyIgCurrencyFragmentP(IGBMyIgCurrencyFragmentC.V view) {
        super(view);
    }

    @Override
    protected void start() {
        // Recreated on every start, including each pull-to-refresh.
        model = new IGBMyIgCurrencyFragmentM();
        checkLogin();
        getList();
    }

    @Override
    public void checkLogin() {
        model.checkLogin()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<CheckLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CheckLoginBean checkLoginBean) {
                        Log.d(TAG, "onNext() called with: checkLoginBean = [" + checkLoginBean + "]");
                        // A null code counts as success; any code sends the response message to
                        // the view as a failure.
                        if(checkLoginBean.code==null){
                            mView.getCheckLoginSuccess(checkLoginBean);
                        }else{
                            mView.getCheckLoginFail(checkLoginBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        // Transport errors reach the same failure callback with the exception's
                        // message.
                        mView.getCheckLoginFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                    }
                });
    }

    @Override
    public void getList() {
        // The loading indicator is hidden in onComplete or onError, not in onNext.
        showLoading();
        // Always page 1 with ten records, so this call restarts the list; the type and date
        // filters are sent empty.
        model.getList("1", "10", "", "")
                .compose(BaseRx.io4main())
                .subscribe(new Observer<TransactionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(TransactionBean transactionBean) {
                        Log.d(TAG, "onNext() called with: transactionBean = [" + transactionBean + "]");
                        String code = transactionBean.code;
                        String message = transactionBean.message;
                        // Only code "10" is accepted; any other code, including "11", is shown as
                        // a message without sending the user to login.
                        if(!code.equals("10")){
                            mView.getListFail(message);
                            return;
                        }
                        // A valid reply with null or empty data takes the no-argument failure,
                        // which shows the empty state instead of a toast.
                        if(transactionBean.data!=null && transactionBean.data.size()>0){
                            mView.getListSuccess(transactionBean);
                        }else{
                            mView.getListFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        mView.getListFail(e.getLocalizedMessage());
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
    public void getMoreList(int page) {
        // No loading indicator here; the page number comes from the fragment's pageIndex.
        model.getList(page+"", "10", "", "")
                .compose(BaseRx.io4main())
                .subscribe(new Observer<TransactionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(TransactionBean transactionBean) {
                        String code = transactionBean.code;
                        String message = transactionBean.message;
                        if(code.equals("10")){
                            mView.getMoreListSuccess(transactionBean);
                        }else if(code.equals("11")){
                            // Code "11" reports the failure first, which rolls back the page and
                            // clears the loading flag, then opens login.
                            mView.getMoreListFail(message);
                            mView.goToLogin();
                        }else{
                            mView.getMoreListFail(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors take the same failure path, so the fragment can retry the page.
                        mView.getMoreListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
