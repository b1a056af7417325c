/*
 * Displays a list of example images, one per RechargeExampleBO, each loaded by URL with Glide.
 * Tapping an image reports its position to OnClickedListener and leaves the response to the
 * caller.
 */
package com.valvivik.igamebuy.module.recharge2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2RechargeUploadImageBinding;
import com.valvivik.igamebuy.module.recharge2.bo.RechargeExampleBO;

import java.util.List;

public class RechargeExampleAdapter extends RecyclerView.Adapter<RechargeExampleAdapter.ViewHolder> {

    private final Context mContext;
    private final List<RechargeExampleBO> mList;
    private final OnClickedListener mListener;

    public RechargeExampleAdapter(Context context, List<RechargeExampleBO> list, OnClickedListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public RechargeExampleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Igb2RechargeUploadImageBinding binding = Igb2RechargeUploadImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RechargeExampleAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Placeholder and error share one icon, so a failed URL looks like an image that is still
        // loading.
        Glide.with(mContext).load(mList.get(position).url).placeholder(R.drawable.igb_error_img_icon).error(R.drawable.igb_error_img_icon).into(holder.binding.igRechargeDemo);
        // The listener is set on every bind, and the position is read at tap time from the last
        // layout pass, so it matches what the user sees.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClicked(holder.getLayoutPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final Igb2RechargeUploadImageBinding binding;

        public ViewHolder(Igb2RechargeUploadImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The caller implements this to react to a tap on the image at the given position.
     */
    public interface OnClickedListener {
        void onClicked(int position);
    }
}
