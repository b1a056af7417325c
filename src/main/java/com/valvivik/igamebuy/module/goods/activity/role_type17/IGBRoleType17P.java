/*
 * Presenter that fetches an account code's roles and reports them to the fragment.
 * getArticleGameRole shows loading, queries the model with fixed platform and language values, and
 * switches threads through BaseRx.io4main. It turns a success response into a ReserveBO list for
 * getRoleListSuccess; any other code or an error goes to getRoleListFail.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type17;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBRoleType17P extends BaseMVPPresenter<IGBRoleType17C.V> implements IGBRoleType17C.P {
    private IGBRoleType17M model ;

    protected IGBRoleType17P(IGBRoleType17C.V mView) {
        super(mView);
    }

    /**
     * The model exists only after start has run; getArticleGameRole relies on it.
     */
    @Override
    protected void start() {
        model = new IGBRoleType17M();
    }

    /**
     * The second argument, which the fragment fills with the typed account code, is sent to the
     * service as role_id.
     */
    @Override
    public void getArticleGameRole(String goodsId, String role_id) {
        // Loading is closed in onError or onComplete. A response with a failure code still ends
        // through onComplete.
        showLoading();
        model.getArticleGameRole(goodsId,role_id,"android", IGBApplication.sAreaCode,"zh_HK").compose(BaseRx.io4main()).subscribe(new Observer<ReserveListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ReserveListBean responSon) {
                List<ReserveBO> reserveBOS = new ArrayList<>();
                // Only codes "10" and "1000" count as success; any other code sends the server
                // message to getRoleListFail. A success with no data items yields an empty list,
                // which the view treats like an incorrect code.
                if(  responSon.code.equals("10")|| responSon.code.equals("1000")){
                    for (ReserveListBean.DataBean dataBean: responSon.data){
                        ReserveBO reserveBO =
                                new ReserveBO(dataBean.user_id, dataBean.role_id, "", dataBean.role_name, dataBean.server_name,  dataBean.identity_data, "", "");
                        reserveBOS.add(reserveBO);
                    }

                    mView.getRoleListSuccess(reserveBOS);
                }else {
                    mView.getRoleListFail(responSon.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                disLoading();
                // Network and parsing errors reach the view the same way as a failure code, with
                // the exception's localized message.
                mView.getRoleListFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }
}
