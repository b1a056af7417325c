/*
 * Runs the active-article screen's three remote calls (loading the list, claiming a card and
 * checking login) and passes each reply to mView. start() creates the IGBActiveArticleM model and
 * then runs a first search, so it must run before any other request method. Each request works the
 * same way: it calls showLoading, takes the model's Observable through BaseRx.io4main(), hands the
 * Disposable to addDisposable, and branches on the bean's code string in onNext. Loading is
 * cleared in onComplete or onError, whichever one ends the stream.
 */
package com.valvivik.igamebuy.module.active_article;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.active_item.AwardCardBean;
import com.valvivik.igamebuy.bean.active_item.ListActiveArticleBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class IGBActiveArticleP extends BaseMVPPresenter<IGBActiveArticleC.V> implements IGBActiveArticleC.P {

    /**
     * Stays null until start() runs, and every request method dereferences it.
     */
    private IGBActiveArticleM mModel;

    protected IGBActiveArticleP(IGBActiveArticleC.V view) {
        super(view);
    }

    @Override
    protected void start() {
        mModel = new IGBActiveArticleM();
        // The first list load uses an empty keyword.
        searchActiveArticle("");
    }


    @Override
    public void searchActiveArticle(String key_word) {
        showLoading();
        mModel.getActiveArticleList(key_word)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ListActiveArticleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ListActiveArticleBean bean) {
                        // Code "10" passes bean.data to the view, "16" calls the failure callback
                        // that takes no arguments, and any other code passes the server's message.
                        // Loading stays on here until a terminal event arrives.
                        if (bean.code.equals("10")) {
                            mView.getActiveItemSuccess(bean.data);
                        } else if (bean.code.equals("16")) {
                            mView.getActiveItemFail();
                        } else {
                            mView.getActiveItemFail(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Refreshing is switched off on error as well as on completion, so the
                        // refresh indicator stops whichever way the stream ends.
                        disLoading();
                        mView.setRefreshing(false);
                        mView.getActiveItemFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.setRefreshing(false);
                        disLoading();
                    }
                });
    }

    /**
     * The request does not use flag; it is only handed back through getActiveCardSuccess, so the
     * caller's tag comes back with the result. It is final so that the anonymous Observer can
     * capture it.
     */
    public void getActiveCard(final int flag, long event_id, String echo_str) {
        showLoading();
        mModel.receiveAwardCard(event_id, echo_str)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AwardCardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AwardCardBean bean) {
                        // Both "10" and "12" count as success, and each passes the server message,
                        // the flag and bean.data together.
                        if (bean.code.equals("10")||bean.code.equals("12")) {
                            mView.getActiveCardSuccess(bean.message, flag, bean.data);
                        } else {
                            mView.getActiveCardFail(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getActiveCardFail(e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void checkLogin(final int flag) {
        showLoading();
        mModel.checkLogin().compose(BaseRx.io4main()).subscribe(new Observer<CheckLoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(CheckLoginBean bean) {
                // A null code is the success case and is tested first, so the equals call below
                // never runs on a null code.
                if (bean.code == null) {
                    mView.checkLoginSuccess(bean, flag);
                } else if (bean.code.equals("11")) {
                    // Code "11" sends the message to requestLogin, and any other non-null code
                    // goes to checkLoginFailMsg.
                    mView.requestLogin(bean.message);
                } else {
                    mView.checkLoginFailMsg(bean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.checkLoginFailMsg(e.getLocalizedMessage());
                mView.disLoading();
            }

            @Override
            public void onComplete() {
                mView.disLoading();
            }
        });
    }
}
