/*
 * Shows a paged list of rewards for one activity id, taken from the launch Intent, with
 * pull-to-refresh and load-more at the bottom. initData asks the presenter for the first page. The
 * presenter answers through the V callbacks, which replace or append rows in myRewardBOList, the
 * list shared with GoodsMyRewardAdapter. isLoading is set only before a load-more request and is
 * cleared by every callback, so at most one load-more is pending at a time. mMaxCount holds the
 * total reported by the server and decides whether another page exists.
 */
package com.valvivik.igamebuy.module.goods.activity.my_reward;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.module.goods.adapter.GoodsMyRewardAdapter;
import com.valvivik.igamebuy.module.goods.business_object.MyRewardBO;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.IGBToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的奖励列表界面
 */
public class IGBGoodsMyRewardA extends BaseActivity<IGBGoodsMyRewardP> implements IGBGoodsMyRewardC.V {
    /**
     * Intent extra key that carries the activity id from startActivity to initData.
     */
    private static final String ACT_ID = "act_id";
    private String mActId;
    private GoodsMyRewardAdapter mAdapter;
    private boolean isLoading = false; // 是否正在请求
    private int mMaxCount; // 奖励总数
    /**
     * Rows shown by the adapter; the same list object is handed to GoodsMyRewardAdapter, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<MyRewardBO> myRewardBOList;

    @BindView(R.id.igb2_my_reward_close)
    public ImageView igb2_my_reward_close;
    @BindView(R.id.recyclerView74)
    public RecyclerView recyclerView74;
    @BindView(R.id.swipe_layout)
    public SwipeRefreshLayout swipe_layout;
    @BindView(R.id.textView_text)
    public TextView textView_text;

    /**
     * Opens the screen for one activity id with no transition animation.
     */
    public static void startActivity(Activity context, String actId) {
        Intent intent = new Intent(context, IGBGoodsMyRewardA.class);

        intent.putExtra(ACT_ID, actId);
        context.startActivity(intent);
        context.overridePendingTransition(0, 0);//通过间隔参数0，使画面不做切换动作
    }

    @Override
    protected void initData() {
        mMaxCount = 0;
        if (getIntent() != null) {
            mActId = getIntent().getStringExtra(ACT_ID);
            // The current area code is passed as the presenter's lang argument. The first-page
            // request starts here, and myRewardBOList is created just after it, so the list must
            // exist before a result callback runs.
            mPresenter.sgPromotionReward(mActId, AreaCodeUtil.getInstance(this).getCurrentArea().code);
        }
        myRewardBOList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        igb2_my_reward_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, 0);//通过间隔参数0，使画面不做切换动作
            }
        });

        recyclerView74.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new GoodsMyRewardAdapter(this, myRewardBOList);
        recyclerView74.setAdapter(mAdapter);
        //设置滑动监听
        recyclerView74.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!isLoading) {
                    //仍可向下滑动且还有未加载的数据时，请求下一页
                    if (!recyclerView.canScrollVertically(1) && myRewardBOList.size() < mMaxCount) {
                        // Example: with mMaxCount 25 and 20 rows shown, reaching the bottom sets
                        // the flag and asks for the next page; with 25 of 25 shown nothing is
                        // sent. The flag blocks repeat requests from later scroll events until a
                        // callback clears it.
                        isLoading = true;
                        mPresenter.sgMorePromotionReward(mActId, AreaCodeUtil.getInstance(IGBGoodsMyRewardA.this).getCurrentArea().code);
                    }
                }
            }
        });

        //设置swipe下拉刷新
        //设置刷新指示圈的颜色
        swipe_layout.setColorSchemeResources(R.color.igb_global_theme_orange);
        //设置刷新监听
        swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh is skipped while a load-more is in flight, so a full reload cannot run
                // alongside the append; the refresh itself does not set isLoading.
                if (isLoading) {
                    swipe_layout.setRefreshing(false);
                    return;
                }
                mPresenter.sgPromotionReward(mActId, AreaCodeUtil.getInstance(IGBGoodsMyRewardA.this).getCurrentArea().code);
            }
        });
    }

    @Override
    protected IGBGoodsMyRewardP createPresenter() {
        return new IGBGoodsMyRewardP(this);
    }

    @Override
    public int getLayout() {
        return R.layout.igb2_my_reward_dialog;
    }

    @Override
    public void getSGPromotionRewardSuccess(int mMaxCount, List<MyRewardBO> myRewardBOS) {
        isLoading = false;
        this.mMaxCount = mMaxCount;
        mAdapter.setMaxCount(mMaxCount);

        // Replaces the rows in place and hides the empty-state text that the no-data callback
        // shows.
        myRewardBOList.clear();
        myRewardBOList.addAll(myRewardBOS);
        mAdapter.notifyDataSetChanged();
        textView_text.setVisibility(View.GONE);

        swipe_layout.setRefreshing(false);
    }

    @Override
    public void getMoreSGPromotionRewardSuccess(int mMaxCount, List<MyRewardBO> myRewardBOS) {
        isLoading = false;
        this.mMaxCount = mMaxCount;
        mAdapter.setMaxCount(mMaxCount);

        // Example: 10 rows plus 10 new ones gives inserted positions 10 to 19, then a change at
        // position 20, one past the last row; an empty page inserts nothing.
        int tmp = myRewardBOList.size();
        myRewardBOList.addAll(myRewardBOS);
        mAdapter.notifyItemRangeInserted(tmp, myRewardBOS.size());
        mAdapter.notifyItemChanged(myRewardBOList.size());
    }

    @Override
    public void getSGPromotionRewardFail(String error) {
        isLoading = false;
        // On error the rows already shown are kept; only both loading states are stopped before
        // the toast.
        swipe_layout.setRefreshing(false);
        IGBToast.makeText(this, error);
    }

    @Override
    public void getSGPromotionRewardFail() {
        isLoading = false;
        // Reached only when the first page has no rows; clears old rows and shows the empty-state text.
        mMaxCount = 0;
        mAdapter.setMaxCount(mMaxCount);
        myRewardBOList.clear();
        mAdapter.notifyDataSetChanged();
        textView_text.setVisibility(View.VISIBLE);
        swipe_layout.setRefreshing(false);
    }

    @Override
    public void setRefreshing() {
        swipe_layout.setRefreshing(true);
    }
}
