/*
 * Fetches the contact list from the home service and turns the response into either the list of
 * records or an error. The stream is composed with BaseRx.io4main, and then flatMap checks the
 * response code and payload. IGBCustomerP subscribes to the result.
 */
package com.valvivik.igamebuy.module.customer;

import android.util.Log;

import com.valvivik.igamebuy.bean.home.CustomerBean;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class IGBCustomerM implements IGBCustomerC.Model {

    private static final String TAG = "IGBCustomerM";
    @Override
    public Observable<List<CustomerBean.DataBean>> getList() {
        return ServiceBuild.getHomeService().customerListApi()
                .compose(BaseRx.io4main())
                .flatMap(new Function<CustomerBean, ObservableSource<List<CustomerBean.DataBean>>>() {
                    @Override
                    public ObservableSource<List<CustomerBean.DataBean>> apply(CustomerBean customerBean) throws Exception {
                        Log.d(TAG, "apply() called with: customerBean = [" + customerBean + "]");
                        // The data list is passed on only when code is "1000" and it holds at
                        // least one entry. In every other case the presenter gets an error.
                        if (customerBean.code.equals("1000") && customerBean.data != null && customerBean.data.size() > 0) {
                            return Observable.just(customerBean.data);
                        }
                        // The server message becomes the error's text. Any exception thrown inside
                        // apply also reaches the subscriber's onError.
                        return Observable.error(new IllegalStateException(customerBean.message));
                    }
                });
    }
}
