/*
 * Shows presale goods as cards with an image, a title, a start date, the presale and deposit
 * prices, and a countdown to the end of the presale. onBindViewHolder formats these from each
 * PreGoodsInfoBean.DataBean. calculateTimeDifference turns the remaining seconds into days, hours
 * and minutes. Taps go to PhysicalPreGoodsListener with the bound position.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.physical.PreGoodsInfoBean;
import com.valvivik.igamebuy.databinding.Igb2PhysicalHomePreItemBinding;
import com.valvivik.igamebuy.utils.NumberUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PhysicalPreGoodsAdapter extends RecyclerView.Adapter<PhysicalPreGoodsAdapter.ViewHolder> {

    private final Context mContext;
    private final List<PreGoodsInfoBean.DataBean> mList;
    private final PhysicalPreGoodsAdapter.PhysicalPreGoodsListener mListener;

    public interface PhysicalPreGoodsListener {

        void onDetail(int position);

    }

    public PhysicalPreGoodsAdapter(Context mContext, List<PreGoodsInfoBean.DataBean> mList, PhysicalPreGoodsAdapter.PhysicalPreGoodsListener mListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public PhysicalPreGoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Igb2PhysicalHomePreItemBinding binding = Igb2PhysicalHomePreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PhysicalPreGoodsAdapter.ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull PhysicalPreGoodsAdapter.ViewHolder holder, int position) {

        PreGoodsInfoBean.DataBean dataBean = mList.get(position);

        // 设置 图片
        Glide.with(mContext).load(dataBean.pic_url)
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon)
                .into(holder.binding.imageView12);

        // 设置 标题
        holder.binding.textView56.setText(dataBean.title);

        // 设置 time
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The start time is parsed with the full pattern and then reformatted to a month and day
        // label only.
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM月d日", Locale.getDefault());
        try {
            // pre_start_time must follow "yyyy-MM-dd HH:mm:ss". On a ParseException textView49 is
            // emptied. A null value is not a ParseException and is not caught.
            Date date = simpleDateFormat.parse(dataBean.pre_start_time);
            String s = simpleDateFormat2.format(date);
            // The formatted date is passed as the argument of the igb_physical_presale_date string
            // resource.
            holder.binding.textView49.setText(mContext.getString(R.string.igb_physical_presale_date, s));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.binding.textView49.setText("");
        }

        // 设置 预售价
        String presalePrice = String.format("%s %s", NumberUtils.formatCurrencySign(dataBean.currency), dataBean.presale_price);
        holder.binding.textView58.setText(presalePrice);

        // 设置 定金价
        String depositPrice = String.format("%s %s", NumberUtils.formatCurrencySign(dataBean.currency), dataBean.deposit_price);
        // The deposit price gets the same currency prefix as the presale price and is then placed
        // into the igb_physical_presale_deposit_buy string resource.
        holder.binding.textView99.setText(mContext.getString(R.string.igb_physical_presale_deposit_buy, depositPrice));

        // 计算时间
        String timeDifference = calculateTimeDifference(dataBean.pre_end_timestamp, dataBean.current_timestamp);
        // The countdown is worked out once per bind from the server-supplied current_timestamp,
        // not from the device clock, and it does not tick on its own.
        holder.binding.textView60.setText(timeDifference);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This passes the position the holder had when it was bound.
                mListener.onDetail(position);
            }
        });
    }

    // 计算时间戳之间的天数、小时和分钟
    private String calculateTimeDifference(int time1, int time2) {
        // Math.max holds the countdown at zero once the end time has passed.
        int diff = Math.max(0, time1 - time2);

        // Both inputs are in seconds. For example, diff 90061 gives 1 day (86400 seconds), a
        // remainder of 3661 that gives 1 hour, and 90061 % 3600 = 61 that gives 1 minute.
        int days = diff / (24 * 3600);
        int hours = (diff % (24 * 3600)) / 3600;
        // Whole hours are taken out by % 3600 alone, and leftover seconds under a minute are
        // dropped.
        int minutes = (diff % 3600) / 60;

        return mContext.getString(R.string.igb_physical_presale_countdown, days, hours, minutes);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final Igb2PhysicalHomePreItemBinding binding;

        public ViewHolder(Igb2PhysicalHomePreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
