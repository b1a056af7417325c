/*
 * Bottom sheet for choosing one of the user's saved delivery addresses or starting a new one. Row
 * taps in the adapter only update mSelectedIndex, which starts at the caller's selectedIndex. Only
 * the confirm button passes that index to the listener, so closing any other way discards the
 * choice. The create text notifies the listener and closes.
 */
package com.valvivik.igamebuy.module.order_payment_entity.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.databinding.IgbDialogMoreUserDeliveryBinding;
import com.valvivik.igamebuy.module.order_payment_entity.adapter.UserDeliveryDialogAdapter;
import com.valvivik.igamebuy.module.order_payment_entity.bo.UserDeliveryBO;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * selected user delivery address dialog
 */
public class UserDeliveryDialog extends BottomSheetDialog {

    private final OnUserDeliverySelectedListener mListener;
    /**
     * Starts at the index given by the caller; for example, 2 stays 2 unless the user taps another
     * row.
     */
    private int mSelectedIndex;
    private final IgbDialogMoreUserDeliveryBinding binding;

    public UserDeliveryDialog(@NonNull Context context, List<UserDeliveryBO> userDeliveryBOList, int selectedIndex, OnUserDeliverySelectedListener listener) {
        super(context);
        this.mListener = listener;
        this.mSelectedIndex = selectedIndex;

        // setup layout view
        binding = IgbDialogMoreUserDeliveryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clears the Material sheet container's colour so the layout's own background shows.
        if (getWindow() != null) getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
        // setup listeners
        setupListeners(userDeliveryBOList);
    }

    private void setupListeners(List<UserDeliveryBO> userDeliveryBOList) {
        // close button
        binding.imageButton2.setOnClickListener(view -> dismiss());
        // create new delivery address
        binding.textView151.setOnClickListener(view -> {
            // The listener is told before the sheet closes, and a null listener just closes it.
            if (mListener != null) mListener.onCreateNewUserDelivery();
            dismiss();
        });
        // delivery list
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        // selected index ...
        final UserDeliveryDialogAdapter adapter = new UserDeliveryDialogAdapter(getContext(), userDeliveryBOList, mSelectedIndex, selectedIndex -> mSelectedIndex = selectedIndex);
        binding.recycleview.setAdapter(adapter);
        // => 确定
        binding.button8.setOnClickListener(view -> {
            // Sends the current index, which is still the caller's original index if no row was
            // tapped.
            if (mListener != null) mListener.onSelected(mSelectedIndex);
            dismiss();
        });
    }


    public interface OnUserDeliverySelectedListener {
        void onSelected(int index);
        void onCreateNewUserDelivery();
    }
}
