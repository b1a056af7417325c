/*
 * Fetches one page of FAQ articles by page number and page size through the app's FAQ service.
 */
package com.valvivik.igamebuy.module.faq;

import com.valvivik.igamebuy.bean.faq.ArticleFaqBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBFaqM implements IGBFaqC.M {
    @Override
    public Observable<ArticleFaqBean> getFaqList(int page, int pageSize) {
        return ServiceBuild.getFaqService().getArticleFaq(page , pageSize);
    }
}
