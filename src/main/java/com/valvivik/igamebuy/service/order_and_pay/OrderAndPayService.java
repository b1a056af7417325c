/*
 * Declares the order and payment Retrofit calls: creating orders, reading order, channel and
 * wallet details, coupons and discounts, verification codes, receipt confirmation, Alipay card
 * management and channel payments. Older endpoints post URL-encoded fields; mall payment, discount
 * calculation and verification post a caller-built JSON RequestBody under fixed JSON headers.
 * Path-templated calls put the order id or group name into the URL. Each method returns an
 * Observable that sends its request when subscribed.
 */
package com.valvivik.igamebuy.service.order_and_pay;

import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.message.IGBCodeMessageBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderChannelBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderDetailBean;
import com.valvivik.igamebuy.bean.order.IGB2WalletOrderDetailBean;
import com.valvivik.igamebuy.bean.order_and_pay.AddOrderBean;
import com.valvivik.igamebuy.bean.order_and_pay.AlipayCardListBean;
import com.valvivik.igamebuy.bean.order_and_pay.AlipayHkBean;
import com.valvivik.igamebuy.bean.order_and_pay.AlipayKrwBean;
import com.valvivik.igamebuy.bean.order_and_pay.BalancePayBean;
import com.valvivik.igamebuy.bean.order_and_pay.DeductBean;
import com.valvivik.igamebuy.bean.order_and_pay.DeleteAlipayCardBean;
import com.valvivik.igamebuy.bean.order_and_pay.DictLangBean;
import com.valvivik.igamebuy.bean.order_and_pay.DiscountCalcBean;
import com.valvivik.igamebuy.bean.order_and_pay.DiscountEventInfoBean;
import com.valvivik.igamebuy.bean.order_and_pay.OctopusOnlineBean;
import com.valvivik.igamebuy.bean.order_and_pay.PaymentOrderBean;
import com.valvivik.igamebuy.bean.order_and_pay.QuickDenominationsBean;
import com.valvivik.igamebuy.bean.physical.CouponBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface OrderAndPayService {


    @FormUrlEncoded
    @POST("/goods/add_order")
    Observable<AddOrderBean> addOrderApi(@Field("goods") String goods, @Field("version") String version);


    //支付宝卡号列表
    @GET("/goods/alipay_card_list")
    Observable<AlipayCardListBean> alipayCardList(@Query("pageid") String pageid, @Query("page_size") String page_size);


    /**
     * Reads the response into AlipayHkBean. alipayKrw posts to the same path but reads into
     * AlipayKrwBean, so callers choose the method by the response shape they need.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/mall/pay_order/alipay_hk")
    Observable<AlipayHkBean> alipayHk(@Body RequestBody body);


    //与 alipayHk 共用同一接口
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/mall/pay_order/alipay_hk")
    Observable<AlipayKrwBean> alipayKrw(@Body RequestBody body);


    /**
     * Every payment input, including igpoint and paypass_rsa, goes out as a String form field, and
     * any argument passed as null is left out of the body.
     */
    @FormUrlEncoded
    @POST("/goods/pay_orders")
    Observable<BalancePayBean> balancePayApi(@Field("orderid") String orderid, @Field("discount_channel") String
            discount_channel,
                                             @Field("paytype") String paytype, @Field("igpoint") String igpoint,
                                             @Field("discount_type") String discount_type, @Field("veri_code") String
                                                     veri_code, @Field
                                                     ("paypass_rsa") String paypass_rsa, @Field("version") String version);


    @FormUrlEncoded
    @POST("/card_vericode")
    Observable<CodeMessageBean> cardVericode(@Field("orderid") String orderid);


    /**
     * Posts only the order id, like cardVericode above, but the response is parsed as
     * IGBCodeMessageBean rather than CodeMessageBean.
     */
    @FormUrlEncoded
    @POST("/update/confirm/receipt")
    Observable<IGBCodeMessageBean> confirmReceipt(@Field("orderid") String orderid);


    /**
     * The order id fills the {orderId} path segment and channel_code goes into the query string,
     * so orderId "A1" requests /coupons/order_available/A1?channel_code=…; Retrofit throws before
     * sending if the path value is null.
     */
    @GET("/coupons/order_available/{orderId}")
    Observable<CouponBean> couponApi(@Path("orderId") String orderId, @Query("channel_code") String channel_code);


    @FormUrlEncoded
    @POST("/cash/coupons/deduct")
    Observable<DeductBean> couponDeductApi(@Field("orderid") String orderid, @Field("exchange_record_id") String
            exchange_record_id,
                                           @Field("order_type") String order_type, @Field("payment_channel") String
                                                   payment_channel);


    //删除支付宝卡号
    @FormUrlEncoded
    @POST("/delete/alipay_card")
    Observable<DeleteAlipayCardBean> deleteAlipayCard(@Field("id") String id);


    @GET("/DictsLang/{groupName}")
    Observable<DictLangBean> dictsLang(@Path("groupName") String groupName);


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/goods/discount_calc")
    Observable<DiscountCalcBean> discountCalc(@Body RequestBody body);


    /**
     * type is an int, so it is always sent; a null String orderid is simply dropped from the
     * query.
     */
    @GET("/goods/discount_event_info")
    Observable<DiscountEventInfoBean> discountEventInfo(@Query("orderid") String orderid, @Query("type") int type);


    @FormUrlEncoded
    @POST("/game_info/confirm")
    Observable<CodeMessageBean> gameInfoConfirm(@Field("game_info") String game_info,
                                                @Field("goods_code") String goods_code);


    @GET("/goods/list_order_detail")
    Observable<IGB2OrderDetailBean> listOrderDetail(@Query("orderid") String orderid);


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/mall/pay_order/octopus_online")
    Observable<OctopusOnlineBean> octopusOnline(@Body RequestBody body);


    @GET("/goods/paychannel/{orderid}")
    Observable<IGB2OrderChannelBean> orderChannel(@Path("orderid") String orderid);


    /**
     * This overload posts an empty body, and the one below sends a JSON body to the same path.
     * Callers choose by whether they have a body to pass.
     */
    @POST("/pay/authentication/vericode")
    Observable<CodeMessageBean> payVeriCode();


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/pay/authentication/vericode")
    Observable<CodeMessageBean> payVeriCode(@Body RequestBody body);


    //支付下单，接口地址由调用方传入
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<PaymentOrderBean> paymentOrderApi(@Url String url, @Body RequestBody body);


    /**
     * Declares neither fields nor a body, so Retrofit sends the POST with an empty request body.
     */
    @POST("/reg/quick_denominations")
    Observable<QuickDenominationsBean> quickDenominations();


    @GET("/wallet/wallet_order_detail")
    Observable<IGB2WalletOrderDetailBean> walletOrderDetail(@Query("orderid") String orderid);

}
