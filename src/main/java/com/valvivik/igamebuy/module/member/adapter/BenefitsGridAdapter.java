/*
 * Renders member benefits as RecyclerView grid cells, each showing an icon, a name, a background
 * and a lock badge styled by the current member level and the benefit's activation status. The
 * constructor registers SVG decoding on the Glide instance, and getItemCount trims the list to an
 * optional cap. onBindViewHolder hands each item and the current level (gray when none is set) to
 * BenefitViewHolder.bind. bind picks the normal or inverted icon, loads SVG URLs as tinted
 * pictures and other URLs as color-filtered images, then sets background, lock and opacity from
 * the status. Level or cap changes redraw every cell.
 */
package com.valvivik.igamebuy.module.member.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.PictureDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.valvivik.igamebuy.R;
import com.caverock.androidsvg.SVG;
import com.valvivik.igamebuy.glide.svg.SvgDecoder;
import com.valvivik.igamebuy.glide.svg.SvgDrawableTranscoder;
import com.valvivik.igamebuy.glide.svg.SvgSoftwareLayerSetter;
import com.valvivik.igamebuy.glide.svg.TintablePictureDrawable;
import com.valvivik.igamebuy.module.member.model.BenefitItem;
import com.valvivik.igamebuy.module.member.model.BenefitStatus;
import com.valvivik.igamebuy.module.member.model.MemberLevel;

import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;

public class BenefitsGridAdapter extends RecyclerView.Adapter<BenefitsGridAdapter.BenefitViewHolder> {
    
    private static final String TAG = "BenefitsGridAdapter";
    private static final SvgSoftwareLayerSetter SVG_LAYER_SETTER = new SvgSoftwareLayerSetter();
    /**
     * Holds the Glide instance that last got the SVG registration; it is static so all adapter
     * instances share it, and a different Glide instance triggers a fresh registration.
     */
    private static Glide sSvgGlide;

    public interface OnBenefitClickListener {
        void onBenefitClick(int position, BenefitItem benefit);
    }
    
    private Context mContext;
    private MemberLevel currentLevel;
    private OnBenefitClickListener onBenefitClickListener;
    private List<BenefitItem> benefitList;
    private int maxItemCount = -1; // Maximum number of items to show, -1 means show all
    
    public BenefitsGridAdapter(Context context, List<BenefitItem> benefitList) {
        this.mContext = context;
        this.benefitList = benefitList;
        // The SVG icons load as PictureDrawable through the app's glide/svg decoder and
        // transcoder, registered once on each Glide instance.
        Glide glide = Glide.get(context);
        // Comparing identities keeps the append from running on each adapter creation, which would
        // stack extra SvgDecoder entries onto the same registry.
        if (sSvgGlide != glide) {
            glide.getRegistry()
                    .register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                    .append(InputStream.class, SVG.class, new SvgDecoder());
            sSvgGlide = glide;
        }
    }

    /**
     * Redraws only when the cap actually changes; a value of 0 or below shows the whole list, as
     * getItemCount only honours positive caps.
     */
    public void setMaxItemCount(int maxItemCount) {
        if (this.maxItemCount != maxItemCount) {
            this.maxItemCount = maxItemCount;
            notifyDataSetChanged();
        }
    }

    /**
     * Counts the full list regardless of the cap, so callers can tell whether some benefits are
     * hidden.
     */
    public int getTotalItemCount() {
        return benefitList != null ? benefitList.size() : 0;
    }
    
    @NonNull
    @Override
    public BenefitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.igb_item_benefit_grid, parent, false);
        return new BenefitViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull BenefitViewHolder holder, int position) {
        BenefitItem benefit = benefitList.get(position);
        holder.bind(benefit, currentLevel != null ? currentLevel : MemberLevel.LEVEL_GRAY);
    }

    // Limit item count
    @Override
    public int getItemCount() {
        if (benefitList == null || benefitList.isEmpty()) {
            return 0;
        }
        int totalSize = benefitList.size();
        
        // If maxItemCount is set and smaller than total size, return maxItemCount
        if (maxItemCount > 0 && maxItemCount < totalSize) {
            return maxItemCount;
        }
        
        return totalSize;
    }
    
    /**
     * Stores the level and rebinds every cell, since icon choice, colors, background and lock
     * image all depend on it.
     */
    public void updateCurrentLevel(MemberLevel level) {
        this.currentLevel = level;
        notifyDataSetChanged();
    }
    
    public void setOnBenefitClickListener(OnBenefitClickListener listener) {
        this.onBenefitClickListener = listener;
    }
    
    public class BenefitViewHolder extends RecyclerView.ViewHolder {
        private ImageView benefitIcon;
        private TextView benefitName;
        private ImageView benefitBg;
        private ImageView lockIcon;
        
        public BenefitViewHolder(@NonNull View itemView) {
            super(itemView);
            benefitIcon = itemView.findViewById(R.id.benefit_icon);
            benefitName = itemView.findViewById(R.id.benefit_name);
            benefitBg = itemView.findViewById(R.id.benefit_bg);
            lockIcon = itemView.findViewById(R.id.lock_icon);
            
            // The listener field is read at click time, so one set after the holders were created
            // still works; NO_POSITION means the item is being removed or not yet laid out, and
            // such clicks are dropped.
            itemView.setOnClickListener(v -> {
                if (onBenefitClickListener != null) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        BenefitItem benefit = benefitList.get(position);
                        onBenefitClickListener.onBenefitClick(position, benefit);
                    }
                }
            });
        }
        
        public void bind(BenefitItem benefit, MemberLevel currentLevel) {
            Log.d(TAG, "bind() called with: benefit = [" + benefit + "], currentLevel = [" + currentLevel + "]");
            // Cancels any load still pending from the item this recycled holder showed before, so
            // a late image cannot land on the new item.
            Glide.with(mContext).clear(benefitIcon);
            
            // 根据等级选择普通图标或反色图标
            String iconRes = (currentLevel.isInvert()) ? benefit.getInvertIconRes() : benefit.getIconRes();
            boolean isActivated = BenefitStatus.ACTIVATED.equals(benefit.getStatus());
            boolean isSvg = isSvgUrl(iconRes);
            int unactivatedColor = ContextCompat.getColor(mContext, R.color.member_level_benefit_icon_color_unactivated);
            if (isSvg) {
                // The SVG path tints inside the drawable, so a filter left over from an earlier
                // raster bind would otherwise paint over the tinted picture.
                benefitIcon.clearColorFilter();
                String safeUrl = toSafeHttpUrl(iconRes);
                int targetColor = currentLevel.getBenefitIconColor(mContext);
                // The position at bind time is captured so the async callback can tell whether
                // this holder has since been reused for another item.
                final int position = getAdapterPosition();
                Glide.with(mContext)
                        .as(PictureDrawable.class)
                        .load(safeUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.igb_error_img_icon)
                        .error(R.drawable.igb_error_img_icon)
                        .listener(SVG_LAYER_SETTER)
                        .into(new ImageViewTarget<PictureDrawable>(benefitIcon) {
                            @Override
                            protected void setResource(PictureDrawable resource) {
                                // 检查 ViewHolder 是否已被回收或复用
                                if (getAdapterPosition() != position || getAdapterPosition() == RecyclerView.NO_POSITION) {
                                    Log.d(TAG, "ViewHolder position changed, ignoring setResource callback");
                                    return;
                                }
                                
                                if (resource == null) {
                                    view.setImageDrawable(null);
                                    return;
                                }
                                // The picture is rewrapped so a tint can be applied: the level's
                                // icon color when activated, the unactivated color otherwise.
                                TintablePictureDrawable tintable = new TintablePictureDrawable(resource.getPicture());
                                tintable.setTintColor(isActivated ? targetColor : unactivatedColor);
                                view.setImageDrawable(tintable);
                            }
                        });
            } else {
                if (isActivated) {
                    // SRC_IN keeps the image's alpha and fills its opaque pixels with one color,
                    // so raster icons take a flat tint.
                    benefitIcon.setColorFilter(currentLevel.getBenefitIconColor(mContext), PorterDuff.Mode.SRC_IN);
                } else {
                    benefitIcon.setColorFilter(unactivatedColor, PorterDuff.Mode.SRC_IN);
                }
                Glide.with(mContext)
                        .load(iconRes)
                        .placeholder(R.drawable.igb_error_img_icon)
                        .error(R.drawable.igb_error_img_icon)
                        .into(benefitIcon);
            }

            // Set for both states because only the visibility changes below; the level decides
            // which lock image is used.
            lockIcon.setImageResource(currentLevel.getBenefitLockName());
            
            // 根据解锁状态设置显示
            if (BenefitStatus.ACTIVATED.equals(benefit.getStatus())) {
                // 已解锁状态，设置背景为活跃状态
                benefitBg.setImageResource(currentLevel.getBenefitBackResId());
                lockIcon.setVisibility(View.GONE);
                itemView.setAlpha(1.0f);
            } else {
                // 未解锁状态，设置背景为非活跃状态
                benefitBg.setImageResource(mContext.getResources().getIdentifier("level_all_scale_bar_unselected", "drawable", mContext.getPackageName()));
                lockIcon.setVisibility(View.VISIBLE);
                // Locked benefits are dimmed to 70% opacity; the activated branch restores full
                // opacity because the holder may be reused from a locked item.
                itemView.setAlpha(0.7f);
            }

            // 名称文字设为深黑色
            benefitName.setText(benefit.getName());
            benefitName.setTextColor(ContextCompat.getColor(mContext, R.color.igb_global_text_deep_black));
        }

        /**
         * Tests only the path part: "A.SVG?v=2#top" is lowercased, cut at the '?' to "a.svg", and
         * counts as SVG; null yields false.
         */
        private boolean isSvgUrl(String url) {
            if (url == null) {
                return false;
            }
            String lower = url.toLowerCase(Locale.US);
            int q = lower.indexOf('?');
            int hash = lower.indexOf('#');
            int end = lower.length();
            if (q >= 0) {
                end = Math.min(end, q);
            }
            if (hash >= 0) {
                end = Math.min(end, hash);
            }
            return lower.substring(0, end).endsWith(".svg");
        }

        /**
         * HttpUrl.get accepts only http and https URLs and returns them in canonical encoded form;
         * any other or malformed string throws and is passed through unchanged, and null stays
         * null.
         */
        private String toSafeHttpUrl(String url) {
            if (url == null) {
                return null;
            }
            try {
                HttpUrl parsed = HttpUrl.get(url);
                return parsed.toString();
            } catch (Throwable t) {
                return url;
            }
        }
    }
}
