/*
 * Presenter for the "mine" screen, which fetches account, member, area and order data and turns
 * each reply into a call on MineC.View. Every request follows the same path: a MineM method
 * returns an observable, it is composed with BaseRx.io4main(), its Disposable is handed to
 * addDisposable, and onNext maps the response code to a success or fail callback. The model is
 * created in start(), so every request method depends on start() having run first. resume() starts
 * the login check and the area list, and a finished login check starts the two order-badge
 * requests. Which codes count as success ("10", "1000" or both) differs from method to method.
 */
package com.valvivik.igamebuy.module.main.fragment.mine;

import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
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
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MineP extends BaseMVPPresenter<MineC.View> implements MineC.Presenter {
    private static final String TAG = "MineP";

    /**
     * Order-type code for unpaid orders; sent to getOrderList and reused as the badge key in
     * setBadgeSize so the view can tell the two badges apart.
     */
    static final String PENDING_PAYMENT_TYPE = "1";
    /**
     * Order-type code for orders waiting for delivery; used as both the request filter and the
     * badge key, like PENDING_PAYMENT_TYPE.
     */
    static final String BE_DELIVERED_TYPE = "2";

    /**
     * Assigned only in start(); every request method dereferences it, so none of them may run
     * before start().
     */
    private MineM mModel;

    protected MineP(MineC.View view) {
        super(view);
    }

    @Override
    protected void start() {
        // The loading shown here is hidden later by the disLoading calls in the request callbacks,
        // for example when checkLogin completes or fails.
        mView.showLoading();
        mModel = new MineM();
    }

    @Override
    protected void resume() {
        super.resume();
        // The login check runs before the area list is requested, and its onNext goes on to call
        // getBadgeSize, so each resume also refreshes both order badges.
        checkLogin();
        getChooseAreaList();
    }

    @Override
    public void getMessageCount() {
        // The response is passed to the view without checking its code; only a stream error is
        // reported as a failure.
        mModel.getMessageCount()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<MyCountListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(MyCountListBean myCountListBean) {
                        mView.getMessageCountSuccess(myCountListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "獲取消息數量異常：onError: ", e);
                        mView.getMessageCountFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getCurrentMemberBenefit() {
        mModel.getCurrentMemberBenefit()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<MemberBenefitBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(MemberBenefitBean memberBenefitBean) {
                        // Both "1000" and "10" count as success here; any other code sends the
                        // server message to the view and skips the list building.
                        if (!memberBenefitBean.code.equals("1000") && !memberBenefitBean.code.equals("10")) {
                            mView.getCurrentMemberBenefitFail(memberBenefitBean.message);
                            return;
                        }

                        List<MemberBenefitBO> unReceiveList = new ArrayList<>();
                        int nCanReceiveAmount = 0;
                        int nUnReceiveAmount = 0;
                        // If data or tree is missing, the view still gets a success call, with
                        // both counts at 0 and an empty list.
                        if (memberBenefitBean.data != null && memberBenefitBean.data.tree != null) {
                            // Benefit groups are sorted in place by benefit_sort, ascending; a
                            // null group compares as 0.
                            Collections.sort(memberBenefitBean.data.tree, (o1, o2) -> Integer.compare(o1 == null ? 0 : o1.benefit_sort, o2 == null ? 0 : o2.benefit_sort));

                            List<MemberBenefitBO> allList = new ArrayList<>();
                            List<MemberBenefitBO> canReceiveList = new ArrayList<>();
                            for (MemberBenefitBean.DataBean.TreeBean treeBean : memberBenefitBean.data.tree) {
                                // A group with a null or empty reward_list adds nothing to either
                                // count.
                                if (treeBean.reward_list == null || treeBean.reward_list.isEmpty()) {
                                    continue;
                                }
                                // Rewards inside a group are sorted by sort, ascending, so allList
                                // and canReceiveList follow group order first and then reward
                                // order.
                                Collections.sort(treeBean.reward_list, (o1, o2) -> Integer.compare(o1 == null ? 0 : o1.sort, o2 == null ? 0 : o2.sort));
                                for (MemberBenefitBean.DataBean.TreeBean.RewardListBean rewardListBean : treeBean.reward_list) {
                                    MemberBenefitBO memberBenefitBO = new MemberBenefitBO(rewardListBean.id, rewardListBean.title, rewardListBean.description, rewardListBean.tips, rewardListBean.reward_type, rewardListBean.expiry_tip_day);
                                    allList.add(memberBenefitBO);
                                    // A status of 1 marks a reward that can still be claimed; each
                                    // reward goes into allList, and only these also go into
                                    // canReceiveList.
                                    if (rewardListBean.status == 1) {
                                        canReceiveList.add(memberBenefitBO);
                                    }
                                }
                            }
                            // At most two claimable rewards are shown in the header
                            int nMax = Math.min(canReceiveList.size(), 2);
                            // Worked example: 5 claimable rewards gives nMax 2 and copies the
                            // first two; 1 gives one entry; 0 gives subList(0, 0), which is empty.
                            unReceiveList.addAll(canReceiveList.subList(0, nMax));

                            // The first count is every reward in every group, and the second is
                            // only the claimable ones. With groups of 3 and 2 rewards and one at
                            // status 1, the view gets (5, 1, [that reward]).
                            nCanReceiveAmount = allList.size();
                            nUnReceiveAmount = canReceiveList.size();
                        }
                        mView.getCurrentMemberBenefitSuccess(nCanReceiveAmount, nUnReceiveAmount, unReceiveList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getCurrentMemberBenefitFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getMemberCash() {
        mModel.getMemberCash()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<MemberCashBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(MemberCashBean memberCashBean) {
                        // Only "1000" is success here; "10", which other methods accept, is
                        // reported through getMemberCashFail with the server message.
                        if (memberCashBean.code.equals("1000")) {
                            MemberCashBO memberCashBO = new MemberCashBO(memberCashBean.data.cash_coupon_available_count);
                            mView.getMemberCashSuccess(memberCashBO);
                            return;
                        }
                        mView.getMemberCashFail(memberCashBean.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getMemberCash,onError: ", e);
                        mView.getMemberCashFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void receiveReward(int id, ContactsInfo contactsInfo) {
        // The loading shown here is hidden in onComplete or onError. onNext leaves it up, so both
        // the success and fail paths wait for completion to hide it.
        showLoading();
        mModel.receiveReward(id, contactsInfo)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<RewardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RewardBean rewardBean) {
                        // "10" and "1000" are both success; the whole RewardBean goes to the view
                        // so it can read the details it needs.
                        if (rewardBean.code.equals("10") || rewardBean.code.equals("1000")) {
                            mView.receiveRewardSuccess(rewardBean);
                            return;
                        }

                        mView.receiveRewardFail(rewardBean.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.receiveRewardFail(e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void getMemberLevelList(MemberLvInfoBO memberLvInfoBO) {
        // The memberLvInfoBO argument plays no part in the request; it is handed back with the
        // level list so the view gets the current level and all levels in one callback.
        mModel.getMemberLevelList()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<MemberLevelListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(MemberLevelListBean memberLevelListBean) {
                        // Unaccepted codes return without any view callback, and onError is empty,
                        // so the view gets nothing at all on failure.
                        if (!memberLevelListBean.code.equals("10") && !memberLevelListBean.code.equals("1000")) {
                            return;
                        }

                        List<MemberLevelBO> memberLevelBOList = new ArrayList<>();
                        // One MemberLevelBO per entry, kept in server order, built from each
                        // entry's level_info id, initial amount and name.
                        for (MemberLevelListBean.DataBean.LevelListBean levelListBean : memberLevelListBean.data.level_list) {
                            MemberLevelBO memberLevelBO = new MemberLevelBO(levelListBean.level_info.id, levelListBean.level_info.level_init_amount, levelListBean.level_info.level_name);
                            memberLevelBOList.add(memberLevelBO);
                        }
                        mView.getMemberLevelListSuccess(memberLvInfoBO, memberLevelBOList);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void chooseArea(String choose_area_code, String areaName) {
        // Loading stays up until onComplete or onError; the area change is reported through
        // chooseAreaSuccess or chooseAreaFail.
        showLoading();
        mModel.chooseArea(choose_area_code, areaName)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<CodeMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CodeMessageBean codeMessageBean) {
                        if (codeMessageBean.code.equals("10") || codeMessageBean.code.equals("1000")) {
                            // The view is given the code that was requested, not a value from the
                            // response, since CodeMessageBean carries only a code and a message.
                            mView.chooseAreaSuccess(choose_area_code);
                            return;
                        }
                        mView.chooseAreaFail(codeMessageBean.message);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        disLoading();
                        mView.chooseAreaFail(throwable.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void getChooseAreaList() {
        // This runs on every resume, so loading is shown again each time the screen comes back.
        showLoading();
        mModel.getChooseAreaList()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<GetAreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GetAreaBean getAreaBean) {
                        // Only "1000" builds the list. Any other code gives no view callback,
                        // though onComplete still hides the loading.
                        if (getAreaBean.code.equals("1000")) {
                            ArrayList<ChooseAreaBO> chooseAreaBOList = new ArrayList<>();
                            // Each area entry becomes a ChooseAreaBO holding its name, code and
                            // icon, in server order.
                            for (GetAreaBean.DataBean dataBean : getAreaBean.data) {
                                ChooseAreaBO chooseAreaBO = new ChooseAreaBO(dataBean.area_name, dataBean.area_code, dataBean.icon);
                                chooseAreaBOList.add(chooseAreaBO);
                            }
                            mView.getChooseAreaListSuccess(chooseAreaBOList);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d(TAG, "onError() called with: e = [" + throwable.getLocalizedMessage() + "]");
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Reports the login state to the view and then starts the badge requests.
     */
    private void checkLogin() {
        mModel.checkLoginApi()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<CheckLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CheckLoginBean checkLoginBean) {
                        // A non-null code in this response means the user is not logged in. Both
                        // branches call getBadgeSize, so the badges are refreshed whether or not
                        // login succeeded.
                        if (checkLoginBean.code != null) {
                            mView.checkLoginFail(checkLoginBean.code, checkLoginBean.message);
                            getBadgeSize();
                        } else {
                            mView.checkLoginSuccess(checkLoginBean);
                            getBadgeSize();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a stream error the view gets a null code with the error text;
                        // getBadgeSize is not called on this path.
                        mView.checkLoginFail(null, e.getLocalizedMessage());
                        // Hides loading through the view directly, which also covers the loading
                        // shown in start().
                        mView.disLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.disLoading();
                    }
                });
    }

    /**
     * Errors and unaccepted codes are ignored, so the view is called only on success.
     */
    @Override
    public void getAreaList() {
        mModel.getAreaList()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AreaBean areaBean) {
                        // Guards against a null bean before reading its code; "10" and "1000" are
                        // both accepted.
                        if (null == areaBean || !("10".equals(areaBean.code) || "1000".equals(areaBean.code))) {
                            return;
                        }
                        // A missing data list is replaced with an empty list, so
                        // getAreaListSuccess is never given null.
                        mView.getAreaListSuccess(null == areaBean.data ? Collections.emptyList() : areaBean.data);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void logout() {
        showLoading();

        // 如果有fbToken要刪除fbToken
        final AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            GraphRequest graphRequest = new GraphRequest(accessToken, "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse response) {
                    LoginManager.getInstance().logOut();
                }
            });
            // This Graph request runs asynchronously and on its own; the server logout below
            // starts right away and does not wait for it.
            graphRequest.executeAsync();
        }

        // Passes the session cookie held in IGBApplication.sCookie to the model's logout call.
        mModel.logout(IGBApplication.sCookie)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<LogoutBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(LogoutBean logoutBean) {
                        String code = logoutBean.code;
                        String message = logoutBean.message;
                        // Only "10" means a successful logout here; "1000" goes to logoutFail with
                        // the server message.
                        if (code.equals("10")) {
                            mView.logoutSuccess(message);
                            return;
                        }
                        mView.logoutFail(message);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d(TAG, "onError() called with: e = [" + throwable + "]");
                        // A stream error only logs and hides loading, so the view gets neither
                        // logoutSuccess nor logoutFail.
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void getBadgeSize() {
        // Two separate order-list requests are made, one per order type, and only the count in
        // each reply is used. Any code other than "10", or a count of 0 or less, sets that badge
        // to 0, so count 3 shows 3 while code "1000" with count 3 shows 0.
        mModel.getOrderList("1", "1", PENDING_PAYMENT_TYPE, "", "", "")
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ListOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ListOrderBean listOrderBean) {
                        if (!listOrderBean.code.equals("10") || listOrderBean.count <= 0) {
                            mView.setBadgeSize(PENDING_PAYMENT_TYPE, 0);
                        } else {
                            mView.setBadgeSize(PENDING_PAYMENT_TYPE, listOrderBean.count);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the pending-payment badge is not updated and keeps whatever
                        // value it last had.
                        Log.w(TAG, "onError: ", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // This request is independent of the one above, so the two setBadgeSize calls may arrive
        // in either order.
        mModel.getOrderList("1", "1", BE_DELIVERED_TYPE, "", "", "")
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ListOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ListOrderBean listOrderBean) {
                        if (!listOrderBean.code.equals("10") || listOrderBean.count <= 0) {
                            mView.setBadgeSize(BE_DELIVERED_TYPE, 0);
                        } else {
                            mView.setBadgeSize(BE_DELIVERED_TYPE, listOrderBean.count);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getMemberLv() {
        // Loading is hidden only by onComplete or onError.
        showLoading();
        mModel.getMemberLv()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<CurrentUserLevelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CurrentUserLevelBean currentUserLevelBean) {
                        // Only "1000" is success; any other code goes to getMemberLvFail with the
                        // server message.
                        if (currentUserLevelBean.code.equals("1000")) {
                            String levelImgName;
                            String levelTheme = currentUserLevelBean.data.level_theme;
                            // A null theme is replaced with "" because a switch on a null String
                            // throws NullPointerException. Null and any theme not listed fall
                            // through to the gray image name.
                            switch (levelTheme == null ? "" : levelTheme) {
                                case "lv-bronze":
                                    levelImgName = "mine_level_bronze_image";
                                    break;
                                case "lv-basic":
                                    levelImgName = "mine_level_basic_image";
                                    break;
                                case "lv-diamond":
                                    levelImgName = "mine_level_diamond_image";
                                    break;
                                case "lv-gold":
                                    levelImgName = "mine_level_gold_image";
                                    break;
                                case "lv-silver":
                                    levelImgName = "mine_level_silver_image";
                                    break;
                                case "lv-blackdiamond":
                                    levelImgName = "mine_level_blackdiamond_image";
                                     break;
                                default:
                                    levelImgName = "mine_level_gray_image";
                                    break;
                            }

                            // The mapped image name is combined with the level's code, name,
                            // timestamps, consumption figures, raw theme and id into a single
                            // MemberLvInfoBO for the view.
                            MemberLvInfoBO memberLvInfoBO = new MemberLvInfoBO(currentUserLevelBean.data.level_code,
                                    levelImgName,
                                    currentUserLevelBean.data.level_name,
                                    currentUserLevelBean.data.current_timestamp,
                                    currentUserLevelBean.data.level_end_time,
                                    currentUserLevelBean.data.level_end_timestamp,
                                    currentUserLevelBean.data.current_consumption,
                                    currentUserLevelBean.data.current_level_need_value,
                                    currentUserLevelBean.data.next_level_consumption,
                                    currentUserLevelBean.data.level_theme,
                                    currentUserLevelBean.data.current_level_id);
                            mView.getMemberLvSuccess(memberLvInfoBO);
                            return;
                        }
                        mView.getMemberLvFail(currentUserLevelBean.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden before the failure is reported.
                        disLoading();
                        mView.getMemberLvFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

}
