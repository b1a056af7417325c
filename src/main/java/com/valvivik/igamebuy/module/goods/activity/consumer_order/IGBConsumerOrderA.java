/*
 * Lists consumer orders for one activity id and the current area in a paged RecyclerView. The
 * first page is requested when data is initialised and again on pull-to-refresh. Scrolling to the
 * bottom asks the presenter for the next page while mList holds fewer rows than the total the
 * server reported. isLoading is set only for next-page loads, and while it is set further page
 * loads and refreshes are skipped until a view callback clears it. Results replace or extend mList
 * in place, and then mAdapter is notified.
 */
package com.valvivik.igamebuy.module.goods.activity.consumer_order;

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
import com.valvivik.igamebuy.module.goods.adapter.ConsumerOrderAdapter;
import com.valvivik.igamebuy.module.goods.business_object.ConsumerOrderBO;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.IGBToast;

import java.util.ArrayList;
import java.util.List;

public class IGBConsumerOrderA extends BaseActivity<IGBConsumerOrderP> implements IGBConsumerOrderC.V {

    /**
     * Intent extra key shared by startActivity, which writes it, and initData, which reads it.
     */
    private static final String ACT_ID="act_id";
    @BindView(R.id.igb2_consumer_order_close)
    public ImageView igb2_consumer_order_close;
    @BindView(R.id.swipe_layout)
    public SwipeRefreshLayout swipe_layout;
    @BindView(R.id.recyclerView74)
    public RecyclerView recyclerView74;

    private ConsumerOrderAdapter mAdapter;
    private List<ConsumerOrderBO> mList;
    /**
     * True only while a next-page request is pending.
     */
    private boolean isLoading = false;
    /**
     * Total count from the last successful response. More pages are requested only while
     * mList.size() is below it; it is zero until the first response.
     */
    private int mMaxCount;
    private String mActId;
    @BindView(R.id.textView_text)
    public TextView textView_text;

    @Override
    protected void initData() {
        mMaxCount = 0;
        // Without an intent no request is made and mActId stays null.
        if (getIntent()!=null){
            mActId = getIntent().getStringExtra(ACT_ID);
            mPresenter.sgConsumerOrder(mActId, AreaCodeUtil.getInstance(this).getCurrentArea().code);
        }
        mList = new ArrayList<>();
    }

    /**
     * Stores actId under ACT_ID and opens this screen with the transition animation turned off.
     */
    public static void startActivity(Activity activity, String actId) {
        Intent intent = new Intent(activity, IGBConsumerOrderA.class);
        intent.putExtra(ACT_ID,actId);
        activity.startActivity(intent);
        activity.overridePendingTransition(0,0);
    }

    @Override
    protected void initView() {
        igb2_consumer_order_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0,0);
            }
        });
        recyclerView74.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new ConsumerOrderAdapter(this, mList);
        recyclerView74.setAdapter(mAdapter);
        recyclerView74.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) returning false means the list is at its bottom. Example:
                // with 10 rows loaded and a total of 25, a page-2 load starts; at 25 of 25 nothing
                // is requested.
                if (!isLoading){
                    if (!recyclerView.canScrollVertically(1)){
                        if (mList.size() < mMaxCount) {
                            // 显示加载更多
                            isLoading = true;
                            mPresenter.sgMoreConsumerOrder(mActId, AreaCodeUtil.getInstance(IGBConsumerOrderA.this).getCurrentArea().code);
                        }
                    }
                }
            }
        });

        swipe_layout.setColorSchemeResources(R.color.igb_global_theme_orange);
        swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh during a next-page load is dropped and its spinner stopped. This keeps
                // the presenter's page counter from being reset to 1 while a later page is still
                // pending.
                if (isLoading) {
                    swipe_layout.setRefreshing(false);
                    return;
                }
                mPresenter.sgConsumerOrder(mActId, AreaCodeUtil.getInstance(IGBConsumerOrderA.this).getCurrentArea().code);
            }
        });

    }

    @Override
    protected IGBConsumerOrderP createPresenter() {
        return new IGBConsumerOrderP(this);
    }

    @Override
    public int getLayout() {
        return R.layout.igb2_consumer_order_dialog;
    }

    @Override
    public void getConsumerOrderSuccess(int total, List<ConsumerOrderBO> data) {
        isLoading = false;
        mMaxCount = total;
        mAdapter.setMaxCount(mMaxCount);
        mList.clear();
        mList.addAll(data);
        mAdapter.notifyDataSetChanged();
        textView_text.setVisibility(View.GONE);

        swipe_layout.setRefreshing(false);
    }

    @Override
    public void getMoreConsumerOrderSuccess(int total, List<ConsumerOrderBO> data) {
        isLoading = false;
        mMaxCount = total;
        mAdapter.setMaxCount(mMaxCount);
        // length is where the insertion starts. With 10 rows held and 10 new ones, rows 10 to 19
        // are announced as inserted, and position 20, just past the last order, is refreshed.
        int length = mList.size();
        mList.addAll(data);
        mAdapter.notifyItemRangeInserted(length, data.size()); // 局部刷新
        mAdapter.notifyItemChanged(mList.size());//刷新item上拉加载文字变化
    }

    @Override
    public void getConsumerOrderFail(String message) {
        isLoading = false;
        swipe_layout.setRefreshing(false);
        IGBToast.makeText(this, message);
    }

    /**
     * Called when a first page returns no orders. It clears the list and sets the total to zero,
     * so scrolling cannot trigger further page loads.
     */
    @Override
    public void getConsumerOrderFail() {
        isLoading = false;
        swipe_layout.setRefreshing(false);
        mMaxCount = 0;
        mAdapter.setMaxCount(mMaxCount);
        mList.clear();
        mAdapter.notifyDataSetChanged();
        // Shown when the first page comes back empty; a later successful load hides it again.
        textView_text.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRefreshing() {swipe_layout.setRefreshing(true);
    }

}
