/*
 * Runs the role lookup for both the activity and the fragment view. It adds a fixed platform and
 * language plus the app-wide area code, runs the model request through BaseRx.io4main, and turns
 * the response into a ReserveBO or a failure message. start() must create the model before
 * getRoleInfo is called.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type20;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.ReserveBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IGBRoleType20P extends BaseMVPPresenter<IGBRoleType20C.V> implements IGBRoleType20C.P {


    /**
     * Created in start rather than in the constructor, so it is null until start has run.
     */
    private IGBRoleType20M model;

    protected IGBRoleType20P(IGBRoleType20C.V view) {
        super(view);
    }


    @Override
    protected void start() {
        model = new IGBRoleType20M();
    }

    @Override
    public void getRoleInfo(String goodsId, String platform_id) {
        // Loading is shown here and hidden only in onError or onComplete, not in onNext.
        showLoading();
        model.getRoleInfo(goodsId, platform_id, "android", IGBApplication.sAreaCode, "zh_HK")
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ReserveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handed to the base class so the subscription can be disposed along with
                        // the presenter.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ReserveBean reserveBean) {
                        // Only codes "10" and "1000" count as success. Any other code sends the
                        // server message to getRoleInfoFail.
                        if (reserveBean.code.equals("10") || reserveBean.code.equals("1000")) {

                            // Only account_id and identity_data are taken from the response; the
                            // other six constructor arguments are empty strings.
                            ReserveBO roleTypeRecharge =
                                    new ReserveBO("",
                                            "",
                                            reserveBean.data.account_id,
                                            "",
                                            "",
                                            reserveBean.data.identity_data,
                                            "",
                                            "");

                            mView.getRoleInfoSuccess(roleTypeRecharge);
                        } else {
                            mView.getRoleInfoFail(reserveBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        // Request or parsing errors reach the view as the exception's localized
                        // message, which can be null.
                        mView.getRoleInfoFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });

    }
}
