/*
 * Shows a searchable list of MenuItem titles in a RecyclerView. updateItems replaces the full list
 * and resets the visible list to match it, while filter rebuilds the visible list from the full
 * list. The count and bind callbacks read only the visible list, so adapter positions refer to
 * filtered order. A click on a row is passed to the one registered listener, if there is one.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.databinding.ItemDetailBinding;
import com.valvivik.igamebuy.module.goods.business_object.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 物品列表 Adapter
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    /**
     * Full data set from the last updateItems call; filter reads it but never changes it.
     */
    private List<MenuItem> items = new ArrayList<>();
    /**
     * Rows actually shown; getItemCount and onBindViewHolder index into this list.
     */
    private List<MenuItem> filteredItems = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(MenuItem item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the elements into both lists instead of keeping the caller's list, so later changes
     * to that list don't reach the adapter. Passing null clears both lists, and any active filter
     * is dropped.
     */
    public void updateItems(java.util.List<MenuItem> items) {
        this.items.clear();
        this.filteredItems.clear();
        if (items != null) {
            this.items.addAll(items);
            this.filteredItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void filter(String query) {
        filteredItems.clear();
        // An empty query restores every item.
        if (query.isEmpty()) {
            filteredItems.addAll(items);
        } else {
            // Matching is a case-insensitive substring test: the query "Sw" keeps the title "Long
            // Sword" because both sides are lowercased.
            String lowerQuery = query.toLowerCase();
            for (MenuItem item : items) {
                if (item.getTitle().toLowerCase().contains(lowerQuery) ||
                    item.getTitle().toLowerCase().contains(lowerQuery)) {
                    filteredItems.add(item);
                }
            }
        }
        // Uses a full refresh because filtering can change the list at any position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDetailBinding binding = ItemDetailBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(filteredItems.get(position));
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    /**
     * An inner, non-static class so bind can reach the adapter's listener field.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemDetailBinding binding;

        public ItemViewHolder(ItemDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the click handler again on every bind, so a reused holder always reports its
         * current item.
         */
        public void bind(MenuItem item) {
            binding.textTitle.setText(item.getTitle());

            // 点击事件
            binding.itemContainer.setOnClickListener(v -> {
                // The listener is read when the click happens, so one set after binding still gets
                // clicks; with none set the click does nothing.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
        }
    }
}
