/*
 * Shows a paged list of storage items, which can be searched and refreshed, and opens the goods
 * screen for a tapped item. The activity and its adapter share one list instance: the activity
 * changes it and then notifies the adapter. Swipe-to-refresh and the toolbar search both reload
 * page one through the presenter. Scrolling to the bottom asks for the next page while fewer than
 * mMaxCount items are loaded. Each presenter callback clears isLoading, updates the total in both
 * the activity and the adapter, and then replaces or appends rows.
 */
package com.valvivik.igamebuy.module.direct_storage;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.storage.StorageBean;
import com.valvivik.igamebuy.databinding.IgbStorageBinding;
import com.valvivik.igamebuy.module.direct_storage.adapter.IGBDirectStorageAdapter;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.utils.IGBToast;

import java.util.ArrayList;
import java.util.List;

public class IGBDirectStorageA extends BaseActivity<IGBDirectStorageP, IgbStorageBinding> implements
    IGBDirectStorageC.V, BaseActivity.BaseActivityListener {
  /**
   * The adapter holds this same instance and only reads it, so every change here must be followed
   * by a notify call.
   */
  private List<StorageBean.DataBean> mList;
  /**
   * Total item count reported by the server. Comparing it with mList.size() decides whether
   * another page exists.
   */
  private int mMaxCount;
  private IGBDirectStorageAdapter mAdapter;
  /**
   * Set before a next-page request and cleared by the success and fail callbacks, so repeated
   * scroll-state events cannot start duplicate page loads.
   */
  private boolean isLoading = false;

  public static void launch(Context context) {
    context.startActivity(new Intent(context, IGBDirectStorageA.class));
  }

  @Override
  protected void initData() {
    mMaxCount = 0;
    mList = new ArrayList<>();
  }

  @Override
  protected void initView() {
    if (getToolbarTitle() != null) {
      getToolbarTitle().setText(R.string.igb_goods_wallet_pay_game_storage);
    }
    binding.idStorageRecycler.setLayoutManager(new LinearLayoutManager(this,
        RecyclerView.VERTICAL, false));
    // mMaxCount is copied into the adapter by value, which is why the callbacks below also call
    // setMaxCount.
    mAdapter = new IGBDirectStorageAdapter(this, mList, mMaxCount, new IGBDirectStorageAdapter.IGBDirectStorageListener() {
      @Override
      public void onItemClick(int position) {
        // The footer row gets no click listener, so position here always indexes a real item.
        StorageBean.DataBean itemBean = mList.get(position);
        IGBGoodsA.startActivity(IGBDirectStorageA.this, itemBean.id + "");
      }
    });
    binding.idStorageRecycler.setAdapter(mAdapter);
    binding.idStorageRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (isLoading) {
          return;
        }
        // Load the next page once the list is scrolled to the bottom and more items remain
        if (!recyclerView.canScrollVertically(1) && mList.size() < mMaxCount) {
          // For example, with 10 of 25 items loaded and the list at its bottom, this requests page
          // 2.
          isLoading = true;
          mPresenter.getMoreStorageList();
        }
      }
    });
    binding.idStorage.setColorSchemeResources(R.color.igb_global_theme_orange);
    binding.idStorage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // An empty keyword reloads page one without a filter. The presenter remembers it for later
        // pages.
        searchDirectStorage("");
      }
    });
    visibleRightImage();
    setOnListener(this);
  }

  @Override
  protected IgbStorageBinding getViewBinding() {
    return IgbStorageBinding.inflate(getLayoutInflater());
  }

  @Override
  protected IGBDirectStorageP createPresenter() {
    return new IGBDirectStorageP(this);
  }

  @Override
  public void getStorageListSuccess(int maxCount, List<StorageBean.DataBean> dataList) {
    isLoading = false;
    mMaxCount = maxCount;
    mAdapter.setMaxCount(maxCount);
    // Clearing and refilling keeps the instance the adapter holds. Assigning a new list would
    // leave the adapter rendering the old one.
    mList.clear();
    mList.addAll(dataList);
    mAdapter.notifyDataSetChanged();
    binding.idStorage.setRefreshing(false);
  }

  private void searchDirectStorage(String text) {
    mPresenter.getStorageList(text);
  }

  @Override
  public void getStorageListFail(String msg) {
    isLoading = false;
    IGBToast.makeText(IGBDirectStorageA.this, msg);
    binding.idStorage.setRefreshing(false);
  }

  @Override
  public void getStorageListMoreSuccess(int maxCount, List<StorageBean.DataBean> dataList) {
    isLoading = false;
    mMaxCount = maxCount;
    mAdapter.setMaxCount(maxCount);
    // Index where the new rows start. For example, with 10 loaded and 10 arriving, positions 10 to
    // 19 are inserted.
    int oldPosition = mList.size();
    mList.addAll(dataList);
    mAdapter.notifyItemRangeInserted(oldPosition, dataList.size());
    // After appending, mList.size() is the footer's position, because the adapter counts size + 1
    // rows. Rebinding it lets its text switch to "no more" once the total is reached.
    mAdapter.notifyItemChanged(mList.size());
  }

  @Override
  public void noMore() {
    binding.idStorage.setRefreshing(false);
  }

  @Override
  public void onClickSearch(String keyData) {
    searchDirectStorage(keyData);
  }
}
