/*
 * Renders CouponItem rows in a RecyclerView. For each row it picks one of four layouts by
 * rewardType, sets the claim button's label and color by status, and shows a usage description
 * that can be folded open or closed. The current MemberLevel, which falls back to LEVEL_GRAY until
 * it is set, supplies the theme color and the discount image, so changing it rebinds every row.
 * The expanded state is stored by coupon id, not by position, and only setData clears it. Clicks
 * on the row or its button go to the optional OnCouponClickListener with the adapter position and
 * the item read from the current list at click time.
 */
package com.valvivik.igamebuy.module.member.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.cash_voucher.view.TagStyleUtil;
import com.valvivik.igamebuy.module.member.model.CouponItem;
import com.valvivik.igamebuy.module.member.model.MemberLevel;
import com.valvivik.igamebuy.utils.AmountUtils;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BenefitsCenterAdapter extends RecyclerView.Adapter<BenefitsCenterAdapter.CouponViewHolder> {

    private static final String TAG = "BenefitsCenterAdapter";
    /**
     * Matches an opening or closing tag that starts with a letter, such as "<br>", "</b>" or
     * "<font color=x>"; "a < b" does not match because a space follows '<'.
     */
    private static final Pattern HTML_TAG_PATTERN = Pattern.compile("</?[a-zA-Z][^>]*>");

    private final Context context;
    private OnCouponClickListener onCouponClickListener;
    /**
     * Keys are coupon ids, so a row keeps its state when recycled or moved, as long as its id
     * stays the same.
     */
    private final SparseBooleanArray expandedStates = new SparseBooleanArray();
    /**
     * May be null if the constructor received null; getItemCount copes with that, and setData
     * swaps null for an empty list.
     */
    private List<CouponItem> couponList;
    /**
     * Null until updateCurrentLevel is called; onBindViewHolder then uses LEVEL_GRAY.
     */
    private MemberLevel currentLevel; // 当前会员等级

    public BenefitsCenterAdapter(Context context, List<CouponItem> couponList) {
        this.context = context;
        // The list reference is stored as given, so updateCouponStatus changes items inside the
        // caller's list.
        this.couponList = couponList;
    }

    /**
     * 更新当前会员等级
     */
    public void updateCurrentLevel(MemberLevel memberLevel) {
        this.currentLevel = memberLevel;
        // A full refresh is needed because the theme color and discount image of every visible row
        // depend on the level.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.igb_benefits_item_coupon, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        CouponItem item = couponList.get(position);
        MemberLevel level = currentLevel != null ? currentLevel : MemberLevel.LEVEL_GRAY;
        holder.bind(context, item, level);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and does not throw.
        return couponList != null ? couponList.size() : 0;
    }

    public void setOnCouponClickListener(OnCouponClickListener listener) {
        this.onCouponClickListener = listener;
    }

    /**
     * 设置数据
     */
    public void setData(List<CouponItem> couponList) {
        this.couponList = couponList != null ? couponList : Collections.emptyList();
        // Without this reset, a new item that shares an id with an old expanded one would open
        // already expanded.
        this.expandedStates.clear();
        notifyDataSetChanged();
    }

    /**
     * 更新指定优惠券的状态
     * 
     * @param couponId 优惠券ID
     * @param newStatus 新的状态值
     * @return 是否更新成功
     */
    public boolean updateCouponStatus(int couponId, int newStatus) {
        if (couponList == null) {
            return false;
        }

        // A linear scan that stops at the first matching id; later items with the same id keep
        // their old status.
        for (int i = 0; i < couponList.size(); i++) {
            CouponItem item = couponList.get(i);
            if (item != null && item.id == couponId) {
                // Changes the shared item in place, and the rebind below reads the new status from
                // it.
                item.status = newStatus;
                // Rebinds only this row instead of refreshing the whole list.
                notifyItemChanged(i);
                return true;
            }
        }

        return false;
    }

    /**
     * An inner class, so the click handlers read the adapter's current couponList, listener and
     * expandedStates.
     */
    public class CouponViewHolder extends RecyclerView.ViewHolder {
        private final TextView igTV;
        private final TextView igLabelTV;
        private final TextView deductionValueTV;
        private final TextView percentageTV;
        private final TextView maxDeductionTV;
        private final TextView couponValue;
        private final TextView currencyTV;
        private final TextView couponLabelTV;
        private final ImageView icon;
        private final View useTipsLayout;
        private final View useTipsLayout_2;
        private final TextView usageInstruction;
        private View couponContainer; // 优惠券容器
        private TextView tagTV; // 标签
        private TextView couponName; // 优惠券名称
        private TextView expiryDate; // 过期日期
        private TextView usageCondition; // 使用条件
        private TextView useButton; // 使用按钮
        private View couponGroup; // 优惠券组
        private View igGroup; // IG组
        private final View discountGroup; //折扣组
        private ImageView imageView;
        private ImageView imgOff;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            this.couponContainer = itemView.findViewById(R.id.coupon_container);
            this.tagTV = itemView.findViewById(R.id.textView109);
            this.couponName = itemView.findViewById(R.id.coupon_name);
            this.expiryDate = itemView.findViewById(R.id.expiry_date);
            this.usageCondition = itemView.findViewById(R.id.usage_condition);
            this.useButton = itemView.findViewById(R.id.use_button);
            this.couponGroup = itemView.findViewById(R.id.group2);
            this.igGroup = itemView.findViewById(R.id.group3);
            this.discountGroup = itemView.findViewById(R.id.group4);
            this.imageView = itemView.findViewById(R.id.imageView30);
            this.igTV = itemView.findViewById(R.id.textView111);
            this.igLabelTV = itemView.findViewById(R.id.textView112);
            this.couponValue = itemView.findViewById(R.id.coupon_value);
            this.currencyTV = itemView.findViewById(R.id.textView110);
            this.couponLabelTV = itemView.findViewById(R.id.textView108);
            this.icon = itemView.findViewById(R.id.id_igb_cash_down_or_top2);
            this.useTipsLayout = itemView.findViewById(R.id.linearLayout2);
            this.useTipsLayout_2 = itemView.findViewById(R.id.linearLayout3);
            this.usageInstruction = itemView.findViewById(R.id.usage_instruction);
            this.deductionValueTV = itemView.findViewById(R.id.textView113);
            this.percentageTV = itemView.findViewById(R.id.textView114);
            this.maxDeductionTV = itemView.findViewById(R.id.textView115);
            this.imgOff = itemView.findViewById(R.id.imageView31);

            // The listener is looked up on each click, so one set after the holder was created
            // still gets events.
            this.useButton.setOnClickListener(v -> {
                if (onCouponClickListener != null) {
                    int posit = getAdapterPosition();
                    // NO_POSITION occurs while the row is being removed or the layout is not
                    // settled; the click is then dropped.
                    if (posit == RecyclerView.NO_POSITION) return;
                    CouponItem item = couponList.get(posit);
                    onCouponClickListener.onCouponUseClick(posit, item);
                }
            });

            // A tap anywhere on the row goes to onCouponClick; a tap on the button goes to
            // onCouponUseClick.
            itemView.setOnClickListener(v -> {
                if (onCouponClickListener != null) {
                    int posit = getAdapterPosition();
                    if (posit == RecyclerView.NO_POSITION) return;
                    CouponItem item = couponList.get(posit);
                    onCouponClickListener.onCouponClick(posit, item);
                }
            });
        }

        /**
         * 绑定数据
         *
         * @param context     上下文
         * @param item        优惠券数据
         * @param memberLevel 会员等级
         */
        public void bind(Context context, CouponItem item, @NonNull MemberLevel memberLevel) {
            //根据权益类型显示
            int themeColor = memberLevel.getBenefitsThemeColor(context);
            // Every branch sets the visibility of all four groups, because recycled holders would
            // otherwise keep the group shown for their previous item.
            switch (item.rewardType) {
                case 6:
                    imageView.setVisibility(View.GONE);
                    couponGroup.setVisibility(View.VISIBLE);
                    igGroup.setVisibility(View.GONE);
                    discountGroup.setVisibility(View.GONE);
                    // 显示 coupon
                    couponValue.setText(item.point);
                    couponValue.setTextColor(themeColor);
                    currencyTV.setText(item.currency);
                    currencyTV.setTextColor(themeColor);
                    // startPoint is the spending threshold; setCouponCondition turns an empty or
                    // zero value into the no-threshold label.
                    setCouponCondition(context, item.startPoint);
                    couponLabelTV.setTextColor(getColor(R.color.igb_member_global_666666));
                    break;
                    
                case 4:
                    imageView.setVisibility(View.GONE);
                    couponGroup.setVisibility(View.GONE);
                    igGroup.setVisibility(View.VISIBLE);
                    discountGroup.setVisibility(View.GONE);
                    // 显示 IG
                    igTV.setText(item.igbQty);
                    igTV.setTextColor(themeColor);
                    igLabelTV.setTextColor(getColor(R.color.igb_member_global_666666));
                    break;

                case 9:
                    imageView.setVisibility(View.GONE);
                    couponGroup.setVisibility(View.GONE);
                    igGroup.setVisibility(View.GONE);
                    discountGroup.setVisibility(View.VISIBLE);
                    // 显示折扣
                    deductionValueTV.setText(item.deductRatioValue);
                    deductionValueTV.setTextColor(themeColor);
                    percentageTV.setTextColor(themeColor);
                    // Inserts point into the string resource's format placeholder.
                    maxDeductionTV.setText(String.format(context.getString(R.string.igb_max_deduction), item.point));
                    maxDeductionTV.setTextColor(getColor(R.color.igb_member_global_666666));
                    // The discount background image changes with the member level.
                    imgOff.setImageResource(memberLevel.getImageOffBackResId());
                    break;

                default:
                    // null goods_pic 始终占位
                    imageView.setVisibility(View.VISIBLE);
                    couponGroup.setVisibility(View.GONE);
                    igGroup.setVisibility(View.GONE);
                    discountGroup.setVisibility(View.GONE);
                    // The placeholder and error image are the same icon, so a null or broken
                    // picUrl shows that icon.
                    Glide.with(context).load(item.picUrl)
                            .placeholder(R.drawable.igb_error_img_icon)
                            .error(R.drawable.igb_error_img_icon)
                            .into(imageView);
                    break;
            }
            // The tag text and style are set for every reward type.
            tagTV.setText(item.rewardTag);
            TagStyleUtil.setTagStyle(tagTV, item.rewardTagStyle);
            couponName.setText(item.title);

            String endTime = item.endTime;
            // Only status 1 leaves the button enabled in the theme color; every other value,
            // including unknown ones, disables it and greys it out.
            switch (item.status) {
                case 1:
                    useButton.setEnabled(true);
                    setBtnBackground(useButton, context.getString(R.string.igb_active_item_receive), themeColor, itemView.getResources().getDisplayMetrics().density);
                    setEndTime(context, endTime);
                    break;

                case 4:
                    useButton.setEnabled(false);
                    setBtnBackground(useButton, context.getString(R.string.igb_active_status_expired), getColor(R.color.igb_global_grey), itemView.getResources().getDisplayMetrics().density);
                    setEndTime(context, endTime);
                    break;

                case 5:
                    useButton.setEnabled(false);
                    setBtnBackground(useButton, context.getString(R.string.igb_active_status_sold_out), getColor(R.color.igb_global_grey), itemView.getResources().getDisplayMetrics().density);
                    setEndTime(context, endTime);
                    break;

                case 3:
                    useButton.setEnabled(false);
                    setBtnBackground(useButton, context.getString(R.string.igb_active_status_not_started), getColor(R.color.igb_global_grey), itemView.getResources().getDisplayMetrics().density);
                    // A not-started item shows its start time; all other statuses show the end
                    // time.
                    setBeginTime(context, item.startTime);
                    break;

                case 2:
                    useButton.setEnabled(false);
                    setBtnBackground(useButton, context.getString(R.string.igb_active_status_received), getColor(R.color.igb_global_grey), itemView.getResources().getDisplayMetrics().density);
                    setEndTime(context, endTime);
                    break;

                default:
                    useButton.setEnabled(false);
                    // Any status not listed above falls back to the no-collection label.
                    setBtnBackground(useButton, context.getString(R.string.igb2_activity_no_collection), getColor(R.color.igb_global_grey), itemView.getResources().getDisplayMetrics().density);
                    setEndTime(context, endTime);
                    break;
            }
            // Never returns null; an empty description becomes "", so toString and trim are safe.
            CharSequence parsedText = parseDescription(item.description);
            // A description of only whitespace hides the tips header just as an empty one does.
            boolean isTextEmptyOrNull = TextUtils.isEmpty(parsedText.toString().trim());
            useTipsLayout.setVisibility(!isTextEmptyOrNull ? View.VISIBLE : View.GONE);
            usageInstruction.setText(parsedText);

            // Restores this coupon's saved expanded state so a recycled holder shows the right
            // state.
            boolean expanded = expandedStates.get(item.id, false);
            useTipsLayout_2.setVisibility(expanded ? View.VISIBLE : View.GONE);
            icon.setImageResource(expanded ? R.drawable.svg_cash_voucher_top : R.drawable.svg_cash_voucher_down);

            // The listener is set again on each bind. It reads the item at the current position
            // rather than capturing it, and it changes the views directly without a rebind.
            useTipsLayout.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                CouponItem currentItem = couponList.get(pos);
                boolean currentlyExpanded = expandedStates.get(currentItem.id, false);
                // Stores the flipped state by id, so it lasts when the row scrolls away and comes
                // back.
                expandedStates.put(currentItem.id, !currentlyExpanded);
                useTipsLayout_2.setVisibility(currentlyExpanded ? View.GONE : View.VISIBLE);
                icon.setImageResource(currentlyExpanded ? R.drawable.svg_cash_voucher_down : R.drawable.svg_cash_voucher_top);
            });
        }

        private void setCouponCondition(Context context, String condition) {
            // Traces: "0.00" leads to the no-threshold label; "1000" is formatted with commas;
            // "abc" fails isZero, so it is shown as is through formatAmount.
            if (!TextUtils.isEmpty(condition) && !isZero(condition)) {
                String formatted = formatAmount(condition);
                couponLabelTV.setText(context.getString(R.string.igb_coupon_reach_amount_usable, formatted));
            } else {
                couponLabelTV.setText(R.string.igb_coupon_no_threshold);
            }
        }

        private boolean isZero(String value) {
            try {
                // Text that cannot be parsed counts as not zero, so it still takes the threshold
                // branch.
                return Double.parseDouble(value) == 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }

        private String formatAmount(String amount) {
            try {
                double value = Double.parseDouble(amount);
                // Only text that parses as a number is reformatted; anything else is returned
                // unchanged.
                return AmountUtils.formatWithComma(value);
            } catch (NumberFormatException e) {
                return amount;
            }
        }

        private void setBeginTime(Context context, String time) {
            // Null, empty or the literal text "null" all hide the date. INVISIBLE keeps its space
            // in the layout, so the row height stays the same.
            if (time == null || time.isEmpty() || time.equals("null")) {
                expiryDate.setVisibility(View.INVISIBLE);
            } else {
                expiryDate.setVisibility(View.VISIBLE);
                expiryDate.setText(String.format(context.getString(R.string.igb_benefits_start), time));
            }
        }

        private void setEndTime(Context context, String time) {
            if (time == null || time.isEmpty() || time.equals("null")) {
                expiryDate.setVisibility(View.INVISIBLE);
            } else {
                expiryDate.setVisibility(View.VISIBLE);
                expiryDate.setText(String.format(context.getString(R.string.igb_benefits_expired), time));
            }
        }

        private int getColor(int id) {
            // Uses the single-argument Resources.getColor, which ignores the theme.
            return itemView.getResources().getColor(id);
        }

        /**
         * Plain text is returned unchanged only if it has no newline and no tag. "A\nB" becomes
         * "A<br>B", which the pattern matches, so any newline leads to HTML parsing.
         */
        private CharSequence parseDescription(String raw) {
            if (TextUtils.isEmpty(raw)) return "";
            String withBreaks = raw.replace("\n", "<br>");
            Matcher matcher = HTML_TAG_PATTERN.matcher(withBreaks);
            if (!matcher.find()) {
                return raw;
            }
            // From API 24 compact mode is used; older versions use the one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(withBreaks, Html.FROM_HTML_MODE_COMPACT);
            } else {
                return Html.fromHtml(withBreaks);
            }
        }

        /**
         * A new rounded drawable is built on each bind, with a radius of 4dp in pixels; at density
         * 3.0 that is 12px.
         */
        private void setBtnBackground(TextView textView, String text, int colorInt, float density) {
            if (textView == null) return;
            textView.setText(text);
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(4 * density);
            gd.setColor(colorInt);
            textView.setBackground(gd);
        }
    }

    /**
     * 点击事件监听器
     */
    public interface OnCouponClickListener {
        /**
         * Called for a tap on the row, with the position and item from the current list.
         */
        void onCouponClick(int position, CouponItem item);

        /**
         * Called for a tap on the claim button. This happens only while the button is enabled,
         * which bind allows only for status 1.
         */
        void onCouponUseClick(int position, CouponItem item);
    }
}
