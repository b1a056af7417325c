/*
 * Sets the contract among the customer-list model, view and presenter. The model yields raw
 * records as an Observable, the presenter fetches them, and the view receives grouped results or a
 * failure signal.
 */
package com.valvivik.igamebuy.module.customer;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.home.CustomerBean;
import com.valvivik.igamebuy.module.customer.business_object.SubCustomerBo;

import io.reactivex.Observable;

import java.util.List;

public interface IGBCustomerC {
    interface Model {
        Observable<List<CustomerBean.DataBean>> getList();
    }

    interface View extends BaseMVPView {
        void showList(List<SubCustomerBo> beanList);
        void getListFail();
    }

    interface Presenter{
        void getList();
    }
}
