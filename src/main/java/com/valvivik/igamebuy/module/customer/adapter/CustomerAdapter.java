/*
 * Binds one row per SubCustomerBo group: an icon chosen by keyName, the keyValue text, and a
 * nested CustomerItemAdapter listing the group's Man entries. The list is the activity's own
 * dataList, held by reference. Taps on nested rows are forwarded through CustomerContentListener
 * with this row's position and the tapped entry's two content strings.
 */
package com.valvivik.igamebuy.module.customer.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbCustomerItemBinding;
import com.valvivik.igamebuy.module.customer.business_object.SubCustomerBo;

import java.util.ArrayList;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Held by reference, so changes the owner makes appear on the next notify.
     */
    private final ArrayList<SubCustomerBo> mList;
    private final CustomerContentListener mCustomerContentListener;
    private static final String TAG = "CustomerAdapter";

    public CustomerAdapter(Context mContext, ArrayList<SubCustomerBo> mList, CustomerContentListener mCustomerContentListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mCustomerContentListener = mCustomerContentListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IgbCustomerItemBinding binding = IgbCustomerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SubCustomerBo bean = mList.get(position);
        // A new inner adapter and layout manager are made on every bind, so a recycled holder
        // shows the group now at this position.
        CustomerItemAdapter adapter = new CustomerItemAdapter(mContext, mList.get(position).manList,
                new CustomerItemAdapter.CustomerCallListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // The outer position reported is the holder's current adapter position,
                        // while the content strings are read through the position captured at bind
                        // time. pos is the tapped row inside the nested list.
                        mCustomerContentListener.onClick(holder.getAdapterPosition(),mList.get(position).manList.get(pos).contentValue,mList.get(position).manList.get(pos).contentValue2);
                    }
                });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        holder.binding.idCustomerRecycler.setLayoutManager(layoutManager);
        holder.binding.idCustomerRecycler.setAdapter(adapter);

        holder.binding.idTextCustomerPhone.setText(bean.keyValue);

        // Unknown key names fall to the default, which sets resource 0 so a recycled row does not
        // keep an earlier icon.
        switch (bean.keyName) {
            case "email":
                holder.binding.idCustomerPicIcon.setImageResource(R.drawable.igb3_svg_email);
                break;
            case "Line":
                holder.binding.idCustomerPicIcon.setImageResource(R.drawable.igb3_svg_line);
                break;
            case "WeChat":
                holder.binding.idCustomerPicIcon.setImageResource(R.drawable.igb3_svg_wechat);
                break;
            case "phone":
                holder.binding.idCustomerPicIcon.setImageResource(R.drawable.igb3_svg_phone_2);
                break;
            case "WhatsAPP":
                holder.binding.idCustomerPicIcon.setImageResource(R.drawable.igb3_svg_whatsapp);
                break;
            case "store":
                holder.binding.idCustomerPicIcon.setImageResource(R.drawable.igb3_svg_store);
                break;
            default:
                holder.binding.idCustomerPicIcon.setImageResource(0);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Logs the size on every call, and RecyclerView calls this often.
        Log.d(TAG, "getItemCount() called" + mList.size());
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final IgbCustomerItemBinding binding;

        ViewHolder(IgbCustomerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * pos is an outer row position; the activity uses it to index its own list and read keyName.
     */
    public interface CustomerContentListener{
        void onClick(int pos, String contentValue, String contentValue2);
    }
}
