/*
 * Shows a list of goods rows the user can select, and reports taps to an OnItemClickedListener.
 * Each row has a title, an optional description link, a tag badge and a current and original
 * price. onBindViewHolder fills a row, hands the badge to setTag (which parses the row's tag JSON
 * with mGson) and hands the prices to setPrice. mSelected holds the selected row index and is
 * shared by binding and the row click handler. A click stores the new index, redraws every row so
 * only one looks selected, then notifies the listener, while setSelectedPosition changes the index
 * without redrawing.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.goods.GoodsTagBean;
import com.valvivik.igamebuy.databinding.Igb2GoodsItemBinding;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GoodInfoBO;
import com.valvivik.igamebuy.utils.AmountUtils;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {

    private static final String TAG = "GoodsAdapter";


    private final Context mContext;
    private final List<Igb2GoodInfoBO> mList;
    private final OnItemClickedListener mListener;

    /**
     * One parser instance is shared by all rows and used only to read tag JSON in setTag.
     */
    private final Gson mGson;

    /**
     * Index of the selected row; the start value -1 matches no position, so no row is marked until
     * a click or setSelectedPosition.
     */
    private int mSelected = -1;

    public GoodsAdapter(Context context, List<Igb2GoodInfoBO> list, OnItemClickedListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;

        mGson = new GsonBuilder().serializeNulls().create();
    }

    @NonNull
    @Override
    public GoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Igb2GoodsItemBinding binding = Igb2GoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsAdapter.ViewHolder holder, int position) {
        Igb2GoodInfoBO goodInfoBO = mList.get(position);
        // True only for the selected row; setPrice uses it to draw that row's price in bold.
        final boolean currencyTypeIsCoupon = position == mSelected;
        holder.binding.tvGoodsDialogTitle.setText(goodInfoBO.title);
        // The description link shows only when the row asks for it and the text is neither null,
        // empty nor the literal string "null", which is treated the same as missing.
        if (goodInfoBO.showTimeDesc && goodInfoBO.description!=null && !goodInfoBO.description.isEmpty() && !goodInfoBO.description.equals("null")) {
            holder.binding.idDescription.setVisibility(View.VISIBLE);
            holder.binding.idDescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the raw description of this row, captured at bind time, to the
                    // listener.
                    mListener.onClickDescription(goodInfoBO.description);
                }
            });
        } else {
            holder.binding.idDescription.setVisibility(View.GONE);
            // The listener is cleared as well as the view hidden, because a recycled holder keeps
            // the listener from the row it showed before.
            holder.binding.idDescription.setOnClickListener(null);
        }
        if (position == mSelected) {
            holder.itemView.setSelected(true);
            holder.binding.tvGoodsDialogTitle.setTextColor(mContext.getResources().getColor(R.color.igb2_text_main));
            holder.binding.imgSelected.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setSelected(false);
            holder.binding.tvGoodsDialogTitle.setTextColor(mContext.getResources().getColor(R.color.igb2_text_main));
            holder.binding.imgSelected.setVisibility(View.GONE);
        }

        // The layout position is read at click time, not the bound position, so the index stays
        // right after rows shift; notifyDataSetChanged then rebinds every row, which clears the
        // mark on the previously selected one.
        holder.itemView.setOnClickListener(v -> {
            mSelected = holder.getLayoutPosition();
            notifyDataSetChanged();
            mListener.onClicked(holder.getLayoutPosition());
        });
        setTag(holder, goodInfoBO.tagText);
        setPrice(holder, goodInfoBO, currencyTypeIsCoupon);
    }

    /**
     * Both prices use the same currency sign, and a null or empty currency falls back to "HKD", so
     * a goods row with currency "" shows the sign NumberUtils gives for "HKD".
     */
    private void setPrice(@NonNull GoodsAdapter.ViewHolder holder, Igb2GoodInfoBO goodInfoBO, boolean currencyTypeIsCoupon) {

        //币种
        String currency;
        if (goodInfoBO.currency == null || goodInfoBO.currency.isEmpty()) {
            currency = "HKD";
        } else {
            currency = goodInfoBO.currency;
        }
//        首选价格
        holder.binding.tvPrice.setText(String.format("%s %s", NumberUtils.formatCurrencySign(currency), AmountUtils.formatWithComma(goodInfoBO.goodsPrice)));
        // A positive sourcePrice is shown next to the current price with a strike-through line;
        // zero or a negative value hides it.
        if (goodInfoBO.sourcePrice > 0) {
            holder.binding.tvPriceDiscount.setTextSize(12f);
            holder.binding.tvPriceDiscount.setVisibility(View.VISIBLE);
            holder.binding.tvPriceDiscount.setPaintFlags(holder.binding.tvPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.tvPriceDiscount.setText(String.format("%s %s", NumberUtils.formatCurrencySign(currency), AmountUtils.formatWithComma(goodInfoBO.sourcePrice)));
        } else {
            holder.binding.tvPriceDiscount.setVisibility(View.GONE);
        }

        holder.binding.tvPrice.setTextColor(mContext.getResources().getColor(R.color.igb_global_text_deep_black));
        holder.binding.tvPriceDiscount.setTextColor(mContext.getResources().getColor(R.color.igb_global_text_deep_black));
        // Style 1 is bold and 0 is normal, so only the selected row's price is bold.
        holder.binding.tvPrice.setTypeface(null, currencyTypeIsCoupon ? 1 : 0);
    }

    /**
     * Reads mTag as JSON for GoodsTagBean; every path that cannot produce a usable title hides
     * tvTag2, so a recycled row does not keep an old badge.
     */
    private void setTag(@NonNull GoodsAdapter.ViewHolder holder, String mTag) {

//        Tag
        if (mTag != null && !mTag.isEmpty()) {
            GoodsTagBean tagBean;
            try {
                tagBean = mGson.fromJson(mTag, GoodsTagBean.class);

            } catch (JsonSyntaxException e) {
                // Malformed JSON is logged and the badge hidden instead of failing the bind.
                Log.e("iGameBuy", "setTag: ", e);
                holder.binding.tvTag2.setVisibility(View.GONE);
                return;
            }
            if (tagBean != null && tagBean.tag_title != null && !tagBean.tag_title.equals("")) {
                holder.binding.tvTag2.setVisibility(View.VISIBLE);
                try {
                    // mutate() gives this view its own copy of the background, so recoloring one
                    // badge leaves other rows sharing the drawable untouched; an empty tag_color
                    // uses the igb2_discount color.
                    GradientDrawable gradientDrawable = (GradientDrawable) holder.binding.tvTag2.getBackground().mutate();
                    gradientDrawable.setColor(
                            tagBean.tag_color.isEmpty() ? mContext.getResources().getColor(R.color.igb2_discount)
                                    : Color.parseColor(tagBean.tag_color)
                    );
                    holder.binding.tvTag2.setText(tagBean.tag_title);
                } catch (Exception e) {
                    // Any failure while styling, such as a color string Color.parseColor rejects,
                    // a null tag_color or a background that is not a GradientDrawable, hides the
                    // badge.
                    holder.binding.tvTag2.setVisibility(View.GONE);
                    Log.e("iGameBuy", "onBindViewHolder: ", e);
                }
            } else {
                holder.binding.tvTag2.setVisibility(View.GONE);
            }
        } else {
            holder.binding.tvTag2.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Does not notify the adapter, so the caller must refresh the list for the new selection to be
     * drawn.
     */
    public void setSelectedPosition(int selected) {
        mSelected = selected;
    }


    public interface OnItemClickedListener {
        void onClicked(int index);

        void onClickDescription(String description);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private final Igb2GoodsItemBinding binding;

        ViewHolder(Igb2GoodsItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
