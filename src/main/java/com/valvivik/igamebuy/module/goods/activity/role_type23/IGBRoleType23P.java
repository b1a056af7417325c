/*
 * Presenter for the role type 23 flow: it sends captcha and role-list requests to a lazily built
 * model, runs them off the main thread, and reports results to the view. Each request shows
 * loading first and registers its subscription with addDisposable. Loading is dismissed in
 * onComplete or onError. Role-list responses become ReserveBO lists tagged with flag 23.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type23;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class IGBRoleType23P extends BaseMVPPresenter<IGBRoleType23C.V> implements IGBRoleType23C.P {
    /**
     * Set by start() and, if still null, by getModel(); start() replaces any instance getModel()
     * made earlier.
     */
    private IGBRoleType23M model;

    protected IGBRoleType23P(IGBRoleType23C.V view) {
        super(view);
    }

    @Override
    protected void start() {
        model = new IGBRoleType23M();
    }

    /**
     * Creates the model on first use, so a request issued before start() has run still has a model
     * to call.
     */
    private IGBRoleType23M getModel() {
        if (model == null) {
            model = new IGBRoleType23M();
        }
        return model;
    }

    /**
     * 获取验证码
     *
     * @param pid      商品ID
     * @param username 账号名称
     */
    @Override
    public void getCaptcha(String pid, String username) {
        showLoading();
        // The body is read to bytes in map, which comes before observeOn, so the blocking read
        // runs on the io scheduler and only the finished array reaches the main thread.
        getModel().getCaptcha(pid, username)
                .subscribeOn(Schedulers.io())
                .map(ResponseBody::bytes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<byte[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(byte[] bytes) {
                        mView.getCaptchaSuccess(bytes);
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        mView.getCaptchaFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void getRoleList(String pid, String account, String password, String captcha, String extras) {
        showLoading();
        getModel().getRoleList(pid, account, password, captcha, extras)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ReserveListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ReserveListBean bean) {
                        // Starts empty, so an accepted response with no data still reaches
                        // getRoleListSuccess with an empty list.
                        List<ReserveBO> list = new ArrayList<>();
                        // Only codes "10" and "1000" count as success; any other code, or a null
                        // bean, falls through to getRoleListFail. For example, code "1000" with
                        // data [null, d] yields a one-item list, because null entries are skipped.
                        if (bean != null
                                && ("10".equals(bean.code) || "1000".equals(bean.code))) {
                            if (bean.data != null) {
                                for (ReserveListBean.DataBean dataBean : bean.data) {
                                    if (dataBean == null) {
                                        continue;
                                    }
                                    // The account the user typed, not one from the response, goes
                                    // into each business object, and the last argument is left
                                    // empty.
                                    ReserveBO bo = new ReserveBO(dataBean.user_id, dataBean.role_id, dataBean.account_id,
                                            dataBean.role_name, dataBean.server_name, dataBean.identity_data, account, "");
                                    bo.role_flag = 23;

                                    list.add(bo);
                                }
                            }
                            mView.getRoleListSuccess(list);
                            return;
                        }

                        // A null bean reports an empty message instead of throwing.
                        String text = bean == null ? "" : bean.message;
                        mView.getRoleListFail(text);
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        mView.getRoleListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }
}
