/*
 * Declares the Mine screen's contract. Each Model method returns an RxJava Observable of a
 * response bean. The Presenter methods take the matching user inputs and return void. The View
 * methods are the success and fail callbacks for the results. The three interfaces do not match
 * one to one: the Model has checkLoginApi and getOrderList, which have no Presenter counterparts,
 * and the Presenter has getBadgeSize, which has no Model counterpart.
 */
package com.valvivik.igamebuy.module.main.fragment.mine;

import com.valvivik.igamebuy.base.BaseMVPView;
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
import com.valvivik.igamebuy.module.main.business_object.MemberBenefitBO;
import com.valvivik.igamebuy.module.main.business_object.MemberCashBO;
import com.valvivik.igamebuy.module.main.business_object.MemberLevelBO;
import com.valvivik.igamebuy.module.main.business_object.MemberLvInfoBO;
import com.valvivik.igamebuy.module.personal_center.account_setting.bo.ChooseAreaBO;

import io.reactivex.Observable;

import java.util.List;

public interface MineC {
    /**
     * Callbacks come in Success/Fail pairs. The exceptions are getAreaListSuccess,
     * getChooseAreaListSuccess, setBadgeSize and getMemberLevelListSuccess, which have no fail
     * counterpart.
     */
    interface View extends BaseMVPView {
        void getAreaListSuccess(List<AreaBean.DataBean> dataBean);

        void receiveRewardSuccess(RewardBean rewardBean);

        void receiveRewardFail(String msg);

        void getMemberCashSuccess(MemberCashBO memberCashBO);

        void getMemberCashFail(String msg);

        /**
         * Receives the current level and the maximum level together with the converted benefit
         * list.
         */
        void getCurrentMemberBenefitSuccess(int level, int max_level, List<MemberBenefitBO> dataBeans);

        void getCurrentMemberBenefitFail(String msg);



        void getChooseAreaListSuccess(List<ChooseAreaBO> data);

        void chooseAreaSuccess(String msg);

        void chooseAreaFail(String msg);

        void setBadgeSize(String title, int size);

        void getMemberLvSuccess(MemberLvInfoBO memberLv);

        void getMemberLvFail(String msg);

        void getMessageCountSuccess(MyCountListBean data);

        /**
         * Unlike the other fail callbacks, this one takes no message.
         */
        void getMessageCountFail();

        void getMemberLevelListSuccess(MemberLvInfoBO currentLvInfo, List<MemberLevelBO> levelList);


        void checkLoginSuccess(CheckLoginBean body);

        void checkLoginFail(String code, String msg);

        void logoutSuccess(String msg);

        void logoutFail(String msg);
    }
    interface Model {
        Observable<CurrentUserLevelBean> getMemberLv();
        Observable<AreaBean> getAreaList();
        Observable<GetAreaBean> getChooseAreaList();
        Observable<MemberBenefitBean> getCurrentMemberBenefit();
        Observable<MemberCashBean> getMemberCash();
        /**
         * contacts may be null, in which case MineM leaves it out of the request body.
         */
        Observable<RewardBean> receiveReward(int rewardId, ContactsInfo contacts);
        /**
         * MineM sends chooseAreaCode under the JSON key choose_area_code and areaCode under
         * area_code, so swapping the arguments sends each value under the other key.
         */
        Observable<CodeMessageBean> chooseArea(String chooseAreaCode,String areaCode);
        Observable<CheckLoginBean> checkLoginApi();
        Observable<MemberLevelListBean> getMemberLevelList();
        /**
         * The token is passed straight to the logout service call.
         */
        Observable<LogoutBean> logout(String token);
        Observable<MyCountListBean> getMessageCount();
        /**
         * MineM forwards these six parameters by position to listOrderApi. Callers must follow the
         * order declared here.
         */
        Observable<ListOrderBean> getOrderList(String page, String pagerow, String type, String begintime, String endtime, String keywordSearch);
    }
    /**
     * Every Presenter method returns void.
     */
    interface Presenter {
        void getMemberLv();
        void getAreaList();
        void getChooseAreaList();
        void getCurrentMemberBenefit();
        void getMemberCash();
        void receiveReward(int rewardId, ContactsInfo contacts);
        void chooseArea(String chooseAreaCode,String areaCode);
        void getBadgeSize();
        void getMemberLevelList(MemberLvInfoBO item);

        void logout();

        void getMessageCount();
    }
}
