/*
 * Loads article pages for the news screen and reports them to the view. getNews starts a fresh
 * first page for a tab and keyword, remembering the category id, keyword and page number, and
 * getMoreData reuses that state to fetch the following page. Both requests run through
 * BaseRx.io4main, register their Disposable with the base presenter, and turn each returned item
 * into a NewsBO before calling the view. start must run before either method, since it creates the
 * model.
 */
package com.valvivik.igamebuy.module.news_and_announcements;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.home.AtricleBean;
import com.valvivik.igamebuy.module.news_and_announcements.business_object.NewsBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 新闻与公告的Presenter类
 */
public class NewsP extends BaseMVPPresenter<NewsC.V> implements NewsC.P {
    //声明模型类
    private NewsM mModel;
    //当前页码
    private int mPageIndex;
    //默认资讯类别：全部
    private int typeId = 45;
    //当前搜索关键字，翻页时沿用
    private String mKeyword = "";

    protected NewsP(NewsC.V mView) {
        super(mView);
    }

    /**
     * 重写start
     */
    @Override
    protected void start() {
        mModel = new NewsM();
        // typeId starts at 45, which getNews does not match as a tab value, so the default branch
        // keeps it at 45, the all category.
        getNews(typeId, "");
    }


    @Override
    public void getNews(int index, String keyword) {
        // Every new load starts over at page one, and the keyword is saved for getMoreData.
        mPageIndex = 1;
        mKeyword = keyword;
        switch (index) {
            case 0: {
                typeId = 45;//全部
                break;
            }
            case 1: {
                typeId = 46;//news
                break;
            }
            case 2: {
                typeId = 47;//announcements
                break;
            }
            case 3: {
                typeId = 48;//Activity
                break;
            }
            default:
                typeId = 45;
        }

        mModel.articleList("" + typeId, mPageIndex,20, keyword).compose(BaseRx.io4main()).subscribe(new Observer<AtricleBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(AtricleBean newsBean) {
                // Only code 1000 with a non-empty list counts as data; code 16 means the search
                // found nothing, and any other case, including 1000 with an empty list, is
                // reported as a failure with the server message.
                if (newsBean.code.equals("1000") && !newsBean.data.isEmpty()) {
                    ArrayList<NewsBO> list = new ArrayList<>();
                    for (AtricleBean.DataBean dataBean : newsBean.data) {
                        list.add(new NewsBO((int) dataBean.id, dataBean.title, dataBean.pic_url));
                    }
                    mView.getNewsSuccess(newsBean.totalNumber,list);
                } else if(newsBean.code .equals("16")) {//搜索结果为空
                    mView.searchNullData();
                } else {
                    mView.getNewsFail(newsBean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.getNewsFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getMoreData() {
        mPageIndex++;
        // Remembers which page this request asked for, so a late failure can tell whether
        // mPageIndex has moved since.
        final int requestedPage = mPageIndex;
        // Uses the typeId and keyword from the last getNews call, so more data always comes from
        // the shown category and search.
        mModel.articleList("" + typeId, mPageIndex,20, mKeyword).compose(BaseRx.io4main()).subscribe(new Observer<AtricleBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(AtricleBean moreNewsBean) {
                if (moreNewsBean.code.equals("1000") && !moreNewsBean.data.isEmpty()) {
                    ArrayList<NewsBO> list = new ArrayList<>();
                    for (AtricleBean.DataBean dataBean : moreNewsBean.data) {
                        list.add(new NewsBO((int) dataBean.id, dataBean.title, dataBean.pic_url));
                    }
                    mView.getMoreNewsSuccess(moreNewsBean.totalNumber, list);
                } else {
                    // Rolls the page back only if nothing changed it meanwhile: if page 3 fails,
                    // the next scroll asks for 3 again, but if getNews has reset the index to 1, 1
                    // is kept.
                    if (mPageIndex == requestedPage) mPageIndex--;
                    mView.getMoreNewsFail(moreNewsBean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mPageIndex == requestedPage) mPageIndex--;
                mView.getMoreNewsFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
