/*
 * Turns role requests into JSON bodies and passes them, along with the goods query, to the service
 * interfaces from ServiceBuild.
 */
package com.valvivik.igamebuy.module.personal_center.role_manage;

import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleAddBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleDeleteBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleManageBean;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @ClassName IGBRoleManageM
 * @Description Model
 */
public class IGBRoleManageM implements IGBRoleManageC.M {

    @Override
    public Observable<GameRoleManageBean> getGameRoleInfo() {
        // There is no body and no argument; the server response is returned unchanged.
        return ServiceBuild.getPersonalCenterService().getRoleInfo();
    }

    @Override
    public Observable<GameRoleDeleteBean> deleteGameRoleInfo(int id, int role_type) {
        // Both values stay numbers in the JSON, as in {"id":17,"role_type":1}, with the key order
        // left to HashMap.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("role_type", role_type);
        String jsonMap = new Gson().toJson(map);
        // The body is labelled as UTF-8 JSON, matching the string Gson produced.
        RequestBody body = RequestBody.create(jsonMap, MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getPersonalCenterService().deleteRoleInfo(body);
    }

    @Override
    public Observable<GameRoleAddBean> addOrUpdateGameRoleInfo(String id,
                                                               String article_id,
                                                               String game_name,
                                                               int role_type,
                                                               UserGameInfo userGameInfo) {
        // id        role_type    game_info    article_id   game_name
        String gson = new Gson().toJson(userGameInfo);
        // userGameInfo is serialized first and stored as a string, so game_info arrives as a JSON
        // string that holds JSON, not as a nested object.
        Map<String, Object> map = new HashMap<>();
        // For a new role the empty id is sent unchanged as "".
        map.put("id", id);
        map.put("article_id", article_id);
        map.put("role_type", role_type);
        map.put("game_name", game_name);
        map.put("game_info", gson);
        String jsonMap = new Gson().toJson(map);
        RequestBody body = RequestBody.create(jsonMap, MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getPersonalCenterService().addRoleInfo(body);
    }

    @Override
    public Observable<MemberCommodityBean> getRoleManageGoods(String game_id) {
        // Only game_id varies between calls; every other argument is a fixed literal passed as-is.
        return ServiceBuild.getHomeService().commodityListApi(game_id, "0", "14", "37", "1", "5", "pv");
    }
}
