/*
 * Fetches one page of FAQ articles, sending pageid and, under the name pageSize, the packSize
 * value.
 */
package com.valvivik.igamebuy.service.faq;

import com.valvivik.igamebuy.bean.faq.ArticleFaqBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FaqService {
    @GET("/article_faq")
    Observable<ArticleFaqBean> getArticleFaq(@Query("pageid") int pageid, @Query("pageSize") int packSize);
}
