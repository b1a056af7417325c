/*
 * Shows recharge records in a RecyclerView as one row per ListStorePaymentBean.DataBean, followed
 * by a single footer row. getItemCount reserves the extra slot, getItemViewType picks row or
 * footer by position, and onBindViewHolder fills each row from its bean and the footer by
 * comparing the list size with mMaxCount. Row buttons report clicks through ShowDialogListener
 * with the holder's current adapter position, so the caller looks up the record itself. The list
 * is the caller's own object, so the caller changes it, updates mMaxCount through setMaxCount when
 * needed, and then notifies the adapter.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.personal_center.stored.ListStorePaymentBean;
import com.valvivik.igamebuy.databinding.IgbRechargeRecodrItemBinding;
import com.valvivik.igamebuy.databinding.IgbRechargeRecodrItemFootBinding;
import com.valvivik.igamebuy.module.upload_example_photo.IGBUploadExamplePhotoA;
import com.valvivik.igamebuy.module.upload_example_photo.business_object.PhotoBO;
import com.valvivik.igamebuy.utils.AmountUtils;

import java.util.ArrayList;
import java.util.List;

public class IGBRechargeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 1;  //普通Item View
    private static final int TYPE_FOOT = 2;  //底部FootView

    private final Context mContext;
    /**
     * The caller's list, held by reference and not copied; positions 0 to size-1 map straight to
     * its entries.
     */
    private final List<ListStorePaymentBean.DataBean> mList;
    /**
     * Total number of records expected; compared with mList.size() to choose the footer text, and
     * changed after construction only through setMaxCount.
     */
    private int mMaxCount;
    /**
     * Receives the three row button clicks; it must be non-null, since the click handlers call it
     * without a check.
     */
    private final ShowDialogListener mShowDialogListener;

    @Override
    public int getItemViewType(int position) {
        // With an empty list the only slot, position 0, is the footer.
        if (mList.size() == 0) {
            return TYPE_FOOT;
        }

        // Same as position < size: with 3 records, positions 0 to 2 are rows and position 3 is the
        // footer.
        if (position + 1 <= mList.size()) {
            return TYPE_ITEM;
        } else {
            return TYPE_FOOT;
        }
    }

    public IGBRechargeRecordAdapter(Context context, int count, List<ListStorePaymentBean.DataBean> list, ShowDialogListener showDialogListener) {
        mContext = context;
        mList = list;
        mMaxCount = count;
        mShowDialogListener = showDialogListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Any type other than TYPE_ITEM gets a footer holder, and onBindViewHolder tells the two
        // apart by holder class rather than by type.
        if (type == TYPE_ITEM) {
            IgbRechargeRecodrItemBinding binding = IgbRechargeRecodrItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        } else {
            IgbRechargeRecodrItemFootBinding binding = IgbRechargeRecodrItemFootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FootViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ListStorePaymentBean.DataBean dataBean = mList.get(position);
            ViewHolder Vholder = (ViewHolder) holder;
            Vholder.binding.idIgbRechargeTime.setText(dataBean.crtime);
            Vholder.binding.idIgbRechargeOrder.setText(dataBean.payment_id);
            // payment_amt arrives as a string; AmountUtils parses it to a double and then formats
            // it with thousands separators.
            Vholder.binding.idIgbRechargeCountValue.setText(AmountUtils.formatWithComma(AmountUtils.StrForDouble(dataBean.payment_amt)));
            Vholder.binding.idIgbRechargeTitle.setText(dataBean.payment_name);
            String statusStr;
            // Restore the layout's original color first, because only status -5 changes it and a
            // recycled holder would otherwise keep that color for other statuses.
            Vholder.binding.idIgbRechargeState.setTextColor(Vholder.defaultStateColors);
            // Every branch sets the visibility of all three buttons, again because holders are
            // reused: the credentials button is always shown, the receipt button only for status 1
            // and the detail button only for -5.
            switch (dataBean.status) {
                case -1:
                    statusStr = mContext.getString(R.string.igb_recharge_status_timeout);
                    Vholder.binding.idIgbRechargeCredentials.setVisibility(View.VISIBLE);
                    Vholder.binding.idIgbRechargeDetail.setVisibility(View.GONE);
                    Vholder.binding.idIgbRechargeReceipt.setVisibility(View.GONE);
                    break;
                case 0:
                    statusStr = mContext.getString(R.string.igb_recharge_status_pending);
                    Vholder.binding.idIgbRechargeCredentials.setVisibility(View.VISIBLE);
                    Vholder.binding.idIgbRechargeDetail.setVisibility(View.GONE);
                    Vholder.binding.idIgbRechargeReceipt.setVisibility(View.GONE);
                    break;
                case 1:
                    statusStr = mContext.getString(R.string.igb_recharge_status_success);
                    Vholder.binding.idIgbRechargeCredentials.setVisibility(View.VISIBLE);
                    Vholder.binding.idIgbRechargeDetail.setVisibility(View.GONE);
                    Vholder.binding.idIgbRechargeReceipt.setVisibility(View.VISIBLE);
                    break;
                case -5:
                    statusStr = mContext.getString(R.string.igb_transaction_fail);
                    Vholder.binding.idIgbRechargeState.setTextColor(mContext.getResources().getColor(R.color.igb_recharge_record_status_wait));
                    Vholder.binding.idIgbRechargeCredentials.setVisibility(View.VISIBLE);
                    Vholder.binding.idIgbRechargeDetail.setVisibility(View.VISIBLE);
                    Vholder.binding.idIgbRechargeReceipt.setVisibility(View.GONE);
                    break;
                default:
                    // Unknown codes are shown through a format string with the raw number; for
                    // example, status 3 fills the placeholder with 3.
                    statusStr = mContext.getString(R.string.igb_recharge_status_code, dataBean.status);
                    Vholder.binding.idIgbRechargeCredentials.setVisibility(View.VISIBLE);
                    Vholder.binding.idIgbRechargeDetail.setVisibility(View.GONE);
                    Vholder.binding.idIgbRechargeReceipt.setVisibility(View.GONE);
            }
            Vholder.binding.idIgbRechargeState.setText(statusStr);
            // Listeners are rebuilt on every bind and read getAdapterPosition at click time, so
            // the reported index follows later inserts or removals; it can be
            // RecyclerView.NO_POSITION (-1) if the row was removed before the click.
            Vholder.binding.idIgbRechargeCredentials.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mShowDialogListener.imageShow(Vholder.getAdapterPosition());
                }
            });
            Vholder.binding.idIgbRechargeDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mShowDialogListener.detailShow(Vholder.getAdapterPosition());
                }
            });
            Vholder.binding.idIgbRechargeReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mShowDialogListener.receiptShow(Vholder.getAdapterPosition());
                }
            });
        } else {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // While fewer than mMaxCount records are held, the footer shows the progress bar and
            // the load-more text; for example, 20 of 45 shows the spinner, while 45 of 45 hides it
            // and shows the no-more text.
            if (mList.size() < mMaxCount) {
                footViewHolder.binding.progressbarFoot.setVisibility(View.VISIBLE);
                footViewHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_load_more));
            } else {
                footViewHolder.binding.progressbarFoot.setVisibility(View.GONE);
                footViewHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_no_more));
            }

        }

    }

    private void setImgView(String url, ImageView imageView) {
        if (url != null && !url.isEmpty()) {
            PhotoBO exampleImg = new PhotoBO("", url);
            ArrayList<PhotoBO> photoBOS = new ArrayList<>();
            photoBOS.add(exampleImg);
            imageView.setVisibility(View.VISIBLE);
            String cookie = IGBApplication.sCookie;
            GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder().addHeader("Cookie", cookie).build());
            Glide.with(mContext).load(glideUrl)
                    .placeholder(R.drawable.igb_error_img_icon)
                    .error(R.drawable.igb_error_img_icon)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(14)))
                    .into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IGBUploadExamplePhotoA.startActivity(mContext, 0, photoBOS, 0);
                }
            });
        } else {
            imageView.setVisibility(View.GONE);
            imageView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than the list, so an empty list still shows the footer on its own.
        return mList.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public final IgbRechargeRecodrItemBinding binding;
        /**
         * Text colors read from the inflated layout before any bind changes them, used to undo the
         * -5 color.
         */
        private final ColorStateList defaultStateColors;

        public ViewHolder(@NonNull IgbRechargeRecodrItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultStateColors = binding.idIgbRechargeState.getTextColors();
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        public final IgbRechargeRecodrItemFootBinding binding;

        FootViewHolder(@NonNull IgbRechargeRecodrItemFootBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Only stores the value; the footer changes on its next bind, so the caller must notify the
     * adapter for it to redraw.
     */
    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    /**
     * Callbacks for the row buttons, each given the adapter position of the clicked row.
     */
    public interface ShowDialogListener {
        void imageShow(int position);

        void detailShow(int position);

        void receiptShow(int position);
    }
}
