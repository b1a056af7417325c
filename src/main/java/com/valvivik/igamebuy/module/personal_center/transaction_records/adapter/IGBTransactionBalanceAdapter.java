/*
 * Lists balance or points transactions from TransactionBean.DataBean records, followed by one
 * footer row that says whether more records are expected. mType, fixed at construction, picks
 * which pair of amounts a row shows. Each row title is decoded from the record's matter text,
 * first by unescape and then by URLDecoder. Unlike the recharge adapter, an empty list produces no
 * rows at all, footer included. The caller owns the list and must notify the adapter after
 * changing it or calling setMaxCount.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.personal_center.TransactionBean;
import com.valvivik.igamebuy.databinding.IgbRechargeRecodrItemFootBinding;
import com.valvivik.igamebuy.databinding.IgbTransactionBalanceItemBinding;
import com.valvivik.igamebuy.utils.AmountUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class IGBTransactionBalanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 1;  //普通Item View
    private static final int TYPE_FOOT = 2;  //底部FootView

    /**
     * 1 shows amount and left_amt, 2 shows integral and left_integral; any other value sets
     * neither field.
     */
    private final int mType;
    Context mContext;
    private final List<TransactionBean.DataBean> mList;
    private int mMaxCount;

    public IGBTransactionBalanceAdapter(int type, Context context, int maxCount, List<TransactionBean.DataBean> list) {
        this.mType = type;
        this.mContext = context;
        this.mMaxCount = maxCount;
        this.mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        if (mList.size() == 0) {
            return TYPE_FOOT;
        }
        // position < size selects a row; the one slot after the last record is the footer.
        if (position + 1 <= mList.size()) {
            return TYPE_ITEM;
        } else {
            return TYPE_FOOT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        if (type == TYPE_ITEM) {
            IgbTransactionBalanceItemBinding binding = IgbTransactionBalanceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        } else {
            IgbRechargeRecodrItemFootBinding binding = IgbRechargeRecodrItemFootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FootViewHolder(binding);
        }

    }

    /**
     * Decodes %uXXXX escapes to one UTF-16 char and %XX escapes to one char below 256, and keeps
     * any % that is not followed by valid hex. Example: "x%41%zz" copies "x", turns %41 into 'A',
     * keeps the lone '%' and appends "zz" as the tail, giving "xA%zz". content must be non-null.
     */
    public static String unescape(String content) {
        if (content.isEmpty()) return content; // 安全性保证
        int i = 0, p = 0, l = content.length();
        int pos = 0; // 待append的匹配串尾端位置
        StringBuilder buf = new StringBuilder(l);
        // Each pass handles the text from i to the next '%': plain text before it is copied, an
        // escape at i is decoded, and when no '%' remains the loop ends with pos marking the tail
        // not yet copied.
        while (true) {
            p = content.indexOf("%", i);
            // The length check comes before charAt and isHex, so a '%' within the last five
            // characters never reads past the end of the string.
            if (p == i && i + 6 <= l && content.charAt(i + 1) == 'u' && isHex(content, i + 2, i + 6)) { // %u编码
                buf.append((char) Integer.parseInt(content.substring(i + 2, i + 6), 16));
                i = p + 6;
            } else if (p == i && i + 3 <= l && isHex(content, i + 1, i + 3)) { // %xx编码
                buf.append((char) Integer.parseInt(content.substring(i + 1, i + 3), 16));
                i = p + 3;
            } else if (p == -1) { // 没有更多编码，剩余部分原样追加
                pos = i;
                break;
            } else if (p == i) { // '%' without a valid escape is copied as is
                buf.append('%');
                i = p + 1;
            } else { // 中间非编码部分
                buf.append(content, i, p);
                i = p;
            }
        }
        // pos is set only at the break, to the index just past the last handled escape or text.
        buf.append(content.substring(pos));
        return buf.toString();
    }

    /**
     * True when every char in [from, to) is a hex digit in either case; an empty range returns
     * true.
     */
    private static boolean isHex(String s, int from, int to) {
        for (int k = from; k < to; k++) {
            if (Character.digit(s.charAt(k), 16) < 0) return false;
        }
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            TransactionBean.DataBean dataBean = mList.get(position);

            ViewHolder Vholder = (ViewHolder) holder;
            Vholder.binding.idTransactionTime.setText(dataBean.crtime);
            String title = null;
            // The two decoding passes turn a doubly encoded title into plain text: "a%2520b"
            // becomes "a%20b" after unescape and "a b" after URLDecoder.
            String unescaped = unescape(dataBean.matter);
            try {
                // URLDecoder runs a second pass over the unescaped text, with '+' kept as is.
                // If that pass rejects the text, the unescaped text is shown.
                title = URLDecoder.decode(unescaped.replace("+", "%2B"), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                title = unescaped;
            }

            Vholder.binding.idTransactionTitle.setText(title);
            Vholder.binding.idTransactionOrder.setText(dataBean.billid);
            // Amounts are parsed from strings and formatted with commas; the balance line wraps
            // the formatted remainder in a label-and-value format string.
            if (mType == 1) {
                Vholder.binding.idTransactionAddMoney.setText(AmountUtils.formatWithComma(AmountUtils.StrForDouble(dataBean.amount)));
                Vholder.binding.idTransactionBalance.setText(mContext.getString(R.string.igb_transaction_label_value_format, mContext.getString(R.string.igb_recharge_balance_value), AmountUtils.formatWithComma(AmountUtils.StrForDouble(dataBean.left_amt))));
            } else if (mType == 2) {
                Vholder.binding.idTransactionAddMoney.setText(AmountUtils.formatWithComma(AmountUtils.StrForDouble(dataBean.integral)));
                Vholder.binding.idTransactionBalance.setText(mContext.getString(R.string.igb_transaction_label_value_format, mContext.getString(R.string.igb_recharge_ig_currency), AmountUtils.formatWithComma(AmountUtils.StrForDouble(dataBean.left_integral))));
            }
        } else {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Same footer rule as the recharge list: progress bar and load-more text while fewer
            // than mMaxCount records are held, and the no-more text once the count is reached.
            if (mList.size() < mMaxCount) {
                footViewHolder.binding.progressbarFoot.setVisibility(View.VISIBLE);
                footViewHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_load_more));
            } else {
                footViewHolder.binding.progressbarFoot.setVisibility(View.GONE);
                footViewHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_no_more));
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the footer; otherwise the footer takes the slot
        // after the last record.
        if (mList.isEmpty()) {
            return 0;
        }
        return mList.size() + 1;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        public final IgbTransactionBalanceItemBinding binding;

        ViewHolder(@NonNull IgbTransactionBalanceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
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
     * Takes effect on the footer's next bind, so the caller must notify the adapter for it to
     * redraw.
     */
    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }
}
