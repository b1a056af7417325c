/*
 * Drives the user-information screen. Each public method takes one request from the model,
 * composes it with BaseRx.io4main() and registers the subscription through addDisposable. It then
 * turns the response into business objects or a message and reports through the matching success
 * or fail callback on mView. start runs only checkLogin, and the other requests run when the view
 * calls them. getIndustry, modifyData and checkLogin show a loading indicator and hide it in
 * onError or onComplete; the picture and nickname requests never touch it.
 */
package com.valvivik.igamebuy.module.user_information;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.member.MemberNickNameBean;
import com.valvivik.igamebuy.bean.member.MemberPicBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.ModifyUserInfoBean;
import com.valvivik.igamebuy.bean.personal_center.UserInformationBean;
import com.valvivik.igamebuy.module.personal_center.account_setting.bean.IGBAccountData;
import com.valvivik.igamebuy.module.user_information.business_object.IndustryBO;
import com.valvivik.igamebuy.module.user_information.business_object.NickNameBO;
import com.valvivik.igamebuy.module.user_information.business_object.PicBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBUserInformationP extends BaseMVPPresenter<IGBUserInformationC.V> implements IGBUserInformationC.P {
    /**
     * Created once in the constructor and shared by every request method.
     */
    private IGBUserInformationM model;

    protected IGBUserInformationP(IGBUserInformationA activity) {
        super(activity);
        this.model = new IGBUserInformationM();
    }

    @Override
    protected void start() {
        // Only the login check runs when the presenter starts; industry, pictures, nickname and
        // saving wait for the view to call them.
        checkLogin();
    }

    @Override
    public void getIndustry() {
        showLoading();
        model.getIndustry().compose(BaseRx.io4main())
                .subscribe(new Observer<UserInformationBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(UserInformationBean bean) {
                        List<IndustryBO> industryBOS = new ArrayList<>();
                        // Both "10" and "1000" count as success here. Any other code sends the
                        // server's message to getIndustryFail instead.
                        if (bean.code.equals("10") || bean.code.equals("1000")) {
                            // Each key/value entry becomes one IndustryBO, in the order the server
                            // sent them. An empty data list still reports success, with an empty
                            // list.
                            for (UserInformationBean.DataBean data : bean.data) {
                                IndustryBO essay = new IndustryBO(data.key, data.value);
                                industryBOS.add(essay);
                            }
                            mView.getIndustrySuccess(industryBOS);
                        } else {
                            mView.getIndustryFail(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream that ends in onError never reaches onComplete, so the loading
                        // indicator must also be hidden here or it would stay on screen.
                        disLoading();
                        mView.getIndustryFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Completion arrives after onNext has already handed the result to the
                        // view, so the indicator is hidden only after the list or failure is
                        // shown.
                        disLoading();
                    }
                });
    }

    @Override
    public void getUserPicList() {
        // No loading indicator is shown for this request, so neither onError nor the empty
        // onComplete has one to hide.
        model.getUserPicList().compose(BaseRx.io4main())
                .subscribe(new Observer<MemberPicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(MemberPicBean memberPicBean) {
                        // This uses the same two success codes as getIndustry. Each entry's key
                        // and value become one PicBO for the avatar picker.
                        if (memberPicBean.code.equals("10") || memberPicBean.code.equals("1000")) {
                            List<PicBO> picList = new ArrayList<>();
                            for (MemberPicBean.DataBean data : memberPicBean.data) {
                                picList.add(new PicBO(data.key,data.value));
                            }
                            mView.getUserPicListSuccess(picList);
                        } else {
                            mView.getUserPicListFail(memberPicBean.message);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getUserPicListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getNickName() {
        model.getMemberNickName().compose(BaseRx.io4main())
                .subscribe(new Observer<MemberNickNameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(MemberNickNameBean memberNickNameBean) {
                        // The whole data field of the response is wrapped in a single NickNameBO,
                        // rather than a list as with industry and pictures.
                        if (memberNickNameBean.code.equals("1000") || memberNickNameBean.code.equals("10")) {
                            NickNameBO nickNameBO = new NickNameBO(memberNickNameBean.data);
                            mView.getNickNameSuccess(nickNameBO);
                        } else {
                            mView.getNickNameFail(memberNickNameBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getNickNameFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void modifyData(IGBAccountData data) {
        showLoading();
        model.modifyData(data).compose(BaseRx.io4main())
        .subscribe(new Observer<ModifyUserInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ModifyUserInfoBean bean) {

                String message = bean.message;
                // Unlike the other requests, only "10" counts as success here, so a "1000"
                // response goes to modifyDataFail. In both branches the server's message is what
                // the view receives.
                if(bean.code.equals("10")){
                    mView.modifyDataSuccess(message);
                }else {
                    mView.modifyDataFail(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                disLoading();
                mView.modifyDataFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }

    @Override
    public void checkLogin() {
        showLoading();
        model.checkLogin()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<CheckLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CheckLoginBean bean) {
                        // Success is signalled by a missing code: a null code passes the whole
                        // bean to the view. Any code at all, even "10" or "1000", is reported as a
                        // failure with its message.
                        if(bean.code == null){
                            mView.checkLoginSuccess(bean);
                        }else {
                            mView.checkLoginFail(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view hears of the failure before the indicator is hidden, the
                        // reverse of the order used in getIndustry and modifyData.
                        mView.checkLoginFail(e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }
}
