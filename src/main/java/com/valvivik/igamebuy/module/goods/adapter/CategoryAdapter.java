/*
 * Shows MenuItem titles in a RecyclerView with at most one highlighted row. The highlighted index
 * lives in selectedPosition, and each bind compares it with the row's position to pick a red or
 * grey title colour. setSelectedPosition moves the highlight by refreshing only the old and new
 * rows. Row taps go to an optional listener, and the adapter does not change the selection on a
 * tap.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.databinding.ItemCategoryBinding;
import com.valvivik.igamebuy.module.goods.business_object.MenuItem;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private List<MenuItem> categories;
    /**
     * NO_POSITION means nothing is selected, so no row is highlighted until setSelectedPosition is
     * called.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private OnCategoryClickListener listener;

    public interface OnCategoryClickListener {
        void onCategoryClick(MenuItem item, int position);
    }

    public CategoryAdapter(List<MenuItem> categories) {
        this.categories = categories;
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinding just two rows is enough because the highlight depends only on position ==
     * selectedPosition. For example, moving from 2 to 5 rebinds rows 2 and 5. The old row is
     * skipped when it was NO_POSITION.
     */
    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;

        if (oldPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPosition);
        }
        notifyItemChanged(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCategoryBinding binding = ItemCategoryBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.bind(categories.get(position), position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final ItemCategoryBinding binding;

        public CategoryViewHolder(ItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(MenuItem item, boolean isSelected) {
            binding.textTitle.setText(item.getTitle());

            if (isSelected) {
                binding.textTitle.setTextColor(0xFFFF0000);
            } else {
                binding.textTitle.setTextColor(0xFF333333);
            }

            // The listener field is read when the tap happens, so a listener set after binding
            // still gets taps. getBindingAdapterPosition gives the row's current index rather than
            // the one it had when bound.
            binding.itemContainer.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCategoryClick(item, getBindingAdapterPosition());
                }
            });
        }
    }
}
