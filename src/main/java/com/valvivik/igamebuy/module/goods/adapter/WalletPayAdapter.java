/*
 * Binds NewGoodsListBean data entries to goods rows showing a title, an optional tag and a price.
 * For each position, onBindViewHolder sets the title, then colours and enables or disables the row
 * by buy_flag. It then calls setTag, which reads the tag text and colour from the entry's extras
 * JSON, and setPrice. The listener receives the row's current position when a buyable row is
 * tapped.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.goods.GoodsTagBean;
import com.valvivik.igamebuy.bean.walletpay.NewGoodsListBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class WalletPayAdapter extends RecyclerView.Adapter<WalletPayAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Used as passed, so any change the caller makes to it must be followed by a notify call.
     */
    private final List<NewGoodsListBean.DataBean> mList;
    private final OnItemClickedListener mListener;
    private final Gson mGson;

    public WalletPayAdapter(Context context, List<NewGoodsListBean.DataBean> recordsBeanList, OnItemClickedListener onItemClickedListener) {
        mContext = context;
        mList = recordsBeanList;
        mListener = onItemClickedListener;
        mGson = new GsonBuilder().serializeNulls().create();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, so the inflater must not.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.igb_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewGoodsListBean.DataBean bean = mList.get(position);

        holder.tv_title.setText(bean.title);
        // Example: buy_flag 1 gives a black, clickable row; -1 or 0 gives a grey title and no
        // click.
        if (bean.buy_flag == -1 || bean.buy_flag == 0) {
            //不可购买
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.igb_goods_buy_limit_text_grey));
            // Removes any listener a recycled holder kept from a buyable row it showed before.
            holder.itemView.setOnClickListener(null);
        } else {
            //可购买
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.igb_goods_item_text_black));
            // getLayoutPosition is called at tap time so the reported index matches the row's
            // current place after inserts or removals.
            holder.itemView.setOnClickListener(v -> mListener.onClicked(holder.getLayoutPosition()));
        }

        setTag(holder, bean);

        setPrice(holder, bean, position);
    }

    @SuppressLint("SetTextI18n")
    private void setTag(@NonNull ViewHolder holder, NewGoodsListBean.DataBean bean) {
        // Hiding on each early exit resets a tag a recycled holder may still show.
        if (bean.extras == null || bean.extras.isEmpty()) {
            holder.tv_tag.setVisibility(View.GONE);
            return;
        }
        GoodsTagBean goodsTagBean;
        // A JsonSyntaxException from bad extras is logged and only hides the tag.
        try {
            goodsTagBean = mGson.fromJson(bean.extras, GoodsTagBean.class);
        } catch (JsonSyntaxException e) {
            Log.e("iGameBuy", "setTag: ", e);
            holder.tv_tag.setVisibility(View.GONE);
            return;
        }


        // No title means no tag, whatever colour is given.
        if (goodsTagBean.tag_title == null || goodsTagBean.tag_title.equals("")) {
            holder.tv_tag.setVisibility(View.GONE);
            return;
        }

        // An empty tag_color uses the theme orange; an unparsable or null tag_color throws here,
        // and the catch hides the tag.
        try {
            // Without mutate, the colour change would reach every view sharing this background's
            // state.
            GradientDrawable drawable = (GradientDrawable) holder.tv_tag.getBackground().mutate();
            // 设置标签背景颜色
            drawable.setColor(goodsTagBean.tag_color.isEmpty() ? mContext.getResources().getColor(R.color.igb_global_theme_orange) : Color.parseColor(goodsTagBean.tag_color));
            holder.tv_tag.setText(goodsTagBean.tag_title);
            holder.tv_tag.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            holder.tv_tag.setVisibility(View.GONE);
            Log.e("iGameBuy", "onBindViewHolder: ", e);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setPrice(@NonNull ViewHolder holder, NewGoodsListBean.DataBean bean, int position) {

        String currency = bean.currency != null && !bean.currency.isEmpty() ? bean.currency : "HKD";
        // Example: a goods_price of 98.6 and a null currency display "98 HKD", since the cast
        // drops the fraction.
        holder.tv_price.setText(String.format("%s %s", (int) bean.goods_price, currency));

        GradientDrawable drawable = (GradientDrawable) holder.tv_price.getBackground();
        // 设置价格框颜色
        drawable.setColor(mContext.getResources().getColor(R.color.igb_goods_back_green));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_dialog_title)
        public TextView tv_title;
        @BindView(R.id.tv_tag_2)
        public TextView tv_tag;
        @BindView(R.id.tv_price)
        public TextView tv_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickedListener {
        void onClicked(int position);
    }
}
