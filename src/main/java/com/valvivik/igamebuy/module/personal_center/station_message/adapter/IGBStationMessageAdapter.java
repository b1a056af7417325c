/*
 * Shows station messages in a RecyclerView, one row per message plus one trailing footer row that
 * reads "load more" or "no more". Rows read and change the StationMessageBO objects in the list
 * the caller passes in; expansion and check state live on those objects, so they survive
 * recycling. Title, transaction-button and checkbox taps go back to the caller through
 * MessageCallListener. isGone and setMaxCount only store values, so the caller must refresh the
 * adapter before rows show the change.
 */
package com.valvivik.igamebuy.module.personal_center.station_message.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbMessageListBinding;
import com.valvivik.igamebuy.databinding.IgbRechargeRecodrItemFootBinding;
import com.valvivik.igamebuy.module.information.IGBInformationA;
import com.valvivik.igamebuy.module.personal_center.station_message.business_object.StationMessageBO;
import com.valvivik.igamebuy.utils.HtmlLinkListener;
import com.valvivik.igamebuy.utils.UrlUtil;

import java.util.List;

/**
 * 站内信
 */
public class IGBStationMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = IGBStationMessageAdapter.class.getSimpleName();
    public static final int REQUEST_CODE = 100;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOT = 2;
    private final Activity mContext;
    private final MessageCallListener mMessageCallListener;
    /**
     * Held by reference, not copied: the caller adds pages here, and taps change its elements in
     * place.
     */
    private final List<StationMessageBO> mList;
    /**
     * Edit mode: when true every row shows its checkbox and hides the unread dot.
     */
    public boolean mGone = false;
    /**
     * Total messages available; compared with mList.size() to choose the footer text.
     */
    private int mMaxCount;

    public IGBStationMessageAdapter(Activity context,
                                    List<StationMessageBO> list,
                                    int mMaxCount,
                                    MessageCallListener messageCallListener) {
        this.mContext = context;
        this.mList = list;
        this.mMaxCount = mMaxCount;
        this.mMessageCallListener = messageCallListener;
    }

    /**
     * Any position below the list size is a message and anything past it is the footer. With 3
     * messages, positions 0 to 2 are items and 3 is the footer; an empty list gives only the
     * footer at 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (mList.size() == 0) {
            return TYPE_FOOT;
        }

        if (position + 1 <= mList.size()) {
            return TYPE_ITEM;
        }
        return TYPE_FOOT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_ITEM gets the footer layout.
        if(viewType == TYPE_ITEM) {
            final IgbMessageListBinding binding = IgbMessageListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        } else{
            IgbRechargeRecodrItemFootBinding binding = IgbRechargeRecodrItemFootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FootViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewHolder) {
            final StationMessageBO dataBean = mList.get(position);
            final ViewHolder itemViewHolder = (ViewHolder)holder;

            /*
             message_type 为 -1 或 1 时显示“查看交易”
             */
            if (dataBean.message_type == -1 || dataBean.message_type == 1) {
                itemViewHolder.binding.idStationMessageTransaction.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.binding.idStationMessageTransaction.setVisibility(View.GONE);
            }

            // An unread message (read_status 0) shows the red dot; the edit-mode block below can
            // hide it again.
            if (dataBean.read_status == 0) {
                itemViewHolder.binding.idDotRed.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.binding.idDotRed.setVisibility(View.GONE);
            }

            itemViewHolder.binding.idMessageTitle.setText(dataBean.title);
            itemViewHolder.binding.idMessageTime.setText(dataBean.crtime);

            // Expansion comes from the data object, so a recycled row reopens or closes to match
            // its own message.
            if (dataBean.isVisible) {
                itemViewHolder.binding.idMessageContent.setVisibility(View.VISIBLE);
                itemViewHolder.binding.idStationMessageRel.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.binding.idMessageContent.setVisibility(View.GONE);
                itemViewHolder.binding.idStationMessageRel.setVisibility(View.GONE);
            }

            /*
             * "content_type" : "text" 纯文本 "content_type" : "rich_text" 富文本
             * 纯文本，直接显示 富文本，content用html，链接先尝试按URL打开页面，否则跳H5
             */
            if (dataBean.content_type.equals("text")) {
                itemViewHolder.binding.idMessageContent.setText(dataBean.content);
            } else if (dataBean.content_type.equals("rich_text")) {
                HtmlLinkListener.setHtmlWithListener(itemViewHolder.binding.idMessageContent, dataBean.content, new HtmlLinkListener.OnLinkClickListener() {
                    @Override
                    public boolean onLinkClick(String url) {
                        // The link first goes to UrlUtil with REQUEST_CODE; when that reports
                        // false, the URL opens in IGBInformationA instead.
                        if (!UrlUtil.launchActivityWithUrl(mContext, Uri.parse(url), REQUEST_CODE)) {
                            IGBInformationA.launch(mContext, url);
                        }
                        return true;
                    }
                });
            }

            // Runs after the first dot check so edit mode wins: the dot is hidden even for unread
            // messages, and it comes back on the next bind once edit mode is off.
            if (mGone) {
                itemViewHolder.binding.idLlStationMessageCheckbox.setVisibility(View.VISIBLE);
                itemViewHolder.binding.idDotRed.setVisibility(View.GONE);
            } else {
                itemViewHolder.binding.idLlStationMessageCheckbox.setVisibility(View.GONE);
                if (dataBean.read_status == 0) {
                    itemViewHolder.binding.idDotRed.setVisibility(View.VISIBLE);
                }
            }

            itemViewHolder.binding.idStationMessageCheckbox.setChecked(dataBean.isChecked);

            // The listeners report the position captured at bind time, not a position looked up on
            // click.
            itemViewHolder.binding.idStationMessageTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped on the shared object so the next bind keeps the new
                    // state.
                    dataBean.isVisible = !dataBean.isVisible;

                    if (dataBean.isVisible) {
                        itemViewHolder.binding.idMessageContent.setVisibility(View.VISIBLE);
                        itemViewHolder.binding.idStationMessageRel.setVisibility(View.VISIBLE);
                    } else {
                        itemViewHolder.binding.idMessageContent.setVisibility(View.GONE);
                        itemViewHolder.binding.idStationMessageRel.setVisibility(View.GONE);
                    }
                    // Only the view is changed; read_status is untouched, so a later bind shows
                    // the dot according to whatever read_status then holds.
                    itemViewHolder.binding.idDotRed.setVisibility(View.GONE);
                    mMessageCallListener.onItemClick(position);
                }
            });

            itemViewHolder.binding.idStationMessageTransaction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMessageCallListener.onIntentActivity(dataBean.message_type, position);
                }
            });

            itemViewHolder.binding.idLlStationMessageCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped first, then every row is redrawn, then the listener gets
                    // the new checked value.
                    dataBean.isChecked = !dataBean.isChecked;
                    notifyDataSetChanged();
                    mMessageCallListener.onCheckedChanged(position, dataBean.isChecked);
                }
            });
        } else{
            final FootViewHolder holder1 = (FootViewHolder) holder;
            // With 20 of 35 messages loaded, the spinner and "load more" show; at 35 of 35, or
            // with mMaxCount 0, the spinner hides and "no more" shows.
            if (mList.size() < mMaxCount) {
                holder1.binding.progressbarFoot.setVisibility(View.VISIBLE);
                holder1.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_load_more));
            } else {
                holder1.binding.progressbarFoot.setVisibility(View.GONE);
                holder1.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_no_more));
            }
        }
    }

    /**
     * Only stores the flag; rows pick it up on their next bind.
     */
    public void isGone(boolean gone) {
        this.mGone = gone;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so the count is never below one.
        return mList.size() + 1;
    }

    /**
     * Like isGone, this takes effect only when the footer is bound again.
     */
    public void setMaxCount(int maxCount) {
        this.mMaxCount = maxCount;
    }

    /**
     * 列表项的监听
     */
    public interface MessageCallListener {
        /**
         * checkbox 监听
         */
        void onCheckedChanged(int position, boolean isChecked);

        /**
         * 条目点击监听
         */
        void onItemClick(int position);

        /**
         * 跳转activity
         */
        void onIntentActivity(int type, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public final IgbMessageListBinding binding;

        public ViewHolder(IgbMessageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        public final IgbRechargeRecodrItemFootBinding binding;

        public FootViewHolder(IgbRechargeRecodrItemFootBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
