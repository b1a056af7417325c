/*
 * Retrofit declarations for the quick-buy flow: player, role and server lookups, plus placing an
 * order. Every call carries a timestamp parameter, and most also carry a cid in the path or the
 * query. Each method returns an Observable that issues its request only when subscribed. Several
 * methods hit the same path and differ only in their parameters and in the bean the response is
 * parsed into.
 */
package com.valvivik.igamebuy.service.wallet_pay;

import com.valvivik.igamebuy.bean.walletpay.AccountBean;
import com.valvivik.igamebuy.bean.walletpay.InitOrderBean;
import com.valvivik.igamebuy.bean.walletpay.RoleBean10;
import com.valvivik.igamebuy.bean.walletpay.RoleBean8;
import com.valvivik.igamebuy.bean.walletpay.RoleBean9;
import com.valvivik.igamebuy.bean.walletpay.RoleDataBean;
import com.valvivik.igamebuy.bean.walletpay.RoleGoodsBean;
import com.valvivik.igamebuy.bean.walletpay.RoleInfoBean;
import com.valvivik.igamebuy.bean.walletpay.ServerBean;
import com.valvivik.igamebuy.bean.walletpay.ServerListAllBean;
import com.valvivik.igamebuy.bean.walletpay.ServerListBean;
import com.valvivik.igamebuy.bean.walletpay.ServerListPayBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * accountIdApi8 and accountIdApi9 share a path and an identical parameter list and differ only in
 * their response type, so the method a caller picks decides how the JSON is read. accountIdApi10
 * uses the same path with phone in place of accountid. roleDataApi and serverListApi name their
 * path placeholders differently from their query names (cidd vs cid), so a caller passes each
 * value twice, once for the path and once for the query. initOrderApi sends all ten values as form
 * fields, with the form content type also set explicitly in a header.
 */
public interface WalletPayService {
    //玩家账号信息查询
    @GET("/fast-buy/player/info/v7/{cid}")
    Observable<AccountBean> accountApi(@Path("cid") String cid, @Query("accountid") String accountid,
                                       @Query("roleid") String roleid, @Query("timestamp") String timestamp);

    //账号领取卡密接口v10
    @GET("/fast-buy/v2/player/info/{cid}")
    Observable<RoleBean10> accountIdApi10(@Path("cid") String cid, @Query("server_code") String server_code,
                                          @Query("query_type") String query_type, @Query("phone") String phone,
                                          @Query("timestamp") String timestamp);

    //账号领取卡密接口v8
    @GET("/fast-buy/v2/player/info/{cid}")
    Observable<RoleBean8> accountIdApi8(@Path("cid") String cid, @Query("server_code") String server_code,
                                        @Query("query_type") String query_type, @Query("accountid") String accountid,
                                        @Query("timestamp") String timestamp);

    //账号领取卡密接口v9
    @GET("/fast-buy/v2/player/info/{cid}")
    Observable<RoleBean9> accountIdApi9(@Path("cid") String cid, @Query("server_code") String server_code,
                                        @Query("query_type") String query_type, @Query("accountid") String accountid,
                                        @Query("timestamp") String timestamp);

    //下订单
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("/fast-buy/order/v2")
    Observable<InitOrderBean> initOrderApi(@Field("version") String version, @Field("cid") String cid,
                                           @Field("role_data") String role_data, @Field("item_code") String item_code,
                                           @Field("item_name") String item_name, @Field("item_data") String item_data,
                                           @Field("roleid") String roleid, @Field("role_name") String role_name,
                                           @Field("timestamp") String timestamp, @Field("item_desc") String item_desc);

    //服务器列表
    @GET("/fast-buy/role/server")
    Observable<ServerListBean> listServerApi(@Query("cid") String cid, @Query("timestamp") String timestamp, @Query("role_name") String role_name);

    //角色数据
    @GET("/fast-buy/player/{cidd}/{serverCodee}/{roleidd}")
    Observable<RoleDataBean> roleDataApi(@Path("cidd") String cidd,
                                         @Path("serverCodee") String serverCodee,
                                         @Path("roleidd") String roleidd,
                                         @Query("cid") String cid,
                                         @Query("serverCode") String serverCode,
                                         @Query("roleid") String roleid,
                                         @Query("timestamp") String timestamp);

    //角色物品查询
    @GET("/fast-buy/role/{roleid}")
    Observable<RoleGoodsBean> roleGoodsApi(@Path("roleid") String roleid, @Query("cid") String cid, @Query("timestamp") String timestamp);

    /**
     * Overload of roleGoodsApi that adds the role name as a second path segment. Java picks
     * between the two overloads by argument count, four here versus three. Retrofit URL-encodes
     * path values by default, so spaces or slashes in a name are escaped instead of splitting the
     * path.
     */
    @GET("/fast-buy/role/{roleid}/{rolename}")
    Observable<RoleGoodsBean> roleGoodsApi(@Path("roleid") String roleid, @Path("rolename") String rolename, @Query("cid") String cid, @Query("timestamp") String timestamp);

    //角色名称查询
    @GET("/fast-buy/player/info/{cid}")
    Observable<RoleInfoBean> roleInfoApi(@Path("cid") String cid, @Query("serverCode") String code, @Query("roleName") String roleName
            , @Query("timestamp") String timestamp);

    //检查卡密
    @GET("/fast-buy/player/servers/{cid}/{accountId}")
    Observable<ServerListPayBean> serverListPayApi(@Path("cid") String cid, @Path("accountId") String accountId
            , @Query("timestamp") String timestamp);

    //检查卡密 (我是玩家)
    @GET("/fast-buy/v2/servers/{cid}")
    Observable<ServerBean> serverApi(@Path("cid") String cid, @Query("query_type") String query_type
            , @Query("accountid") String accountid, @Query("timestamp") String timestamp);

    //全部服务器列表
    @GET("/fast-buy/servers/{cidd}")
    Observable<ServerListAllBean> serverListApi(@Path("cidd") String cidd,
                                                @Query("cid") String cid,
                                                @Query("timestamp") String timestamp);
}
