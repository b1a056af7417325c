/*
 * Runs service point queries for the screen. start creates the model, setParams stores region and
 * district, and each request sends them along with the query and page number. search fetches page
 * 1 behind a loading indicator, while getMoreData fetches the page it is given without one. A
 * response with code "1000" is mapped to SFPointInfoBO lists and passed to the view; any other
 * code, or a failed request, ends in a toast through showToast. Each subscription is handed to
 * addDisposable.
 */
package com.valvivik.igamebuy.module.SFPoints;

import android.util.Log;

import androidx.annotation.NonNull;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.physical.SFServicePointInfoBean;
import com.valvivik.igamebuy.module.SFPoints.bo.SFPointInfoBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SFPointsP extends BaseMVPPresenter<SFPointsC.V> implements SFPointsC.P {

    private SFPointsM model;
    private static final String TAG = "SFPointsP";
    private String enRegion;
    private String enDistrict;

    protected SFPointsP(SFPointsC.V v) {
        super(v);
    }

    /**
     * Logs the code and shows the server's message, or the generic unknown-error text when the
     * message is null or blank, e.g. "  ".
     */
    private void showServerError(String action, String code, String message) {
        Log.d(TAG, action + " fail: code=" + code + ", message=" + message);
        if (message != null && !message.trim().isEmpty()) {
            mView.showToast(message);
        } else {
            mView.showToast(IGBApplication.getAppContext().getString(R.string.igb_unknown_error));
        }
    }

    /**
     * Request failures never show the throwable's text, only the generic unknown-error string.
     */
    private void showRequestError(String action, Throwable throwable) {
        Log.e(TAG, action + " error", throwable);
        mView.showToast(IGBApplication.getAppContext().getString(R.string.igb_unknown_error));
    }

    @Override
    protected void start() {
        // model stays null until start runs, so search and getMoreData must not be called before
        // it.
        model = new SFPointsM();
    }

    @Override
    public void setParams(String region, String district) {
        this.enRegion = region;
        this.enDistrict = district;
    }

    @Override
    public void search(String query) {
        // The indicator is hidden in onError and in onComplete, so it also goes away after a
        // non-"1000" response once the stream completes.
        showLoading();
        model.search(query, enRegion, enDistrict, 1)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<SFServicePointInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull SFServicePointInfoBean sfServicePointInfoBean) {
                        // Only code "1000" counts as success. Any other code goes to
                        // showServerError, which still clears the view's loading flag through
                        // showToast.
                        if (sfServicePointInfoBean.code.equals("1000")) {
                            List<SFPointInfoBO> sfPointInfoBS = getSfPointInfoBOS(sfServicePointInfoBean);
                            // totalNumber becomes the view's maxCount, which decides when paging
                            // stops.
                            mView.searchSuccess(sfPointInfoBS, sfServicePointInfoBean.totalNumber, sfServicePointInfoBean.totalPage);
                        } else {
                            showServerError("search", sfServicePointInfoBean.code, sfServicePointInfoBean.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showRequestError("search", e);
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Null or empty data gives an empty list, so a successful search with no results still clears
     * the screen's list.
     */
    private static List<SFPointInfoBO> getSfPointInfoBOS(SFServicePointInfoBean sfServicePointInfoBean) {
        List<SFPointInfoBO> sfPointInfoBS = new ArrayList<>();
        if (sfServicePointInfoBean.data == null || sfServicePointInfoBean.data.isEmpty()) {
            return sfPointInfoBS;
        }
        for (SFServicePointInfoBean.DataBean dataBean : sfServicePointInfoBean.data) {
            SFPointInfoBO sfPointInfoBO = new SFPointInfoBO();
            sfPointInfoBO.id = dataBean.id;
            sfPointInfoBO.addr = dataBean.service_addr;
            sfPointInfoBO.enAddr = dataBean.en_service_addr;
            // Every pickup service entry becomes one Service in the point's serviceList, in
            // response order.
            for (SFServicePointInfoBean.DataBean.PickupPointServiceNamesBean sName: dataBean.pickup_point_service_names) {
                SFPointInfoBO.Service service = new SFPointInfoBO.Service();
                service.code = sName.service_code;
                service.name = sName.service_name;
                service.enName = sName.en_service_name;
                service.timeStr = sName.service_time;
                service.enTimeStr = sName.en_service_time;
                sfPointInfoBO.serviceList.add(service);
            }
            sfPointInfoBS.add(sfPointInfoBO);
        }
        return sfPointInfoBS;
    }

    @Override
    public void getMoreData(String query, int pageNum) {
        // No loading indicator here, and no disLoading in the callbacks either.
        model.search(query, enRegion, enDistrict, pageNum)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<SFServicePointInfoBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull SFServicePointInfoBean sfServicePointInfoBean) {
                        if (sfServicePointInfoBean.code.equals("1000")) {
                            List<SFPointInfoBO> sfPointInfoBS = getSfPointInfoBOS(sfServicePointInfoBean);
                            // The total count is sent again with every page, so the view picks up
                            // any change in it.
                            mView.getMoreDataSuccess(sfPointInfoBS, sfServicePointInfoBean.totalNumber, sfServicePointInfoBean.totalPage);
                        } else {
                            showServerError("getMoreData", sfServicePointInfoBean.code, sfServicePointInfoBean.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showRequestError("getMoreData", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
