/*
 * Fetches one page of award cards by passing the page index and page size to the active-article
 * service's listAwardCardApi and returning its Observable unchanged, with no caching or mapping.
 */
package com.valvivik.igamebuy.module.personal_center.my_active_article;

import com.valvivik.igamebuy.bean.active_item.ListAwardCardBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBMyActiveArticleM implements IGBMyActiveArticleC.Model {

    @Override
    public Observable<ListAwardCardBean> getListAwardCar(int pageIndex, int pageSize) {
        return ServiceBuild.getActiveArticleService().listAwardCardApi(pageIndex,pageSize);
    }
}
