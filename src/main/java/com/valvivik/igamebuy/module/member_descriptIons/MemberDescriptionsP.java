/*
 * Loads the member rules when start() runs. It shows loading, creates the model, subscribes to the
 * request composed with BaseRx.io4main(), and registers the subscription through addDisposable. A
 * success code passes non-empty content to the view's setContent, and any other code toasts the
 * server message. Loading is dismissed on completion or on error.
 */
package com.valvivik.igamebuy.module.member_descriptIons;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.member.DescriptionsBean;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 会员说明
 */
public class MemberDescriptionsP extends BaseMVPPresenter<MemberDescriptionsC.V> implements MemberDescriptionsC.P {
    private MemberDescriptionsM mModel;

    protected MemberDescriptionsP(MemberDescriptionsC.V memberRulesView) {
        super(memberRulesView);
    }

    @Override
    protected void start() {
        showLoading();
        mModel = new MemberDescriptionsM();
        mModel.getMemberRules()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<DescriptionsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DescriptionsBean descriptionsBean) {
                        // Both "10" and "1000" count as success. A success whose content is null
                        // or empty shows nothing and no toast, so the container stays empty.
                        if (descriptionsBean.code.equals("10") || descriptionsBean.code.equals("1000")) {
                            if (descriptionsBean.data.content != null && !descriptionsBean.data.content.isEmpty()){
                                mView.setContent(descriptionsBean.data.content);
                            }
                        } else {
                            mView.showToast(descriptionsBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showToast(e.getLocalizedMessage());
                        // Loading is hidden here and in onComplete, because an Observable ends
                        // with exactly one of the two.
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }
}
