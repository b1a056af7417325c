/*
 * Shows a list of other-transaction records followed by one footer row that says whether more can
 * be loaded. The adapter holds the caller's list itself, not a copy, along with a maximum count.
 * Row count, view type and footer text are all worked out from the list size on each call, so the
 * caller must notify the adapter whenever it changes the list. Receipt taps go back to the caller
 * through ReceiptShowListener. setMaxCount only changes the footer text at its next bind.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.personal_center.OtherTransactionBean;

import java.util.List;

public class IGBTransactionOtherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<OtherTransactionBean.DataBean> mList;
    /**
     * The total the list may reach; while the list is shorter than this, the footer reads as still
     * loading.
     */
    private int mMaxCount;
    Context mContext;

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOT = 2;
    private final ReceiptShowListener mReceiptShowListener;


    /**
     * Called with the tapped row's adapter position, which can be RecyclerView.NO_POSITION if the
     * row has already left the list.
     */
    public interface ReceiptShowListener {
        public void showReceipt(int position);
    }

    public IGBTransactionOtherAdapter(List<OtherTransactionBean.DataBean> mOtherList, int mMaxCount, Context mContext,
                                      ReceiptShowListener mReceiptShowListener) {
        this.mList = mOtherList;
        this.mMaxCount = mMaxCount;
        this.mContext = mContext;
        this.mReceiptShowListener = mReceiptShowListener;

    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list, the only row, at position 0, is the footer.
        if (mList.size() == 0) {
            return TYPE_FOOT;
        }
        // Positions past the last data item go to the footer: with 3 items, positions 0 to 2 are
        // items and position 3 (3 + 1 > 3) is the footer.
        if (position + 1 > mList.size())
            return TYPE_FOOT;
        else
            return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.igb_transaction_other_item, parent, false));
        }else {
            return new FootViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.igb_recharge_recodr_item_foot, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            OtherTransactionBean.DataBean data = mList.get(position);
            ViewHolder holder1 = (ViewHolder) holder;
            holder1.id_other_transaction_time.setText(data.crtime);
            holder1.id_other_transaction_order.setText(data.order_id);
            holder1.id_other_transaction_title.setText(data.matter);
            // A paid_amt of 50.00 shows as -50.00 HKD.
            holder1.id_other_transaction_balance.setText("-" + data.paid_amt+" HKD");
            holder1.id_other_transaction_receipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, so it stays
                    // correct after rows are inserted or removed above.
                    mReceiptShowListener.showReceipt(holder1.getAdapterPosition());
                }
            });
        } else {
            FootViewHolder fooHolder = (FootViewHolder) holder;
            // With 3 items and a maximum of 10, the footer shows the spinner and load-more text;
            // at 10 of 10, it hides the spinner and shows no-more.
            if (mList.size() < mMaxCount) {
                //如果正在加载中
                fooHolder.progressbar_foot.setVisibility(View.VISIBLE);
                fooHolder.tv_foot.setText(mContext.getText(R.string.igb_recharge_record_load_more));
            } else {
                fooHolder.progressbar_foot.setVisibility(View.GONE);
                fooHolder.tv_foot.setText(mContext.getText(R.string.igb_recharge_record_no_more));
            }
        }
    }



    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_other_transaction_time) TextView id_other_transaction_time;
        @BindView(R.id.id_other_transaction_title) TextView id_other_transaction_title;
        @BindView(R.id.id_other_transaction_order) TextView id_other_transaction_order;
        @BindView(R.id.id_other_transaction_balance) TextView id_other_transaction_balance;
        @BindView(R.id.id_other_transaction_receipt) TextView id_other_transaction_receipt;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressbar_foot)
        public ProgressBar progressbar_foot;
        @BindView(R.id.tv_foot)
        public TextView tv_foot;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer, so the count is never zero, even for an empty list.
        return mList .size() + 1;
    }

    public void setMaxCount(int maxCount) {
        this.mMaxCount = maxCount;
    }

}
