/*
 * Shows paying-role records in a RecyclerView, one ItemDetailBinding row each with the role id as
 * its title, and reports taps to the OnItemClickListener given at construction. The list is kept
 * as passed rather than copied, so changes to it appear only after the adapter is notified.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.databinding.ItemDetailBinding;
import com.valvivik.igamebuy.module.goods.business_object.UserPayDataBO;

import java.util.List;

/**
 * 付费角色下拉列表 Adapter: one row per paying role, showing its role id.
 */
public class DropdownAdapter extends RecyclerView.Adapter<DropdownAdapter.ViewHolder> {
    private final List<UserPayDataBO> items;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(UserPayDataBO item, int position);
    }

    public DropdownAdapter(List<UserPayDataBO> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDetailBinding binding = ItemDetailBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserPayDataBO item = items.get(position);
        holder.binding.textTitle.setText(item.roleId);
        holder.binding.itemContainer.setOnClickListener(v -> {
            // Reads the position at click time rather than the bound one, so a row that moved
            // after binding reports its current item. NO_POSITION means the row has been removed,
            // and the tap is dropped.
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(items.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDetailBinding binding;

        ViewHolder(ItemDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
