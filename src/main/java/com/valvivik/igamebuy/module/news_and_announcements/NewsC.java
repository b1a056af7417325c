/*
 * Contract that splits the news screen into a model fetching article pages, a view receiving
 * results, and a presenter between them.
 */
package com.valvivik.igamebuy.module.news_and_announcements;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.home.AtricleBean;
import com.valvivik.igamebuy.module.news_and_announcements.business_object.NewsBO;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 新闻与公告的契约类
 */
public interface NewsC {
    interface M {
        Observable<AtricleBean> articleList(
                String category,//资讯类别
                final int pageNo,//页码
                final int pageSize,//每页个数
                String keyword//搜索关键字
        );
    }

    interface V extends BaseMVPView {

        void getNewsSuccess(int maxcount, List<NewsBO> list);

        void getNewsFail(String message);

        void getMoreNewsSuccess(int maxcount, ArrayList<NewsBO> list);

        void getMoreNewsFail(String message);
        //搜索结果为空
        void searchNullData();
    }

    interface P {

        /**
         * Resets to page one for the given tab value and keyword; getMoreData then continues from
         * that request.
         */
        void getNews(int id,String keyword);
        //获得更多的数据
        void getMoreData();
    }
}
