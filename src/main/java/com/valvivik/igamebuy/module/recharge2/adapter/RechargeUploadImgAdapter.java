/*
 * Shows a fixed row of three image slots filled from the shared UpLoadImgBO list; positions past
 * the end of the list are empty slots. Each slot's state code picks its look. State 1 shows a
 * progress bar, state 2 shows only the delete button, any other non-zero state shows the loaded
 * image, and state 0 or a missing entry is an empty slot. Slot taps and delete taps go to
 * UploadImgAdapterListener as upload, detail or delete requests; the caller changes the list and
 * refreshes the adapter.
 */
package com.valvivik.igamebuy.module.recharge2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2GoodsChooseUploadImageBinding;
import com.valvivik.igamebuy.module.recharge2.bo.UpLoadImgBO;

import java.util.ArrayList;

public class RechargeUploadImgAdapter extends RecyclerView.Adapter<RechargeUploadImgAdapter.ViewHolder> {

    private final UploadImgAdapterListener mListener;
    private final Context mContext;
    private final ArrayList<UpLoadImgBO> mList;

    public RechargeUploadImgAdapter(Context context, ArrayList<UpLoadImgBO> list, UploadImgAdapterListener listener) {
        mListener = listener;
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RechargeUploadImgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Igb2GoodsChooseUploadImageBinding binding = Igb2GoodsChooseUploadImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RechargeUploadImgAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The size check comes first to keep get() in range, because getItemCount is always 3
        // while the list may be shorter. For example, with one item, positions 1 and 2 fall
        // through to the empty-slot branch.
        if (mList.size() >= position + 1 && mList.get(position).state != 0) {
            if (mList.get(position).state == 1) {
                holder.binding.progressBarUploading.setVisibility(View.VISIBLE);
                holder.binding.btnDelete.setVisibility(View.VISIBLE);
                holder.binding.igUpload.setVisibility(View.GONE);
                // Clearing the listener stops a recycled holder from keeping an earlier slot's
                // upload or detail action.
                holder.itemView.setOnClickListener(null);
            } else if (mList.get(position).state == 2) {
                holder.binding.progressBarUploading.setVisibility(View.GONE);
                holder.binding.btnDelete.setVisibility(View.VISIBLE);
                holder.binding.igUpload.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
            } else {
                holder.binding.progressBarUploading.setVisibility(View.GONE);
                String cookie = IGBApplication.sCookie;
                holder.binding.igUpload.setVisibility(View.VISIBLE);
                // The image is fetched with the app's stored session cookie sent as a Cookie
                // header.
                GlideUrl avatarUrl = new GlideUrl(mList.get(position).url, new LazyHeaders.Builder().addHeader("Cookie", cookie).build());
                Glide.with(mContext).load(avatarUrl).placeholder(R.drawable.igb_error_img_icon).error(R.drawable.igb_error_img_icon).into(holder.binding.igUpload);
                holder.binding.btnDelete.setVisibility(View.VISIBLE);
                // Opens the full image by its URL; the position is read at tap time.
                holder.itemView.setOnClickListener(view -> mListener.onDetail(mList.get(holder.getAdapterPosition()).url));
            }
        } else {
            holder.binding.progressBarUploading.setVisibility(View.GONE);
            holder.binding.btnDelete.setVisibility(View.GONE);
            holder.binding.igUpload.setVisibility(View.GONE);
            // Tapping an empty slot asks the caller to start a new upload.
            holder.itemView.setOnClickListener(view -> mListener.onUpload());
        }
        // This is set in every branch, even when the button is hidden; the position is read at tap
        // time.
        holder.binding.btnDelete.setOnClickListener(view -> mListener.onDelete(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // The count is always three slots, regardless of list size; the guard in onBindViewHolder
        // covers shorter lists.
        return 3;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final Igb2GoodsChooseUploadImageBinding binding;

        public ViewHolder(Igb2GoodsChooseUploadImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface UploadImgAdapterListener {
        void onUpload();

        void onDelete(int position);

        void onDetail(String path);
    }
}
