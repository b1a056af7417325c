/*
 * Lists integer point milestones, each with an image, a label and a track of two segments and a
 * circle, colored against an integer count set by setPoint. A row's coloring depends on its own
 * milestone and on the next row's, so the list order shapes how the segments join across rows.
 * setPoint redraws every row.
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

public class IGBGoodsIgAdapter extends RecyclerView.Adapter<IGBGoodsIgAdapter.ViewHolder> {

    private final Context mContext;
    private final List<GoodsPointBO> mList;
    private int mCount = 0;

    public IGBGoodsIgAdapter(Context context, List<GoodsPointBO> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.igb2_goods_activity_point_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsPointBO item = mList.get(position);
        Glide.with(mContext).load(item.picUrl).into(holder.imageView);

        holder.textView.setText(item.pointProgress);

        // Both this row's and the next row's pointProgress must be integer strings; a value such
        // as "30.5" makes parseInt throw.
        int point = Integer.parseInt(item.pointProgress);
        // The last row has no next milestone, so MAX_VALUE makes "passed the next one" impossible
        // there.
        int nextPoint = Integer.MAX_VALUE;
        if (position < mList.size() - 1) {
            nextPoint = Integer.parseInt(mList.get(position + 1).pointProgress);
        }

        // Example with milestones 50 and 100: count 75 gives the 50 row view1 color_b82717 and
        // view2 color_f2cfc1, and the 100 row all color_f2cfc1. Count 150 gives the 50 row both
        // segments color_b82717, and the last row, 100, the half-and-half look.
        if (mCount <= point) {
            holder.view1.setBackgroundResource(R.color.color_f2cfc1);
            holder.view2.setBackgroundResource(R.color.color_f2cfc1);
            holder.circle.setBackgroundResource(R.drawable.igb2_goods_point_un_progress);
        }else if (mCount > point && mCount > nextPoint) {
            holder.view1.setBackgroundResource(R.color.color_b82717);
            holder.view2.setBackgroundResource(R.color.color_b82717);
            holder.circle.setBackgroundResource(R.drawable.igb2_goods_point_progress);
        }else if (mCount > point && mCount <= nextPoint) {
            holder.view1.setBackgroundResource(R.color.color_b82717);
            holder.view2.setBackgroundResource(R.color.color_f2cfc1);
            holder.circle.setBackgroundResource(R.drawable.igb2_goods_point_progress);
        }else {
            holder.view1.setBackgroundResource(R.color.color_f2cfc1);
            holder.view2.setBackgroundResource(R.color.color_f2cfc1);
            holder.circle.setBackgroundResource(R.drawable.igb2_goods_point_un_progress);
        }
    }

    /**
     * Each row compares this count with its own and the next milestone, so all rows are rebound.
     */
    public void setPoint(int count) {
        this.mCount = count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view1)
        public View view1;
        @BindView(R.id.view2)
        public View view2;
        @BindView(R.id.textView)
        public TextView textView;
        @BindView(R.id.circle)
        public View circle;
        @BindView(R.id.imageView)
        public ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
