/*
 * Lists records with order id, time and title in a RecyclerView, followed by one footer row that
 * reports paging progress. getItemCount adds one row for the footer, getItemViewType marks every
 * position past the list as footer, and onCreateViewHolder and onBindViewHolder branch on that
 * type. The footer compares the list size with the total set through setMaxCount, then shows
 * either a spinner with a load-more text or a no-more text.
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
import com.valvivik.igamebuy.module.goods.business_object.MyRewardBO;

import java.util.List;

public class GoodsMyRewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Kept by reference and with no setter, so new rows can reach the adapter only through changes
     * to this same list object.
     */
    private final List<MyRewardBO> mList;
    private final Context mContext;
    private static final int TYPE_ITEM = 1;  //普通Item View
    private static final int TYPE_FOOT = 2;  //底部FootView
    /**
     * Total number of records expected. It stays 0 until setMaxCount is called, and while it is 0
     * the footer shows the finished state.
     */
    private int mMaxCount;


    public GoodsMyRewardAdapter(Context context, List<MyRewardBO> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (mList.size() == 0) {
            return TYPE_FOOT;
        }

        // With 3 records, positions 0 to 2 are items and position 3 (count 4) is the footer. An
        // empty list yields only the footer at position 0.
        if (position + 1 <= mList.size()) {
            return TYPE_ITEM;
        } else {
            return TYPE_FOOT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.igb2_my_reward_item, parent, false));
        } else {
            return new FootViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.igb_recharge_recodr_item_foot, parent, false));//加载底部foot的item布局
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        if (holder instanceof ViewHolder) {
            MyRewardBO bo = mList.get(i);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.textView90.setText(bo.orderId);
            viewHolder.textView91.setText(bo.time);
            viewHolder.textView92.setText(bo.title);
        } else {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // For example, 10 loaded of 25 shows the spinner and the load-more text, while 25 of
            // 25 hides the spinner and shows the no-more text. With no records and a total of 0,
            // the text keeps whatever the layout or an earlier bind set.
            if (mList.size() < mMaxCount) {
                footViewHolder.progressbar_foot.setVisibility(View.VISIBLE);
                footViewHolder.tv_foot.setText(mContext.getText(R.string.igb_recharge_record_load_more));
            } else {
                if (mList.isEmpty()) {
                    //没数据时隐藏进度条
                    footViewHolder.progressbar_foot.setVisibility(View.GONE);
                } else {
                    footViewHolder.progressbar_foot.setVisibility(View.GONE);
                    footViewHolder.tv_foot.setText(mContext.getText(R.string.igb_recharge_record_no_more));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }

    public void setMaxCount(int count) {
        mMaxCount = count;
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

    public class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressbar_foot)
        public ProgressBar progressbar_foot;
        @BindView(R.id.tv_foot)
        public TextView tv_foot;

        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView); //绑定ButterKnife

        }
    }
}
