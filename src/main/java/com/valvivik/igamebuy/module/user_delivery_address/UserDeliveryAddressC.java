/*
 * Defines the address search screen's contract. The model turns a query, region, district and page
 * number into one response stream. The presenter offers a first-page search and further pages. The
 * view receives the results with the server's totals, or a message when a request fails.
 */
package com.valvivik.igamebuy.module.user_delivery_address;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.physical.GetAddressDetailBean;
import com.valvivik.igamebuy.module.user_delivery_address.bo.UserDeliveryAddressBO;

import io.reactivex.Observable;

import java.util.List;

public interface UserDeliveryAddressC {
    interface M {
        Observable<GetAddressDetailBean> search(String address, String enRegion, String enDistrict, int pageIndex);
    }

    interface V extends BaseMVPView {
        void showToast(String message);

        void searchSuccess(List<UserDeliveryAddressBO> results, int totalNumber, int totalPage);

        void getMoreDataSuccess(List<UserDeliveryAddressBO> results, int totalNumber, int totalPage);
    }

    interface P {
        void setParams(String enRegion, String enDistrict);

        void search(String address);

        void getMoreData(String address, int pageIndex);
    }
}
