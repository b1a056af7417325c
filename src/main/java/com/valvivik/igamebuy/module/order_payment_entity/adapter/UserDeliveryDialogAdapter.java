/*
 * Lists the user's delivery addresses in a RecyclerView and keeps one selected row, tracked by
 * mSelectedIndex rather than by a flag on each UserDeliveryBO. Each bind fills the address, the
 * name and phone line, and the default-address label. It then colours the row and its texts red
 * when its position equals mSelectedIndex, and white, black or grey otherwise. A tap on a
 * different row stores the new index, rebinds every row so the old highlight clears and the new
 * one appears, and then tells the UserDeliverDialogListener.
 */
package com.valvivik.igamebuy.module.order_payment_entity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbOrderPaymentEntityUserDeliveryItemUnselectedBinding;
import com.valvivik.igamebuy.module.order_payment_entity.bo.UserDeliveryBO;

import java.util.List;

public class UserDeliveryDialogAdapter extends RecyclerView.Adapter<UserDeliveryDialogAdapter.ViewHolder> {

    private final Context mContext;
    private final UserDeliverDialogListener mListener;
    private final List<UserDeliveryBO> mList;
    /**
     * Position of the highlighted row; after construction only the row click handler below changes
     * it.
     */
    private int mSelectedIndex;

    public UserDeliveryDialogAdapter(Context context,
                                     List<UserDeliveryBO> list,
                                     int selectedIndex,
                                     UserDeliverDialogListener listener) {
        mContext = context;
        mList = list;
        // Negative indexes are clamped, so -1 becomes 0 and the first row starts highlighted.
        mSelectedIndex = Math.max(selectedIndex, 0);

        mListener = listener;
    }

    @NonNull
    @Override
    public UserDeliveryDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserDeliveryDialogAdapter.ViewHolder(IgbOrderPaymentEntityUserDeliveryItemUnselectedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserDeliveryDialogAdapter.ViewHolder holder, int position) {
        UserDeliveryBO bo = mList.get(position);
        holder.binding.textView152.setText(bo.deliveryAdd);
        holder.binding.textView153.setText(String.format("%s %s", bo.deliveryName, bo.deliveryTel));
        // GONE rather than INVISIBLE, so rows that are not the default reserve no space for the
        // label.
        holder.binding.textView154.setVisibility(bo.isDefaultAdd ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row that is already selected does nothing, so the listener only
                // hears about real changes.
                if (mSelectedIndex != holder.getAbsoluteAdapterPosition()) {
                    mSelectedIndex = holder.getAbsoluteAdapterPosition();
                    // A full refresh is needed because both the previous row and the new row must
                    // be rebound to swap their colours.
                    notifyDataSetChanged();
                    mListener.onSelected(mSelectedIndex);
                }
            }
        });
        // Colours and the label background are set in both branches on every bind, because
        // recycled views keep whatever styling their last row had.
        boolean selected = mSelectedIndex == position;
        holder.itemView.setBackgroundColor(selected ? ContextCompat.getColor(mContext, R.color.color_0dff4444) : Color.WHITE);
        holder.binding.textView152.setTextColor(selected ? ContextCompat.getColor(mContext, R.color.color_fc4444) : ContextCompat.getColor(mContext, R.color.igb_global_black));
        holder.binding.textView153.setTextColor(selected ? ContextCompat.getColor(mContext, R.color.color_fc4444) : ContextCompat.getColor(mContext, R.color.igb_global_grey));
        holder.binding.textView154.setTextColor(selected ? ContextCompat.getColor(mContext, R.color.color_FF2042) : ContextCompat.getColor(mContext, R.color.igb_global_grey));
        holder.binding.textView154.setBackground(selected ? ContextCompat.getDrawable(mContext, R.drawable.igb_red_solid_4dp_corners) : ContextCompat.getDrawable(mContext, R.drawable.igb_grey_solid_4dp_corners));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface UserDeliverDialogListener {
        void onSelected(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final IgbOrderPaymentEntityUserDeliveryItemUnselectedBinding binding;

        public ViewHolder(@NonNull IgbOrderPaymentEntityUserDeliveryItemUnselectedBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
