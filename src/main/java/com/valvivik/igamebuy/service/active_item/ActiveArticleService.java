/*
 * Declares Retrofit endpoints for activity articles and items, award cards and a wallet goods
 * link. Each returns an RxJava Observable that makes its HTTP call when subscribed. The leading
 * slash resolves each path from the host root of the base URL.
 */
package com.valvivik.igamebuy.service.active_item;

import com.valvivik.igamebuy.bean.active_item.AwardCardBean;
import com.valvivik.igamebuy.bean.active_item.ListActiveArticleBean;
import com.valvivik.igamebuy.bean.active_item.ListActiveItemBean;
import com.valvivik.igamebuy.bean.active_item.ListAwardCardBean;
import com.valvivik.igamebuy.bean.goods.GoodsPartnerUrlBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ActiveArticleService {
    /**
     * Retrofit leaves any null filter out of the query string, so callers can filter on any subset
     * of the four.
     */
    @GET("/activity/list_active_article")
    Observable<ListActiveArticleBean> listActiveArticleApi(@Query("keyword") String keyword, @Query("moduleid") String moduleid
            , @Query("typeid") String typeid, @Query("areaid") String areaid);

    @GET("/activity/list_active_item")
    Observable<ListActiveItemBean> listActiveItemApi(@Query("article_id") String articleId);

    /**
     * Both paging values are primitives, so they are always sent, zero included.
     */
    @GET("/activity/list_award_card")
    Observable<ListAwardCardBean> listAwardCardApi(@Query("page") int page, @Query("pagesize") int pagesize);

    @GET("/activity/award_card")
    Observable<AwardCardBean> awardCardApi(@Query("active_item_id") long activeItemId, @Query("game_info") String gameInfo);

    @POST("/wallet/goods_partner_url")
    @FormUrlEncoded
    Observable<GoodsPartnerUrlBean> getWalletGoodsUrlApi(@Field("id") int id);
}
