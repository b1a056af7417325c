/*
 * Shows a list of delivery addresses in a RecyclerView, followed by one footer row that reports
 * whether more can be loaded. The adapter keeps a reference to the caller's list, so rows show
 * whatever that list holds when they are bound. getItemCount always adds one slot for the footer,
 * and getItemViewType maps the slot after the last address to it. The footer compares the list
 * size with mMaxCount, which setMaxCount can change, and row taps go back through Listener with
 * the adapter position.
 */
package com.valvivik.igamebuy.module.user_delivery_address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbOrderPaymentEntityUserDeliveryItemBinding;
import com.valvivik.igamebuy.databinding.IgbRechargeRecodrItemFootBinding;
import com.valvivik.igamebuy.module.user_delivery_address.bo.UserDeliveryAddressBO;

import java.util.List;

public class UserDeliveryAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 1;//普通Item View

    private static final int TYPE_FOOT = 2;//底部FootView

    private final Context mContext;
    private final List<UserDeliveryAddressBO> mList;
    /**
     * Total count that the footer compares the loaded size against; it is not final so setMaxCount
     * can change it after construction.
     */
    private int mMaxCount;
    private final Listener mListener;

    public UserDeliveryAddressAdapter(Context context, List<UserDeliveryAddressBO> list, Listener listener, int maxCount) {
        mContext = context;
        mList = list;
        mMaxCount = maxCount;
        mListener = listener;
    }

    /**
     * 多布局中加入Foot item 类型
     *
     * @param position item 位置
     * @return type
     */
    @Override
    public int getItemViewType(int position) {
        //FootView 我们需要把它当成一个ItemView
        if (mList.isEmpty()) {
            return TYPE_FOOT;
        } else {
            //如果 position 在数据范围内，即为普通数据 Item
            if (position + 1 <= mList.size()) {
                return TYPE_ITEM;
            } else {
                //如果是最后一个，返回类型底部加载更多 ITEM
                return TYPE_FOOT;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //如果类型是普通 Item类型 进行赋值
        if (viewType == TYPE_ITEM) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            IgbOrderPaymentEntityUserDeliveryItemBinding binding = IgbOrderPaymentEntityUserDeliveryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding);
        } else {
            return new FootViewHolder(IgbRechargeRecodrItemFootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        //根据类型赋值
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).binding.textView160.setText(mList.get(position).detailAddress);
            // A new listener is set on every bind, replacing the one left from the holder's
            // previous use.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // follows later moves. For a holder no longer in the adapter, RecyclerView
                    // reports NO_POSITION (-1).
                    mListener.onClick(holder.getAbsoluteAdapterPosition());
                }
            });
        } else {
            FootViewHolder viewHolder = (FootViewHolder) holder;
            // For example, 10 loaded with a max of 25 shows the spinner and the load-more text,
            // while 25 of 25 hides the spinner and shows the no-more text.
            if (mList.size() < mMaxCount) {
                //载入更多
                viewHolder.binding.progressbarFoot.setVisibility(View.VISIBLE);
                viewHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_load_more));
            } else {
                //没有更多
                viewHolder.binding.progressbarFoot.setVisibility(View.GONE);
                viewHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_no_more));
            }
        }
    }

    @Override
    public int getItemCount() {
        // One more than the data, so a footer is always present, even with no addresses.
        return mList.size() + 1;
    }

    //----------------------------------------------------------------------------------
    //------------------------下面几个与上拉加载下拉刷新无关---------------------------------
    //----------------------------------------------------------------------------------

    /**
     * 底部ITEM ViewHolder
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {

        public IgbRechargeRecodrItemFootBinding binding;

        public FootViewHolder(IgbRechargeRecodrItemFootBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public IgbOrderPaymentEntityUserDeliveryItemBinding binding;

        public ItemViewHolder(IgbOrderPaymentEntityUserDeliveryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Does not notify the adapter, so the footer text only changes the next time the footer is
     * bound.
     */
    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    /**
     * Implemented by the screen that owns the list, to react when an address row is tapped.
     */
    public interface Listener {
        void onClick(int position);
    }
}
