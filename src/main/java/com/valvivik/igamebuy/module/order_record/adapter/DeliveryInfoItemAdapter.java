/*
 * Shows logistics route entries, one row per route, filling the address, time and remark text of
 * each RoutesBean in list order. The list is kept by reference, and rows have no click handling.
 */
package com.valvivik.igamebuy.module.order_record.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.bean.order.IGB2OrderLogisticsInfoBean;
import com.valvivik.igamebuy.databinding.DeliveryInfoItemBinding;

import java.util.List;

public class DeliveryInfoItemAdapter extends RecyclerView.Adapter<DeliveryInfoItemAdapter.ViewHolder> {

    private final List<IGB2OrderLogisticsInfoBean.DataBean.RoutesBean> mList;

    public DeliveryInfoItemAdapter(List<IGB2OrderLogisticsInfoBean.DataBean.RoutesBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DeliveryInfoItemBinding binding = DeliveryInfoItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position comes from RecyclerView and lies in 0 to size minus 1 of this same list.
        IGB2OrderLogisticsInfoBean.DataBean.RoutesBean rowsBean = mList.get(position);
        holder.binding.tvInfo.setText(rowsBean.accept_address);
        holder.binding.tvTime.setText(rowsBean.accept_time);
        holder.binding.tvContent.setText(rowsBean.remark);
    }

    @Override
    public int getItemCount() {
        // The list must not be null here; pass an empty list when there are no routes.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final DeliveryInfoItemBinding binding;

        public ViewHolder(@NonNull DeliveryInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
