/*
 * Shows the user's award cards in a vertical list with pull-to-refresh and paging that starts when
 * the list is scrolled to the bottom, as the view half of an MVP pair with IGBMyActiveArticleP.
 * The activity owns mList and passes that same list object to MyAwardArticleAdapter, so it changes
 * the list in place and then notifies the adapter. A refresh goes through the presenter's start,
 * which reloads page one and ends in getListAwardCardSuccess. Scrolling to the bottom calls
 * getMoreData, which ends in addAwardCardsSuccess. Both paths report errors through
 * getListAwardCardFail. mMaxCount holds the server's total and is copied into the adapter so its
 * footer can tell whether more pages remain.
 */
package com.valvivik.igamebuy.module.personal_center.my_active_article;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.active_item.ListAwardCardBean;
import com.valvivik.igamebuy.databinding.IgbActivityMyActiveArticleBinding;
import com.valvivik.igamebuy.module.personal_center.my_active_article.adapter.MyAwardArticleAdapter;
import com.valvivik.igamebuy.utils.IGBToast;

import java.util.ArrayList;
import java.util.List;

public class IGBMyActiveArticleA extends BaseActivity<IGBMyActiveArticleP, IgbActivityMyActiveArticleBinding> implements IGBMyActiveArticleC.View {

    private MyAwardArticleAdapter mAdapter;
    /**
     * The adapter holds this same list, so updates use clear and addAll instead of assigning a new
     * list to the field.
     */
    private List<ListAwardCardBean.DataBean> mList;
    /**
     * Total item count reported by the server, and paging stops once mList.size() reaches it. It
     * starts at 0, so no next-page request can fire before the first response arrives.
     */
    private int mMaxCount;
    /**
     * Set before a next-page request and cleared by each success or failure callback, so reaching
     * the bottom repeatedly cannot start overlapping requests.
     */
    private boolean isLoading = false;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, IGBMyActiveArticleA.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mMaxCount = 0;
        mList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        if (getToolbarTitle() != null) {
            getToolbarTitle().setText(R.string.igb_list_award_card);
        }

        binding.idListAwardCardRcy.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        mAdapter = new MyAwardArticleAdapter(this,mList);
        binding.idListAwardCardRcy.setAdapter(mAdapter);
        binding.idListAwardCardRcy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the bottom is reached and more items remain
                if (!isLoading && !recyclerView.canScrollVertically(1) && mList.size() < mMaxCount) {
                    // Set before the call so a second scroll-state change during the request is
                    // ignored.
                    isLoading = true;
                    mPresenter.getMoreData();
                }
            }
        });
        binding.swipeLayout.setColorSchemeResources(R.color.igb_global_theme_orange);
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               // Restarts from page one: the presenter resets its page index, and the result
               // replaces the whole list.
               getPresenter().start();
            }
        });
    }

    @Override
    protected IgbActivityMyActiveArticleBinding getViewBinding() {
        return IgbActivityMyActiveArticleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBMyActiveArticleP createPresenter() {
        return new IGBMyActiveArticleP(this);
    }

    @Override
    public void getListAwardCardSuccess(int count, List<ListAwardCardBean.DataBean> dataSource) {
        isLoading = false;
        mMaxCount = count;
        mAdapter.setMaxCount(count);
        // This callback answers a refresh or first load, so it replaces the list instead of
        // appending to it.
        mList.clear();
        mList.addAll(dataSource);
        mAdapter.notifyDataSetChanged();
        // Hides the spinner that setRefreshing showed when the request began.
        binding.swipeLayout.setRefreshing(false);
    }

    @Override
    public void addAwardCardsSuccess(int count, List<ListAwardCardBean.DataBean> dataSource) {
        isLoading = false;
        mMaxCount = count;
        mAdapter.setMaxCount(count);
        // Insertion starts at the old size. For example, 10 loaded items plus a page of 10 inserts
        // positions 10 to 19.
        int i = mList.size();
        mList.addAll(dataSource);
        mAdapter.notifyItemRangeInserted(i,dataSource.size());
        // After appending, mList.size() is the footer's position, so this rebinds the footer and
        // lets it switch between its load-more and no-more text.
        mAdapter.notifyItemChanged(mList.size());
    }

    @Override
    public void setRefreshing() {
        binding.swipeLayout.setRefreshing(true);
    }

    @Override
    public void getListAwardCardFail(String msg) {
        // This also serves failed next-page loads, so the loading flag is cleared here and a later
        // scroll can retry.
        isLoading = false;
        binding.swipeLayout.setRefreshing(false);
        IGBToast.makeText(this,msg);
    }
}
