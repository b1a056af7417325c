/*
 * Maps each contract call directly to an Observable from ServiceBuild's services, adding no
 * threading or caching; the presenter applies the schedulers.
 */
package com.valvivik.igamebuy.module.main.fragment.physical_goods.category;

import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.physical.CategoryInfoBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class PhysicalCategoryM implements PhysicalCategoryC.M {
    @Override
    public Observable<HotSearchBean> getHotSearch() {
        return ServiceBuild.getHomeService().getHotSearchApi();
    }

    @Override
    public Observable<CategoryInfoBean> getCategoryList() {
        return ServiceBuild.getPhysicalService().getCategoryListInfo();
    }

    @Override
    public Observable<MemberCommodityBean> getGoodsList(int id) {
        // Every argument except the category id is a fixed literal, and the id is sent as its
        // decimal string.
        return ServiceBuild.getHomeService().commodityListApi("", "0", "14", id + "", "1", "20", "pv");
    }
}
