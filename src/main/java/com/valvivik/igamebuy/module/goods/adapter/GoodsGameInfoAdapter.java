/*
 * Shows a list of key-value text rows, one GoodsGameInfoBO per row, with no click handling.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.databinding.Igb2GoodsTextViewBinding;
import com.valvivik.igamebuy.module.goods.business_object.GoodsGameInfoBO;

import java.util.List;

public class GoodsGameInfoAdapter extends RecyclerView.Adapter<GoodsGameInfoAdapter.ViewHolder> {

    /**
     * The list object the caller passed in, used as given; changes to it show only after the
     * caller notifies the adapter.
     */
    private final List<GoodsGameInfoBO> mList;

    public GoodsGameInfoAdapter(List<GoodsGameInfoBO> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Igb2GoodsTextViewBinding binding = Igb2GoodsTextViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both texts are set on every bind, so a recycled row never keeps values from its previous
        // item.
        GoodsGameInfoBO bo = mList.get(position);
        holder.binding.goodsKey.setText(bo.textKey);
        holder.binding.goodsValue.setText(bo.textValue);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final Igb2GoodsTextViewBinding binding;

        public ViewHolder(Igb2GoodsTextViewBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
