/*
 * Fetches one page of address matches for the given text, region and district from the physical
 * service. It always asks for 20 entries per page.
 */
package com.valvivik.igamebuy.module.user_delivery_address;

import com.valvivik.igamebuy.bean.physical.GetAddressDetailBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class UserDeliveryAddressM implements UserDeliveryAddressC.M {

    @Override
    public Observable<GetAddressDetailBean> search(String address, String enRegion, String enDistrict, int pageIndex) {
        return ServiceBuild.getPhysicalService().getAddressDetail(enRegion, enDistrict,
                address, pageIndex, 20);
    }
}
