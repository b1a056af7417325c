/*
 * Shows a list of category names with a single highlighted row. selectedPosition holds the
 * highlighted index and starts at 0, so the first row begins selected. A tap moves the selection
 * and asks RecyclerView to rebind the old and new rows, so ViewHolder.bind redraws their indicator
 * and text colour. It then reports the new index to CategoryListener.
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
import com.valvivik.igamebuy.databinding.Igb2CategoryItemBinding;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private final List<CategoryInfoBean.DataBean> mList;
    private final CategoryListener mListener;
    private int selectedPosition = 0;

    public CategoryAdapter(List<CategoryInfoBean.DataBean> list, CategoryListener listener) {
        mList = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Igb2CategoryItemBinding binding = Igb2CategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String name = mList.get(position).keyvalue;
        holder.bind(name, position == selectedPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clickedPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder has no current item, so the tap is dropped without
                // touching the selection.
                if (clickedPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Rebinding the old index before moving selectedPosition clears its highlight.
                // With row 0 selected and row 3 tapped, rows 0 and 3 are both rebound and the
                // listener receives 3.
                notifyItemChanged(selectedPosition);
                selectedPosition = clickedPosition;
                notifyItemChanged(selectedPosition);
                mListener.onClick(selectedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final Igb2CategoryItemBinding binding;

        public ViewHolder(Igb2CategoryItemBinding binding) {

            super(binding.getRoot());

            this.binding = binding;
        }

        public void bind(String text, boolean isSelected) {

            binding.textView.setText(text);

            // Both branches set visibility and colour because holders are reused. The selected row
            // shows the indicator view and colour color_EA5F62, while other rows hide it and use
            // black.
            if (isSelected) {

                binding.view.setVisibility(View.VISIBLE);

                binding.textView.setTextColor(itemView.getContext().getResources().getColor(R.color.color_EA5F62));

            } else {

                binding.view.setVisibility(View.GONE);

                binding.textView.setTextColor(Color.BLACK);
            }
        }
    }

    public interface CategoryListener {

        void onClick(int position);
    }
}
