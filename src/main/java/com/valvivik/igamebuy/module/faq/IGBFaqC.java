/*
 * Contract between the FAQ screen, its presenter and its data source. The model returns one page
 * per call. The view gets a first page that replaces the list, a further page that appends to it,
 * or a failure message.
 */
package com.valvivik.igamebuy.module.faq;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.faq.ArticleFaqBean;
import com.valvivik.igamebuy.module.faq.bo.FaqBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBFaqC {
    interface V extends BaseMVPView {
        void getFaqListSuccess(int total, List<FaqBO> data);
        void getMoreSuccess(int total, List<FaqBO> data);
        void getFaqListFail(String message);
    }

    interface M {
        Observable<ArticleFaqBean> getFaqList(int page , int pageSize);
    }

    interface P {
        void getFaqList(int page);
        void getMoreData();
    }
}
