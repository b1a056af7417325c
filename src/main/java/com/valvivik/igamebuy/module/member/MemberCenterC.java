/*
 * Declares the member-center contract as three nested interfaces: V receives results on the screen
 * side, P holds the actions the screen triggers, and M lists the network calls, each returning an
 * RxJava Observable. Several P actions mirror an M call with the same inputs, and several V
 * callbacks deliver results in the app's own model types (MemberCardData, BenefitSection,
 * BenefitItem, ChooseAreaBO) rather than the network beans M returns. Implementers of P must match
 * chooseArea arguments by name, because the two chooseArea signatures list their area codes in
 * opposite order.
 */
package com.valvivik.igamebuy.module.member;

import android.content.Context;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.member.MemberBenefitBean;
import com.valvivik.igamebuy.bean.member.MemberCashBean;
import com.valvivik.igamebuy.bean.member.RewardBean;
import com.valvivik.igamebuy.bean.member_center.CurrentUserLevelBean;
import com.valvivik.igamebuy.bean.member_center.MemberLevelListBean;
import com.valvivik.igamebuy.module.goods.business_object.ContactsInfo;
import com.valvivik.igamebuy.module.member.model.BenefitItem;
import com.valvivik.igamebuy.module.member.model.BenefitSection;
import com.valvivik.igamebuy.module.member.model.MemberCardData;
import com.valvivik.igamebuy.module.member.model.MemberCashBeanBO;
import com.valvivik.igamebuy.module.personal_center.account_setting.bo.ChooseAreaBO;

import io.reactivex.Observable;

import java.util.List;

/**
 * 会员中心 - MVP 契约类
 */
public interface MemberCenterC {

    /**
     * View 层接口
     */
    interface V extends BaseMVPView {
        /**
         * 显示错误/返回信息
         */
        void showToast(String message);
        /**
         * Shows a message in a dialog, separate from the plain toast above.
         */
        void showVirtualDialog(String msg);
        /**
         * 加载会员等级数据
         *
         * @param memberLevelList 会员等级列表
         * @param currentLevel    当前登录用户等级
         */
        void onLoadMemberLevels(List<MemberCardData> memberLevelList, int currentLevel);

        /**
         * 加载权益数据（支持多级数据结构）
         *
         * @param benefitSectionList 权益列表
         */
        void onLoadBenefitSections(List<BenefitSection> benefitSectionList, int currentLevel);

        /**
         * Delivers a flat list of benefit items, unlike the sectioned list above.
         */
        void onLoadAllBenefits(List<BenefitItem> benefits);

        /**
         * Receives only the count of benefits the user owns, as a plain int.
         */
        void onOwnedBenefitsCount(int ownedBenefitsCount);

        /**
         * Takes the same inputs as onLoadBenefitSections; the name indicates the new sections are
         * applied as a diff against the ones already shown.
         */
        void updateBenefitSectionsWithDiff(List<BenefitSection> benefitList, int currentLevel);

        /**
         * Despite its name, this returns a Context, not a view object.
         */
        Context getView();

        /**
         * Result callback for P.getLevelChangeInfo, carrying a MemberCashBeanBO rather than the
         * raw MemberCashBean from M.
         */
        void getLevelChangeSuccess(MemberCashBeanBO memberCashBeanBO);
        /**
         * Carries no data; any reward details must be reread by the caller.
         */
        void claimCouponSuccess();

        /**
         * Area choices arrive as ChooseAreaBO objects, not the GetAreaBean that M.getAreaList
         * returns.
         */
        void getAreaListSuccess(List<ChooseAreaBO> chooseAreaBOList);
        void onBenefitsStatusUpdated(List<BenefitItem> benefitItemList);
    }

    /**
     * Presenter 层接口
     */
    interface P {

        /**
         * 加载会员权益数据
         */
        void getUserData();

        /**
         * Pairs with V.getLevelChangeSuccess on the view side.
         */
        void getLevelChangeInfo();

        /**
         * contactsInfo may be null; M.claimCoupon then leaves it out of the request.
         */
        void claimCoupon(int rewardId, ContactsInfo contactsInfo);

        /**
         * The order here is (areaCode, chooseAreaCode), the reverse of M.chooseArea, whose first
         * parameter is the chosen area code.
         */
        void chooseArea(String areaCode,String chooseAreaCode);

        void updateBenefitsStatus(int hasClaimPointFlag);
    }

    /**
     * Model 层接口
     */
    interface M {

        /**
         * Fetches member cash data, which later reaches the view as a MemberCashBeanBO.
         */
        Observable<MemberCashBean> getComprehensiveInfo();
        Observable<CurrentUserLevelBean> getCurrentUserLevel();
        Observable<MemberLevelListBean> getMemberLevelList();
        Observable<MemberBenefitBean> getMemberBenefits();
        /**
         * Posts a claim for one reward and emits a RewardBean.
         */
        Observable<RewardBean> claimCoupon(int reward_id, ContactsInfo contacts_info);
        Observable<GetAreaBean> getAreaList();
        /**
         * The first argument is the chosen area code and the second the area code.
         */
        Observable<CodeMessageBean> chooseArea(String choose_area_code, String area_code);
    }
}
