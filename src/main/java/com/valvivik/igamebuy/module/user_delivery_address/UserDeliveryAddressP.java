/*
 * Turns the view's search and paging requests into model calls and reports back on the main thread
 * through BaseRx.io4main. A response whose code is "1000" is converted field by field from data
 * beans into UserDeliveryAddressBO items. Those items go to searchSuccess or getMoreDataSuccess
 * together with the server's totals. Any other code, or a request error, ends in the view's
 * showToast, which is also what releases the view's loading guard. The model is created only in
 * start, and the region and district only in setParams, so both must run before a search.
 */
package com.valvivik.igamebuy.module.user_delivery_address;

import android.util.Log;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.physical.GetAddressDetailBean;
import com.valvivik.igamebuy.module.user_delivery_address.bo.UserDeliveryAddressBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UserDeliveryAddressP extends BaseMVPPresenter<UserDeliveryAddressC.V> implements UserDeliveryAddressC.P {

    private static final String TAG = "SFPointsP";

    private UserDeliveryAddressM model;
    /**
     * These values are set once from the launch extras and passed unchanged into every request.
     */
    private String enRegion;
    private String enDistrict;

    protected UserDeliveryAddressP(UserDeliveryAddressC.V view) {
        super(view);
    }

    /**
     * Uses the server's message when it has non-blank text. A null, empty or all-space message
     * falls back to the generic unknown-error string.
     */
    private void showServerError(String api, String code, String message) {
        Log.d(TAG, api + " fail: code=" + code + ", message=" + message);
        if (message != null && !message.trim().isEmpty()) {
            mView.showToast(message);
        } else {
            mView.showToast(IGBApplication.getAppContext().getString(R.string.igb_unknown_error));
        }
    }

    /**
     * Transport or parsing failures never show their own text and always use the generic message.
     */
    private void showRequestError(String api, Throwable e) {
        Log.e(TAG, api + " error", e);
        mView.showToast(IGBApplication.getAppContext().getString(R.string.igb_unknown_error));
    }

    @Override
    protected void start() {
        model = new UserDeliveryAddressM();
    }

    @Override
    public void setParams(String enRegion, String enDistrict) {
        this.enRegion = enRegion;
        this.enDistrict = enDistrict;
    }

    @Override
    public void search(String address) {
        // Shown before the request starts. Either onError or onComplete ends the stream, and both
        // dismiss it, so it is closed once in both cases.
        showLoading();
        model.search(address, this.enRegion, this.enDistrict, 1)
                .compose(BaseRx.io4main()).
                subscribe(new Observer<GetAddressDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base presenter's disposables.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GetAddressDetailBean value) {
                        if (value.code.equals("1000")) {
                            List<UserDeliveryAddressBO> items = new ArrayList<>();
                            // A missing or empty data list still reaches searchSuccess, as an
                            // empty list, so the view clears the old results.
                            if (value.data != null && !value.data.isEmpty()) {
                                for (GetAddressDetailBean.DataBean info : value.data) {
                                    UserDeliveryAddressBO item = new UserDeliveryAddressBO();
                                    item.id = info.id;
                                    item.region = info.region;
                                    item.enRegion = info.eng_region;
                                    item.district = info.chi_district;
                                    item.enDistrict = info.eng_district;
                                    item.detailAddress = info.address_detailed_name;
                                    item.enDetailAddress = info.eng_address_detailed_name;
                                    items.add(item);
                                }
                            }
                            mView.searchSuccess(items, value.totalNumber, value.totalPage);

                        } else {
                            // After a failure code, onComplete still follows, which dismisses the
                            // loading indicator.
                            showServerError("search", value.code, value.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError("search", e);
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void getMoreData(String address, int pageIndex) {
        // Paging shows no loading indicator, so the view's isLoading flag is its only guard
        // against repeat requests.
        model.search(address, this.enRegion, this.enDistrict, pageIndex)
                .compose(BaseRx.io4main()).
                subscribe(new Observer<GetAddressDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GetAddressDetailBean value) {
                        if (value.code.equals("1000")) {
                            List<UserDeliveryAddressBO> items = new ArrayList<>();

                            // A null data list gives an empty page, and the view then appends
                            // nothing.
                            if (value.data != null) {
                                for (GetAddressDetailBean.DataBean info : value.data) {
                                    UserDeliveryAddressBO item = new UserDeliveryAddressBO();
                                    item.id = info.id;
                                    item.region = info.region;
                                    item.enRegion = info.eng_region;
                                    item.district = info.chi_district;
                                    item.enDistrict = info.eng_district;
                                    item.detailAddress = info.address_detailed_name;
                                    item.enDetailAddress = info.eng_address_detailed_name;

                                    items.add(item);
                                }
                            }
                            mView.getMoreDataSuccess(items, value.totalNumber, value.totalPage);

                        } else {
                            showServerError("getMoreData", value.code, value.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast sent here resets the view's guard so a later scroll can retry
                        // the same page.
                        showRequestError("getMoreData", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
