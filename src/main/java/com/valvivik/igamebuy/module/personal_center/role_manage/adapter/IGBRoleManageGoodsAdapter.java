/*
 * Shows goods as rows with a picture loaded by Glide and a title, and reports taps by adapter
 * position. The list is held by reference and read at bind time. The click handler reports the
 * position read at the moment of the tap, so the listener can index the same list to find the
 * chosen item. The role dialog in this package uses it inside its game picker popup.
 */
package com.valvivik.igamebuy.module.personal_center.role_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseGoodsBean;
import com.valvivik.igamebuy.databinding.IgbRoleManageGoodsPopupBinding;

import java.util.List;

public class IGBRoleManageGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<BaseGoodsBean> mList;
    private final OnItemClickedListener mListener;

    public IGBRoleManageGoodsAdapter(Context context, List<BaseGoodsBean> list, OnItemClickedListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IgbRoleManageGoodsPopupBinding binding = IgbRoleManageGoodsPopupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        BaseGoodsBean baseGoodsBean = mList.get(position);

        final ViewHolder viewHolder = (ViewHolder) holder;
        // The same icon serves as placeholder while loading and as the image when loading fails,
        // so a recycled row shows the icon rather than an earlier row's picture until the new one
        // arrives.
        Glide.with(mContext).load(baseGoodsBean.pic_url)
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon).into(viewHolder.binding.idIgbRoleManageGoodsImage);
        viewHolder.binding.idIgbRoleManageGoodsText.setText(baseGoodsBean.title);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, taps do nothing.
                if (mListener != null) {
                    mListener.onClicked(viewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickedListener {

        void onClicked(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final IgbRoleManageGoodsPopupBinding binding;

        public ViewHolder(@NonNull IgbRoleManageGoodsPopupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
