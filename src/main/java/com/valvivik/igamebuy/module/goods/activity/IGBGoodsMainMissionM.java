/*
 * Implements the main-mission model by forwarding each call to a service obtained from
 * ServiceBuild: the area list comes from the login service and the other three calls go to the
 * goods service. Only sgPointReward builds its own request, a JSON body; the others pass their
 * string arguments straight through. Every method returns the service's Observable as is, so
 * threading and subscription are left to the caller.
 */
package com.valvivik.igamebuy.module.goods.activity;

import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.goods.SGActivityInfoGoodsBean;
import com.valvivik.igamebuy.bean.goods.UserPayDataBean;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.module.goods.business_object.ContactsInfo;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IGBGoodsMainMissionM implements IGBGoodsMainMissionC.Model{
    @Override
    public Observable<AreaBean> getAreaList() {
        return ServiceBuild.getLoginService().getAreaApi();
    }

    @Override
    public Observable<CodeMessageBean> sgPointReward(String mActID, String areaCode, ContactsInfo contactsInfo, String mRoleID) {
        // contacts_info is put into the map only when contactsInfo is non-null; otherwise the key
        // is absent. The other three keys are sent in both cases.
        Map<String, Object> map = new HashMap<>();
        if (contactsInfo != null) {
            map.put("act_item_id", mActID);
            map.put("area_code", areaCode);
            map.put("contacts_info", contactsInfo);
            map.put("roleid", mRoleID);
        } else {
            map.put("act_item_id", mActID);
            map.put("area_code", areaCode);
            map.put("roleid", mRoleID);
        }
        // Gson serializes contactsInfo by its fields into a nested object. Without it the body has
        // three keys, for example act_item_id "5", area_code "A1" and roleid "r9", in HashMap
        // order.
        Gson gson = new Gson();
        // The body is sent as JSON, with the media type declaring UTF-8.
        RequestBody requestBody = RequestBody.create(gson.toJson(map),MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getGoodsService().sgPointReward(requestBody);
    }

    @Override
    public Observable<UserPayDataBean> sgUserPayData(String mRoleID, String areaCode) {
        // The role id and area code go to the service as two separate arguments, in this order.
        return ServiceBuild.getGoodsService().sgUserPayData(mRoleID,areaCode);
    }

    @Override
    public Observable<SGActivityInfoGoodsBean> getSGPointInfo(String mActID, String areaCode) {
        return ServiceBuild.getGoodsService().sgPointInfoApi(mActID,areaCode);
    }
}
