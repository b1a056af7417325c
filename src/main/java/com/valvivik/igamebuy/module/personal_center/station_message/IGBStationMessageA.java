/*
 * Shows the user's station messages in a swipe-to-refresh list that loads more as it scrolls, and
 * lets the user select messages to mark read or delete. Every request goes to IGBStationMessageP,
 * and the results come back through the View callbacks. getMessage replaces the list with page
 * one, and getMoreMessage appends the next page once the list is scrolled to its end. Delete and
 * read results update rows in place. mList is what the adapter renders, and mSelectedDataBeanList
 * holds the same objects for the current selection, so it is cleared whenever mList is replaced.
 * Management mode toggles the adapter's checkboxes and the bottom action bar.
 */
package com.valvivik.igamebuy.module.personal_center.station_message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.IgbMessageBinding;
import com.valvivik.igamebuy.module.order_detail.OrderDetailA;
import com.valvivik.igamebuy.module.personal_center.station_message.adapter.IGBStationMessageAdapter;
import com.valvivik.igamebuy.module.personal_center.station_message.business_object.StationMessageBO;
import com.valvivik.igamebuy.module.personal_center.transaction_records.IGBTransactionRecordsA;
import com.valvivik.igamebuy.utils.ClickUtils;
import com.valvivik.igamebuy.utils.IGBToast;

import java.util.ArrayList;
import java.util.List;

public class IGBStationMessageA extends BaseActivity<IGBStationMessageP, IgbMessageBinding>
        implements IGBStationMessageC.View {
    /**
     * 数据bean
     */
    private List<StationMessageBO> mList;
    /**
     * 带有选中状态的数据bean
     */
    private List<StationMessageBO> mSelectedDataBeanList;
    /**
     * 适配器
     */
    private IGBStationMessageAdapter mAdapter;
    /**
     * true 编辑 false 取消编辑
     */
    private boolean mIsManagerMode = false;
    /**
     * Total message count reported by the server. It is compared with mList.size() to decide
     * whether another page exists, and it is also handed to the adapter.
     */
    private int mMaxCount;

    /**
     * Id of the message last sent in a single mark-read request, made by turning the item's id
     * into a string.
     */
    private String msId;
    /**
     * True while a next-page request is pending, so the scroll listener does not fire a second
     * one. It is reset by both success callbacks and by messageListEmpty.
     */
    private boolean isLoading = false;

    public static void launch(Context context) {
        Intent intent = new Intent(context, IGBStationMessageA.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mMaxCount = 0;
        mList = new ArrayList<>();
        mSelectedDataBeanList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        if (getToolbarTitle() != null) {
            getToolbarTitle().setText(R.string.igb_list_message);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        /*
            设置适配器
         */
        mAdapter = new IGBStationMessageAdapter(this, mList, mMaxCount, setStationMessageListener());
        // mMaxCount is still 0 at this point; the real total reaches the adapter through
        // setMaxCount once a page arrives.
        binding.idMessageRcy.setAdapter(mAdapter);
        binding.idMessageRcy.setLayoutManager(layoutManager);

        /*
            管理按钮点击监听
         */
        binding.idMessageManagement.setOnClickListener(view -> {
            handleManagementClick();
        });

        /*
            标记已读点击监听
         */
        binding.idStationMessageRead.setOnClickListener(view -> {
            handleReadClick();
        });

        /*
            删除按钮点击监听
         */
        binding.idStationMessageDelete.setOnClickListener(view -> {
            handleDeleteClick();
        });

        binding.idLlMessageCheckbox.setOnClickListener(view -> {
            handleCheckboxClick();
        });

        binding.idMessageRcy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down, so this
                // is true only at the bottom.
                boolean isBottom = !recyclerView.canScrollVertically(1);
                // Loads more only when no page is pending and fewer items are shown than the
                // server total. For example, 20 shown of 25 requests the next page, while 25 of 25
                // does nothing.
                if (!isLoading && isBottom && mList.size() < mMaxCount) {
                    isLoading = true;
                    mPresenter.getMoreMessage();
                }
            }
        });

        binding.idStationMessage.setColorSchemeResources(R.color.igb_global_theme_orange);
        binding.idStationMessage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page one, which replaces the list and restarts the
                // presenter's page counter.
                mPresenter.getMessage();
            }
        });
    }

    @Override
    protected IgbMessageBinding getViewBinding() {
        return IgbMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBStationMessageP createPresenter() {
        return new IGBStationMessageP(this);
    }

    @Override
    public void changeReadSuccess() {
    }

    @Override
    public void changeReadFail(String message) {
        IGBToast.makeText(this, message);
    }

    @Override
    public void changeReadListSuccess() {
    }

    @Override
    public void changeReadListFail(String message) {
        IGBToast.makeText(this, message);
    }

    /**
     * 消息页面未选择任何消息
     */
    private void showNoGoodsToast() {
        Toast.makeText(this, R.string.igb_station_message_not_selected_any_message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getMessageSuccess(int maxCount, List<StationMessageBO> beanList) {
        // The total is stored before the empty check, so the scroll listener sees the latest count
        // on both branches.
        mMaxCount = maxCount;
        mAdapter.setMaxCount(maxCount);

        if (beanList.size() == 0) {
            // 无数据
            messageListEmpty();
        } else {
            // 有数据
            isLoading = false;
            // The selection is cleared with the list because its entries are objects from the
            // replaced page.
            mSelectedDataBeanList.clear();
            mList.clear();
            mList.addAll(beanList);
            mAdapter.notifyDataSetChanged();
            binding.idMessageManagement.setVisibility(View.VISIBLE);
            // The select-all box is unchecked because the new items start unselected.
            binding.idMessageCheckbox.setChecked(false);
            // 结束刷新
            binding.idStationMessage.setRefreshing(false);
        }

    }

    @Override
    public void getMoreMessageSuccess(int maxCount, List<StationMessageBO> beanList) {
        isLoading = false;
        mMaxCount = maxCount;
        mAdapter.setMaxCount(maxCount);
        // The inserted range begins at the old size. For example, 10 shown plus 10 new notifies
        // positions 10 to 19.
        int oldSize = mList.size();
        mList.addAll(beanList);
        binding.idMessageCheckbox.setChecked(false); // 默认不是全选
        mAdapter.notifyItemRangeInserted(oldSize, beanList.size());
        // Also refreshes position mList.size(), the slot just after the last message.
        mAdapter.notifyItemChanged(mList.size());
    }

    /**
     * A failed first page and a failed next page both land here, and both empty the whole list.
     */
    @Override
    public void getMessageFail(String message) {
        // 显示加载失败
        messageListEmpty();
    }

    /**
     * 消息列表内点击回调
     *
     * @return 监听回调
     */
    private IGBStationMessageAdapter.MessageCallListener setStationMessageListener() {
        return new IGBStationMessageAdapter.MessageCallListener() {
            @Override
            public void onItemClick(int position) {
                // Only unread items (read_status 0) send a request. The local status is set to 1
                // at once, without waiting for the server reply.
                if (mList.get(position).read_status == 0) {
                    msId = "" + (mList.get(position).id);
                    mPresenter.changeRead(msId);
                    // 在本地更新状态
                    mList.get(position).read_status = 1;
                }
            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                StationMessageBO bo = mList.get(position);
                // A checked item that is not yet selected is added; every other case removes the
                // item, and remove does nothing if it is absent.
                if (isChecked && !mSelectedDataBeanList.contains(bo)) {
                    mSelectedDataBeanList.add(bo);
                } else {
                    mSelectedDataBeanList.remove(bo);
                }

                // Keeps the select-all box in step: it is checked only when every loaded item is
                // selected.
                if (mSelectedDataBeanList.size() == mList.size()) {
                    binding.idMessageCheckbox.setChecked(true);
                } else {
                    if (binding.idMessageCheckbox.isChecked()) {
                        binding.idMessageCheckbox.setChecked(false);
                    }
                }
            }

            @Override
            public void onIntentActivity(int messageType, int position) {
                // messageType -1 opens transaction records behind the fast-click guard, and 1
                // opens the order detail for the item's order_id. Other types do nothing.
                if (messageType == -1) {
                    if (ClickUtils.isFastClick()) {
                        IGBTransactionRecordsA.launch(IGBStationMessageA.this, 0);
                        overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);   //页面切换动画
                    }
                } else if (messageType == 1) {
                    OrderDetailA.launch(IGBStationMessageA.this, mList.get(position).order_id, false);
                }
            }
        };
    }

    /**
     * Shared by an empty result and every load failure. It drops the list and the selection, hides
     * the bottom bar and the management button, clears the loading flag and stops the refresh
     * spinner.
     */
    private void messageListEmpty() {
        mSelectedDataBeanList.clear();
        mList.clear();
        mAdapter.notifyDataSetChanged();
        binding.idMessageBottomLayout.setVisibility(View.GONE);
        binding.idMessageManagement.setVisibility(View.GONE);
        isLoading = false;
        // 结束刷新
        binding.idStationMessage.setRefreshing(false);
    }

    /**
     * The presenter calls this with false on resume, so each return to the screen leaves
     * management mode.
     */
    @Override
    public void switchManagerMode(boolean mIsManagerMode) {
        this.mIsManagerMode = mIsManagerMode;
        setManagerMode();
    }

    @Override
    public void deleteMessageSuccess(List<StationMessageBO> selectedDataBeanList) {
        // selectedDataBeanList is the same list object as mSelectedDataBeanList, because the
        // presenter passes it back unchanged. That is why the selection is cleared only after this
        // loop.
        for (StationMessageBO dataBean : selectedDataBeanList) {
            int oldSize = mList.size();
            int index = mList.indexOf(dataBean);
            mList.remove(index);
            mAdapter.notifyItemRemoved(index);
            mAdapter.notifyItemRangeChanged(index, oldSize - index); // 删除数据之后数据会向上移动需要更新才能保持position不变
        }
        // Computed before the selection is cleared, otherwise it would subtract 0. For example, 30
        // total with 3 deleted gives 27. Only the adapter gets the new count; mMaxCount keeps its
        // old value until the next load.
        int changeMaxCount = mMaxCount - mSelectedDataBeanList.size();
        mAdapter.setMaxCount(changeMaxCount);
        mSelectedDataBeanList.clear();
        // When the last loaded item has been deleted, page one is fetched again so any remaining
        // server messages appear.
        if (mList.size() == 0) {
            mPresenter.getMessage();
        }
    }


    @Override
    public void deleteMessageFail(String message) {
        IGBToast.makeText(this, message);
    }

    /**
     * Applies mIsManagerMode. The adapter shows or hides its checkboxes and is fully redrawn, and
     * the header button text and the bottom action bar switch with it.
     */
    private void setManagerMode() {
        mAdapter.isGone(mIsManagerMode);
        mAdapter.notifyDataSetChanged();
        // 编辑模式和删除完成模式
        if (mIsManagerMode) {
            binding.idMessageManagement.setText(R.string.igb_global_cancel);
            binding.idMessageBottomLayout.setVisibility(View.VISIBLE);
        } else {
            binding.idMessageManagement.setText(R.string.igb_shop_car_management);
            binding.idMessageBottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 管理按钮的点击
     */
    private void handleManagementClick() {
        mIsManagerMode = !mIsManagerMode;
        setManagerMode();
    }

    /**
     * Inverts the current select-all state. Every item's isChecked is set to the new value, and
     * the selection becomes either all of mList or empty. For example, 3 unchecked items become 3
     * checked with 3 selected.
     */
    private void handleCheckboxClick() {
        mSelectedDataBeanList.clear();
        // The box is read before it is flipped, so isChecked holds the old state.
        boolean isChecked = binding.idMessageCheckbox.isChecked();
        binding.idMessageCheckbox.setChecked(!isChecked);
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).isChecked = !isChecked;
        }

        if (!isChecked) {
            mSelectedDataBeanList.addAll(mList);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 点击 标记已读
     */
    private void handleReadClick() {
        // isFastClick gates the action; a tap is ignored whenever it returns false.
        if (ClickUtils.isFastClick()) {
            if (mSelectedDataBeanList.size() == 0) {
                showNoGoodsToast();
            } else {
                // One request carries the ids of the whole selection when any of it is unread.
                // Unread items are also marked read locally.
                boolean hasUnread = false;
                for (int i = 0; i < mSelectedDataBeanList.size(); i++) {
                    if (mSelectedDataBeanList.get(i).read_status == 0) {
                        hasUnread = true;
                        mSelectedDataBeanList.get(i).read_status = 1;
                    }
                }
                // When every selected item is already read, no request is sent.
                if (hasUnread) {
                    mPresenter.changeReadList(mSelectedDataBeanList);
                }
            }
        }
    }

    /**
     * 点击删除
     */
    private void handleDeleteClick() {
        if (ClickUtils.isFastClick()) {
            if (mSelectedDataBeanList.size() == 0) {
                showNoGoodsToast();
            } else {
                // The selection list itself goes to the presenter and comes back in
                // deleteMessageSuccess.
                mPresenter.deleteMessage(mSelectedDataBeanList);
            }
        }
    }

}
