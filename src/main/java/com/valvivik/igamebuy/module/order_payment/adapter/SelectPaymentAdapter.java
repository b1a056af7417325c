/*
 * Shows the available payment channels as RecyclerView rows. Each row has a logo, an optional
 * discount note, a selected marker and an optional minimum-order notice. The caller supplies the
 * list, an expanded flag and a selected index, and can change the last two later through setExpand
 * and setSelectedIndex. A row click is routed to one of three OnItemClickedListener callbacks: a
 * maintenance tip, an amount threshold, or a plain selection by position.
 */
package com.valvivik.igamebuy.module.order_payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.order_payment.business_object.PayChannelBO;
import com.valvivik.igamebuy.utils.GrayscaleTransformation;
import com.valvivik.igamebuy.utils.NumberUtils;

import java.util.List;

public class SelectPaymentAdapter extends RecyclerView.Adapter<SelectPaymentAdapter.ViewHolder> {

    private final Context mContext;
    List<PayChannelBO> mList;
    boolean mIsExpand;
    private int mSelectedIndex;
    private final OnItemClickedListener mListener;


    /**
     * Only one of these callbacks fires per click, chosen by the click handler set in
     * onBindViewHolder.
     */
    public interface OnItemClickedListener {
        void onClicked(int position);
        void onStateMaintain(String tip);
        void onStateAmountThreshold(double threshold);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ig_select_payment)
        ImageView ig_select_payment;
        @BindView(R.id.tv_discount_desc)
        TextView tv_discount_desc;
        @BindView(R.id.ig_payment_selected)
        ImageView ig_payment_selected;
        @BindView(R.id.tv_order_amount_threshold)
        TextView tv_order_amount_threshold;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public SelectPaymentAdapter(Context context, List<PayChannelBO> list, boolean isExpand, int selectedIndex, OnItemClickedListener listener) {
        mContext = context;
        mList = list;
        mIsExpand = isExpand;
        mSelectedIndex = selectedIndex;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.igb2_select_payment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PayChannelBO bo = mList.get(position);
        // A channel counts as under maintenance when maintainTip is a non-empty string. The flag
        // is captured here, so the click handler uses the value from bind time.
        boolean isMaintain = bo.maintainTip != null && !bo.maintainTip.isEmpty();
        if (bo.isShowAmountThreshold) {
            // Channels below the amount threshold are shown in grayscale
            GrayscaleTransformation transformation = new GrayscaleTransformation();
            Glide.with(mContext).load(bo.picUrl)
                    .placeholder(R.drawable.igb_error_img_icon)
                    .transform(transformation)
                    .error(R.drawable.igb_error_img_icon)
                    .into(holder.ig_select_payment);
        } else {
                Glide.with(mContext).load(bo.picUrl)
                        .placeholder(R.drawable.igb_error_img_icon)
                        .error(R.drawable.igb_error_img_icon)
                        .into(holder.ig_select_payment);
        }

        if (bo.discountNote != null && !bo.discountNote.isEmpty()) {
            holder.tv_discount_desc.setVisibility(View.VISIBLE);
            holder.tv_discount_desc.setText(bo.discountNote);
        } else {
            holder.tv_discount_desc.setVisibility(View.GONE);
        }

        // The comparison uses the position being bound, so the marker reflects mSelectedIndex as
        // it stood the last time this row was bound.
        holder.ig_payment_selected.setSelected(position == mSelectedIndex);
        // The notice needs both the flag and a positive threshold. A flagged channel with
        // threshold 0 still gets the grayscale logo and the threshold callback, but no text. With
        // threshold 100.0, %s prints 100.0 after the channel name and currency sign.
        if (bo.isShowAmountThreshold && bo.orderAmountThreshold > 0) {
            holder.tv_order_amount_threshold.setVisibility(View.VISIBLE);
            holder.tv_order_amount_threshold.setText(String.format("%s：訂單金額需達到%s %s以上才可使用", bo.name, NumberUtils.formatCurrencySign(bo.currency), bo.orderAmountThreshold));
        } else {
            holder.tv_order_amount_threshold.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maintenance takes priority over the threshold, so a channel that is both only
                // reports its tip. The position is read at click time through getLayoutPosition
                // rather than taken from the bound position.
                if (isMaintain) {
                    mListener.onStateMaintain(bo.maintainTip);
                } else if (bo.isShowAmountThreshold) {
                    mListener.onStateAmountThreshold(bo.orderAmountThreshold);
                } else {
                    mListener.onClicked(holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 3 channels give 3 rows either way, while 6 channels give 4 rows when collapsed
        // and 6 when expanded.
        if (mList.size() < 4) {
            return mList.size();
        } else if (!mIsExpand) {
            return 4;
        } else {
            return mList.size();
        }

    }

    /**
     * Only stores the flag; the row count changes once the RecyclerView calls getItemCount again.
     */
    public void setExpand(boolean isExpand) {
        mIsExpand = isExpand;

    }

    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
    }


}
