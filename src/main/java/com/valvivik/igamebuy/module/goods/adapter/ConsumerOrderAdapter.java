/*
 * RecyclerView adapter listing consumer orders, followed by one trailing footer row. Item rows
 * show the order id, amount plus currency, and time from each ConsumerOrderBO. The footer shows a
 * spinner and "load more" text while the list is shorter than the count from setMaxCount, and "no
 * more" text otherwise. The list is stored as given, so the caller changes it and notifies the
 * adapter itself.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.business_object.ConsumerOrderBO;

import java.util.List;

public class ConsumerOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOT = 2;
    private final List<ConsumerOrderBO> mList;
    /**
     * Stays 0 until setMaxCount is called; at 0 a non-empty list always shows the "no more"
     * footer.
     */
    private int mMaxCount;
    private final Context mContext;

    public ConsumerOrderAdapter(Context context, List<ConsumerOrderBO> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // With no orders, position 0 is the only row, and it is the footer.
        if (mList.size() == 0) {
            return TYPE_FOOT;
        }
        // position + 1 <= size means position < size. For example, with 3 orders, positions 0 to 2
        // are items and position 3 is the footer.
        if ((position + 1) <= mList.size()) {
            return TYPE_ITEM;
        }
        return TYPE_FOOT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.igb2_my_reward_item, parent, false));
        } else if (viewType == TYPE_FOOT) {
            return new FootViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.igb_recharge_recodr_item_foot, parent, false));
        }
        // Any unknown view type falls back to a footer so a holder is always returned.
        return new FootViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.igb_recharge_recodr_item_foot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ConsumerOrderBO bo = mList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.textView90.setText(bo.orderId);
            // Amount and currency are joined with no separator between them.
            viewHolder.textView91.setText(bo.amount + bo.currency);
            viewHolder.textView92.setText(bo.time);
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Load-more is tested first, so an empty list with a positive max count still shows
            // the spinner. The empty branch runs only when mMaxCount is 0 or less, and it leaves
            // tv_foot's text as the layout or a recycled holder left it.
            if (mList.size() < mMaxCount) {//显示加载更多
                footViewHolder.progressbar_foot.setVisibility(View.VISIBLE);
                footViewHolder.tv_foot.setText(mContext.getText(R.string.igb_recharge_record_load_more));
            } else if (mList.isEmpty()) {
                footViewHolder.progressbar_foot.setVisibility(View.GONE);
            } else {//显示没有更多数据
                footViewHolder.progressbar_foot.setVisibility(View.GONE);
                footViewHolder.tv_foot.setText(mContext.getText(R.string.igb_recharge_record_no_more));
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row is always counted for the footer, so the count is never below 1.
        return mList.size() + 1;
    }

    /**
     * Its fields are public, and the item holder's package-private, because the generated binding
     * class assigns them directly.
     */
    public class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressbar_foot)
        public ProgressBar progressbar_foot;
        @BindView(R.id.tv_foot)
        public TextView tv_foot;

        public FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView90)
        TextView textView90;
        @BindView(R.id.textView91)
        TextView textView91;
        @BindView(R.id.textView92)
        TextView textView92;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Does not notify the adapter; the caller must refresh for the footer text to change.
     */
    public void setMaxCount(int mMaxCount) {
        this.mMaxCount = mMaxCount;
    }
}
