/*
 * Fetches a game role's details through the model and passes them to the view. getRoleInfo shows
 * the loading indicator, runs model.roleInfoApi through BaseRx.io4main and hands the subscription
 * to the presenter with addDisposable. A response with code "10" or "1000" is turned into a
 * ReserveBO for getRoleInfoSuccess, and any other code sends item.message to getRoleInfoFail. The
 * loading indicator is dismissed in onError or onComplete.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type7;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.ReserveBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IGBRoleType7P extends BaseMVPPresenter<IGBRoleType7C.V> implements IGBRoleType7C.P {

    private IGBRoleType7M model;

    protected IGBRoleType7P(IGBRoleType7C.V viewCallback) {
        super(viewCallback);
        // The model is created in the constructor, so each presenter owns its own instance.
        model = new IGBRoleType7M();
    }

    @Override
    protected void start() {

    }

    @Override
    public void getRoleInfo(String user_id, String user_role_id, String game_code) {
        showLoading();
        model.roleInfoApi(user_id,user_role_id,game_code)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ReserveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ReserveBean item) {
                        // Only the codes "10" and "1000" count as success. Any other code, such as
                        // "500", goes to the failure callback. Three of the ReserveBO arguments
                        // are filled with empty strings because this response has no values for
                        // them.
                        if (item.code.equals("10") || item.code.equals("1000")) {
                            //查詢角色信息成功
                            ReserveBO reserveBO = new ReserveBO(
                                    item.data.user_id,
                                    item.data.role_id,
                                    "",
                                    item.data.role_name,
                                    item.data.server_name,
                                    item.data.identity_data,
                                    "",
                                    ""
                            );

                            mView.getRoleInfoSuccess(reserveBO);
                        } else {
                            //查詢角色信息失敗
                            mView.getRoleInfoFail(item.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so the loading indicator
                        // must also be dismissed here. The throwable's localized message becomes
                        // the failure text.
                        disLoading();
                        mView.getRoleInfoFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }
}
