/*
 * Shows the goods of one order as RecyclerView rows. onCreateViewHolder inflates a view-binding
 * row, onBindViewHolder fills it from the OrderGoodBO at that position, and getItemCount decides
 * how many rows exist. An expand flag, set by the constructor and by setExpand, limits a list of
 * three or more goods to its first two rows while collapsed. Row taps and role-info taps go to
 * OnItemClickedListener with the row's layout position, and the caller does all the handling.
 */
package com.valvivik.igamebuy.module.order_payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2OrderPaymentDetailItemBinding;
import com.valvivik.igamebuy.module.order_payment.business_object.OrderGoodBO;
import com.valvivik.igamebuy.utils.AmountUtils;
import com.valvivik.igamebuy.utils.NumberUtils;

import java.util.List;

public class OrderDetailGoodsAdapter extends RecyclerView.Adapter<OrderDetailGoodsAdapter.ViewHolder> {

    private final Context mContext;
    private final List<OrderGoodBO> mList;
    private boolean mIsExpand;
    private final OnItemClickedListener mListener;

    public OrderDetailGoodsAdapter(Context context, List<OrderGoodBO> list, boolean isExpand, OnItemClickedListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mIsExpand = isExpand;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public OrderDetailGoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Igb2OrderPaymentDetailItemBinding binding = Igb2OrderPaymentDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderDetailGoodsAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderGoodBO orderGood = mList.get(position);
        // Glide loads the image into the row's image view and shows the same error drawable both
        // while loading and when loading fails.
        Glide.with(mContext)
                .load(orderGood.imgUrl)
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon)
                .into(holder.binding.igOrderDetailGood);
        holder.binding.tvOrderDetailGoodTitle.setText(orderGood.title);
        holder.binding.tvOrderDetailGoodDesc.setText(orderGood.description);
        holder.binding.tvOrderDetailGoodsCount.setText(mContext.getString(R.string.igb_order_detail_goods_count_format, orderGood.count));
        // Price is held as a string. It is converted to a double, comma-formatted, and placed
        // after the currency sign with one space between them.
        holder.binding.tvOrderDetailGoodsTotalPrice.setText(String.format("%s %s",  NumberUtils.formatCurrencySign(orderGood.currency), AmountUtils.formatWithComma(AmountUtils.StrForDouble(orderGood.price))));
        holder.binding.tvOrderDetailGiftIg.setText(AmountUtils.formatWithComma(AmountUtils.StrForDouble(orderGood.ig)));

        // The position is read when the tap happens, not captured at bind time, so it stays
        // current if rows move without a rebind.
        holder.itemView.setOnClickListener(v -> mListener.onClicked(holder.getLayoutPosition()));

        // Rows are recycled, so the hidden case also clears any click listener left from an
        // earlier binding of this holder.
        if (orderGood.roleInfo.isEmpty()) {
            holder.binding.tvOrderDetailRoleInfo.setVisibility(View.GONE);
            holder.binding.tvOrderDetailRoleInfo.setOnClickListener(null);
        } else {
            holder.binding.tvOrderDetailRoleInfo.setVisibility(View.VISIBLE);
            holder.binding.tvOrderDetailRoleInfo.setOnClickListener(v -> mListener.onCheckGameRoleInfo(holder.getLayoutPosition()));
        }
    }

    @Override
    public int getItemCount() {
        // With fewer than three goods every row shows. Otherwise collapsed shows two and expanded
        // shows all, so five goods give 2 rows collapsed and 5 expanded.
        if (mList.size() < 3) {
            return mList.size();
        } else {
            if (!mIsExpand) {
                return 2;
            } else {
                return mList.size();
            }
        }
    }

    /**
     * Only stores the flag; the row count changes on screen once the caller notifies the adapter.
     */
    public void setExpand(boolean expand) {
        this.mIsExpand = expand;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final Igb2OrderPaymentDetailItemBinding binding;

        public ViewHolder(Igb2OrderPaymentDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickedListener {
        void onClicked(int position);
        void onCheckGameRoleInfo(int position);
    }

}
