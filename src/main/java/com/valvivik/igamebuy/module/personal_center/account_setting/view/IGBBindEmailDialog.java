/*
 * Shows a dialog that collects a new email address and a verification code, checks both locally,
 * and passes them to a listener the caller sets. newInstance packs a bind flag and the current
 * email into the arguments, and onViewCreated reads them back to decide whether to show the masked
 * current email. Requesting a code only calls the listener's getValidation. The resend countdown
 * starts only when outside code calls startValidationCountDown. The single countDownTimer field is
 * shared by startTimer, dismiss and onDestroyView: each cancels the running timer, so at most one
 * countdown writes to the button.
 */
package com.valvivik.igamebuy.module.personal_center.account_setting.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseDialogFragment;
import com.valvivik.igamebuy.databinding.BindEmailDialogBinding;
import com.valvivik.igamebuy.utils.ClickUtils;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.MaskUtils;

public class IGBBindEmailDialog extends BaseDialogFragment {
    private static final String IS_BIND = "is_bind";
    private static final String EMAIL = "email";
    private BindEmailDialogBinding binding;
    private BindEmailListener mListener;
    /**
     * Only the value 1 shows the current email line; any other value hides it, including the
     * default 0 left when there are no arguments.
     */
    private int mIsBind;
    private String mEmail;
    private CountDownTimer countDownTimer;
    /**
     * Countdown length in seconds: startTimer multiplies it by 1000, so 300 gives 300000 ms, a
     * five-minute countdown that ticks once per second.
     */
    private final long timeStart = 300;

    public static IGBBindEmailDialog newInstance(int isBind, String email) {
        final IGBBindEmailDialog dialog = new IGBBindEmailDialog();
        final Bundle bundle = new Bundle();
        bundle.putInt(IS_BIND, isBind);
        bundle.putString(EMAIL, email);
        dialog.setArguments(bundle);
        return dialog;
    }

    public IGBBindEmailDialog setListener(BindEmailListener mListener) {
        this.mListener = mListener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces the dialog window's default background with a transparent one, so only the
        // inflated layout draws; this needs getDialog() to exist when onCreateView runs.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = BindEmailDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //传入邮箱
        if (getArguments() != null) {
            // Without arguments, mEmail stays null and mIsBind stays 0, which takes the hidden
            // branch below.
            mEmail = getArguments().getString(EMAIL);
            mIsBind = getArguments().getInt(IS_BIND);
        }

        if (mIsBind == 1) {
            binding.idBindEmailDialogEmail.setVisibility(View.VISIBLE);
            binding.idBindEmailDialogEmail.setText(getString(R.string.igb_bind_email_dialog_current_email, MaskUtils.maskEmail(mEmail)));
        } else {
            binding.idBindEmailDialogEmail.setVisibility(View.GONE);
        }
        //关闭弹窗
        binding.idBindEmailDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击关闭弹窗
                dismiss();
            }
        });

        //获取验证码
        binding.idBindEmailGetValidation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is handled only when ClickUtils.isFastClick returns true; otherwise it is
                // ignored.
                if (ClickUtils.isFastClick()) {
                    //点击获取验证码
                    String email = binding.idBindEmailDialogInputEmail.getText().toString().trim();

                    // Input is trimmed before this check, so whitespace-only input counts as empty
                    // and gets the empty-field message rather than the format message.
                    if (email.isEmpty()) {
                        IGBToast.makeText(getContext(), getString(R.string.igb_emali_no_null));
                        return;
                    }
                    // The whole string must match Patterns.EMAIL_ADDRESS, so for example "abc"
                    // with no "@" is rejected.
                    if (!isEmailValid(email)) {
                        IGBToast.makeText(getContext(), getString(R.string.igb_email_format_error));
                        return;
                    }

                    // With no listener set, a valid request does nothing.
                    if (mListener != null) {
                        mListener.getValidation(email);
                    }
                }
            }
        });

        //确认修改
        binding.idBindEmailDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    //确认修改
                    String email = binding.idBindEmailDialogInputEmail.getText().toString().trim();
                    String emailCode = binding.idBindEmailValidation.getText().toString().trim();

                    // Either field being empty produces one combined message; the email format is
                    // checked only after both fields are non-empty.
                    if (email.isEmpty() || emailCode.isEmpty()) {
                        IGBToast.makeText(getContext(), getString(R.string.igb_email_and_emailcode_null));
                        return;
                    }

                    if (!isEmailValid(email)) {
                        IGBToast.makeText(getContext(), getString(R.string.igb_email_format_error));
                        return;
                    }

                    if (mListener != null) {
                        // The code goes first and the email second, matching the order of
                        // onSave(pin, email).
                        mListener.onSave(emailCode, email);
                    }
                }
            }
        });
    }

    /**
     * Cancels any running countdown before starting a new one, so two timers never write to the
     * same TextView; the ticks lock the button and the finish restores its colour, text and
     * clickability.
     */
    public void startTimer(TextView tv) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(timeStart * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 299400 ms left displays as 299.
                long second = millisUntilFinished / 1000;
                tv.setText(getString(R.string.igb_resend_countdown, second));
                tv.setTextColor(getContext().getResources().getColor(R.color.igb2_global_error));
                // While the TextView is not clickable its click listener cannot fire, which blocks
                // a second code request until onFinish runs.
                tv.setClickable(false);  // 倒计时期间不可点击
            }

            @Override
            public void onFinish() {
                tv.setClickable(true);
                tv.setTextColor(getContext().getResources().getColor(R.color.igb_global_title));
                tv.setText(R.string.igb_get_validation);
            }
        }.start();
    }

    /**
     * Before onCreateView (or if inflation never happened) binding is null and the call does
     * nothing.
     */
    public void startValidationCountDown() {
        if (binding != null)
            startTimer(binding.idBindEmailGetValidation);
    }

    private boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    public void dismiss() {
        // Clearing the field after cancelling means a later startTimer creates a fresh timer
        // instead of cancelling a stale one.
        super.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before super.onDestroyView, while the TextView still exists, so
        // no tick runs against a destroyed view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * onSave receives the entered code and email; getValidation receives the email the code should
     * be sent to.
     */
    public interface BindEmailListener {
        void onSave(String pin, String email);

        void getValidation(String email);
    }
}
