/*
 * Shows a read-only preview of mission rewards in a RecyclerView, one row per entry with its image
 * and title. It uses the same item layout as GoodsMainMissionSubAdapter. Unlike that adapter it
 * has no status label, no greying and no update method, so rows only change with the list object
 * handed to the constructor.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.business_object.MainMissionSubBO;

import java.util.List;

public class GoodsRewardPreViewAdapter extends RecyclerView.Adapter<GoodsRewardPreViewAdapter.ViewHolder> {

    private List<MainMissionSubBO> mList;
    private Context mContext;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView10)
        public TextView textView10;
        @BindView(R.id.imageView10)
        public ImageView imageView10;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public GoodsRewardPreViewAdapter(Context context, List<MainMissionSubBO> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public GoodsRewardPreViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.igb2_reward_preview_item, viewGroup, false);
        return new GoodsRewardPreViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsRewardPreViewAdapter.ViewHolder viewHolder, int i) {
        MainMissionSubBO bo = mList.get(i);
        // The image load starts on every bind, so a recycled row gets its new picture rather than
        // the one of the entry it last showed.
        Glide.with(mContext).load(bo.picUrl).into(viewHolder.imageView10);
        // Type "6" joins title, point and currency with no separator, e.g. "Gold", 50 and "pts"
        // become "Gold50pts". Other types show the title alone.
        if (bo.type.equals("6")){
            viewHolder.textView10.setText(bo.title + bo.point + bo.currency);
        }else{
            viewHolder.textView10.setText(bo.title);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
