/*
 * Shows news and announcement articles as RecyclerView rows with a title and an image, and reports
 * a tapped row's position to the listener. Rows are inflated once per holder and refilled from the
 * list on each bind. The item count follows the list, which is kept as given, not copied.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.home.AtricleBean;
import com.valvivik.igamebuy.databinding.Igb2NewsItemsLayoutBinding;

import java.util.List;

public class NewsAndAnnouncementAdapter extends RecyclerView.Adapter<NewsAndAnnouncementAdapter.ViewHolder>  {

    private final Context mContext;
    private final List<AtricleBean.DataBean> mList;
    private final OnClickedListener mListener;

    public NewsAndAnnouncementAdapter(Context context, List<AtricleBean.DataBean> list, OnClickedListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Igb2NewsItemsLayoutBinding binding = Igb2NewsItemsLayoutBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AtricleBean.DataBean bean = mList.get(position);
        holder.binding.tvNewsTitle.setText(bean.title);

        // fitCenter scales the whole image to fit inside the view while keeping its aspect ratio;
        // placeholder and error share one icon for the loading and failed cases.
        Glide.with(mContext).load(bean.pic_url)
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon)
                .apply(new RequestOptions().fitCenter())
                .into(holder.binding.imgNews);

        // The position is read when the tap happens, so it follows moves made since binding; it
        // can be RecyclerView.NO_POSITION (-1) when the item has been removed but the layout is
        // not yet updated.
        holder.itemView.setOnClickListener(view -> mListener.onClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final Igb2NewsItemsLayoutBinding binding;

        public ViewHolder(Igb2NewsItemsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnClickedListener {
        void onClick(int i);
    }
}
