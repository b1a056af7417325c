/*
 * Contract for the coupon list: the presenter starts a load for an order and payment channel, the
 * model returns the raw CouponBean stream, and the view receives converted CouponBO items.
 */
package com.valvivik.igamebuy.module.order_payment_entity.fragment.coupon;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.physical.CouponBean;
import com.valvivik.igamebuy.module.order_payment_entity.bo.CouponBO;

import io.reactivex.Observable;

import java.util.List;

public interface CouponC {

    interface P{
        void getCouponList(String order_id, String payment_channel);
    }

    interface M{
        Observable<CouponBean> getCouponList(String order_id, String payment_channel);
    }

    interface V extends BaseMVPView{
        void getCouponListSuccess(List<CouponBO> list);
    }

}
