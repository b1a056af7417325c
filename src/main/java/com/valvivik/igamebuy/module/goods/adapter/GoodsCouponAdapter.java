/*
 * Shows coupons as rows whose text follows the coupon type and whose look and button label follow
 * its status, forwarding taps to a GoodsCouponListener. Tapping a row calls onItem. The receive
 * button calls onClick with the row position while the coupon can still be received, and onItem
 * otherwise. Once a coupon is claimed the caller calls updateCouponStatus, which marks it received
 * and rebinds only that row.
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

public class GoodsCouponAdapter extends RecyclerView.Adapter<GoodsCouponAdapter.ViewHolder> {

    private Context mContext;
    private final List<GoodsCouponBO> mList;
    /**
     * May be null; every call below checks it, so the adapter works without a listener.
     */
    private GoodsCouponListener mListener;


    public GoodsCouponAdapter(Context context, List<GoodsCouponBO> list, GoodsCouponListener listener) {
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
        // Both amounts are formatted before the test below, so the zero check compares formatted
        // text.
        String userPoint = AmountUtils.formatWithComma(bo.startPoint);
        String maxNumber = AmountUtils.formatWithComma(bo.point);
        // Type 1: if either value formats as "0", only the point amount and currency are shown;
        // otherwise the threshold-and-reduction text is used, e.g. startPoint 100 and point 10
        // fill that string with "100" and "10". Types other than 1 and 2 do not set this text.
        if (bo.type == 1) {
            String point;
            if (userPoint.equals("0") || maxNumber.equals("0")) {
                point = mContext.getString(R.string.igb_goods_coupon_point_amount, maxNumber, bo.currency);
            } else {
                point = mContext.getString(R.string.igb_goods_coupon_point_full_reduction, userPoint, maxNumber);
            }
            holder.binding.idGoodsCouponPoint.setText(point);
        } else if (bo.type == 2) {
            String string = mContext.getString(R.string.igb_goods_coupon_point_discount, bo.deductionValue);
            holder.binding.idGoodsCouponPoint.setText(string);
        }
        // Status 1 means the coupon can be received: white text on the active background. Status 2
        // shows the received label; any other value shows the all-received label, and both use the
        // muted background and text color.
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
        // bo is the object captured at bind time, so once updateCouponStatus sets its status to 2
        // a further tap goes to onItem even before the row is rebound; the position is read at
        // click time.
        holder.binding.idGoodsCouponReceive.setOnClickListener(v -> {
            if (bo.status == 1) {
                if (mListener != null) {
                    mListener.onClick(holder.getAdapterPosition());
                }
            } else {
                if (mListener != null) {
                    mListener.onItem();
                }
            }
        });
    }

    /**
     * Out-of-range indexes are ignored; the entry is changed in place in the list the caller
     * passed in, so the caller's list also sees status 2.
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


    /**
     * onClick gets the position of a coupon the user wants to receive; onItem covers every other
     * tap.
     */
    public interface GoodsCouponListener {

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
