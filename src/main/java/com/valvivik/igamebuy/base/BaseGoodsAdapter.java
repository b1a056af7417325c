/*
 * RecyclerView adapter that shows a shared goods list item for each BaseGoodsBean.
 * onCreateViewHolder inflates the item binding, and onBindViewHolder loads the picture with Glide,
 * sets the title, toggles the tag and reports clicks by adapter position. The list is held by
 * reference, so callers change it and then notify the adapter themselves.
 */
package com.valvivik.igamebuy.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbGenericGoodsItemBinding;

import java.util.List;

public abstract class BaseGoodsAdapter extends RecyclerView.Adapter {

    private final Context mContext;

    /**
     * Held by reference, not copied, so getItemCount and binding always reflect the caller's
     * current list contents.
     */
    protected final List<BaseGoodsBean> mList;

    private final OnItemClickedListener mListener;

    public interface OnItemClickedListener {
        void onClicked(int adapterPosition);
    }


    /**
     * The listener is called on every item click without a null check, so it must not be null.
     */
    public BaseGoodsAdapter(Context context, List<BaseGoodsBean> list, OnItemClickedListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        IgbGenericGoodsItemBinding binding = IgbGenericGoodsItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),  // 获取 Context
                parent,                                   // 父布局
                false                                     // 是否立即附加到父布局
        );

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        BaseGoodsBean bean = mList.get(position);
        // The same drawable is shown while loading and on failure, including when pic_url is null.
        Glide.with(mContext)
                .load(bean.pic_url)
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon)
                .into(viewHolder.binding.imgGoodsPic);

        viewHolder.binding.tvGoodsTitle.setText(bean.title);

        // The position is read at click time, so it stays correct after items move. RecyclerView
        // returns NO_POSITION (-1) for a holder that is being removed.
        viewHolder.itemView.setOnClickListener(v -> mListener.onClicked(viewHolder.getAdapterPosition()));

        //标记
        if (bean.extra3 != null && !bean.extra3.isEmpty()) {
            viewHolder.binding.tvGoodsTag.setVisibility(View.VISIBLE);
            viewHolder.binding.tvGoodsTag.setText(bean.extra3);
        } else {
            viewHolder.binding.tvGoodsTag.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final IgbGenericGoodsItemBinding binding;

        public ViewHolder(IgbGenericGoodsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
