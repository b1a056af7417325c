/*
 * Backs a RecyclerView of search results with one row per article and one extra footer row after
 * the last article. Each article row shows a picture loaded through Glide and a title. The footer
 * shows a spinner and a "load more" text while the list holds fewer entries than the max count,
 * and a "no more" text otherwise. The caller owns both the list and the max count, and must notify
 * the adapter after changing either so the rows and footer are rebound.
 */
package com.valvivik.igamebuy.module.search.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.home.AtricleBean;
import com.valvivik.igamebuy.databinding.IgbRechargeRecodrItemFootBinding;
import com.valvivik.igamebuy.databinding.IgbSearchRlItemBinding;

import java.util.List;

public class IGBSearchResultsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<AtricleBean.DataBean> mList;
    private final Context mContext;
    private static final int TYPE_ITEM = 1;// 正常的item
    private static final int TYPE_FOOT = 2;// 加载中
    /**
     * Total count the caller expects; it is compared with mList.size() only when the footer is
     * bound.
     */
    private int mMaxCount;
    private final OnClickedListener mListener;

    /**
     * Instantiates a new Adapter.
     */
    public IGBSearchResultsListAdapter(Context context, List<AtricleBean.DataBean> list, int maxCount, OnClickedListener listener) {
        mContext = context;
        mList = list;
        mMaxCount = maxCount;
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list getItemCount is 1, so position 0 is the footer.
        if (mList.size() == 0) {
            return TYPE_FOOT;//如果啥数据也没有，也让他显示footView好了。。。
        }
        // Positions below the list size are articles; with 3 articles, positions 0 to 2 are items
        // and position 3 is the footer.
        if (position + 1 <= mList.size()) {
            return TYPE_ITEM;
        }

        return TYPE_FOOT;
    }

    @NonNull
    @Override//其实onCreateViewHolder就是相当于getView的时候，你的创建条目的类型不同，返回的是不同的布局
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            IgbSearchRlItemBinding binding = IgbSearchRlItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        } else {
            IgbRechargeRecodrItemFootBinding binding = IgbRechargeRecodrItemFootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FootViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // The position can index mList directly because the footer always comes after every
            // article.
            AtricleBean.DataBean data = mList.get(position);
            Glide.with(mContext)
                    .load(data.pic_url)
                    .placeholder(R.drawable.igb_error_img_icon)
                    .error(R.drawable.igb_error_img_icon)
                    .into(viewHolder.binding.imgSearchListItem);

            viewHolder.binding.tvSearchListItem.setText(data.title);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the row is clicked rather than when it is bound,
                    // so it follows later inserts and removals; during a removal RecyclerView may
                    // report NO_POSITION.
                    mListener.onClicked(holder.getAdapterPosition());
                }
            });
        } else {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // With 10 articles and a max of 25 the footer shows loading; with 25 of 25 it shows
            // the end text.
            if (mList.size() < mMaxCount) {
                //显示加载中的布局
                footViewHolder.binding.progressbarFoot.setVisibility(View.VISIBLE);
                footViewHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_load_more));
            } else {
                //显示加载到底的布局
                footViewHolder.binding.progressbarFoot.setVisibility(View.GONE);
                footViewHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_no_more));
            }

        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, even when the list is empty.
        return mList.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final IgbSearchRlItemBinding binding;

        public ViewHolder(IgbSearchRlItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class FootViewHolder extends RecyclerView.ViewHolder {
        private final IgbRechargeRecodrItemFootBinding binding;

        public FootViewHolder(IgbRechargeRecodrItemFootBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Only stores the value; the footer shows the new state once the caller notifies the adapter.
     */
    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    /**
     * Receives the clicked row's adapter position, which for article rows is also its index in the
     * list.
     */
    public interface OnClickedListener {

        void onClicked(int position);
    }
}
