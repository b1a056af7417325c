/*
 * Binds the goods of an order into rows that show the title, unit price or deposit, quantity and
 * picture, and reports taps to a listener. A row can also show a game-info link when its item
 * carries role data. Tapping the link calls onGameInfoCheck with that data, and tapping anywhere
 * else on the row calls onClicked with the row's position.
 */
package com.valvivik.igamebuy.module.order_payment_entity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbOrderPaymentEntityGoodsInfoItemBinding;
import com.valvivik.igamebuy.module.order_payment_entity.bo.OrderPaymentEntityGoodsInfo;
import com.valvivik.igamebuy.utils.NumberUtils;

import java.util.List;

public class GoodsInfoAdapter extends RecyclerView.Adapter<GoodsInfoAdapter.ViewHolder> {
    private static final String TAG = "GoodsInfoAdapter";
    private final List<OrderPaymentEntityGoodsInfo> mList;
    private final Context mContext;
    private final OnItemClickedListener mListener;

    public interface OnItemClickedListener {
        void onClicked(int index);

        /**
         * Receives the row's roleInfo string and roleFlag unchanged.
         */
        void onGameInfoCheck(String roleInfo, int roleFlag);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final IgbOrderPaymentEntityGoodsInfoItemBinding binding;

        public ViewHolder(IgbOrderPaymentEntityGoodsInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public GoodsInfoAdapter(Context mContext, List<OrderPaymentEntityGoodsInfo> mList, OnItemClickedListener listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mListener = listener;
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IgbOrderPaymentEntityGoodsInfoItemBinding binding = IgbOrderPaymentEntityGoodsInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderPaymentEntityGoodsInfo info = mList.get(position);
        holder.binding.textView107.setText(info.cTitle);
        holder.binding.textView108.setText(info.title);
        // A positive depositPrice replaces the full price and shows the deposit label
        // (textView165). Otherwise price is shown and the label is hidden. For example,
        // depositPrice 0 and price 25 shows the currency sign followed by 25.
        if (info.depositPrice > 0) {
            holder.binding.textView109.setText(String.format("%s %s", NumberUtils.formatCurrencySign(info.currency), info.depositPrice));
            holder.binding.textView165.setVisibility(View.VISIBLE);
        } else {
            holder.binding.textView109.setText(String.format("%s %s", NumberUtils.formatCurrencySign(info.currency), info.price));
            holder.binding.textView165.setVisibility(View.GONE);
        }
        // A count of 3 shows as "x3".
        holder.binding.textView111.setText(String.format("x%s", info.count));
        Glide.with(mContext).load(info.picUrl)
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon)
                .into(holder.binding.imageView28);

        // The literal string "null" is treated the same as missing role data.
        if (info.roleInfo != null && !info.roleInfo.isEmpty() && !info.roleInfo.equals("null")) {
            holder.binding.tvGameInfo.setVisibility(View.VISIBLE);
            holder.binding.tvGameInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "onClick: " + info.roleInfo);
                    mListener.onGameInfoCheck(info.roleInfo, info.roleFlag);
                }
            });
        } else {
            holder.binding.tvGameInfo.setVisibility(View.GONE);
            // Holders are recycled, so the listener is cleared too; otherwise a row without role
            // data would keep a previous row's click handler.
            holder.binding.tvGameInfo.setOnClickListener(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the absolute position at tap time, so the index stays correct after items
                // move.
                mListener.onClicked(holder.getAbsoluteAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
