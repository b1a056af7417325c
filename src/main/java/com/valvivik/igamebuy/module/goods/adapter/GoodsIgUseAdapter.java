/*
 * RecyclerView adapter that renders IgUseBO entries as reward rows. Each row shows the amount and
 * currency in gradient-painted text, a threshold or no-threshold line, a title, and a "valid
 * until" date reformatted from the server timestamp. It also shows an optional integration-use
 * label and an underlined instructions link that opens an IGBDialog with the description. The
 * receive image is chosen from alreadyCount and status, and only status 1 makes it clickable,
 * reporting the row's position to OnItemClickedListener. The Activity passed in must be a
 * FragmentActivity, because the dialog is shown through its support fragment manager.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.business_object.IgUseBO;
import com.valvivik.igamebuy.view.dialog.IGBDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GoodsIgUseAdapter extends RecyclerView.Adapter<GoodsIgUseAdapter.ViewHolder> {
    private final List<IgUseBO> mList;
    private final OnItemClickedListener mListener;
    private final Activity mActivity;

    public GoodsIgUseAdapter(Activity activity, List<IgUseBO> list, OnItemClickedListener listener) {
        this.mActivity = activity;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ig_use_dialog_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IgUseBO igUseBO = mList.get(position);

        // A null or empty amount clears the text, so a recycled holder does not keep the previous
        // row's amount.
        if (igUseBO.amount != null && !igUseBO.amount.equals("")) {

            // A vertical gradient from white at y=0 to #F8D595 at y=textSize. CLAMP keeps the end
            // colours beyond that range, and null positions spread the two colours evenly.
            Shader mShader = new LinearGradient(0, 0, 0, holder.textView56.getTextSize(),
                    new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#F8D595")}, null, Shader.TileMode.CLAMP);
            holder.textView56.getPaint().setShader(mShader);
            holder.textView56.setText(igUseBO.amount);
        } else {
            holder.textView56.setText("");
        }


        // Currency always gets the gradient, with no empty check, unlike the amount.
        Shader mShader1 = new LinearGradient(0, 0, 0, holder.textView49.getTextSize(),
                new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#F8D595")}, null, Shader.TileMode.CLAMP);
        holder.textView49.getPaint().setShader(mShader1);
        holder.textView49.setText(igUseBO.currency);

        if (igUseBO.startAmount != null && !igUseBO.startAmount.equals("")) {
            // The threshold is inserted into the localized "satisfy use" format; a null or empty
            // startAmount shows the no-threshold text instead.
            String startAmount = String.format(mActivity.getString(R.string.igb_ig_use_satisfy_use), igUseBO.startAmount);
            holder.textView41.setText(startAmount);
        }else {
            holder.textView41.setText(mActivity.getString( R.string.igb_ig_use_no_threshold));
        }

        holder.textView58.setText(igUseBO.title);
        // The server time is parsed as "yyyy-MM-dd HH:mm:ss" and shown as "yyyy.MM.dd", dropping
        // the clock part. The formatters are created on every bind.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");

        if (igUseBO.time != null && !igUseBO.time.equals("")) {
            try {
                // The view is made visible before parsing and hidden again on ParseException, so
                // recycled rows end in the right state either way.
                holder.textView60.setVisibility(View.VISIBLE);
                Date parse = sdf.parse(igUseBO.time);
                String reVal = dateFormat.format(parse);
                String timeUntil = String.format(mActivity.getString(R.string.igb_ig_use_valid_until), reVal);
                holder.textView60.setText(timeUntil);
            } catch (ParseException e) {
                e.printStackTrace();
                holder.textView60.setVisibility(View.GONE);
            }
        } else {
            holder.textView60.setVisibility(View.GONE);
        }

        if (igUseBO.desc != null && !igUseBO.desc.equals("")) {
            String insructions = mActivity.getString(R.string.igb_ig_use_Instructions);
            SpannableString spannableString = new SpannableString(insructions);
            // The underline spans the whole instructions label; the description itself is shown
            // only in the dialog.
            spannableString.setSpan(new UnderlineSpan(), 0, insructions.length(), 0);
            holder.id_ig_use_desc.setVisibility(View.VISIBLE);
            holder.id_ig_use_desc.setText(spannableString);
        } else {
            holder.id_ig_use_desc.setVisibility(View.GONE);
        }

        if (igUseBO.igTitle != null && !igUseBO.igTitle.equals("")) {
            holder.textView70.setVisibility(View.VISIBLE);
            String integrationUse = String.format(mActivity.getString(R.string.igb_ig_use_Integration_use), igUseBO.igTitle);
            holder.textView70.setText(integrationUse);
        } else {
            holder.textView70.setVisibility(View.GONE);
        }

        // Both alreadyCount and status must be integer strings, or parseInt throws. alreadyCount >
        // 0 with status 0 shows the received image without a click. Status 1 shows the clickable
        // image whatever the count, and any other case clears both background and listener.
        if (Integer.parseInt(igUseBO.alreadyCount) > 0 && Integer.parseInt(igUseBO.status) == 0) {
            holder.imageView13.setBackgroundResource(R.drawable.ig_use_receive);
            // Listeners are cleared explicitly because holders are recycled and would otherwise
            // keep a previous row's click.
            holder.imageView13.setOnClickListener(null);
        } else if (Integer.parseInt(igUseBO.status) == 1) {
            holder.imageView13.setBackgroundResource(R.drawable.ig_use_un_receive);
            holder.imageView13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows later inserts and removals
                    // rather than the value at bind time.
                    mListener.onReceive(holder.getAbsoluteAdapterPosition());
                }
            });
        } else {
            holder.imageView13.setBackgroundResource(0);
            holder.imageView13.setOnClickListener(null);
        }

        // Attached on every bind, even when the link is hidden. A hidden view gets no taps, so the
        // dialog opens only for rows with a description.
        holder.id_ig_use_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is built from the instructions label, this row's desc and the close
                // label. Its positive action just dismisses it, and the negative action does
                // nothing.
                IGBDialog dialog = IGBDialog.newInstance(mActivity.getString(R.string.igb_ig_use_Instructions),
                        igUseBO.desc, mActivity.getString(R.string.igb_order_record_dialog_close),
                        null, true);
                dialog.setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
                // The cast fails with ClassCastException if the adapter was given a plain
                // Activity. The tag is empty.
                dialog.show(((FragmentActivity) mActivity).getSupportFragmentManager(), "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike the order adapter, there is no footer row, so the count equals the list size.
        return mList.size();
    }

    /**
     * Implemented by the screen; pos is the adapter position of the row whose receive image was
     * tapped.
     */
    public interface OnItemClickedListener {
        void onReceive(int pos);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView56)
        public TextView textView56;
        @BindView(R.id.textView49)
        public TextView textView49;
        @BindView(R.id.textView41)
        public TextView textView41;
        @BindView(R.id.textView70)
        public TextView textView70;
        @BindView(R.id.id_ig_use_desc)
        public TextView id_ig_use_desc;
        @BindView(R.id.textView58)
        public TextView textView58;
        @BindView(R.id.textView60)
        public TextView textView60;
        @BindView(R.id.imageView13)
        public ImageView imageView13;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
