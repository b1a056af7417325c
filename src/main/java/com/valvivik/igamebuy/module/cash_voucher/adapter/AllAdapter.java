/*
 * Shows coupon groups in a RecyclerView, one row per group, with the group's image, its title and
 * a nested vertical list of its coupons, plus a footer row appended only when mType is 2 or 3. On
 * bind, each CouponsBO is converted to a CashVoucherBO and handed to a fresh CategoryAdapter, and
 * all inner lists share one RecycledViewPool. Groups with more than MAX_COLLAPSED_ITEMS coupons
 * start collapsed and toggle through expandStateMap, which is keyed by adapter position. That map
 * is cleared whenever updateData replaces the list or setStatusType changes the type, so a stale
 * flag never lands on a different group.
 */
package com.valvivik.igamebuy.module.cash_voucher.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbRechargeRecodrItemFootBinding;
import com.valvivik.igamebuy.module.cash_voucher.business_object.CashVoucherBO;
import com.valvivik.igamebuy.module.cash_voucher.business_object.CouponsBO;
import com.valvivik.igamebuy.module.cash_voucher.business_object.CouponsGroupBO;
import com.valvivik.igamebuy.utils.AmountUtils;
import com.valvivik.igamebuy.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds groups only, never the footer; the footer's position is always mList.size().
     */
    private List<CouponsGroupBO> mList;
    private Context mContext;
    /**
     * Status type: 2 and 3 add a footer with used or expired text; other values show no footer.
     */
    private int mType;
    private AllAdapterListener mListener;
    /**
     * Position to expanded flag; a missing key means collapsed.
     */
    private Map<Integer, Boolean> expandStateMap = new HashMap<>();

    // RecycledViewPool 用於共享巢狀 RecyclerView 的子項目
    private RecyclerView.RecycledViewPool recycledViewPool;

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOT = 2;
    private static final int MAX_COLLAPSED_ITEMS = 4;  // 收合狀態下顯示的最大項目數

    private static final String TAG = "AllAdapter";

    public interface AllAdapterListener{
        void onUse();
    }

    /**
     * The given list is used as is, without the empty-group filtering that updateData applies;
     * null becomes an empty list.
     */
    public AllAdapter(Context mContext, int type, List<CouponsGroupBO> mList, AllAdapterListener listener) {
        this.mContext = mContext;
        this.mType = type;
        this.mListener = listener;
        this.mList = mList == null ? new ArrayList<>() : mList;

        // 初始化共享池，所有巢狀的 RecyclerView 將共用這個池中的 ViewHolder
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions past the last group are footers, and such a position exists only when
        // getItemCount adds the extra row.
        return position < mList.size() ? TYPE_ITEM : TYPE_FOOT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            // inflate item view
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.igb_cash_voucher_item, parent, false);
            return new ItemViewHolder(view);
        } else {
          // inflate foot view
            IgbRechargeRecodrItemFootBinding binding = IgbRechargeRecodrItemFootBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            );
            return new FootViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every bind redoes the whole row, including a new layout manager and a new inner adapter,
        // so no nested state survives recycling except what expandStateMap records.
        Log.d(TAG, "onBindViewHolder: position=" + position);

            // is item ViewHolder
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                CouponsGroupBO itemData = mList.get(position);

                // 獲取展開狀態
                boolean isExpanded = expandStateMap.containsKey(position) ? expandStateMap.get(position) : false;

            // Debug: 群組資訊
            Log.d(TAG, "Binding: " + itemData.getGroupName() + " | coupons=" +
                (itemData.getCouponsBOList() != null ? itemData.getCouponsBOList().size() : 0));

            // 載入圖片
            Glide.with(mContext)
                    .load(itemData.getGroupImgUrl())
                    .placeholder(R.drawable.igb_error_img_icon)
                    .error(R.drawable.igb_error_img_icon)
                    .into(itemHolder.cashVoucherItemImage);

            // 標題
            itemHolder.cashVoucherItemTitle.setText(itemData.getGroupName());

            // 設置 RecyclerView 基本屬性
            LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            itemHolder.cashVoucherItemRecycler.setLayoutManager(manager);
            // Turns off nested scrolling so the outer list handles scrolling rather than the inner
            // list.
            itemHolder.cashVoucherItemRecycler.setNestedScrollingEnabled(false);
            // 設置共享池
            itemHolder.cashVoucherItemRecycler.setRecycledViewPool(recycledViewPool);

            // 轉換數據
            List<CashVoucherBO> mListData = new ArrayList<>();
            if (itemData.getCouponsBOList() != null) {
                for (CouponsBO couponsBO : itemData.getCouponsBOList()) {
                    // Coupons are converted in order; a null coupon list leaves mListData empty.
                    mListData.add(mapToCashVoucherBO(couponsBO));
                }
            }

            // 收合狀態下只顯示前 4 個項目
            int originalSize = itemData.getCouponsSize();
            List<CashVoucherBO> displayData = mListData;

            if (originalSize > MAX_COLLAPSED_ITEMS && !isExpanded) {
                // Collapsed view example: 6 coupons and not expanded gives the first 4; 4 or fewer
                // coupons always show in full.
                displayData = mListData.subList(0, MAX_COLLAPSED_ITEMS);
            }

            // 設置 CategoryAdapter
            CategoryAdapter categoryAdapter = new CategoryAdapter(
                    mContext,
                    mType,
                    itemData.getCouponsSize(),
                    displayData,
                    () -> {
                        // Forwards the inner list's use action outward; a null listener simply
                        // drops it.
                        if (this.mListener != null) {
                            this.mListener.onUse();
                        }
                    }
            );

            // Each inner adapter is set up with its footer and load-more flags all off.
            categoryAdapter.setShowFooter(false);
            categoryAdapter.setHasMore(false);
            categoryAdapter.setLoadingMore(false);
            itemHolder.cashVoucherItemRecycler.setAdapter(categoryAdapter);

            // 顯示/隱藏展開按鈕
            if (originalSize > MAX_COLLAPSED_ITEMS) {
                itemHolder.cashVoucherExpand.setVisibility(View.VISIBLE);

                if (isExpanded) {
                    itemHolder.cashVoucherExpandText.setText(
                            mContext.getString(R.string.igb_cash_voucher_collapse_count, originalSize)
                    );
                    itemHolder.cashVoucherExpandImage.setImageResource(R.drawable.svg_cash_voucher_top);
                } else {
                    itemHolder.cashVoucherExpandText.setText(
                            mContext.getString(R.string.igb_cash_voucher_expand_count, originalSize)
                    );
                    itemHolder.cashVoucherExpandImage.setImageResource(R.drawable.svg_cash_voucher_down);
                }

                // 設置 final 變量供 lambda 使用
                final boolean finalIsExpanded = isExpanded;
                // The click reads position and the flag captured when this row was bound and
                // stores their negation; notifyItemChanged then rebinds only this row. Example: a
                // collapsed group of 6 at position 0 is tapped, the map gets 0 to true, and the
                // rebind shows all 6 with the collapse label and the up icon.
                itemHolder.cashVoucherExpand.setOnClickListener(v -> {
                    boolean newState = !finalIsExpanded;
                    expandStateMap.put(position, newState);
                    notifyItemChanged(position);
                    Log.d(TAG, "Toggle expand state at position " + position + ": " + newState);
                });
            } else {
                itemHolder.cashVoucherExpand.setVisibility(View.GONE);
            }

        } else {
            // Foot ViewHolder
            FootViewHolder footHolder = (FootViewHolder) holder;

            // Each of the three branches hides the progress bar; only the text differs by type.
            if (mType == 2) {
                // 已使用
                footHolder.binding.progressbarFoot.setVisibility(View.GONE);
                footHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_coupon_3_used));
            } else if (mType == 3) {
                // 已過期
                footHolder.binding.progressbarFoot.setVisibility(View.GONE);
                footHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_coupon_3_expired));
            } else {
                footHolder.binding.progressbarFoot.setVisibility(View.GONE);
                // For any other type the footer text is cleared.
                footHolder.binding.tvFoot.setText("");
            }
        }
    }

    /**
     * Flattens one coupon into display strings; null currency, title and message become empty
     * strings, while card tag, tag style and end time pass through unchanged.
     */
    private CashVoucherBO mapToCashVoucherBO(CouponsBO couponsBO) {
        // numberData is the coupon's type as text.
        String numberData = String.valueOf(couponsBO.getType());
        String contentData = AmountUtils.formatWithComma(couponsBO.getPoint());
        String infoData = AmountUtils.formatWithComma(couponsBO.getStartPoint());
        String currencyIdData = couponsBO.getCurrency() != null
                ? NumberUtils.formatCurrencySign(couponsBO.getCurrency())
                : "";
        String titleData = couponsBO.getTitle() != null ? couponsBO.getTitle() : "";
        String cardTagData = couponsBO.getCardTag();
        String cardTagStyleData = couponsBO.getCardTagStyle();
        String endTimeData = couponsBO.getEndTime();
        int isNewReceiveData = couponsBO.getIsNewReceive();
        String messageData = couponsBO.getMessage() != null ? couponsBO.getMessage() : "";
        String discountData;
        // A negative ratio means no discount text. Otherwise the shown value is the kept share as
        // a whole percent: a ratio of 0.2 gives (1 - 0.2) * 100 = 80, formatted as "80".
        if(couponsBO.getDeductRatio() >= 0) {
            discountData = String.format("%.0f", (1-(float)couponsBO.getDeductRatio()) * 100);
        } else {
            discountData = "";
        }
        return new CashVoucherBO(contentData, infoData, currencyIdData, numberData, titleData, cardTagData, cardTagStyleData ,endTimeData, messageData, discountData, isNewReceiveData);
    }

    @Override
    public int getItemCount() {
        Log.d(TAG, "getItemCount: " + mList.size());
            // Only types 2 and 3 get the extra footer row.
            if (mType == 2 || mType == 3) {
                return mList.size() + 1;
            }
            return mList.size();
    }

    public void updateData(List<CouponsGroupBO> newData) {
        Log.d(TAG, "========== updateData ==========");
        Log.d(TAG, "Original list size: " + (newData != null ? newData.size() : 0));

        // 清空展開狀態
        expandStateMap.clear();

        // 建立新的過濾列表
        List<CouponsGroupBO> filteredList = new ArrayList<>();
        if (newData != null) {
            for (int i = 0; i < newData.size(); i++) {
                CouponsGroupBO item = newData.get(i);
                // Groups whose coupon list is null or empty are dropped. Example: groups with 3, 0
                // and 5 coupons leave 2 rows.
                int couponCount = (item.getCouponsBOList() != null) ? item.getCouponsBOList().size() : 0;
                if (couponCount > 0) {
                    filteredList.add(item);
                    Log.d(TAG, "Keep Group[" + i + "]: " + item.getGroupName() + " | coupons=" + couponCount);
                } else {
                    Log.d(TAG, "Skip Group[" + i + "]: " + item.getGroupName() + " | coupons=0");
                }
            }
        }

        // Replaces the reference rather than changing the old list, then redraws everything.
        mList = filteredList;
        Log.d(TAG, "Final display count: " + mList.size());
        notifyDataSetChanged();
    }

    public void setStatusType(int type) {
        // Setting the current type again does nothing; a real change resets expand flags and
        // rebinds, which also adds or removes the footer.
        if (this.mType != type) {
            this.mType = type;
            expandStateMap.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the row's views once when it is inflated, so binding can reuse them.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView cashVoucherItemImage;
        TextView cashVoucherItemTitle;
        RecyclerView cashVoucherItemRecycler;
        LinearLayout cashVoucherExpand;
        TextView cashVoucherExpandText;
        ImageView cashVoucherExpandImage;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            cashVoucherItemImage = itemView.findViewById(R.id.cashVoucherItemImage);
            cashVoucherItemTitle = itemView.findViewById(R.id.cashVoucherItemTitle);
            cashVoucherItemRecycler = itemView.findViewById(R.id.cashVoucherItemRecycler);
            cashVoucherExpand = itemView.findViewById(R.id.cashVoucherExpand);
            cashVoucherExpandText = itemView.findViewById(R.id.cashVoucherExpandText);
            cashVoucherExpandImage = itemView.findViewById(R.id.cashVoucherExpandImage);
        }
    }

    /**
     * Keeps the view binding, giving the footer's progress bar and text view to onBindViewHolder.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        IgbRechargeRecodrItemFootBinding binding;
        public FootViewHolder(IgbRechargeRecodrItemFootBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
