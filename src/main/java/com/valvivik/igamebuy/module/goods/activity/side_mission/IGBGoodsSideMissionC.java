/*
 * Declares the three sides of the side-mission MVP split. M issues network requests as RxJava
 * Observables of response beans, P is what the activity calls, and V is what the activity
 * implements to receive results as business objects or messages.
 */
package com.valvivik.igamebuy.module.goods.activity.side_mission;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.goods.InviteCodeBean;
import com.valvivik.igamebuy.bean.goods.SGActivityInfoGoodsBean;
import com.valvivik.igamebuy.bean.goods.UserPayDataBean;
import com.valvivik.igamebuy.module.goods.business_object.ContactsInfo;
import com.valvivik.igamebuy.module.goods.business_object.SGSideMissionBO;
import com.valvivik.igamebuy.module.goods.business_object.UserPayDataBO;

import io.reactivex.Observable;

import java.util.List;

/***
 * 支线任务契约层
 */
public interface IGBGoodsSideMissionC {

    /**
     * Returns Observables of raw response beans without subscribing; IGBGoodsSideMissionM
     * implements it.
     */
    interface M {
        /**
         * 用户在游戏的角色列表API
         */
        Observable<UserPayDataBean> sgUserPayData(String area_code, String actId);

        /**
         * 周边玩法领取任务
         *
         * @param taskChainId
         * @param contactsInfo
         * @return
         */
        Observable<CodeMessageBean> sgPointReward(String taskChainId, String area_code, ContactsInfo contactsInfo, String roleId);

        /**
         * 用户在游戏的积分API
         */
        Observable<SGActivityInfoGoodsBean> getSGPointInfo(String sideActId, String roleId);

        /**
         * 周边玩法的生成邀请码API
         */
        Observable<InviteCodeBean> sgInviteCode(String taskTitle, String actId, String taskChainId);
    }

    /**
     * Every method returns nothing and outcomes come back on V. The activity passes an empty
     * roleId to getSGSIDEPointInfo when no role is known, and passes null for contactsInfo when
     * claiming.
     */
    interface P {
        /**
         * 用户在游戏的积分API
         */
        void getSGSIDEPointInfo(String sideActId, String roleId);

        /**
         * 获取用户在游戏的角色列表数据
         */
        void sgUserPayData(String area_code, String actId);

        /**
         * 周边玩法领取任务
         *
         * @param taskChainId
         * @param contactsInfo
         */
        void sgPointReward(String taskChainId, String area_code, ContactsInfo contactsInfo, String roleId);

        /**
         * 周边玩法的生成邀请码API
         */
        void sgInviteCode(String taskTitle, String actId, String taskChainId, String area_code);
    }

    /**
     * Success and failure callbacks implemented by the activity. Each failure carries a message
     * string except getSGSideMissionInfoFail, which takes none. Successes receive business objects
     * such as UserPayDataBO rather than the beans M returns.
     */
    interface V extends BaseMVPView {
        /**
         * 用户在游戏的角色列表API成功
         */
        void getSGUserPayDataSuccess(List<UserPayDataBO> userPayDataBOList);

        /**
         * 用户在游戏的角色列表API失败
         */
        void getSGUserPayDataFail(String message);

        /**
         * 周边玩法领取任务成功回调
         */
        void sgPointRewardSuccess();

        /**
         * 周边玩法领取任务失败回调
         */
        void sgPointRewardFail(String msg);

        /**
         * 获取游戏活动成功回调
         */
        void getSGSideMissionInfoSuccess(List<SGSideMissionBO> sgSideMissionBOList);

        /**
         * 获取游戏活动失败回调
         */
        void getSGSideMissionInfoFail();

        /**
         * 周边玩法的生成邀请码成功回调
         */
        void sgInviteCodeSuccess(String taskTitle, String actId, String inviteCode);

        /**
         * 周边玩法的生成邀请码失败回调
         */
        void sgInviteCodeFail(String msg);
    }
}
