/*
 * Renders member benefits as a short RecyclerView list of at most two rows. Each row shows a
 * title, HTML content flattened to plain text, an optional expiry tip and a receive button.
 * Binding reads each MemberBenefitBO by position. Presses on the receive button go to a
 * BenefitListener with the row's current layout position, and the listener decides what receiving
 * means.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.databinding.IgbMineStarGiftListItemBinding;
import com.valvivik.igamebuy.module.main.business_object.MemberBenefitBO;

import java.util.List;

public class BenefitAdapter extends RecyclerView.Adapter<BenefitAdapter.ViewHolder> {

    /**
     * Cap applied in getItemCount, so a list of five benefits shows only its first two.
     */
    private static final int MAX_ITEMS = 2;
    private final List<MemberBenefitBO> mList;
    private final BenefitListener mListener;

    public BenefitAdapter(List<MemberBenefitBO> list, BenefitListener listener) {
        mList = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        IgbMineStarGiftListItemBinding binding = IgbMineStarGiftListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        MemberBenefitBO bean = mList.get(position);

        holder.binding.idGiftItemTitle.setText(bean.title);

        String formattedText = stripHtmlTags(bean.content);

        holder.binding.idGiftItemContent.setText(formattedText);

        // The tip row is shown only when expiryTipDay is positive and tip is non-empty. Every
        // other path sets GONE, so a recycled row never keeps an earlier item's tip.
        if (bean.expiryTipDay > 0) {

            if (!bean.tip.isEmpty()) {

                holder.binding.idGiftItemTime.setVisibility(View.VISIBLE);

                holder.binding.idGiftItemTime.setText(bean.tip);

            } else {

                holder.binding.idGiftItemTime.setVisibility(View.GONE);
            }

        } else {

            holder.binding.idGiftItemTime.setVisibility(View.GONE);
        }

        holder.binding.idGiftItemReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mListener != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays correct after items shift without a rebind.
                    mListener.onReceive(holder.getLayoutPosition());
                }
            }
        });
    }

    private String stripHtmlTags(String html) {

        // Empty or null input is returned as it came, skipping the HTML parse.
        if (TextUtils.isEmpty(html)) {
            return html;
        }

        // API 24 and later use the overload with the compact-mode flag, and older releases fall
        // back to the single-argument form. Both results are trimmed, dropping whitespace the
        // parsed markup leaves at the ends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString().trim();

        } else {

            return Html.fromHtml(html).toString().trim();
        }
    }

    @Override
    public int getItemCount() {
        return Math.min(mList.size(), MAX_ITEMS);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final IgbMineStarGiftListItemBinding binding;

        public ViewHolder(IgbMineStarGiftListItemBinding binding) {

            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public interface BenefitListener {

        void onReceive(int position);
    }
}
