/*
 * Shows the user's balance and a paged list of transaction records, which the presenter fetches
 * ten per page. Pull-to-refresh and the return from login both call the presenter's start, which
 * fetches the balance and the first page; scrolling to the bottom asks for the next page. The
 * fields pageIndex, mList, mMaxCount and isLoading are shared between the scroll listener and the
 * presenter callbacks. The callbacks reset or step pageIndex and clear isLoading, and mMaxCount,
 * the server's total count, decides whether more pages exist.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.my_ig_currency_fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.TransactionBean;
import com.valvivik.igamebuy.databinding.IgbMyIgCurrencyFragmentBinding;
import com.valvivik.igamebuy.module.help_information.IGBHelpA;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.personal_center.transaction_records.adapter.IGBTransactionBalanceAdapter;
import com.valvivik.igamebuy.utils.AmountUtils;
import com.valvivik.igamebuy.utils.ChooseAreaUtil;
import com.valvivik.igamebuy.utils.IGBToast;

import java.util.ArrayList;
import java.util.List;

public class IGBMyIgCurrencyFragmentF extends BaseFragment<IGBMyIgCurrencyFragmentP, IgbMyIgCurrencyFragmentBinding>
        implements IGBMyIgCurrencyFragmentC.V {

    /**
     * Starts at 1 because the presenter's getList fetches the first page; each scroll load
     * increments it before asking for that page.
     */
    private int pageIndex = 1;//当前页数

    private List<TransactionBean.DataBean> mList;
    private IGBTransactionBalanceAdapter mAdapter;
    /**
     * Total record count from the last first-page response; loading stops once mList holds this
     * many, so 0 means nothing more is loaded.
     */
    private int mMaxCount = 0;
    /**
     * Cleared by both getMoreListSuccess and getMoreListFail.
     */
    private boolean isLoading = false;//加载数据的过程不加载数据

    @Override
    public void initView(View view) {
        mList = new ArrayList<>();
        mAdapter = new IGBTransactionBalanceAdapter(2, getActivity(), mMaxCount, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.idIgbIgCurrencyRecyclerview.setLayoutManager(layoutManager);
        binding.idIgbIgCurrencyRecyclerview.setAdapter(mAdapter);
        binding.idIgbIgCurrencyRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when the list can no longer scroll down. Example: with a count of 25,
                // pages of 10 bring the list to 10, then 20, then 25, at which point 25<25 fails
                // and no fourth request is made.
                if(!isLoading && !recyclerView.canScrollVertically(1) && mList.size()<mMaxCount){
                    //无法下滑了，加载更多
                    isLoading = true;
                    // Incremented before the request; getMoreListFail steps it back so the same
                    // page is requested again on the next attempt.
                    pageIndex++;
                    getPresenter().getMoreList(pageIndex);
                }
            }
        });
        binding.idIgbMyIgCurrencySwipe.setColorSchemeResources(R.color.igb_global_theme_orange);//设置进度圈的颜色
        binding.idIgbMyIgCurrencySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the balance and page one; getListSuccess then resets pageIndex to 1.
                getPresenter().start();
            }
        });

        binding.idIgbMyIgCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IGBHelpA.startActivity(requireActivity(), "18751");
            }
        });

    }

    @Override
    protected IgbMyIgCurrencyFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return IgbMyIgCurrencyFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBMyIgCurrencyFragmentP createPresenter() {
        return new IGBMyIgCurrencyFragmentP(this);
    }

    //region 数据获取反馈
    @Override
    public void getCheckLoginSuccess(CheckLoginBean bean) {

        //更新当前marketplace area
        ChooseAreaUtil.updateSpChooseArea(getContext(), bean.choose_default_area);

        // The integer balance is formatted as a string, converted to a double and shown with
        // thousands separators.
        binding.idIgbMyIgCurrencyCount.setText(AmountUtils.formatWithComma(AmountUtils.StrForDouble(String.format("%d", bean.left_integral))));
    }
    @Override
    public void getCheckLoginFail(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getListSuccess(TransactionBean transactionBean) {
        pageIndex = 1;//重新获取数据记为第一页
        mList.clear();
        mList.addAll(transactionBean.data);
        // The same total is held here for the scroll listener and handed to the adapter.
        mMaxCount = transactionBean.count;
        mAdapter.setMaxCount(transactionBean.count);
        mAdapter.notifyDataSetChanged();

        //显示数据
        binding.idIgbMyIgCurrencyDataNull.setVisibility(View.GONE);
        binding.idIgbMyIgCurrencyTitle.setVisibility(View.VISIBLE);
        binding.idIgbMyIgCurrencySwipe.setRefreshing(false);
    }
    @Override
    public void getListFail() {
        // Empty first page: clearing the list and zeroing the total also stops further page loads,
        // since 0<0 is false.
        mList.clear();
        mMaxCount = 0;
        mAdapter.setMaxCount(0);
        mAdapter.notifyDataSetChanged();
        binding.idIgbMyIgCurrencyDataNull.setVisibility(View.VISIBLE);
        binding.idIgbMyIgCurrencyTitle.setVisibility(View.GONE);
        binding.idIgbMyIgCurrencySwipe.setRefreshing(false);
    }
    @Override
    public void getListFail(String message) {
        // A request error leaves the current list and total as they were and only stops the
        // refresh spinner.
        IGBToast.makeText(getActivity(), message);
        binding.idIgbMyIgCurrencySwipe.setRefreshing(false);
    }

    @Override
    public void getMoreListSuccess(TransactionBean transactionBean) {
        isLoading = false;
        int currentSize = mList.size();
        mList.addAll(transactionBean.data);
        mAdapter.notifyItemRangeInserted(currentSize, transactionBean.data.size());
        // Position mList.size() is one past the last record; it is refreshed after the insert as
        // well.
        mAdapter.notifyItemChanged(mList.size());
    }
    @Override
    public void getMoreListFail(String message) {
        isLoading = false;
        pageIndex--;
        IGBToast.makeText(getActivity(), message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from a login started by goToLogin: the balance and the first page load again.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getPresenter().start();
        }
    }

    @Override
    public void goToLogin() {
        // Request code 1 is the one onActivityResult checks before reloading.
        IGB2AccountA.startActivityForResult(getActivity(), 1);
        requireActivity().overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
    }
    //endregion

}
