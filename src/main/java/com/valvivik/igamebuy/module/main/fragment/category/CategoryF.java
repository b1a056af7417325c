/*
 * Shows the category screen: a horizontal row of main categories, a row of their sub categories, a
 * four-column goods grid with pull-to-refresh and paging, and a search bar that cycles hot search
 * titles. initView builds the lists before the adapters are created with them, and the code
 * afterwards only changes those lists in place and calls notifyDataSetChanged, never reassigning
 * them. Selecting a category sets an id on the presenter and then asks it for goods, and the
 * presenter's callbacks replace or append mGoodsList. A Timer rotates the hot search titles off
 * the main thread and posts each change back to the UI thread.
 */
package com.valvivik.igamebuy.module.main.fragment.category;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.base.BaseGoodsBean;
import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.home.MemberMobileCategoryListBean;
import com.valvivik.igamebuy.databinding.IgbMainFragmentCategoryBinding;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.main.adapter.CategoryGoodsAdapter;
import com.valvivik.igamebuy.module.main.adapter.Igb2CategoryMainAdapter;
import com.valvivik.igamebuy.module.main.adapter.Igb2CategorySubAdapter;
import com.valvivik.igamebuy.module.main.business_object.CategoryBO;
import com.valvivik.igamebuy.module.main.business_object.Igb2CategoryMainBO;
import com.valvivik.igamebuy.module.main.business_object.Igb2CategorySubBO;
import com.valvivik.igamebuy.module.search.IGBSearchA;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CategoryF extends BaseFragment<CategoryP, IgbMainFragmentCategoryBinding> implements CategoryC.View {

    private static final String TAG = "CategoryF";

    @Override
    protected IgbMainFragmentCategoryBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return IgbMainFragmentCategoryBinding.inflate(inflater, container, false);
    }

    @Override
    protected CategoryP createPresenter() {
        return new CategoryP(this);
    }

    /**
     * Full category tree from the model, in the same order as mCategoryMainList, so a main row
     * position is also an index here.
     */
    private List<CategoryBO> mAllCategory;

    /**
     * Final and filled in place by getHotSearchSuccess; onSearchClicked and the timer's UI updates
     * both read it.
     */
    private final List<HotSearchBean.DataBean> mHotSearchList = new ArrayList<>();
    /**
     * Position of the title last sent to the search bar, written from the timer thread; it starts
     * at 0, so a click before the first tick uses the first title.
     */
    private int mSwitchHotSearchIndex;

    /**
     * Holds MemberCommodityBean.DataBean items, which addAll accepts only because they are
     * BaseGoodsBean subtypes.
     */
    private List<BaseGoodsBean> mGoodsList;

    private CategoryGoodsAdapter mGoodsListAdapter;
    /**
     * True while a next-page request is in flight. The scroll listener sets it, and only
     * getMoreDataSuccess or getMoreDataFail clear it, so paging stops until one of them is called.
     */
    private boolean isLoading;
    /**
     * Total count last reported by the presenter; paging goes on while mGoodsList holds fewer
     * items than this.
     */
    private int mMaxCount;

    private List<Igb2CategoryMainBO> mCategoryMainList;
    private List<Igb2CategorySubBO> mCategorySubList;

    private Igb2CategoryMainAdapter mainAdapter;
    private Igb2CategorySubAdapter subAdapter;

    @Override
    public void initView(android.view.View view) {

        setStatusBarHeight(view);

        mGoodsList = new ArrayList<>();

        mCategoryMainList = new ArrayList<>();
        mCategorySubList = new ArrayList<>();

        mAllCategory = new ArrayList<>();

        // The adapters start with empty lists; the presenter callbacks fill them later.
        initMainCategoryAdapter();
        initSubCategoryAdapter();
        initGoodsListAdapter();
        initSwipeRefresh();
        initHotSearchView();
        initClickListeners();

    }

    private void initMainCategoryAdapter() {
        // index is the tapped main row's position, which also indexes mAllCategory.
        mainAdapter = new Igb2CategoryMainAdapter(mCategoryMainList, index -> {
            //update main list
            for (int i = 0; i < mCategoryMainList.size(); i++) {
                mCategoryMainList.get(i).isSelected = i == index;
            }
            mainAdapter.notifyDataSetChanged();
            //update sub list based on main list selection
            updateSubCategory(index);
            //update goods list
            if (!mAllCategory.get(index).mBeanList.isEmpty()) {
                // Uses the first sub category's id, which matches the sub row that
                // updateSubCategory has just selected. A main category with no sub categories
                // leaves the goods list as it was.
                getPresenter().setCategoryId((int) mAllCategory.get(index).mBeanList.get(0).id);
                getPresenter().getGoodsList();
            }
        });

        binding.idCategoryBar.rlMainCategory.setAdapter(mainAdapter);
        binding.idCategoryBar.rlMainCategory.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

    }

    private void initSubCategoryAdapter() {
        // Tapping a sub row selects only that row and loads goods for its own id; the main
        // selection stays as it is.
        subAdapter = new Igb2CategorySubAdapter(mCategorySubList, index -> {
            //update sub list
            for (int i = 0; i < mCategorySubList.size(); i++) {
                mCategorySubList.get(i).isSelected = i == index;
            }
            subAdapter.notifyDataSetChanged();
            //update goods list
            getPresenter().setCategoryId((int) mCategorySubList.get(index).id);
            getPresenter().getGoodsList();
        });
        binding.idCategoryBar.rlSubCategory.setAdapter(subAdapter);
        binding.idCategoryBar.rlSubCategory.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.idCategoryBar.rlSubCategory.addItemDecoration(new androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull android.view.View view, @NonNull androidx.recyclerview.widget.RecyclerView parent, @NonNull androidx.recyclerview.widget.RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 16 dp, converted to pixels, to the right of every sub item as the gap
                // between items.
                outRect.right = ScreenUtils.dpToPx(getContext(), 16.0F);
            }
        });
    }

    private void initGoodsListAdapter() {
        // The click position indexes mGoodsList directly, so the list must stay in step with what
        // the adapter shows.
        mGoodsListAdapter = new CategoryGoodsAdapter(getActivity(), mGoodsList, false, position -> {
            IGBGoodsA.startActivity(getContext(), mGoodsList.get(position).id);
        });
        binding.rlCategoryGoods.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.rlCategoryGoods.setAdapter(mGoodsListAdapter);

        binding.rlCategoryGoods.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                Log.d(TAG, "onScrollStateChanged: \n\nmGoodsList.size=" + mGoodsList.size() + "\nmMaxCount=" + mMaxCount + "\nisLoading=" + isLoading + "\ncanScrollVertically=" + recyclerView.canScrollVertically(1));
                // Ignores state changes while a page is in flight, so repeated scroll events don't
                // send duplicate requests.
                if (isLoading) return;

                // Example: with mMaxCount 50 and 20 goods loaded, reaching the bottom
                // (canScrollVertically(1) is false) requests one more page. Once 50 are loaded, no
                // more requests are sent.
                if (!recyclerView.canScrollVertically(1) && mGoodsList.size() < mMaxCount) {
                    isLoading = true;
                    getPresenter().getMoreData();
                }
            }
        });
    }

    private void initSwipeRefresh() {
        binding.swipeGoodsList.setColorSchemeResources(R.color.igb_global_theme_orange);
        binding.swipeGoodsList.setOnRefreshListener(() -> {
            // Asks the presenter for the goods list again without changing the category id.
            getPresenter().getGoodsList();
        });
    }

    private void initHotSearchView() {
        // The text switcher's factory makes single-line, end-ellipsized TextViews, so long titles
        // don't wrap.
        binding.imgCategorySearch.includeSearchView.tvHomeSearch2.setFactory(() -> {
            TextView tv = new TextView(requireActivity());
            tv.setTextColor(getResources().getColor(R.color.igb2_search_text));
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setSingleLine(true);
            return tv;
        });
    }

    private void initClickListeners() {
        binding.imgCategorySearch.getRoot().setOnClickListener(v -> onSearchClicked() );
    }

    private void onSearchClicked() {
        // Bounds are checked because mHotSearchList can be replaced by a shorter or empty list
        // after the index was set.
        if (mSwitchHotSearchIndex >= 0
                && mSwitchHotSearchIndex < mHotSearchList.size()
                && mHotSearchList.get(mSwitchHotSearchIndex) != null
        ) {
            IGBSearchA.startActivity(getActivity(), mHotSearchList.get(mSwitchHotSearchIndex).title);
        }
    }

    /**
     * Rebuilds the sub row from the children of main category index, with keyvalue as the display
     * name and the first row selected; children with ids 12 and 13 give rows 12 (selected) and 13.
     */
    private void updateSubCategory(int index) {
        // set data
        mCategorySubList.clear();
        for (MemberMobileCategoryListBean.DataBean bean : mAllCategory.get(index).mBeanList) {
            String name = bean.keyvalue;
            mCategorySubList.add(new Igb2CategorySubBO(bean.id, bean.pid, name, false));
        }
        // set first to selected
        if (mCategorySubList.size() > 0) {
            mCategorySubList.get(0).isSelected = true;
        }
        // refresh
        subAdapter.notifyDataSetChanged();
    }


    private void beginSwipe() {
        binding.swipeGoodsList.setRefreshing(true);
    }
    private void stopSwipe() {
        binding.swipeGoodsList.setRefreshing(false);
    }

    private Timer hotSearchSwitchTimer;
    private TimerTask timerTaskHot;

    @Override
    public void getHotSearchSuccess(List<HotSearchBean.DataBean> hotSearchList) {
        // The field is refilled before the empty check, so an empty result also leaves no title
        // for a search click.
        this.mHotSearchList.clear();

        this.mHotSearchList.addAll(hotSearchList);

        // Each call cancels the previous timer before scheduling a new one, so two rotations never
        // run at once.
        cancelHotSearchSwitchTimer();

        if (hotSearchList.isEmpty()) {
            return;
        }

        hotSearchSwitchTimer = new Timer();
        timerTaskHot = new TimerTask() {
            // A counter per task that wraps to 0 when it reaches the list size, so three titles
            // show as 0, 1, 2, 0 and so on.
            int index = 0;

            @Override
            public void run() {
                // The bound comes from the hotSearchList passed to this call, not from the field.
                if (index >= hotSearchList.size()) {
                    index = 0;
                }
                updateHotSearchSwitch(index);
                index++;
            }
        };

        // The first title shows after one second and the next one every two seconds, all run on
        // the Timer's own thread.
        hotSearchSwitchTimer.schedule(timerTaskHot, 1000, 2000);
    }

    private void updateHotSearchSwitch(int index) {
        mSwitchHotSearchIndex = index;
        // requireActivity throws when the fragment isn't attached, so that check comes first.
        if (!isAdded()) {
            return;
        }
        requireActivity().runOnUiThread(() -> {
            // Checked again on the UI thread, because the fragment may be detached or its view
            // destroyed between posting and running.
            if (isAdded() && getView() != null
                    && binding != null) {
                if (index >= 0 && index < mHotSearchList.size()) {
                    binding.imgCategorySearch.includeSearchView.tvHomeSearch2.setText(mHotSearchList.get(index).title);
                }
            }
        });
    }

    /**
     * Cancels and nulls both timer and task, so a later call, such as from onDestroyView, has
     * nothing left to stop.
     */
    private void cancelHotSearchSwitchTimer() {
        if (hotSearchSwitchTimer != null) {
            hotSearchSwitchTimer.cancel();
            hotSearchSwitchTimer = null;
        }
        if (timerTaskHot != null) {
            timerTaskHot.cancel();
            timerTaskHot = null;
        }
    }

    @Override
    public void getAllCategorySuccess(List<CategoryBO> allCategory) {
        // clear all list
        // main
        mAllCategory.clear();
        mCategoryMainList.clear();
        // sub
        mCategorySubList.clear();

        // main: set data
        mAllCategory.addAll(allCategory);

        // main: set to UI main category bobs
        for (CategoryBO bo : allCategory) {
            // set to UI main category
            mCategoryMainList.add(new Igb2CategoryMainBO(bo.id, bo.title, false));
        }
        // main: set selection first
        if (mCategoryMainList.size() > 0) {
            mCategoryMainList.get(0).isSelected = true;

            /**
             *  sub category default is first main category's sub list
             */
            // sub: data
            for (MemberMobileCategoryListBean.DataBean bean : allCategory.get(0).mBeanList) {
                String name = bean.keyvalue;
                mCategorySubList.add(new Igb2CategorySubBO(bean.id, bean.pid, name, false));
            }
            // sub: set selection first
            if (mCategorySubList.size() > 0) {
                mCategorySubList.get(0).isSelected = true;
            }

        }
        // refresh
        mainAdapter.notifyDataSetChanged();
        subAdapter.notifyDataSetChanged();
    }


    @Override
    public void getGoodsListSuccess(int maxCount, List<MemberCommodityBean.DataBean> goodsListBeanList) {
        // Replaces the shown goods with the new list and stops the spinner started by beginSwipe
        // or by pull-to-refresh.
        mMaxCount = maxCount;
        mGoodsListAdapter.setMaxCount(mMaxCount);

        mGoodsList.clear();
        mGoodsList.addAll(goodsListBeanList);
        mGoodsListAdapter.notifyDataSetChanged();

        stopSwipe();
    }

    @Override
    public void getGoodsListFail(String normalMsg) {
        // On failure the grid is emptied and the adapter's max count is set to 0 before the
        // message is shown.
        stopSwipe();
        mGoodsList.clear();
        mGoodsListAdapter.setMaxCount(0);
        mGoodsListAdapter.notifyDataSetChanged();
        IGBToast.makeText(getActivity(), normalMsg);
    }

    @Override
    public void getGoodsListWithCategoryId(long categoryId, long subCategoryId) {
        // Shows the spinner now; getGoodsListSuccess or getGoodsListFail stops it.
        beginSwipe();
        // clear main category list
        mCategoryMainList.clear();
        mCategorySubList.clear();
        // add all main category
        for (CategoryBO bo : mAllCategory) {
            // Only the main category whose id equals categoryId is selected, and its children
            // alone fill the sub row. If no id matches, the sub row stays empty and goods are
            // still requested with the id the presenter already held.
            mCategoryMainList.add(new Igb2CategoryMainBO(bo.id, bo.title, categoryId == bo.id));
            // range the specific main category
            if (categoryId == bo.id) {
                // add sub category
                for (int i = 0 ; i < bo.mBeanList.size();i++) {
                    MemberMobileCategoryListBean.DataBean bean = bo.mBeanList.get(i);
                    // Example: categoryId 5 with children 12 and 13 and subCategoryId -1 selects
                    // 12 and sets the presenter's id to 12; with subCategoryId 13 it selects 13
                    // and sets 13 instead.
                    if (subCategoryId == -1) {
                        // the default is first one
                        Igb2CategorySubBO bsBo;
                        if (i == 0) {
                            getPresenter().setCategoryId((int) bean.id);
                            bsBo = new Igb2CategorySubBO(bean.id, bean.pid, bean.keyvalue, true);
                        } else {
                            bsBo = new Igb2CategorySubBO(bean.id, bean.pid, bean.keyvalue, false);
                        }
                        mCategorySubList.add(bsBo);
                    } else {
                        // other select the match subcategory
                        mCategorySubList.add(new Igb2CategorySubBO(bean.id, bean.pid, bean.keyvalue, bean.id == subCategoryId));
                        // When finding the subcategory that matches the condition, update Presenter's categoryId.
                        if (bean.id == subCategoryId) {
                            getPresenter().setCategoryId((int) bean.id);
                        }
                    }

                }
            }
        }

        //update goods list
        getPresenter().getGoodsList();

        // The rows are refreshed after getGoodsList has been called, and they are rebuilt whether
        // or not that request succeeds.
        mainAdapter.notifyDataSetChanged();
        subAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMoreDataSuccess(int maxCount, List<MemberCommodityBean.DataBean> mGoodsListBeanList) {
        // Cleared first so the next scroll to the bottom can page again; the new items are
        // appended after the existing ones.
        isLoading = false;
        Log.v(TAG, "getMoreDataSuccess: \nisLoading change");
        mMaxCount = maxCount;
        mGoodsListAdapter.setMaxCount(mMaxCount);
        mGoodsList.addAll(mGoodsListBeanList);
        mGoodsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the view goes, so ticks stop reaching the binding.
        cancelHotSearchSwitchTimer();
        super.onDestroyView();
    }



    @Override
    public void getMoreDataFail(String message) {
        // Cleared so that a later scroll to the bottom tries the page again.
        isLoading = false;
        Log.v(TAG, "getMoreDataFail: \nisLoading change");
        IGBToast.makeText(getContext(), message);
    }
}
