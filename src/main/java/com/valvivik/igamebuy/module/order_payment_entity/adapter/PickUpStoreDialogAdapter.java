/*
 * Shows a list of pickup stores in a RecyclerView, inflating one item layout per PickupStoreBO.
 * Each row fills four text views from the store's name, telephone, address and memo, and marks
 * imageView55 as selected from the store's isSelected flag. A tap on a row reports that row's
 * adapter position to the OnClickedListener. The adapter never changes isSelected itself, so the
 * highlight moves only after the caller updates the list items and the rows are bound again.
 */
package com.valvivik.igamebuy.module.order_payment_entity.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.databinding.IgbPickUpStoreItemBinding;
import com.valvivik.igamebuy.module.order_payment_entity.bo.PickupStoreBO;

import java.util.List;

public class PickUpStoreDialogAdapter extends RecyclerView.Adapter<PickUpStoreDialogAdapter.ViewHolder> {

    private final OnClickedListener listener;
    /**
     * Held by reference, so changes the caller makes to this list show up on the next bind.
     */
    private final List<PickupStoreBO> list;

    public PickUpStoreDialogAdapter(List<PickupStoreBO> list,
                                    OnClickedListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PickUpStoreDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PickUpStoreDialogAdapter.ViewHolder(IgbPickUpStoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PickUpStoreDialogAdapter.ViewHolder holder, int position) {
        PickupStoreBO bo = list.get(position);
        holder.binding.textView146.setText(bo.name);
        holder.binding.textView149.setText(bo.telephone);
        holder.binding.textView147.setText(bo.address);
        holder.binding.textView148.setText(bo.memo);
        holder.binding.imageView55.setSelected(bo.isSelected);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, not taken from the bind-time position,
            // because rows can move after they were bound.
            int position1 = holder.getAbsoluteAdapterPosition();
            listener.onSelected(position1);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnClickedListener {
        void onSelected(int position1);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final IgbPickUpStoreItemBinding binding;

        public ViewHolder(@NonNull IgbPickUpStoreItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
