/*
 * Shows banners in a row where the banner at currentPage is widened to half the screen width with
 * its title animated in, and each other banner takes an eighth of the width with its title hidden.
 * The caller picks the expanded banner through setCurrentPage, which stores the index and rebinds
 * all rows. onBindViewHolder loads the image and hands the title, sizing and animation to
 * ViewHolder.bindData. Taps report the tapped banner's absolute adapter position.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.bean.physical.BannerInfoBean;
import com.valvivik.igamebuy.databinding.Igb2PhysicalBannerRecyclerItemBinding;

import java.util.List;

public class PhysicalBannerRecyclerAdapter extends RecyclerView.Adapter<PhysicalBannerRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<BannerInfoBean.DataBean> mList;
    private PhysicalBannerListener mListener;
    /**
     * Starts at 0, so the first banner is expanded until setCurrentPage is called.
     */
    private int currentPage;

    public PhysicalBannerRecyclerAdapter(Context context, List<BannerInfoBean.DataBean> list, PhysicalBannerListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    public void setCurrentPage(int i) {
        currentPage = i;
        // A full rebind redraws both the old and the new current rows, so the old one collapses
        // and the new one replays its animation.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Igb2PhysicalBannerRecyclerItemBinding binding = Igb2PhysicalBannerRecyclerItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BannerInfoBean.DataBean bean = mList.get(position);
        Glide.with(mContext).load(bean.pic_url).into(holder.binding.imageView1);
        holder.bindData(mContext, bean.title, position == currentPage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClick(holder.getAbsoluteAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final Igb2PhysicalBannerRecyclerItemBinding binding;

        public ViewHolder(Igb2PhysicalBannerRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindData(Context mContext, String title, boolean isCurrent) {
            this.binding.textView1.setText(title);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            int width = mContext.getResources().getDisplayMetrics().widthPixels;
            // With a 1080-pixel screen, w2 = 540 and w3 = (1080 - 540) / 4 = 135, so one expanded
            // banner plus four collapsed ones fill the width.
            int w2 = width / 2;
            int w3 = (width - w2) / 4;

            if (isCurrent) {
                this.binding.textView1.setVisibility(View.VISIBLE);
                layoutParams.width = w2;
                // Scale is set to 0 before the animators start so the title does not show at full
                // width for a frame.
                this.binding.textView1.setScaleX(0);
                // animator
                ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(this.binding.textView1, "translationX", w2 - w3, 0);
                translateAnimator.setDuration(1000);
                ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(this.binding.textView1, "scaleX", 0f, 1f);
                scaleAnimator.setDuration(1000);
                ObjectAnimator translateAnimator1 = ObjectAnimator.ofFloat(this.binding.imageView1, "translationX", w2 - w3, 0);
                translateAnimator1.setDuration(1000);
                AnimatorSet set = new AnimatorSet();
                // All three run together for one second: the title grows from zero width while it
                // and the image slide from w2 - w3 to the right (540 - 135 = 405 pixels in the
                // example above) back to their place.
                set.playTogether(scaleAnimator, translateAnimator, translateAnimator1);
                set.start();
            } else {
                this.binding.textView1.setVisibility(View.GONE);
                layoutParams.width = w3;
                // Holders are reused, so a row that was animated as current is reset to no offset
                // and full scale before it is shown collapsed.
                this.binding.textView1.setTranslationX(0);
                this.binding.imageView1.setTranslationX(0);
                this.binding.textView1.setScaleX(1);
            }
            // Reassigning the params makes the new width take effect by requesting a layout.
            itemView.setLayoutParams(layoutParams);
        }
    }

    public interface PhysicalBannerListener {
        void onClick(int i);
    }
}
