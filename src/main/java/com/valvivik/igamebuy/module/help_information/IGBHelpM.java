/*
 * Model that fetches a help article by id, returning the Observable from the personal center
 * service that ServiceBuild provides.
 */
package com.valvivik.igamebuy.module.help_information;

import com.valvivik.igamebuy.bean.personal_center.NewsContentBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBHelpM implements IGBHelpC.M {

    @Override
    public Observable<NewsContentBean> getNewsContent(String arid) {
        return ServiceBuild.getPersonalCenterService().newsContentApi(arid);
    }
}
