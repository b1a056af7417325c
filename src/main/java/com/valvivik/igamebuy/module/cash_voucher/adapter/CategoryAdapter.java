/*
 * Binds a list of cash-voucher records into a RecyclerView as one card per record, followed by an
 * optional footer row that shows load-more progress or an end-of-list message. The status held in
 * mType (usable, used or expired) applies to every card and to the footer: it picks the text
 * colours, whether the percentage tag image is grayed, and whether the status image or the "use"
 * text is shown. Tapping a card's expand row flips that record's isExpanded flag and posts an
 * "EXPAND_CHANGE" payload, so the partial bind updates only the title lines, content visibility
 * and arrow icon. Callers drive paging through setHasMore and setLoadingMore, which refresh only
 * the footer position.
 */
package com.valvivik.igamebuy.module.cash_voucher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbCashVoucherItemListBinding;
import com.valvivik.igamebuy.databinding.IgbRechargeRecodrItemFootBinding;
import com.valvivik.igamebuy.module.cash_voucher.business_object.CashVoucherBO;
import com.valvivik.igamebuy.module.cash_voucher.view.TagStyleUtil;
import com.valvivik.igamebuy.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Item rows occupy positions 0 to mList.size()-1; when the footer is shown, it sits at position
 * mList.size().
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOT = 2;
    /**
     * The constructor stores the caller's list reference directly, so changes the caller makes to
     * it appear at the next notify call; a null list is replaced by an empty one.
     */
    private final List<CashVoucherBO> mList;
    /**
     * Starts true, so the footer reads as "load more" until a caller reports the end of the data.
     */
    private boolean mHasMore = true;
    /**
     * Only affects the footer while mHasMore is true, where it toggles the progress bar.
     */
    private boolean mLoadingMore = false;
    private boolean mShowFooter = true;
    private int mType;
    private int mMaxCount;
    private final Context mContext;
    /**
     * May be null; clicks on the use text then do nothing.
     */
    private final CashVoucherListener mListener;

    /**
     * 代金券未使用
     */
    private static final int CASH_VOUCHER_TYPE_USABLE = 1;
    /**
     * 代金券已使用
     */
    private static final int CASH_VOUCHER_TYPE_USED = 2;
    /**
     * 代金券已过期
     */
    private static final int CASH_VOUCHER_TYPE_EXPIRED = 3;

    public CategoryAdapter(Context context, int type, int maxcount, List<CashVoucherBO> dataList, CashVoucherListener cashVoucherListener) {
        this.mListener = cashVoucherListener;
        this.mMaxCount = maxcount;
        mContext = context;
        mType = type;
        mList = dataList != null ? dataList : new ArrayList<>();
    }

    /**
     * A full refresh is needed because this changes getItemCount by one.
     */
    public void setShowFooter(boolean show) {
        if (mShowFooter != show) {
            mShowFooter = show;
            notifyDataSetChanged();
        }
    }

    /**
     * Refreshes only the footer slot at index mList.size(). With an empty list no refresh is
     * posted, so the footer picks up the new flag only on its next bind.
     */
    public void setHasMore(boolean hasMore) {
        if (mHasMore != hasMore) {
            mHasMore = hasMore;
            if (!mList.isEmpty()) {
                notifyItemChanged(mList.size());
            }
        }
    }

    /**
     * Same refresh rule as setHasMore: only the footer slot is notified, and nothing is posted
     * while the list is empty.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (mLoadingMore != loadingMore) {
            mLoadingMore = loadingMore;
            if (!mList.isEmpty()) {
                notifyItemChanged(mList.size());
            }
        }
    }


    /**
     * A full refresh is needed because the status changes every card's colours and the footer
     * text.
     */
    public void setStatusType(int type) {
        if (mType != type) {
            mType = type;
            notifyDataSetChanged();
        }
    }

    /**
     * Example: with 3 vouchers, positions 0 to 2 return TYPE_ITEM and position 3 returns
     * TYPE_FOOT. An empty list makes every position a footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (mList.isEmpty()) {
            return TYPE_FOOT; // 空数据时显示 footer
        }
        if (position + 1 <= mList.size()) {
            return TYPE_ITEM;
        } else {
            return TYPE_FOOT;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final IgbCashVoucherItemListBinding binding;

        public ViewHolder(@NonNull IgbCashVoucherItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private final IgbRechargeRecodrItemFootBinding binding;

        FootViewHolder(@NonNull IgbRechargeRecodrItemFootBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Any view type other than TYPE_ITEM gets a footer holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            IgbCashVoucherItemListBinding binding = IgbCashVoucherItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        } else {
            IgbRechargeRecodrItemFootBinding binding = IgbRechargeRecodrItemFootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FootViewHolder(binding);
        }
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // A bind without payload, such as a first bind or notifyDataSetChanged, goes to the full
        // two-argument bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        if (holder instanceof ViewHolder) {
            // Only the first payload is checked, and only card holders react to it; a footer
            // holder is left unchanged on a payload bind.
            Object payload = payloads.get(0);
            if ("EXPAND_CHANGE".equals(payload)) {
                ViewHolder vh = (ViewHolder) holder;
                CashVoucherBO bo = mList.get(position);
                // These steps repeat the expand handling of the full bind, so both paths leave a
                // card in the same state.
                if (bo.isExpanded) {
                    vh.binding.idIgbCashTitle.setMaxLines(Integer.MAX_VALUE);
                    vh.binding.idIgbCashTitle.setEllipsize(null);
                } else {
                    vh.binding.idIgbCashTitle.setMaxLines(1);
                    vh.binding.idIgbCashTitle.setEllipsize(android.text.TextUtils.TruncateAt.END);
                }
                vh.binding.idIgbCashContent.setVisibility(bo.isExpanded ? View.VISIBLE : View.GONE);
                int downOrTopId = bo.isExpanded ? R.drawable.svg_cash_voucher_top : R.drawable.svg_cash_voucher_down;
                vh.binding.idIgbCashDownOrTop.setImageResource(downOrTopId);
            }
        }
    }

    /**
     * Each visibility and text is set on every branch because holders are recycled, and a card
     * would otherwise keep state from the record it showed before.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            CashVoucherBO item = mList.get(position);
            ViewHolder vh = (ViewHolder) holder;
            // Only the value 1 shows the language-specific "new" badge; any other value hides it.
            if (item.isNewReceive == 1) {
                vh.binding.cashVoucherNewReceive.setImageResource(getNewReceiveImageRes());
                vh.binding.cashVoucherNewReceive.setVisibility(View.VISIBLE);
            } else {
                vh.binding.cashVoucherNewReceive.setVisibility(View.GONE);
            }
            // 百分比、满减券类型显示和隐藏状态
            if ("1".equals(item.type)) {
                // 线值券
                vh.binding.idIgbCashVoucherTag.setVisibility(View.INVISIBLE);
                vh.binding.idIgbCashPercentage.setVisibility(View.GONE);
                vh.binding.idIgbCashLinear.setVisibility(View.VISIBLE);
                // startPoint is dereferenced directly, so type "1" records need a non-null
                // startPoint. "0" shows the no-threshold text; any other value is substituted into
                // the reach-amount text.
                if (!item.startPoint.equals("0")) {
                    vh.binding.idIgbCashType.setText(mContext.getString(R.string.igb_coupon_reach_amount_usable, item.startPoint));
                } else {
                    vh.binding.idIgbCashType.setText(mContext.getString(R.string.igb_ig_use_no_threshold));
                }
            } else if ("2".equals(item.type)) {
                // 百分比券
                vh.binding.idIgbCashVoucherTag.setVisibility(View.VISIBLE);
                vh.binding.idIgbCashPercentage.setVisibility(View.VISIBLE);
                vh.binding.idIgbCashLinear.setVisibility(View.GONE);
                // Example: "15" becomes "15%", while null or empty becomes "0%".
                String deductionValue = TextUtils.isEmpty(item.deductionValue) ? "0%" : item.deductionValue + "%";
                vh.binding.idIgbCashPercentage.setText(deductionValue);
                vh.binding.idIgbCashType.setText(mContext.getString(R.string.igb_max_deduction, item.amount != null ? item.amount : ""));
                // Used and expired vouchers get a grayed tag image. Otherwise the filter is
                // cleared, which undoes a gray filter left on a recycled view.
                boolean isImageGray = mType == CASH_VOUCHER_TYPE_USED || mType == CASH_VOUCHER_TYPE_EXPIRED;
                setImageViewGray(vh.binding.idIgbCashVoucherTag, isImageGray);
            }
            String amount = item.amount != null ? item.amount : "";
            String currency = item.currency != null ? item.currency : "";
            // 设置小数点后部分缩小
            if (amount.contains(".")) {
                // Only the first dot splits the string. Example: "100.50" gives index 3, so "100"
                // keeps full size and ".50" is drawn at 60% size.
                int index = amount.indexOf(".");
                String beforeDot = amount.substring(0, index); // "100"
                String afterDot = amount.substring(index); // ".00"
                // 小数点前正常显示
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(beforeDot);
                // 小数点后部分字体变小
                SpannableString smallPart = new SpannableString(afterDot);
                smallPart.setSpan(new RelativeSizeSpan(0.6f), 0, afterDot.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(smallPart);
                vh.binding.idIgbCashPoint.setText(builder);
            } else {
                // 没有小数点时，正常设置
                vh.binding.idIgbCashPoint.setText(amount);
            }
            vh.binding.idIgbCashCurrency.setText(currency);
            // The tag appears only for a non-empty text; TagStyleUtil receives the same
            // used-or-expired gray flag as the tag image.
            if (item.tag != null && !item.tag.isEmpty()) {
                vh.binding.idIgbCashTag.setVisibility(View.VISIBLE);
                vh.binding.idIgbCashTag.setText(item.tag);
                boolean isImageGray = mType == CASH_VOUCHER_TYPE_USED || mType == CASH_VOUCHER_TYPE_EXPIRED;
                TagStyleUtil.setTagStyle(vh.binding.idIgbCashTag, item.tagStyle, isImageGray);
            } else {
                vh.binding.idIgbCashTag.setVisibility(View.GONE); // 隐藏 TextView
            }
            // 标题
            vh.binding.idIgbCashTitle.setText(item.title != null ? item.title : "");
            if (item.isExpanded) {
                vh.binding.idIgbCashTitle.setMaxLines(Integer.MAX_VALUE); // 显示全部
                vh.binding.idIgbCashTitle.setEllipsize(null);
            } else {
                vh.binding.idIgbCashTitle.setMaxLines(1); // 折叠1行
                vh.binding.idIgbCashTitle.setEllipsize(android.text.TextUtils.TruncateAt.END);
            }
            // A non-empty time is inserted into the expiry string; a missing time shows the
            // permanent-validity text.
            if (item.time != null && !item.time.isEmpty()) {
                vh.binding.idIgbCashTime.setText(mContext.getString(R.string.igb_benefits_expired, item.time));
            } else {
                vh.binding.idIgbCashTime.setText(mContext.getString(R.string.igb_validity_permanent));
            }
            int igb_global_igamebuy_color = ContextCompat.getColor(mContext, R.color.igb_global_igamebuy_color);
            int text_sticker_gray_easy_photos = ContextCompat.getColor(mContext, com.huantansheng.easyphotos.R.color.text_sticker_gray_easy_photos);
            // Usable cards use the brand colour and show the use text. Used and expired cards turn
            // gray and show a language-specific stamp image; their status text is made INVISIBLE
            // rather than GONE, so it still takes up layout space.
            if (mType == CASH_VOUCHER_TYPE_USABLE) {
                vh.binding.idIgbCashPoint.setTextColor(igb_global_igamebuy_color);
                vh.binding.idIgbCashCurrency.setTextColor(igb_global_igamebuy_color);
                vh.binding.idIgbCashPercentage.setTextColor(igb_global_igamebuy_color);
                vh.binding.idIgbCashStatusText.setVisibility(View.VISIBLE);
                vh.binding.idIgbCashStatusImage.setVisibility(View.GONE);
            } else if (mType == CASH_VOUCHER_TYPE_USED) {
                vh.binding.idIgbCashPoint.setTextColor(text_sticker_gray_easy_photos);
                vh.binding.idIgbCashCurrency.setTextColor(text_sticker_gray_easy_photos);
                vh.binding.idIgbCashPercentage.setTextColor(text_sticker_gray_easy_photos);
                vh.binding.idIgbCashStatusText.setVisibility(View.INVISIBLE);
                vh.binding.idIgbCashStatusImage.setVisibility(View.VISIBLE);
                vh.binding.idIgbCashStatusImage.setImageResource(getAlreadyUsedStatusImageRes());
            } else if (mType == CASH_VOUCHER_TYPE_EXPIRED) {
                vh.binding.idIgbCashPoint.setTextColor(text_sticker_gray_easy_photos);
                vh.binding.idIgbCashCurrency.setTextColor(text_sticker_gray_easy_photos);
                vh.binding.idIgbCashPercentage.setTextColor(text_sticker_gray_easy_photos);
                vh.binding.idIgbCashStatusText.setVisibility(View.INVISIBLE);
                vh.binding.idIgbCashStatusImage.setVisibility(View.VISIBLE);
                vh.binding.idIgbCashStatusImage.setImageResource(getExpiredStatusImageRes());
            }
            // This must run after the status image visibility is set above, because the
            // constraints are chosen from that visibility.
            updateVoucherTextConstraints(vh.binding);
            // 优惠内容
            if (item.useContent != null && !item.useContent.isEmpty()) {
                vh.binding.idIgbCashUseContent.setVisibility(View.VISIBLE);
                CharSequence htmlText;
                String fixedText;
                // Raw newlines are ignored when parsing HTML, so both branches turn them into
                // <br>. API 24 and later need the mode flag; earlier versions use the one-argument
                // form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fixedText = item.useContent.replace("\n", "<br>");
                    htmlText = Html.fromHtml(fixedText, Html.FROM_HTML_MODE_COMPACT);
                    vh.binding.idIgbCashContent.setText(htmlText);
                } else {
                    fixedText = item.useContent.replace("\n", "<br>");
                    htmlText = Html.fromHtml(fixedText);
                    vh.binding.idIgbCashContent.setText(htmlText);
                }
            } else {
                vh.binding.idIgbCashUseContent.setVisibility(View.GONE);
            }
            // Content visibility follows isExpanded on its own, whether or not useContent is
            // empty.
            vh.binding.idIgbCashContent.setVisibility(item.isExpanded ? View.VISIBLE : View.GONE);
            int downOrTopId = item.isExpanded ? R.drawable.svg_cash_voucher_top : R.drawable.svg_cash_voucher_down;
            vh.binding.idIgbCashDownOrTop.setImageResource(downOrTopId);
            // 点击事件
            vh.binding.idIgbCashUseContent.setOnClickListener(v -> {
                // Reads the position at click time rather than capturing the bind position, since
                // items may have moved since binding. NO_POSITION means the holder is no longer
                // attached to a valid item.
                int pos = vh.getAbsoluteAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    CashVoucherBO model = mList.get(pos);
                    model.isExpanded = !model.isExpanded;
                    // The payload routes the refresh to the three-argument bind, so only the
                    // expand-related views change.
                    notifyItemChanged(pos, "EXPAND_CHANGE");
                }
            });
            // 去使用按钮点击
            vh.binding.idIgbCashStatusText.setOnClickListener(v -> {
                if (mListener != null) {
                    // The callback carries no voucher data, so every card triggers the same
                    // action.
                    mListener.onUse();
                }
            });
        }
        // While more pages exist, the footer shows the load-more text with the progress bar
        // visible only during loading. At the end, it shows the status-specific "no more" text, or
        // a blank text for usable and any other status.
        if (holder instanceof FootViewHolder) {
            FootViewHolder footHolder = (FootViewHolder) holder;
            boolean hasMore = mHasMore;
            boolean isLoading = mLoadingMore;
            if (mType == CASH_VOUCHER_TYPE_USED) {
                // 已使用
                if (hasMore){
                    footHolder.binding.progressbarFoot.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                    footHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_load_more));
                }else{
                    footHolder.binding.progressbarFoot.setVisibility(View.GONE);
                    footHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_coupon_3_used));
                }
            } else if (mType == CASH_VOUCHER_TYPE_EXPIRED) {
                // 已过期
                if (hasMore){
                    footHolder.binding.progressbarFoot.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                    footHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_load_more));
                }else{
                    footHolder.binding.progressbarFoot.setVisibility(View.GONE);
                    footHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_coupon_3_expired));
                }
            } else {
                // 未使用和全部
                if (hasMore){
                    footHolder.binding.progressbarFoot.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                    footHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_load_more));
                }else{
                    footHolder.binding.progressbarFoot.setVisibility(View.GONE);
                    footHolder.binding.tvFoot.setText("");
                }
            }
        }
    }

    /**
     * When the stamp image is visible, the voucher text and time end at the image's start so they
     * do not overlap it. Otherwise they end at the parent's end, since 0 is
     * ConstraintLayout.LayoutParams.PARENT_ID.
     */
    private void updateVoucherTextConstraints(IgbCashVoucherItemListBinding binding) {
        boolean isStatusImageVisible = binding.idIgbCashStatusImage.getVisibility() == View.VISIBLE;
        int endToStartConstraint = isStatusImageVisible ? R.id.id_igb_cash_status_image : ConstraintLayout.LayoutParams.UNSET;
        int endToEndConstraint = isStatusImageVisible ? ConstraintLayout.LayoutParams.UNSET : 0;
        updateEndConstraint(binding.idIgbCashVoucherLinear, endToStartConstraint, endToEndConstraint);
        updateEndConstraint(binding.idIgbCashTime, endToStartConstraint, endToEndConstraint);
    }

    /**
     * 动态修改View末端约束
     */
    private void updateEndConstraint(View view, int endToStart, int endToEnd) {
        // The cast requires both views to be direct children of a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.endToStart = endToStart;
        params.endToEnd = endToEnd;
        // Setting the params back is what makes the view lay out again with the new constraints.
        view.setLayoutParams(params);
    }


    /**
     * 设置ImageView的灰度
     *
     * @param imageView 目标ImageView
     * @param isGray    true显示为灰色；false恢复正常
     */
    public static void setImageViewGray(ImageView imageView, boolean isGray) {
        // A null ImageView is ignored.
        if (imageView == null) return;

        if (isGray) {
            // 将颜色饱和度设置为0 = 黑白
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 removes all colour and keeps only brightness, which renders the image
            // in grays.
            matrix.setSaturation(0f); // 0 = 全灰
            imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            // 清除滤镜，恢复原图
            imageView.clearColorFilter();
        }
    }

    /**
     * 按当前语言获取对应的已使用状态图片资源ID
     *
     * @return 资源ID
     */
    private int getAlreadyUsedStatusImageRes() {
        // An "en" language selects the _us variant; any other language uses the default image.
        return isEnglishLanguage() ? R.drawable.svg_cash_voucher_already_used_us : R.drawable.svg_cash_voucher_already_used;
    }

    /**
     * 按当前语言获取对应的已过期状态图片资源ID
     *
     * @return 资源ID
     */
    private int getExpiredStatusImageRes() {
        return isEnglishLanguage() ? R.drawable.svg_cash_voucher_expired_us : R.drawable.svg_cash_voucher_expired;
    }

    /**
     * 获取新领取角标对应的图片资源ID
     *
     * @return 资源ID
     */
    private int getNewReceiveImageRes() {
        return isEnglishLanguage() ? R.drawable.igb_svg_new_receive_us : R.drawable.igb_svg_new_receive;
    }

    private boolean isEnglishLanguage() {
        // The check is an exact match on "en", so other language codes fall back to the default
        // images.
        return "en".equals(LocaleHelper.getLanguage(mContext));
    }

    /**
     * Example: 3 vouchers give 4 rows with the footer and 3 without it; an empty list with the
     * footer gives 1 row holding only the footer.
     */
    @Override
    public int getItemCount() {
        if (!mShowFooter) {
            return mList.size();
        }
        return mList.size() + 1;
    }

    public void setMaxCount(int maxCount) {
        // The value is only stored; no refresh is posted.
        this.mMaxCount = maxCount;
    }

    /**
     * Implemented by the screen hosting the list; onUse is called when a usable card's status text
     * is tapped.
     */
    public interface CashVoucherListener {
        /**
         * 去使用
         */
        void onUse();
    }

}
