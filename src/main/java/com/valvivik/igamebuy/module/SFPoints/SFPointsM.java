/*
 * Fetches one page of service points from the physical service API, 20 per page, for the given
 * region, district and query.
 */
package com.valvivik.igamebuy.module.SFPoints;

import com.valvivik.igamebuy.bean.physical.SFServicePointInfoBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class SFPointsM implements SFPointsC.M {
    public SFPointsM() {
    }

    @Override
    public Observable<SFServicePointInfoBean> search(String query, String region, String district, int pageNum) {
        // The service takes region and district before the query, unlike this method's parameter
        // order.
        return ServiceBuild.getPhysicalService().getSFPoints(region, district, query, pageNum, 20);
    }
}
