/*
 * Lists the Man entries of one group inside a row of CustomerAdapter. It shows telValue as the
 * text and shows a code view only when contentValue2 has text. A tap reports the row's position to
 * CustomerCallListener, and the outer adapter reads the entry's content values itself.
 */
package com.valvivik.igamebuy.module.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.databinding.IgbCustomerListItemBinding;
import com.valvivik.igamebuy.module.customer.business_object.SubCustomerBo;

import java.util.List;

public class CustomerItemAdapter extends RecyclerView.Adapter<CustomerItemAdapter.ViewHolder>{

    private final Context mContext;
    private final List<SubCustomerBo.Man> mList;
    private final CustomerCallListener mCustomerCallListener;

    public CustomerItemAdapter(Context mContext, List<SubCustomerBo.Man> mList, CustomerCallListener mCustomerCallListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mCustomerCallListener = mCustomerCallListener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IgbCustomerListItemBinding binding = IgbCustomerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SubCustomerBo.Man bean = mList.get(position);
        // Both branches set visibility, so a recycled holder never keeps an earlier entry's state.
        // Null and empty strings both hide the view.
        if(bean.contentValue2 != null && !bean.contentValue2.isEmpty()){
            holder.binding.idCustomerCode.setVisibility(View.VISIBLE);
        } else {
            holder.binding.idCustomerCode.setVisibility(View.GONE);
        }
        holder.binding.idCustomerText.setText(bean.telValue);
        // The position is read when the click happens, not at bind time, so it reflects the row's
        // current place. If the listener is null, taps are ignored.
        holder.itemView.setOnClickListener(v -> {
            if(mCustomerCallListener!=null){
                mCustomerCallListener.onItemClick(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        IgbCustomerListItemBinding binding;

        public ViewHolder(IgbCustomerListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * position indexes the same list that was passed to the constructor.
     */
    public interface CustomerCallListener{
        void onItemClick(int position);
    }
}
