/*
 * Presenter that loads the help article when start runs. It shows loading, requests the content
 * for the view's arid through IGBHelpM, and reports the result back to the view.
 */
package com.valvivik.igamebuy.module.help_information;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.personal_center.NewsContentBean;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IGBHelpP extends BaseMVPPresenter<IGBHelpC.V> implements IGBHelpC.P {

    protected IGBHelpP(IGBHelpC.V view) {
        super(view);
    }

    @Override
    protected void start() {
        showLoading();

        IGBHelpM igbHelpM = new IGBHelpM();
        Observable<NewsContentBean> observable = igbHelpM.getNewsContent(mView.getArid());
        observable.compose(BaseRx.<NewsContentBean>io4main()).subscribe(new Observer<NewsContentBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(NewsContentBean newsContentBean) {
                // A response counts as success only when its code equals "1000"; any other code
                // passes the server message to the failure callback.
                if (newsContentBean.code.equals("1000")) {
                    mView.getNewsContentSuccess(newsContentBean.data);
                } else {
                    mView.getNewsContentFail(newsContentBean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Loading is hidden here or in onComplete, whichever ends the stream, so it is
                // dismissed after both success and error.
                disLoading();
                mView.getNewsContentFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }


}
