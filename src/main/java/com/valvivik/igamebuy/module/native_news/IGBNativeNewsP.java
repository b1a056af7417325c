/*
 * Drives the native news screen with three independent requests, each composed with
 * BaseRx.io4main() and registered through addDisposable. start() loads the hot list,
 * getArticleDetail loads one article and its neighbours, and addArticlePV reports a view. Results
 * are checked for code "1000" before being passed to the view; otherwise they go to the view as a
 * message or are only logged. One model, created in the constructor, serves all three calls.
 */
package com.valvivik.igamebuy.module.native_news;

import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.home.AtriclePvBean;
import com.valvivik.igamebuy.bean.news_and_announcements.ArticleDetailBean;
import com.valvivik.igamebuy.bean.news_and_announcements.HotArticleBean;
import com.valvivik.igamebuy.module.native_news.business_object.RelatedArticleDetail;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IGBNativeNewsP extends BaseMVPPresenter<IGBNativeNewsC.View> implements IGBNativeNewsC.Presenter {
    private final IGBNativeNewsM mModel;
    /**
     * Log tag used by every error path below.
     */
    private static final String TAG = "IGBInformationP";

    protected IGBNativeNewsP(IGBNativeNewsC.View view) {
        super(view);
        // Created in the constructor, so the model is ready whichever of start(), getArticleDetail
        // or addArticlePV runs first.
        mModel = new IGBNativeNewsM();
    }

    @Override
    protected void start() {
        mModel.getHotArticle()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<HotArticleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(HotArticleBean hotArticleBean) {
                        // A success code with a null or empty list is treated as a failure, so the
                        // hot section appears only when there is something to list.
                        if (hotArticleBean.code.equals("1000") && hotArticleBean.data != null && !hotArticleBean.data.isEmpty()) {
                            mView.getHotArticleSuccess(hotArticleBean.data);
                        } else {
                            mView.getHotArticleFail(hotArticleBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error goes both to the view and to the log.
                        mView.getHotArticleFail(e.getLocalizedMessage());
                        Log.e(TAG, "getHotArticle(),onError: ", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getArticleDetail(String article_id) {
        mModel.getArticleDetail(article_id)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ArticleDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ArticleDetailBean articleDetailBean) {
                        // A code other than "1000" reaches neither the view nor the log.
                        if (articleDetailBean.code.equals("1000")) {
                            ArticleDetailBean.DataBean data = articleDetailBean.data;
                            if (data != null) {
                                mView.setArticleDetail(data.current_title, data.current_edit_time, data.current_content);
                                // An id of 0 or a null title means there is no neighbour. For
                                // example, pre_id 0 with a title present still skips the previous
                                // footer.
                                if (data.pre_id != 0 && data.pre_title != null) {
                                    mView.setPreArticle(new RelatedArticleDetail(data.pre_id, data.pre_title, data.pre_pic_url));
                                }
                                if (data.next_id != 0 && data.next_title != null) {
                                    mView.setNextArticle(new RelatedArticleDetail(data.next_id, data.next_title, data.next_pic_url));
                                }
                            } else {
                                // A success code without data is reported as a detail failure,
                                // carrying the server message.
                                mView.getArticleDetailFail(articleDetailBean.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getArticleDetailFail(e.getLocalizedMessage());
                        Log.e(TAG, "getArticleDetail(),onError: ", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addArticlePV(String articleId) {
        mModel.articlePvApi(articleId)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AtriclePvBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AtriclePvBean atriclePvBean) {
                        // Page-view reporting never reaches the view; a code other than "1000" or
                        // an error is only logged.
                        if (!atriclePvBean.code.equals("1000")) {
                            Log.e(TAG, atriclePvBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
