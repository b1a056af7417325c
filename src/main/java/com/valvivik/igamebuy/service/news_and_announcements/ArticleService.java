/*
 * Declares two article GETs: the detail of one article by articleid and moduleid, and a module's
 * hot articles capped by the int limitcount, each returned as an Observable.
 */
package com.valvivik.igamebuy.service.news_and_announcements;

import com.valvivik.igamebuy.bean.news_and_announcements.ArticleDetailBean;
import com.valvivik.igamebuy.bean.news_and_announcements.HotArticleBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ArticleService {


    @GET("/atricle/detail")
    Observable<ArticleDetailBean> articleDetailApi(@Query("articleid") String articleid, @Query("moduleid") String moduleid);


    @GET("/hot/atricle")
    Observable<HotArticleBean> hotArticleApi(@Query("moduleid") String moduleid, @Query("limitcount") int limitcount);


}
