/*
 * Lists point milestones, each showing an image loaded from picUrl, a USD label and a marker
 * colored by whether the current count has passed that milestone. setPoint stores the count and
 * redraws every row. Until it is called the count is 0, so no row with a non-negative milestone is
 * highlighted.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.business_object.GoodsPointBO;

import java.util.List;

public class GoodsTFPointInfoAdapter extends RecyclerView.Adapter<GoodsTFPointInfoAdapter.ViewHolder> {

    private final Context mContext;
    private final List<GoodsPointBO> mList;
    /**
     * Current progress compared against each row's milestone; set only through setPoint.
     */
    private double mCount = 0;

    public GoodsTFPointInfoAdapter(Context context, List<GoodsPointBO> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.igb2_goods_tf_activity_point_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsPointBO item = mList.get(position);
        Glide.with(mContext).load(item.picUrl).into(holder.imageView);

        // No separator is added, so "30" displays as "30USD".
        holder.textView.setText(item.pointProgress + "USD");
        // pointProgress must parse as a double, otherwise parseDouble throws. The test is strict:
        // with a count of 50, a milestone "30" gets white connectors and the selected circle,
        // while "50" stays translucent and unselected.
        double progress1 = Double.parseDouble(item.pointProgress);
        if (mCount > progress1) {
            holder.tf_view1.setBackgroundResource(R.color.igb_global_text_white);
            holder.tf_view2.setBackgroundResource(R.color.igb_global_text_white);
            holder.circle.setBackgroundResource(R.drawable.igb2_tf_good_progress_circle_selected);
        }else {
            holder.tf_view1.setBackgroundResource(R.color.igb_global_translucent);
            holder.tf_view2.setBackgroundResource(R.color.igb_global_translucent);
            holder.circle.setBackgroundResource(R.drawable.igb2_tf_good_progress_circle_unselected);
        }
    }

    /**
     * Rebinds all rows because each row's coloring depends on this count.
     */
    public void setPoint(double count) {
        this.mCount = count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tf_view1)
        public View tf_view1;
        @BindView(R.id.tf_view2)
        public View tf_view2;
        @BindView(R.id.tf_textView)
        public TextView textView;
        @BindView(R.id.tf_circle)
        public View circle;
        @BindView(R.id.tf_imageView)
        public ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
