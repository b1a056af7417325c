/*
 * Contract for the consumer order screen: V receives results, M fetches one page of orders, and P
 * drives first-page and next-page loads.
 */
package com.valvivik.igamebuy.module.goods.activity.consumer_order;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.ConsumerOrderBean;
import com.valvivik.igamebuy.module.goods.business_object.ConsumerOrderBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBConsumerOrderC {
    interface V extends BaseMVPView{

        void getConsumerOrderSuccess(int total, List<ConsumerOrderBO> data);

        void getMoreConsumerOrderSuccess(int total, List<ConsumerOrderBO> data);

        void getConsumerOrderFail(String message);

        /**
         * The no-argument variant means the first page came back with a success code but no
         * orders; the message variant covers errors.
         */
        void getConsumerOrderFail();

        void setRefreshing();
    }

    interface M{

        /**
         * Page number and page size are passed as strings. The presenter numbers pages from 1 and
         * always uses a size of "10".
         */
        Observable<ConsumerOrderBean> sgConsumerOrder(String activity_id, String area, String page, String page_size);
    }

    interface P{

        void sgConsumerOrder(String activity_id, String area);

        void sgMoreConsumerOrder(String activity_id, String area);
    }
}
