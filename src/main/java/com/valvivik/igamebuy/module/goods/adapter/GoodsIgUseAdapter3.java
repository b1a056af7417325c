/*
 * Shows a list of CouponsBO entries as rows built from ig_use_dialog_item3. onBindViewHolder fills
 * amount, currency, title and expiry the same way GoodsIgUseAdapter2 does, but without the
 * threshold line or the instructions label. Amount and currency get a vertical gradient shader,
 * and the time is shortened to a dotted date or hidden when it is absent or cannot be parsed. The
 * Activity is used only to read string resources.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.business_object.CouponsBO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class GoodsIgUseAdapter3 extends RecyclerView.Adapter<GoodsIgUseAdapter3.ViewHolder> {

    private final Activity mActivity;
    /**
     * Held by reference; the owner must notify the adapter after changing the list.
     */
    private final List<CouponsBO> mList;

    public GoodsIgUseAdapter3(Activity activity, List<CouponsBO> list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ig_use_dialog_item3, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponsBO couponsBO = mList.get(position);
        // A null or empty amount clears the text but leaves any shader set by an earlier bind on
        // the recycled view's paint.
        if (couponsBO.amount != null && !couponsBO.amount.equals("")) {
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, holder.textView56.getTextSize(),
                    new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#F8D595")}, null, Shader.TileMode.CLAMP);
            holder.textView56.getPaint().setShader(linearGradient);
            holder.textView56.setText(couponsBO.amount);
        } else {
            holder.textView56.setText("");
        }

        // The gradient height equals the currency text size in pixels, so the color runs from
        // white at y=0 to the second color one text size below.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, holder.textView49.getTextSize(),
                new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#F8D595")}, null, Shader.TileMode.CLAMP);
        holder.textView49.getPaint().setShader(linearGradient);
        holder.textView49.setText(couponsBO.currency);

        holder.textView58.setText(couponsBO.title);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy.MM.dd");
        // Expects yyyy-MM-dd HH:mm:ss and displays yyyy.MM.dd. A missing time or a ParseException
        // leaves the line GONE, and a valid time makes it VISIBLE again on a recycled row.
        if (couponsBO.time != null && !couponsBO.time.equals("")) {
            try {
                holder.textView60.setVisibility(View.VISIBLE);
                String validUntil = simpleDateFormat2.format(simpleDateFormat.parse(couponsBO.time));
                holder.textView60.setText(String.format(mActivity.getString(R.string.igb_ig_use_valid_until), validUntil));
            } catch (ParseException e) {
                e.printStackTrace();
                holder.textView60.setVisibility(View.GONE);
            }
        } else {
            holder.textView60.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Row count follows the list size read at each call.
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView56)
        public TextView textView56;

        @BindView(R.id.textView49)
        public TextView textView49;

        @BindView(R.id.textView58)
        public TextView textView58;

        @BindView(R.id.textView60)
        public TextView textView60;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
