/*
 * An activity that shows a vertical list of categories, a two-column grid of goods for the
 * selected category, an area selector and a search bar whose hot-search label rotates.
 * PhysicalCategoryP does the loading and reports back through the PhysicalCategoryC.V callbacks,
 * which refill the lists in place and notify the adapters. The field id holds the selected
 * category and is shared by category clicks, pull-to-refresh, onResume and area changes, which all
 * reload goods for it. A java.util.Timer cycles the hot-search index on a background thread and
 * posts each text change to the UI thread; cancelTimers stops it.
 */
package com.valvivik.igamebuy.module.main.fragment.physical_goods.category;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.physical.CategoryInfoBean;
import com.valvivik.igamebuy.databinding.Igb2ActivityPhysicalCategoryBinding;
import com.valvivik.igamebuy.module.area_switch.AreaSelectionLauncher;
import com.valvivik.igamebuy.module.main.adapter.CategoryAdapter;
import com.valvivik.igamebuy.module.main.adapter.PhysicalCategoryActivityAdapter;
import com.valvivik.igamebuy.module.physical_goods.PhysicalGoodsA;
import com.valvivik.igamebuy.module.search.IGBSearchA;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.IGBToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PhysicalCategoryA extends BaseActivity<PhysicalCategoryP, Igb2ActivityPhysicalCategoryBinding> implements PhysicalCategoryC.V {

    private static final String TAG = "PhysicalCategoryA";
    /**
     * Titles shown by the rotating search label; the search-bar click reads from it at
     * mSwitchHotSearchIndex.
     */
    private final List<HotSearchBean.DataBean> mHotSearchList = new ArrayList<>();
    private CategoryAdapter mCategoryListAdapter;
    /**
     * Cleared and refilled in place, never replaced, and then the adapter is notified.
     */
    private List<CategoryInfoBean.DataBean> mCategoryInfoList = new ArrayList<>();
    private PhysicalCategoryActivityAdapter mCategoryAdapter;
    private List<MemberCommodityBean.DataBean> mCommodityList = new ArrayList<>();
    /**
     * A new timer and task are made for each hot-search result; cancelTimers releases both.
     */
    private Timer hotSearchSwitchTimer;
    private TimerTask timerTaskHot;
    //标志现在显示的是哪一个hot search标签
    private int mSwitchHotSearchIndex;
    /**
     * The selected category id; 0 means none is chosen yet, so onResume and the area-change
     * handler skip the reload.
     */
    private int id = 0;

    public static void lunchActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, PhysicalCategoryA.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected Igb2ActivityPhysicalCategoryBinding getViewBinding() {
        return Igb2ActivityPhysicalCategoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PhysicalCategoryP createPresenter() {
        return new PhysicalCategoryP(this);
    }

    @Override
    protected void initView() {
        setupClickListeners();
        // Supplies the switcher's views as single-line text ending with an ellipsis, so a long
        // hot-search title does not wrap.
        binding.include3.idPhysicalContentSearch.includeSearchView.tvHomeSearch2.setFactory(() -> {
            TextView textView = new TextView(PhysicalCategoryA.this);
            textView.setTextColor(getResources().getColor(R.color.igb2_search_text));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setSingleLine(true);
            return textView;
        });
    }

    @Override
    protected void initData() {
        mCategoryListAdapter = new CategoryAdapter(mCategoryInfoList, new CategoryAdapter.CategoryListener() {

            @Override
            public void onClick(int position) {
                // The id is stored before the request so that later refresh, resume and area
                // changes reload this same category.
                id = mCategoryInfoList.get(position).id;
                mPresenter.getGoodsList(mCategoryInfoList.get(position).id);
            }
        });
        binding.include3.recyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.include3.recyclerView1.setAdapter(mCategoryListAdapter);


        mCategoryAdapter = new PhysicalCategoryActivityAdapter(this, mCommodityList, new PhysicalCategoryActivityAdapter.PhysicalCategoryActivityListener() {
            @Override
            public void onDetail(int position) {
                // The commodity id is passed as a string, e.g. 42 becomes "42".
                PhysicalGoodsA.startActivity(PhysicalCategoryA.this, mCommodityList.get(position).id + "");
            }

        });
        binding.include3.recyclerView2.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
        binding.include3.recyclerView2.setAdapter(mCategoryAdapter);
        binding.include3.swipeRefresh.setColorSchemeResources(R.color.igb_global_theme_orange);
        binding.include3.swipeRefresh.setOnRefreshListener(() -> {
            // This reloads the current id; if no category has loaded yet, it requests with id 0.
            getPresenter().getGoodsList(id);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the area shown stays current after returning from other
        // screens.
        updateArea();
        if (id != 0) {
            mPresenter.getGoodsList(id);
        }
    }

    private void setupClickListeners() {
        //点击热搜里面的label
        binding.include3.idPhysicalContentSearch.includeSearchView.igb2SearchViewLayout.setOnClickListener(v -> {
            // The index is written from the timer thread and the list can be refilled, so bounds
            // and null are checked before opening search with that title.
            if (mSwitchHotSearchIndex >= 0 && mSwitchHotSearchIndex < mHotSearchList.size() &&
                    mHotSearchList.get(mSwitchHotSearchIndex) != null) {
                IGBSearchA.startActivity(this, mHotSearchList.get(mSwitchHotSearchIndex).title);
            }
        });
        binding.include2.idLayoutArea.getRoot().setOnClickListener(v ->
                AreaSelectionLauncher.show(PhysicalCategoryA.this, new AreaSelectionLauncher.Listener() {
                    @Override
                    public void onConfirm(AreaSelectionLauncher.SelectionResult result) {
                        // A language change rebuilds the whole activity through recreate(); an
                        // area-only change updates the label and reloads the current category in
                        // place.
                        if (result.languageChanged) {
                            recreate();
                        } else if (result.areaChanged) {
                            updateArea();
                            if (id != 0) {
                                mPresenter.getGoodsList(id);
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        IGBToast.makeText(PhysicalCategoryA.this, message);
                    }
                }));
    }

    private void updateArea() {
        Log.d(TAG, "updateArea: ");
        binding.include2.idLayoutArea.tvArea.setText(AreaCodeUtil.getDisplayAreaName(this,
                AreaCodeUtil.getInstance(this).getCurrentArea()));
        //更新图片
        Glide.with(this).load(AreaCodeUtil.getInstance(this).getCurrentArea().icon).into(binding.include2.idLayoutArea.imageView11);
    }


    //更新热搜里面的各个label
    private void updateHotSearchTextSwitch(int id) {
        // Called from the timer thread, so the index is stored at once, but the view is only
        // touched inside runOnUiThread, where the bounds are checked again in case the list has
        // shrunk.
        mSwitchHotSearchIndex = id;
        runOnUiThread(() -> {
            if (id >= 0 && id < mHotSearchList.size()) {
                binding.include3.idPhysicalContentSearch.includeSearchView.tvHomeSearch2.setText(mHotSearchList.get(id).title);
            }
        });
    }


    @Override
    public void getCategoryListSuccess(List<CategoryInfoBean.DataBean> list) {
        mCategoryInfoList.clear();
        mCategoryInfoList.addAll(list);
        if (!mCategoryInfoList.isEmpty()) {
            // Defaults the selection to the first category, the same one the presenter loads goods
            // for after this callback.
            id = mCategoryInfoList.get(0).id;
        }
        mCategoryListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCategoryListFail(String message) {
        IGBToast.makeText(this, message);
    }

    @Override
    public void getGoodsListSuccess(List<MemberCommodityBean.DataBean> list) {
        mCommodityList.clear();
        mCommodityList.addAll(list);
        mCategoryAdapter.notifyDataSetChanged();
        // The refresh spinner is stopped on both success and failure, so a pull-to-refresh never
        // stays spinning.
        binding.include3.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void getGoodsListFail(String message) {
        IGBToast.makeText(this, message);
        binding.include3.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void getHotSearch(List<HotSearchBean.DataBean> dataBeans) {
        mHotSearchList.clear();
        mHotSearchList.addAll(dataBeans);
        //循环切换里面的文本
        cancelTimers();
        if (!dataBeans.isEmpty()) {
            hotSearchSwitchTimer = new Timer();
            timerTaskHot = new TimerTask() {
                // The counter wraps back to 0 when it reaches dataBeans.size(); with 3 titles the
                // indices shown are 0, 1, 2, 0, 1 and so on.
                int i = 0;

                @Override
                public void run() {
                    if (i >= dataBeans.size()) {
                        i = 0;
                    }
                    updateHotSearchTextSwitch(i);
                    i++;
                }
            };
            // The first switch comes after 1 s, then one every 2 s, on the Timer's own thread.
            hotSearchSwitchTimer.schedule(timerTaskHot, 1000L, 2000L);
        }
    }

    // 取消计时器
    private void cancelTimers() {
        // The null checks let this run when nothing was scheduled, for example on destroy before
        // any hot-search result.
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
    protected void onDestroy() {
        super.onDestroy();
        // Stops the rotation so it no longer posts UI updates after the activity is gone.
        cancelTimers();
    }
}
