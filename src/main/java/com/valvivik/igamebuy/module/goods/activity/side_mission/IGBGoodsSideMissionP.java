/*
 * Presenter for the side-mission screen, running four model requests: user pay data, point items,
 * invite code and point reward. Each request is composed with BaseRx.io4main(), and its
 * subscription is handed to addDisposable from the base presenter. Every response carries a string
 * code, and only "1000" routes to the view's success callback. Any other code, or any stream
 * error, goes to the matching fail callback. Only the reward request shows a loading indicator,
 * and it hides that indicator when the stream terminates.
 */
package com.valvivik.igamebuy.module.goods.activity.side_mission;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.goods.InviteCodeBean;
import com.valvivik.igamebuy.bean.goods.SGActivityInfoGoodsBean;
import com.valvivik.igamebuy.bean.goods.UserPayDataBean;
import com.valvivik.igamebuy.module.goods.business_object.ContactsInfo;
import com.valvivik.igamebuy.module.goods.business_object.SGSideMissionBO;
import com.valvivik.igamebuy.module.goods.business_object.UserPayDataBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBGoodsSideMissionP extends BaseMVPPresenter<IGBGoodsSideMissionC.V> implements IGBGoodsSideMissionC.P {
    /**
     * One model per presenter, created at construction; every request in this class goes through
     * it.
     */
    private IGBGoodsSideMissionM mModel = new IGBGoodsSideMissionM();

    protected IGBGoodsSideMissionP(IGBGoodsSideMissionC.V view) {
        super(view);
    }

    @Override
    public void sgUserPayData(String skuID, String targetID) {
        mModel.sgUserPayData(skuID, targetID).compose(BaseRx.io4main()).subscribe(new Observer<UserPayDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(UserPayDataBean userPayDataBean) {
                List<UserPayDataBO> list = new ArrayList<>();
                // Any code other than "1000" counts as a server rejection, and the server's
                // message is passed on to the view.
                if (userPayDataBean.code.equals("1000")) {
                    // A null or empty data list still reports success, with an empty list, so the
                    // view should handle zero rows.
                    if (userPayDataBean.data != null && userPayDataBean.data.size() > 0) {
                        for (UserPayDataBean.DataBean bean :
                                userPayDataBean.data) {
                            // consumer_amount is turned into text by appending "", and each row
                            // keeps the order the server returned.
                            list.add(new UserPayDataBO(bean.roleid, bean.consumer_amount + ""));
                        }
                    }
                    mView.getSGUserPayDataSuccess(list);
                } else {
                    mView.getSGUserPayDataFail(userPayDataBean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing errors reach the same fail callback as server rejections,
                // carrying the throwable's localized message instead of a server message.
                mView.getSGUserPayDataFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getSGSIDEPointInfo(String skuID, String targetID) {
        mModel.getSGPointInfo(skuID, targetID).compose(BaseRx.io4main()).subscribe(new Observer<SGActivityInfoGoodsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(SGActivityInfoGoodsBean bean) {
                List<SGSideMissionBO> list = new ArrayList<>();
                // Each activity point item becomes one SGSideMissionBO in server order. Its
                // numeric fields start_point, point and redemption_type are converted to strings
                // by appending "".
                if (bean.code.equals("1000")) {

                    for (SGActivityInfoGoodsBean.DataBean.ActivityPointItemsBean data :
                            bean.data.activity_point_items) {
                        list.add(new SGSideMissionBO(data.title, data.desc, data.note,
                                data.start_point + "", data.point + "",
                                data.currency, data.record_type, data.redemption_type + "", data.activity_item_id));
                    }


                    mView.getSGSideMissionInfoSuccess(list);
                } else {
                    // This fail callback takes no message, so the view cannot tell a rejected code
                    // from a failed request.
                    mView.getSGSideMissionInfoFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.getSGSideMissionInfoFail();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void sgInviteCode(String note, String skuID, String targetID, String roleID) {
        // note is not sent to the model. It only travels back to the view with targetID on
        // success, so the view can tie the returned code to the mission that asked for it.
        mModel.sgInviteCode(skuID, targetID, roleID).compose(BaseRx.io4main()).subscribe(new Observer<InviteCodeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(InviteCodeBean inviteCodeBean) {
                if (inviteCodeBean.code.equals("1000")) {
                    mView.sgInviteCodeSuccess(note, targetID, inviteCodeBean.data);
                } else {
                    mView.sgInviteCodeFail(inviteCodeBean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.sgInviteCodeFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void sgPointReward(String skuID, String targetID, ContactsInfo contactsInfo, String roleID) {
        // Loading is shown before subscribing and hidden only in onError or onComplete. onNext
        // deliberately leaves it visible, so the stream's terminal event is what dismisses it.
        showLoading();
        mModel.sgPointReward(skuID, targetID, contactsInfo, roleID).compose(BaseRx.io4main()).subscribe(new Observer<CodeMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(CodeMessageBean codeMessageBean) {

                if (codeMessageBean.code.equals("1000")) {
                    mView.sgPointRewardSuccess();
                } else {
                    mView.sgPointRewardFail(codeMessageBean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                disLoading();
                mView.sgPointRewardFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }

    @Override
    protected void start() {

    }
}
