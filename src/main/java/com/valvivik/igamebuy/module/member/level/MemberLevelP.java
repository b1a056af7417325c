/*
 * Marks a member-level message read. changeRead subscribes to the model's Observable through
 * BaseRx.io4main and hands the Disposable to addDisposable from the base presenter. The response
 * code decides the outcome: a match sends changeReadSuccess to the view, any other code sends the
 * response message to changeReadFail, and a stream error sends its localized message there too.
 */
package com.valvivik.igamebuy.module.member.level;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.personal_center.stand_message.ReadMessageBean;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MemberLevelP extends BaseMVPPresenter<MemberLevelC.V> implements MemberLevelC.P {
    private MemberLevelM model;

    protected MemberLevelP(MemberLevelC.V baseMVPView) {
        super(baseMVPView);
        model = new MemberLevelM();
    }

    @Override
    protected void start() {

    }


    @Override
    public void changeRead(String msgId) {
        model.changeRead(msgId).compose(BaseRx.io4main())
                .subscribe(new Observer<ReadMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ReadMessageBean bean) {
                        String code = bean.code;
                        String message = bean.message;
                        // code must not be null, since equals is called on it; only the exact
                        // string "10" counts as success, so "010" or " 10" goes to changeReadFail.
                        if (code.equals("10")){
                            mView.changeReadSuccess();
                        }else {
                            mView.changeReadFail(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.changeReadFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
