/*
 * Extends the shared goods adapter with a footer row that shows a loading indicator while more
 * goods are expected. getItemViewType marks positions inside the list as goods rows and any
 * position past it as the footer. onBindViewHolder hands goods rows to BaseGoodsAdapter and
 * toggles the footer against the total set through setMaxCount. On a GridLayoutManager the footer
 * spans the full width, while goods rows take a third of it.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.base.BaseGoodsAdapter;
import com.valvivik.igamebuy.base.BaseGoodsBean;
import com.valvivik.igamebuy.databinding.IgbCategoryGoodsItemFootBinding;
import com.valvivik.igamebuy.databinding.IgbGenericGoodsItemBinding;

import java.util.List;

public class CategoryGoodsAdapter extends BaseGoodsAdapter {

    private static final String TAG = "CategoryGoodsAdapter";

    private static final int TYPE_LOADING = 1;
    private static final int TYPE_ITEM = 2;

    private final boolean isComeFromHome;


    /**
     * Total number of goods the caller expects. At the default of 0 the footer stays hidden until
     * setMaxCount is called with a larger value.
     */
    private int mMaxCount = 0;

    public CategoryGoodsAdapter(Context mContext, List<BaseGoodsBean> mList, boolean isComeFromHome, OnItemClickedListener mListener) {
        super(mContext, mList, mListener);
        this.isComeFromHome = isComeFromHome;
    }

    public void setMaxCount(int maxCount) {

        mMaxCount = maxCount;
    }

    @Override
    public int getItemViewType(int position) {

        int size = mList.size();

        // With an empty list every position is the footer. Otherwise positions 0 to size-1 are
        // goods, so with 5 goods, position 5 is the footer.
        if (size == 0) {
            return TYPE_LOADING;
        } else if (position + 1 <= size) {
            return TYPE_ITEM;
        }

        return TYPE_LOADING;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_ITEM) {

            IgbGenericGoodsItemBinding binding = IgbGenericGoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new BaseGoodsAdapter.ViewHolder(binding);

        } else {

            IgbCategoryGoodsItemFootBinding binding = IgbCategoryGoodsItemFootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new FootViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BaseGoodsAdapter.ViewHolder) {

            super.onBindViewHolder(holder, position);

        } else if (holder instanceof FootViewHolder) {

            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // The indicator and text show only while fewer goods are held than the expected total,
            // for example 20 of 50. Once the count is equal or greater, both are hidden.
            if (mList.size() < mMaxCount) {
                footViewHolder.binding.progressbarFoot.setVisibility(View.VISIBLE);
                footViewHolder.binding.tvFoot.setVisibility(View.VISIBLE);
            } else {
                footViewHolder.binding.progressbarFoot.setVisibility(View.GONE);
                footViewHolder.binding.tvFoot.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {

        // When coming from home the count is fixed at 12 and does not depend on the list size.
        // Otherwise one extra row is added for the footer.
        if (isComeFromHome) {

            return 12;

        } else {

            return mList.size() + 1;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);

        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {

            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    if (getItemViewType(position) == TYPE_LOADING) {

                        return gridLayoutManager.getSpanCount();

                    } else {

                        // Integer division gives each goods row a third of the grid. With a span
                        // count of 6, each goods row takes 2 spans and three fit per row, while
                        // the footer's full span keeps it on its own row.
                        return gridLayoutManager.getSpanCount() / 3;
                    }
                }
            });
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        public final IgbCategoryGoodsItemFootBinding binding;

        FootViewHolder(IgbCategoryGoodsItemFootBinding binding) {

            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
