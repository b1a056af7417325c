/*
 * Goods-screen model that turns caller arguments into requests on the service interfaces from
 * ServiceBuild and returns each resulting Observable unchanged. Most methods pass their arguments
 * straight through. Coupon, order, cart and role-saving calls first build a Gson JSON payload.
 * Order and cart payloads also carry the app version read from IGBApplication.sVersionName. The
 * class keeps no fields, so calls share no state and can be made in any order.
 */
package com.valvivik.igamebuy.module.goods;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.bean.active_item.AwardCardBean;
import com.valvivik.igamebuy.bean.active_item.ListActiveItemBean;
import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.goods.GameInfoCharactersBean;
import com.valvivik.igamebuy.bean.goods.GoodsCouponListBean;
import com.valvivik.igamebuy.bean.goods.GoodsPartnerUrlBean;
import com.valvivik.igamebuy.bean.goods.ListGoodsBean;
import com.valvivik.igamebuy.bean.goods.ProductNoteBottomBean;
import com.valvivik.igamebuy.bean.goods.RelativeGoodsBean;
import com.valvivik.igamebuy.bean.goods.ReserveBean;
import com.valvivik.igamebuy.bean.goods.SupportedGamesBean;
import com.valvivik.igamebuy.bean.order_and_pay.AddOrderBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleAddBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleManageBean;
import com.valvivik.igamebuy.bean.personal_center.stored.UploadImgBean;
import com.valvivik.igamebuy.bean.shop_car.AddCarBean;
import com.valvivik.igamebuy.bean.shop_car.ShopCarListBean;
import com.valvivik.igamebuy.bean.walletpay.AccountBean;
import com.valvivik.igamebuy.bean.walletpay.InitOrderBean;
import com.valvivik.igamebuy.bean.walletpay.NewGoodsListBean;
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

/**
 * Stateless: each method that needs Gson builds its own instance, so concurrent calls share
 * nothing here.
 */
public class IGBGoodsM implements IGBGoodsC.M {

    /**
     * Wraps the id under the key "coupon_recommend_id", not a key named after the parameter. For
     * example, "42" is sent as {"coupon_recommend_id":"42"} in a UTF-8 JSON body.
     */
    @Override
    public Observable<CodeMessageBean> couponReceive(String couponReceiveId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("coupon_recommend_id", couponReceiveId);
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(gson.toJson(hashMap), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getGoodsService().couponReceive(requestBody);
    }

    /**
     * The coupon list comes from the service's getProduct call; the five values are forwarded in
     * the same order they arrive.
     */
    @Override
    public Observable<GoodsCouponListBean> getCouponsList(String goodsId, String channelId, String linkType, String decorationId, String deviceId) {
        return ServiceBuild.getGoodsService().getProduct(goodsId, channelId, linkType, decorationId, deviceId);
    }

    @Override
    public Observable<UploadImgBean> uploadImage(String filePath) {
        return ServiceBuild.getStoredService().uploadImgApi(filePath);
    }

    /**
     * One of three numbered account-id variants (8, 9, 10). All three take identical arguments and
     * differ only in the service method they call.
     */
    @Override
    public Observable<RoleBean10> getRoleApi10(String cook, String info, String game_id, String area_id, String device) {
        return ServiceBuild.getWalletPayService().accountIdApi10(cook, info, game_id, area_id, device);
    }

    @Override
    public Observable<RoleBean9> getRoleApi9(String cook, String info, String game_id, String area_id, String device) {
        return ServiceBuild.getWalletPayService().accountIdApi9(cook, info, game_id, area_id, device);
    }

    @Override
    public Observable<RoleDataBean> roleDataApi(String cook, String info, String game_id, String area_id, String role_id, String order_amount, String device) {
        return ServiceBuild.getWalletPayService().roleDataApi(cook, info, game_id, area_id, role_id, order_amount, device);
    }

    @Override
    public Observable<RoleInfoBean> getWalletRoleInfoApi(String cook, String info, String ids, String device) {
        return ServiceBuild.getWalletPayService().roleInfoApi(cook, info, ids, device);
    }

    @Override
    public Observable<ServerListPayBean> serverListPayApi(String game_id, String isWallet, String device) {
        return ServiceBuild.getWalletPayService().serverListPayApi(game_id, isWallet, device);
    }

    @Override
    public Observable<RoleGoodsBean> roleGoodsApi(String game_id, String area_id, String device) {
        return ServiceBuild.getWalletPayService().roleGoodsApi(game_id, area_id, device);
    }

    /**
     * Same service name as roleGoodsApi but the overload with a trailing roleName, so the role
     * name narrows the same request.
     */
    @Override
    public Observable<RoleGoodsBean> roleGoodsRoleNameApi(String game_id, String area_id, String device, String roleName) {
        return ServiceBuild.getWalletPayService().roleGoodsApi(game_id, area_id, device, roleName);
    }

    @Override
    public Observable<NewGoodsListBean> listGoodsPayApi(String goods_id, String game_id, String area_id, String device) {
        return ServiceBuild.getGoodsService().listGoodsPayApi(goods_id, game_id, area_id, device);
    }

    /**
     * The service receives area_name as its fourth argument and game_id as its fifth, the reverse
     * of this method's parameter order. Any change to either signature must keep that mapping.
     */
    @Override
    public Observable<InitOrderBean> initOrderApi(String openid, String goods_id, String goods_num, String game_id, String area_name, String role_id, String role_name, String img_url, String device, String devicetype) {
        return ServiceBuild.getWalletPayService().initOrderApi(openid, goods_id, goods_num, area_name, game_id, role_id, role_name, img_url, device, devicetype);
    }

    /**
     * A null game name is replaced with an empty string, so the service never receives null for
     * that argument.
     */
    @Override
    public Observable<ListGoodsBean> listGoodsDescApi(String id, String game_naem) {
        return ServiceBuild.getGoodsService().listGoodsApi(id, game_naem == null ? "" : game_naem);
    }

    @Override
    public Observable<ServerListAllBean> serverListAllApi(String cook, String info, String device) {
        return ServiceBuild.getWalletPayService().serverListApi(cook, info, device);
    }

    @Override
    public Observable<RelativeGoodsBean> relativeGoodsApi(String id) {
        return ServiceBuild.getGoodsService().relativeGoodsApi(id);
    }

    @Override
    public Observable<SupportedGamesBean> supportedGamesApi(String id) {
        return ServiceBuild.getGoodsService().supportedGamesApi(id);
    }

    @Override
    public Observable<ServerListBean> serverListApi(String info, String ids, String device) {
        return ServiceBuild.getWalletPayService().listServerApi(info, ids, device);
    }

    @Override
    public Observable<AccountBean> getRoleApi(String info, String game_id, String area_id, String device) {
        return ServiceBuild.getWalletPayService().accountApi(info, game_id, area_id, device);
    }

    @Override
    public Observable<ServerBean> getServerApi(String info, String game_id, String area_id, String devic) {
        return ServiceBuild.getWalletPayService().serverApi(info, game_id, area_id, devic);
    }

    /**
     * Account-id variant 8, with the same argument list as getRoleApi9 and getRoleApi10.
     */
    @Override
    public Observable<RoleBean8> role8Pai(String cook, String info, String game_id, String area_id, String device) {
        return ServiceBuild.getWalletPayService().accountIdApi8(cook, info, game_id, area_id, device);
    }

    @Override
    public Observable<CodeMessageBean> gameInfoConfirm(String gameName, String jsonString) {
        return ServiceBuild.getOrderAndPayService().gameInfoConfirm(gameName, jsonString);
    }

    @Override
    public Observable<GameInfoCharactersBean> getGameInfoCharacters(String gameName, String gameId) {
        return ServiceBuild.getGoodsService().getGameInfoCharacters(gameName, gameId);
    }

    @Override
    public Observable<ReserveBean> articleGameRoleApi(String articleId, String gameId) {
        return ServiceBuild.getGoodsService().articleGameRole(articleId, gameId);
    }

    @Override
    public Observable<ProductNoteBottomBean> getProductNoteBottom() {
        return ServiceBuild.getGoodsService().productNoteBottomApi();
    }

    /**
     * Builds a one-item goods list. userGameInfo is first turned into a JSON string, and the list
     * is then serialized again. The game info therefore reaches the server as an escaped string
     * inside the outer JSON, e.g. "{\"a\":1}", rather than as a nested object.
     */
    @Override
    public Observable<AddOrderBean> addOrderApi(String goodsId, int requestGoodsNum, UserGameInfo userGameInfo, String giftPackImageUrl) {
        List<GoodsInfoBO> goodsInfoBOList = new ArrayList<>();
        Gson gson = new Gson();
        goodsInfoBOList.add(new GoodsInfoBO(goodsId, requestGoodsNum, gson.toJson(userGameInfo), giftPackImageUrl));
        // The serialized list is passed as a String argument along with the app version, not as a
        // JSON RequestBody like the cart calls.
        return ServiceBuild.getOrderAndPayService().addOrderApi(gson.toJson(goodsInfoBOList), IGBApplication.sVersionName);
    }

    /**
     * Delegates to the four-argument overload with a null roleJson, so both paths build the same
     * single-item list.
     */
    @Override
    public Observable<AddOrderBean> addVirtuallyGoodsOrderApi(String goodsId, int requestGoodsNum, String gameName) {
        return addVirtuallyGoodsOrderApi(goodsId, requestGoodsNum, gameName, null);
    }

    @Override
    public Observable<AddOrderBean> addVirtuallyGoodsOrderApi(String goodsId, int requestGoodsNum, String gameName, String roleJson) {
        List<GoodsInfoBO> goodsInfoBOList = new ArrayList<>();
        Gson gson = new Gson();
        // Uses the five-argument GoodsInfoBO constructor. The game name goes in the third slot and
        // null in the fourth, where addOrderApi passes the game info JSON and the image URL
        // through a different constructor.
        goodsInfoBOList.add(new GoodsInfoBO(goodsId, requestGoodsNum, gameName, null, roleJson));
        return ServiceBuild.getOrderAndPayService().addOrderApi(gson.toJson(goodsInfoBOList), IGBApplication.sVersionName);
    }

    /**
     * Produces a body shaped {"goods":[{goodsid, goodsnum, gameinfo, giftPackImageUrl}],
     * "version":...}. The cart endpoint takes a list, so a single item is still wrapped in a
     * one-element array.
     */
    @Override
    public Observable<AddCarBean> addpatchShopCarApi(String goodsId, int requestGoodsNum, UserGameInfo userGameInfo, String giftPackImageUrl) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsid", goodsId);
        map.put("goodsnum", requestGoodsNum);
        // The UserGameInfo object is put into the map as-is, so Gson writes it as a nested JSON
        // object. This differs from addOrderApi, which sends game info as a string.
        map.put("gameinfo", userGameInfo);
        map.put("giftPackImageUrl", giftPackImageUrl);

        List<Map<String, Object>> info = new ArrayList<Map<String, Object>>();
        info.add(map);

        Map<String, Object> mapJson = new HashMap<String, Object>();
        mapJson.put("goods", info);
        // The version is added at the top level beside the goods array, not inside each item.
        mapJson.put("version", IGBApplication.sVersionName);

        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(gson.toJson(mapJson), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getShopCarService().addCar(requestBody);
    }


    /**
     * Same body shape as addpatchShopCarApi but without giftPackImageUrl. Here gameinfo is already
     * a String, so it is written as a JSON string value rather than a nested object.
     */
    @Override
    public Observable<AddCarBean> addVirtuallyGoodsShopCarApi(String goodsId, int requestGoodsNum, String userGameInfo) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsid", goodsId);
        map.put("goodsnum", requestGoodsNum);
        map.put("gameinfo", userGameInfo);

        List<Map<String, Object>> info = new ArrayList<Map<String, Object>>();
        info.add(map);

        Map<String, Object> mapJson = new HashMap<String, Object>();
        mapJson.put("goods", info);
        mapJson.put("version", IGBApplication.sVersionName);

        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(gson.toJson(mapJson), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getShopCarService().addCar(requestBody);
    }

    @Override
    public Observable<CheckLoginBean> checkLogin() {
        return ServiceBuild.getPersonalCenterService().checkLogin();
    }

    /**
     * Serializes userGameInfo to a string before placing it under "game_info", so the outer body
     * holds it as an escaped string. role_type is written as a JSON number because it is stored as
     * an Integer in the Object map.
     */
    @Override
    public Observable<GameRoleAddBean> saveRole(String articleId, String gameName, String id, int roleType, UserGameInfo userGameInfo) {
        Gson gson = new Gson();
        String gameInfo = gson.toJson(userGameInfo);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("role_type", roleType);
        hashMap.put("article_id", articleId);
        hashMap.put("game_name", gameName);
        hashMap.put("game_info", gameInfo);
        // The map is serialized once more into the UTF-8 JSON request body for addRoleInfo.
        RequestBody requestBody = RequestBody.create(gson.toJson(hashMap), MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getPersonalCenterService().addRoleInfo(requestBody);
    }

    @Override
    public Observable<ListActiveItemBean> getActiveItemList(String articleId) {
        return ServiceBuild.getActiveArticleService().listActiveItemApi(articleId);
    }

    /**
     * The numeric item id and the game id are forwarded unchanged to the active-article service.
     */
    @Override
    public Observable<AwardCardBean> awardActiveItem(long id, String GameID) {
        return ServiceBuild.getActiveArticleService().awardCardApi(id, GameID);
    }

    /**
     * Unlike the String ids elsewhere in this class, the goods id is an int here.
     */
    @Override
    public Observable<GoodsPartnerUrlBean> getGoodsPartnerUrl(int goodsId) {
        return ServiceBuild.getActiveArticleService().getWalletGoodsUrlApi(goodsId);
    }

    @Override
    public Observable<ShopCarListBean> getShopCarList() {
        return ServiceBuild.getShopCarService().getCarList();
    }

    /**
     * Role info is looked up by game name alone.
     */
    @Override
    public Observable<GameRoleManageBean> getRoleInfo(String gameName) {
        return ServiceBuild.getPersonalCenterService().getRoleInfo(gameName);
    }
}
