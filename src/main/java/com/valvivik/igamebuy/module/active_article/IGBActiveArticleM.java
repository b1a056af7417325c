/*
 * Each method forwards to a service from ServiceBuild and returns that service's Observable
 * without subscribing, so the caller decides when the request runs.
 */
package com.valvivik.igamebuy.module.active_article;

import com.valvivik.igamebuy.bean.active_item.AwardCardBean;
import com.valvivik.igamebuy.bean.active_item.ListActiveArticleBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBActiveArticleM implements IGBActiveArticleC.M {

    @Override
    public Observable<ListActiveArticleBean> getActiveArticleList(String keyword) {
        // The keyword is sent along with fixed extra arguments: "14" and two empty strings.
        return ServiceBuild.getActiveArticleService().listActiveArticleApi(keyword, "14", "", "");
    }

    @Override
    public Observable<AwardCardBean> receiveAwardCard(long id, String json) {
        return ServiceBuild.getActiveArticleService().awardCardApi(id, json);
    }

    @Override
    public Observable<CheckLoginBean> checkLogin() {
        return ServiceBuild.getPersonalCenterService().checkLogin();
    }
}
