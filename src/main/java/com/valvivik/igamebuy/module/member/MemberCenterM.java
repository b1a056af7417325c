/*
 * Implements the member-center model by handing each call to a service taken from ServiceBuild and
 * returning that service's Observable. The method adds no subscription, threading or error
 * handling. The read calls take no input. The two write calls, claimCoupon and chooseArea, first
 * put their arguments into a HashMap and turn it into a JSON request body with Gson.
 */
package com.valvivik.igamebuy.module.member;

import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.member.MemberBenefitBean;
import com.valvivik.igamebuy.bean.member.MemberCashBean;
import com.valvivik.igamebuy.bean.member.RewardBean;
import com.valvivik.igamebuy.bean.member_center.CurrentUserLevelBean;
import com.valvivik.igamebuy.bean.member_center.MemberLevelListBean;
import com.valvivik.igamebuy.module.goods.business_object.ContactsInfo;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MemberCenterM implements MemberCenterC.M {

    @Override
    public Observable<MemberCashBean> getComprehensiveInfo() {
        // Member cash and benefits come from the personal-center service, while the level calls
        // below use the member service.
        return ServiceBuild.getPersonalCenterService()
                .getMemberCash();
    }

    @Override
    public Observable<CurrentUserLevelBean> getCurrentUserLevel() {
        return ServiceBuild.getMemberService()
                .currentUserLevelApi();
    }

    @Override
    public Observable<MemberLevelListBean> getMemberLevelList() {
        return ServiceBuild.getMemberService()
                .memberLevelListApi();
    }

    @Override
    public Observable<MemberBenefitBean> getMemberBenefits() {
        return ServiceBuild.getPersonalCenterService()
                .getCurrentMemberBenefit();
    }

    @Override
    public Observable<RewardBean> claimCoupon(int reward_id, ContactsInfo contacts_info) {
        // The keys here are the JSON field names of the request body.
        Map<String, Object> map = new HashMap<>();
        map.put("reward_id", reward_id); // rewardId
        // When contacts_info is null the key is left out, so the body holds only reward_id, for
        // example {"reward_id":12}.
        if (contacts_info != null) {
            map.put("contacts_info", contacts_info);
        }
        // Gson serializes the ContactsInfo fields as a nested JSON object, and the body is sent
        // with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        return ServiceBuild.getPersonalCenterService().receiveReward(body);
    }

    @Override
    public Observable<GetAreaBean> getAreaList() {
        return ServiceBuild.getHomeService().getArea();
    }

    @Override
    public Observable<CodeMessageBean> chooseArea(String choose_area_code, String area_code) {
        Map<String, Object> map = new HashMap<>();
        // Both codes are put in under their own keys, so map order does not matter; a null code is
        // passed to Gson as is.
        map.put("choose_area_code", choose_area_code);
        map.put("area_code", area_code);
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        // The receiving service method takes the prebuilt body, not separate fields.
        return ServiceBuild.getPersonalCenterService().chooseArea(body);
    }
}
