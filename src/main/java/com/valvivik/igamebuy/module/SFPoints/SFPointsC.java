/*
 * Contract between the service point screen, its presenter and its model. The presenter takes a
 * query and page number, asks the model for that page, and reports back through the view's
 * callbacks.
 */
package com.valvivik.igamebuy.module.SFPoints;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.physical.SFServicePointInfoBean;
import com.valvivik.igamebuy.module.SFPoints.bo.SFPointInfoBO;

import io.reactivex.Observable;

import java.util.List;

public interface SFPointsC {

    interface V extends BaseMVPView {
        void searchSuccess(List<SFPointInfoBO> sfPointInfoBS, int maxCount, int totalPage);

        void getMoreDataSuccess(List<SFPointInfoBO> sfPointInfoBS, int maxCount, int totalPage);

        void showToast(String success);
    }

    interface P {

        void search(String query);

        void getMoreData(String query, int pageNum);

        void setParams(String region, String district);
    }

    interface M {
        /**
         * Region and district travel with each call.
         */
        Observable<SFServicePointInfoBean> search(String query, String region, String district, int pageNum);
    }
}
