/*
 * Contract for the search screen: M returns Observables for the keyword search and the hot list, P
 * drives those requests, and V receives each outcome. V's two searchFail overloads separate a
 * message to show from the case that shows the empty-result view.
 */
package com.valvivik.igamebuy.module.search;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.home.AtricleBean;
import com.valvivik.igamebuy.bean.home.HotSearchBean;

import io.reactivex.Observable;

import java.util.List;

public interface IGBSearchC {
    interface M {

        /**
         * pageIndex is one-based and sent as text.
         */
        Observable<AtricleBean> searchWithStr(String pageIndex, String keys);

        Observable<HotSearchBean> hotSearchList();
    }

    interface V extends BaseMVPView {

        void searchSuccess(String content, AtricleBean atricleBean);

        void searchFail(String errorStr);

        void searchFail();

        void getHotSearchListSuccess(List<HotSearchBean.DataBean> hotList);

        void getHotSearchListFail();

        void searchMoreSuccess(AtricleBean atricleBean);
    }

    interface P {
        void search(String keys);

        void getHotSearchList();

        void getMoreData(String keys, int pageIndex);
    }


}
