/*
 * Bottom sheet that lists payment channels and marks the one whose code equals payMethodCode as
 * selected. All setup happens in the constructor. Tapping a channel passes the chosen PayChannelBO
 * to the listener and closes the sheet. Maintenance-state text from the adapter is forwarded to
 * the listener, and amount-threshold events are ignored.
 */
package com.valvivik.igamebuy.module.order_payment_entity.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.order_payment.business_object.PayChannelBO;
import com.valvivik.igamebuy.module.order_payment_entity.adapter.AllPayChannelAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class PayChannelDialog extends BottomSheetDialog {

    private PayChannelDialogListener mListener;

    /**
     * Stays -1 when no channel code matches, and is passed to the adapter in that form.
     */
    private int mSelectedPayChannelIndex = -1;

    public PayChannelDialog(@NonNull Context context, List<PayChannelBO> list, String payMethodCode, PayChannelDialogListener listener) {
        super(context);
        mListener = listener;
        // 1. inflate layout
        View view = getLayoutInflater().inflate(R.layout.igb_dialog_more_pay_channel, null);
        setContentView(view);
        // 1.1 取消按钮处理
        final ImageButton imageButton = findViewById(R.id.imageButton);
        if (imageButton != null) imageButton.setOnClickListener(v -> dismiss());

        // 1.2 remove background color
        if (getWindow() != null) getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
        // 2. 根据payMethodCode找寻对应第几个支付渠道
        for (int i = 0; i < list.size(); i++) {
            // The loop has no break, so the last match wins. For example, codes [a, b, a] with
            // payMethodCode "a" give index 2. A null payMethodCode never matches, so the index
            // stays -1.
            if (list.get(i).code.equals(payMethodCode)) {
                mSelectedPayChannelIndex = i;
            }
        }
        // 3. 设置支付渠道列表
        final RecyclerView rlPayChannel = findViewById(R.id.rl_pay_channel);
        // Without the list view there is nothing to show, so the sheet closes and setup stops.
        if (rlPayChannel == null) {
            dismiss();
            return;
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rlPayChannel.setLayoutManager(layoutManager);
        final AllPayChannelAdapter adapter = new AllPayChannelAdapter(context, list, mSelectedPayChannelIndex, new AllPayChannelAdapter.OnItemClickedListener() {
            @Override
            public void onClicked(int index) {
                // The adapter's index refers to the same list passed to the constructor.
                mListener.onSelectedPayChannel(list.get(index));
                dismiss();
            }

            @Override
            public void onStateMaintain(String text) {
                mListener.onStateMaintain(text);
            }

            @Override
            public void onStateAmountThreshold(double threshold) {

            }
        });
        rlPayChannel.setAdapter(adapter);
    }

    public interface PayChannelDialogListener {
        void onSelectedPayChannel(PayChannelBO bo);
        void onStateMaintain(String text);
    }
}
