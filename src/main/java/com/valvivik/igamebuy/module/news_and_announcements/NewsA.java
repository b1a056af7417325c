/*
 * Screen that lists news articles in a two-column grid, filtered by a horizontal bar of category
 * tabs and by a search keyword. Tab taps, pull-to-refresh and search each ask NewsP for page one
 * of the current category and keyword, while reaching the bottom of the grid asks for the next
 * page. NewsP answers through the NewsC.V callbacks, which replace or extend mNewsList, update the
 * total count and stop the refresh spinner. Tapping a grid item opens IGBNativeNewsA with that
 * article's id.
 */
package com.valvivik.igamebuy.module.news_and_announcements;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.Igb2ActivityNewsAndAnnouncementsBinding;
import com.valvivik.igamebuy.module.native_news.IGBNativeNewsA;
import com.valvivik.igamebuy.module.news_and_announcements.adapter.NewsBarAdapter;
import com.valvivik.igamebuy.module.news_and_announcements.adapter.NewsItemAdapter;
import com.valvivik.igamebuy.module.news_and_announcements.business_object.BarItemBO;
import com.valvivik.igamebuy.module.news_and_announcements.business_object.NewsBO;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻列表
 */
public class NewsA extends BaseActivity<NewsP, Igb2ActivityNewsAndAnnouncementsBinding> implements NewsC.V, BaseActivity.BaseActivityListener {

    private static final String TAG = "NewsA";
    /**
     * Tab ids in display order; NewsP maps 0 to 3 onto server categories and treats any other
     * value as all.
     */
    protected static final int ID_ALL = 0;
    protected static final int ID_NEWS = 1;
    protected static final int ID_ANNOUNCEMENTS = 2;
    protected static final int ID_ACTIVITIES = 3;
    private List<NewsBO> mNewsList;
    private List<BarItemBO> mBarItems;
    private NewsItemAdapter adapter;
    /**
     * Set when a next-page request starts and cleared by either more-news callback, so only one
     * such request runs at a time.
     */
    private boolean isLoading;
    /**
     * The server's total article count from the latest response; paging stops once mNewsList
     * reaches it.
     */
    private int mMaxCount;
    /**
     * The last tab value from the bar, reused by refresh and search; it starts at 0, the all tab.
     */
    private int mIndex;

    public static void launch(Context context){
        context.startActivity(new Intent(context,NewsA.class));
    }

    @Override
    protected void initData() {
        mBarItems = new ArrayList<>();
        mBarItems.add(new BarItemBO(ID_ALL, getString(R.string.igb_order_record_tab_all)));
        mBarItems.add(new BarItemBO(ID_NEWS, getString(R.string.igb_news)));
        mBarItems.add(new BarItemBO(ID_ANNOUNCEMENTS, getString(R.string.igb_announcement)));
        mBarItems.add(new BarItemBO(ID_ACTIVITIES, getString(R.string.igb_Activity)));
        mNewsList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        setToolBarTitle(getString(R.string.igb2_new_information));
        visibleRightImage();//设置右侧按钮
        setOnListener(this);//设置activity监听器
        setupSearchBarStyle();
        //顶部分类标签
        binding.rlNewsBar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rlNewsBar.setAdapter(new NewsBarAdapter(mBarItems, index -> {
            // Switching tabs shows the spinner and reloads from page one with the current keyword.
            mIndex = index;
            beginSwipe();
            getPresenter().getNews(index, keyword);
        }));
        adapter = new NewsItemAdapter(this, mNewsList, index -> {
            // Looks up the article by grid position in mNewsList and opens its detail screen with
            // the id as a string.
            int id = mNewsList.get(index).id;
            Log.d(TAG, String.valueOf(id));
            IGBNativeNewsA.launch(NewsA.this, String.valueOf(id));
        });
        binding.rlNewsDesc.setAdapter(adapter);
        binding.rlNewsDesc.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        // The guard keeps a second spacing decoration from being added if initView runs again on
        // the same RecyclerView.
        if (binding.rlNewsDesc.getItemDecorationCount() == 0) {
            binding.rlNewsDesc.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    final int childAdapterPosition = parent.getChildAdapterPosition(view);
                    // Views being removed or not yet bound have no adapter position and get no
                    // offsets.
                    if (childAdapterPosition == RecyclerView.NO_POSITION) return;
                    int itemViewType = adapter.getItemViewType(childAdapterPosition);
                    // 只给普通新闻条目（类型2）加间距
                    if (itemViewType != 2) return;
                    int MARGING = ScreenUtils.dpToPx(NewsA.this, 12);
                    // Even positions are treated as the left column and odd ones as the right:
                    // with 12dp, each side of the gap gets 6dp, so the columns sit 12dp apart,
                    // plus 12dp below each item.
                    if (childAdapterPosition % 2 == 0) {
                        outRect.right = MARGING / 2;
                    } else {
                        outRect.left = MARGING / 2;
                    }
                    outRect.bottom = MARGING;
                }
            });
        }
        binding.rlNewsDesc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false at the bottom; with 20 of 45 articles loaded
                // this requests the next page, and with 45 of 45 it does nothing.
                if (!isLoading && !recyclerView.canScrollVertically(1)) {
                    if (mNewsList.size() < mMaxCount) {
                        isLoading = true;
                        getPresenter().getMoreData();
                    }
                }
            }
        });
        // Pull-to-refresh reloads page one of the current tab and keyword.
        binding.swipeNewsList.setOnRefreshListener(() -> getPresenter().getNews(mIndex, keyword));
    }

    private void setupSearchBarStyle() {
        // Each search-bar view from the base activity may be null, so each is checked before its
        // size or margin is changed.
        if (mSearchLinear != null) {
            ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) mSearchLinear.getLayoutParams();
            linearParams.setMarginStart(ScreenUtils.dpToPx(this, 8));
            mSearchLinear.setLayoutParams(linearParams);
        }
        if (mSearchEdittext != null) {
            mSearchEdittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        if (mSearchClean != null) {
            ViewGroup.LayoutParams cleanParams = mSearchClean.getLayoutParams();
            cleanParams.width = ScreenUtils.dpToPx(this, 16);
            cleanParams.height = ScreenUtils.dpToPx(this, 16);
            mSearchClean.setLayoutParams(cleanParams);
        }
    }
    //返回用于此活动使用的视图绑定
    @Override
    protected Igb2ActivityNewsAndAnnouncementsBinding getViewBinding() {
        return Igb2ActivityNewsAndAnnouncementsBinding.inflate(getLayoutInflater());
    }

    //创建的presenter
    @Override
    protected NewsP createPresenter() {
        return new NewsP(this);
    }

    @Override
    public void getNewsSuccess(int totalCount, List<NewsBO> list) {
        // A successful load undoes the empty-search state shown by searchNullData.
        binding.includeEmpty.getRoot().setVisibility(View.GONE);
        binding.rlNewsDesc.setVisibility(View.VISIBLE);
        mMaxCount = totalCount;
        adapter.setMaxCount(totalCount);
        // The contents are replaced in place, so a first page drops anything loaded by earlier
        // paging.
        mNewsList.clear();
        mNewsList.addAll(list);
        adapter.notifyDataSetChanged();
        stopSwipe();
    }

    @Override
    public void getNewsFail(String message) {
        mNewsList.clear();
        adapter.notifyDataSetChanged();
        IGBToast.makeText(this, message);
        stopSwipe();
    }

    @Override
    public void getMoreNewsSuccess(int maxcount, ArrayList<NewsBO> list) {
        // Clearing the flag here, and in getMoreNewsFail, lets the next bottom-reached scroll try
        // again.
        isLoading = false;
        mMaxCount = maxcount;
        adapter.setMaxCount(mMaxCount);
        mNewsList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMoreNewsFail(String message) {
        isLoading = false;
        IGBToast.makeText(this, message);
    }

    @Override
    public void searchNullData() {
        stopSwipe();
        // Hides the grid in favour of the empty view until a later successful load.
        binding.includeEmpty.getRoot().setVisibility(View.VISIBLE);
        binding.rlNewsDesc.setVisibility(View.GONE);
    }

    private void beginSwipe() {
        binding.swipeNewsList.setRefreshing(true);
    }

    private void stopSwipe() {
        binding.swipeNewsList.setRefreshing(false);
    }

    /**
     * Empty until a search is made; tab changes and refresh reuse whatever was last searched.
     */
    private String keyword = "";

    @Override
    public void onClickSearch(String str) {
        keyword = str;
        // Keeps the selected tab and starts again from page one with the new keyword.
        mPresenter.getNews(mIndex, keyword);
    }
}
