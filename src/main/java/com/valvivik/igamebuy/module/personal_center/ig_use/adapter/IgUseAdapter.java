/*
 * Lists a user's cards or vouchers as rows, followed by one footer row that shows either a loading
 * indicator or a no-more message. The adapter reports one item more than the list, and that extra
 * last position becomes the footer, so an empty list shows only the footer. Each row masks the
 * card id for display and lets the user copy the full id to the clipboard. For type 1 entries,
 * each row also derives a status label from timestamps. The footer state depends on the total set
 * through setMaxCount, which the caller updates as pages load.
 */
package com.valvivik.igamebuy.module.personal_center.ig_use.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.personal_center.IgUserListBean;
import com.valvivik.igamebuy.databinding.IgbIgUseListItemBinding;
import com.valvivik.igamebuy.databinding.IgbRechargeRecodrItemFootBinding;

import java.util.List;

public class IgUseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Total number of records available; it stays 0 until setMaxCount is called, so the footer
     * reads no-more until then.
     */
    private int mMaxCount;
    private static final int TYPE_ITEM = 1;//正常类型
    private static final int TYPE_FOOT = 2;//尾布局
    private final List<IgUserListBean.DataBean> mList;
    private final Context mContext;
    private final ClipboardManager mClipboardManager;
    private final IgUseListener mListener;


    public IgUseAdapter(Context mContext, List<IgUserListBean.DataBean> mList, IgUseListener mListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mListener = mListener;
        mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Positions 0 to size-1 are entries and position size is the footer; with 3 entries, position
     * 3 gives TYPE_FOOT.
     */
    @Override
    public int getItemViewType(int position) {
        if (mList.size() == 0) {
            return TYPE_FOOT;
        } else if (position + 1 <= mList.size()) {
            return TYPE_ITEM;
        } else {
            return TYPE_FOOT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            IgbIgUseListItemBinding binding = IgbIgUseListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        } else {
            IgbRechargeRecodrItemFootBinding footBinding = IgbRechargeRecodrItemFootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FootViewHolder(footBinding);
        }
    }

    /**
     * 处理字符串，将中间的5个字符用*号代替，
     * 保留前后两端的字符（长度不超过5时原样返回）。
     *
     * @param str 输入的字符串
     * @return 处理后的字符串
     */
    public String maskText(String str) {
        if (str != null && str.length() > 5) {
            int totalLength = str.length();
            // For a length of 10, start = (10-5)/2 = 2 and the tail begins at 7, giving
            // "AB*****HIJ"; an odd surplus goes to the tail, so a length of 6 gives "*****F".
            int startVisibleCount = (totalLength - 5) / 2;  // 前部分保留的字符串长度
            int endVisibleCount = startVisibleCount + 5;  // 后部分保留的字符串起始位置
            StringBuilder middleMask = new StringBuilder();

            // 添加前部分的保留字符串
            middleMask.append(str.substring(0, startVisibleCount));

            // 添加中间部分的星号
            for (int i = 0; i < 5; i++) {
                middleMask.append('*');
            }

            // 添加后部分的保留字符串
            middleMask.append(str.substring(endVisibleCount, totalLength));

            str = middleMask.toString();
        }
        return str;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {

            IgUserListBean.DataBean item = mList.get(position);
            ViewHolder holder1 = (ViewHolder) holder;
            holder1.binding.textView148.setText(item.title);
            // Only the masked id is shown; the copy button below copies the unmasked card_id.
            holder1.binding.textView151.setText(maskText(item.card_id));
            if (item.type == 1) {
                holder1.binding.button2.setVisibility(View.VISIBLE);
                holder1.binding.textView147.setVisibility(View.VISIBLE);
                holder1.binding.textView24.setVisibility(View.VISIBLE);
                if (item.start_time != null && item.end_time != null) {
                    holder1.binding.textView24.setText(item.start_time + " - " + item.end_time);
                } else {
                    holder1.binding.textView24.setText("-");
                }
                holder1.binding.button2.setText("");
                // The checks run in order and later ones overwrite earlier labels, so an expired
                // or not-yet-started card shows that label even when its status is 1 or 2; when no
                // case matches, the label stays empty.
                if (item.start_timestamp != null && item.end_timestamp != null) {
                    long current = Long.parseLong(item.current_timestamp);
                    long start = Long.parseLong(item.start_timestamp);
                    long end = Long.parseLong(item.end_timestamp);
                    if (current >= start && current <= end && item.status == 1) {
                        holder1.binding.button2.setText("可使用");
                    }
                    if (item.status == 2) {
                        holder1.binding.button2.setText("已使用");
                    }
                    if (current > end) {
                        holder1.binding.button2.setText("已過期");
                    }
                    if (current < start) {
                        holder1.binding.button2.setText("未開始");
                    }
                } else {
                    // Without timestamps, only status 1 gets a label; any other status leaves the
                    // button text empty.
                    if (item.status == 1) {
                        holder1.binding.button2.setText("可使用");
                    }
                }

            } else {
                holder1.binding.button2.setVisibility(View.GONE);
                holder1.binding.textView147.setVisibility(View.GONE);
                holder1.binding.textView24.setVisibility(View.GONE);
            }
            holder1.binding.textView153.setText(item.crtime);

            // The usage-rules link is shown only when content is non-null and non-empty.
            if (item.content != null && !item.content.equals("")) {
                holder1.binding.textView154.setVisibility(View.VISIBLE);
            } else {
                holder1.binding.textView154.setVisibility(View.GONE);
            }

            holder1.binding.igUseCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copy2Clipboard(item.card_id);
                    showToast();
                }
            });

            holder1.binding.textView154.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the holder's current adapter position rather than the captured one,
                    // which equals the entry's index in mList because entries come before the
                    // footer.
                    mListener.useRules(holder1.getAbsoluteAdapterPosition());
                }
            });

        } else {
            FootViewHolder holder1 = (FootViewHolder) holder;
            // While fewer entries are loaded than mMaxCount, the footer shows a spinner and
            // load-more text; otherwise it hides the spinner and shows no-more text.
            if (mList.size() < mMaxCount) {
                holder1.binding.progressbarFoot.setVisibility(View.VISIBLE);
                holder1.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_load_more));
            } else {
                holder1.binding.progressbarFoot.setVisibility(View.GONE);
                holder1.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_no_more));
            }
        }

    }

    private void showToast() {
        if (mContext != null)
            Toast.makeText(mContext, R.string.igb_award_card_copy_tip, Toast.LENGTH_SHORT).show();
    }

    private void copy2Clipboard(CharSequence label) {
        // Sets the clipboard to a plain-text clip; the label argument becomes the clip text, while
        // "IGameBuy" is the clip's description label.
        ClipData clip = ClipData.newPlainText("IGameBuy", label);
        mClipboardManager.setPrimaryClip(clip);
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer row.
        return mList.size() + 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public IgbIgUseListItemBinding binding;

        public ViewHolder(IgbIgUseListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Call whenever the total is known or changes, then refresh the footer so it rebinds with the
     * new state.
     */
    public void setMaxCount(int mMaxCount) {
        this.mMaxCount = mMaxCount;
    }

    public class FootViewHolder extends RecyclerView.ViewHolder {
        public IgbRechargeRecodrItemFootBinding binding;

        public FootViewHolder(IgbRechargeRecodrItemFootBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface IgUseListener {
        void useRules(int pos);
    }

}
