/*
 * Binds a list of hot articles into RecyclerView rows, each showing the item's title and an image
 * that Glide loads from pic_url, using the same drawable while loading and on failure. Row clicks
 * reach the OnClickedListener only as an adapter position, so the caller looks the item up in its
 * own list. The list is kept by reference, so a caller that changes it must notify the adapter
 * itself.
 */
package com.valvivik.igamebuy.module.native_news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.news_and_announcements.HotArticleBean;
import com.valvivik.igamebuy.databinding.IgbInformationFooterHotItemBinding;

import java.util.List;

public class HotArticleAdapter extends RecyclerView.Adapter<HotArticleAdapter.ViewHolder> {

    /**
     * The same list object the caller passed in; getItemCount and onBindViewHolder read it
     * directly.
     */
    private final List<HotArticleBean.DataBean> mList;
    private final Context mContext;
    private final OnClickedListener mListener;

    public HotArticleAdapter(Context context, List<HotArticleBean.DataBean> mArrayList, OnClickedListener listener) {
        this.mContext = context;
        this.mList = mArrayList;
        this.mListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final  IgbInformationFooterHotItemBinding binding;
        public ViewHolder(IgbInformationFooterHotItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself; the parent only
        // supplies layout params.
        IgbInformationFooterHotItemBinding binding = IgbInformationFooterHotItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        HotArticleBean.DataBean item = mList.get(position);
        viewHolder.binding.tvInformationItem.setText(item.title);
        Glide.with(mContext).load(item.pic_url).placeholder(R.drawable.igb_error_img_icon).error(R.drawable.igb_error_img_icon).into(viewHolder.binding.imgInformationItem);
        // The position is read from the holder when the click happens, not captured at bind time,
        // so it follows the row after moves.
        viewHolder.itemView.setOnClickListener(view -> mListener.onClicked(viewHolder.getLayoutPosition()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnClickedListener {
        void onClicked(int position);
    }
}
