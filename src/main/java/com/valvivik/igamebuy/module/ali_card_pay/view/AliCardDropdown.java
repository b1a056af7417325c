/*
 * Shows saved cards in a PopupWindow dropped below an anchor view, using one RecyclerView and
 * AliCardAdapter built once in the constructor. The dropdown owns the list instance it hands to
 * the adapter and only changes it in place, so the adapter always reads the current contents. Row
 * taps go to the selected listener and delete taps to the deleted listener; the caller then
 * decides whether to call remove, which dismisses the popup once the list is empty.
 */
package com.valvivik.igamebuy.module.ali_card_pay.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.ali_card_pay.adapter.AliCardAdapter;
import com.valvivik.igamebuy.module.ali_card_pay.bo.DropItem;

import java.util.ArrayList;
import java.util.List;

public class AliCardDropdown {
    private final Context context;
    /**
     * The same instance is given to mAdapter, which is why it is final and only cleared, filled or
     * shortened.
     */
    private final List<DropItem> list;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private RecyclerView mRecyclerView;
    private AliCardAdapter mAdapter;
    private OnItemsSelectedListener mSelectedListener;
    private OnItemDeletedListener mDeletedListener;

    public AliCardDropdown(Context context) {
        this.context = context;
        this.list=new ArrayList<>();
        init();
    }

    private void init() {
        // 初始化 LayoutInflater
        mContentView = LayoutInflater.from(context).inflate(R.layout.ig_ali_card_dropdown_layout, null);

        // 初始化 RecyclerView 和 Adapter
        mRecyclerView = mContentView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new AliCardAdapter(context, list);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new AliCardAdapter.OnItemClickListener() {
            @Override public void onItemClick(int ObjId, DropItem item) {
                if(mSelectedListener != null) mSelectedListener.onItemsSelected(ObjId, item);
            }

            @Override
            public void onDeleted(int ObjId) {
                // The entry is looked up in the shared list at the clicked position before
                // anything is removed, so the listener gets the entry that row showed.
                if(mDeletedListener != null) mDeletedListener.onItemDeleted(ObjId, list.get(ObjId));
            }
        });

        // 初始化 PopupWindow
        mPopupWindow = new PopupWindow(mContentView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true);
        // A transparent background leaves the look to the inflated layout; with the focusable flag
        // and outside touch enabled, a tap outside closes the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setElevation(10);
    }

    /**
     * Copies the entries into the shared list instead of keeping the caller's list, so later edits
     * to the argument do not reach the dropdown.
     */
    public void setItems(List<DropItem> list) {
        this.list.clear();
        this.list.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public void remove(int index) {
        // index must be within 0 to size minus 1, or List.remove throws IndexOutOfBoundsException.
        list.remove(index);
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getItemCount() == 0) {
            dismiss();
        }
    }

    public void show(View anchorView) {
        // Matches the popup to the anchor's measured width, so the anchor must already be laid out
        // or the width is 0.
        int width = anchorView.getWidth();
        mPopupWindow.setWidth(width);
        mPopupWindow.showAsDropDown(anchorView);
    }

    public void dismiss() {
        if(mPopupWindow != null && mPopupWindow.isShowing()) mPopupWindow.dismiss();
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    /**
     * Redraws rows after callers change DropItem fields such as isSelected directly.
     */
    public void refresh() {
        if(mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setSelectedListener(OnItemsSelectedListener listener) {
        this.mSelectedListener = listener;
    }

    public void setDeletedListener(OnItemDeletedListener listener) {
        this.mDeletedListener = listener;
    }

    public interface OnItemsSelectedListener {
        void onItemsSelected(int ObjId, DropItem item);
    }

    public interface OnItemDeletedListener {
        void onItemDeleted(int ObjId, DropItem item);
    }
}
