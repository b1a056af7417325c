/*
 * Shows up to four purchase-history goods as images loaded with Glide; tapping an image forwards
 * its position to the shared goods click listener.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseGoodsAdapter;
import com.valvivik.igamebuy.base.BaseGoodsBean;
import com.valvivik.igamebuy.databinding.Igb2HomePurchaseHistoryItemBinding;

import java.util.List;

public class PurchaseHistoryListAdapter extends RecyclerView.Adapter<PurchaseHistoryListAdapter.ViewHolder> {
    
    private final Context mContext;
    private final List<BaseGoodsBean> mList;
    private final BaseGoodsAdapter.OnItemClickedListener mListener;
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final Igb2HomePurchaseHistoryItemBinding binding;
        
        public ViewHolder(Igb2HomePurchaseHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    
    public PurchaseHistoryListAdapter(Context context, List<BaseGoodsBean> dataList, BaseGoodsAdapter.OnItemClickedListener listener) {
        mContext = context;
        mList = dataList;
        mListener = listener;
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Igb2HomePurchaseHistoryItemBinding binding = Igb2HomePurchaseHistoryItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BaseGoodsBean bean = mList.get(position);
        
        // The same icon shows while loading and on failure; a new Glide request manager is
        // obtained from the context on each bind.
        Glide.with(mContext)
          .load(bean.pic_url)
          .placeholder(R.drawable.igb_error_img_icon)
          .error(R.drawable.igb_error_img_icon)
          .into(holder.binding.idImgGoods);
        
        holder.binding.idImgGoods.setOnClickListener(view -> {
            // The position is read when the tap happens rather than at bind time. mListener is
            // called without a null check, so the constructor needs a non-null listener.
            mListener.onClicked(holder.getLayoutPosition());
        });
    }
    
    @Override
    public int getItemCount() {
        // Caps the list at four items: ten beans show positions 0 to 3, while two beans show both.
        return Math.min(mList.size(), 4);
    }
}
