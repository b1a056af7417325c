/*
 * Implements the Mine screen's model. Each request is handed to a service from ServiceBuild, and
 * that service's Observable is returned as is, with no state kept between calls. Most methods are
 * one-line delegations. chooseArea and receiveReward instead build a HashMap, serialize it to JSON
 * with a new Gson instance, and wrap it as an OkHttp RequestBody of type application/json with
 * charset UTF-8. The services come from four getters: home, personal center, member and login.
 */
package com.valvivik.igamebuy.module.main.fragment.mine;

import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.bean.login.LogoutBean;
import com.valvivik.igamebuy.bean.member.MemberBenefitBean;
import com.valvivik.igamebuy.bean.member.MemberCashBean;
import com.valvivik.igamebuy.bean.member.RewardBean;
import com.valvivik.igamebuy.bean.member_center.CurrentUserLevelBean;
import com.valvivik.igamebuy.bean.member_center.MemberLevelListBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.ListOrderBean;
import com.valvivik.igamebuy.bean.personal_center.MyCountListBean;
import com.valvivik.igamebuy.module.goods.business_object.ContactsInfo;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineM implements MineC.Model {

    @Override
    public Observable<GetAreaBean> getChooseAreaList() {
        return ServiceBuild.getHomeService().getArea();
    }

    @Override
    public Observable<CodeMessageBean> chooseArea(String chooseAreaCode, String areaCode) {
        // The two arguments go under the keys choose_area_code and area_code, so their order in
        // the call decides which key gets which value.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("choose_area_code",chooseAreaCode);
        stringObjectHashMap.put("area_code",areaCode);
        String stringObjectHashMapJ = new Gson().toJson(stringObjectHashMap);
        // OkHttp encodes the JSON string with the charset named in the media type, here UTF-8.
        final RequestBody body = RequestBody.create(stringObjectHashMapJ, MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getPersonalCenterService().chooseArea(body);
    }

    @Override
    public Observable<MemberLevelListBean> getMemberLevelList() {
        return ServiceBuild.getMemberService().memberLevelListApi();
    }

    @Override
    public Observable<AreaBean> getAreaList() {
        return ServiceBuild.getLoginService().getAreaApi();
    }

    @Override
    public Observable<RewardBean> receiveReward(int rewardId, ContactsInfo contacts) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        // rewardId is boxed to an Integer, so Gson writes it as a JSON number, for example
        // {"reward_id":5}.
        stringObjectHashMap.put("reward_id",rewardId);
        // contacts_info is added only when contacts is not null, so a reward without contact data
        // sends just reward_id. When present, Gson serializes the ContactsInfo fields as a nested
        // JSON object.
        if (contacts != null) {
            stringObjectHashMap.put("contacts_info",contacts);
        }
        String stringObjectHashMapJ = new Gson().toJson(stringObjectHashMap);
        final RequestBody body = RequestBody.create(stringObjectHashMapJ, MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getPersonalCenterService().receiveReward(body);
    }

    @Override
    public Observable<MemberCashBean> getMemberCash() {
        return ServiceBuild.getPersonalCenterService().getMemberCash();
    }

    @Override
    public Observable<MemberBenefitBean> getCurrentMemberBenefit() {
        return ServiceBuild.getPersonalCenterService().getCurrentMemberBenefit();
    }

    @Override
    public Observable<CurrentUserLevelBean> getMemberLv() {
        return ServiceBuild.getMemberService().currentUserLevelApi();
    }

    @Override
    public Observable<CheckLoginBean> checkLoginApi() {
        return ServiceBuild.getPersonalCenterService().checkLogin();
    }

    @Override
    public Observable<LogoutBean> logout(String token) {
        // The token goes to logoutApi as a method argument, not inside a JSON body like chooseArea
        // and receiveReward.
        return ServiceBuild.getLoginService().logoutApi(token);
    }

    @Override
    public Observable<MyCountListBean> getMessageCount() {
        return ServiceBuild.getPersonalCenterService().myCountListApi();
    }

    @Override
    public Observable<ListOrderBean> getOrderList(String page, String pagerow, String type, String begintime, String endtime, String keywordSearch) {
        // Arguments pass through in the order received.
        return ServiceBuild.getPersonalCenterService().listOrderApi(page, pagerow, type, begintime, endtime, keywordSearch);

    }
}
