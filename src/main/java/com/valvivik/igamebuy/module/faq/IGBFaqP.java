/*
 * Loads pages of FAQ articles for the view, turns each response into FaqBO items and reports the
 * outcome. start creates the model and must run before getFaqList or getMoreData, because both use
 * it. Both requests share one page size and the mPageIndex counter. A reload resets the counter,
 * each further page advances it, and a failed page request rolls it back.
 */
package com.valvivik.igamebuy.module.faq;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.faq.ArticleFaqBean;
import com.valvivik.igamebuy.module.faq.bo.FaqBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBFaqP extends BaseMVPPresenter<IGBFaqC.V> implements IGBFaqC.P {
    private IGBFaqM model;

    protected IGBFaqP(IGBFaqC.V view) {
        super(view);
    }

    @Override
    protected void start() {
        model = new IGBFaqM();
        // The first page is requested as soon as the presenter starts.
        getFaqList(1);
    }

    @Override
    public void getFaqList(int page) {
        // Page size is fixed at 20. getMoreData uses the same size so page numbers line up.
        // Every reload shows the first page, so the next page getMoreData asks is 2.
        mPageIndex = 1;
        model.getFaqList(page , 20)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ArticleFaqBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ArticleFaqBean bean) {
                        // Only the code "1000" counts as success. Any other code reports the
                        // response message as a failure.
                        if (bean.code.equals("1000")){
                            List<FaqBO> data = new ArrayList<>();
                            for (ArticleFaqBean.DataBean bd:bean.data){
                                // Ids become strings by concatenation, so 42 becomes "42".
                                data.add(new FaqBO(""+bd.id , bd.title , bd.content));
                            }
                            mView.getFaqListSuccess(bean.total , data);
                        }else {
                            mView.getFaqListFail(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parse errors reach the view through the same fail path as
                        // a rejected response.
                        mView.getFaqListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Page last loaded. getFaqList resets it to 1 and getMoreData increments it before each
     * request.
     */
    private int mPageIndex;

    @Override
    public void getMoreData() {
        // The requested page is kept so that a failed response can tell whether the counter still
        // points at it. From mPageIndex 1, this asks for page 2.
        final int page = ++mPageIndex;
        model.getFaqList(mPageIndex , 20)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ArticleFaqBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ArticleFaqBean bean) {
                        if (bean.code.equals("1000")){
                            List<FaqBO> data = new ArrayList<>();
                            for (ArticleFaqBean.DataBean bd:bean.data){
                                data.add(new FaqBO(""+bd.id , bd.title , bd.content));
                            }
                            mView.getMoreSuccess(bean.total , data);
                        }else {
                            // The counter is rolled back only if no later reload or page request
                            // has moved it, so the next scroll asks for the same page again. For
                            // example, a failed page 2 returns the counter to 1.
                            if (mPageIndex == page) mPageIndex = page - 1;
                            mView.getFaqListFail(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mPageIndex == page) mPageIndex = page - 1;
                        mView.getFaqListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
