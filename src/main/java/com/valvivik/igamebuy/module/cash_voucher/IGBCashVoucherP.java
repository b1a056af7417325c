/*
 * Fetches areas and coupon lists through the model, converts the response beans into AreaBO,
 * CouponsGroupBO and CouponsBO objects, and hands them to the view. Every request is composed with
 * BaseRx.io4main and registers its Disposable through addDisposable. Every request except
 * getAreaList is wrapped in showLoading and disLoading. start fires the area list and the first
 * grouped coupon load together. The token-carrying loads first ask the view's FilterState whether
 * their token is still the latest and return the same token in the callback. For coupon lists,
 * codes "1000" and "10" both count as success, while areas and redemption accept only "1000".
 */
package com.valvivik.igamebuy.module.cash_voucher;

import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.member.CouponsAllListBean;
import com.valvivik.igamebuy.bean.member.CouponsItemBean;
import com.valvivik.igamebuy.bean.member.CouponsV2ListBean;
import com.valvivik.igamebuy.bean.personal_center.IgUseBean;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.module.cash_voucher.business_object.CouponsBO;
import com.valvivik.igamebuy.module.cash_voucher.business_object.CouponsGroupBO;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.NumberUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no list state of its own: page numbers, statuses and tokens come in as arguments and go
 * back out unchanged with each result, and each call maps exactly one response.
 */
public class IGBCashVoucherP extends BaseMVPPresenter<IGBCashVoucherC.V> implements IGBCashVoucherC.P {

    private static final String TAG = "IGBCashVoucherP";

    private IGBCashVoucherM mModel;

    /**
     * The view is handed to BaseMVPPresenter, and the callbacks reach it as mView; the model is
     * created here once and is never replaced.
     */
    protected IGBCashVoucherP(IGBCashVoucherC.V view) {
        super(view);

        mModel = new IGBCashVoucherM();
    }

    /**
     * Both requests are started together without waiting on each other, so their results can reach
     * the view in either order.
     */
    @Override
    protected void start() {
        getAreaList();
        getCouponsType();
    }

    /**
     * Runs without the loading indicator. The view is called only when the code is "1000", so
     * other codes and errors produce no callback at all.
     */
    @Override
    public void getAreaList() {
        mModel.getAreaList()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<GetAreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every subscription in this class hands its Disposable to the base
                        // presenter in the same way, which puts it under the base class's control.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GetAreaBean getAreaBean) {
                        if (getAreaBean.code.equals("1000")) {
                            List<AreaBO> areaBOList = new ArrayList<>();

                            for (GetAreaBean.DataBean dataBean : getAreaBean.data) {
                                // The server rate is divided by the double 10000.0 so the fraction
                                // is kept: a rate of 250 becomes 0.025. The currency sign is
                                // derived from area_currency through NumberUtils rather than read
                                // from the response.
                                areaBOList.add(new AreaBO(
                                        dataBean.area_code,
                                        dataBean.area_name,
                                        dataBean.area_language,
                                        dataBean.area_currency,
                                        NumberUtils.formatCurrencySign(dataBean.area_currency),
                                        dataBean.phone_area_code,
                                        dataBean.integral_rate/10000.0,
                                        dataBean.icon
                                ));
                            }

                            // The whole list is delivered in one call, in the order the server
                            // returned it.
                            mView.getAreaListSuccess(areaBOList);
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
    public void exchangeIG(String cdk) {
        // The indicator is cleared in onError or in onComplete, whichever ends the stream. A
        // response with a failing code still goes through onNext and then completes, so the
        // indicator is dismissed after the toast.
        showLoading();
        mModel.exchangeIG(cdk)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<IgUseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IgUseBean igUseBean) {
                        String code = igUseBean.code;
                        String message = igUseBean.message;
                        // Only "1000" counts as success here. Any other code shows the server's
                        // message as a toast, and exchangeSuccess is not called.
                        if (code.equals("1000")) {
                            mView.exchangeSuccess(message);
                        } else {
                            mView.showSimpleToast(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        mView.showSimpleToast(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Loads the grouped list for the fixed status 1 and reports it as the coupon type list. It
     * takes no token and does not consult FilterState, so it runs whatever filter the view
     * currently holds.
     */
    @Override
    public void getCouponsType() {
        showLoading();
        // Status 1 and page 1 are fixed, and PAGE_ROW limits the rows requested, so this always
        // reflects the first page of status 1.
        mModel.getAllCouponsListWithStatus(1, 1, IGBCashVoucherP.PAGE_ROW)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<CouponsAllListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CouponsAllListBean couponsAllListBean) {
                        // Coupon endpoints accept both "10" and "1000" as success; any other code
                        // only shows the server message.
                        if (couponsAllListBean.code.equals("10") || couponsAllListBean.code.equals("1000")) {
                            List<CouponsGroupBO> couponsGroupBOList = new ArrayList<>();

                            // A successful response with null data sends no callback, not even an
                            // empty list; the loading indicator is still cleared on completion.
                            if (couponsAllListBean.data != null) {
                                for (CouponsAllListBean.DataBean dataBean : couponsAllListBean.data) {
                                    List<CouponsBO> couponsBOList = new ArrayList<>();
                                    // A group whose items are null or empty still yields a
                                    // CouponsGroupBO with an empty coupon list, so the group and
                                    // its total still reach the view.
                                    if (dataBean.items != null && !dataBean.items.isEmpty()) {
                                        for (CouponsItemBean items : dataBean.items) {
                                            int id = items.id;
                                            int type = items.type;
                                            int status = items.status;
                                            int expiraFlag = items.expira_flag;
                                            String title = items.title;
                                            // In this method the message slot is filled from
                                            // items.message, whereas getAllCouponsListWithStatus
                                            // and getCouponsListWithType fill the same slot from
                                            // cdk_content.
                                            String message = items.message;
                                            double startPoint = items.start_point;
                                            double point = items.point;
                                            double maxPoint = items.max_point;
                                            String currency = items.currency;
                                            String startTime = items.start_time;
                                            String endTime = items.end_time;
                                            // Start and end times are parsed with the pattern
                                            // yyyy-MM-dd HH:mm:ss into longs, and both the raw
                                            // strings and the parsed values are passed into
                                            // CouponsBO.
                                            long startTimeAt = DateUtil.getStringToDate(items.start_time, "yyyy-MM-dd HH:mm:ss");
                                            long endTimeAt = DateUtil.getStringToDate(items.end_time, "yyyy-MM-dd HH:mm:ss");
                                            String areaCode = items.area_code;
                                            String cdkNo = items.cdk_no;
                                            String cdkContent = items.cdk_content;
                                            double deductAmount = items.deduct_amount;
                                            String cardTag = items.card_tag;
                                            String cardTagStyle = items.card_tag_style;
                                            double deductRatio = items.deduct_ratio;
                                            // Formats the complement of deduct_ratio as a whole
                                            // percentage: %.0f rounds half up, so 0.15 gives "85"
                                            // and 0.125 gives 87.5, which prints as "88". The same
                                            // formula is repeated in every loader below.
                                            String deductRatioText = String.format("%.0f", (1 - items.deduct_ratio) * 100);
                                            String reasonItems = items.reason_items;
                                            String reasonType = items.reason_type;
                                            String reasonSubtype = items.reason_subtype;
                                            int isNewReceive = items.is_new_receive;
                                            // The fifth argument is the constant 1, matching the
                                            // fixed status requested above; the other loaders pass
                                            // their requested status in this position.
                                            couponsBOList.add(new CouponsBO(
                                                    id,
                                                    type,
                                                    status,
                                                    expiraFlag,
                                                    1,
                                                    title,
                                                    message,
                                                    startPoint,
                                                    point,
                                                    maxPoint,
                                                    currency,
                                                    startTime,
                                                    endTime,
                                                    startTimeAt,
                                                    endTimeAt,
                                                    areaCode,
                                                    cdkNo,
                                                    cdkContent,
                                                    deductAmount,
                                                    cardTag,
                                                    cardTagStyle,
                                                    deductRatio,
                                                    deductRatioText,
                                                    reasonItems,
                                                    reasonType,
                                                    reasonSubtype,
                                                    isNewReceive
                                            ));
                                        }
                                    }
                                    // total is copied from the group as the server sent it,
                                    // independent of how many items were mapped above.
                                    String groupCode = dataBean.coupon_group_code;
                                    String groupName = dataBean.coupon_group_name;
                                    String groupValue = dataBean.coupon_group_value;
                                    int total = dataBean.total;

                                    couponsGroupBOList.add(new CouponsGroupBO(groupCode, groupName, groupValue, total, couponsBOList));
                                }
                                // Sent once, after every group has been built, so the view never
                                // sees a partial list.
                                mView.getCouponsTypeSuccess(couponsGroupBOList);
                            }
                        } else {
                            mView.showSimpleToast(couponsAllListBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged with the throwable, shown as a toast and then end the
                        // loading state; no list callback follows.
                        Log.e(TAG, "onError: ", e);
                        mView.showSimpleToast(e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Same mapping as getCouponsType, but for a status the caller chooses, with a token check
     * before sending and the token returned with the result. Each coupon records the requested
     * status as its loaded tab, and its message slot comes from cdk_content.
     */
    @Override
    public void getAllCouponsListWithStatus(int status, long token) {
        if (mModel == null){
            return;
        }

        // The token is checked only before sending. A response that arrives after a newer token
        // has been issued is still delivered with its old token, so the comparison is left to the
        // view.
        if (!mView.getFilterState().isLatestToken(token)) {
            return;
        }

        // Loading starts only after both early returns, so a stale token never shows the
        // indicator.
        showLoading();
        mModel.getAllCouponsListWithStatus(status, 1, IGBCashVoucherP.PAGE_ROW)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<CouponsAllListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CouponsAllListBean couponsAllListBean) {
                        if (couponsAllListBean.code.equals("10") || couponsAllListBean.code.equals("1000")) {
                            List<CouponsGroupBO> couponsGroupBOList = new ArrayList<>();

                            if (couponsAllListBean.data != null) {
                                for (CouponsAllListBean.DataBean dataBean : couponsAllListBean.data) {
                                    List<CouponsBO> couponsBOList = new ArrayList<>();
                                    if (dataBean.items != null && !dataBean.items.isEmpty()) {
                                        for (CouponsItemBean items : dataBean.items) {
                                            int id = items.id;
                                            int type = items.type;
                                            int itemStatus = items.status;
                                            int expiraFlag = items.expira_flag;
                                            // loadedTab records the status that was requested,
                                            // kept separate from itemStatus, which is the item's
                                            // own value from the server.
                                            int loadedTab = status;
                                            String title = items.title;
                                            // Here the message slot repeats cdk_content rather
                                            // than items.message.
                                            String message = items.cdk_content;
                                            double startPoint = items.start_point;
                                            double point = items.point;
                                            double maxPoint = items.max_point;
                                            String currency = items.currency;
                                            String startTime = items.start_time;
                                            String endTime = items.end_time;
                                            long startTimeAt = DateUtil.getStringToDate(items.start_time, "yyyy-MM-dd HH:mm:ss");
                                            long endTimeAt = DateUtil.getStringToDate(items.end_time, "yyyy-MM-dd HH:mm:ss");
                                            String areaCode = items.area_code;
                                            String cdkNo = items.cdk_no;
                                            String cdkContent = items.cdk_content;
                                            double deductAmount = items.deduct_amount;
                                            String cardTag = items.card_tag;
                                            String cardTagStyle = items.card_tag_style;
                                            double deductRatio = items.deduct_ratio;
                                            String deductRatioText = String.format("%.0f", (1 - items.deduct_ratio) * 100);
                                            String reasonItems = items.reason_items;
                                            String reasonType = items.reason_type;
                                            String reasonSubtype = items.reason_subtype;
                                            int isNewReceive = items.is_new_receive;
                                            couponsBOList.add(new CouponsBO(
                                                    id,
                                                    type,
                                                    itemStatus,
                                                    expiraFlag,
                                                    loadedTab,
                                                    title,
                                                    message,
                                                    startPoint,
                                                    point,
                                                    maxPoint,
                                                    currency,
                                                    startTime,
                                                    endTime,
                                                    startTimeAt,
                                                    endTimeAt,
                                                    areaCode,
                                                    cdkNo,
                                                    cdkContent,
                                                    deductAmount,
                                                    cardTag,
                                                    cardTagStyle,
                                                    deductRatio,
                                                    deductRatioText,
                                                    reasonItems,
                                                    reasonType,
                                                    reasonSubtype,
                                                    isNewReceive
                                            ));
                                        }
                                    }
                                    String groupCode = dataBean.coupon_group_code;
                                    String groupName = dataBean.coupon_group_name;
                                    String groupValue = dataBean.coupon_group_value;
                                    int total = dataBean.total;

                                    couponsGroupBOList.add(new CouponsGroupBO(groupCode, groupName, groupValue, total, couponsBOList));
                                }
                                // Both the token and the requested status go back with the groups,
                                // so the view can tell which filter this result belongs to.
                                mView.getAllCouponsListSuccess(token, status, couponsGroupBOList);
                            }
                        } else {
                            // Unlike the typed loads, a failing code here only shows a toast and
                            // does not call onCouponsListLoadFailed.
                            mView.showSimpleToast(couponsAllListBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                        mView.showSimpleToast(e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Loads one page of a single coupon group for the given status; the caller supplies the page
     * number. The request and mapping match getMoreCouponsListWithType, and the two differ only in
     * the success callback and in where the message slot is read from.
     */
    @Override
    public void getCouponsListWithType(String groupCode, int status, int page, long token) {
        if (!mView.getFilterState().isLatestToken(token)) {
            return;
        }

        showLoading();
        mModel.getCouponsListWithType(groupCode, status, page, IGBCashVoucherP.PAGE_ROW)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<CouponsV2ListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CouponsV2ListBean couponsV2ListBean) {
                        if (couponsV2ListBean.code.equals("10") || couponsV2ListBean.code.equals("1000")) {
                            List<CouponsBO> couponsBOList = new ArrayList<>();

                            // Items come as a flat list directly under data rather than nested in
                            // groups, so no CouponsGroupBO is built here.
                            for (CouponsItemBean items : couponsV2ListBean.data) {
                                int id = items.id;
                                int type = items.type;
                                int itemStatus = items.status;
                                int expiraFlag = items.expira_flag;
                                int loadedTab = status;
                                String title = items.title;
                                // The message slot is filled from cdk_content, as in
                                // getAllCouponsListWithStatus.
                                String message = items.cdk_content;
                                double startPoint = items.start_point;
                                double point = items.point;
                                double maxPoint = items.max_point;
                                String currency = items.currency;
                                String startTime = items.start_time;
                                String endTime = items.end_time;
                                long startTimeAt = DateUtil.getStringToDate(items.start_time, "yyyy-MM-dd HH:mm:ss");
                                long endTimeAt = DateUtil.getStringToDate(items.end_time, "yyyy-MM-dd HH:mm:ss");
                                String areaCode = items.area_code;
                                String cdkNo = items.cdk_no;
                                String cdkContent = items.cdk_content;
                                double deductAmount = items.deduct_amount;
                                String cardTag = items.card_tag;
                                String cardTagStyle = items.card_tag_style;
                                double deductRatio = items.deduct_ratio;
                                String deductRatioText = String.format("%.0f", (1 - items.deduct_ratio) * 100);
                                String reasonItems = items.reason_items;
                                String reasonType = items.reason_type;
                                String reasonSubtype = items.reason_subtype;
                                int isNewReceive = items.is_new_receive;
                                couponsBOList.add(new CouponsBO(
                                        id,
                                        type,
                                        itemStatus,
                                        expiraFlag,
                                        loadedTab,
                                        title,
                                        message,
                                        startPoint,
                                        point,
                                        maxPoint,
                                        currency,
                                        startTime,
                                        endTime,
                                        startTimeAt,
                                        endTimeAt,
                                        areaCode,
                                        cdkNo,
                                        cdkContent,
                                        deductAmount,
                                        cardTag,
                                        cardTagStyle,
                                        deductRatio,
                                        deductRatioText,
                                        reasonItems,
                                        reasonType,
                                        reasonSubtype,
                                        isNewReceive
                                ));
                            }
                            // total is read from the top level of the response, not from a group,
                            // and is passed with the page so the view can compare it with what it
                            // has loaded.
                            int total = couponsV2ListBean.total;

                            mView.getCouponsListWithTypeSuccess(token, groupCode, status, total, couponsBOList);
                        } else {
                            mView.showSimpleToast(couponsV2ListBean.message);
                            // On a failing code the view gets both the toast and
                            // onCouponsListLoadFailed with this token, so it learns which request
                            // failed.
                            mView.onCouponsListLoadFailed(token);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                        mView.showSimpleToast(e.getLocalizedMessage());
                        // The failure callback comes before disLoading, the same order as the
                        // failing-code path, which ends in onComplete.
                        mView.onCouponsListLoadFailed(token);
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Sends the same request as getCouponsListWithType for a later page. The result goes to
     * getMoreCouponsListWithTypeSuccess instead, and failures also report onCouponsListLoadFailed
     * with the token.
     */
    @Override
    public void getMoreCouponsListWithType(String groupCode, int status, int page, long token) {
        if (!mView.getFilterState().isLatestToken(token)) {
            return;
        }

        showLoading();
        mModel.getCouponsListWithType(groupCode, status, page, IGBCashVoucherP.PAGE_ROW)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<CouponsV2ListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CouponsV2ListBean couponsV2ListBean) {
                        if (couponsV2ListBean.code.equals("10") || couponsV2ListBean.code.equals("1000")) {
                            List<CouponsBO> couponsBOList = new ArrayList<>();

                            for (CouponsItemBean items : couponsV2ListBean.data) {
                                int id = items.id;
                                int type = items.type;
                                int itemStatus = items.status;
                                int expiraFlag = items.expira_flag;
                                int loadedTab = status;
                                String title = items.title;
                                // Unlike getCouponsListWithType, this load fills the message slot
                                // from items.message, so the same coupon can carry different text
                                // depending on which method loaded its page.
                                String message = items.message;
                                double startPoint = items.start_point;
                                double point = items.point;
                                double maxPoint = items.max_point;
                                String currency = items.currency;
                                String startTime = items.start_time;
                                String endTime = items.end_time;
                                long startTimeAt = DateUtil.getStringToDate(items.start_time, "yyyy-MM-dd HH:mm:ss");
                                long endTimeAt = DateUtil.getStringToDate(items.end_time, "yyyy-MM-dd HH:mm:ss");
                                String areaCode = items.area_code;
                                String cdkNo = items.cdk_no;
                                String cdkContent = items.cdk_content;
                                double deductAmount = items.deduct_amount;
                                String cardTag = items.card_tag;
                                String cardTagStyle = items.card_tag_style;
                                double deductRatio = items.deduct_ratio;
                                String deductRatioText = String.format("%.0f", (1 - items.deduct_ratio) * 100);
                                String reasonItems = items.reason_items;
                                String reasonType = items.reason_type;
                                String reasonSubtype = items.reason_subtype;
                                int isNewReceive = items.is_new_receive;
                                couponsBOList.add(new CouponsBO(
                                        id,
                                        type,
                                        itemStatus,
                                        expiraFlag,
                                        loadedTab,
                                        title,
                                        message,
                                        startPoint,
                                        point,
                                        maxPoint,
                                        currency,
                                        startTime,
                                        endTime,
                                        startTimeAt,
                                        endTimeAt,
                                        areaCode,
                                        cdkNo,
                                        cdkContent,
                                        deductAmount,
                                        cardTag,
                                        cardTagStyle,
                                        deductRatio,
                                        deductRatioText,
                                        reasonItems,
                                        reasonType,
                                        reasonSubtype,
                                        isNewReceive
                                ));
                            }
                            int total = couponsV2ListBean.total;

                            // Carries the same token, group, status and total as the first-page
                            // callback, so the view handles both with the same matching logic.
                            mView.getMoreCouponsListWithTypeSuccess(token, groupCode, status, total, couponsBOList);
                        } else {
                            mView.showSimpleToast(couponsV2ListBean.message);
                            mView.onCouponsListLoadFailed(token);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                        mView.showSimpleToast(e.getLocalizedMessage());
                        mView.onCouponsListLoadFailed(token);
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Rows requested per page by every coupon call, including the grouped loads, which always ask
     * for page 1.
     */
    public static final int PAGE_ROW = 50;

}
