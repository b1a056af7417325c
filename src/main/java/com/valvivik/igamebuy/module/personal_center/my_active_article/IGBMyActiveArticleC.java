/*
 * MVP contracts for the paged award-card list. The model returns one page as an Observable, and
 * the presenter loads the first or the next page. The view replaces its list, appends a page,
 * reports an error, or shows the refresh indicator.
 */
package com.valvivik.igamebuy.module.personal_center.my_active_article;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.active_item.ListAwardCardBean;

import io.reactivex.Observable;

import java.util.List;

public interface IGBMyActiveArticleC {

    interface Model {
        Observable<ListAwardCardBean> getListAwardCar(int page_no, int page_size);
    }

    interface Presenter {
        void getMyAwardArticleList();
        void getMoreData();
    }

    interface View extends BaseMVPView {
        void getListAwardCardSuccess(int count, List<ListAwardCardBean.DataBean> dataSource);
        void addAwardCardsSuccess(int count, List<ListAwardCardBean.DataBean> dataSource);
        void getListAwardCardFail(String msg);

        void setRefreshing();
    }
}
