/*
 * Loads the contact list through IGBCustomerM and regroups the flat records into SubCustomerBo
 * entries, one per key value and key name pair, each holding its Man rows. start creates the model
 * and the list before fetching, so getList depends on start having run. Loading is shown before
 * subscribing and hidden on completion or error. A success goes to showList and a failure to
 * getListFail.
 */
package com.valvivik.igamebuy.module.customer;

import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.home.CustomerBean;
import com.valvivik.igamebuy.module.customer.business_object.SubCustomerBo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBCustomerP extends BaseMVPPresenter<IGBCustomerC.View> implements IGBCustomerC.Presenter {

    private static final String TAG = "IGBCustomerP";
    private IGBCustomerM model;
    /**
     * Created once in start() and rebuilt from scratch on every getList() result.
     */
    private List<SubCustomerBo> beanList;

    IGBCustomerP(IGBCustomerC.View view) {
        super(view);
    }

    @Override
    protected void start() {
        Log.d(TAG, "start() called");
        model = new IGBCustomerM();
        beanList = new ArrayList<>();
        getList();
    }

    @Override
    public void getList() {
        showLoading();
        model.getList().subscribe(new Observer<List<CustomerBean.DataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Handed to the base presenter's addDisposable so the subscription is tracked
                // there.
                addDisposable(d);
            }

            @Override
            public void onNext(List<CustomerBean.DataBean> DataBeans) {
                Log.d(TAG, "onNext() called with: list = [" + DataBeans + "]");
                // Cleared so a repeated fetch does not stack groups from the previous result. The
                // view receives the same list object every time.
                beanList.clear();
                for (CustomerBean.DataBean DataBean : DataBeans) {
                    SubCustomerBo subCustomerBo = new SubCustomerBo(DataBean.keyvalue, DataBean.keyname, new ArrayList<>());
                    // Whether a record with an already seen pair is skipped depends on
                    // SubCustomerBo's equals. The inner loop then adds a Man to every group whose
                    // pair matches, so two records with equal keyvalue and keyname end up as two
                    // Man rows in one group.
                    if(!beanList.contains(subCustomerBo))
                    beanList.add(subCustomerBo);
                    for (SubCustomerBo customerBean : beanList) {
                        if(DataBean.keyvalue.equals(customerBean.keyValue) && DataBean.keyname.equals(customerBean.keyName))
                        customerBean.manList.add(new SubCustomerBo.Man(DataBean.pic_url,DataBean.title,DataBean.extra2,DataBean.urcode));
                    }
                }

                Log.d(TAG, "onNext() called with: beanList = [" + beanList + "]");

                // Loading is not hidden here; onComplete does that after this single emission.
                mView.showList(beanList);
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "onError() called with: e = [" + e + "]");
                disLoading();
                mView.getListFail();
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }
}
