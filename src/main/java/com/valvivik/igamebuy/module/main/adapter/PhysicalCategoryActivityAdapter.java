/*
 * Shows product cards with an image, a title, an optional tag badge and description, an optional
 * marketing badge and a price line. The tag and description come from the bean's extras JSON, and
 * the marketing badge from a value nested inside it; a part that fails to parse is logged and its
 * view hidden. On API 26 and above, the price shown depends on whether the bean's current
 * timestamp falls inside its presale window, with the original price struck through beside it when
 * positive. Taps pass the holder's current position to onDetail when a listener is set.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.annotation.SuppressLint;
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
import com.valvivik.igamebuy.databinding.Igb2ActivityPhysicalCategoryItemBinding;
import com.valvivik.igamebuy.module.main.business_object.PhysicalExtras;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.google.gson.Gson;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class PhysicalCategoryActivityAdapter extends RecyclerView.Adapter<PhysicalCategoryActivityAdapter.ViewHolder> {

    private final static String TAG = "PhysicalCategoryActivit";


    public interface PhysicalCategoryActivityListener {
        void onDetail(int i);
    }

    private final Context mContext;
    private final List<MemberCommodityBean.DataBean> mList;
    private final PhysicalCategoryActivityListener mListener;

    public PhysicalCategoryActivityAdapter(Context context, List<MemberCommodityBean.DataBean> list, PhysicalCategoryActivityListener listener) {
        this.mList = list;
        this.mContext = context;
        this.mListener =listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Igb2ActivityPhysicalCategoryItemBinding binding = Igb2ActivityPhysicalCategoryItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MemberCommodityBean.DataBean bean = mList.get(position);
        Glide.with(mContext).load(bean.pic_url)
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon)
                .into(holder.binding.imageView12);
        holder.binding.textView40.setText(bean.title);

        // Both stay null when parsing fails, and that null is what hides the tag, description and
        // marketing sections below.
        PhysicalExtras extras = null;
        PhysicalExtras.MarketingBean marketingBean = null;
        Gson gson = new Gson();
        try {
            // Malformed JSON throws a Gson parse exception, which is caught and logged so the rest
            // of the row still binds; a null extras string makes fromJson return null.
            extras = gson.fromJson(bean.extras, PhysicalExtras.class);
        } catch (Exception e) {
            Log.i(TAG, "onBindViewHolder: " + e.getLocalizedMessage());
        }

        // extras
        if (extras != null &&
                extras.tag_title != null &&
                !extras.tag_title.equals("")) {
            // The tag badge is an outlined rounded rectangle with no fill: an 8-pixel corner
            // radius and a 4-pixel stroke in the same color as the tag text.
            holder.binding.textView43.setVisibility(View.VISIBLE);
            holder.binding.textView43.setText(extras.tag_title);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(8);
            shape.setStroke(4, mContext.getResources().getColor(R.color.igb_physical_desc));
            holder.binding.textView43.setTextColor(mContext.getResources().getColor(R.color.igb_physical_desc));
            holder.binding.textView43.setBackground(shape);
        } else {
            holder.binding.textView43.setVisibility(View.GONE);
        }
        if (extras != null &&
                extras.goods_desc != null &&
                !extras.goods_desc.isEmpty()) {
            holder.binding.textView172.setVisibility(View.VISIBLE);
            holder.binding.textView172.setText(extras.goods_desc);
        } else {
            holder.binding.textView172.setVisibility(View.GONE);
        }

        try {
            // The marketing value is turned back into a string and parsed again as a
            // MarketingBean; when extras is null or has no marketing value the dereference throws,
            // and the catch leaves marketingBean null so the badge is hidden.
            marketingBean = gson.fromJson(extras.marketing.toString(), PhysicalExtras.MarketingBean.class);
        } catch (Exception e) {
            Log.i(TAG, "onBindViewHolder: " + e.getLocalizedMessage());
        }

        // marketing
        if (marketingBean != null &&
                marketingBean.text != null &&
                !marketingBean.text.equals("")) {
            holder.binding.constraintLayout.setVisibility(View.VISIBLE);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            // A 16-pixel radius gives the marketing badge rounder corners than the tag badge.
            shape.setCornerRadius(16);
            // marketingBean.color should be a string Color.parseColor accepts, such as #RRGGBB or
            // #AARRGGBB; otherwise the badge background is left unfilled.
            try {
                shape.setColor(Color.parseColor(marketingBean.color));
            } catch (Exception e) {
                Log.i(TAG, "onBindViewHolder: " + e.getLocalizedMessage());
            }
            holder.binding.constraintLayout.setBackground(shape);
            // Hiding the icon when the marketing entry has none keeps a reused holder from showing
            // another product's icon.
            if (marketingBean.icon != null &&
                    !marketingBean.icon.equals("")) {
                holder.binding.imageView13.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(marketingBean.icon)
                        .into(holder.binding.imageView13);
            } else {
                holder.binding.imageView13.setVisibility(View.GONE);
            }
            holder.binding.textView30.setText(marketingBean.text);
        } else {
            holder.binding.constraintLayout.setVisibility(View.GONE);
        }

        // All three strings are built up front as the currency sign, a space and the amount, so
        // each branch below only picks one.
        String originPrice = String.format("%s %s", NumberUtils.formatCurrencySign(bean.currency), bean.origin_price);
        String presalePrice = String.format("%s %s", NumberUtils.formatCurrencySign(bean.currency), bean.presale_price);
        String goodsPrice = String.format("%s %s", NumberUtils.formatCurrencySign(bean.currency), bean.goods_price);

        // java.time needs API 26; on older devices none of the price views are set here, so they
        // keep their layout defaults or whatever a previous bind left in them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (bean.pre_start_time != null && bean.pre_end_time != null) {
                // Both window strings must match this pattern exactly, with two-digit 24-hour time
                // fields; parse throws otherwise, and this block has no catch.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                LocalDateTime preStartDateTime = LocalDateTime.parse(bean.pre_start_time, formatter);
                LocalDateTime preEndDateTime = LocalDateTime.parse(bean.pre_end_time, formatter);
                // 当前时间戳对象
                Instant instant = Instant.ofEpochSecond(bean.current_timestamp);
                // 获取Instant对应的LocalDateTime对象（使用系统默认时区）
                ZoneId zoneId = ZoneId.systemDefault();
                // current_timestamp is read as seconds since the epoch, so the check uses the
                // bean's time rather than the device clock, while the window strings are taken as
                // local times in the device's zone.
                LocalDateTime currentDateTime = LocalDateTime.ofInstant(instant, zoneId);

                // Both bounds are strict, so a timestamp exactly at the start or end counts as
                // outside and shows the goods price.
                if (currentDateTime.isAfter(preStartDateTime) && currentDateTime.isBefore(preEndDateTime)) {
                    System.out.println("当前时间在预售时间范围内");
                    // origin price
                    if (bean.origin_price > 0) {
                        // A positive original price is shown struck through and the main price
                        // gets the highlight color; otherwise the struck line is hidden and the
                        // main price turns black. The two branches below apply the same rule.
                        holder.binding.textView42.setVisibility(View.VISIBLE);
                        holder.binding.textView42.setText(originPrice);
                        // OR-ing the flag adds strike-through while keeping the view's other paint
                        // flags.
                        holder.binding.textView42.setPaintFlags(holder.binding.textView42.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.textView41.setTextColor(mContext.getResources().getColor(R.color.igb_registration_policy));
                    } else {
                        holder.binding.textView42.setVisibility(View.GONE);
                        holder.binding.textView41.setTextColor(mContext.getResources().getColor(R.color.igb_global_black));
                    }
                    // presale price
                    holder.binding.textView41.setText(presalePrice);

                } else {
                    System.out.println("当前时间不在预售时间范围内");
                    // origin price
                    if (bean.origin_price > 0) {
                        holder.binding.textView42.setVisibility(View.VISIBLE);
                        holder.binding.textView42.setText(originPrice);
                        holder.binding.textView42.setPaintFlags(holder.binding.textView42.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.textView41.setTextColor(mContext.getResources().getColor(R.color.igb_registration_policy));
                    } else {
                        holder.binding.textView42.setVisibility(View.GONE);
                        holder.binding.textView41.setTextColor(mContext.getResources().getColor(R.color.igb_global_black));
                    }
                    // Outside the window the regular goods price replaces the presale price.
                    holder.binding.textView41.setText(goodsPrice);
                }
            } else {
                //  origin price
                if (bean.origin_price > 0) {
                    // With no complete presale window, the same original-price rule applies and
                    // the goods price is shown.
                    holder.binding.textView42.setVisibility(View.VISIBLE);
                    holder.binding.textView42.setText(originPrice);
                    holder.binding.textView42.setPaintFlags(holder.binding.textView42.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.textView41.setTextColor(mContext.getResources().getColor(R.color.igb_registration_policy));
                } else {
                    holder.binding.textView42.setVisibility(View.GONE);
                    holder.binding.textView41.setTextColor(mContext.getResources().getColor(R.color.igb_global_black));
                }
                // goods price
                holder.binding.textView41.setText(goodsPrice);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips the call when no listener was given; the position is read at tap time and
                // can be RecyclerView.NO_POSITION while the item is being removed.
                if (mListener != null) {
                    mListener.onDetail(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final Igb2ActivityPhysicalCategoryItemBinding binding;
        public ViewHolder(Igb2ActivityPhysicalCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
