/*
 * Presenter for role type 18 that asks its model for a role list or a server list, subscribes to
 * the observable and turns each response into business objects for the view. A response counts as
 * successful when its code is "10" or "1000". In that case every data entry is mapped and the
 * whole list goes to the view's success callback; otherwise the server message goes to a fail
 * callback. Each subscription is passed to addDisposable when it starts.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type18;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType12ServerBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBRoleType18P extends BaseMVPPresenter<IGBRoleType18C.V> implements IGBRoleType18C.P {

    /**
     * Created once in the constructor and used for both requests.
     */
    private IGBRoleType18M model;
    protected IGBRoleType18P(IGBRoleType18C.V view) {
        super(view);
        model = new IGBRoleType18M();
    }

    @Override
    public void getArticleGameRole(String gameId, String roleType, String page) {
        // The three arguments fill the first three model parameters by position. Platform is fixed
        // to "android", the area code comes from IGBApplication.sAreaCode and the language is
        // fixed to "zh_HK".
        model.getArticleGameRole(gameId, roleType, page, "android", IGBApplication.sAreaCode,"zh_HK" )
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ReserveListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ReserveListBean reserveListBean) {
                            List<ReserveBO> reserveBOS = new ArrayList<>();
                            // A success code with an empty data list still reaches
                            // getRoleListSuccess, with an empty list.
                            if(reserveListBean.code.equals("10") || reserveListBean.code.equals("1000")) {
                                for (ReserveListBean.DataBean dataBean : reserveListBean.data) {
                                    // Only five entry fields are copied; the third, seventh and
                                    // eighth constructor arguments are always empty strings.
                                    ReserveBO reserveBO = new ReserveBO(dataBean.user_id,dataBean.role_id,"", dataBean.role_name, dataBean.server_name, dataBean.identity_data,"" ,"");
                                    reserveBOS.add(reserveBO);
                                }
                                mView.getRoleListSuccess(reserveBOS);
                            } else {
                                mView.getRoleListFail(reserveListBean.message);
                            }

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors raised by the observable share getRoleListFail with rejected
                        // codes; getLocalizedMessage can return null.
                        mView.getRoleListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void start() {

    }
    @Override
    public void getServerList(String goodsId, String gameId) {
        model.serVerListApi(goodsId, gameId)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<RoleTypeServerListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RoleTypeServerListBean roleTypeServerListBean) {
                        List<RoleType12ServerBO> roleType12ServerBOS = new ArrayList<>();
                        // Uses the same success test as the role list, so code "1000" with two
                        // data entries yields two RoleType12ServerBO objects in the same order.
                        if (roleTypeServerListBean.code.equals("10") || roleTypeServerListBean.code.equals("1000")) {
                            for (RoleTypeServerListBean.DataBean dataBean : roleTypeServerListBean.data) {
                                RoleType12ServerBO roleType12ServerBO = new RoleType12ServerBO(dataBean.server_id, dataBean.server_name, dataBean.source_data);
                                roleType12ServerBOS.add(roleType12ServerBO);
                            }
                            mView.getServerListSuccess(roleType12ServerBOS);
                        } else {
                            // A rejected response passes its code along with the message, so the
                            // view can react per code.
                            mView.getServerListFail(roleTypeServerListBean.code, roleTypeServerListBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Observable errors go to the separate getServerListError callback rather
                        // than getServerListFail.
                        mView.getServerListError(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    
}
