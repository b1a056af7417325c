/*
 * Declares the Retrofit endpoints behind game top-up purchases: fast-buy item lists, goods
 * details, order status and related goods. A large family of article_game calls logs into a game
 * account, fetches captchas or email codes, and lists servers and roles for a product id. Most
 * article_game calls share a handful of URLs and differ only in the query or form fields they
 * carry and the bean the reply is parsed into. The method picked therefore decides both the
 * request shape and the result type. Each Observable issues its request when subscribed.
 */
package com.valvivik.igamebuy.service.goods;

import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.goods.ArticleGameBean;
import com.valvivik.igamebuy.bean.goods.GameInfoCharactersBean;
import com.valvivik.igamebuy.bean.goods.GoodsCouponListBean;
import com.valvivik.igamebuy.bean.goods.GoodsEmailCodeBean;
import com.valvivik.igamebuy.bean.goods.GoodsEmailCodeLoginBean;
import com.valvivik.igamebuy.bean.goods.GoodsImageCodeBean;
import com.valvivik.igamebuy.bean.goods.GoodsOrderStatusBean;
import com.valvivik.igamebuy.bean.goods.GoodsRoleTypeAreaBean;
import com.valvivik.igamebuy.bean.goods.ListGoodsBean;
import com.valvivik.igamebuy.bean.goods.ProductNoteBottomBean;
import com.valvivik.igamebuy.bean.goods.RelativeGoodsBean;
import com.valvivik.igamebuy.bean.goods.ReserveBean;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.bean.goods.RoleType27CaptchaBean;
import com.valvivik.igamebuy.bean.goods.RoleType28CaptchaBean;
import com.valvivik.igamebuy.bean.goods.RoleType28RoleListBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.bean.goods.SupportedGamesBean;
import com.valvivik.igamebuy.bean.walletpay.NewGoodsListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GoodsService {
    /**
     * Retrofit rejects a null cid because it fills a path segment. The three query values are
     * optional and are omitted when null. The timestamp is a String, so the caller formats it.
     */
    @GET("/fast-buy/items/{cid}")
    Observable<NewGoodsListBean> listGoodsPayApi(@Path("cid") String cid, @Query("role_data") String roleData
            , @Query("roleid") String roleid, @Query("timestamp") String timestamp);

    @GET("/fast-buy/goods/detail")
    Observable<ListGoodsBean> listGoodsApi(@Query("pid") String pid, @Query("sourceData") String sourceData);

    /**
     * Same timestamp handling as listGoodsPayApi: a null timestamp simply drops the parameter.
     */
    @GET("/wallet/order_status")
    Observable<GoodsOrderStatusBean> orderStatusApi(@Query("orderid") String orderid, @Query("timestamp") String timestamp);

    @GET("/mobile/relative_goods")
    Observable<RelativeGoodsBean> relativeGoodsApi(@Query("pid") String pid);

    /**
     * Takes no arguments, so every call requests the same resource.
     */
    @GET("/mobile/product_note_bottom")
    Observable<ProductNoteBottomBean> productNoteBottomApi();

    @GET("/mobile/supported_games")
    Observable<SupportedGamesBean> supportedGamesApi(@Query("pid") String pid);

    /**
     * The articleGameRoleList overloads share this URL and take 2, 3, 4, 5 and 6 Strings. The
     * argument count alone selects which query names are sent, and changing one overload leaves
     * the others untouched.
     */
    @GET("/article_game/role_list/{pid}")
    Observable<ReserveListBean> articleGameRoleList(@Path("pid") String pid
            , @Query("account") String account, @Query("pwd") String pwd);

    /**
     * Adds area to the three-argument form. A null area sends exactly the request the shorter
     * overload makes.
     */
    @GET("/article_game/role_list/{pid}")
    Observable<ReserveListBean> articleGameRoleList(@Path("pid") String pid
            , @Query("account") String account, @Query("pwd") String pwd, @Query("area") String area);

    /**
     * Sends account_code, comefrom, area_code and language instead of account and pwd.
     */
    @GET("/article_game/role_list/{pid}")
    Observable<ReserveListBean> articleGameRoleList(@Path("pid") String pid
            , @Query("account_code") String account_code, @Query("comefrom") String comefrom, @Query("area_code") String area_code, @Query("language") String language);

    /**
     * The articleGameRole overloads take 2, 3, 4 and 5 Strings. The 3-argument form adds user_id,
     * and the 4-argument form adds server_id and server_name, so arity keeps them apart.
     */
    @GET("/article_game/role/{pid}")
    Observable<ReserveBean> articleGameRole(@Path("pid") String pid, @Query("role_id") String roleid);

    @GET("/article_game/role/{pid}")
    Observable<ReserveBean> articleGameRole(@Path("pid") String pid, @Query("role_id") String roleid, @Query("user_id") String userid);

    @GET("/article_game/role/{pid}")
    Observable<ReserveBean> articleGameRole(@Path("pid") String pid, @Query("role_id") String roleid, @Query("server_id") String server_id, @Query("server_name") String server_name);

    /**
     * Combines both extensions. A null userid makes it equal to the four-argument form, and null
     * server fields make it equal to the user_id form.
     */
    @GET("/article_game/role/{pid}")
    Observable<ReserveBean> articleGameRole(@Path("pid") String pid, @Query("role_id") String roleid, @Query("server_id") String server_id, @Query("server_name") String server_name, @Query("user_id") String userid);

    @GET("/article_game/role_list/{pid}")
    Observable<ReserveListBean> articleGameRoleList(@Path("pid") String pid, @Query("source_data") String source_data);

    /**
     * Hits the same role URL as articleGameRole but sends login fields and parses the reply as
     * GoodsImageCodeBean. The ck name matches the query parameter articleGameCaptcha sends.
     */
    @GET("/article_game/role/{pid}")
    Observable<GoodsImageCodeBean> articleGameImageCode(
            @Path("pid") String pid, @Query("account") String account, @Query("pwd") String pwd, @Query("verify_code") String verify_code, @Query("ck") String ck);

    /**
     * The one-argument form omits pwd, which is the same request the two-argument form makes when
     * pwd is null.
     */
    @GET("/article_game/email/code/{pid}")
    Observable<GoodsEmailCodeBean> articleGameEmailCode(
            @Path("pid") String pid, @Query("account") String account);

    @GET("/article_game/email/code/{pid}")
    Observable<GoodsEmailCodeBean> articleGameEmailCode(
            @Path("pid") String pid, @Query("account") String account, @Query("pwd") String pwd);

    /**
     * Combines source_data with account, comefrom, area_code and language. It sends account where
     * the five-argument overload sends account_code.
     */
    @GET("/article_game/role_list/{pid}")
    Observable<ReserveListBean> articleGameRoleList(@Path("pid") String pid, @Query("source_data") String source_data, @Query("account") String account, @Query("comefrom") String comefrom, @Query("area_code") String area_code, @Query("language") String language);


    /**
     * A GET on the role URL parsed as GoodsEmailCodeLoginBean. The four-argument
     * articleGameEmailCodeLogin instead POSTs to check/login and returns GoodsEmailCodeBean, so
     * the argument count also picks the HTTP method and URL.
     */
    @GET("/article_game/role/{pid}")
    Observable<GoodsEmailCodeLoginBean> articleGameEmailCodeLogin(
            @Path("pid") String pid, @Query("account") String account, @Query("email_code") String email_code);

    @GET("/article_game/role/{pid}")
    Observable<ReserveBean> articleGameRole19(@Path("pid") String pid, @Query("role_id") String role_id, @Query("role_name") String role_name, @Query("source_data") String source_data);

    /**
     * Although it targets the role URL, it sends no role_id, only account_code, comefrom,
     * area_code and language.
     */
    @GET("/article_game/role/{pid}")
    Observable<ReserveBean> articleGameRole20(@Path("pid") String pid, @Query("account_code") String account_code, @Query("comefrom") String comefrom, @Query("area_code") String area_code, @Query("language") String language);

    /**
     * Uses the same credential names as articleGameImageCode, verify_code and ck, but requests
     * role_list and returns ReserveListBean.
     */
    @GET("/article_game/role_list/{pid}")
    Observable<ReserveListBean> articleGameRoleList23(@Path("pid") String pid, @Query("account") String account, @Query("pwd") String pwd, @Query("verify_code") String verify_code, @Query("ck") String ck);

    /**
     * Sends the chosen server_id, role_id and role_name with account and pwd. Any null among them
     * is dropped.
     */
    @GET("/article_game/shopRole/confirm/{pid}")
    Observable<ArticleGameBean> articleGameShopRoleConfirm(
            @Path("pid") String pid, @Query("account") String account, @Query("pwd") String pwd, @Query("server_id") String server_id, @Query("role_id") String role_id, @Query("role_name") String role_name);

    /**
     * roleType18 and roleType28 both take pid plus one String, but they send account and
     * account_id respectively, so only the method name separates them.
     */
    @GET("/article_game/server_list/{pid}")
    Observable<RoleTypeServerListBean> roleType18ServerListApi(@Path("pid") String pid, @Query("account") String account);

    @GET("/article_game/server_list/{pid}")
    Observable<RoleTypeServerListBean> roleType12ServerListApi(@Path("pid") String pid, @Query("account") String account, @Query("pwd") String pwd);

    /**
     * Both values travel in the form body, not the URL, and a null one is left out of it.
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/recharge/game_info/get_characters")
    Observable<GameInfoCharactersBean> getGameInfoCharacters(@Field("game_info") String game_info,
                                                             @Field("goods_code") String goods_code);

    /**
     * Posts to check/login with verify_code and ck. roleType28CheckLogin,
     * articleGameEmailCodeLogin, articleGameGoogleCodeLogin and articleGameApi also post to this
     * URL, each with its own extra fields (articleGameApi has none) and its own result bean.
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/article_game/check/login/{pid}")
    Observable<ArticleGameBean> articleGameType25Login(
            @Path("pid") String pid, @Field("account") String account, @Field("pwd") String pwd, @Field("verify_code") String verify_code, @Field("ck") String ck);

    /**
     * Sends ck_code and captcha_session as query parameters, the same names roleType28CheckLogin
     * posts as form fields.
     */
    @GET("/article_game/role_list/{pid}")
    Observable<ReserveListBean> articleGameRoleList27(
            @Path("pid") String pid, @Query("uid") String uid, @Query("token") String token, @Query("source_data") String source_data, @Query("ck_code") String ck_code, @Query("captcha_session") String captcha_session);

    /**
     * Returns the raw ResponseBody with no converter. The caller reads the bytes itself and must
     * close the body to release the connection.
     */
    @GET("/article_game/captcha/{pid}")
    Observable<ResponseBody> articleGameCaptcha(
            @Path("pid") String pid, @Query("ck") String ck);

    /**
     * prepareRoleType27Captcha uses this same URL with only pid. The two differ only in the bean
     * the reply is parsed into.
     */
    @GET("/article_game/captcha/prepare/{pid}")
    Observable<RoleType28CaptchaBean> prepareRoleType28Captcha(@Path("pid") String pid);

    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/article_game/check/login/{pid}")
    Observable<GoodsImageCodeBean> roleType28CheckLogin(
            @Path("pid") String pid, @Field("account") String account, @Field("pwd") String pwd, @Field("ck_code") String ck_code, @Field("captcha_session") String captcha_session);

    @GET("/article_game/server_list/{pid}")
    Observable<RoleTypeServerListBean> roleType28ServerListApi(@Path("pid") String pid, @Query("account_id") String account_id);

    /**
     * Takes only pid, so the server list depends on the product alone.
     */
    @GET("/article_game/server_list/{pid}")
    Observable<RoleTypeServerListBean> roleType11ServerListApi(@Path("pid") String pid);

    @GET("/article_game/captcha/prepare/{pid}")
    Observable<RoleType27CaptchaBean> prepareRoleType27Captcha(@Path("pid") String pid);

    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/article_game/check/login/{pid}")
    Observable<GoodsEmailCodeBean> articleGameEmailCodeLogin(
            @Path("pid") String pid, @Field("account") String account, @Field("pwd") String pwd, @Field("email_code") String email_code);

    /**
     * The only role_list call parsed into RoleType28RoleListBean instead of ReserveListBean.
     */
    @GET("/article_game/role_list/{pid}")
    Observable<RoleType28RoleListBean> articleGameRoleList28(
            @Path("pid") String pid, @Query("source_data") String source_data, @Query("account") String account, @Query("pwd") String pwd);

    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/article_game/check/login/{pid}")
    Observable<GoodsEmailCodeBean> articleGameGoogleCodeLogin(
            @Path("pid") String pid, @Field("account") String account, @Field("pwd") String pwd, @Field("google_code") String google_code);

    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/article_game/check/login/{pid}")
    Observable<ArticleGameBean> articleGameApi(
            @Path("pid") String pid, @Field("account") String account, @Field("pwd") String pwd);

    @GET("/article_game/server_list/{pid}")
    Observable<RoleTypeServerListBean> roleType25ServerListApi(@Path("pid") String pid, @Query("open_id") String open_id, @Query("login_info_data") String login_info_data);

    /**
     * Sends the same open_id and login_info_data names as roleType25ServerListApi, plus server_id,
     * server_name and server_info.
     */
    @GET("/article_game/role_list/{pid}")
    Observable<ReserveListBean> articleGameRoleList25(@Path("pid") String pid, @Query("open_id") String open_id, @Query("login_info_data") String login_info_data, @Query("server_id") String server_id, @Query("server_name") String server_name, @Query("server_info") String server_info);

    @GET("/article_game/phone/area/{pid}")
    Observable<GoodsRoleTypeAreaBean> getRoleTypeArea(@Path("pid") String pid);

    /**
     * The body goes out unconverted under JSON headers, so the caller builds the JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/couponRecommend/receive")
    Observable<CodeMessageBean> couponReceive(@Body RequestBody requestBody);

    /**
     * Amount and count are Strings, so formatting is the caller's job. Each null value is omitted
     * from the query.
     */
    @GET("/couponRecommend/product")
    Observable<GoodsCouponListBean> getProduct(@Query("goods_code") String goods_code, @Query("amount") String amount, @Query("goods_count") String goods_count, @Query("area_code") String area_code, @Query("article_id") String article_id);
}
