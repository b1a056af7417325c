/*
 * Shows each month group as a row holding its own nested list of records, with a footer row after
 * the groups. The footer shows a progress bar and load-more text while fewer records are loaded
 * than mMaxCount, and no-more text otherwise. hideFooter and showFooter remove or add that row.
 * The group list is the caller's own ArrayList, so the caller changes it and then notifies.
 */
package com.valvivik.igamebuy.module.growth_value.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbGrowthValueItemBinding;
import com.valvivik.igamebuy.databinding.IgbRechargeRecodrItemFootBinding;
import com.valvivik.igamebuy.module.growth_value.bo.GrowthValueBO;
import com.valvivik.igamebuy.module.growth_value.item.DividerItemDecorationNoLast;

import java.util.ArrayList;

public class GrowthValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private boolean showFooter = true;//是否显示底部
    /**
     * Total record count, set through setMaxCount and read only when the footer is bound.
     */
    private int mMaxCount;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOT = 2;

    private final ArrayList<GrowthValueBO> mList;

    public GrowthValueAdapter(Context context, int maxCount, ArrayList<GrowthValueBO> list) {
        mContext = context;
        mMaxCount = maxCount;
        mList = list;
    }

    @Override
    public int getItemViewType(int position) {

        if (mList.size() == 0) {
            return TYPE_FOOT;
        }

        // Positions 0 to size-1 are groups and position size is the footer, so with three groups
        // position 3 is the footer.
        if (position + 1 <= mList.size()) {//不是最后一项，就返回TYPE_ITEM，让它使用ViewHolder


            return TYPE_ITEM;
        } else {//最后一项，返回TYPE_FOOT，让它使用FootViewHolder
            return TYPE_FOOT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_ITEM) {

            IgbGrowthValueItemBinding itemBinding = IgbGrowthValueItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            // 内层列表不可滚动
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            itemBinding.idIgbGrowthItemRecycler.setLayoutManager(linearLayoutManager);
            int padding = dp2px(mContext, 8);
            // The decoration is added once when the holder is made, because adding it in
            // onBindViewHolder would stack another divider each time a recycled holder is bound.
            itemBinding.idIgbGrowthItemRecycler.addItemDecoration(new DividerItemDecorationNoLast(mContext, R.drawable.divider_line, padding, padding));
            GrowthValueItemAdapter adapter = new GrowthValueItemAdapter(mContext, new ArrayList<>());

            itemBinding.idIgbGrowthItemRecycler.setAdapter(adapter);

            // The inner adapter is kept in the holder so that binding only swaps its data instead
            // of building a new adapter.
            ViewHolder viewHolder = new ViewHolder(itemBinding, adapter);

            return viewHolder;
        } else {
            IgbRechargeRecodrItemFootBinding footBinding = IgbRechargeRecodrItemFootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FootViewHolder(footBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            /* 显示数据 */
            GrowthValueBO bo = mList.get(position);

            ViewHolder vh = (ViewHolder) holder;

            // The inner adapter shows the group's own list, so records appended to the group
            // appear after the next notify.
            vh.adapter.updateData(bo.valueList);

            // Characters 5 and 6 of the month key are parsed as the month number, and anything
            // other than digits there throws NumberFormatException.
            int month = Integer.parseInt(bo.month.substring(5, 7));
            vh.binding.idIgbGrowthItemTime.setText(getMonthName(month));

        } else {
            FootViewHolder vh = (FootViewHolder) holder;


            //还有未加载的数据时，显示加载更多
            int loaded = 0;
            // This is the same record count the activity uses: 40 loaded with mMaxCount 45 shows
            // the load-more state.
            for (GrowthValueBO bo : mList) {
                loaded += bo.valueList.size();
            }
            if (loaded < mMaxCount) {
                vh.binding.progressbarFoot.setVisibility(View.VISIBLE);
                vh.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_load_more));

            } else {
                vh.binding.progressbarFoot.setVisibility(View.GONE);
                vh.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_no_more));
            }
        }
    }

    private int dp2px(Context context, float dps) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 8 dp at density 1.33 is
        // 10.64, plus 0.5 gives 11.14, which casts to 11.
        return (int) (dps * scale + 0.5f);
    }

    private String getMonthName(int month) {
        String monthName;
        String[] monthNames = mContext.getResources().getStringArray(R.array.igb_growth_value_month_names);
        // A number within the array's range picks entry month-1, while any other number, such as
        // 13 with twelve names, uses the format string instead.
        if (month >= 1 && month <= monthNames.length) {
            monthName = monthNames[month - 1];
        } else {
            monthName = mContext.getString(R.string.igb_growth_value_month_format, month);
        }
        return monthName;
    }

    @Override
    public int getItemCount() {

        // An empty list shows no rows at all, not even the footer.
        return showFooter && !mList.isEmpty() ? mList.size() + 1 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final IgbGrowthValueItemBinding binding;
        GrowthValueItemAdapter adapter;

        ViewHolder(IgbGrowthValueItemBinding itemBinding, GrowthValueItemAdapter adapter) {
            super(itemBinding.getRoot());

            this.binding = itemBinding;
            this.adapter = adapter;
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {

        public final IgbRechargeRecodrItemFootBinding binding;

        public FootViewHolder(IgbRechargeRecodrItemFootBinding itemBinding) {
            super(itemBinding.getRoot());

            this.binding = itemBinding;
        }
    }

    public void hideFooter() {
        if (showFooter) {
            showFooter = false;
            if (!mList.isEmpty()) {
                // The footer sits at position mList.size(), so that position is reported removed;
                // with no groups there was no footer row.
                notifyItemRemoved(mList.size());
            }
        }
    }

    public void showFooter() {
        if (!showFooter) {
            showFooter = true;
            if (!mList.isEmpty()) {
                notifyItemInserted(mList.size());
            }
        }
    }

    public void setMaxCount(int maxCount) {
        // Takes effect the next time the footer is bound.
        mMaxCount = maxCount;
    }
}
