/*
 * Binds FAQ titles from a list into rows and forwards row taps to a listener as adapter positions.
 * The list is the caller's own object, not a copy, so the caller's changes appear here after a
 * notify call.
 */
package com.valvivik.igamebuy.module.faq.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.databinding.Igb2FaqItemBinding;
import com.valvivik.igamebuy.module.faq.bo.FaqBO;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {
    private final List<FaqBO> mList;
    private final OnClickedListener mListener;

    public FaqAdapter(List<FaqBO> list , OnClickedListener listener) {
        mList = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Igb2FaqItemBinding binding = Igb2FaqItemBinding.inflate(LayoutInflater.from(parent.getContext()) , parent , false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqAdapter.ViewHolder holder, int position) {
        holder.binding.tvFaqItemTitle.setText(mList.get(position).title);
        // The position is read when the tap happens, not captured at bind time, so it stays
        // correct after items move without a rebind.
        holder.itemView.setOnClickListener(v -> mListener.onClicked(holder.getAbsoluteAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Receives the tapped row's position in the adapter's list.
     */
    public interface OnClickedListener {
        void onClicked(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final Igb2FaqItemBinding binding;
        public ViewHolder(@NonNull Igb2FaqItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
