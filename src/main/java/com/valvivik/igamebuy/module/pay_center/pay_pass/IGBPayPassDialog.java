/*
 * Shows a payment-password entry dialog and hands the typed password to a caller-supplied
 * listener. The window is marked FLAG_SECURE and does not close on an outside touch. Confirm
 * passes the text on only when it has at least six characters, and it never dismisses the dialog
 * itself. Forget-password clicks are forwarded, the close icon dismisses, and clearInput lets the
 * caller empty the field, for example after a rejected password.
 */
package com.valvivik.igamebuy.module.pay_center.pay_pass;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2PayPassDialogBinding;
import com.valvivik.igamebuy.utils.IGBToast;

public class IGBPayPassDialog extends DialogFragment {

    /**
     * May be null; each callback checks it first, so clicks made with no listener set do nothing.
     */
    private CallBackListener mListener;

    /**
     * Valid only from onCreateView until onDestroyView, so clearInput checks it for null.
     */
    private Igb2PayPassDialogBinding binding;

    public static IGBPayPassDialog newInstance() {
        return new IGBPayPassDialog();
    }

    /**
     * Returns this so the call can be chained, as in newInstance().setListener(listener).
     */
    public IGBPayPassDialog setListener(CallBackListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = Igb2PayPassDialogBinding.inflate(inflater, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // FLAG_SECURE asks Android to keep the window's content out of screenshots and
            // non-secure displays while the password is typed.
            getDialog().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
            getDialog().setCanceledOnTouchOutside(false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.payPassEdittext.setOnFocusChangeListener((view1, hasFocus) -> {
            if (hasFocus) {
                // On focus the cursor moves to half the text length, rounded down: with 7
                // characters it lands at index 3.
                int length = ((EditText) view1).getText().toString().length();
                ((EditText) view1).setSelection(length / 2);
            }
        });

        binding.textForgetPass.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onForgetPassWord();
            }
        });
        binding.btnConfirmPay.setOnClickListener(v -> {
            String code = binding.payPassEdittext.getText().toString();
            // Input such as "12345" shows the toast and returns without calling the listener, so
            // the dialog stays open for correction.
            if (code.isEmpty() || code.length() < 6) {
                IGBToast.makeText(getContext(), getString(R.string.igb_pay_pass_input_correct_pass_word));
                return;
            }
            if (mListener != null) {
                mListener.onConfirm(code);
            }
        });
        binding.imgClose.setOnClickListener(v -> dismiss());
    }

    public void clearInput() {
        // Does nothing when the view has not been created yet or was already destroyed.
        if (binding != null) {
            binding.payPassEdittext.setText("");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public interface CallBackListener {
        void onForgetPassWord();

        void onConfirm(String code);
    }
}
