/*
 * Asks the user for a verification code before the payment password is checked. The code is
 * requested through the listener, and the host must report a successful send by calling
 * onSendCodeSuccess or startTimer, which starts a 60-second countdown. A voice-code option is
 * shown only for a Malaysian area code, and only once at least one SMS send has succeeded and its
 * countdown has ended. Two CountDownTimers set the flags and counters that
 * updateVoiceValidationForCurrentArea reads to show, hide or lock that option. Both timers are
 * cancelled on dismiss and when the view is destroyed.
 */
package com.valvivik.igamebuy.module.pay_center.pay_pass.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbPayPassVerifyDialogBinding;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBDialog;

import java.util.Locale;

/**
 * 支付密码校验 - 安全验证对话框
 */
public class SecurityVerificationDialog extends DialogFragment {

    /**
     * Countdown lengths in seconds; they are multiplied by 1000 for CountDownTimer, which works in
     * milliseconds.
     */
    private static final long SMS_COUNTDOWN_SECONDS = 60;
    private static final long VOICE_COUNTDOWN_SECONDS = 60;

    private static final String ARG_APP_AREA_CODE = "app_area_code";
    private static final String ARG_MOBILE = "mobile";

    public static final String SEND_TYPE_SMS = "sms";
    public static final String SEND_TYPE_VOICE = "voice";
    /**
     * The area counts as Malaysian when it equals the key ignoring case, or when its digits, with
     * leading zeros removed, equal the code.
     */
    private static final String MALAYSIA_AREA_CODE = "60";
    private static final String MALAYSIA_AREA_KEY = "my";

    private CallBackListener mListener;
    /**
     * Kept from onAttach so SMS ticks can read colours, and cleared in onDetach; the SMS callbacks
     * stop when it is null.
     */
    private Context fragmentContext;
    private CountDownTimer smsCountDownTimer;
    private CountDownTimer voiceCountDownTimer;

    private String mAppAreaCode;
    private String mMobile;
    /**
     * Counts successful SMS sends reported by the host; the voice option appears only once this is
     * at least 1.
     */
    private int smsSendCount = 0;
    private boolean isSmsCountdownRunning = false;
    private boolean isVoiceCountdownRunning = false;
    /**
     * Seconds shown on the voice label while its countdown runs, and 0 otherwise.
     */
    private long voiceCountdownSecondsRemaining = 0;

    private IgbPayPassVerifyDialogBinding binding;

    public interface CallBackListener {
        void onConfirm(String code);

        /**
         * The default forwards to onGetVerificationSMS without the send type, so a listener that
         * overrides only that method cannot tell SMS from voice.
         */
        default void onGetVerificationCode(String sendType, String serverAreaCode, String mobile, String email, String source) {
            onGetVerificationSMS();
        }

        default void onGetVerificationSMS() {
        }
    }

    /**
     * The values are stored in the fragment arguments, so they are read back in onCreate even when
     * the fragment is recreated.
     */
    public static SecurityVerificationDialog newInstance(@NonNull String appAreaCode, @NonNull String mobile) {
        SecurityVerificationDialog dialog = new SecurityVerificationDialog();
        Bundle args = new Bundle();
        args.putString(ARG_APP_AREA_CODE, appAreaCode);
        args.putString(ARG_MOBILE, mobile);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * A plain field, not part of the arguments; a recreated instance has no listener until one is
     * set again.
     */
    public void setListener(CallBackListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        fragmentContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both values stay null, so isMalaysiaArea returns false and the voice
        // option stays hidden.
        if (getArguments() != null) {
            mAppAreaCode = getArguments().getString(ARG_APP_AREA_CODE);
            mMobile = getArguments().getString(ARG_MOBILE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = IgbPayPassVerifyDialogBinding.inflate(inflater, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().setCanceledOnTouchOutside(false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fills the voice label first, then lets the state check decide whether it is shown; on
        // first open no SMS has been sent, so it is hidden.
        setVoiceValidationText(getString(R.string.igb_voice_validation_try));
        updateVoiceValidationForCurrentArea();

        binding.imgClose.setOnClickListener(v -> dismiss());

        binding.layoutValidation.idIgb2LoginInputGetValidation.setOnClickListener(v -> {
            sendCode(SEND_TYPE_SMS);
        });
        binding.layoutValidation.idIgb2LoginInputVoiceValidation.setOnClickListener(v -> {
            // The area is checked again at click time; outside Malaysia the option is hidden and
            // nothing is sent.
            if (!isMalaysiaArea()) {
                hideVoiceValidation();
                return;
            }
            // A confirmation dialog comes first, and only its positive button requests a voice
            // code.
            IGBDialog.newInstance(
                    getString(R.string.igb_customer_tips),
                    getString(R.string.igb_voice_validation_confirm_content),
                    getString(R.string.igb_voice_validation_confirm_btn),
                    getString(R.string.igb_cancel)
            ).setListener(new IGBDialog.Listener() {
                @Override
                public void onPositive() {
                    sendCode(SEND_TYPE_VOICE);
                }

                @Override
                public void onNegative() {
                }
            }).showAllowingStateLoss(getParentFragmentManager(), "security_voice_validation_confirm");
        });
        binding.btnConfirm.setOnClickListener(v -> {
            String code = binding.layoutValidation.idIgb2LoginInputValidation.getText().toString().trim();
            // The code is trimmed and must only be non-empty; its length is not checked here.
            if (code.isEmpty()) {
                IGBToast.makeText(getContext(), getString(R.string.igb_pay_pass_confirm_tips));
                return;
            }
            // The dialog dismisses only after handing the code to a listener; without a listener
            // it stays open.
            if (mListener != null) {
                mListener.onConfirm(code);
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancels the timers so their ticks stop writing to the view after the dialog closes.
        cancelTimer();
    }

    /**
     * 发送验证码成功后，开启倒计时
     */
    public void onSendCodeSuccess(String sendType) {
        if (SEND_TYPE_VOICE.equals(sendType)) {
            startVoiceCountdown();
            return;
        }
        smsSendCount++;
        startSmsCountdown();
    }

    /**
     * 开始60秒倒计时
     */
    public void startTimer() {
        // Same as reporting a successful SMS send.
        onSendCodeSuccess(SEND_TYPE_SMS);
    }

    /**
     * 请求发送验证码
     */
    private void sendCode(String sendType) {
        // The other four arguments are empty strings; no countdown starts here, it waits for the
        // host to call onSendCodeSuccess.
        if (mListener != null) {
            mListener.onGetVerificationCode(sendType, "", "", "", "");
        }
    }

    private void startSmsCountdown() {
        // Cancels any earlier SMS timer so two timers never write to the same button.
        cancelSmsTimer();
        isSmsCountdownRunning = true;
        // With the SMS flag now set, the voice option is hidden unless a voice countdown is
        // running.
        updateVoiceValidationForCurrentArea();
        smsCountDownTimer = new CountDownTimer(SMS_COUNTDOWN_SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stops the timer once the view or context is gone, so no later tick touches a
                // null binding.
                if (!isBindingReady() || fragmentContext == null) {
                    cancel();
                    return;
                }
                // Integer division rounds down: 59,999 ms shows 59.
                long seconds = millisUntilFinished / 1000;
                binding.layoutValidation.idIgb2LoginInputGetValidation.setText(getString(R.string.igb_resend_countdown, seconds));
                binding.layoutValidation.idIgb2LoginInputGetValidation.setTextColor(fragmentContext.getResources().getColor(R.color.igb2_global_error));
                // The get-code button stays unclickable during the countdown and is enabled again
                // in onFinish.
                binding.layoutValidation.idIgb2LoginInputGetValidation.setClickable(false);
                updateVoiceValidationForCurrentArea();
            }

            @Override
            public void onFinish() {
                if (!isBindingReady() || fragmentContext == null) {
                    return;
                }
                isSmsCountdownRunning = false;
                binding.layoutValidation.idIgb2LoginInputGetValidation.setClickable(true);
                binding.layoutValidation.idIgb2LoginInputGetValidation.setTextColor(fragmentContext.getResources().getColor(R.color.igb_global_title));
                binding.layoutValidation.idIgb2LoginInputGetValidation.setText(R.string.igb_get_validation);
                updateVoiceValidationForCurrentArea();
            }
        }.start();
    }

    private void startVoiceCountdown() {
        // Cancels any earlier voice timer and sets the remaining seconds to the full 60 before the
        // label is first drawn.
        cancelVoiceTimer();
        isVoiceCountdownRunning = true;
        voiceCountdownSecondsRemaining = VOICE_COUNTDOWN_SECONDS;
        updateVoiceValidationForCurrentArea();
        voiceCountDownTimer = new CountDownTimer(VOICE_COUNTDOWN_SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isBindingReady()) {
                    cancel();
                    return;
                }
                // Rounds up, so 59,001 ms shows 60 and 1 ms shows 1; the minimum of 1 keeps the
                // label from reading 0 while the countdown runs.
                voiceCountdownSecondsRemaining = Math.max(1, (millisUntilFinished + 999) / 1000);
                updateVoiceValidationForCurrentArea();
            }

            @Override
            public void onFinish() {
                // Resets the state even when the view is gone; the label is refreshed only if the
                // view still exists.
                isVoiceCountdownRunning = false;
                voiceCountdownSecondsRemaining = 0;
                if (isBindingReady()) {
                    updateVoiceValidationForCurrentArea();
                }
            }
        }.start();
    }

    /**
     * Checks in order: not Malaysian hides the option; a running voice countdown shows it locked
     * with the seconds left; otherwise a finished SMS countdown after at least one send shows it
     * clickable; every other state hides it.
     */
    private void updateVoiceValidationForCurrentArea() {
        if (!isBindingReady()) {
            return;
        }
        if (!isMalaysiaArea()) {
            hideVoiceValidation();
            return;
        }
        if (isVoiceCountdownRunning) {
            binding.layoutValidation.idIgb2LoginInputVoiceValidation.setVisibility(View.VISIBLE);
            binding.layoutValidation.idIgb2LoginInputVoiceValidation.setClickable(false);
            long seconds = Math.max(1, voiceCountdownSecondsRemaining);
            setVoiceValidationText(getString(R.string.igb_voice_validation_sent, seconds));
            return;
        }
        if (!isSmsCountdownRunning && smsSendCount >= 1) {
            binding.layoutValidation.idIgb2LoginInputVoiceValidation.setVisibility(View.VISIBLE);
            binding.layoutValidation.idIgb2LoginInputVoiceValidation.setClickable(true);
            setVoiceValidationText(getString(R.string.igb_voice_validation_try));
            return;
        }
        hideVoiceValidation();
    }

    private void hideVoiceValidation() {
        if (!isBindingReady()) {
            return;
        }
        binding.layoutValidation.idIgb2LoginInputVoiceValidation.setVisibility(View.GONE);
        binding.layoutValidation.idIgb2LoginInputVoiceValidation.setClickable(false);
    }

    /**
     * Examples: "my" or "MY" gives true; "+60" keeps "60" and gives true; "060" becomes "60" and
     * gives true; "600" and "+65" give false; null or input with no digits gives false.
     */
    private boolean isMalaysiaArea() {
        if (mAppAreaCode == null) {
            return false;
        }
        String areaCode = mAppAreaCode.trim();
        if (MALAYSIA_AREA_KEY.equalsIgnoreCase(areaCode)) {
            return true;
        }
        String digitsOnly = areaCode.replaceAll("[^0-9]", "");
        if (digitsOnly.isEmpty()) {
            return false;
        }
        digitsOnly = digitsOnly.replaceFirst("^0+", "");
        return MALAYSIA_AREA_CODE.equals(digitsOnly);
    }

    private void setVoiceValidationText(String text) {
        if (!isBindingReady()) {
            return;
        }
        SpannableString spannableString = new SpannableString(text);
        // Colours the keyword orange, matching it exactly first and then ignoring case with
        // Locale.US; if it is not found, the text is set with no colour.
        String slideKeyword = getString(R.string.igb_voice_validation_keyword);
        int keywordIndex = text.indexOf(slideKeyword);
        if (keywordIndex < 0) {
            keywordIndex = text.toLowerCase(java.util.Locale.US)
                    .indexOf(slideKeyword.toLowerCase(java.util.Locale.US));
        }
        if (keywordIndex >= 0) {
            spannableString.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.igb_global_theme_orange)),
                    keywordIndex,
                    keywordIndex + slideKeyword.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        binding.layoutValidation.idIgb2LoginInputVoiceValidation.setText(spannableString);
    }

    private boolean isBindingReady() {
        // True only while the fragment is attached and its view binding exists; each UI update
        // checks it first.
        return isAdded() && binding != null;
    }

    private void cancelTimer() {
        cancelSmsTimer();
        cancelVoiceTimer();
    }

    private void cancelSmsTimer() {
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
            smsCountDownTimer = null;
        }
    }

    private void cancelVoiceTimer() {
        if (voiceCountDownTimer != null) {
            voiceCountDownTimer.cancel();
            voiceCountDownTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timers are cancelled before the binding is cleared, so no tick runs against a view that
        // is gone.
        cancelTimer();
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentContext = null;
    }
}
