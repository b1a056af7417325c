/*
 * Bottom sheet with three delivery-channel buttons, each reporting a fixed channel id to the
 * listener and then closing. The ids do not follow button order: button5 sends 2, button6 sends 1
 * and button7 sends 3. A null listener is tolerated, and a tap then only closes the sheet.
 */
package com.valvivik.igamebuy.module.order_payment_entity.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.valvivik.igamebuy.databinding.IgbDialogDeliveryBinding;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SelectDeliveryDialog extends BottomSheetDialog {

    private final Listener listener;
    private final IgbDialogDeliveryBinding binding;

    public SelectDeliveryDialog(@NonNull Context context, Listener listener) {
        super(context);
        this.listener = listener;
        binding = IgbDialogDeliveryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clears the Material sheet container's colour so the layout's own background shows.
        if (getWindow() != null) getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
        // close
        binding.imageButton2.setOnClickListener(view -> dismiss());

        // delivery channel 2
        binding.button5.setOnClickListener(view -> {
            // The receiver has to interpret these fixed numeric ids.
            if (listener != null) listener.onSelectedDeliveryChannel(2);
            dismiss();
        });
        // delivery channel 1
        binding.button6.setOnClickListener(view -> {
            if (listener != null) listener.onSelectedDeliveryChannel(1);
            dismiss();
        });
        // delivery channel 3
        binding.button7.setOnClickListener(view -> {
            if (listener != null) listener.onSelectedDeliveryChannel(3);
            dismiss();
        });
    }

    public interface Listener {
        void onSelectedDeliveryChannel(int id);
    }
}
