/*
 * Declares the login-related Retrofit calls: password, Facebook and phone login, sending an SMS
 * login code, reading the region list and SMS captcha settings, and logout. The form endpoints
 * post URL-encoded fields, and the phone flows post a JSON RequestBody that the caller builds.
 * Every call returns an Observable that sends its request when subscribed.
 */
package com.valvivik.igamebuy.service.login;

import com.valvivik.igamebuy.bean.captcha.SmsCaptchaConfigBean;
import com.valvivik.igamebuy.bean.login.AccountLoginBean;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.bean.login.FBLoginBean;
import com.valvivik.igamebuy.bean.login.LogoutBean;
import com.valvivik.igamebuy.bean.login.PhoneLoginBean;
import com.valvivik.igamebuy.bean.login.SendCodeLoginBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginService {

    //密码登录
    @FormUrlEncoded
    @POST("/mobile/login_ck")
    Observable<AccountLoginBean> accountLogin(@Field("area") String area, @Field("username") String username,
                                              @Field("password") String password, @Field("veriCode") String
                                                      veriCode, @Field("ck") String
                                                      ck, @Field("appid") String
                                                      appid);


    //facebook登录
    @FormUrlEncoded
    @POST("/mobile/fblogin")
    Observable<FBLoginBean> fbLogin(@Field("fbid") String fbid, @Field("accessToken") String accessToken);


    /**
     * Because each path starts with a slash, Retrofit resolves it against the host root of the
     * base URL and drops any path segment the base URL carries.
     */
    @GET("/reg/area")
    Observable<AreaBean> getAreaApi();


    //获取短信验证码配置
    @GET("/get/sms_captcha_config")
    Observable<SmsCaptchaConfigBean> getSmsCaptchaConfig(@Query("phone_area") String phone_area, @Query("thirdparty_code") String
            thirdparty_code);


    //退出登录
    @FormUrlEncoded
    @POST("/mobile/logout")
    Observable<LogoutBean> logoutApi(@Field("SWdhbWVCdXlfd2ViX2xvZ2lu") String field);


    /**
     * Only the headers are fixed here, so the caller must serialize the JSON body itself.
     * sendCodeLogin follows the same pattern with a different response bean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/reg/login_phone")
    Observable<PhoneLoginBean> phoneLogin(@Body RequestBody body);




    //手机号，发送短信登录验证码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/login/vcode")
    Observable<SendCodeLoginBean> sendCodeLogin(@Body RequestBody body);


}
