/*
 * Shows a close-only dialog with a transparent window and reports when it closes to an optional
 * SettlementListener. onClose fires from the overridden dismiss(), so the close button and any
 * other dismiss() call notify the listener. Closes that bypass dismiss() do not notify it.
 */
package com.valvivik.igamebuy.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.databinding.SettlementDialogBinding;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public class SettlementDialog extends DialogFragment {
    private SettlementDialogBinding binding;
    public SettlementListener mListener;

    public static SettlementDialog newInstance() {
        return new SettlementDialog();
    }

    /**
     * Returns the dialog itself so setListener can be chained onto newInstance() before showing.
     */
    public SettlementDialog setListener(SettlementListener mListener) {
        this.mListener = mListener;
        return this;
    }

    @Override
    public View onCreateView(
            @NotNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // requireNonNull throws when the fragment has no dialog. The window background is cleared
        // so only the layout's own background shows.
        Objects.requireNonNull(getDialog()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = SettlementDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.idSettlementDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The listener is told after the dialog is dismissed. With no listener set, closing only
        // dismisses.
        if (mListener != null){
            mListener.onClose();
        }
    }

    public interface SettlementListener {
        void onClose();
    }
}
