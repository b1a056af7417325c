/*
 * Lists the records of one month group, one row per record with its order id, time and signed
 * point amount. The outer adapter creates one for each group holder and swaps its data through
 * updateData when that holder is bound.
 */
package com.valvivik.igamebuy.module.growth_value.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.growth_value.bo.GrowthValueBO;

import java.util.List;

public class GrowthValueItemAdapter extends RecyclerView.Adapter<GrowthValueItemAdapter.ViewHolder> {

    private  final Context mContext;
    private List<GrowthValueBO.ValueBO> mList;
    public GrowthValueItemAdapter(Context context, List<GrowthValueBO.ValueBO> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.igb_growth_value_item2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        GrowthValueBO.ValueBO item = mList.get(position);

        holder.textView104.setText(item.orderId);
        holder.textView105.setText(item.time);

        // event 0 shows the points with a plus sign in igb_global_igamebuy_color, and event 1
        // shows them with a minus sign in deep black; other values set neither text nor colour.
        if (item.event == 0) {
            holder.textView106.setText("+" + item.point);
            holder.textView106.setTextColor(mContext.getResources().getColor(R.color.igb_global_igamebuy_color));
        } else if (item.event == 1) {
            holder.textView106.setText("-" + item.point);
            holder.textView106.setTextColor(mContext.getResources().getColor(R.color.igb_global_text_deep_black));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView104;
        TextView textView105;
        TextView textView106;

        public ViewHolder(View view) {
            super(view);

            textView104 = view.findViewById(R.id.textView104);
            textView105 = view.findViewById(R.id.textView105);
            textView106 = view.findViewById(R.id.textView106);
        }
    }

    public void updateData(List<GrowthValueBO.ValueBO> list){

        // Keeps the given list itself, not a copy, so later changes to it appear after the next
        // notify; the full refresh redraws every row.
        mList = list;
        notifyDataSetChanged();
    }
}
