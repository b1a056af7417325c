/*
 * Drives a category screen: once start runs, it loads all categories and hot searches, pushes them
 * to the view, and then fetches goods for a selected category one page at a time. Category
 * selection is shared between setCategoryId and the category response: if an id was set before the
 * list arrives, that id is loaded, otherwise the first entry of the first group is picked.
 * getGoodsList restarts paging at page 1 and getMoreData advances it, rolling the page back when a
 * load fails. Each category response also rebuilds the application-wide sub-category list kept in
 * IGBApplication.
 */
package com.valvivik.igamebuy.module.main.fragment.category;

import android.util.Log;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.home.MemberMobileCategoryListBean;
import com.valvivik.igamebuy.module.active_article.business_object.SubCategoryInfo;
import com.valvivik.igamebuy.module.main.business_object.CategoryBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class CategoryP extends BaseMVPPresenter<CategoryC.View> implements CategoryC.Presenter {

    private static final String TAG = "CategoryP";

    /**
     * Created in start; every request method here goes through it, so none of them may run before
     * start.
     */
    private CategoryM mModel;
    /**
     * -1 marks that no category is chosen yet; setCategoryId or the first category response
     * replaces it, and both goods requests send it as the category filter.
     */
    private long mCategoryId = -1;
    /**
     * Number of the last goods page requested; getGoodsList sets it to 1 and getMoreData moves it
     * forward, stepping back again on failure.
     */
    private int mPageIndex;

    protected CategoryP(CategoryC.View view) {
        super(view);
    }

    @Override
    protected void start() {
        // The model must exist before the two requests below, which both use it; they are started
        // together, so their responses may arrive in either order.
        mModel = new CategoryM();
        initData();
        getHotSearch();
    }

    private void initData() {
        mView.showLoading();
        mModel.getAllCategory(IGBApplication.sVersionName)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<List<CategoryBO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<CategoryBO> categoryBOList) {
                        // The view receives the full list before any selection is made, even when
                        // the list is empty.
                        mView.getAllCategorySuccess(categoryBOList);

                        // Rebuilt on every category response, so the shared list follows the
                        // latest server data.
                        cacheSubCategoryInfo(categoryBOList);

                        // Falls back to the first entry only if setCategoryId was not called
                        // before the response arrived. An empty list or empty first mBeanList
                        // leaves no entry to fall back to, so nothing is selected.
                        if (mCategoryId == -1) {
                            if (categoryBOList.isEmpty() || categoryBOList.get(0).mBeanList.isEmpty()) {
                                // Returning here skips only the selection: the view already has
                                // the list, the shared list is already rebuilt, and onComplete
                                // still hides the loading indicator when the stream completes.
                                return;
                            }
                            MemberMobileCategoryListBean.DataBean dataBean = categoryBOList.get(0).mBeanList.get(0);
                            mCategoryId = dataBean.id;
                            // Asks the view to load goods using the parent id and id; unlike the
                            // else branch, this path does not call getGoodsList itself.
                            mView.getGoodsListWithCategoryId(dataBean.pid, dataBean.id);
                        } else {
                            // An id stored earlier by setCategoryId is loaded directly, starting
                            // again from page 1.
                            getGoodsList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                        // Hides the loading indicator on failure too; the view is given no error
                        // message.
                        mView.disLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.disLoading();
                    }
                });
    }

    /**
     * Clears IGBApplication.sSubCategoryInfoList and refills it in response order: first a fixed
     * entry with id 37 and the localized all-category label, then one entry per DataBean across
     * every CategoryBO. For example, two groups holding 3 and 2 beans give 6 entries in total. It
     * reads mView.getContext(), so the view must still have a context when the response arrives.
     */
    private void cacheSubCategoryInfo(List<CategoryBO> categoryBOList) {
        IGBApplication.sSubCategoryInfoList.clear();

        IGBApplication.sSubCategoryInfoList.add(0, new SubCategoryInfo(37, mView.getContext().getString(R.string.igb_all_category)));
        for (int i = 0; i < categoryBOList.size(); i++) {
            CategoryBO categoryBO = categoryBOList.get(i);
            for (int j = 0; j < categoryBO.mBeanList.size(); j++) {
                MemberMobileCategoryListBean.DataBean dataBean = categoryBO.mBeanList.get(j);
                IGBApplication.sSubCategoryInfoList.add(new SubCategoryInfo(dataBean.id, dataBean.keyvalue));
            }
        }
    }

    @Override
    public void getHotSearch() {
        mModel.getHotSearch()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<HotSearchBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(HotSearchBean hotSearchBean) {
                        Log.d(TAG, "onNext() called with: hotSearchBean = [" + hotSearchBean + "]");
                        // Only a response whose code is the string "10" reaches the view; other
                        // codes, like errors, are only logged.
                        if (hotSearchBean.code.equals("10")) {
                            mView.getHotSearchSuccess(hotSearchBean.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                    }
                });
    }

    @Override
    public void getGoodsList() {
        // Resets paging, so the next getMoreData asks for page 2.
        mPageIndex = 1;
        mModel.getGoods(mCategoryId, "1")
                .compose(BaseRx.io4main())
                .subscribe(new Observer<MemberCommodityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(MemberCommodityBean memberCommodityBean) {
                        // Success is recognised only by the code "1000"; any other code passes the
                        // server message to the view instead.
                        if (memberCommodityBean.code.equals("1000")) {
                            mView.getGoodsListSuccess(memberCommodityBean.totalNumber, memberCommodityBean.data);
                        } else {
                            mView.getGoodsListFail(memberCommodityBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getGoodsListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setCategoryId(int id) {
        // Only stores the id; it takes effect when the category response arrives or at the next
        // getGoodsList or getMoreData call.
        mCategoryId = id;
    }


    @Override
    public void getMoreData() {
        // Incremented before the request so the page sent is the next one; for example, after
        // getGoodsList the index is 1 and this call requests "2".
        mPageIndex++;
        mModel.getGoods(mCategoryId, mPageIndex + "")
                .compose(BaseRx.io4main())
                .subscribe(new Observer<MemberCommodityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(MemberCommodityBean memberCommodityBean) {
                        if (memberCommodityBean.code.equals("1000")) {
                            mView.getMoreDataSuccess(memberCommodityBean.totalNumber, memberCommodityBean.data);
                        } else {
                            // Undoing the increment on a failed response or error lets a retry ask
                            // for the same page; after a failed page 2 the index is back to 1.
                            mPageIndex--;
                            mView.getMoreDataFail(memberCommodityBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mPageIndex--;
                        mView.getMoreDataFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
