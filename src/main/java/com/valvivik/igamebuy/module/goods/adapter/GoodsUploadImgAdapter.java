/*
 * Shows image upload slots, one per UpLoadImgBO, plus a trailing slot for adding another image
 * until 20 entries exist. A slot's look and click action follow its entry's state. State 0 and the
 * extra slot ask the listener to start an upload, 1 shows progress, and 2 shows only the delete
 * button. Any other state loads the image from its url and opens it on tap. Deletes and detail
 * opens report the position or url at click time; the caller changes mList and notifies the
 * adapter.
 */
package com.valvivik.igamebuy.module.goods.adapter;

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

public class GoodsUploadImgAdapter extends RecyclerView.Adapter<GoodsUploadImgAdapter.ViewHolder> {

    private final UploadImgAdapterListener mListener;
    private final Context mContext;
    private final ArrayList<UpLoadImgBO> mList;

    public GoodsUploadImgAdapter(Context context, ArrayList<UpLoadImgBO> list, UploadImgAdapterListener listener) {
        mListener = listener;
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Igb2GoodsChooseUploadImageBinding binding = Igb2GoodsChooseUploadImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The extra slot past the end of mList matches first: with 3 entries, position 3 gives 3 <
        // 4 and is drawn as the add slot, and short-circuiting means mList.get is never reached
        // for it.
        if (mList.size() < (position + 1) || mList.get(position).state == 0) {
            holder.binding.progressBarUploading.setVisibility(View.GONE);
            holder.binding.btnDelete.setVisibility(View.GONE);
            holder.binding.igUpload.setVisibility(View.GONE);

            holder.itemView.setOnClickListener(v -> mListener.onUpload());
        } else if (mList.get(position).state == 1) {

            holder.binding.progressBarUploading.setVisibility(View.VISIBLE);
            holder.binding.btnDelete.setVisibility(View.VISIBLE);
            holder.binding.igUpload.setVisibility(View.GONE);

            // Uploading and state 2 slots clear the row listener, so a recycled add or image
            // slot's action does not carry over.
            holder.itemView.setOnClickListener(null);
        } else if (mList.get(position).state == 2) {

            holder.binding.progressBarUploading.setVisibility(View.GONE);
            holder.binding.btnDelete.setVisibility(View.VISIBLE);
            holder.binding.igUpload.setVisibility(View.GONE);

            holder.itemView.setOnClickListener(null);
        } else {

            holder.binding.progressBarUploading.setVisibility(View.GONE);

            // IGBApplication.sCookie is sent as the Cookie header with the image request; the same
            // drawable serves as placeholder and error image.
            String cookie = IGBApplication.sCookie;
            holder.binding.igUpload.setVisibility(View.VISIBLE);
            GlideUrl glideUrl = new GlideUrl(mList.get(position).url, new LazyHeaders.Builder()
                    .addHeader("Cookie", cookie)
                    .build());
            Glide.with(mContext).load(glideUrl).placeholder(R.drawable.igb_error_img_icon).error(R.drawable.igb_error_img_icon).into(holder.binding.igUpload);


            holder.binding.btnDelete.setVisibility(View.VISIBLE);

            // The adapter position is read at click time, so the url belongs to the entry now in
            // that slot.
            holder.itemView.setOnClickListener(v -> mListener.onDetail(mList.get(holder.getAdapterPosition()).url));
        }

        // Set on every row, including the add slot where the button is hidden.
        holder.binding.btnDelete.setOnClickListener(v -> mListener.onDelete(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // The add slot disappears only at exactly 20 entries: 19 entries give 20 rows, and 20
        // entries also give 20 rows.
        if (mList.size() == 20) {
            return mList.size();
        }
        return mList.size() + 1;
    }

    public interface UploadImgAdapterListener {
        void onUpload();

        void onDelete(int position);

        void onDetail(String url);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final Igb2GoodsChooseUploadImageBinding binding;

        public ViewHolder(Igb2GoodsChooseUploadImageBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
