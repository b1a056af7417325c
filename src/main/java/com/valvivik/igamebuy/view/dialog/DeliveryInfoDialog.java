/*
 * Bottom sheet that shows a shipment's carrier name and tracking number above a vertical list of
 * route entries, and can copy the tracking number to the clipboard. The constructor sets the
 * content view, clears the sheet background, wires the close and copy buttons, then fills the
 * views. Closing is reported to the listener rather than done here.
 */
package com.valvivik.igamebuy.view.dialog;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.bean.order.IGB2OrderLogisticsInfoBean;
import com.valvivik.igamebuy.databinding.DeliveryInfoDialogBinding;
import com.valvivik.igamebuy.module.order_record.adapter.DeliveryInfoItemAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class DeliveryInfoDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * A field initializer runs after super(context) returns, so getLayoutInflater already has the
     * dialog's context here.
     */
    private final DeliveryInfoDialogBinding binding = DeliveryInfoDialogBinding.inflate(getLayoutInflater());
    private final DeliveryInfoDialogListener mListener;

    private final ClipboardManager mClipboardManager;
    /**
     * Set in initView from mail_no and read when the copy button is tapped.
     */
    private String copyText;

    public DeliveryInfoDialog(Context context, IGB2OrderLogisticsInfoBean.DataBean dataBean, List<IGB2OrderLogisticsInfoBean.DataBean.RoutesBean> routesBeans, DeliveryInfoDialogListener listener) {
        super(context);

        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // Looked up after setContentView because BottomSheetDialog builds the wrapper that
            // holds design_bottom_sheet there. Clearing that container's color lets the layout's
            // own background show through.
            FrameLayout bottomSheet =  getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        }

        mListener = listener;
        mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        setupClickListeners();
        initView(dataBean, routesBeans);
    }

    private void setupClickListeners(){
        binding.imgClose.setOnClickListener(this);
        binding.deliveryInfoCopy.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void initView(IGB2OrderLogisticsInfoBean.DataBean dataBean, List<IGB2OrderLogisticsInfoBean.DataBean.RoutesBean> routesBeans){
        // dataBean must be non-null, since its fields are read directly.
        copyText = dataBean.mail_no;
        binding.textView150.setText(dataBean.mail_name + " " + dataBean.mail_no);

        binding.deliveryInfoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The route list goes to the adapter as passed, so its order is the display order.
        binding.deliveryInfoRecycler.setAdapter(new DeliveryInfoItemAdapter(routesBeans));
    }

    @Override
    public void onClick(View v){
        if (v.getId() == com.valvivik.igamebuy.R.id.img_close){
            // The dialog does not dismiss itself; the listener is expected to, and a non-null
            // listener is required here.
            mListener.cancel();
            return;
        } else if (v.getId() == com.valvivik.igamebuy.R.id.delivery_info_copy){
            copy2Clipboard(copyText);
            Toast.makeText(getContext(), com.valvivik.igamebuy.R.string.igb_order_record_dialog_copy_tip, Toast.LENGTH_SHORT).show();
        }
    }

    private void copy2Clipboard(CharSequence message){
        // "IGameBuy" is only the clip's label; the tracking number is the plain-text payload that
        // gets pasted.
        ClipData mClipData = ClipData.newPlainText("IGameBuy", message);
        mClipboardManager.setPrimaryClip(mClipData);
    }

    public interface DeliveryInfoDialogListener{
        void cancel();
    }

}
