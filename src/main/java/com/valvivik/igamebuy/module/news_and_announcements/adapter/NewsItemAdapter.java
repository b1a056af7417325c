/*
 * Shows a list of NewsBO rows followed by one footer row, which is always present even when the
 * list is empty. Each news row shows the title and loads the picture with Glide. A tap reports the
 * row's current position to the listener. The footer shows a progress bar and text while fewer
 * items are loaded than the total set through setMaxCount, and hides them once the list reaches
 * that total.
 */
package com.valvivik.igamebuy.module.news_and_announcements.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2NewsItemFootBinding;
import com.valvivik.igamebuy.databinding.Igb2NewsItemsLayoutBinding;
import com.valvivik.igamebuy.module.news_and_announcements.business_object.NewsBO;

import java.util.List;

public class NewsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for a news row; any other type gets the footer layout in onCreateViewHolder.
     */
    public static final int TYPE_ITEM = 2;

    private final Context mContext;
    private static final int TYPE_LOADING = 1;
    /**
     * Total number of items expected; 0 until setMaxCount is called, which keeps the footer hidden
     * for any list size.
     */
    private int mMaxCount = 0;

    /**
     * Does not notify, so the footer only picks up a new total when it is next bound.
     */
    public void setMaxCount(int maxCount) {
        this.mMaxCount = maxCount;
    }

    /**
     * A position below the list size is a news row, and the extra last position is the footer.
     * With 3 items, positions 0 to 2 are TYPE_ITEM and position 3 is TYPE_LOADING; with an empty
     * list the single position 0 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        int count = this.mList.size();
        if (count == 0) return TYPE_LOADING;

        if ((position + 1) <= count)
            return TYPE_ITEM;
        else
            return TYPE_LOADING;
    }

    public interface OnItemClickedListener
    {
        void onClicked(int pos);
    }

    private final List<NewsBO> mList;
    private final OnItemClickedListener mListener;

    public NewsItemAdapter(Context context, List<NewsBO> list, OnItemClickedListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            Igb2NewsItemsLayoutBinding inflate = Igb2NewsItemsLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(inflate);
        } else {
            Igb2NewsItemFootBinding inflate = Igb2NewsItemFootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FootViewHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            NewsBO bean = mList.get(position);
            viewHolder.binding.tvNewsTitle.setText(bean.title);
            // The same drawable is used while loading and on failure, so a missing or bad picUlr
            // shows the error icon.
            Glide.with(mContext).load(bean.picUlr)
                    .placeholder(R.drawable.igb_error_img_icon)
                    .error(R.drawable.igb_error_img_icon)
                    .apply(new RequestOptions().fitCenter())
                    .into(viewHolder.binding.imgNews);
            // The position is read when the tap happens, not when the row is bound, so it stays
            // right after rows move.
            holder.itemView.setOnClickListener(v -> mListener.onClicked(holder.getLayoutPosition()));
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // For example, with 10 of 25 items loaded the spinner and text show; at 25 of 25, or
            // when the total is 0, both are GONE.
            if (mList.size() < mMaxCount) {
                footViewHolder.binding.progressbarFoot.setVisibility(View.VISIBLE);
                footViewHolder.binding.tvFoot.setVisibility(View.VISIBLE);
            } else {
                footViewHolder.binding.progressbarFoot.setVisibility(View.GONE);
                footViewHolder.binding.tvFoot.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the footer row described in getItemViewType.
        return this.mList.size() + 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final Igb2NewsItemsLayoutBinding binding;

        public ViewHolder(Igb2NewsItemsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {


        public final Igb2NewsItemFootBinding binding;

        FootViewHolder(Igb2NewsItemFootBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
