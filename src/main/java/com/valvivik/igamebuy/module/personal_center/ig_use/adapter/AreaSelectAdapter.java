/*
 * Shows a list of area names as single-text rows in a RecyclerView and reports which one was
 * tapped. Each bound row sets its text from the list and attaches a click handler that reads that
 * text back and passes it to the listener; with a null listener, taps do nothing. The list
 * reference is held, not copied, so changes to it show only after a notify call.
 */
package com.valvivik.igamebuy.module.personal_center.ig_use.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.databinding.IgbSelectAreaItemBinding;

import java.util.List;

public class AreaSelectAdapter extends RecyclerView.Adapter<AreaSelectAdapter.ViewHolder> {

    private final List<String> mList;
    private final AreaSelectListener mListener;

    public AreaSelectAdapter(List<String> mList, AreaSelectListener mListener) {
        this.mList = mList;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IgbSelectAreaItemBinding binding = IgbSelectAreaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.textView.setText(mList.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                // The text read here is the string bound from the list at this row's position, so
                // the listener receives that list entry.
                mListener.onClick(holder.binding.textView.getText().toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final IgbSelectAreaItemBinding binding;

        public ViewHolder(IgbSelectAreaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public interface AreaSelectListener {
        void onClick(String area);
    }

}
