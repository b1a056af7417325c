/*
 * Lists payment channels with an icon, discount note, description and optional minimum-order
 * notice, and marks the one at mSelectedIndex as selected. Tapping a row first checks whether the
 * channel is under maintenance, then whether it is below its amount threshold, and reports either
 * case to the listener instead of selecting it. A successful tap records the new index and rebinds
 * every row so that only one row looks selected. The "igbpoint" channel also shows the balance
 * from setBalance and a recharge control.
 */
package com.valvivik.igamebuy.module.order_payment_entity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2SelectPaymentItemBinding;
import com.valvivik.igamebuy.module.order_payment.business_object.PayChannelBO;
import com.valvivik.igamebuy.utils.BlackWhiteTransformation;

import java.util.List;

public class PayChannelAdapter extends RecyclerView.Adapter<PayChannelAdapter.ViewHolder> {

    /**
     * Position of the highlighted row, set by the constructor, by setSelectedIndex or by a tap.
     */
    private int mSelectedIndex;
    /**
     * Stays null until setBalance is called; PayChannelTextFormatter then shows an empty balance.
     */
    private String mBalance;
    private final List<PayChannelBO> mList;
    private final Context mContext;
    private final OnItemClickedListener mListener;

    public interface OnItemClickedListener {
        void onClicked(int index);

        void onStateMaintain(String message);

        void onRecharge();

        void onStateAmountThreshold(double amountThreshold);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final Igb2SelectPaymentItemBinding binding;

        public ViewHolder(Igb2SelectPaymentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public PayChannelAdapter(Context context, List<PayChannelBO> list, int selectedIndex, OnItemClickedListener listener) {
        mList = list;
        mContext = context;
        mListener = listener;
        mSelectedIndex = selectedIndex;
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Igb2SelectPaymentItemBinding binding = Igb2SelectPaymentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PayChannelBO payChannelBO = mList.get(position);
        // Channels flagged as below their threshold get a black-and-white icon to look
        // unavailable.
        if (payChannelBO.isShowAmountThreshold) {
            Glide.with(mContext).load(payChannelBO.picUrl)
                    .placeholder(R.drawable.igb_error_img_icon)
                    .transform(new BlackWhiteTransformation())
                    .error(R.drawable.igb_error_img_icon)
                    .into(holder.binding.igSelectPayment);
        } else {
            Glide.with(mContext).load(payChannelBO.picUrl)
                    .placeholder(R.drawable.igb_error_img_icon)
                    .error(R.drawable.igb_error_img_icon)
                    .into(holder.binding.igSelectPayment);
        }
        if (payChannelBO.discountNote == null || payChannelBO.discountNote.isEmpty()) {
            holder.binding.tvDiscountDesc.setVisibility(View.GONE);
        } else {
            holder.binding.tvDiscountDesc.setVisibility(View.VISIBLE);
            holder.binding.tvDiscountDesc.setText(payChannelBO.discountNote);
        }
        // The limit text needs both the flag and a positive threshold; a flagged channel with
        // threshold 0 shows only the grey icon.
        if (payChannelBO.isShowAmountThreshold && payChannelBO.orderAmountThreshold > 0) {
            holder.binding.tvOrderAmountThreshold.setVisibility(View.VISIBLE);
            holder.binding.tvOrderAmountThreshold.setText(PayChannelTextFormatter.formatLimit(mContext, payChannelBO));
        } else {
            holder.binding.tvOrderAmountThreshold.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maintenance is checked before the threshold, so a channel that is both reports
                // only the maintenance tip. Neither case changes the selection.
                if (payChannelBO.isMaintain) {
                    mListener.onStateMaintain(payChannelBO.maintainTip);
                    return;
                } else if (payChannelBO.isShowAmountThreshold) {
                    mListener.onStateAmountThreshold(payChannelBO.orderAmountThreshold);
                    return;
                }
                mListener.onClicked(holder.getLayoutPosition());
                mSelectedIndex = holder.getAbsoluteAdapterPosition();
                // A full refresh is used so the previously selected row, wherever it is, loses its
                // highlight.
                notifyDataSetChanged();
            }
        });
        View.OnClickListener rechargeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onRecharge();
            }
        };
        holder.binding.imageView45.setOnClickListener(rechargeListener);
        holder.binding.textView164.setOnClickListener(rechargeListener);

        holder.binding.igPaymentSelected.setSelected(position == mSelectedIndex);
        // Only the channel with code "igbpoint" shows the balance and the recharge icon and text;
        // other rows hide them because holders are reused.
        if (payChannelBO.code.equals("igbpoint")) {
            holder.binding.textView163.setVisibility(View.VISIBLE);
            holder.binding.imageView45.setVisibility(View.VISIBLE);
            holder.binding.textView164.setVisibility(View.VISIBLE);
            holder.binding.textView163.setText(PayChannelTextFormatter.formatBalance(mContext, mBalance));
        } else {
            holder.binding.textView163.setVisibility(View.GONE);
            holder.binding.imageView45.setVisibility(View.GONE);
            holder.binding.textView164.setVisibility(View.GONE);
        }

        // A description of only whitespace counts as empty and is hidden.
        if (payChannelBO.desc == null || payChannelBO.desc.trim().isEmpty()) {
            holder.binding.textView166.setVisibility(View.GONE);
        } else {
            holder.binding.textView166.setText(payChannelBO.desc);
            holder.binding.textView166.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Only stores the index; rows already on screen keep their highlight until they are rebound.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.mSelectedIndex = selectedIndex;
    }

    /**
     * Only stores the value; the balance text changes the next time the "igbpoint" row is bound.
     */
    public void setBalance(String balance) {
        mBalance = balance;
    }
}
