/*
 * Shows a paged, searchable list of FAQ entries and opens an entry's title and HTML body in a
 * dialog when it is tapped. The presenter loads pages and calls back into the success and fail
 * methods. Those methods update two lists: mAllList keeps every loaded item and mList holds what
 * is shown. The adapter is built on mList itself, so mList is only cleared and refilled in place.
 * Scrolling to the bottom asks for the next page, while pull-to-refresh and an empty search reload
 * page 1. A non-empty search filters the items already loaded.
 */
package com.valvivik.igamebuy.module.faq;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.Igb2ActivityFaqBinding;
import com.valvivik.igamebuy.module.faq.adapter.FaqAdapter;
import com.valvivik.igamebuy.module.faq.bo.FaqBO;
import com.valvivik.igamebuy.module.faq.dialog.FaqDetailDialog;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class IGBFaqA extends BaseActivity<IGBFaqP, Igb2ActivityFaqBinding>
        implements IGBFaqC.V, BaseActivity.BaseActivityListener {
    /**
     * Starts this screen with no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, IGBFaqA.class);
        context.startActivity(intent);
    }
    /**
     * Items on screen. The adapter reads this same list object, so it must be filled in place and
     * never reassigned.
     */
    private List<FaqBO> mList;
    /**
     * Every item loaded from the server; a search filters this into mList.
     */
    private List<FaqBO> mAllList;
    private FaqAdapter mAdapter;
    @Override
    protected void initData() {
        mList = new ArrayList<>();
        mAllList = new ArrayList<>();
    }
    @Override
    protected void initView() {
        setToolBarTitle(getString(R.string.igb2_faq));
        visibleRightImage();
        setOnListener(this);
        // Refreshing always asks for page 1. The spinner is stopped in every success and fail
        // callback.
        binding.swipeFaqList.setOnRefreshListener(() -> getPresenter().getFaqList(1));
        binding.rlFaq.setLayoutManager(new LinearLayoutManager(IGBFaqA.this));
        // The click position indexes mList, the filtered list, so a tap opens the entry as shown
        // and not the item at that place in mAllList.
        mAdapter = new FaqAdapter(mList, position -> {
            FaqBO bo = mList.get(position);
            FaqDetailDialog dialog = FaqDetailDialog.newInstance(bo.title ,bo.content);
            dialog.show(getSupportFragmentManager() , "");
        });
        binding.rlFaq.setAdapter(mAdapter);
        binding.rlFaq.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts a 16 dp gap under every item, converted to pixels for the current screen.
                outRect.bottom = ScreenUtils.dpToPx(getApplicationContext() , 16);
            }
        });
        // Load the next page once the list can no longer scroll down
        binding.rlFaq.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!isLoading) {
                    if (!recyclerView.canScrollVertically(1)) {
                        // Compares the loaded items, not the shown ones, with the server total, so
                        // paging continues during a search. With a total of 45 and pages of 20, it
                        // loads more at 20 and at 40 items and stops at 45.
                        if (mAllList.size()<mMaxCount){
                            // Set before the request so further scroll events don't start a second
                            // one. Each result callback clears it.
                            isLoading = true;
                            getPresenter().getMoreData();
                        }
                    }
                }
            }
        });
    }
    /**
     * Total item count reported by the server in the latest response.
     */
    private int mMaxCount;
    private boolean isLoading;
    /**
     * Keyword of the search shown in mList; empty when mList holds every loaded item.
     */
    private String mKeyword = "";
    @Override
    protected Igb2ActivityFaqBinding getViewBinding() {
        return Igb2ActivityFaqBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBFaqP createPresenter() {
        return new IGBFaqP(this);
    }

    @Override
    public void getFaqListSuccess(int total, List<FaqBO> data) {
        isLoading = false;
        stopSwipe();
        mMaxCount = total;
        // A fresh first page drops any search, so mList and mAllList start out equal.
        mKeyword = "";
        mList.clear();
        mList.addAll(data);
        mAllList.clear();
        mAllList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMoreSuccess(int total, List<FaqBO> data) {
        isLoading = false;
        stopSwipe();
        mMaxCount = total;
        // New items pass the current search before they are shown. With an empty keyword, contains
        // matches every title, so the whole page is shown.
        for (FaqBO bo : data) {
            if (bo.title.contains(mKeyword))
                mList.add(bo);
        }
        mAllList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFaqListFail(String message) {
        // Clearing the flag lets a later scroll retry the page the presenter rolled back.
        isLoading = false;
        stopSwipe();
        IGBToast.makeText(this , message);
    }

    private void stopSwipe() {
        binding.swipeFaqList.setRefreshing(false);
    }

    @Override
    public void onClickSearch(String keyword) {
        // An empty keyword reloads page 1 from the server. Otherwise all the items already loaded
        // are filtered, by case-sensitive title match.
        mKeyword = keyword;
        if (keyword.isEmpty()) {
            getPresenter().getFaqList(1);
        } else {
            List<FaqBO> tempList = new ArrayList<>();
            for (FaqBO bo : mAllList) {
                if (bo.title.contains(keyword))
                    tempList.add(bo);
            }
            mList.clear();
            mList.addAll(tempList);
            mAdapter.notifyDataSetChanged();
        }
    }
}
