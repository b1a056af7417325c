/*
 * Runs the email-code role flow between the view and the model. Each public method shows a loading
 * state, subscribes to the model's request on the io4main schedulers and reports success or
 * failure to the view. start() creates the model, so it must run before either request method, or
 * model is still null. Each subscription is passed to addDisposable for the base presenter to
 * track. The loading state is dismissed in onError or onComplete, not in onNext.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type21;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.GoodsEmailCodeBean;
import com.valvivik.igamebuy.bean.goods.GoodsEmailCodeLoginBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IGBRoleType21P extends BaseMVPPresenter<IGBRoleType21C.V> implements IGBRoleType21C.P {
    private IGBRoleType21M model;

    protected IGBRoleType21P(IGBRoleType21C.V view) {
        super(view);
    }

    @Override
    protected void start() {
        this.model =new IGBRoleType21M();
    }

    @Override
    public void getEmailCode(String pid, String gmail) {
        showLoading();
        model.getEmailCode(pid,gmail).compose(BaseRx.io4main()).subscribe(new Observer<GoodsEmailCodeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(GoodsEmailCodeBean goodsEmailCodeBean) {
                // Only the codes "10" and "1000" count as success; any other code goes to the
                // failure path with the server's message.
                if (goodsEmailCodeBean.code.equals("10") || goodsEmailCodeBean.code.equals("1000")){
                    mView.getEmailCodeSuccess(goodsEmailCodeBean.message);
                }else{
                    mView.getEmailCodeFail(goodsEmailCodeBean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                disLoading();
                // Network and parsing errors reach the view as the throwable's localized message,
                // which can be null.
                mView.getEmailCodeFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }

    @Override
    public void getRoleInfo(String pid, String gmail, String emailCode) {
        showLoading();
        model.getRoleInfo(pid,gmail,emailCode).compose(BaseRx.io4main()).subscribe(new Observer<GoodsEmailCodeLoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(GoodsEmailCodeLoginBean goodsEmailCodeLoginBean) {
                if (goodsEmailCodeLoginBean.code.equals("10") || goodsEmailCodeLoginBean.code.equals("1000")){
                    GoodsEmailCodeLoginBean.DataBean data = goodsEmailCodeLoginBean.data;
                    // A success code that carries no data is still reported as a failure, with the
                    // same message.
                    if(data==null){
                        mView.getRoleInfoFail(goodsEmailCodeLoginBean.message);
                    }else{
                        // Builds the ReserveBO handed to the view from the role fields of the
                        // response data.
                        ReserveBO reserveBO =new ReserveBO(data.user_id,data.role_id,data.account_id,data.role_name,data.server_name,data.identity_data,data.account,data.login_info_data);
                        mView.getRoleInfoSuccess(reserveBO);
                    }
                }else{
                    mView.getRoleInfoFail(goodsEmailCodeLoginBean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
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
