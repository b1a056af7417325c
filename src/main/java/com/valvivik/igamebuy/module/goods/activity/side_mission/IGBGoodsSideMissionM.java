/*
 * Sends the side-mission network requests through the goods service from ServiceBuild and returns
 * its Observables unchanged. The reward claim is the one request that needs local work, packing
 * its fields into a JSON body.
 */
package com.valvivik.igamebuy.module.goods.activity.side_mission;

import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.goods.InviteCodeBean;
import com.valvivik.igamebuy.bean.goods.SGActivityInfoGoodsBean;
import com.valvivik.igamebuy.bean.goods.UserPayDataBean;
import com.valvivik.igamebuy.module.goods.business_object.ContactsInfo;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IGBGoodsSideMissionM implements IGBGoodsSideMissionC.M {
    /**
     * 周边玩法的生成邀请码API
     *
     * @param tid
     * @param apiKey
     */
    @Override
    public Observable<InviteCodeBean> sgInviteCode(String tid, String apiKey, String activityItemId) {
        // Passes the three values through in the order given.
        return ServiceBuild.getGoodsService().sgInviteCode(tid, apiKey, activityItemId);
    }

    /**
     * 周边玩法领取任务
     *
     * @param contactsInfo
     */
    @Override
    public Observable<CodeMessageBean> sgPointReward(String activityItemId, String area_code, ContactsInfo contactsInfo, String roleId) {
        Gson gson = new Gson();
        Map<String, String> params = new HashMap<>();
        String contactsInfoStr;
        // The body keys are act_item_id, area_code and roleid, plus contacts_info only when
        // contactsInfo is non-null; that value is itself a JSON string nested inside the outer
        // JSON.
        if (contactsInfo != null) {
            contactsInfoStr = gson.toJson(contactsInfo);
            params.put("act_item_id", activityItemId);
            params.put("area_code", area_code);
            params.put("contacts_info", contactsInfoStr);
            params.put("roleid", roleId);
        } else {
            params.put("act_item_id", activityItemId);
            params.put("area_code", area_code);
            params.put("roleid", roleId);
        }
        // The map is serialized to one JSON object and sent as a UTF-8 JSON request body.
        String paramStr = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(paramStr, MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getGoodsService().sgPointReward(requestBody);
    }


    /**
     * 用户在游戏的积分API
     */
    @Override
    public Observable<SGActivityInfoGoodsBean> getSGPointInfo(String sideActId, String roleId) {
        // roleId may be an empty string when the user is logged out or has no role.
        return ServiceBuild.getGoodsService().sgPointInfoApi(sideActId, roleId);
    }

    @Override
    public Observable<UserPayDataBean> sgUserPayData(String area_code, String actId) {
        return ServiceBuild.getGoodsService().sgUserPayData(area_code, actId);
    }
}
