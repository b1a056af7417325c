/*
 * Declares two Retrofit calls: a GET that fetches region and language data, and a form-encoded
 * POST that sends the app version string and returns update information.
 */
package com.valvivik.igamebuy.service.welcome;

import com.valvivik.igamebuy.bean.welcome.LanguageBean;
import com.valvivik.igamebuy.bean.welcome.VersionUpdateBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface WelComeService {
    //地区语言接口
    @GET("/area/language")
    Observable<LanguageBean> areaLanguage();

    @FormUrlEncoded
    @POST("/mobile/mobile_init")
    Observable<VersionUpdateBean> updateVersionApi(@Field("version") String version);
}
