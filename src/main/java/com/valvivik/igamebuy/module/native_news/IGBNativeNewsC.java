/*
 * Contracts for the native news screen: the model exposes hot articles, article detail and
 * page-view reporting as Observables. The presenter takes detail and page-view requests by article
 * id. The view receives the detail, an optional previous and next article, and the hot list or
 * failure messages.
 */
package com.valvivik.igamebuy.module.native_news;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.home.AtriclePvBean;
import com.valvivik.igamebuy.bean.news_and_announcements.ArticleDetailBean;
import com.valvivik.igamebuy.bean.news_and_announcements.HotArticleBean;
import com.valvivik.igamebuy.module.native_news.business_object.RelatedArticleDetail;

import io.reactivex.Observable;

import java.util.List;

public interface IGBNativeNewsC {
    interface Model{
        Observable<HotArticleBean> getHotArticle();
        Observable<ArticleDetailBean> getArticleDetail(String article_id);
        Observable<AtriclePvBean> articlePvApi(String articleId);
    }

    /**
     * Hot articles are not requested through this interface; IGBNativeNewsP loads them in start().
     */
    interface Presenter{
        void getArticleDetail(String article_id);
        void addArticlePV(String articleId);
    }

    interface View extends BaseMVPView {
        void getHotArticleSuccess(List<HotArticleBean.DataBean> data);
        void getHotArticleFail(String message);
        void getArticleDetailFail(String message);
        void setArticleDetail(String title, String date, String content);
        void setPreArticle(RelatedArticleDetail relatedArticleDetail);
        void setNextArticle(RelatedArticleDetail relatedArticleDetail);

    }

}
