/*
 * Shows each PhysicalGoodsBO of a product as a selectable RecyclerView row with its first image,
 * and tells a listener which row the user picked. One row at a time is highlighted through
 * selectedPosition. A click rebinds the old and new rows and then calls the listener with the new
 * position.
 */
package com.valvivik.igamebuy.module.physical_goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2PhysicalGoodsItemBinding;
import com.valvivik.igamebuy.module.physical_goods.business_object.PhysicalGoodsBO;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PhysicalGoodsItemAdapter extends RecyclerView.Adapter<PhysicalGoodsItemAdapter.ViewHolder> {

    /**
     * Position of the highlighted row; it starts at 0, so the first row is selected before any
     * click.
     */
    private int selectedPosition = 0;

    /**
     * Backing list stored as given; changes made to it elsewhere appear only after the matching
     * notify call.
     */
    private final List<PhysicalGoodsBO> mList;

    private final PhysicalGoodsItemListener mListener;

    private final Context mContext;

    public PhysicalGoodsItemAdapter(Context mContext, List<PhysicalGoodsBO> list, PhysicalGoodsItemListener listener) {
        this.mContext = mContext;
        this.mList = list;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Igb2PhysicalGoodsItemBinding binding = Igb2PhysicalGoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PhysicalGoodsBO physicalGoodsBO = mList.get(position);
        // textView is shown only when count is 0 and hidden otherwise, because a recycled holder
        // may still show it from an earlier row.
        if (physicalGoodsBO.count == 0) {
            holder.binding.textView.setVisibility(View.VISIBLE);
        }else {
            holder.binding.textView.setVisibility(View.GONE);
        }
        holder.bind(position == selectedPosition);
        try {
            // images holds JSON array text, and only its first entry is loaded. If the text is
            // invalid or the array is empty, a JSONException skips the load, and the holder's
            // earlier image is cleared.
            JSONArray jsonArray = new JSONArray(physicalGoodsBO.images);

            Glide.with(mContext)
                    .load(jsonArray.getString(0))
                    .into(holder.binding.imageView);

        } catch (JSONException e) {
            e.printStackTrace();
            Glide.with(mContext).clear(holder.binding.imageView);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old row is rebound first so it loses its highlight, then the new one gains
                // it; e.g. with row 0 selected, tapping row 2 rebinds rows 0 and 2 and calls
                // onClick(2).
                notifyItemChanged(selectedPosition);
                // The holder's current adapter position is read at click time, because the
                // position captured at bind time can be out of date after the list changes.
                selectedPosition = holder.getAbsoluteAdapterPosition();
                notifyItemChanged(selectedPosition);
                mListener.onClick(selectedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final Igb2PhysicalGoodsItemBinding binding;

        public ViewHolder(Igb2PhysicalGoodsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(boolean isSelected) {
            if (isSelected) {
                itemView.setBackgroundResource(R.drawable.igb_physical_goods_selected_bg);
            }else {
                itemView.setBackgroundResource(R.drawable.igb_physical_goods_unselect_bg);
            }
        }
    }

    public interface PhysicalGoodsItemListener{
        void onClick(int position);
    }
}
