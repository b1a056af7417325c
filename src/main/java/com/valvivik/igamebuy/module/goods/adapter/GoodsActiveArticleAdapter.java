/*
 * Lists activity gift items with a title, a description and a status label worked out from
 * quantity left, time window and the user's claim data. For each row, onBindViewHolder gets a
 * status code from ActiveArticleStatusUtil.calculate and maps it to a label. Codes -2, 2 and -1
 * also show a stamp image, in an English or default variant chosen from LocaleHelper's language
 * for the stored context. Row taps report the holder's layout position to the listener.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.active_item.ListActiveItemBean;
import com.valvivik.igamebuy.databinding.Igb2GiftItemBinding;
import com.valvivik.igamebuy.utils.ActiveArticleStatusUtil;
import com.valvivik.igamebuy.utils.LocaleHelper;

import java.util.List;

public class GoodsActiveArticleAdapter extends RecyclerView.Adapter<GoodsActiveArticleAdapter.ViewHolder> {

    private final List<ListActiveItemBean.DataBean> mList;
    /**
     * The listener is called without a null check, so callers must pass a non-null one.
     */
    private final onClickedListener mListener;
    private final Context mContext;

    public interface onClickedListener {
        void onClicked(int position);
    }

    public GoodsActiveArticleAdapter(Context context, List<ListActiveItemBean.DataBean> mList, onClickedListener mListener) {
        this.mContext = context;
        this.mList = mList;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final Igb2GiftItemBinding binding = Igb2GiftItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ListActiveItemBean.DataBean bean = mList.get(position);

        holder.binding.tvGiftItemTitle.setText(bean.title);
        holder.binding.tvGiftItemDesc.setText(bean.desc);

        // The layout position is read when the tap happens rather than captured at bind time, so
        // it matches the row's current place.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClicked(holder.getLayoutPosition());
            }
        });

        int status = ActiveArticleStatusUtil.calculate(
                bean.left_qty, bean.start_time, bean.end_time,
                bean.user_status, bean.get_times, bean.limit_times);

        // The stamp is hidden first so that a recycled row which showed one for -2, 2 or -1 does
        // not keep it for the other codes.
        holder.binding.idIgbGiftStatus.setVisibility(View.GONE);

        // Codes -3, 3 and 1 set only the label. Codes -2, 2 and -1 also show the finished,
        // received or over stamp. Any other code sets no label here.
        switch (status) {
            case -3:
                holder.binding.tvGiftItemStatus.setText(R.string.igb_active_status_wait);
                break;
            case 3:
                holder.binding.tvGiftItemStatus.setText(R.string.igb_active_status_go_on);
                break;
            case 1:
                holder.binding.tvGiftItemStatus.setText(R.string.igb_active_status_gift);
                break;
            case -2:
                holder.binding.tvGiftItemStatus.setText(R.string.igb_active_status_finish);
                holder.binding.idIgbGiftStatus.setVisibility(View.VISIBLE);
                holder.binding.idIgbGiftStatus.setBackgroundResource(getFinishedStatusImageRes());
                break;
            case 2:
                holder.binding.tvGiftItemStatus.setText(R.string.igb_active_status_received);
                holder.binding.idIgbGiftStatus.setVisibility(View.VISIBLE);
                holder.binding.idIgbGiftStatus.setBackgroundResource(getReceivedStatusImageRes());
                break;
            case -1:
                holder.binding.tvGiftItemStatus.setText(R.string.igb_active_status_end);
                holder.binding.idIgbGiftStatus.setVisibility(View.VISIBLE);
                holder.binding.idIgbGiftStatus.setBackgroundResource(getOverStatusImageRes());
                break;
        }
    }

    //已結束
    private int getOverStatusImageRes() {
        // Each stamp getter, for over, finished and received, picks the _us drawable when the
        // language is English and the default one otherwise. The language is checked again on
        // every bind.
        int over;
        if (isEnglishLanguage()) {
            over = R.drawable.igb_svg_over_us;
        } else {
            over = R.drawable.igb_svg_over;
        }
        return over;
    }

    //已完成
    private int getFinishedStatusImageRes() {
        int finished;
        if (isEnglishLanguage()) {
            finished = R.drawable.igb_svg_finished_us;
        } else {
            finished = R.drawable.igb_svg_finished;
        }
        return finished;
    }

    //已領取
    private int getReceivedStatusImageRes() {
        int received;
        if (isEnglishLanguage()) {
            received = R.drawable.igb_svg_received_us;
        } else {
            received = R.drawable.igb_svg_received;
        }
        return received;
    }

    private boolean isEnglishLanguage() {
        // Only an exact "en" from LocaleHelper picks the _us stamps. Any other value, including
        // null, picks the default ones.
        String language = LocaleHelper.getLanguage(mContext);
        return "en".equals(language);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final Igb2GiftItemBinding binding;

        public ViewHolder(Igb2GiftItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
