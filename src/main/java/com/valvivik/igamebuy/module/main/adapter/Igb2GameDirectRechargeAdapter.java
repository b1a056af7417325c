/*
 * Shows direct-recharge game entries as RecyclerView rows, each with a title and an image loaded
 * through Glide, and passes taps back to the listener as a list index. onCreateViewHolder inflates
 * a row binding, onBindViewHolder fills it from the list entry at that position, and getItemCount
 * follows the list size. The list is kept as given, not copied, so the caller must notify the
 * adapter before changes to it appear.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2HomeGameDirectRechargeItemBinding;
import com.valvivik.igamebuy.module.main.business_object.Igb2GameDirectRechargeBO;

import java.util.List;

public class Igb2GameDirectRechargeAdapter extends RecyclerView.Adapter<Igb2GameDirectRechargeAdapter.ViewHolder> {

    private final static String TAG = "Igb2GameDirectRechargeA";
    private final Context context;
    private final List<Igb2GameDirectRechargeBO> list;
    private final OnItemClickedListener listener;

    public Igb2GameDirectRechargeAdapter(Context context, List<Igb2GameDirectRechargeBO> list, OnItemClickedListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView but leaves attaching the view to the RecyclerView itself.
        Igb2HomeGameDirectRechargeItemBinding binding = Igb2HomeGameDirectRechargeItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Igb2GameDirectRechargeBO bo = list.get(position);
        holder.binding.tvGameDirectRechargeName.setText(bo.title);
        // The same drawable serves as placeholder and error image, so a row shows that icon while
        // loading and keeps it when the URL is null or fails.
        Glide.with(context).load(bo.imgUrl)
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon)
        .into(holder.binding.imgGameDirectRecharge);

        // The index reported is the position this row was bound at, not one read again when the
        // tap happens.
        holder.itemView.setOnClickListener(view -> listener.onClicked(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final Igb2HomeGameDirectRechargeItemBinding binding;

        public ViewHolder(Igb2HomeGameDirectRechargeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickedListener {
        void onClicked(int i);
    }
}
