/*
 * Declares one Retrofit GET that fetches a page of list entries filtered by a keyword, with the
 * page number and row count sent as query strings.
 */
package com.valvivik.igamebuy.service.storage;

import com.valvivik.igamebuy.bean.storage.StorageBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StorageService {
    @GET("/activity/list_direct_active")
    Observable<StorageBean> getStorageList(@Query("keyWord") String keyWord, @Query("page") String page, @Query("pagerow") String pageRow);
}
