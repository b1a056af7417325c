/*
 * Declares the Retrofit endpoints for account registration: sending a registration verification
 * code, registering by phone and registering through Facebook. Each call posts a caller-built JSON
 * RequestBody and returns an RxJava Observable that emits the parsed response bean when
 * subscribed.
 */
package com.valvivik.igamebuy.service.regitration;

import com.valvivik.igamebuy.bean.registration.FbRegistrationBean;
import com.valvivik.igamebuy.bean.registration.RegVeriCodeBean;
import com.valvivik.igamebuy.bean.registration.RegistrationBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RegistrationService {

    //发送注册验证码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/reg/send_vericode")
    Observable<RegVeriCodeBean> sendRegVeriCode(@Body RequestBody body);


    //手机号注册
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/reg/phone_registration")
    Observable<RegistrationBean> phoneRegistration(@Body RequestBody body);


    //facebook注册
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/reg/fb_registration")
    Observable<FbRegistrationBean> fbRegistration(@Body RequestBody body);

}
