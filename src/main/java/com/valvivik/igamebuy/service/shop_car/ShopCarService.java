/*
 * Retrofit declarations for the shopping-cart endpoints: adding, listing, deleting and changing
 * items. Each method returns an RxJava Observable of a response bean, and no request is sent until
 * a caller subscribes.
 */
package com.valvivik.igamebuy.service.shop_car;

import com.valvivik.igamebuy.bean.shop_car.AddCarBean;
import com.valvivik.igamebuy.bean.shop_car.DeleteCarBean;
import com.valvivik.igamebuy.bean.shop_car.ShopCarListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShopCarService {
    /**
     * addCar sends the caller-built RequestBody unchanged as the request body, and these headers
     * declare it as JSON and ask for JSON back.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/goods/addpatch_shop_car")
    Observable<AddCarBean> addCar(@Body RequestBody route);

    @GET("/goods/list_shop_car")
    Observable<ShopCarListBean> getCarList();

    /**
     * Deletion uses a GET request, with the item id passed in the query string.
     */
    @GET("/goods/del_shop_car")
    Observable<DeleteCarBean> deleteCar(@Query("id") String id);

    //修改接口
    @FormUrlEncoded
    @POST("/goods/change_shop_car")
    Observable<AddCarBean> updateGoodsInfo(@Field("oldgoodcode") String oldgoodcode, @Field("newgoodcode") String newgoodcode);
}
