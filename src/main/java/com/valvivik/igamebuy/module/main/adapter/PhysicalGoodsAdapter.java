package com.valvivik.igamebuy.module.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.physical.BannerInfoBean;

import java.util.List;

/**
 * Banner pages of the physical goods home, for a ViewPager2. The pages repeat the list without
 * end: position p shows banner p % size, so the pager can start far from zero and swipe both ways.
 */
public class PhysicalGoodsAdapter extends RecyclerView.Adapter<PhysicalGoodsAdapter.ViewHolder> {

    private final Context mContext;
    private final List<BannerInfoBean.DataBean> mList;

    public PhysicalGoodsAdapter(Context context, List<BannerInfoBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewPager2 pages must fill the pager.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BannerInfoBean.DataBean bean = mList.get(position % mList.size());
        Glide.with(mContext).load(bean.pic_url)
                .placeholder(R.drawable.igb_error_img_banner)
                .error(R.drawable.igb_error_img_banner)
                .into(holder.imageView);
    }

    /**
     * No pages while the list is empty, else a count large enough to swipe on for good.
     */
    @Override
    public int getItemCount() {
        return mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        ViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
