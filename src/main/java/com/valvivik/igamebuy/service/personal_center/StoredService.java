/*
 * Declares the Retrofit endpoints for stored-value top-ups. They list payment channels, submit a
 * top-up with up to three image values, page through past top-ups, fetch example pictures and
 * upload an image as form data. Each method returns an Observable that sends its request when
 * subscribed.
 */
package com.valvivik.igamebuy.service.personal_center;

import com.valvivik.igamebuy.bean.personal_center.stored.AddAmtStoredBean;
import com.valvivik.igamebuy.bean.personal_center.stored.ListStorePaymentBean;
import com.valvivik.igamebuy.bean.personal_center.stored.PaymentChannelBean;
import com.valvivik.igamebuy.bean.personal_center.stored.StorePicExampleBean;
import com.valvivik.igamebuy.bean.personal_center.stored.UploadImgBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StoredService {

    @GET("/payment_channel")
    Observable<PaymentChannelBean> paymentChannelApi(@Query("pid") String pid,
                                                      @Query("orderid") String orderid);

    /**
     * All seven values go in the query string of a GET. Any image slot passed as null is left out
     * of the URL.
     */
    @GET("/goods/add_amt_stored")
    Observable<AddAmtStoredBean> addAmtStoredApi(@Query("channel") String channel, @Query("amount") String amount,
                                                 @Query("handleid") String handleid, @Query("img1") String img1,
                                                 @Query("img2") String img2, @Query("img3") String img3,
                                                 @Query("veri_code") String veri_code);

    @GET("/goods/list_store_payment")
    Observable<ListStorePaymentBean> listStorePaymentApi(@Query("page") String page,
                                                        @Query("pagerow") String pagerow);

    @GET("/store_pic_example")
    Observable<StorePicExampleBean> storePicExampleApi();

    /**
     * The image data is posted as one form-encoded field in the request body, not in the URL.
     */
    @POST("/upload-img")
    @FormUrlEncoded
    Observable<UploadImgBean> uploadImgApi(@Field("imgdata") String imgdata);
}
