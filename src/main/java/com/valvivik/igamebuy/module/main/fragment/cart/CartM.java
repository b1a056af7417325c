/*
 * Implements the cart Model by turning arguments into calls on the ServiceBuild cart and order
 * services and returning their Observables. Both add methods build the same JSON body,
 * {"goods":[{goodsid, goodsnum, gameinfo}], "version": sVersionName}, and post it through addCar.
 * The other methods pass their arguments to the service with at most a Gson conversion.
 */
package com.valvivik.igamebuy.module.main.fragment.cart;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.bean.order_and_pay.AddOrderBean;
import com.valvivik.igamebuy.bean.shop_car.AddCarBean;
import com.valvivik.igamebuy.bean.shop_car.DeleteCarBean;
import com.valvivik.igamebuy.bean.shop_car.ShopCarListBean;
import com.valvivik.igamebuy.module.goods.business_object.GoodsInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CartM implements CartC.Model {

    @Override
    public Observable<AddCarBean> addPatchShopCarApi(String goodsId, int goodsNum, UserGameInfo userGameInfo) {
        // A fresh HashMap is built on each call, and Gson writes its keys in HashMap iteration
        // order, not insertion order.
        Map<String, Object> goodsMap = new HashMap<>();
        goodsMap.put("goodsid", goodsId);
        goodsMap.put("goodsnum", goodsNum);
        // Gson serialises the UserGameInfo as a nested JSON object, unlike
        // addVirtuallyGoodsShopCarApi, where gameinfo becomes a JSON string.
        goodsMap.put("gameinfo", userGameInfo);
        // The body always carries a one-element goods list, so one call adds one goods entry.
        List<Object> goodsList = new ArrayList<>();
        goodsList.add(goodsMap);
        Map<String, Object> params = new HashMap<>();
        params.put("goods", goodsList);
        params.put("version", IGBApplication.sVersionName);

        String goods = new Gson().toJson(params);
        // The JSON string is sent as a UTF-8 application/json request body.
        RequestBody requestBody = RequestBody.create(goods, MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getShopCarService().addCar(requestBody);
    }

    @Override
    public Observable<ShopCarListBean> getShopCarList() {
        return ServiceBuild.getShopCarService().getCarList();
    }

    @Override
    public Observable<DeleteCarBean> deleteCar(String ids) {
        // ids is passed through unchanged; CartP sends either a single id or a comma-terminated
        // list.
        return ServiceBuild.getShopCarService().deleteCar(ids);
    }

    @Override
    public Observable<AddOrderBean> addOrder(List<GoodsInfoBO> goodsList) {
        // The whole goods list becomes one JSON array string, which is passed as a String argument
        // with the version rather than wrapped in a RequestBody.
        String json = new Gson().toJson(goodsList);
        return ServiceBuild.getOrderAndPayService().addOrderApi(json, IGBApplication.sVersionName);
    }

    @Override
    public Observable<AddCarBean> addVirtuallyGoodsShopCarApi(String goodsId, int goodsNum, String gameInfo) {
        Map<String, Object> goodsMap = new HashMap<>();
        goodsMap.put("goodsid", goodsId);
        goodsMap.put("goodsnum", goodsNum);
        // gameInfo is a plain String here, so Gson writes it as a quoted value rather than an
        // object.
        goodsMap.put("gameinfo", gameInfo);
        List<Object> goodsList = new ArrayList<>();
        goodsList.add(goodsMap);
        Map<String, Object> params = new HashMap<>();
        params.put("goods", goodsList);
        params.put("version", IGBApplication.sVersionName);

        String goods = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(goods, MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getShopCarService().addCar(requestBody);
    }

    @Override
    public Observable<AddCarBean> updateShopCartInfo(String id, String gameInfo) {
        // id and gameInfo go straight to updateGoodsInfo, with no JSON wrapper and no version
        // field.
        return ServiceBuild.getShopCarService().updateGoodsInfo(id, gameInfo);
    }
}
