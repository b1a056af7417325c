/*
 * Shows wallet coupons with the same row layout, type-based text and status styling as the coupon
 * list, forwarding taps to a GoodsWalletCouponListener. Tapping a row calls onItem. The receive
 * button calls onClick with the row position only while status is 1, and does nothing for any
 * other status. After a coupon is received the caller calls updateCouponStatus, which sets it to
 * status 2 and rebinds that row.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2GoodsCouponItemBinding;
import com.valvivik.igamebuy.module.goods.business_object.GoodsCouponBO;
import com.valvivik.igamebuy.utils.AmountUtils;

import java.util.List;

public class GoodsWalletCouponAdapter extends RecyclerView.Adapter<GoodsWalletCouponAdapter.ViewHolder> {

    private Context mContext;
    private final List<GoodsCouponBO> mList;
    /**
     * May be null; each call below checks it first.
     */
    private GoodsWalletCouponListener mListener;


    public GoodsWalletCouponAdapter(Context context, List<GoodsCouponBO> list, GoodsWalletCouponListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Igb2GoodsCouponItemBinding binding = Igb2GoodsCouponItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsCouponBO bo = mList.get(position);
        // Both amounts are formatted first, so the zero check below compares formatted text.
        String userPoint = AmountUtils.formatWithComma(bo.startPoint);
        String maxNumber = AmountUtils.formatWithComma(bo.point);
        // Type 1: if either value formats as "0", the point amount and currency are shown;
        // otherwise the threshold-and-reduction text, e.g. startPoint 200 and point 20 fill that
        // string with "200" and "20". Types other than 1 and 2 leave this text unset.
        if (bo.type == 1) {
            String point;
            if (userPoint.equals("0") || maxNumber.equals("0")) {
                point = mContext.getString(R.string.igb_goods_coupon_point_amount, maxNumber, bo.currency);
            } else {
                point = mContext.getString(R.string.igb_goods_coupon_point_full_reduction, userPoint, maxNumber);
            }

            holder.binding.idGoodsCouponPoint.setText(point);
        } else if (bo.type == 2) {
            // Type 2 shows deductionValue through the discount string.
            String string = mContext.getString(R.string.igb_goods_coupon_point_discount, bo.deductionValue);
            holder.binding.idGoodsCouponPoint.setText(string);
        }
        // Status 1 gets white text on the active background; 2 shows the received label and any
        // other value the all-received label, both in the muted style.
        if (bo.status == 1) {
            holder.binding.idGoodsCouponReceive.setText(R.string.igb_coupon_action_receive);
            holder.itemView.setBackgroundResource(R.drawable.igb_goods_coupon_item_back);
            holder.binding.idGoodsCouponPoint.setTextColor(mContext.getResources().getColor(R.color.color_white));
            holder.binding.idGoodsCouponReceive.setTextColor(mContext.getResources().getColor(R.color.color_white));
            holder.binding.idGoodsCouponLine.setTextColor(mContext.getResources().getColor(R.color.color_white));
        } else if (bo.status == 2) {
            holder.binding.idGoodsCouponReceive.setText(R.string.igb_coupon_action_received);
            holder.itemView.setBackgroundResource(R.drawable.igb2_goods_coupon_item_back);
            holder.binding.idGoodsCouponPoint.setTextColor(mContext.getResources().getColor(R.color.igb_goods_coupon_item_back));
            holder.binding.idGoodsCouponReceive.setTextColor(mContext.getResources().getColor(R.color.igb_goods_coupon_item_back));
            holder.binding.idGoodsCouponLine.setTextColor(mContext.getResources().getColor(R.color.igb_goods_coupon_item_back));
        } else {
            holder.binding.idGoodsCouponReceive.setText(R.string.igb_coupon_action_all_received);
            holder.itemView.setBackgroundResource(R.drawable.igb2_goods_coupon_item_back);
            holder.binding.idGoodsCouponPoint.setTextColor(mContext.getResources().getColor(R.color.igb_goods_coupon_item_back));
            holder.binding.idGoodsCouponReceive.setTextColor(mContext.getResources().getColor(R.color.igb_goods_coupon_item_back));
            holder.binding.idGoodsCouponLine.setTextColor(mContext.getResources().getColor(R.color.igb_goods_coupon_item_back));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItem();
                }
            }
        });
        // Only status 1 reaches onClick; button taps in other states are ignored, while the row
        // listener above still calls onItem. bo is captured at bind time, so a status set by
        // updateCouponStatus applies at once.
        holder.binding.idGoodsCouponReceive.setOnClickListener(v -> {
            if (bo.status == 1) {
                if (mListener != null) {
                    mListener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Out-of-range indexes are ignored; the entry is changed in place in the caller's list before
     * that row is rebound.
     */
    public void updateCouponStatus(int index) {
        if (index >= 0 && index < mList.size()) {
            GoodsCouponBO bo = mList.get(index);
            bo.status = 2;
            notifyItemChanged(index);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public interface GoodsWalletCouponListener {

        void onClick(int position);

        void onItem();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private final Igb2GoodsCouponItemBinding binding;

        ViewHolder(Igb2GoodsCouponItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
