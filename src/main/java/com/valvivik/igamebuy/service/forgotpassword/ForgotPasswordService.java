/*
 * Declares the two password-recovery calls: a GET carrying the account, message type and
 * verification inputs, and a JSON POST whose body the caller builds.
 */
package com.valvivik.igamebuy.service.forgotpassword;

import com.valvivik.igamebuy.bean.forgotpass.FindPasswordBean;
import com.valvivik.igamebuy.bean.forgotpass.SendPassCodeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ForgotPasswordService {
    /**
     * Each null argument is dropped from the query string, so optional values such as ck or
     * cf_token can be passed as null.
     */
    @GET("/findpass_code")
    Observable<SendPassCodeBean> sendPassCode(@Query("area") String area
            , @Query("username") String username
            , @Query("type") String messageType
            , @Query("veri_code") String imgValue
            , @Query("ck") String cookie
            , @Query("appid") String application_id
            , @Query("cf_token") String token);

    /**
     * The RequestBody goes out unconverted, so the caller must serialise the JSON itself.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/reg/findpass_vericode")
    Observable<FindPasswordBean> finPassword(@Body RequestBody requestBody);
}
