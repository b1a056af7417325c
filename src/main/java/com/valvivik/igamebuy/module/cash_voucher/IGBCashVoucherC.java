/*
 * Declares the three roles of the coupon screen. The model returns Rx Observables of raw response
 * beans, the presenter subscribes to them and maps the results into area and coupon business
 * objects, and the view receives those objects through its callbacks. Coupon list requests carry a
 * long token that goes from the presenter call back out through the matching view callback.
 */
package com.valvivik.igamebuy.module.cash_voucher;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.member.CouponsAllListBean;
import com.valvivik.igamebuy.bean.member.CouponsV2ListBean;
import com.valvivik.igamebuy.bean.personal_center.IgUseBean;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.module.cash_voucher.business_object.CouponsBO;
import com.valvivik.igamebuy.module.cash_voucher.business_object.CouponsGroupBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBCashVoucherC {

    interface V extends BaseMVPView {
        void getAreaListSuccess(List<AreaBO> areaBOList);
        void exchangeSuccess(String message);
        void getCouponsTypeSuccess(List<CouponsGroupBO> couponsList);
        /**
         * token echoes the value passed to the presenter call that produced this list, so a
         * response can be matched to its request.
         */
        void getAllCouponsListSuccess(long token, int status, List<CouponsGroupBO> couponsList);
        /**
         * Read by the presenter before each token-carrying request; if its isLatestToken check
         * fails, no request is sent.
         */
        FilterState getFilterState();
        void getCouponsListWithTypeSuccess(long token, String groupCode, int status, int total, List<CouponsBO> couponsList);
        void getMoreCouponsListWithTypeSuccess(long token, String groupCode, int status, int total, List<CouponsBO> couponsList);
        /**
         * Called by the two typed list loads on a failing code or an error, but not by the grouped
         * loads.
         */
        void onCouponsListLoadFailed(long token);
        void showSimpleToast(String message);
    }

    interface M {
        Observable<GetAreaBean> getAreaList();
        Observable<IgUseBean> exchangeIG(String cdk);
        Observable<CouponsAllListBean> getAllCouponsListWithStatus(int status, int page, int rows);
        Observable<CouponsV2ListBean> getCouponsListWithType(String groupCode, int status, int page, int rows);
    }

    interface P {
        void getAreaList();
        void exchangeIG(String cdk);
        void getCouponsType();
        void getAllCouponsListWithStatus(int status, long token);
        void getCouponsListWithType(String groupCode, int status, int page, long token);
        void getMoreCouponsListWithType(String groupCode, int status, int page, long token);
    }

}
