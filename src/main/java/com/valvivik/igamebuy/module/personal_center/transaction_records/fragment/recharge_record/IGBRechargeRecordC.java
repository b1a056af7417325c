/*
 * Defines the view, model and presenter contract for the paged recharge-record list: the presenter
 * loads a first or next page from the model and reports back through the view's replace, append or
 * failure callbacks.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.recharge_record;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.personal_center.stored.ListStorePaymentBean;

import io.reactivex.Observable;

import java.util.List;

public interface IGBRechargeRecordC {

    interface V extends BaseMVPView {
        void getRecordSuccess(int count, List<ListStorePaymentBean.DataBean> list);

        void getRecordFail(String msg);

        void addRecordSuccess(int count, List<ListStorePaymentBean.DataBean> list);
    }

    interface M {
        Observable<ListStorePaymentBean> getRecord(String page, String page_size);
    }

    interface P {
        void getData();

        void getMoreData();
    }
}
