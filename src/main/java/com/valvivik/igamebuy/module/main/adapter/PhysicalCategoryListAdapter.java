/*
 * Shows a horizontal strip of category labels, of which exactly one is highlighted at a time.
 * selectedPosition is the only selection state. onBindViewHolder compares each row with it, and
 * the click handler moves it and redraws the old and new rows. The host is told of the new
 * selection through PhysicalCategoryListener, and updatePosition resets the selection to the first
 * item.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.physical.CategoryInfoBean;
import com.valvivik.igamebuy.databinding.Igb2PhysicalHomeCategoryItemBinding;

import java.util.List;

public class PhysicalCategoryListAdapter extends RecyclerView.Adapter<PhysicalCategoryListAdapter.ViewHolder> {

    private final List<CategoryInfoBean.DataBean> mList;
    private final PhysicalCategoryListener mListener;
    /**
     * Starting at 0 highlights the first category before any click; with an empty list no row
     * matches.
     */
    private int selectedPosition = 0; // 记录选中的位置

    public interface PhysicalCategoryListener {

        void onClick(int position);

    }

    public PhysicalCategoryListAdapter(List<CategoryInfoBean.DataBean> mList, PhysicalCategoryListener mListener) {
        this.mList = mList;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public PhysicalCategoryListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Igb2PhysicalHomeCategoryItemBinding binding = Igb2PhysicalHomeCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull PhysicalCategoryListAdapter.ViewHolder holder, int position) {
        CategoryInfoBean.DataBean dataBean = mList.get(position);
        // The highlight comes only from selectedPosition, so recycled holders are redrawn
        // correctly on every bind.
        holder.bind(dataBean.keyvalue, position == selectedPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old item is redrawn before selectedPosition changes and the new one after.
                // Together these unhighlight the previous tab and highlight the clicked one.
                // The position is read at click time rather than captured at bind time.
                int clickedPosition = holder.getAdapterPosition();
                if (clickedPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                notifyItemChanged(selectedPosition);
                selectedPosition = clickedPosition;
                notifyItemChanged(selectedPosition);
                // The listener is called after the highlight moves, so a click on the already
                // selected item still reports it again.
                mListener.onClick(selectedPosition);
            }
        });

    }

    /**
     * Call this after replacing mList's contents: it selects item 0 and rebinds every row, because
     * the old index may not fit the new list.
     */
    public void updatePosition() {
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final Igb2PhysicalHomeCategoryItemBinding binding;

        public ViewHolder(Igb2PhysicalHomeCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Both branches set the background and the text colour, so no state from an earlier label
         * carries over.
         */
        public void bind(String label, boolean isSelected) {
            binding.textView70.setText(label);

            if (isSelected) {
                itemView.setBackgroundResource(R.drawable.igb2_physical_pre_buy_bg); // 设置选中背景
                binding.textView70.setTextColor(Color.WHITE); // 更改文本颜色
            } else {
                itemView.setBackgroundResource(R.drawable.igb2_physical_category_goods_bg); // 恢复默认背景
                binding.textView70.setTextColor(Color.BLACK); // 恢复文本颜色
            }
        }
    }
}
