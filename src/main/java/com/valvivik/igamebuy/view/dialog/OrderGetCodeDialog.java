/*
 * Shows a dialog that asks for an SMS verification code for the mobile number given to
 * newInstance, and displays that number masked. The caller registers a CallBackListener. The
 * get-code button calls onGetCode and starts a countdown that blocks resending. The confirm button
 * passes the entered code to onConfirm and closes the dialog. The countdown timer is the only
 * state that lasts beyond a click, so dismiss and onDestroyView both cancel it.
 */
package com.valvivik.igamebuy.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.OrderGetSmsCodeDialogBinding;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.MaskUtils;

public class OrderGetCodeDialog extends DialogFragment {
    private OrderGetSmsCodeDialogBinding binding;
    private CallBackListener mListener;
    private static final String ARG_PARAM1 = "param1";
    private CountDownTimer countDownTimer;

    /**
     * Countdown length in seconds; startTimer multiplies it by 1000, so 300 gives a 300000 ms
     * countdown.
     */
    private final long timeStart = 300L;

    private String mMobile;

    /**
     * The number goes into the arguments Bundle so onCreate can read it back, including when the
     * fragment is recreated.
     */
    public static OrderGetCodeDialog newInstance(String mobile) {
        OrderGetCodeDialog fragment = new OrderGetCodeDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, mobile);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is not stored in the arguments, so it must be set again after each creation.
     * While it is null, the confirm and get-code buttons do nothing.
     */
    public void setListener(CallBackListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // mMobile stays null if no arguments were set.
            mMobile = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        binding = OrderGetSmsCodeDialogBinding.inflate(inflater, container, false);
        // Clearing the window background means only the inflated layout's own background is
        // visible.
        if (getDialog() != null && getDialog().getWindow() != null){
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.igbGetSmsCodeCancel.setOnClickListener(v -> {
            closeDialog();
        });

        binding.igbGetSmsCodeClose.setOnClickListener(v -> {
            closeDialog();
        });

        binding.igbGetSmsCodeContent.setText(getString(R.string.igb_order_get_code_content,
                MaskUtils.maskPhone(mMobile)));

        binding.igbGetSmsCodeConfirm.setOnClickListener(v -> {
            if (mListener != null){
                // Blank input, such as only spaces, is rejected with a toast and the dialog stays
                // open. Any other text is passed to onConfirm untrimmed.
                if (binding.idGetSmsCodeValidation.getText().toString().trim().isEmpty()){
                    IGBToast.makeText(getContext(), getString(R.string.igb_veri_code_no_null));
                    return;
                }
                mListener.onConfirm(binding.idGetSmsCodeValidation.getText().toString());
                dismiss();
            }
        });

        binding.idGetSmsCodeGetValidation.setOnClickListener(v -> {
            if (mListener != null){
                mListener.onGetCode();

                // The countdown starts only after onGetCode has run, and only when a listener
                // exists.
                startTimer(binding.idGetSmsCodeGetValidation);
            }
        });

    }

    public void startTimer(TextView tv) {
        // Ticks once a second. The label shows whole seconds left, truncated, so 299500 ms
        // remaining displays as 299. Each tick also keeps the view unclickable, and onFinish
        // restores the normal color, text and clickability.
        countDownTimer = new CountDownTimer(timeStart * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                tv.setText( getString(R.string.igb_resend_countdown, millisUntilFinished / 1000));
                tv.setTextColor(getContext().getResources().getColor(R.color.igb2_global_error));
                tv.setClickable(false);
            }

            public void onFinish() {
                tv.setClickable(true);
                tv.setTextColor(getContext().getResources().getColor(R.color.igb_global_title));
                tv.setText(R.string.igb_get_validation);
            }
        }.start();
    }

    public interface CallBackListener {
        void onGetCode();
        void onConfirm(String code);
    }

    private void closeDialog() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog can also close without dismiss(), so stop the countdown here as well
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The views are gone after this point, so the binding is only valid between onCreateView
        // and onDestroyView.
        binding = null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling here stops pending ticks, which would otherwise keep updating the view after
        // the dialog has closed.
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
