/*
 * Shows recharge records in a RecyclerView with pull-to-refresh and scroll-to-bottom paging,
 * acting as the view half of the contract. A pull-to-refresh calls the presenter's start, which
 * reloads page one and lands in getRecordSuccess, replacing mList. Reaching the bottom while mList
 * holds fewer rows than the server count calls getMoreData, which lands in addRecordSuccess and
 * appends. mList is the list handed to the adapter, and each callback notifies the adapter after
 * changing it. Tapping parts of a row opens a receipt screen, an error-note dialog or a photo
 * viewer for that record.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.recharge_record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.bean.personal_center.stored.ListStorePaymentBean;
import com.valvivik.igamebuy.databinding.ActivityRechargeRecordBinding;
import com.valvivik.igamebuy.module.personal_center.transaction_records.adapter.IGBRechargeRecordAdapter;
import com.valvivik.igamebuy.module.receipt.IGBReceiptA;
import com.valvivik.igamebuy.module.upload_example_photo.IGBUploadExamplePhotoA;
import com.valvivik.igamebuy.module.upload_example_photo.business_object.PhotoBO;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBRechargeRecordErrorDialog;

import java.util.ArrayList;
import java.util.List;

public class IGBRechargeRecordF extends BaseFragment<IGBRechargeRecordP, ActivityRechargeRecordBinding> implements IGBRechargeRecordC.V {

    /**
     * Total record count reported by the server; paging stops once mList.size() reaches it, and it
     * is passed to the adapter on every successful load.
     */
    private int mMaxCount;
    private List<ListStorePaymentBean.DataBean> mList;
    private IGBRechargeRecordAdapter mAdapter;
    /**
     * Blocks a second page request while one is in flight; every view callback, success or
     * failure, clears it.
     */
    private boolean isLoading = false;

    @Override
    public void initView(View view) {

        mMaxCount = 0;
        mList = new ArrayList<>();
        // The adapter starts with a count of 0 and an empty list; the real count arrives later
        // through setMaxCount.
        mAdapter = new IGBRechargeRecordAdapter(getActivity(), mMaxCount, mList,
          new IGBRechargeRecordAdapter.ShowDialogListener() {

              @Override
              public void receiptShow(int position) {

                  IGBReceiptA.launch(getActivity(), mList.get(position).payment_id, "3", "1");
              }

              @Override
              public void detailShow(int position) {

                  IGBRechargeRecordErrorDialog.newInstance().setListener(mList.get(position).note, new IGBRechargeRecordErrorDialog.IGBRechargeListener() {
                      @Override
                      public void onClose() {

                      }
                  }).show(getChildFragmentManager(), "");
              }

              @Override
              public void imageShow(int position) {

                  List<PhotoBO> photoBOList = new ArrayList<>();
                  // Only non-null, non-empty image fields become photos, so a record with img1 and
                  // img3 set opens a viewer with two entries, kept in img1, img2, img3 order.
                  if (mList.get(position).img1 != null && !mList.get(position).img1.isEmpty()) {
                      photoBOList.add(new PhotoBO("", mList.get(position).img1));
                  }
                  if (mList.get(position).img2 != null && !mList.get(position).img2.isEmpty()) {
                      photoBOList.add(new PhotoBO("", mList.get(position).img2));
                  }
                  if (mList.get(position).img3 != null && !mList.get(position).img3.isEmpty()) {
                      photoBOList.add(new PhotoBO("", mList.get(position).img3));
                  }
                  // The cast holds because photoBOList was created as an ArrayList.
                  IGBUploadExamplePhotoA.startActivity(getActivity(), 0, (ArrayList<PhotoBO>) photoBOList, 0);
              }
          });
        binding.rlRechargeRecord.setAdapter(mAdapter);
        binding.rlRechargeRecord.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.rlRechargeRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 没有正在加载数据并且RecyclerView不可以向下滚动，也就是滚动到底部了，并且总数不行等于最大数，就开始加载更多的数据
                if (!isLoading && !recyclerView.canScrollVertically(1) && mList.size() < mMaxCount) {
                    isLoading = true;
                    getPresenter().getMoreData();
                }
            }
        });

        binding.swipeLayout.setColorSchemeResources(R.color.igb_global_theme_orange);
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // start rebuilds the model and reloads from page one, so a refresh also resets the
                // presenter's page index; the spinner is stopped in getRecordSuccess or
                // getRecordFail.
                getPresenter().start();
            }
        });
    }

    @Override
    protected ActivityRechargeRecordBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityRechargeRecordBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBRechargeRecordP createPresenter() {
        return new IGBRechargeRecordP(this);
    }

    @Override
    public void getRecordSuccess(int count, List<ListStorePaymentBean.DataBean> list) {

        isLoading = false;
        mMaxCount = count;
        mAdapter.setMaxCount(count);
        // A first-page load replaces all rows rather than appending, so refreshing after paging
        // does not duplicate records.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        binding.swipeLayout.setRefreshing(false);
    }

    @Override
    public void getRecordFail(String msg) {

        isLoading = false;
        // This callback also receives load-more failures, so clearing isLoading here lets the next
        // scroll to the bottom retry.
        IGBToast.makeText(getActivity(), msg);
        binding.swipeLayout.setRefreshing(false);
    }

    @Override
    public void addRecordSuccess(int count, List<ListStorePaymentBean.DataBean> list) {

        isLoading = false;
        mMaxCount = count;
        mAdapter.setMaxCount(count);
        // The old size is taken before appending so the inserted range starts at the first new
        // row; for example, 10 existing rows plus 10 new ones notifies positions 10 to 19.
        int size = mList.size();
        // 然后将数据放入到mList中
        mList.addAll(list);
        mAdapter.notifyItemRangeInserted(size, list.size());
        // Also refreshes the position at index mList.size(), the slot just after the last record,
        // since the adapter has just been given a new max count.
        mAdapter.notifyItemChanged(mList.size());
    }
}
