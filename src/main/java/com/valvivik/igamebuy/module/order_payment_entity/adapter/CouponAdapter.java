/*
 * Binds a list of coupons into selectable cards that can be expanded, and keeps at most one of
 * them selected. The selection lives in two places: mSelectedPosition and each CouponBO's
 * isChecked flag. The constructor, handleCouponClick and clearSelection keep the two in step. Taps
 * reach handleCouponClick through the ViewHolder, which then rebinds the affected rows and reports
 * to the listener. When mType is not TYPE_AVAILABLE, every row is drawn greyed out and ignores
 * taps. Expanding a card flips the item's isExpanded flag and sends an "EXPAND_CHANGE" payload so
 * that the partial-bind overload handles it.
 */
package com.valvivik.igamebuy.module.order_payment_entity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.CouponItemListBinding;
import com.valvivik.igamebuy.module.cash_voucher.view.TagStyleUtil;
import com.valvivik.igamebuy.module.order_payment_entity.bo.CouponBO;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Marks that no coupon is selected; the index checks treat it as "nothing to clear or return".
     */
    private static final int NO_SELECTION = -1;
    /**
     * Only this mType value makes the rows selectable and coloured; any other value disables and
     * greys them.
     */
    private static final int TYPE_AVAILABLE = 1;

    private final List<CouponBO> mCouponList;
    private final Context mContext;
    private final int mType;
    private final OnItemClickedListener mListener;
    /**
     * Index of the one checked coupon, or NO_SELECTION; it must match the single item whose
     * isChecked is true.
     */
    private int mSelectedPosition = NO_SELECTION;

    public interface OnItemClickedListener {
        void onShowDialog(int index);
        void onCouponSelected(int index);
        void onCouponUnselected(int index);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CouponItemListBinding binding;
        /**
         * Copied from the adapter on each full bind so the click listener can ignore taps on
         * disabled lists without reading mType.
         */
        boolean isAvailable;
        int position;

        public ViewHolder(CouponItemListBinding binding, CouponAdapter couponAdapter) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder rather than per bind, so it reads the live
            // adapter position at tap time instead of a position captured at bind time.
            binding.couponCheckClick.setOnClickListener(v -> {
                if (isAvailable) {
                    int adapterPosition = getAdapterPosition();
                    // NO_POSITION occurs while the holder is being removed or its data is pending,
                    // so such taps are dropped.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        couponAdapter.handleCouponClick(adapterPosition);
                    }
                }
            });
        }
    }

    /**
     * Calls restoreSelectedPosition last, after mCouponList is assigned, so a list that already
     * has a checked item starts with that item selected.
     */
    public CouponAdapter(Context myContext, int mType, List<CouponBO> mCouponList, OnItemClickedListener listener) {
        this.mContext = myContext;
        this.mType = mType;
        this.mListener = listener;
        this.mCouponList = mCouponList;
        restoreSelectedPosition();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CouponItemListBinding binding = CouponItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payload this is an ordinary full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Only the first payload is inspected; for an expand toggle it refreshes just the content
        // visibility and arrow icon from coupon.isExpanded.
        if ("EXPAND_CHANGE".equals(payloads.get(0))) {
            if (position < 0 || position >= mCouponList.size()) {
                return;
            }
            CouponBO coupon = mCouponList.get(position);
            viewHolder.binding.couponContent.setVisibility(coupon.isExpanded ? View.VISIBLE : View.GONE);
            final int couponRes = coupon.isExpanded ? R.drawable.svg_cash_voucher_top : R.drawable.svg_cash_voucher_horizontal;
            viewHolder.binding.couponDown.setImageResource(couponRes);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Stale positions outside the list are ignored rather than throwing.
        if (position < 0 || position >= mCouponList.size()) {
            return;
        }

        CouponBO coupon = mCouponList.get(position);
        // Availability comes from the adapter-wide mType, so all rows share one enabled state.
        boolean isAvailable = isAvailableType();

        bindCouponData(viewHolder, coupon);
        setItemEnabled(viewHolder, isAvailable);

        viewHolder.binding.couponCheck.setChecked(coupon.isChecked);
        viewHolder.position = position;
        viewHolder.isAvailable = isAvailable;
    }

    @Override
    public int getItemCount() {
        return mCouponList.size();
    }

    /**
     * Zero saturation turns the image grayscale; passing false removes any filter, so recycled
     * views can be restored. A null view is ignored.
     */
    public static void setImageViewGray(ImageView imageView, boolean isGray) {
        if (imageView == null) {
            return;
        }
        if (isGray) {
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        } else {
            imageView.clearColorFilter();
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindCouponData(ViewHolder holder, CouponBO coupon) {
        // Type "1" shows the cash-amount layout and type "2" shows the percentage layout with its
        // tag icon. For both, a condition that is null, empty or "0" shows the no-threshold text;
        // otherwise the condition is inserted into the minimum-amount text.
        if (coupon.type.equals("1")) {
            holder.binding.couponTag.setVisibility(View.INVISIBLE);
            holder.binding.couponPercentage.setVisibility(View.GONE);
            holder.binding.couponCashLinear.setVisibility(View.VISIBLE);
            if (coupon.condition == null || coupon.condition.isEmpty() || coupon.condition.equals("0")) {
                holder.binding.couponType.setText(R.string.igb_coupon_no_threshold);
            } else {
                holder.binding.couponType.setText(mContext.getString(R.string.igb_coupon_reach_amount_usable, coupon.condition));
            }
        } else if (coupon.type.equals("2")) {
            holder.binding.couponTag.setVisibility(View.VISIBLE);
            holder.binding.couponPercentage.setVisibility(View.VISIBLE);
            holder.binding.couponCashLinear.setVisibility(View.GONE);
            // A deduct_ratio of 15 is shown as "15%".
            holder.binding.couponPercentage.setText(coupon.deduct_ratio + "%");
            if (coupon.condition == null || coupon.condition.isEmpty() || coupon.condition.equals("0")) {
                holder.binding.couponType.setText(R.string.igb_coupon_no_threshold);
            } else {
                holder.binding.couponType.setText(mContext.getString(R.string.igb_coupon_reach_amount_usable, coupon.condition));
            }
            boolean isDisabled = !isAvailableType();
            setImageViewGray(holder.binding.couponTag, isDisabled);
        }

        // "%.0f" drops decimals with half-up rounding, so an amount of 12.5 shows as "13" and 12.4
        // as "12".
        holder.binding.couponAmount.setText(String.format("%.0f", Double.valueOf(coupon.amount)));
        holder.binding.couponCurrency.setText(coupon.currency);
        if (coupon.tag != null && !coupon.tag.isEmpty()) {
            holder.binding.couponTitleTag.setVisibility(View.VISIBLE);
            holder.binding.couponTitleTag.setText(coupon.tag);
            boolean isDisabled = !isAvailableType();
            // The tag is styled in its disabled look when the list is not the available type.
            TagStyleUtil.setTagStyle(holder.binding.couponTitleTag, coupon.tagStyle, isDisabled);
        } else {
            holder.binding.couponTitleTag.setVisibility(View.GONE);
        }

        holder.binding.couponTitle.setText(coupon.title);
        if (coupon.end_time == null || coupon.end_time.isEmpty()) {
            holder.binding.couponTime.setText(R.string.igb_coupon_valid_forever);
        } else {
            holder.binding.couponTime.setText(mContext.getString(R.string.igb_coupon_expire_time, coupon.end_time));
        }

        // A non-empty message is the reason the coupon can't be used. The reason text can only be
        // tapped for details when reason_items has entries.
        if (coupon.message == null || coupon.message.isEmpty()) {
            holder.binding.textView60.setVisibility(View.GONE);
            holder.binding.imageView60.setVisibility(View.GONE);
        } else {
            holder.binding.textView60.setVisibility(View.VISIBLE);
            holder.binding.imageView60.setVisibility(View.VISIBLE);
            holder.binding.textView60.setText(mContext.getString(R.string.igb_coupon_unavailable_reason, coupon.message));
            holder.binding.textView60.setClickable(coupon.reason_items != null && !coupon.reason_items.isEmpty());
        }

        holder.binding.textView60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Sends the holder's current adapter position, so the host can look up the
                    // coupon that is shown now.
                    mListener.onShowDialog(holder.getAdapterPosition());
                }
            }
        });

        // The brand colour is applied only to available lists.
        if (isAvailableType()) {
            holder.binding.couponAmount.setTextColor(mContext.getResources().getColor(R.color.igb_global_igamebuy_color));
            holder.binding.couponCurrency.setTextColor(mContext.getResources().getColor(R.color.igb_global_igamebuy_color));
            holder.binding.couponPercentage.setTextColor(mContext.getResources().getColor(R.color.igb_global_igamebuy_color));
        }

        if (coupon.content == null || coupon.content.isEmpty()) {
            holder.binding.couponUseContent.setVisibility(View.GONE);
        } else {
            holder.binding.couponUseContent.setVisibility(View.VISIBLE);
            // The two-argument fromHtml overload exists only from API 24 (N); older devices use
            // the deprecated single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // HTML ignores raw newlines, so they become <br> to keep the line breaks in the
                // displayed text.
                String content = coupon.content.replace("\n", "<br>");
                holder.binding.couponContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
            } else {
                String content = coupon.content.replace("\n", "<br>");
                holder.binding.couponContent.setText(Html.fromHtml(content));
            }
        }

        holder.binding.couponContent.setVisibility(coupon.isExpanded ? View.VISIBLE : View.GONE);
        final int couponRes = coupon.isExpanded ? R.drawable.svg_cash_voucher_top : R.drawable.svg_cash_voucher_horizontal;
        holder.binding.couponDown.setImageResource(couponRes);
        // Toggling writes to the model first and then notifies with the payload, so the next bind
        // reads the new isExpanded value.
        holder.binding.couponUseContent.setOnClickListener(v -> {
            int pos = holder.getAbsoluteAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                mCouponList.get(pos).isExpanded = !mCouponList.get(pos).isExpanded;
                notifyItemChanged(pos, "EXPAND_CHANGE");
            }
        });
    }

    /**
     * Tapping the selected coupon deselects it; tapping another moves the selection. For example,
     * with 1 selected, a tap on 3 unchecks 1, checks 3, rebinds rows 1 and 3, and calls
     * onCouponSelected(3).
     */
    void handleCouponClick(int position) {
        if (position < 0 || position >= mCouponList.size()) {
            return;
        }
        if (mSelectedPosition == position) {
            mCouponList.get(position).isChecked = false;
            mSelectedPosition = NO_SELECTION;
            notifyItemChanged(position);
            if (mListener != null) {
                mListener.onCouponUnselected(position);
            }
        } else {
            int oldPosition = mSelectedPosition;
            // The size check covers a list that has shrunk since oldPosition was recorded.
            if (oldPosition != NO_SELECTION && oldPosition < mCouponList.size()) {
                mCouponList.get(oldPosition).isChecked = false;
            }
            mSelectedPosition = position;
            mCouponList.get(position).isChecked = true;
            if (oldPosition != NO_SELECTION) {
                notifyItemChanged(oldPosition);
            }
            notifyItemChanged(position);
            if (mListener != null) {
                mListener.onCouponSelected(position);
            }
        }
    }

    /**
     * Returns null when nothing is selected or the stored index no longer fits the list.
     */
    public com.valvivik.igamebuy.module.order_payment_entity.bo.CouponBO getSelectedCoupon() {
        if (mSelectedPosition == NO_SELECTION || mSelectedPosition >= mCouponList.size()) {
            return null;
        }
        return mCouponList.get(mSelectedPosition);
    }

    /**
     * Clears the selection without calling the listener, unlike a deselecting tap.
     */
    public void clearSelection() {
        if (mSelectedPosition != NO_SELECTION) {
            if (mSelectedPosition < mCouponList.size()) {
                mCouponList.get(mSelectedPosition).isChecked = false;
            }
            int oldPosition = mSelectedPosition;
            mSelectedPosition = NO_SELECTION;
            notifyItemChanged(oldPosition);
        }
    }

    /**
     * Rebuilds mSelectedPosition from the isChecked flags; the first checked item wins, so flags
     * on items 2 and 5 give 2. Call it after the list contents change.
     */
    public void restoreSelectedPosition() {
        mSelectedPosition = NO_SELECTION;
        for (int i = 0; i < mCouponList.size(); i++) {
            if (mCouponList.get(i).isChecked) {
                mSelectedPosition = i;
                return;
            }
        }
    }

    private boolean isAvailableType() {
        return mType == TYPE_AVAILABLE;
    }

    /**
     * Enabling clears any grey filter that was left on the checkbox background by an earlier
     * disabled bind; disabling greys it out and turns off both the checkbox and its click area.
     */
    private void setItemEnabled(ViewHolder holder, boolean enabled) {
        if (enabled) {
            if (holder.binding.couponCheck.getBackground() != null) {
                holder.binding.couponCheck.getBackground().clearColorFilter();
            }
            holder.binding.couponCheck.setEnabled(true);
            holder.binding.couponCheckClick.setEnabled(true);
        } else {
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);

            holder.binding.couponCheck.setEnabled(false);
            holder.binding.couponCheck.setChecked(false);
            holder.binding.couponCheckClick.setEnabled(false);

            if (holder.binding.couponCheck.getBackground() != null) {
                holder.binding.couponCheck.getBackground().setColorFilter(filter);
            }
        }
    }
}
