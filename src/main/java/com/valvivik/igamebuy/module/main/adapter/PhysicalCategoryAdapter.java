/*
 * Shows a list of physical goods as cards, each with an image, a title, an optional tag, a
 * description, a marketing banner and a price line. onBindViewHolder reads the fixed fields of
 * each MemberCommodityBean.DataBean directly. It decodes the JSON in its extras field with Gson to
 * get the tag, description and marketing data. It then picks which price to show from goods_type,
 * the presale window and origin_price. Taps are passed to PhysicalCategoryListener with the row's
 * position at click time.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.databinding.Igb2PhysicalCategoryItemBinding;
import com.valvivik.igamebuy.module.main.business_object.PhysicalExtras;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.google.gson.Gson;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class PhysicalCategoryAdapter extends RecyclerView.Adapter<PhysicalCategoryAdapter.ViewHolder> {

    private static final String TAG = "PhysicalCategoryAdapter";
    
    /**
     * The list reference is stored as given, so the caller must call a notify method after
     * changing it.
     */
    private final List<MemberCommodityBean.DataBean> mList;
    private final Context mContext;
    private final PhysicalCategoryListener mListener;

    /**
     * onDetail receives an adapter position that the receiver must map back to its own list.
     */
    public interface PhysicalCategoryListener {

        void onDetail(int position);

    }

    public PhysicalCategoryAdapter(Context mContext, List<MemberCommodityBean.DataBean> mList, PhysicalCategoryListener mListener) {
        this.mList = mList;
        this.mContext = mContext;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public PhysicalCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        Igb2PhysicalCategoryItemBinding binding = Igb2PhysicalCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull PhysicalCategoryAdapter.ViewHolder holder, int position) {

        MemberCommodityBean.DataBean dataBean = mList.get(position);

        // The same drawable serves as placeholder and error image, so a failed load looks like an
        // unfinished one.
        Glide.with(mContext).load(dataBean.pic_url)
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon)
                .into(holder.binding.imageView12);

        holder.binding.textView40.setText(dataBean.title);

        PhysicalExtras physicalExtras = null;
        Gson gson = new Gson();
        try {
            // A malformed extras string is logged and leaves physicalExtras null, which hides the
            // tag, the description and the marketing banner below. A null extras string also gives
            // null.
            physicalExtras = gson.fromJson(dataBean.extras, PhysicalExtras.class);
        } catch (Exception e) {
            Log.i(TAG, "onBindViewHolder: dataBean.extras=" + dataBean.extras);
            Log.i(TAG, "onBindViewHolder: " + e.getLocalizedMessage());
        }


        // Each branch sets visibility explicitly, so a recycled holder never keeps the tag from an
        // earlier row.
        if (physicalExtras != null) {
            // 设置tag_title
            if (physicalExtras.tag_title != null && (!physicalExtras.tag_title.equals(""))) {
                holder.binding.textView43.setVisibility(View.VISIBLE);
                holder.binding.textView43.setText(physicalExtras.tag_title);
                // The 8 and 4 passed below are raw pixels, not dp, so the look varies with screen
                // density.
                GradientDrawable tagTitleDrawableBg = new GradientDrawable();
                tagTitleDrawableBg.setShape(GradientDrawable.RECTANGLE);
                tagTitleDrawableBg.setCornerRadius(8);
                tagTitleDrawableBg.setStroke(4, mContext.getResources().getColor(R.color.igb_physical_desc));
                holder.binding.textView43.setTextColor(mContext.getResources().getColor(R.color.igb_physical_desc));
                holder.binding.textView43.setBackground(tagTitleDrawableBg);
            } else {
                holder.binding.textView43.setVisibility(View.GONE);
            }
        } else {
            holder.binding.textView43.setVisibility(View.GONE);
        }

        // 设置 数据
        if (physicalExtras != null) {
            // The description is hidden when it is null or empty.
            if (physicalExtras.goods_desc != null && (!physicalExtras.goods_desc.isEmpty())) {
                holder.binding.textView173.setVisibility(View.VISIBLE);
                holder.binding.textView173.setText(physicalExtras.goods_desc);
            } else {
                holder.binding.textView173.setVisibility(View.GONE);
            }
        } else {
            holder.binding.textView173.setVisibility(View.GONE);
        }

        // 设置 营销活动
        PhysicalExtras.MarketingBean marketingBean = null;
        if (physicalExtras != null) {
            marketingBean = physicalExtras.marketing;
        }
        // The banner appears only when there is non-empty marketing text; the icon and colour
        // alone are not enough.
        if ((marketingBean != null) && (marketingBean.text != null) && (!marketingBean.text.equals(""))) {
            holder.binding.constraintLayout.setVisibility(View.VISIBLE);
            // 设置 bg
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            // A new drawable is built on every bind, so a failed colour parse cannot keep the fill
            // of an earlier row.
            gd.setCornerRadius(16);
            // marketingBean.color must be a string Color.parseColor accepts, such as "#RRGGBB" or
            // "#AARRGGBB". Otherwise the exception is only logged and the background gets no fill
            // colour.
            try {
                gd.setColor(Color.parseColor(marketingBean.color));
            } catch (Exception e) {
                Log.i(TAG, "onBindViewHolder: marketing.color=" + marketingBean.color);
            }
            holder.binding.constraintLayout.setBackground(gd);

            // The icon is loaded with no placeholder, so the view stays empty until Glide
            // finishes.
            if (marketingBean.icon != null && (!marketingBean.icon.equals(""))) {
                holder.binding.imageView13.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(marketingBean.icon).into(holder.binding.imageView13);
            } else {
                holder.binding.imageView13.setVisibility(View.GONE);
            }

            holder.binding.textView30.setText(marketingBean.text);
        } else {
            holder.binding.constraintLayout.setVisibility(View.GONE);
        }

        // 设置 价格
        String originPrice = String.format("%s %s", NumberUtils.formatCurrencySign(dataBean.currency), dataBean.origin_price);
        // All three money strings use the same currency sign and a space, then the raw number from
        // the bean.
        String presalePrice = String.format("%s %s", NumberUtils.formatCurrencySign(dataBean.currency), dataBean.presale_price);
        String nowPrice = String.format("%s %s", NumberUtils.formatCurrencySign(dataBean.currency), dataBean.goods_price);
        // The redeem price is the bare number, with no currency sign.
        String integralPrice = dataBean.integral_price + "";

        // java.time needs API 26, so the whole price block runs only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The presale window applies only when both start and end strings are present;
            // otherwise the plain price path further down is used.
            if ((dataBean.pre_start_time != null) && (dataBean.pre_end_time != null)) {// 有预售时间
                // 定义日期时间格式
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                // 解析日期时间字符串
                LocalDateTime startDateTime = LocalDateTime.parse(dataBean.pre_start_time, formatter);
                // Both strings must match "yyyy-MM-dd HH:mm:ss". A mismatch throws
                // DateTimeParseException, which is not caught here. They are compared as
                // device-local times against current_timestamp converted with
                // ZoneId.systemDefault().
                LocalDateTime endDateTime = LocalDateTime.parse(dataBean.pre_end_time, formatter);
                // 当前时间戳
                LocalDateTime currentDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(dataBean.current_timestamp), ZoneId.systemDefault());
                // 检查当前时间是否在范围内
                if (currentDateTime.isAfter(startDateTime) && currentDateTime.isBefore(endDateTime)) {
                    // isAfter and isBefore are strict, so a current time exactly equal to the
                    // start or end falls into the else branch.
                    System.out.println("当前时间在预售时间范围内");
                    //2=兑换价格
                    if (dataBean.goods_type==2){
                        holder.binding.imageView59.setVisibility(View.VISIBLE);
                        holder.binding.textView42.setVisibility(View.GONE);
                        holder.binding.textView41.setTextColor(mContext.getResources().getColor(R.color.igb_global_black));
                        holder.binding.textView41.setText(integralPrice);
                    }else {
                        // With origin_price > 0, for example 99, the old price is struck through
                        // next to the new one and the new price takes the igb_registration_policy
                        // colour. With 0 it is hidden and the text is black.
                        if (dataBean.origin_price > 0) {
                            holder.binding.imageView59.setVisibility(View.GONE);
                            holder.binding.textView42.setVisibility(View.VISIBLE);
                            holder.binding.textView42.setText(originPrice);
                            holder.binding.textView42.setPaintFlags(holder.binding.textView42.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.binding.textView41.setTextColor(mContext.getResources().getColor(R.color.igb_registration_policy));
                        } else {    // 不显示 原价  文字颜色 为 黑
                            holder.binding.imageView59.setVisibility(View.GONE);
                            holder.binding.textView42.setVisibility(View.GONE);
                            holder.binding.textView41.setTextColor(mContext.getResources().getColor(R.color.igb_global_black));
                        }
                        // Inside the window the main price is presale_price.
                        holder.binding.textView41.setText(presalePrice);
                    }

                } else {
                    // The time is outside the window, including exactly at its start or end, so
                    // the main price is goods_price.
                    System.out.println("当前时间不在预售时间范围内");
                    //2=兑换价格
                    if (dataBean.goods_type==2){
                        holder.binding.imageView59.setVisibility(View.VISIBLE);
                        holder.binding.textView42.setVisibility(View.GONE);
                        holder.binding.textView41.setTextColor(mContext.getResources().getColor(R.color.igb_global_black));
                        holder.binding.textView41.setText(integralPrice);
                    }else {
                        if (dataBean.origin_price > 0) {
                            holder.binding.imageView59.setVisibility(View.GONE);
                            holder.binding.textView42.setVisibility(View.VISIBLE);
                            holder.binding.textView42.setText(originPrice);
                            holder.binding.textView42.setPaintFlags(holder.binding.textView42.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.binding.textView41.setTextColor(mContext.getResources().getColor(R.color.igb_registration_policy));
                        } else {    // 不显示 原价  文字颜色 为 黑
                            holder.binding.imageView59.setVisibility(View.GONE);
                            holder.binding.textView42.setVisibility(View.GONE);
                            holder.binding.textView41.setTextColor(mContext.getResources().getColor(R.color.igb_global_black));
                        }
                        holder.binding.textView41.setText(nowPrice);
                    }
                }
            } else { // 无预售时间
                //2=兑换价格
                if (dataBean.goods_type==2){
                    holder.binding.imageView59.setVisibility(View.VISIBLE);
                    holder.binding.textView42.setVisibility(View.GONE);
                    holder.binding.textView41.setTextColor(mContext.getResources().getColor(R.color.igb_global_black));
                    holder.binding.textView41.setText(integralPrice);
                }else {
                    if (dataBean.origin_price > 0) {
                        holder.binding.imageView59.setVisibility(View.GONE);
                        holder.binding.textView42.setVisibility(View.VISIBLE);
                        holder.binding.textView42.setText(originPrice);
                        holder.binding.textView42.setPaintFlags(holder.binding.textView42.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.textView41.setTextColor(mContext.getResources().getColor(R.color.igb_registration_policy));
                    } else {    // 不显示 原价  文字颜色 为 黑
                        holder.binding.imageView59.setVisibility(View.GONE);
                        holder.binding.textView42.setVisibility(View.GONE);
                        holder.binding.textView41.setTextColor(mContext.getResources().getColor(R.color.igb_global_black));
                    }
                    // Without presale times the result is the same as the outside-window case.
                    holder.binding.textView41.setText(nowPrice);
                }
            }
        }


        // A new listener is set on each bind, replacing the one left on a recycled holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at click time, so items inserted or removed after
                    // binding do not shift it.
                    mListener.onDetail(holder.getAbsoluteAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the item's views without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final Igb2PhysicalCategoryItemBinding binding;

        public ViewHolder(Igb2PhysicalCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
