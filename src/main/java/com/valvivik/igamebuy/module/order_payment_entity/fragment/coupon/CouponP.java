/*
 * Loads an order's coupons through CouponM and hands them to the view as CouponBO items.
 * getCouponList shows loading, subscribes after composing with BaseRx.io4main() and passes the
 * subscription to addDisposable. onNext converts each DataBean when the response code is accepted,
 * and loading is dismissed on completion or error.
 */
package com.valvivik.igamebuy.module.order_payment_entity.fragment.coupon;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.physical.CouponBean;
import com.valvivik.igamebuy.module.order_payment_entity.bo.CouponBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CouponP extends BaseMVPPresenter<CouponC.V> implements CouponC.P {

    private CouponM model;

    protected CouponP(CouponC.V view) {
        super(view);
        model = new CouponM();
    }

    @Override
    protected void start() {}

    @Override
    public void getCouponList(String order_id, String payment_channel) {
        showLoading();
        model.getCouponList(order_id, payment_channel).compose(BaseRx.io4main()).subscribe(new Observer<CouponBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(CouponBean couponBean) {
                // Only codes "10" and "1000" reach the view; any other code produces no callback,
                // so the page's previous list stays in place.
                if (couponBean.code.equals("10") || couponBean.code.equals("1000")){
                    List<CouponBO> list = new ArrayList<>();
                    for (CouponBean.DataBean dataBean : couponBean.data){
                        // The numeric id and type become strings by concatenation, e.g. id 42
                        // gives "42".
                        String id = "" + dataBean.id;
                        String type = "" + dataBean.type;
                        double value = dataBean.point;
                        String currency = dataBean.currency;
                        String cdk_content = dataBean.cdk_content;
                        String title = dataBean.title;
                        int status = dataBean.status;
                        String start_time = dataBean.start_time;
                        String end_time = dataBean.end_time;
                        double start_point1 = dataBean.start_point;
                        double deduct_ratio1 = dataBean.deduct_ratio;
                        // Both values are rounded to whole numbers for display, and deduct_ratio
                        // becomes a percent off: 0.85 gives (1 - 0.85) * 100 = 15, so "15", and a
                        // start_point of 99.6 gives "100".
                        String start_point = String.format("%.0f", start_point1);
                        String deduct_ratio = String.format("%.0f", (1-deduct_ratio1)*100);
                        String card_tag = dataBean.card_tag;
                        String card_tag_style = dataBean.card_tag_style;
                        String message = dataBean.message;
                        int reason_subtype = dataBean.reason_subtype;
                        String reason_type = dataBean.reason_type;
                        List<String> reason_items = dataBean.reason_items;
                        list.add(new CouponBO(id, type, value, currency, cdk_content, title, status, start_time, end_time, start_point, deduct_ratio, card_tag, card_tag_style, message, reason_subtype, reason_type, reason_items));
                    }
                    mView.getCouponListSuccess(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Loading is dismissed on error as well as on completion, so the indicator is
                // taken down after a failed request too.
                disLoading();
                e.getLocalizedMessage();
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }
}
