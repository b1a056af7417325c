/*
 * Declares the Retrofit endpoints for the physical-goods store. They cover categories, recommended
 * and pre-sale listings, banners, default and saved delivery addresses, address lookup, delivery
 * options, service points, tracking information, point pre-deduction and order remarks. Query and
 * form parameters come straight from the method arguments: a String passed as null is dropped,
 * while an int argument is always sent because it cannot be null. The JSON endpoints take a
 * RequestBody the caller has already built.
 */
package com.valvivik.igamebuy.service.physical;

import com.valvivik.igamebuy.bean.physical.AddressLibraryBean;
import com.valvivik.igamebuy.bean.physical.BannerInfoBean;
import com.valvivik.igamebuy.bean.physical.CategoryInfoBean;
import com.valvivik.igamebuy.bean.physical.GetAddressDetailBean;
import com.valvivik.igamebuy.bean.physical.ModifyOrderBean;
import com.valvivik.igamebuy.bean.physical.OrdersDeliveryBean;
import com.valvivik.igamebuy.bean.physical.OrdersUserAddressBean;
import com.valvivik.igamebuy.bean.physical.PreDeductIgbBean;
import com.valvivik.igamebuy.bean.physical.PreGoodsInfoBean;
import com.valvivik.igamebuy.bean.physical.RecommendedBean;
import com.valvivik.igamebuy.bean.physical.SFServicePointInfoBean;
import com.valvivik.igamebuy.bean.physical.TrackingInfoBean;
import com.valvivik.igamebuy.bean.physical.UserDeliverySaveBean;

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
 * Paging keys differ by endpoint. The listings and getAddressDetail use pageid with page_size,
 * getSFPoints uses pageSize, and getTrackingInfo uses page alone, so any change to paging has to
 * follow each annotation separately.
 */
public interface PhysicalService {

    /**
     * 获取实体商城分类列表
     */
    @GET("/entity/classify/info")
    Observable<CategoryInfoBean> getCategoryListInfo();

    /**
     * 获取推荐商品
     */
    @GET("/recommended_article")
    Observable<RecommendedBean> getRecommendedGoods(@Query("goods_type") String goods_type,
                                                    @Query("pageid") String pageid,
                                                    @Query("page_size") String page_size,
                                                    @Query("area_code") String area_code);

    /**
     * 获取实物预售商品列表
     * @param pageid 当前页
     * @param pageSize 每页记录数
     * @param timestamp 时间戳
     */
    @GET("/pre/goods/list")
    Observable<PreGoodsInfoBean> getPreGoodsInfo(@Query("pageid") String pageid,
                                                 @Query("page_size") String pageSize,
                                                 @Query("timestamp") String timestamp);

    /**
     * 获取默认地址/上次使用地址
     */
    @GET("/orders/user/address")
    Observable<OrdersUserAddressBean> getOrdersUserAddress();

    /**
     * 保存用户默认地址
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/userDelivery/save")
    Observable<UserDeliverySaveBean> saveUserDefaultAddress(@Body RequestBody body);

    /**
     * 获取地址库(省/市)
     */
    @GET("/get/address/library")
    Observable<AddressLibraryBean> getAddressLibrary();

    /**
     * 获取地址库详细信息(地区/街道)
     */
    @GET("/get/address/detail")
    Observable<GetAddressDetailBean> getAddressDetail(@Query("region") String region,
                                                      @Query("district") String district,
                                                      @Query("keyword") String keyword,
                                                      @Query("pageid") int pageid,
                                                      @Query("page_size") int page_size);

    /**
     * 获取配送信息
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/orders/delivery")
    Observable<OrdersDeliveryBean> ordersDelivery(@Body RequestBody body);

    /**
     * 获取banner图
     */
    @GET("/banner/info")
    Observable<BannerInfoBean> getBannerInfo();

    /**
     * 预扣igb
     */
    @FormUrlEncoded
    @POST("/pre/deduct/igb")
    Observable<PreDeductIgbBean> preDeductIgb(@Field("igpoint") int igpoint,
                                              @Field("paypass") String paypass,
                                              @Field("orderid") String orderid,
                                              @Field("type") int type,
                                              @Field("veri_code") String veri_code);

    /**
     * 修改订单信息
     */
    @FormUrlEncoded
    @POST("/modify/order")
    Observable<ModifyOrderBean> modifyOrderRemark(@Field("orderid") String orderid,
                                                  @Field("remark") String remark);

    /**
     * Takes the same region, district and keyword arguments as getAddressDetail, but sends the
     * page size under pageSize. Both paging values are ints, so they appear on every request.
     */
    @GET("/sf-service-points/info")
    Observable<SFServicePointInfoBean> getSFPoints(@Query("region") String region,
                                                   @Query("district") String district,
                                                   @Query("keyword") String keyword,
                                                   @Query("pageid") int pageid,
                                                   @Query("pageSize") int pageSize);

    /**
     * Only the page argument is sent. If it is null, the request goes to the bare path with no
     * query string.
     */
    @GET("/tracking/adv/info")
    Observable<TrackingInfoBean> getTrackingInfo(@Query("page") String page);

}
