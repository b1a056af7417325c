/*
 * The contract for the category screen: the model returns RxJava Observables of raw response
 * beans, and the presenter subscribes and hands the view either unwrapped lists or error messages.
 * Hot search has only a success callback.
 */
package com.valvivik.igamebuy.module.main.fragment.physical_goods.category;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.physical.CategoryInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface PhysicalCategoryC {
    interface V extends BaseMVPView {
        void getCategoryListSuccess(List<CategoryInfoBean.DataBean> list);

        void getCategoryListFail(String message);

        void getGoodsListSuccess(List<MemberCommodityBean.DataBean> list);

        void getGoodsListFail(String message);

        void getHotSearch(List<HotSearchBean.DataBean> dataBeans);


    }

    interface P {
        void getCategoryList();
        /**
         * The id is a category id; the activity may pass 0 before any category has loaded.
         */
        void getGoodsList(int id);
        void getHotSearch();

    }

    interface M {
        Observable<MemberCommodityBean> getGoodsList(int id);
        Observable<HotSearchBean> getHotSearch();
        Observable<CategoryInfoBean> getCategoryList();

    }

}
