/*
 * Builds the network calls for the physical goods screen through ServiceBuild services and returns
 * each as an Observable for the presenter to subscribe to. The read calls pass their arguments
 * straight through. The cart and order calls first serialize the goods id, quantity, game info and
 * image URL to JSON with Gson.
 */
package com.valvivik.igamebuy.module.physical_goods;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.bean.goods.ListGoodsBean;
import com.valvivik.igamebuy.bean.order_and_pay.AddOrderBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.shop_car.AddCarBean;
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

public class PhysicalGoodsM implements PhysicalGoodsC.M {

    @Override
    public Observable<ListGoodsBean> getPhysicalGoodsDetailInfo(String goodsId) {
        return ServiceBuild.getGoodsService().listGoodsApi(goodsId, "");
    }

    @Override
    public Observable<CheckLoginBean> checkLogin() {
        return ServiceBuild.getPersonalCenterService().checkLogin();
    }

    @Override
    public Observable<ShopCarListBean> getShopCarList() {
        return ServiceBuild.getShopCarService().getCarList();
    }

    @Override
    public Observable<AddCarBean> addPatchShopCarApi(String id, int num, UserGameInfo userGameInfo, String imgUrl) {

        // The resulting body is {"goods":[{"goodsid":..., "goodsnum":..., "gameinfo":{...},
        // "giftPackImageUrl":...}]}, a one-item list with the game info nested as a JSON object.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("goodsid", id);
        params.put("goodsnum", num);
        params.put("gameinfo", userGameInfo);
        params.put("giftPackImageUrl", imgUrl);

        List<Map<String, Object>> list = new ArrayList<>();
        list.add(params);

        Map<String, Object> bodyparams = new HashMap<String, Object>();
        bodyparams.put("goods", list);

        // Sent as a raw JSON request body with an explicit UTF-8 content type rather than as form
        // fields.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(bodyparams), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getShopCarService().addCar(requestBody);
    }

    @Override
    public Observable<AddOrderBean> addOrderApi(String id, int num, UserGameInfo userGameInfo, String imgUrl) {

        List<GoodsInfoBO> list = new ArrayList<>();
        // The game info is turned into a JSON string before it is handed to GoodsInfoBO, and the
        // list is then serialized as a whole, unlike addPatchShopCarApi, which puts the object
        // directly into its map.
        list.add(new GoodsInfoBO(id, num, new Gson().toJson(userGameInfo), imgUrl));
        // The order list is sent as one JSON string argument together with the app's version name.
        return ServiceBuild.getOrderAndPayService().addOrderApi(new Gson().toJson(list), IGBApplication.sVersionName);
    }
}
