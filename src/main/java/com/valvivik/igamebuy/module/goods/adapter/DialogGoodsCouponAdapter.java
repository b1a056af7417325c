/*
 * Renders coupon cards in a RecyclerView, each showing an amount or percentage, a threshold, an
 * expiry, a claim button and an expandable usage note. The full bind fills every field from
 * GoodsCouponBO. A bind with the "EXPAND_CHANGE" payload also updates the note's visibility and
 * arrow; it is triggered by tapping the note header, which flips isExpanded on the list item. The
 * claim button reports its row to GoodsCouponListener only while status is 1, and
 * updateCouponStatus later sets status to 2 and rebinds that row.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbGoodsCouponItemBinding;
import com.valvivik.igamebuy.module.goods.business_object.GoodsCouponBO;
import com.valvivik.igamebuy.utils.AmountUtils;

import java.util.List;

public class DialogGoodsCouponAdapter extends RecyclerView.Adapter<DialogGoodsCouponAdapter.ViewHolder> {

    /**
     * The list is kept as passed in, and isExpanded and status are written into its items, so the
     * caller's objects hold this UI state.
     */
    private final List<GoodsCouponBO> mList;
    private GoodsCouponListener mListener;

    public DialogGoodsCouponAdapter(List<GoodsCouponBO> mList, GoodsCouponListener mListener) {
        this.mList = mList;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final IgbGoodsCouponItemBinding binding = IgbGoodsCouponItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full rebind. Only the first payload is checked for
        // "EXPAND_CHANGE".
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else if ("EXPAND_CHANGE".equals(payloads.get(0))) {
            GoodsCouponBO bo = mList.get(position);
            holder.binding.goodsCouponItemContent.setVisibility(bo.isExpanded ? View.VISIBLE : View.GONE);
            int imageRes = bo.isExpanded ? R.drawable.svg_cash_voucher_top : R.drawable.svg_cash_voucher_down;
            holder.binding.goodsCouponItemDownOrTop.setImageResource(imageRes);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        GoodsCouponBO bo = mList.get(position);
        // Each amount is formatted two ways. The Double forms feed the zero-threshold check and
        // the large point display, and the plain forms go into the localized strings.
        String startPoint = AmountUtils.formatWithCommaDouble(bo.startPoint);
        String startPointPresentation = AmountUtils.formatWithComma(bo.startPoint);
        String endPoint = AmountUtils.formatWithCommaDouble(bo.point);
        String endPointPresentation = AmountUtils.formatWithComma(bo.point);
        //1:抵扣金额，2：折扣率
        if (bo.type == 1) {
            //隐藏类型标签
            holder.binding.goodsCouponItemTypeTag.setVisibility(View.INVISIBLE);
            // For type 1 (a fixed amount), the percentage is hidden and the amount shown. The
            // caption is the no-threshold text when the formatted start point is exactly "0",
            // otherwise the reach-amount text.
            holder.binding.goodsCouponItemPercentage.setVisibility(View.GONE);
            holder.binding.goodsCouponItemAmount.setVisibility(View.VISIBLE);
            if (startPoint.equals("0")) {
                holder.binding.goodsCouponItemType.setText(R.string.igb_coupon_no_threshold);
            } else {
                holder.binding.goodsCouponItemType.setText(holder.itemView.getContext().getString(R.string.igb_coupon_reach_amount_usable, startPointPresentation));
            }
        } else if (bo.type == 2) {
            // For type 2 (a discount rate), the percentage shows deductionValue with a "%" sign,
            // e.g. 15 gives "15%", and point is shown as the maximum deduction. Any other type
            // leaves these views unchanged.
            holder.binding.goodsCouponItemTypeTag.setVisibility(View.VISIBLE);
            holder.binding.goodsCouponItemPercentage.setVisibility(View.VISIBLE);
            holder.binding.goodsCouponItemAmount.setVisibility(View.GONE);
            holder.binding.goodsCouponItemPercentage.setText(bo.deductionValue + "%");
            holder.binding.goodsCouponItemType.setText(holder.itemView.getContext().getString(R.string.igb_coupon_max_deduction, endPointPresentation));
        }

        // Auto-sizing is switched off and the size reset to 20sp before the text is set, so a
        // recycled view does not keep a size shrunk for an earlier, longer amount. Uniform
        // auto-sizing from 1 to 20sp in 1sp steps is turned back on in a posted runnable that runs
        // after this bind returns.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(holder.binding.goodsCouponItemPoint, TextView.AUTO_SIZE_TEXT_TYPE_NONE);
        holder.binding.goodsCouponItemPoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        holder.binding.goodsCouponItemPoint.setText(endPoint);

        holder.binding.goodsCouponItemPoint.post(() ->
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.binding.goodsCouponItemPoint, 1, 20, 1, TypedValue.COMPLEX_UNIT_SP)
        );

        holder.binding.goodsCouponItemCurrency.setText(bo.currency);
        holder.binding.goodsCouponItemTitle.setText(bo.title);
        //到期時間
        if (bo.endTimestamp != null && !bo.endTimestamp.isEmpty()) {
            // A null or empty endTimestamp shows the never-expires text instead of a date.
            String timeStr = holder.itemView.getContext().getString(R.string.igb_coupon_expire_time, bo.endTimestamp);
            holder.binding.goodsCouponItemTime.setText(timeStr);
        } else {
            holder.binding.goodsCouponItemTime.setText(R.string.igb_coupon_valid_forever);
        }
        //優惠券的狀態，以下狀態三擇一：1：未领取，2：已领取，-1：已领完
        if (bo.status == 1) {
            holder.binding.goodsCouponItemStatusText.setText(R.string.igb_coupon_action_receive);
            // The claimed and all-claimed states share one background and differ only in text. Any
            // status value other than 1, 2 or -1 leaves the button unchanged.
            holder.binding.goodsCouponItemStatusText.setBackgroundResource(R.drawable.igb_subscribe_corners);
        } else if (bo.status == 2) {
            holder.binding.goodsCouponItemStatusText.setText(R.string.igb_coupon_action_received);
            holder.binding.goodsCouponItemStatusText.setBackgroundResource(R.drawable.igb2_subscribe_corners);
        } else if (bo.status == -1) {
            holder.binding.goodsCouponItemStatusText.setText(R.string.igb_coupon_action_all_received);
            holder.binding.goodsCouponItemStatusText.setBackgroundResource(R.drawable.igb2_subscribe_corners);
        }

        if (bo.useContent != null && !bo.useContent.isEmpty()) {
            holder.binding.goodsCouponItemUseContent.setVisibility(View.VISIBLE);
            //兼容处理，android 处理HTML
            if (Build.VERSION.SDK_INT >= 24) {
                // Newlines become <br> before HTML parsing, because the HTML parser treats raw
                // line breaks as plain whitespace. API 24 and above use FROM_HTML_MODE_COMPACT,
                // and older versions use the single-argument form.
                String htmlWithBr = bo.useContent.replace("\n", "<br>");
                holder.binding.goodsCouponItemContent.setText(
                        Html.fromHtml(htmlWithBr, Html.FROM_HTML_MODE_COMPACT)
                );
            } else {
                String htmlWithBr = bo.useContent.replace("\n", "<br>");
                // 旧版本支持
                holder.binding.goodsCouponItemContent.setText(Html.fromHtml(htmlWithBr));
            }
        } else {
            holder.binding.goodsCouponItemUseContent.setVisibility(View.GONE);
        }


        // 设置展开状态
        holder.binding.goodsCouponItemContent.setVisibility(
                bo.isExpanded ? View.VISIBLE : View.GONE);

        // 更新向下向上箭頭图标
        int imageRes = bo.isExpanded ?
                R.drawable.svg_cash_voucher_top :
                R.drawable.svg_cash_voucher_down;

        holder.binding.goodsCouponItemDownOrTop.setImageResource(imageRes);

        // 设置点击事件
        holder.binding.goodsCouponItemUseContent.setOnClickListener(v -> {
            // The position is read at click time because the row may have moved since binding.
            // Notifying with the payload sends the refresh into the "EXPAND_CHANGE" branch above.
            int adapterPosition = holder.getAbsoluteAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                GoodsCouponBO currentBo = mList.get(adapterPosition);
                currentBo.isExpanded = !currentBo.isExpanded;
                notifyItemChanged(adapterPosition, "EXPAND_CHANGE");
            }
        });

        holder.binding.goodsCouponItemStatusText.setOnClickListener(v -> {
            // bo is the item captured at bind time, so a tap is reported only if status was 1 at
            // the last bind. Once updateCouponStatus rebinds the row with status 2, taps are
            // ignored.
            if (bo.status == 1 && mListener != null) {
                mListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * 更新 item 的状态
     */
    public void updateCouponStatus(int position) {
        // Positions outside the list, such as -1 or mList.size(), are ignored. A full rebind then
        // refreshes the button's text and background for the new status.
        if (position >= 0 && position < mList.size()) {
            GoodsCouponBO bo = mList.get(position);
            bo.status = 2; // 设为已领取
            notifyItemChanged(position); // 只刷新这一项
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final IgbGoodsCouponItemBinding binding;

        ViewHolder(IgbGoodsCouponItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface GoodsCouponListener {
        void onClick(int position);
    }
}
