/*
 * Presenter that runs a role-login request for one goods id and reports the outcome to its view.
 * start() creates the model. articleGameLogin then shows a loading state and subscribes to the
 * model's Observable with BaseRx.io4main() applied. The response becomes either a ReserveBO passed
 * to articleGameLoginSuccess or a message passed to articleGameLoginFail.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type15;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.ArticleGameBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@SuppressWarnings("all")
public class IGBRoleType15P extends BaseMVPPresenter<IGBRoleType15C.V> implements IGBRoleType15C.P {

    /**
     * This is assigned only in start(), so start() has to run before articleGameLogin.
     */
    private IGBRoleType15M model;

    protected IGBRoleType15P(IGBRoleType15C.V view) {
        super(view);
    }

    @Override
    protected void start() {
        model = new IGBRoleType15M();
    }

    @Override
    public void articleGameLogin(String pid, String account, String logininfo) {
        showLoading();

        model.articleGameLogin(pid, account, logininfo)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ArticleGameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ArticleGameBean data) {
                        // Response codes "10" and "1000" both count as success; any other code
                        // sends the server message to the fail callback.
                        if (data.code.equals("10") || data.code.equals("1000")) {
                            // Only the last two arguments carry data, the response's account and
                            // login_info_data; the first six are empty strings.
                            mView.articleGameLoginSuccess(new ReserveBO("", "", "", "", "", "", data.data.account, data.data.login_info_data));
                        } else {
                            mView.articleGameLoginFail(data.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is cleared here and in onComplete but not in onNext, so it stays
                        // up until the stream ends either way.
                        disLoading();
                        mView.articleGameLoginFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });

    }
}
