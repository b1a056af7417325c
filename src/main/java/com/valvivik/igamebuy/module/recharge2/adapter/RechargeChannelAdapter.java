/*
 * Shows a list of recharge payment channels, each as a header row with icon and name above a payee
 * panel that appears only when the channel is expanded. onBindViewHolder reads each
 * RechargeChannelBO from the shared list and wires its clicks. The copy buttons put the payee
 * account or name on the clipboard. Taps on the header or the panel go to OnClickedListener,
 * either as a maintenance message or as a position for the caller to act on. The adapter never
 * changes the list itself; the caller updates the BO flags and notifies the adapter to redraw.
 */
package com.valvivik.igamebuy.module.recharge2.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2RechargePaymentChannelItemBinding;
import com.valvivik.igamebuy.module.recharge2.bo.RechargeChannelBO;
import com.valvivik.igamebuy.utils.IGBToast;

import java.util.List;

public class RechargeChannelAdapter extends RecyclerView.Adapter<RechargeChannelAdapter.ViewHolder> {

    private final Context mContext;
    private final List<RechargeChannelBO> mList;
    private final OnClickedListener mListener;

    public RechargeChannelAdapter(Context context, List<RechargeChannelBO> list, OnClickedListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Igb2RechargePaymentChannelItemBinding binding = Igb2RechargePaymentChannelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RechargeChannelBO channelBO = mList.get(position);
        // The same icon is used as placeholder and error image, so a channel whose icon fails to
        // load looks the same as one still loading.
        Glide.with(mContext).load(channelBO.url).placeholder(R.drawable.igb_error_img_icon).error(R.drawable.igb_error_img_icon).into(holder.binding.includeRechargeChannel.igRechargeChannel);
        holder.binding.includeRechargeChannel.tvChargeChannelName.setText(channelBO.paymentName);
        // Both branches set visibility because a recycled holder keeps the previous item's state.
        if (channelBO.isExpand) {
            holder.binding.includeRechargePayeeInfo.getRoot().setVisibility(View.VISIBLE);
        } else {
            holder.binding.includeRechargePayeeInfo.getRoot().setVisibility(View.GONE);
        }
        // The tip line is hidden when desc is null or empty, so no blank line takes up space.
        if (channelBO.desc != null && !channelBO.desc.isEmpty()) {
            holder.binding.includeRechargePayeeInfo.idMaintainTipText.setVisibility(View.VISIBLE);
            holder.binding.includeRechargePayeeInfo.idMaintainTipText.setText(channelBO.desc);
        } else {
            holder.binding.includeRechargePayeeInfo.idMaintainTipText.setVisibility(View.GONE);
        }
        holder.binding.includeRechargePayeeInfo.tvPayeeAccount.setText(channelBO.payeeAccount);
        holder.binding.includeRechargePayeeInfo.tvPayeeName.setText(channelBO.payeeName);
        // Each listener captures this item's BO, and rebinding a recycled holder replaces it with
        // the new item's values.
        holder.binding.includeRechargePayeeInfo.igCopyPayeeAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipBoarContent(channelBO.payeeAccount);
            }
        });
        holder.binding.includeRechargePayeeInfo.igCopyPayeeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipBoarContent(channelBO.payeeName);
            }
        });
        holder.binding.includeRechargePayeeInfo.igSelectPayee.setSelected(channelBO.isSelected);
        // This is read once at bind time, so a later change to isMaintain takes effect only after
        // this item is rebound.
        boolean isMaintain = channelBO.isMaintain;
        holder.binding.includeRechargePayeeInfo.getRoot().setOnClickListener(view -> {
            if (isMaintain) {
                mListener.onStateMaintain(channelBO.maintainTipStr);
                return;
            }
            // The position is read when tapped, so it stays correct after items move; the caller
            // decides what selecting or expanding means.
            mListener.onClicked(holder.getBindingAdapterPosition());
        });
        holder.binding.includeRechargeChannel.getRoot().setOnClickListener(view -> {
            if (isMaintain) {
                mListener.onStateMaintain(channelBO.maintainTipStr);
                return;
            }
            mListener.onClicked(holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final Igb2RechargePaymentChannelItemBinding binding;

        public ViewHolder(Igb2RechargePaymentChannelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Copies the text to the clipboard as plain clip data and confirms with a toast; only the two
     * copy buttons call this.
     */
    private void clipBoarContent(String content) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", content);
        clipboard.setPrimaryClip(clip);
        IGBToast.makeText(mContext, mContext.getString(R.string.igb2_recharge_payee_copy));
    }

    /**
     * onStateMaintain receives the channel's maintainTipStr instead of a position when the channel
     * is under maintenance.
     */
    public interface OnClickedListener {
        void onClicked(int position);

        void onStateMaintain(String msg);
    }

}
