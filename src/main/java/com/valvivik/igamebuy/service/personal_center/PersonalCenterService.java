/*
 * Declares the Retrofit endpoints behind the personal-center screens. They cover verification
 * codes and account binding, login checks, subscriptions, password changes, site messages, points
 * and transaction history, member benefits, orders, profile editing, wallet orders and game-role
 * management. Each method only describes one HTTP request: Retrofit generates the implementation
 * and, through an RxJava call adapter, returns an Observable that emits the parsed response bean.
 * Paths start with a slash, so they resolve against the root of the base URL's host and drop any
 * path segment the base URL carries.
 */
package com.valvivik.igamebuy.service.personal_center;

import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.member.MemberBenefitBean;
import com.valvivik.igamebuy.bean.member.MemberCashBean;
import com.valvivik.igamebuy.bean.member.MemberNickNameBean;
import com.valvivik.igamebuy.bean.member.MemberPicBean;
import com.valvivik.igamebuy.bean.member.RewardBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderDeilveryBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderLogisticsInfoBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderPickUpInfoBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.CurrentUserPointBean;
import com.valvivik.igamebuy.bean.personal_center.DelOrdersBean;
import com.valvivik.igamebuy.bean.personal_center.FacebookBindBean;
import com.valvivik.igamebuy.bean.personal_center.GoSubscribeBean;
import com.valvivik.igamebuy.bean.personal_center.IgUseBean;
import com.valvivik.igamebuy.bean.personal_center.ListOrderBean;
import com.valvivik.igamebuy.bean.personal_center.ModifyPasswordBean;
import com.valvivik.igamebuy.bean.personal_center.ModifyUserInfoBean;
import com.valvivik.igamebuy.bean.personal_center.MyCountListBean;
import com.valvivik.igamebuy.bean.personal_center.NewsContentBean;
import com.valvivik.igamebuy.bean.personal_center.PayPasswordBean;
import com.valvivik.igamebuy.bean.personal_center.SendEmailorPhoneCodeBean;
import com.valvivik.igamebuy.bean.personal_center.SubscribeBean;
import com.valvivik.igamebuy.bean.personal_center.TransactionBean;
import com.valvivik.igamebuy.bean.personal_center.UserInformationBean;
import com.valvivik.igamebuy.bean.personal_center.UserbindBean;
import com.valvivik.igamebuy.bean.personal_center.ViewGoodsBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleAddBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleDeleteBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleManageBean;
import com.valvivik.igamebuy.bean.personal_center.stand_message.DeleteMessageBean;
import com.valvivik.igamebuy.bean.personal_center.stand_message.ReadMessageBean;
import com.valvivik.igamebuy.bean.personal_center.stand_message.StandMessageBean;
import com.valvivik.igamebuy.bean.personal_center.wallet.ListWalletOrderBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method returns a cold Observable, so no request goes out until something subscribes, and
 * every further subscription sends the request again.
 */
public interface PersonalCenterService {

    @GET("/vericode")
    Observable<SendEmailorPhoneCodeBean> sendCode(@Query("type") String type, @Query("area") String area, @Query("phone") String phone, @Query("email") String email);

    //邮箱绑定
    @GET("/userbind")
    Observable<UserbindBean> userEmailBind(@Query("type") String type, @Query("vericode") String vericode, @Query("area") String area, @Query("email") String email);

    //手机绑定
    @GET("/userbind")
    Observable<UserbindBean> userPhoneBind(@Query("type") String type, @Query("vericode") String vericode, @Query("area") String area, @Query("phone") String phone, @Query("email") String email);

    //Facebook绑定
    @POST("/reg/fb_bind")
    @FormUrlEncoded
    Observable<FacebookBindBean> facebookBind(@Field("type") String type, @Field("token") String token);

    //检查token
    @GET("/checklogin")
    Observable<CheckLoginBean> checkLogin();

    /**
     * Hits the same endpoint as the no-argument checkLogin and only adds area_code. Passing null
     * for it produces exactly the same request as the other overload.
     */
    @GET("/checklogin")
    Observable<CheckLoginBean> checkLogin(@Query("area_code") String area_code);

    //获取注册订阅列表
    @GET("/reg/subscription")
    Observable<SubscribeBean> getSubscribe();

    //订阅与退订
    @POST("/reg/subscription")
    @FormUrlEncoded
    Observable<GoSubscribeBean> goSubscribe(@Field("type") String type, @Field("subType") String subType);

    //修改密码
    @GET("/reg/password")
    Observable<ModifyPasswordBean> modifyPassword(@Query("oldpassword") String oldpassword, @Query("password") String password, @Query("password_repeat") String password_repeat);

    /**
     * Paging is by page number and rows per page, both sent as strings. The read value is passed
     * through as given, and a null leaves it off the URL.
     */
    @GET("/goods/list_message")
    Observable<StandMessageBean> getMessage(@Query("page") String page,
                                            @Query("pagerow") String pagerow,
                                            @Query("read") String read);

    /**
     * Sends the message id under msid, the same key deleteMessage uses.
     */
    @GET("/goods/read_message")
    Observable<ReadMessageBean> readMessage(@Query("msid") String msid);

    /**
     * Takes the same msid key as readMessage.
     */
    @GET("/goods/del_message")
    Observable<DeleteMessageBean> deleteMessage(@Query("msid") String msid);

    @POST("/reg/paypass")
    @FormUrlEncoded
    Observable<PayPasswordBean> payPassword(@Field("paypass_rsa") String paypass_rsa,
                                            @Field("veri_code") String veri_code,
                                            @Field("version") String version);

    /**
     * Uses the same page and pagerow string pair as the other listing calls here.
     */
    @GET("/current_user/point/list")
    Observable<CurrentUserPointBean> getPointList(@Query("page") String page,
                                                  @Query("pagerow") String pagerow);

    /**
     * begintime and endtime bound the listing. All five values are strings, so any date formatting
     * happens before the call, and a null bound is omitted from the query.
     */
    @GET("/goods/list_user_leftamt")
    Observable<TransactionBean> transactionApi(@Query("type") String type, @Query("page") String page, @Query("pagerow") String pagerow,
                                               @Query("begintime") String begintime, @Query("endtime") String endtime);

    @GET("/current_user/benefit_list")
    Observable<MemberBenefitBean> getCurrentMemberBenefit();

    /**
     * The JSON headers are fixed on the method. The caller must build the RequestBody itself,
     * because Retrofit sends a RequestBody argument unchanged without passing it through a
     * converter.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/igbCoupons")
    Observable<IgUseBean> igUseApi(@Body RequestBody body);

    /**
     * Takes the same paging and time-range parameters as transactionApi, plus keywordSearch. Any
     * of them passed as null is dropped from the URL.
     */
    @GET("/goods/list_order")
    Observable<ListOrderBean> listOrderApi(@Query("page") String page, @Query("pagerow") String pagerow, @Query("type") String type,
                                           @Query("begintime") String begintime, @Query("endtime") String endtime, @Query("keywordSearch") String keywordSearch);

    /**
     * Both the order id and a verification code go in the query string.
     */
    @GET("/goods/view_goods")
    Observable<ViewGoodsBean> ViewGoodsApi(@Query("orderid") String orderid, @Query("vericode") String vericode);

    /**
     * The order id is sent together with a type value, both as query parameters.
     */
    @GET("/goods/del_orders")
    Observable<DelOrdersBean> delOrdersApi(@Query("orderid") String orderid, @Query("type") String type);

    @GET("/news_content")
    Observable<NewsContentBean> newsContentApi(@Query("arid") String arid);

    @GET("/user/comprehensive_info")
    Observable<MemberCashBean> getMemberCash();

    @GET("/dists/member_user_icon")
    Observable<MemberPicBean> getMemberPicList();

    @GET("/member/nickname/auto")
    Observable<MemberNickNameBean> getMemberNickName();

    @GET("/dists/member_user_industry")
    Observable<UserInformationBean> getIndustry();

    /**
     * Sends the whole profile as twelve form fields in a single POST. A null argument is left out
     * of the form body rather than sent as an empty value.
     */
    @POST("/reg/userinfo/v2")
    @FormUrlEncoded
    Observable<ModifyUserInfoBean> modifyUserInfo(@Field("nickname") String nickname,
                                                  @Field("name") String name,
                                                  @Field("consignee") String consignee,
                                                  @Field("address") String address,
                                                  @Field("lineType") String lineType,
                                                  @Field("lineNo") String lineNo,
                                                  @Field("tel_area") String tel_area,
                                                  @Field("tel") String tel,
                                                  @Field("photo") String photo,
                                                  @Field("sex") String sex,
                                                  @Field("birthday") String birthday,
                                                  @Field("occupation") String occupation);

    /**
     * Pages with page and pagerow, the same way as the other listing calls.
     */
    @GET("/wallet/list_wallet_order")
    Observable<ListWalletOrderBean> walletOrderListApi(@Query("page") String page,
                                                       @Query("pagerow") String pagerow);

    /**
     * Takes no parameters, so the response depends only on the session the HTTP client carries.
     */
    @GET("/mobile/my_count_list")
    Observable<MyCountListBean> myCountListApi();

    /**
     * Follows the same pattern as igUseApi: the caller supplies a prebuilt JSON RequestBody, and
     * the headers mark it as JSON.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/member/benefits/reward")
    Observable<RewardBean> receiveReward(@Body RequestBody body);

    //选择游戏地区
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/choose_default_area")
    Observable<CodeMessageBean> chooseArea(@Body RequestBody body);

    //添加游戏角色
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/reg/add_user_role")
    Observable<GameRoleAddBean> addRoleInfo(@Body RequestBody body);

    //删除游戏角色
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/reg/del_user_role")
    Observable<GameRoleDeleteBean> deleteRoleInfo(@Body RequestBody body);

    //游戏角色页面
    @GET("/reg/get_user_role")
    Observable<GameRoleManageBean> getRoleInfo(@Query("articleId") String articleId);

    //游戏角色页面
    @GET("/reg/get_user_role")
    Observable<GameRoleManageBean> getRoleInfo();

    /**
     * Looks up the order by passing orderid as a query parameter, as getOrderLogisticsInfo also
     * does.
     */
    @GET("/get/pickup/info")
    Observable<IGB2OrderPickUpInfoBean> getPickUpInfo(@Query("orderid") String orderid);

    /**
     * Uses the same orderid query key as getPickUpInfo.
     */
    @GET("/orders/logistics/info")
    Observable<IGB2OrderLogisticsInfoBean> getOrderLogisticsInfo(@Query("orderid") String orderid);

    /**
     * Unlike the two lookups above, this one posts orderid as a form field in the body.
     */
    @FormUrlEncoded
    @POST("/get/orders/deilvery")
    Observable<IGB2OrderDeilveryBean> getOrderDeilvery(@Field("orderid") String orderid);

}
