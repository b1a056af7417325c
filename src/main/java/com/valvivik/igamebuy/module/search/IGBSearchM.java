/*
 * Builds the search and hot-search requests through ServiceBuild.getHomeService(). The search
 * fixes area, module, type, page size, descending order and sort key, so callers vary only the
 * page and the keywords.
 */
package com.valvivik.igamebuy.module.search;

import com.valvivik.igamebuy.bean.home.AtricleBean;
import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

class IGBSearchM implements IGBSearchC.M {
    private static final String MODULE_ID = "14";
    private static final String AREA_ID = "0";
    private static final String TYPE_ID = "37";
    private static final String PAGE_SIZE = "20";
    private static final String PAGE_ID = "1";
    private static final String SORT_TYPE = "pv";


    @Override
    public Observable<AtricleBean> searchWithStr(String pageIndex, String keys) {
        // pageIndex is forwarded unchanged: the presenter sends "1" for a new search and the
        // screen's counter for later pages.
        return ServiceBuild.getHomeService().atricleApi(AREA_ID, MODULE_ID, TYPE_ID, pageIndex, PAGE_SIZE, "desc", SORT_TYPE, keys);
    }

    @Override
    public Observable<HotSearchBean> hotSearchList() {
        return ServiceBuild.getHomeService().getHotSearchApi();
    }
}
