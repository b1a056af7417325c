/*
 * Backs a RecyclerView with one row per SFPointInfoBO followed by a single footer row, so the item
 * count is always the list size plus one. Each row shows the point's addr and the first entry of
 * its serviceList, and tapping a row passes its current adapter position to the Listener. The
 * footer shows a spinner and load-more text while the list holds fewer entries than mMaxCount, and
 * no-more text otherwise.
 */
package com.valvivik.igamebuy.module.SFPoints.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbOrderPaymentEntitySfpointItemBinding;
import com.valvivik.igamebuy.databinding.IgbRechargeRecodrItemFootBinding;
import com.valvivik.igamebuy.module.SFPoints.bo.SFPointInfoBO;

import java.util.List;

public class SFPointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * The list is kept by reference, so callers that add entries to this same list must notify the
     * adapter themselves for new rows and the footer state to appear.
     */
    private final List<SFPointInfoBO> mList;
    /**
     * Total number of entries available; it is compared with mList.size() only when the footer is
     * bound.
     */
    private int mMaxCount;
    private final  Listener mListener;

    public SFPointsAdapter(Context context, List<SFPointInfoBO> list,Listener listener,int maxCount) {
        this.mContext = context;
        this.mList = list;
        this.mMaxCount = maxCount;
        this.mListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        public IgbOrderPaymentEntitySfpointItemBinding binding;
        public ItemViewHolder(IgbOrderPaymentEntitySfpointItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder{
        public IgbRechargeRecodrItemFootBinding binding;
        public FootViewHolder(IgbRechargeRecodrItemFootBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOT = 2;

    /**
     * Positions 0 to size-1 are items and position size is the footer. With 3 entries, positions
     * 0-2 give TYPE_ITEM and position 3 gives TYPE_FOOT. An empty list yields only the footer at
     * position 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (mList.isEmpty()){
            return TYPE_FOOT;
        }

        if(position + 1 <= mList.size() ){
            return TYPE_ITEM;
        }
        return TYPE_FOOT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ITEM inflates the footer layout.
        if (viewType == TYPE_ITEM){
            IgbOrderPaymentEntitySfpointItemBinding binding = IgbOrderPaymentEntitySfpointItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding);
        }else {
            IgbRechargeRecodrItemFootBinding binding = IgbRechargeRecodrItemFootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FootViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.binding.textView159.setText(mList.get(position).addr);
            // Only the first service of each point is shown; its name and timeStr fill the second
            // and third text views.
            holder1.binding.textView160.setText(mList.get(position).serviceList.get(0).name);
            holder1.binding.textView161.setText(mList.get(position).serviceList.get(0).timeStr);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so it stays right if rows shift after binding.
                    mListener.onClick(holder.getAbsoluteAdapterPosition());
                }
            });

        }else {
            FootViewHolder holder1 = (FootViewHolder) holder;
            // With 10 loaded entries and a maximum of 25, the footer shows the spinner and
            // load-more text. At 25 of 25, the spinner is hidden and no-more text is shown.
            if (mList.size() < mMaxCount) {
                holder1.binding.progressbarFoot.setVisibility(View.VISIBLE);
                holder1.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_load_more));
            } else {
                holder1.binding.progressbarFoot.setVisibility(View.GONE);
                holder1.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_no_more));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer row.
        return mList.size() + 1;
    }

    /**
     * This only stores the new value. The footer keeps its old text until it is bound again, for
     * example after a notify call.
     */
    public void setMaxCount(int count){
        this.mMaxCount = count;
    }

    public interface Listener{
        void onClick(int position);
    }

}
