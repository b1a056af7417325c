/*
 * Implements the model side of the contract by handing each request to a service obtained from
 * ServiceBuild and returning that service's Observable unchanged. It keeps no state of its own, so
 * calls can come in any order. Most methods pass their arguments straight through; the cart and
 * order methods first build a payload for a single item. The cart payload becomes a JSON request
 * body, while the order payload becomes a JSON string sent together with the app's version name.
 */
package com.valvivik.igamebuy.module.main.fragment.physical_goods;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.bean.goods.ListGoodsBean;
import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.order_and_pay.AddOrderBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.physical.BannerInfoBean;
import com.valvivik.igamebuy.bean.physical.CategoryInfoBean;
import com.valvivik.igamebuy.bean.physical.PreGoodsInfoBean;
import com.valvivik.igamebuy.bean.physical.RecommendedBean;
import com.valvivik.igamebuy.bean.physical.TrackingInfoBean;
import com.valvivik.igamebuy.bean.shop_car.AddCarBean;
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
    public Observable<BannerInfoBean> getBannerInfo() {
        return ServiceBuild.getPhysicalService().getBannerInfo();
    }

    @Override
    public Observable<HotSearchBean> getHotSearch() {
        return ServiceBuild.getHomeService().getHotSearchApi();
    }

    @Override
    public Observable<RecommendedBean> getRecommendedGoods(String goodsId, String gameId,
                                                           String distance, String users) {
        return ServiceBuild.getPhysicalService().getRecommendedGoods(goodsId, gameId, distance, users);
    }

    @Override
    public Observable<PreGoodsInfoBean> getPreGoodsInfo(String productId, String OsVersion, String deviceId) {
        return ServiceBuild.getPhysicalService().getPreGoodsInfo(productId, OsVersion, deviceId);
    }

    @Override
    public Observable<TrackingInfoBean> getTrackingInfo(String orderNum) {
        return ServiceBuild.getPhysicalService().getTrackingInfo(orderNum);
    }

    @Override
    public Observable<CategoryInfoBean> getCategoryList() {
        return ServiceBuild.getPhysicalService().getCategoryListInfo();
    }

    @Override
    public Observable<MemberCommodityBean> getGoodsList(int categoryId) {
        // Only the category varies between calls; every other argument is a fixed literal. A
        // categoryId of 7, for example, is sent as the string "7" alongside the same "", "0",
        // "14", "1", "20" and "pv" each time.
        return ServiceBuild.getHomeService().commodityListApi("",
                "0", "14", categoryId + "", "1", "20", "pv");
    }

    @Override
    public Observable<ListGoodsBean> getPhysicalGoodsDetailInfo(String ordernum) {
        return ServiceBuild.getGoodsService().listGoodsApi(ordernum, "");
    }

    @Override
    public Observable<CheckLoginBean> checkLogin() {
        return ServiceBuild.getPersonalCenterService().checkLogin();
    }

    @Override
    public Observable<AddCarBean> addPatchShopCarApi(String serviceId, int goodsNum, UserGameInfo userGameInfo, String headUrl) {

        // One cart entry; the UserGameInfo goes in as an object, so Gson writes it as a nested
        // JSON object inside the entry.
        Map<String, Object> item = new HashMap<>();
        item.put("goodsid", serviceId);
        item.put("goodsnum", goodsNum);
        item.put("gameinfo", userGameInfo);

        item.put("giftPackImageUrl", headUrl);

        // The entry is wrapped in a one-element list under the "goods" key, giving
        // {"goods":[{...}]} once serialized.
        List<Map<String, Object>> temList = new ArrayList<>();

        temList.add(item);

        Map<String, Object> baseMap = new HashMap<>();
        baseMap.put("goods", temList);

        // Gson turns the map into JSON text, which is sent as the request body with a UTF-8 JSON
        // media type rather than as form fields.
        RequestBody body = RequestBody.create(new Gson().toJson(baseMap), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getShopCarService().addCar(body);
    }

    @Override
    public Observable<AddOrderBean> addOrderApi(String serviceId, int goodsNum, UserGameInfo userGameInfo, String headUrl) {
        List<GoodsInfoBO> goodsInfoBOList = new ArrayList<>();
        // Here the game info is serialized to JSON text before it reaches GoodsInfoBO, unlike the
        // cart request, which embeds the object itself.
        goodsInfoBOList.add(new GoodsInfoBO(serviceId, goodsNum, new Gson().toJson(userGameInfo), headUrl));

        // The whole one-element list is serialized to a single JSON string and passed alongside
        // the version name kept on IGBApplication.
        return ServiceBuild.getOrderAndPayService().addOrderApi(new Gson().toJson(goodsInfoBOList), IGBApplication.sVersionName);
    }
}
