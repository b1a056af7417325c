/*
 * Shows a list of selectable areas in a RecyclerView, where each row has an icon loaded with
 * Glide, a name and a check mark. The selection is a single index, selectedPosition, and the check
 * mark is visible only on the row whose position equals it. A row tap or setSelectedPosition
 * changes that index and redraws both the previous row and the new one. A tap also reports the new
 * index to the OnClickedListener when one was given.
 */
package com.valvivik.igamebuy.module.personal_center.account_setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.databinding.ChooseAreaItemBinding;
import com.valvivik.igamebuy.module.personal_center.account_setting.bo.ChooseAreaBO;

import java.util.List;

public class ChooseAreaAdapter extends RecyclerView.Adapter<ChooseAreaAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ChooseAreaBO> mList;
    private final OnClickedListener mListener;
    /**
     * -1 means no row is selected, so every row is bound with its check mark hidden until a tap or
     * setSelectedPosition sets an index.
     */
    private int selectedPosition = -1;

    public interface OnClickedListener {
        void onClicked(int position);
    }

    public ChooseAreaAdapter(Context context, List<ChooseAreaBO> list, OnClickedListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ChooseAreaItemBinding binding;

        public ViewHolder(ChooseAreaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChooseAreaItemBinding binding = ChooseAreaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChooseAreaBO chooseAreaBO = mList.get(position);
        // 使用 Glide 加载区域图标
        Glide.with(mContext)
                .load(chooseAreaBO.areaIcon)
                .into(holder.binding.idChooseAreaItemIcon);
        holder.binding.idChooseAreaItemText.setText(chooseAreaBO.areaName);
        // Holders are reused for other rows, so the check mark must be set to shown or gone on
        // every bind, never only shown.
        holder.binding.idChooseAreaItemCheck.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int lastSelectedPosition = selectedPosition;
                // The position is read at tap time from the holder, not from the bound position
                // parameter, so it matches the row's current place in the list.
                selectedPosition = holder.getAdapterPosition();
                // -1 is not a row, so only a real earlier selection is redrawn. For example, a tap
                // moving the selection from 2 to 5 redraws rows 2 and 5.
                if (lastSelectedPosition != -1) {
                    notifyItemChanged(lastSelectedPosition);
                }
                notifyItemChanged(selectedPosition);
                if (mListener != null) {
                    mListener.onClicked(selectedPosition);
                }
            }
        });
    }

    /**
     * Sets the selection from code and redraws it the same way a tap does, but does not call the
     * listener.
     */
    public void setSelectedPosition(int position) {
        int lastSelectedPosition = selectedPosition;
        selectedPosition = position;
        if (lastSelectedPosition != -1) {
            notifyItemChanged(lastSelectedPosition);
        }
        notifyItemChanged(selectedPosition);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
