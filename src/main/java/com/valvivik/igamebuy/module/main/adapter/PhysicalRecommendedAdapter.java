/*
 * Binds recommended physical goods into RecyclerView items, and how much work each bind does
 * depends on how far the item's page is from the layout manager's current page. Items on the
 * current page get a full-size image, parsed extras (description, tag and marketing strip),
 * buy-button state and a presale-aware price. Items on an adjacent page get a 100x100 image, a
 * simplified button and a single price. Items farther away get a placeholder with a grayed,
 * disabled button. One Glide request manager and two option sets are built in the constructor and
 * reused by every bind and by the preload methods.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.physical.RecommendedBean;
import com.valvivik.igamebuy.databinding.Igb2PhysicalHomeRecommendedItemBinding;
import com.valvivik.igamebuy.module.main.business_object.PhysicalExtras;
import com.valvivik.igamebuy.module.main.fragment.physical_goods.IGBHorizontalPageLayoutManager;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.google.gson.Gson;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class PhysicalRecommendedAdapter extends RecyclerView.Adapter<PhysicalRecommendedAdapter.ViewHolder> {
    
    private static final String TAG = "PhysicalRecommendedAdapter";
    private final List<RecommendedBean.DataBean> mList;
    /**
     * May be null; then every item is bound fully and preloadPageImages returns without loading
     * anything.
     */
    private IGBHorizontalPageLayoutManager mLayoutManager;
    private final PhysicalRecommendedListener mListener;
    private final Context mContext;
    /**
     * Reused to parse each item's extras JSON on every full bind.
     */
    private Gson gson;
    
    private RequestManager glideRequestManager;
    
    /**
     * Both option sets show the same icon while loading and on failure, and cache on disk with
     * DiskCacheStrategy.ALL; the light set also adds override(100, 100) so Glide decodes a small
     * bitmap for off-page items.
     */
    private RequestOptions fullImageOptions;
    private RequestOptions lightImageOptions;
    
    public interface PhysicalRecommendedListener {
        void onDetail(int position);
        void addCart(int position);
    }
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final Igb2PhysicalHomeRecommendedItemBinding binding;
        
        public ViewHolder(Igb2PhysicalHomeRecommendedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    
    public PhysicalRecommendedAdapter(Context context, 
            IGBHorizontalPageLayoutManager layoutManager,
            List<RecommendedBean.DataBean> dataList, 
            PhysicalRecommendedListener listener) {
        mList = dataList;
        mLayoutManager = layoutManager;
        mContext = context;
        mListener = listener;
        
        glideRequestManager = Glide.with(context);
        
        fullImageOptions = new RequestOptions()
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
                
        lightImageOptions = new RequestOptions()
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(100, 100);
        
        gson = new Gson();
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Igb2PhysicalHomeRecommendedItemBinding binding = Igb2PhysicalHomeRecommendedItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), 
                parent, 
                false
        );
        return new ViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mLayoutManager == null) {
            bindViewHolderNormally(holder, position);
            return;
        }
        
        int currentPage = mLayoutManager.getCurrentPage();
        // Page index comes from integer division. For example, with a page size of 6, position 13
        // is page 2: with current page 2 it binds fully, with page 1 or 3 lightly, and with page 0
        // as a placeholder.
        int targetPage = position / mLayoutManager.getOnePageSize();
        
        if (targetPage == currentPage) {
            bindViewHolderNormally(holder, position);
        } else if (Math.abs(targetPage - currentPage) <= 1) {
            bindViewHolderLightly(holder, position);
        } else {
            bindViewHolderAsPlaceholder(holder);
        }
    }
    
    private void bindViewHolderNormally(ViewHolder holder, int position) {
        // The list is the caller's own instance, so positions here are its positions at bind time.
        RecommendedBean.DataBean data = mList.get(position);
        
        glideRequestManager
                .load(data.pic_url)
                .apply(fullImageOptions)
                .into(holder.binding.imageView12);
        
        holder.binding.textView40.setText(data.title);
        
        // Holders are recycled from placeholder or light binds that hid views and grayed the
        // button, so each configure step below sets visibility, enabled state and filters in every
        // branch it handles.
        configureBuyButton(holder, data);
        configureExtras(holder, data);
        configurePriceInfo(holder, data);
        configureClickListeners(holder);
    }
    
    private void bindViewHolderLightly(ViewHolder holder, int position) {
        RecommendedBean.DataBean data = mList.get(position);
        
        glideRequestManager
                .load(data.pic_url)
                .apply(lightImageOptions)
                .into(holder.binding.imageView12);
        
        holder.binding.textView40.setText(data.title);
        
        // 简化版按钮样式
        configureBuyButtonLightly(holder, data);
        
        // 只显示当前价格，不显示划线价
        configurePriceLightly(holder, data);
        
        // 不显示标签
        holder.binding.textView170.setVisibility(View.GONE);
        holder.binding.textView171.setVisibility(View.GONE);
        // These hidden views are shown again only by configureExtras during a later full bind.
        holder.binding.constraintLayout.setVisibility(View.GONE);
        
        configureClickListeners(holder);
    }
    
    private void bindViewHolderAsPlaceholder(ViewHolder holder) {
        // The image is set directly, without Glide, and the price texts are cleared so a recycled
        // holder shows nothing from its previous item.
        holder.binding.imageView12.setImageResource(R.drawable.igb_error_img_icon);
        holder.binding.textView40.setText("");
        holder.binding.textView41.setText("");
        holder.binding.textView42.setVisibility(View.GONE);
        
        holder.binding.textView170.setVisibility(View.GONE);
        holder.binding.textView171.setVisibility(View.GONE);
        holder.binding.constraintLayout.setVisibility(View.GONE);
        
        // 设置按钮为不可用状态
        Drawable background = holder.binding.imageView40.getBackground();
        if (background != null) {
            Drawable drawable = background.mutate();
            Drawable s = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
            ColorMatrix colorMatrix = new ColorMatrix();
            // Saturation 0 turns the button background grayscale.
            colorMatrix.setSaturation(0f);
            ColorMatrixColorFilter grayColorFilter = new ColorMatrixColorFilter(colorMatrix);
            s.setColorFilter(grayColorFilter);
            holder.binding.imageView40.setBackground(s);
        }
        holder.binding.imageView40.setEnabled(false);
        
        // Listeners from an earlier bind are removed so a placeholder item cannot report addCart
        // or onDetail.
        holder.binding.imageView40.setOnClickListener(null);
        holder.binding.getRoot().setOnClickListener(null);
    }
    
    private void configureBuyButton(ViewHolder holder, RecommendedBean.DataBean data) {
        // buy_flag 0 disables and grays the button, 1 enables it and removes any gray filter, and
        // -1 disables it without touching the filter. Any other value leaves the button as the
        // previous bind left it.
        if (data.buy_flag == 0) {
            holder.binding.imageView40.setEnabled(false);
            
            Drawable s = DrawableCompat.wrap(holder.binding.imageView40.getBackground().mutate());
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0f);
            ColorMatrixColorFilter grayColorFilter = new ColorMatrixColorFilter(colorMatrix);
            s.setColorFilter(grayColorFilter);
            holder.binding.imageView40.setBackground(s);
        } else if (data.buy_flag == 1) {
            holder.binding.imageView40.setEnabled(true);
            holder.binding.imageView40.getBackground().clearColorFilter();
        } else if (data.buy_flag == -1) {
            holder.binding.imageView40.setEnabled(false);
        }
    }
    
    private void configureBuyButtonLightly(ViewHolder holder, RecommendedBean.DataBean data) {
        // Unlike the full version, every value other than 1, including -1, both disables and grays
        // the button.
        holder.binding.imageView40.setEnabled(data.buy_flag == 1);
        
        if (data.buy_flag != 1) {
            Drawable background = holder.binding.imageView40.getBackground();
            if (background != null) {
                Drawable drawable = background.mutate();
                Drawable s = DrawableCompat.wrap(drawable);
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0f);
                ColorMatrixColorFilter grayColorFilter = new ColorMatrixColorFilter(colorMatrix);
                s.setColorFilter(grayColorFilter);
                holder.binding.imageView40.setBackground(s);
            }
        } else {
            holder.binding.imageView40.getBackground().clearColorFilter();
        }
    }
    
    private void configureExtras(ViewHolder holder, RecommendedBean.DataBean data) {
        PhysicalExtras extras = null;
        try {
            // Gson returns null for null JSON, which leads to the hidden-views branch below. A
            // malformed string is rethrown as a RuntimeException from inside the bind.
            extras = gson.fromJson(data.extras, PhysicalExtras.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        PhysicalExtras.MarketingBean marketingBean = null;
        
        // With no extras, marketingBean stays null, so the marketing strip below is hidden as
        // well.
        if (extras != null) {
            if (extras.goods_desc != null && !extras.goods_desc.isEmpty()) {
                holder.binding.textView170.setVisibility(View.VISIBLE);
                holder.binding.textView170.setText(extras.goods_desc);
            } else {
                holder.binding.textView170.setVisibility(View.GONE);
            }
            
            if (extras.tag_title != null && !extras.tag_title.isEmpty()) {
                holder.binding.textView171.setVisibility(View.VISIBLE);
                holder.binding.textView171.setText(extras.tag_title);
                
                // A fresh outlined rounded rectangle is built per bind; corner radius and stroke
                // width are in pixels, and the stroke and text share the description color.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius(8);
                gradientDrawable.setStroke(3, mContext.getResources().getColor(R.color.igb_physical_desc));
                holder.binding.textView171.setTextColor(mContext.getResources().getColor(R.color.igb_physical_desc));
                holder.binding.textView171.setBackground(gradientDrawable);
            } else {
                holder.binding.textView171.setVisibility(View.GONE);
            }
            
            marketingBean = extras.marketing;
        } else {
            holder.binding.textView170.setVisibility(View.GONE);
            holder.binding.textView171.setVisibility(View.GONE);
        }
        
        // The strip is shown only when the marketing text is non-empty; color and icon are
        // optional.
        if (marketingBean == null || marketingBean.text == null || marketingBean.text.equals("")) {
            holder.binding.constraintLayout.setVisibility(View.GONE);
        } else {
            holder.binding.constraintLayout.setVisibility(View.VISIBLE);
            
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(16);
            // The color must be in a format Color.parseColor accepts, such as "#RRGGBB" or
            // "#AARRGGBB"; otherwise the exception is only logged and the strip gets no fill.
            try {
                shape.setColor(Color.parseColor(marketingBean.color));
            } catch (Exception e) {
                Log.i(TAG, "configureExtras: marketing.color=" + marketingBean.color);
            }
            
            holder.binding.constraintLayout.setBackground(shape);
            
            // The icon loads with Glide's default options, with no placeholder or size override.
            if (marketingBean.icon == null || marketingBean.icon.equals("")) {
                holder.binding.imageView13.setVisibility(View.GONE);
            } else {
                holder.binding.imageView13.setVisibility(View.VISIBLE);
                
                glideRequestManager
                        .load(marketingBean.icon)
                        .into(holder.binding.imageView13);
            }
            
            holder.binding.textView30.setText(marketingBean.text);
        }
    }
    
    private void configurePriceInfo(ViewHolder holder, RecommendedBean.DataBean data) {
        // Each string is the currency sign, a space, then the number. For example, if
        // formatCurrencySign returns "$" and goods_price is 19.9, priceStr is "$ 19.9".
        String originPriceStr = String.format("%s %s", 
                NumberUtils.formatCurrencySign(data.currency), data.origin_price);
        String presalePriceStr = String.format("%s %s", 
                NumberUtils.formatCurrencySign(data.currency), data.presale_price);
        String priceStr = String.format("%s %s", 
                NumberUtils.formatCurrencySign(data.currency), data.goods_price);
        
        // java.time needs API 26 (O), so older devices always show the normal price.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setPriceForNormalSale(holder, data, originPriceStr, priceStr);
            return;
        }
        
        if (data.pre_start_time == null || data.pre_end_time == null) {
            setPriceForNormalSale(holder, data, originPriceStr, priceStr);
            return;
        }
        
        // Both times must match this pattern exactly; here LocalDateTime.parse throws on a
        // mismatch, while configurePriceLightly falls back to the normal price.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime start = LocalDateTime.parse(data.pre_start_time, formatter);
        LocalDateTime end = LocalDateTime.parse(data.pre_end_time, formatter);
        // current_timestamp is read as epoch seconds and converted to the device's zone, so the
        // window is compared in device-local wall time.
        LocalDateTime current = LocalDateTime.ofInstant(
                Instant.ofEpochSecond(data.current_timestamp), 
                ZoneId.systemDefault());
        
        // Both bounds are exclusive. With a start of 10:00:00 and a current time of exactly
        // 10:00:00, isAfter is false, so the normal price is shown.
        if (current.isAfter(start) && current.isBefore(end)) {
            setPriceForPresale(holder, data, originPriceStr, presalePriceStr);
        } else {
            setPriceForNormalSale(holder, data, originPriceStr, priceStr);
        }
    }
    
    private void configurePriceLightly(ViewHolder holder, RecommendedBean.DataBean data) {
        String priceText;
        
        // Uses the same presale window test as configurePriceInfo, but any parse failure falls
        // back to goods_price.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                data.pre_start_time != null && data.pre_end_time != null) {
            
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            try {
                LocalDateTime start = LocalDateTime.parse(data.pre_start_time, formatter);
                LocalDateTime end = LocalDateTime.parse(data.pre_end_time, formatter);
                LocalDateTime current = LocalDateTime.ofInstant(
                        Instant.ofEpochSecond(data.current_timestamp), 
                        ZoneId.systemDefault());
                
                if (current.isAfter(start) && current.isBefore(end)) {
                    priceText = String.format("%s %s", 
                            NumberUtils.formatCurrencySign(data.currency), data.presale_price);
                } else {
                    priceText = String.format("%s %s", 
                            NumberUtils.formatCurrencySign(data.currency), data.goods_price);
                }
            } catch (Exception e) {
                priceText = String.format("%s %s", 
                        NumberUtils.formatCurrencySign(data.currency), data.goods_price);
            }
        } else {
            priceText = String.format("%s %s", 
                    NumberUtils.formatCurrencySign(data.currency), data.goods_price);
        }
        
        holder.binding.textView41.setText(priceText);
        holder.binding.textView42.setVisibility(View.GONE);
        
        // The strike-through price is never shown here, but the main price keeps the same color
        // rule as the full bind so it does not change color when the item is later bound fully.
        if (data.origin_price > 0) {
            holder.binding.textView41.setTextColor(
                    mContext.getResources().getColor(R.color.igb_registration_policy));
        } else {
            holder.binding.textView41.setTextColor(
                    mContext.getResources().getColor(R.color.igb_global_black));
        }
    }
    
    private void setPriceForNormalSale(ViewHolder holder, 
            RecommendedBean.DataBean data, 
            String originPriceStr, 
            String priceStr) {
        // The struck-through original price appears only when origin_price is positive. Its strike
        // flag is OR-ed in and never removed, which is harmless because the else branch hides the
        // view.
        if (data.origin_price > 0) {
            holder.binding.textView42.setVisibility(View.VISIBLE);
            holder.binding.textView42.setText(originPriceStr);
            holder.binding.textView42.setPaintFlags(
                    holder.binding.textView42.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            
            holder.binding.textView41.setTextColor(
                    mContext.getResources().getColor(R.color.igb_registration_policy));
        } else {
            holder.binding.textView42.setVisibility(View.GONE);
            
            holder.binding.textView41.setTextColor(
                    mContext.getResources().getColor(R.color.igb_global_black));
        }
        
        holder.binding.textView41.setText(priceStr);
    }
    
    /**
     * Same layout rule as setPriceForNormalSale; only the main text differs, showing the presale
     * price.
     */
    private void setPriceForPresale(ViewHolder holder, 
            RecommendedBean.DataBean data, 
            String originPriceStr, 
            String presalePriceStr) {
        if (data.origin_price > 0) {
            holder.binding.textView42.setVisibility(View.VISIBLE);
            holder.binding.textView42.setText(originPriceStr);
            holder.binding.textView42.setPaintFlags(
                    holder.binding.textView42.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            
            holder.binding.textView41.setTextColor(
                    mContext.getResources().getColor(R.color.igb_registration_policy));
        } else {
            holder.binding.textView42.setVisibility(View.GONE);
            
            holder.binding.textView41.setTextColor(
                    mContext.getResources().getColor(R.color.igb_global_black));
        }
        
        holder.binding.textView41.setText(presalePriceStr);
    }
    
    private void configureClickListeners(ViewHolder holder) {
        // The position is captured once per bind, so callbacks report the position as of the last
        // bind until the item is bound again.
        final int position = holder.getAdapterPosition();
        
        holder.binding.imageView40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) 
                    mListener.addCart(position);
            }
        });
        
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null)
                    mListener.onDetail(position);
            }
        });
    }
    
    @Override
    public int getItemCount() {
        return mList.size();
    }
    
    public void preloadImage(int position) {
        // Out-of-range positions and items without an image URL are ignored, so callers may pass
        // any index.
        if (position < 0 || position >= mList.size()) return;
        
        RecommendedBean.DataBean data = mList.get(position);
        if (data == null || data.pic_url == null) return;
        
        // Fetches with the full options and no target, so the image lands in Glide's caches before
        // the item is bound.
        glideRequestManager.load(data.pic_url)
                .apply(fullImageOptions)
                .preload();
    }
    
    public void preloadPageImages(int page) {
        if (mLayoutManager == null) return;
        
        int pageSize = mLayoutManager.getOnePageSize();
        // For example, with a page size of 6, page 2 covers positions 12 to 17; with 15 items the
        // end is clamped to 14. A page past the end makes start greater than end, so the loop does
        // not run.
        int startPosition = page * pageSize;
        int endPosition = Math.min(mList.size() - 1, startPosition + pageSize - 1);
        
        for (int i = startPosition; i <= endPosition; i++) {
            preloadImage(i);
        }
    }
}
