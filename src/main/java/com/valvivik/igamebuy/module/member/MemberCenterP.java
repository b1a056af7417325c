/*
 * Presenter for the member-center screen that fetches the user's level, the level list, the
 * benefit sections, the level-change notice and the area list, and turns each reply into view
 * models for the view. getUserData stores the current level and updates ThemeManager. It then arms
 * a settlement countdown and loads the level list, which builds the level cards and their progress
 * hints and then loads the benefit sections. A coupon claim reloads those sections.
 * updateBenefitsStatus reuses the benefit list and the current level saved by earlier replies, so
 * it only has effect after getUserData and the level list have both succeeded.
 */
package com.valvivik.igamebuy.module.member;

import android.os.CountDownTimer;
import android.util.Log;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.member.MemberBenefitBean;
import com.valvivik.igamebuy.bean.member.MemberCashBean;
import com.valvivik.igamebuy.bean.member.RewardBean;
import com.valvivik.igamebuy.bean.member_center.CurrentUserLevelBean;
import com.valvivik.igamebuy.bean.member_center.MemberLevelListBean;
import com.valvivik.igamebuy.module.goods.business_object.ContactsInfo;
import com.valvivik.igamebuy.module.member.manager.ThemeManager;
import com.valvivik.igamebuy.module.member.model.BenefitItem;
import com.valvivik.igamebuy.module.member.model.BenefitSection;
import com.valvivik.igamebuy.module.member.model.BenefitStatus;
import com.valvivik.igamebuy.module.member.model.CouponItem;
import com.valvivik.igamebuy.module.member.model.CurrentUserLevel;
import com.valvivik.igamebuy.module.member.model.MemberCardData;
import com.valvivik.igamebuy.module.member.model.MemberCashBeanBO;
import com.valvivik.igamebuy.module.member.model.MemberLevel;
import com.valvivik.igamebuy.module.personal_center.account_setting.bo.ChooseAreaBO;
import com.valvivik.igamebuy.sharepreferences.ChooseAreaCodeSharedPreferences;
import com.valvivik.igamebuy.utils.AmountUtils;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.SimpleTimeCheckerUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every request here follows one pattern: showLoading, subscribe on io with results on main,
 * register the Disposable with the base presenter, treat code "10" or "1000" as success, and
 * dismiss loading in onError or onComplete.
 */
public class MemberCenterP extends BaseMVPPresenter<MemberCenterC.V> implements MemberCenterC.P {

    private static final String TAG = "MemberCenterP";
    private final MemberCenterM mModel;
    /**
     * Holds at most one timer at a time: first the wait until the level period ends, then the
     * 30-second settlement delay that replaces it. cancelCountDown stops whichever one is stored.
     */
    private CountDownTimer countDownTimer;

    /**
     * 會員等級升降級狀態
     */
    protected boolean isStartSettlement = false;
    /**
     * Saved from the last successful getUserData and read later by updateBenefitsStatus. It stays
     * null until the first successful reply.
     */
    private CurrentUserLevel currentUserLevel;
    /**
     * Maps each level id to its benefit ids in reply order, with keys inserted in sorted level
     * order. Levels with an empty or null id list get no entry, and a reload overwrites existing
     * keys rather than clearing the map.
     */
    private final Map<Integer, List<Integer>> levelBenefitOrder = new LinkedHashMap<>();

    /**
     * Copy of the benefits built from the last level-list reply. updateBenefitsStatus recolours
     * these entries without a new request.
     */
    private List<BenefitItem> originBenefitsList = new ArrayList<>();

    protected MemberCenterP(MemberCenterC.V view) {
        super(view);
        mModel = new MemberCenterM();
    }

    @Override
    protected void dispose() {
        // The CountDownTimer is not a Disposable, so the base cleanup does not stop it. Cancelling
        // it here keeps its onFinish from refetching data after the presenter is gone.
        super.dispose();
        cancelCountDown();
    }

    @Override
    protected void start() {
        // Both requests start at once and nothing orders their replies. The level-change notice
        // and the area list are independent of each other.
        getLevelChangeInfo();

        //获取区域列表
        mModel.getAreaList().compose(BaseRx.io4main()).subscribe(new Observer<GetAreaBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(GetAreaBean bean) {
                // Each area entry is copied into a ChooseAreaBO in server order, and the whole
                // list goes to the view in one call.
                if (bean.code.equals("10") || bean.code.equals("1000"))//请求成功
                {
                    ArrayList<ChooseAreaBO> data = new ArrayList<>();
                    for (GetAreaBean.DataBean beans : bean.data) {
                        ChooseAreaBO chooseAreaBO = new ChooseAreaBO(beans.area_name, beans.area_code, beans.icon);
                        data.add(chooseAreaBO);
                    }
                    mView.getAreaListSuccess(data);
                } else//请求失败
                {
                    mView.showToast(bean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "getAreaList,onError: ", e);
                mView.showToast(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getUserData() {
        // Only the first step of a chain. On success this request triggers the level list, and the
        // level list in turn triggers the benefit sections. Each step shows and dismisses its own
        // loading indicator.
        showLoading();
        mModel.getCurrentUserLevel().compose(BaseRx.io4main()).subscribe(new Observer<CurrentUserLevelBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(CurrentUserLevelBean bean) {
                if (bean.code.equals("10") || bean.code.equals("1000"))//请求成功
                {
                    // The level must be stored and the theme set before the count is reported and
                    // the level list is requested, because getMemberLevelList receives this same
                    // object to compute card statuses and hints.
                    currentUserLevel = getCurrentUserLevel(bean.data);
                    ThemeManager.getInstance().setCurrentLevel(MemberLevel.fromLevel(currentUserLevel.getCurrentLevelId()));
                    if (mView != null) {
                        // A null owned-benefit collection is reported to the view as a count of
                        // zero.
                        int hasBenefitCount = (currentUserLevel.getHasBenefits() == null) ? 0 : (currentUserLevel.getHasBenefits().size());
                        mView.onOwnedBenefitsCount(hasBenefitCount);
                    }
                    // Rearms the settlement timer on every successful reply, so a refetch fired by
                    // the timer itself schedules the next cycle.
                    startCountDown(currentUserLevel);
                    getMemberLevelList(currentUserLevel);
                } else //请求失败
                {
                    mView.showToast(bean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "getCurrentUserLevel,onError: ", e);
                mView.showToast(e.getLocalizedMessage());
                disLoading();
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }

    /**
     * Public so the view can stop the timer, and it is also called from dispose. Calling it when
     * no timer exists does nothing.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountDown(CurrentUserLevel userLevel) {
        long currentTime = userLevel.getLevelCurrentTimestamp();
        long endTime = userLevel.getLevelEndTimestamp();
        // Set immediately from the reply, so a user whose period end is already at or before the
        // server's current time is marked as settling without any timer running.
        isStartSettlement = currentTime >= endTime;
        int timeStatus = SimpleTimeCheckerUtil.getTimeStatus(currentTime, endTime);
        Log.d(TAG, "startCountDown() called with: timeStatus = [" + timeStatus + "]");
        // Only a status of 2 from SimpleTimeCheckerUtil arms a timer. Any other status leaves the
        // existing timer running, because cancelCountDown is only reached inside this branch.
        if (timeStatus == 2) {
            cancelCountDown();
            // The two timestamps are multiplied by 1000 to get the milliseconds CountDownTimer
            // expects, so they are treated as seconds. For example, a current time of 1000 and an
            // end time of 1090 give 90000 ms.
            long millisInFuture = (endTime - currentTime) * 1000L;
            countDownTimer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    //结算中
                    isStartSettlement = true;
                    //30s刷新一次数据
                    countDownTimer = new CountDownTimer(30 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            //重新获取用户等级
                            getUserData();
                            //重新获取等级详情
                            getLevelChangeInfo();
                        }
                    };
                    countDownTimer.start();
                }
            };
            countDownTimer.start();
        }
    }

    private void getMemberBenefits() {
        // Besides its own use, this is called from the level-list reply and after a successful
        // claim. Each call adds its own loading show/dismiss pair.
        showLoading();
        mModel.getMemberBenefits().compose(BaseRx.io4main()).subscribe(new Observer<MemberBenefitBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(MemberBenefitBean bean) {
                if (bean.code.equals("1000") || bean.code.equals("10"))//请求成功
                {
                    List<BenefitSection> list = new ArrayList<>();
                    // The server's current time is used to classify each reward against its
                    // window. It falls back to 0 when data is null, but in that case no rewards
                    // are built anyway.
                    long currentTime = bean.data != null ? (bean.data.current_timestamp) : 0;
                    if (bean.data != null && bean.data.tree != null) {
                        // Sections are sorted in place by benefit_sort, with null entries counted
                        // as 0. Collections.sort is stable, so sections with equal keys keep their
                        // server order.
                        Collections.sort(bean.data.tree, (o1, o2) -> {
                            // 确保 o1 和 o2 不为 null，以免出现 NullPointerException
                            int sort1 = o1 != null ? o1.benefit_sort : 0;
                            int sort2 = o2 != null ? o2.benefit_sort : 0;
                            return Integer.compare(sort1, sort2);
                        });
                    }

                    if (bean.data != null && bean.data.tree != null) {
                        for (MemberBenefitBean.DataBean.TreeBean treeBean : bean.data.tree) {
                            BenefitSection benefitSection = new BenefitSection();
                            benefitSection.id = String.valueOf(treeBean.benefit_id);
                            benefitSection.title = treeBean.benefit_alias;
                            benefitSection.items = new ArrayList<>();
                            // 排序 reward_list
                            if (treeBean.reward_list != null && !treeBean.reward_list.isEmpty()) {
                                // Rewards inside a section are sorted the same way by their sort
                                // field, again keeping server order for ties.
                                Collections.sort(treeBean.reward_list, (o1, o2) -> {
                                    // 确保 o1 和 o2 不为 null，以免出现 NullPointerException
                                    int sort1 = o1 != null ? o1.sort : 0;
                                    int sort2 = o2 != null ? o2.sort : 0;
                                    return Integer.compare(sort1, sort2);
                                });
                            }
                            if (treeBean.reward_list != null) {
                                for (MemberBenefitBean.DataBean.TreeBean.RewardListBean rewardListDTO : treeBean.reward_list) {
                                    CouponItem couponItem = getCouponItem(rewardListDTO, currentTime);
                                    benefitSection.items.add(couponItem);
                                }
                            }
                            list.add(benefitSection);
                        }
                    }
                    if (mView != null) {
                        // The total is the number of coupon items across all sections. For
                        // example, sections with 3, 0 and 2 items give 5. Sections that are null
                        // or have null item lists add nothing.
                        int total = 0;
                        for (BenefitSection s : list) {
                            if (s != null && s.items != null) {
                                total += s.items.size();
                            }
                        }
                        mView.onLoadBenefitSections(list, total);
                    }
                } else //请求失败
                {
                    mView.showToast(bean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "getMemberBenefits,onError: ", e);
                mView.showToast(e.getLocalizedMessage());
                disLoading();
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }

    @Override
    public void claimCoupon(int id, ContactsInfo contactsInfo) {
        showLoading();
        mModel.claimCoupon(id, contactsInfo).compose(BaseRx.io4main()).subscribe(new Observer<RewardBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(RewardBean bean) {
                if (bean.code.equals("10") || bean.code.equals("1000"))//请求成功
                {
                    // 显示领取成功弹窗
                    if (bean.data != null && bean.data.card_info != null && bean.data.card_info.cardpass != null) {
                        // 显示虚拟商品弹窗（包含卡密）
                        mView.showVirtualDialog(bean.data.card_info.cardpass);
                    } else {
                        // 显示普通成功提示
                        mView.showToast(IGBApplication.getAppContext().getString(R.string.igb_virtual_receive_success));
                    }
                    // Called after either success message, and before the benefit list is
                    // refetched.
                    mView.claimCouponSuccess();
                    // 重新获取会员权益列表
                    getMemberBenefits();
                } else //请求失败
                {
                    mView.showToast(bean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "claimCoupon,onError: ", e);
                mView.showToast(e.getLocalizedMessage());
                disLoading();
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }

    @Override
    public void getLevelChangeInfo() {
        showLoading();
        mModel.getComprehensiveInfo().compose(BaseRx.io4main()).subscribe(new Observer<MemberCashBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(MemberCashBean bean) {
                String code = bean.code;
                String message = bean.message;
                if (code.equals("10") || code.equals("1000"))//请求成功
                {
                    // With no upgrade info the view is not called at all. onComplete still runs
                    // afterwards, so loading is dismissed even on this early return.
                    if (bean.data.level_upgrade_info == null) {
                        return;
                    }
                    MemberCashBeanBO memberCashBeanBO = getMemberCashBeanBO(bean);
                    mView.getLevelChangeSuccess(memberCashBeanBO);
                } else//请求失败
                {
                    mView.showToast(message);
                }
            }

            // Copies last_month_level into a LastMonthLevel BO, then hands off to
            // createMemberCashBeanBO to add the current level and the message fields.
            private MemberCashBeanBO getMemberCashBeanBO(MemberCashBean bean) {
                MemberCashBean.DataBean.LevelUpgradeInfoBean levelUpgradeInfo = bean.data.level_upgrade_info;
                MemberCashBeanBO.LastMonthLevel lastMonthLevelBO = new MemberCashBeanBO.LastMonthLevel(levelUpgradeInfo.last_month_level.id, levelUpgradeInfo.last_month_level.level_code, levelUpgradeInfo.last_month_level.upgrade_pic_url, levelUpgradeInfo.last_month_level.downgrade_pic_url, levelUpgradeInfo.last_month_level.sort, levelUpgradeInfo.last_month_level.upgrade_tips, levelUpgradeInfo.last_month_level.downgrade_tips);
                return createMemberCashBeanBO(levelUpgradeInfo, lastMonthLevelBO);
            }

            private MemberCashBeanBO createMemberCashBeanBO(MemberCashBean.DataBean.LevelUpgradeInfoBean levelUpgradeInfo, MemberCashBeanBO.LastMonthLevel lastMonthLevelBO) {
                // Builds the CurrentLevel BO from current_level, then wraps both levels together
                // with msg_id and the user_long_offline flag.
                MemberCashBeanBO.CurrentLevel currentLevelBO = new MemberCashBeanBO.CurrentLevel(levelUpgradeInfo.current_level.id, levelUpgradeInfo.current_level.level_code, levelUpgradeInfo.current_level.level_name, levelUpgradeInfo.current_level.pic_url, levelUpgradeInfo.current_level.upgrade_pic_url, levelUpgradeInfo.current_level.downgrade_pic_url, levelUpgradeInfo.current_level.sort, levelUpgradeInfo.current_level.upgrade_tips, levelUpgradeInfo.current_level.downgrade_tips);
                return new MemberCashBeanBO(levelUpgradeInfo.msg_id, lastMonthLevelBO, currentLevelBO, levelUpgradeInfo.user_long_offline);
            }

            @Override
            public void onError(Throwable e) {
                disLoading();
                Log.e(TAG, "getMemberCash,onError: ", e);
                mView.showToast(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

                disLoading();
            }
        });
    }

    @Override
    public void chooseArea(String chooseAreaCode, String name) {
        showLoading();
        // 调用model
        mModel.chooseArea(chooseAreaCode, name).compose(BaseRx.io4main()).subscribe(new Observer<CodeMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(CodeMessageBean bean) {
                if (bean.code.equals("10") || bean.code.equals("1000"))//请求成功
                {
                    // 保存选择的区域到共享首选项
                    ChooseAreaCodeSharedPreferences.saveSpChooseAreaCode(mView.getView(), chooseAreaCode);
                } else//请求失败
                {
                    mView.showToast(bean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                disLoading();
                mView.showToast(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }
    /**
     * Copies the reply's level fields into a CurrentUserLevel, then collects the ids from
     * has_benefits and not_has_benefits in reply order.
     */
    private static CurrentUserLevel getCurrentUserLevel(CurrentUserLevelBean.DataBean data) {
        CurrentUserLevel userLevel = new CurrentUserLevel();
        userLevel.setCurrentLevelId(data.current_level_id);
        userLevel.setLevelCode(data.level_code);
        userLevel.setLevelPicUrl(data.level_pic_url);
        userLevel.setLevelDescription(data.level_description);
        userLevel.setLevelName(data.level_name);
        userLevel.setLevelCurrentTimestamp(data.current_timestamp);
        userLevel.setLevelEndTimestamp(data.level_end_timestamp);
        userLevel.setLevelEndTime(data.level_end_time);
        userLevel.setCurrentConsumption(data.current_consumption);
        userLevel.setNextLevelConsumption(data.next_level_consumption);
        userLevel.setCurrentLevelNeedValue(data.current_level_need_value);
        for (CurrentUserLevelBean.DataBean.HasBenefitsBean hasBenefit : data.has_benefits) {
            userLevel.addHasBenefitId(hasBenefit.benefit_id);
        }
        for (CurrentUserLevelBean.DataBean.NotHasBenefitsBean notHasBenefit : data.not_has_benefits) {
            userLevel.addNotHasBenefitId(notHasBenefit.benefit_id);
        }
        return userLevel;
    }

    /**
     * Builds one CouponItem from a reward, deriving its status from the remaining count, the
     * server status and the time window.
     */
    private static CouponItem getCouponItem(MemberBenefitBean.DataBean.TreeBean.RewardListBean rewardListBean, long currentTime) {
        CouponItem couponItem = new CouponItem();
        couponItem.id = rewardListBean.id;
        couponItem.rewardType = rewardListBean.reward_type;
        couponItem.title = rewardListBean.title;
        couponItem.startTime = rewardListBean.start_time;
        couponItem.endTime = rewardListBean.end_time;
        long startTime = rewardListBean.start_timestamp;
        long endTime = rewardListBean.end_timestamp;
        // A left_count of 0 sets status 5 whatever the server status is. Otherwise any non-zero
        // server status is copied through unchanged.
        if (rewardListBean.left_count==0) {
            couponItem.status = 5;
        } else {
            if (rewardListBean.status == 0) {
                // With server status 0, the window decides the status. For example, at current
                // time 500, a start of 600 gives 3, an end of 400 gives 4, and a 400 to 600 window
                // gives 0. A reward whose start or end equals the current time counts as inside
                // the window.
                if (startTime > currentTime) {
                    couponItem.status = 3;
                } else if (endTime < currentTime) {
                    couponItem.status = 4;
                } else {
                    couponItem.status = 0;
                }
            } else {
                couponItem.status = rewardListBean.status;
            }
        }
        couponItem.picUrl = rewardListBean.pic_url;
        // Null quantity, point and start point strings become "0", so the view always receives a
        // string for these three fields.
        couponItem.igbQty = rewardListBean.igb_qty == null ? "0" : rewardListBean.igb_qty;
        couponItem.point = rewardListBean.point == null ? "0" : rewardListBean.point;
        couponItem.startPoint = rewardListBean.start_point == null ? "0" : rewardListBean.start_point;
        couponItem.currency = rewardListBean.currency;
        // Reward types 6 and 9 take their text from content. All other types take it from
        // description.
        if (couponItem.rewardType == 6 || couponItem.rewardType == 9) {
            couponItem.description = rewardListBean.content;
        } else {
            couponItem.description = rewardListBean.description;
        }
        couponItem.rewardTag = rewardListBean.reward_tag;
        couponItem.rewardTagStyle = rewardListBean.reward_tag_style;
        // API deduct_ratio 为 0.2 => 当前显示应是 80%
        couponItem.deductRatioValue = AmountUtils.formatWithComma((1 - rewardListBean.deduct_ratio) * 100);
        return couponItem;
    }

    /**
     * 会员 等级列表
     */
    private void getMemberLevelList(CurrentUserLevel userLevel) {
        // Runs once getUserData has a level. It sorts the levels, builds benefit items and level
        // cards, and then chains into getMemberBenefits.
        showLoading();
        mModel.getMemberLevelList().compose(BaseRx.io4main()).subscribe(new Observer<MemberLevelListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(MemberLevelListBean bean) {
                if ("10".equals(bean.code) || "1000".equals(bean.code)) {
                    List<MemberLevelListBean.DataBean.LevelListBean> levelList = bean.data.level_list;
                    if (levelList != null) {
                        // 排序
                        Collections.sort(levelList, (o1, o2) -> {
                            // Levels are sorted in place by level_info.sort, with null entries or
                            // null level_info counted as 0. Every later index, including the
                            // top-level test, refers to this sorted order.
                            int sort1 = o1 != null && o1.level_info != null ? o1.level_info.sort : 0;
                            int sort2 = o2 != null && o2.level_info != null ? o2.level_info.sort : 0;
                            return Integer.compare(sort1, sort2);
                        });
                    }
                    // An empty or null level list stops here. In that case neither the benefits
                    // nor the cards reach the view, and getMemberBenefits is not called.
                    if (levelList == null || levelList.isEmpty()) {
                        return;
                    }
                    //获取权益列表
                    List<BenefitItem> benefitItems = new ArrayList<>();
                    for (MemberLevelListBean.DataBean.BenefitsListBean benefitsListBean : bean.data.benefits_list) {
                        BenefitItem benefitItem = getBenefitItem(benefitsListBean);
                        benefitItems.add(benefitItem);
                    }
                    // The saved list is a new ArrayList of the same BenefitItem objects, so later
                    // status changes made through updateBenefitsStatus are visible in both lists.
                    originBenefitsList = new ArrayList<>(benefitItems);
                    if (mView != null) {
                        mView.onLoadAllBenefits(benefitItems);
                    }
                    //获取当前等级在集合中的位置
                    int currentLevelIndex = 0;
                    for (int i = 0; i < levelList.size(); i++) {
                        if (levelList.get(i).level_info.id == userLevel.getCurrentLevelId()) {
                            currentLevelIndex = i;
                            break;
                        }
                    }
                    List<MemberCardData> list = new ArrayList<>();
                    for (int i = 0; i < levelList.size(); i++) {
                        MemberCardData memberCardData = getMemberCardData(levelList.get(i), userLevel);
                        if (levelList.get(i).benefits_ids != null && !levelList.get(i).benefits_ids.isEmpty()) {
                            levelBenefitOrder.put(levelList.get(i).level_info.id, new ArrayList<>(levelList.get(i).benefits_ids));
                        }
                        // 根据等级关系设置 levelStatus
                        // 0=已解锁, 1=最新解锁, 2=待解锁
                        int status;
                        if (i < currentLevelIndex) {
                            status = 0; // 已解锁
                        } else if (i == currentLevelIndex) {
                            status = 1; // 当前等级（最新解锁）
                        } else {
                            status = 2; // 待解锁
                        }
                        memberCardData.setLevelStatus(status);
                        // 根据状态设置对应的提示文本
                        switch (status) {
                            case 0: // 已解锁
                                break;
                            case 1: // 当前等级
                                Log.d(TAG, "當前用戶卡片");
                                double currentConsumption = userLevel.getCurrentConsumption();
                                double currentLevelNeedValue = userLevel.getCurrentLevelNeedValue();
                                double nextLevelConsumption = userLevel.getNextLevelConsumption();

                                Log.d(TAG, String.format("currentConsumption:%f, currentLevelNeedValue:%f, nextLevelConsumption:%f",
                                        currentConsumption, currentLevelNeedValue, nextLevelConsumption));

                                // 判断是否是最高等级（当前等级在列表中是最后一个）
                                boolean isTopLevel = (i + 1 == levelList.size());

                                // The hint is chosen in three tiers. First, consumption at or
                                // above the next-level threshold gives an upgrade hint. Second,
                                // consumption at or above the current level's requirement gives a
                                // keep-level hint. Third, anything below that gives a hint with
                                // both amounts still needed.
                                if (currentConsumption >= nextLevelConsumption) {
                                    // 满足升级状态
                                    Log.d(TAG, "滿足升級");
                                    if (isTopLevel) {
                                        // 已达最高等级
                                        Log.d(TAG, "最高等級");
                                        // The cast truncates toward zero. For example, a need of
                                        // 20000 with consumption 18000.5 gives 1999, and a
                                        // consumption above the need clamps to 0, which selects
                                        // the already-top hint.
                                        int requiredForRetain = (int) (currentLevelNeedValue - currentConsumption);
                                        requiredForRetain = Math.max(requiredForRetain, 0); // 取 max 避免负数

                                        if (requiredForRetain > 0) {
                                            // 情况 1: 最高等级，消费额不足
                                            String hintText2 = IGBApplication.getAppContext().getString(
                                                    R.string.igb_progress_hold_and_keep_top,
                                                    requiredForRetain
                                            );
                                            memberCardData.setProgressHint(hintText2);
                                        } else {
                                            // 情况 2: 最高等级，消费额已足够
                                            String hintText1 = IGBApplication.getAppContext().getString(R.string.igb_progress_already_top_level_1);
                                            memberCardData.setProgressHint(hintText1);
                                        }
                                    } else {
                                        //消费额已达到的最高等级的索引
                                        int reachedIndex = getNextReachedLevelIndex(levelList, i, currentConsumption);
                                        // 1. 获取达到的等级信息
                                        String reachedLevelName = getLevelNameSafely(levelList, reachedIndex);

                                        // 2. 获取目标等级信息 (即达到的等级的 *下一个* 等级)
                                        int targetIndex = reachedIndex + 1;//下一个要升的級別

                                        Log.d(TAG, String.format("reachedIndex:%d, reachedLevelName:%s,targetIndex:%d,levelList.size():%d",
                                                reachedIndex, reachedLevelName, targetIndex, levelList.size()));

                                        // Continuing that example, targetIndex 3 is inside a
                                        // four-level list, so the hint names level 2 as reached,
                                        // level 3 as the target and a gap of 14000. Only when the
                                        // reached level is the last one is the already-top hint
                                        // used instead.
                                        if (targetIndex >= levelList.size()) {
                                            // 情况 4: 已达到列表中最后一个等级
                                            String finalHint = IGBApplication.getAppContext().getString(
                                                    R.string.igb_progress_already_top_level_2, reachedLevelName
                                            );
                                            memberCardData.setProgressHint(finalHint);
                                        } else {
                                            // 情况 3: 需要升级到下一个等级 (N+1)
                                            int finalTargetIndex = targetIndex;
                                            String finalTargetLevelName = getLevelNameSafely(levelList, finalTargetIndex);
                                            double finalTargetNeed = getLevelInitAmountSafely(levelList, finalTargetIndex);
                                            // The gap is clamped at zero and truncated to an int
                                            // before being formatted into the hint.
                                            int finalDiff = (int) Math.max(finalTargetNeed - currentConsumption, 0);

                                            Log.d(TAG, String.format("targetLevelName:%s, targetNeed:%f, diff:%d",
                                                    finalTargetLevelName, finalTargetNeed, finalDiff));

                                            String finalHint = IGBApplication.getAppContext().getString(
                                                    R.string.igb_progress_next_level_ready,
                                                    reachedLevelName, // 1. 达到的等级 (reachedLevelName)
                                                    finalTargetLevelName, // 2. 目标等级 (N+1)
                                                    finalDiff     // 3. 差额 (diff)
                                            );
                                            memberCardData.setProgressHint(finalHint);
                                        }
                                    }
                                } else if (currentConsumption >= currentLevelNeedValue) {
                                    // 满足保级
                                    if (isTopLevel) {
                                        Log.d(TAG, "數據配錯，但兼容處理，已達最高等級");
                                        String hintText = IGBApplication.getAppContext().getString(
                                                R.string.igb_progress_already_top_level_1);
                                        memberCardData.setProgressHint(hintText);
                                    } else {
                                        Log.d(TAG, "滿足保級");
                                        StringBuilder hintBuilder = new StringBuilder();
                                        // The first level in sorted order omits the leading text,
                                        // so its hint starts directly with the amount to the next
                                        // level.
                                        if (i != 0) {
                                            String part1 = IGBApplication.getAppContext().getString(R.string.igb_progress_upgrade_reach_next_1);
                                            hintBuilder.append(part1);
                                        }

                                        // 距离下一等级的差额及下一等级名称
                                        int immediateDiff = (int) (nextLevelConsumption - currentConsumption);
                                        String upNextLevelName = getNextLevelName(levelList, i);
                                        String part2 = IGBApplication.getAppContext().getString(R.string.igb_progress_upgrade_reach_next_2, immediateDiff, upNextLevelName);
                                        hintBuilder.append(part2);

                                        // The extra-benefit sentence is appended only when the
                                        // next level adds at least one benefit id that the current
                                        // level lacks.
                                        int extraBenefits = getExtraUnlockCount(levelList, i);//計算多開啟了幾個福利權益
                                        if (extraBenefits > 0) {
                                            String translated = IGBApplication.getAppContext().getString(R.string.igb_progress_upgrade_reach_next_3, extraBenefits);
                                            hintBuilder.append(translated);
                                        }
                                        String upgradeMessage = hintBuilder.toString();
                                        memberCardData.setProgressHint(upgradeMessage);
                                    }
                                } else {
                                    // 未满足保级
                                    String finalHint = IGBApplication.getAppContext().getString(
                                            R.string.igb_progress_hold_and_unlock,
                                            (int) (currentLevelNeedValue - currentConsumption),
                                            (int) (nextLevelConsumption - currentConsumption));
                                    memberCardData.setProgressHint(finalHint);
                                }
                                break;
                            case 2: // 待解锁
                                // Every pending level gets the same template, filled with that
                                // card's own entry amount.
                                String message = IGBApplication.getAppContext().getString(
                                        R.string.igb_progress_unlock_threshold,
                                        memberCardData.getInitAmount()
                                );
                                memberCardData.setProgressHint(message);
                                break;
                            default:
                                // 其他状态，不设置提示文本
                                break;
                        }
                        list.add(memberCardData);
                    }
                    if (mView != null) {
                        // Cards are delivered in sorted order with the current level id, after all
                        // hints are set. Benefit sections are requested only after this point.
                        mView.onLoadMemberLevels(list, userLevel.getCurrentLevelId());
                    }
                    // 获取会员权益列表
                    getMemberBenefits();
                } else {
                    Log.i(TAG, bean.message);
                    mView.showToast(bean.message);
                }
            }

            //计算下一等级 (N+1) 相对当前等级 (N) 新增的权益数
            private int getExtraUnlockCount(List<MemberLevelListBean.DataBean.LevelListBean> levelList, int currentIndex) {
                // 當前等級 (N) 的福利
                List<Integer> currentLevelIds = levelList.get(currentIndex).benefits_ids;
                // 下一等級 (N+1) 的福利 //下一個要升的級別
                MemberLevelListBean.DataBean.LevelListBean immediatelyTargetLevel = levelList.get(currentIndex + 1);
                List<Integer> immediatelyTargetLevelIds = immediatelyTargetLevel == null ? null : immediatelyTargetLevel.benefits_ids;
                Set<Integer> currentLevelIdSet = new HashSet<>();
                if (currentLevelIds != null) {
                    currentLevelIdSet.addAll(currentLevelIds);
                }
                int count = 0;
                if (immediatelyTargetLevelIds != null) {
                    for (Integer id : immediatelyTargetLevelIds) {
                        if (id == null) {
                            continue;
                        }
                        if (!currentLevelIdSet.contains(id)) {
                            count++;
                        }
                    }
                }
                return count;
            }

            //获取当前消费额已达到的最高等级的索引
            private int getNextReachedLevelIndex(List<MemberLevelListBean.DataBean.LevelListBean> levelList, int currentIndex, double currentConsumption) {
                int reachedIndex = currentIndex; // 初始值为当前等级 N
                for (int i = currentIndex + 1; i < levelList.size(); i++) {
                    MemberLevelListBean.DataBean.LevelListBean levelBean = levelList.get(i);
                    if (levelBean == null || levelBean.level_info == null) {
                        continue;
                    }
                    final int levelInitAmount = levelBean.level_info.level_init_amount;
                    Log.d(TAG, String.format("getNextReachedLevelIndex(),currentConsumption：%f,levelInitAmount: %d", currentConsumption, levelInitAmount));
                    // The consumption is truncated before comparing, so 4999.9 against an entry
                    // amount of 5000 gives -1, which counts as not reached.
                    int i1 = (int) currentConsumption - levelInitAmount;//金額差
                    if (i1 < 0) {
                        return reachedIndex;
                    }
                    reachedIndex = i;
                }
                return reachedIndex;
            }

            // 安全获取等级名称的 Helper
            private String getLevelNameSafely(List<MemberLevelListBean.DataBean.LevelListBean> list, int index) {
                if (list == null || index < 0 || index >= list.size()) {
                    return "";
                }
                MemberLevelListBean.DataBean.LevelListBean resultBean = list.get(index);
                if (resultBean == null || resultBean.level_info == null) {
                    return "";
                }
                if (resultBean.level_info.level_name == null) {
                    return "";
                } else {
                    return resultBean.level_info.level_name;
                }
            }

            // Returns 0 for the same missing cases as the name helper. The int entry amount is
            // widened to double for the difference calculation.
            private double getLevelInitAmountSafely(List<MemberLevelListBean.DataBean.LevelListBean> list, int index) {
                if (list == null || index < 0 || index >= list.size()) {
                    return 0;
                }
                MemberLevelListBean.DataBean.LevelListBean resultBean = list.get(index);
                if (resultBean == null || resultBean.level_info == null) {
                    return 0;
                } else {
                    return resultBean.level_info.level_init_amount;
                }
            }

            //获取下一級別
            private String getNextLevelName(List<MemberLevelListBean.DataBean.LevelListBean> list, int currentIndex) {
                int nextIndex = currentIndex + 1;
                if (nextIndex <= list.size()) {
                    MemberLevelListBean.DataBean.LevelListBean levelListBean = list.get(nextIndex);
                    return levelListBean.level_info.level_name;
                }
                return "";
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "getMemberLevelList,1onError: ", e);
                mView.showToast(e.getLocalizedMessage());
                disLoading();
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }

    /**
     * 根据已拥有的权益刷新权益状态，不调用接口，只使用保存的原始权益列表
     */
    @Override
    public void updateBenefitsStatus(int currentLevelId) {
        if (mView == null) return;
        // A null saved list gives an empty list, and the view is then called with no items.
        List<BenefitItem> items = (originBenefitsList == null) ? new ArrayList<>() : new ArrayList<>(originBenefitsList);
        // 构造已拥有权益 id 集合
        Set<Integer> ownedSet = new HashSet<>();
        // Before getUserData succeeds there are no owned ids, so every benefit is marked LOCKED.
        if (currentUserLevel != null && currentUserLevel.getHasBenefits() != null) {
            ownedSet.addAll(currentUserLevel.getHasBenefits());
        }
        for (BenefitItem item : items) {
            if (ownedSet.contains(item.getId())) {
                item.setStatus(BenefitStatus.ACTIVATED);
            } else {
                item.setStatus(BenefitStatus.LOCKED);
            }
        }
        mView.onBenefitsStatusUpdated(items);
    }

    /**
     * Builds one card from a level's info. The validity date and the growth value come from the
     * user's level, so they are the same on every card.
     */
    private static MemberCardData getMemberCardData(MemberLevelListBean.DataBean.LevelListBean levelListBean, CurrentUserLevel userLevel) {
        MemberLevelListBean.DataBean.LevelListBean.LevelInfoBean levelInfo = levelListBean.level_info;
        MemberCardData memberCardData = new MemberCardData();
        memberCardData.setId(levelInfo.id);
        memberCardData.setLeverCode(levelInfo.level_code);
        memberCardData.setTitle(levelInfo.level_name);
        memberCardData.setPicUrl(levelInfo.pic_url);
        memberCardData.setDescription(levelInfo.description);
        memberCardData.setInitAmount(levelInfo.level_init_amount);
        memberCardData.setValidityPeriod(DateUtil.formatTimestampToYyyyMmDd(userLevel.getLevelEndTimestamp()));
        // Each known theme string selects a MemberLevel, and any other theme string falls back to
        // LEVEL_GRAY.
        switch (levelInfo.theme) {
            case "lv-bronze":
                memberCardData.setLevel(MemberLevel.LEVEL_BRONZE);
                break;
            case "lv-silver":
                memberCardData.setLevel(MemberLevel.LEVEL_SILVER);
                break;
            case "lv-gold":
                memberCardData.setLevel(MemberLevel.LEVEL_GOLD);
                break;
            case "lv-basic":
                memberCardData.setLevel(MemberLevel.LEVEL_BASIC);
                break;
            case "lv-diamond":
                memberCardData.setLevel(MemberLevel.LEVEL_DIAMOND);
                break;
            case "lv-blackdiamond":
                memberCardData.setLevel(MemberLevel.LEVEL_BLACKDIAMOND);
                break;
            default:
                memberCardData.setLevel(MemberLevel.LEVEL_GRAY);
        }
        memberCardData.setBenefitsIdsList(levelListBean.benefits_ids);
        memberCardData.setCurrentLevel(userLevel);
        memberCardData.setInitAmount(levelInfo.level_init_amount);
        memberCardData.setCurrentGrowthValue(userLevel.getCurrentConsumption());
        return memberCardData;

    }

    /**
     * Copies one benefit from the level-list reply into a BenefitItem, using pic_url as the normal
     * icon.
     */
    private static BenefitItem getBenefitItem(MemberLevelListBean.DataBean.BenefitsListBean benefitsListBean) {
        BenefitItem benefitItem = new BenefitItem();
        benefitItem.setId(benefitsListBean.id);
        benefitItem.setName(benefitsListBean.benefit_name);
        benefitItem.setIconRes(benefitsListBean.pic_url);
        String pic_surl = benefitsListBean.pic_surl;
        // 如果 pic_surl 为 null 或者空字符串，退回到 pic_url
        benefitItem.setInvertIconRes((pic_surl == null || pic_surl.isEmpty())
                ? benefitsListBean.pic_url : pic_surl);
        benefitItem.setDescription(benefitsListBean.benefit_description);
        benefitItem.setType(benefitsListBean.benefit_type);
        return benefitItem;
    }
}
