/*
 * Contract for the category screen: the Model returns RxJava Observables for hot search terms, the
 * two-level category tree and the goods of one category, the Presenter drives the requests, and
 * the View receives each result or failure through a callback. Paging depends on the maxCount that
 * each goods callback carries.
 */
package com.valvivik.igamebuy.module.main.fragment.category;

import android.content.Context;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.module.main.business_object.CategoryBO;

import io.reactivex.Observable;

import java.util.List;

public interface CategoryC {
    interface View extends BaseMVPView {

        // Selects the given main category (and sub category, or its first one when -1) and reloads the goods
        void getGoodsListWithCategoryId(long parentId, long subId);

        Context getContext();

        void getHotSearchSuccess(List<HotSearchBean.DataBean> hotSearchList);

        void getAllCategorySuccess(List<CategoryBO> allCategory);

        /**
         * maxCount is the total the view compares with its loaded item count to decide whether
         * reaching the bottom should ask for another page.
         */
        void getGoodsListSuccess(int maxCount, List<MemberCommodityBean.DataBean> goodsList);

        /**
         * Delivers a further page, which the view adds after the items already shown instead of
         * replacing them.
         */
        void getMoreDataSuccess(int maxCount, List<MemberCommodityBean.DataBean> goodsList);

        void getMoreDataFail(String message);

        void getGoodsListFail(String normalMsg);
    }

    interface Presenter {

        void getHotSearch();

        void getGoodsList();

        void getMoreData();

        void setCategoryId(int categoryId);

    }

    interface Model {
        Observable<HotSearchBean> getHotSearch();

        Observable<List<CategoryBO>> getAllCategory(String version);

        Observable<MemberCommodityBean> getGoods(long categoryId, String sort);
    }

}
