/*
 * Shows payment channels in a RecyclerView, one row per PayChannelBO, with the channel icon, an
 * optional discount note and an optional order-amount limit. A click is sent to exactly one
 * listener callback. Maintenance is checked first, then the amount threshold, and only a channel
 * in neither state reports a selection. The selected row comes from the index given to the
 * constructor. Clicks report a position but do not move that mark here.
 */
package com.valvivik.igamebuy.module.order_payment_entity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2SelectPaymentItemBinding;
import com.valvivik.igamebuy.module.order_payment.business_object.PayChannelBO;
import com.valvivik.igamebuy.utils.BlackWhiteTransformation;

import java.util.List;

public class AllPayChannelAdapter extends RecyclerView.Adapter<AllPayChannelAdapter.ViewHolder> {
    /**
     * Held by reference, so changes the caller makes to this list show up at the next bind.
     */
    private final List<PayChannelBO> mList;
    private final Context mContext;
    private final OnItemClickedListener mListener;

    /**
     * Set only in the constructor. An index that matches no position, such as -1, leaves every row
     * unselected.
     */
    private int mSelectedIndex;

    public AllPayChannelAdapter(Context context, List<PayChannelBO> list, int latestIndex, OnItemClickedListener listener) {
        this.mList = list;
        this.mContext = context;
        this.mListener = listener;
        this.mSelectedIndex = latestIndex;
    }

    @Override
    public AllPayChannelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Igb2SelectPaymentItemBinding binding = Igb2SelectPaymentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AllPayChannelAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AllPayChannelAdapter.ViewHolder holder, int position) {
        PayChannelBO pay = mList.get(position);
        //1.展示图片资源
        if (pay.isShowAmountThreshold) {
            // A channel flagged with the amount threshold gets its icon passed through
            // BlackWhiteTransformation. The same drawable serves as both the placeholder and the
            // error image.
            Glide.with(mContext)
                    .load(pay.picUrl)
                    .placeholder(R.drawable.igb_error_img_icon)
                    .transform(new BlackWhiteTransformation())
                    .error(R.drawable.igb_error_img_icon)
                    .into(holder.binding.igSelectPayment);
        } else {
            Glide.with(mContext)
                    .load(pay.picUrl)
                    .placeholder(R.drawable.igb_error_img_icon)
                    .error(R.drawable.igb_error_img_icon)
                    .into(holder.binding.igSelectPayment);
        }

        //2.展示注意事项
        if (pay.discountNote != null && !pay.discountNote.isEmpty()) {
            holder.binding.tvDiscountDesc.setVisibility(View.VISIBLE);
            holder.binding.tvDiscountDesc.setText(pay.discountNote);
        } else {
            holder.binding.tvDiscountDesc.setVisibility(View.GONE);
        }

        //3.展示订单金额限定范围
        if (pay.isShowAmountThreshold && pay.orderAmountThreshold > 0) {
            holder.binding.tvOrderAmountThreshold.setVisibility(View.VISIBLE);
            holder.binding.tvOrderAmountThreshold.setText(PayChannelTextFormatter.formatLimit(
                    mContext,
                    pay
            ));
        } else {
            holder.binding.tvOrderAmountThreshold.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.维护中时，提示维护信息
                if (pay.isMaintain) {
                    mListener.onStateMaintain(pay.maintainTip);
                    return;
                }
                if (pay.isShowAmountThreshold) {
                    mListener.onStateAmountThreshold(pay.orderAmountThreshold);
                    return;
                }

                //2.正常状态下通知选中
                mListener.onClicked(holder.getLayoutPosition());
            }
        });

        // Set on every bind so a recycled view does not keep a stale selected state.
        holder.binding.igPaymentSelected.setSelected(position == mSelectedIndex);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final Igb2SelectPaymentItemBinding binding;

        public ViewHolder(Igb2SelectPaymentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callbacks for the three click outcomes. onClicked receives the row position, and the other
     * two receive the channel's tip or threshold.
     */
    public interface OnItemClickedListener {
        void onClicked(int selectIndex);

        void onStateMaintain(String maintainTip);

        void onStateAmountThreshold(double orderAmountThreshold);
    }
}
