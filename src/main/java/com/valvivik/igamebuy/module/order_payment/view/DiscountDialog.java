/*
 * Dialog that asks the user to type a given discount code. newInstance stores the code in the
 * fragment arguments, onCreate reads it back, and onViewCreated shows it in the prompt and wires
 * the two buttons. Confirm passes the code to the listener and closes the dialog only when the
 * typed text matches; otherwise a toast reports an invalid code and the dialog stays open.
 */
package com.valvivik.igamebuy.module.order_payment.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.FragmentDiscountDialogBinding;
import com.valvivik.igamebuy.utils.IGBToast;

public class DiscountDialog extends DialogFragment {

    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    private FragmentDiscountDialogBinding binding;
    private CallBackListener listener;

    public DiscountDialog() {
        // Required empty public constructor
    }

    /**
     * The code travels in the arguments, not a field, so it is restored when the framework
     * recreates the fragment through the empty constructor.
     */
    public static DiscountDialog newInstance(String param1) {
        DiscountDialog fragment = new DiscountDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is a plain field outside the arguments; onConfirm is skipped while it is null.
     */
    public void setListener(CallBackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDiscountDialogBinding.inflate(inflater, container, false);
        // Replaces the window's default background with a transparent one; this is skipped when
        // there is no dialog or window.
        if  (this.getDialog() != null && this.getDialog().getWindow() != null) {
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvDiscountDialogTitle.setText(getString(R.string.igb_order_discount_code_prompt, mParam1));
        binding.btnDiscountDialogConfirm.setOnClickListener(v -> {
            // Input is trimmed, then compared exactly: for code ABC, " ABC " passes while "abc"
            // fails.
            if (binding.etDiscountDialogCode.getText().toString().trim().equals(mParam1)) {
                if (listener != null) {
                    listener.onConfirm(mParam1);
                }
                dismiss();
            } else {
                IGBToast.makeText(getContext(), getString(R.string.igb_order_invalid_discount_code));
            }
        });
        binding.btnDiscountDialogCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone so the fragment holds no view references.
        binding = null;
    }

    public interface CallBackListener {
        void onConfirm(String content);
    }
}
