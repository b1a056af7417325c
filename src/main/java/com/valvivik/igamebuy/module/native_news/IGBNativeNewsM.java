/*
 * Wraps the article and home services for the native news screen. Each method returns the
 * service's Observable without subscribing, leaving threading and result handling to the
 * presenter.
 */
package com.valvivik.igamebuy.module.native_news;

import com.valvivik.igamebuy.bean.home.AtriclePvBean;
import com.valvivik.igamebuy.bean.news_and_announcements.ArticleDetailBean;
import com.valvivik.igamebuy.bean.news_and_announcements.HotArticleBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBNativeNewsM implements IGBNativeNewsC.Model{
    @Override
    public Observable<HotArticleBean> getHotArticle() {
        // Passes "15" and 4 as fixed arguments; the same "15" also goes with the detail request.
        return ServiceBuild.getArticleService().hotArticleApi("15",4);
    }

    @Override
    public Observable<ArticleDetailBean> getArticleDetail(String article_id) {
        return ServiceBuild.getArticleService().articleDetailApi(article_id, "15");
    }

    @Override
    public Observable<AtriclePvBean> articlePvApi(String articleId) {
        return ServiceBuild.getHomeService().atriclePvApi(articleId);
    }
}
