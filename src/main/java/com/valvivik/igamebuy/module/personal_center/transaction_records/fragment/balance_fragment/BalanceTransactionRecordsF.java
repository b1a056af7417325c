/*
 * Shows balance transactions in a scrolling list with pull-to-refresh and load-more paging. A
 * first-page result replaces the list and records the server's total count. Reaching the bottom
 * requests the next page while fewer items than that count are shown. isLoading and pageIndex link
 * the scroll listener to the load-more callbacks, and those callbacks must clear isLoading so that
 * later pages can load.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.balance_fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.bean.personal_center.TransactionBean;
import com.valvivik.igamebuy.databinding.BalancetransactionfragmentBinding;
import com.valvivik.igamebuy.module.personal_center.transaction_records.adapter.IGBTransactionBalanceAdapter;
import com.valvivik.igamebuy.utils.IGBToast;

import java.util.ArrayList;
import java.util.List;

public class BalanceTransactionRecordsF extends BaseFragment<BalanceTransactionRecordsP, BalancetransactionfragmentBinding> implements BalanceTransactionRecordsC.V {

    private List<TransactionBean.DataBean> mList;
    private IGBTransactionBalanceAdapter mAdapter;
    /**
     * Page last requested. It resets to 1 on a fresh first page and steps back after a failed
     * load-more, so the same page is asked for again.
     */
    private int pageIndex = 1;
    /**
     * Total item count reported by the server, and paging stops once mList holds this many. It
     * stays 0 until a first page arrives, so no load-more can start before then.
     */
    private int mMaxCount = 0;
    private boolean isLoading = false;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initView(View view) {
        mList = new ArrayList<>();
        mAdapter = new IGBTransactionBalanceAdapter(1, getActivity(), mMaxCount, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.idTransactionRec.setLayoutManager(layoutManager);
        binding.idTransactionRec.setAdapter(mAdapter);


        binding.idTransactionRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on any scroll state change once the list can't scroll further down. For
                // example, with a count of 25 and 10 items shown it asks for page 2, at 20 items
                // it asks for page 3, and at 25 it stops. isLoading blocks a second request while
                // one is still running.
                if (!isLoading && !recyclerView.canScrollVertically(1) && mList.size() < mMaxCount) {
                    isLoading = true;
                    pageIndex++;
                    getPresenter().getMoreList(pageIndex);
                }
            }
        });

        binding.idTransactionSwipe.setColorSchemeResources(R.color.igb_global_theme_orange);
        binding.idTransactionSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refresh reruns the presenter's start(), which rebuilds the model and reloads
                // page 1.
                getPresenter().start();
            }
        });
    }

    @Override
    protected BalancetransactionfragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return BalancetransactionfragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BalanceTransactionRecordsP createPresenter() {
        return new BalanceTransactionRecordsP(this);
    }


    @Override
    public void getListSuccess(TransactionBean transactionBean) {
        // A fresh first page replaces everything. Paging restarts from page 1, and the new count
        // goes to both this fragment and the adapter.
        pageIndex = 1;

        mList.clear();
        mList.addAll(transactionBean.data);
        mMaxCount=transactionBean.count;
        mAdapter.setMaxCount(transactionBean.count);
        mAdapter.notifyDataSetChanged();
        binding.idTransactionSwipe.setRefreshing(false);

    }

    @Override
    public void getListFail(String message) {
        IGBToast.makeText(getActivity(), message);
        binding.idTransactionSwipe.setRefreshing(false);
    }

    @Override
    public void getMoreListSuccess(TransactionBean transactionBean) {

        isLoading = false;
        // New rows are added after the existing ones. With 10 shown and 10 received, positions 10
        // to 19 are reported as inserted, and then position 20, just past the last item, is
        // refreshed.
        int positionStart = mList.size();
        int itemCount = transactionBean.data.size();
        mList.addAll(transactionBean.data);
        mAdapter.notifyItemRangeInserted(positionStart, itemCount);
        mAdapter.notifyItemChanged(mList.size());

    }

    @Override
    public void getMoreListFail(String message) {
        isLoading = false;
        // Undoes the increment made in the scroll listener.
        pageIndex--;
        IGBToast.makeText(getActivity(), message);
    }
}
