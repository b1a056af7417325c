/*
 * Shows a list of IgUseBO entries as rows built from ig_use_dialog_item2, one row per list
 * element. For each row, onBindViewHolder paints amount and currency with a vertical gradient from
 * white to a second color and picks a threshold line depending on startAmount. It also shows the
 * title, turns the time into a shorter valid-until date, and offers an underlined instructions
 * label that opens an IGBDialog with the entry's desc. The Activity given to the constructor
 * supplies every string and, on a label click, its fragment manager, so it must be a
 * FragmentActivity.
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
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.business_object.IgUseBO;
import com.valvivik.igamebuy.view.dialog.IGBDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class GoodsIgUseAdapter2 extends RecyclerView.Adapter<GoodsIgUseAdapter2.ViewHolder> {

    private final Activity mActivity;
    /**
     * Kept by reference, not copied; getItemCount reads its size on every call, so the owner must
     * notify the adapter after changing the list.
     */
    private final List<IgUseBO> mList;

    public GoodsIgUseAdapter2(Activity activity, List<IgUseBO> list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ig_use_dialog_item2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IgUseBO igUseBO = mList.get(position);
        if (igUseBO.amount != null && !igUseBO.amount.equals("")) {
            // The shader spans from y=0 to the text size in pixels. With a 36px text size, white
            // sits at the top of the glyphs and the second color at 36px; CLAMP holds the end
            // colors beyond that range.
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, holder.textView56.getTextSize(),
                    new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#F8D595")}, null, Shader.TileMode.CLAMP);
            holder.textView56.getPaint().setShader(linearGradient);
            holder.textView56.setText(igUseBO.amount);
        } else {
            holder.textView56.setText("");
        }

        // Currency gets the gradient in every case; a null currency shows as empty text.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, holder.textView49.getTextSize(),
                new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#F8D595")}, null, Shader.TileMode.CLAMP);
        holder.textView49.getPaint().setShader(linearGradient);
        holder.textView49.setText(igUseBO.currency);

        if (igUseBO.startAmount != null && !igUseBO.startAmount.equals("")) {
            holder.textView41.setText(String.format(mActivity.getString(R.string.igb_ig_use_satisfy_use), igUseBO.startAmount));
        } else {
            holder.textView41.setText(mActivity.getString(R.string.igb_ig_use_no_threshold));
        }

        holder.textView58.setText(igUseBO.title);

        // The input time must match yyyy-MM-dd HH:mm:ss, and the output keeps only the date, with
        // dots between year, month and day. Both formats use the default time zone, so the
        // calendar day carries over unchanged.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy.MM.dd");
        if (igUseBO.time != null && !igUseBO.time.equals("")) {
            try {
                // Made visible before parsing so that a recycled row that was hidden shows the
                // line again; a ParseException hides it once more.
                holder.textView60.setVisibility(View.VISIBLE);
                String validUntil = simpleDateFormat2.format(simpleDateFormat.parse(igUseBO.time));
                holder.textView60.setText(String.format(mActivity.getString(R.string.igb_ig_use_valid_until), validUntil));
            } catch (ParseException e) {
                e.printStackTrace();
                holder.textView60.setVisibility(View.GONE);
            }
        } else {
            holder.textView60.setVisibility(View.GONE);
        }
        if (igUseBO.desc != null && !igUseBO.desc.equals("")) {
            String text = mActivity.getString(R.string.igb_ig_use_Instructions);
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new UnderlineSpan(), 0, text.length(), 0);
            holder.id_ig_use_desc.setVisibility(View.VISIBLE);
            holder.id_ig_use_desc.setText(spannableString);
        } else {
            holder.id_ig_use_desc.setVisibility(View.GONE);
        }

        // Set on every bind, replacing the previous listener, so the dialog always shows the desc
        // of the entry currently bound; while the label is GONE it cannot be clicked.
        holder.id_ig_use_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IGBDialog dialog = IGBDialog.newInstance(mActivity.getString(R.string.igb_ig_use_Instructions), igUseBO.desc, mActivity.getString(R.string.igb_order_record_dialog_close), null, true);
                dialog.setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {
                        // The positive button, labelled with the close string, only dismisses the
                        // dialog; onNegative does nothing.
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
                // The cast throws ClassCastException if the Activity passed to the constructor is
                // not a FragmentActivity.
                dialog.show(((FragmentActivity) mActivity).getSupportFragmentManager(), "");
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView56)
        public TextView textView56;

        @BindView(R.id.textView49)
        public TextView textView49;

        @BindView(R.id.textView41)
        public TextView textView41;

        @BindView(R.id.id_ig_use_desc)
        public TextView id_ig_use_desc;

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
