/*
 * Shows a list of ListActiveArticleBean.DataBean items as cards. Each row inflates
 * IgbAdapterActiveItemBinding, loads pic_url with Glide, sets the title and description, and turns
 * ActiveArticleStatusUtil.calculate's result into a status badge. The adapter keeps the caller's
 * own list rather than a copy, so the caller edits that list and then notifies the adapter. Row
 * taps go to OnClickedListener with the position the row was bound at.
 */
package com.valvivik.igamebuy.module.active_article.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.active_item.ListActiveArticleBean;
import com.valvivik.igamebuy.databinding.IgbAdapterActiveItemBinding;
import com.valvivik.igamebuy.utils.ActiveArticleStatusUtil;

import java.util.List;

public class IGBActiveArticleAdapter extends RecyclerView.Adapter<IGBActiveArticleAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * This is the same object the caller passed in, and getItemCount and onBindViewHolder read it
     * live.
     */
    private final List<ListActiveArticleBean.DataBean> mList;
    private final OnClickedListener mListener;

    public IGBActiveArticleAdapter(Context context, List<ListActiveArticleBean.DataBean> list, OnClickedListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent supplies the layout params, while false leaves attaching the row to RecyclerView
        // itself.
        IgbAdapterActiveItemBinding itemBinding = IgbAdapterActiveItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ListActiveArticleBean.DataBean data = mList.get(position);

        // The error icon is also the placeholder, so a recycled row shows the icon instead of the
        // previous item's picture while loading. Corners get a 14-pixel radius.
        Glide.with(mContext).load(data.pic_url)
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(14)))
                .into(holder.binding.imgActiveItemImage);
        holder.binding.tvActiveItemTitle.setText(data.title);
        holder.binding.tvActiveItemDesc.setText(data.desc);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the position that was captured when the row was bound.
                mListener.onClicked(position);
            }
        });
        // calculate reduces six of the item's fields to one int, and the switch maps that int to a
        // background and a text for tvActiveItemCount.
        int status = ActiveArticleStatusUtil.calculate(data.left_qty, data.start_time, data.end_time, data.user_status, data.get_times, data.limit_times);
        switch (status) {
            // 即将开始
            case -3:
                holder.binding.tvActiveItemCount.setBackground(mContext.getDrawable(R.drawable.igb_svg_finish));
                holder.binding.tvActiveItemCount.setText(R.string.igb_active_status_wait);
                break;
            // 已结束
            case -2:
                holder.binding.tvActiveItemCount.setBackground(mContext.getDrawable(R.drawable.igb_svg_finish));
                holder.binding.tvActiveItemCount.setText(R.string.igb_active_status_finish);
                break;
            // This case uses the same finish background as -3 and -2, but with the
            // igb_active_status_end text.
            case -1:
                holder.binding.tvActiveItemCount.setBackground(mContext.getDrawable(R.drawable.igb_svg_finish));
                holder.binding.tvActiveItemCount.setText(R.string.igb_active_status_end);
                break;
            // 未领取
            case 1:
            // Statuses 1 and 3 share the available background and show the remaining count; for
            // example, left_qty 5 is formatted into igb_active_item_count.
            case 3:
                holder.binding.tvActiveItemCount.setBackground(mContext.getDrawable(R.drawable.igb_svg_available));
                holder.binding.tvActiveItemCount.setText(String.format(mContext.getString(R.string.igb_active_item_count), data.left_qty));
                break;
            // 已领取
            case 2:
                holder.binding.tvActiveItemCount.setBackground(mContext.getDrawable(R.drawable.igb_svg_finish));
                holder.binding.tvActiveItemCount.setText(R.string.igb_active_status_received);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holding the binding lets onBindViewHolder reach the row's views directly, without any
         * lookups.
         */
        private final IgbAdapterActiveItemBinding binding;

        public ViewHolder(@NonNull IgbAdapterActiveItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    /**
     * The host implements this to react to taps; it receives only an index into the list it
     * supplied.
     */
    public interface OnClickedListener {
        void onClicked(int position);
    }
}
