/*
 * A modal dialog shown while an order's state is checked. onCreateDialog blocks outside touches
 * and the back key, so the cancel button is the only way out; it dismisses the dialog and then
 * calls ActionListener.onCancel if one was set. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.valvivik.igamebuy.module.pay_result.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.databinding.FragmentOrderCheckDialogBinding;

public class OrderCheckDialog extends DialogFragment {

    private ActionListener mListener;
    private FragmentOrderCheckDialogBinding binding;

    public static OrderCheckDialog newInstance() {
        return new OrderCheckDialog();
    }

    public void setListener(ActionListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes it, so back does nothing; other keys return
        // false and are handled normally.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        return dialog;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentOrderCheckDialogBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnCheckStateCancel.setOnClickListener(v -> {

            // Dismissal comes first, so onCancel runs after the dialog has already been asked to
            // close.
            dismiss();

            if (mListener != null) {
                mListener.onCancel();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the binding holds no views after they are destroyed.
        binding = null;
    }

    public interface ActionListener {
        void onCancel();
    }
}
