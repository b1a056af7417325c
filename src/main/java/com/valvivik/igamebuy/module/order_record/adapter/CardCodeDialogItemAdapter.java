/*
 * Lists card number and password pairs in a RecyclerView, each row with two copy icons. bindData
 * fills the row text, while the copy listeners are set once per holder and read whatever the
 * TextView shows at click time, so a recycled row copies the item it now displays. Each copy puts
 * plain text on the system clipboard through the ClipboardManager fetched in the constructor, then
 * shows a short toast.
 */
package com.valvivik.igamebuy.module.order_record.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.personal_center.ViewGoodsBean;
import com.valvivik.igamebuy.databinding.Igb2OrderRecordDialogCardCodeListItemBinding;

import java.util.List;

public class CardCodeDialogItemAdapter extends RecyclerView.Adapter<CardCodeDialogItemAdapter.ViewHolder> {

    private final Context mContext;
    private final List<ViewGoodsBean.CardinfoBean.CardInfoBean> mList;
    private final ClipboardManager mClipboardManager;

    public CardCodeDialogItemAdapter(Context context, List<ViewGoodsBean.CardinfoBean.CardInfoBean> mList) {
        this.mContext = context;
        this.mList = mList;
        // The ClipboardManager is fetched once here and shared by every holder, so the context
        // passed in must provide the clipboard service.
        this.mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Igb2OrderRecordDialogCardCodeListItemBinding binding = Igb2OrderRecordDialogCardCodeListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGoodsBean.CardinfoBean.CardInfoBean cardInfoBean = mList.get(position);
        holder.bindData(cardInfoBean);
    }

    /**
     * 复制到剪贴板
     */
    private void copy2Clipboard(CharSequence text) {
        // The first argument is only the clip's label. Setting the primary clip replaces whatever
        // was on the clipboard before.
        ClipData clipData = ClipData.newPlainText("IGameBuy", text);
        mClipboardManager.setPrimaryClip(clipData);
    }

    /**
     * 显示复制成功Toast
     */
    private void showCopySuccessToast() {
        Toast.makeText(mContext, R.string.igb_order_record_dialog_copy_tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final Igb2OrderRecordDialogCardCodeListItemBinding binding;

        public ViewHolder(@NonNull Igb2OrderRecordDialogCardCodeListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are attached once when the holder is created, not on each bind, which
            // works because they read the text from the views at click time.
            initClickListeners();
        }

        public void bindData(ViewGoodsBean.CardinfoBean.CardInfoBean cardInfoBean) {
            binding.tvCardNumber.setText(cardInfoBean.cardnumber);
            binding.tvCardPassword.setText(cardInfoBean.password);
        }

        private void initClickListeners() {
            // 编码复制
            binding.imgCardNumberCopy.setOnClickListener(view -> {
                copy2Clipboard(binding.tvCardNumber.getText());
                showCopySuccessToast();
            });

            // 密码复制
            binding.imgCardPasswordCopy.setOnClickListener(view -> {
                copy2Clipboard(binding.tvCardPassword.getText());
                showCopySuccessToast();
            });
        }
    }
}
