/*
 * Forwards each user-information request to the personal center service, reached through
 * ServiceBuild.getPersonalCenterService() on every call, and returns that service's Observable
 * unchanged. Scheduling, subscribing and reading the response are left to the caller. The class
 * keeps no state of its own. modifyData flattens an IGBAccountData into twelve separate arguments
 * in a fixed order.
 */
package com.valvivik.igamebuy.module.user_information;

import com.valvivik.igamebuy.bean.member.MemberNickNameBean;
import com.valvivik.igamebuy.bean.member.MemberPicBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.ModifyUserInfoBean;
import com.valvivik.igamebuy.bean.personal_center.UserInformationBean;
import com.valvivik.igamebuy.module.personal_center.account_setting.bean.IGBAccountData;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBUserInformationM implements IGBUserInformationC.M {
    @Override
    public Observable<UserInformationBean> getIndustry() {
        return ServiceBuild.getPersonalCenterService().getIndustry();
    }

    @Override
    public Observable<CheckLoginBean> checkLogin() {
        return ServiceBuild.getPersonalCenterService().checkLogin();
    }

    @Override
    public Observable<MemberPicBean> getUserPicList() {
        return ServiceBuild.getPersonalCenterService().getMemberPicList();
    }

    @Override
    public Observable<MemberNickNameBean> getMemberNickName() {
        return ServiceBuild.getPersonalCenterService().getMemberNickName();
    }

    @Override
    public Observable<ModifyUserInfoBean> modifyData(IGBAccountData data) {
        // The arguments are passed by position, so their order must match the parameter order of
        // modifyUserInfo. Swapping two fields of the same type would still compile but would send
        // each value under the other field's name.
        return ServiceBuild.getPersonalCenterService().modifyUserInfo(
                data.getNickName(),
                data.getRealName(),
                data.getConsignee(),
                data.getAddress(),
                data.getLineType(),
                data.getLineNo(),
                data.getTelArea(),
                data.getTel(),
                data.getPhoto(),
                data.getSex(),
                data.getBirthday(),
                data.getOccupation()
        );
    }
}
