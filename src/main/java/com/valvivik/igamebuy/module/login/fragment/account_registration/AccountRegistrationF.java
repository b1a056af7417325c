/*
 * Runs a phone-number registration screen as the view side of a presenter contract: it reads the
 * form, asks the presenter for captcha config and verification codes, and sends validated data
 * through one of two presenter registration calls chosen by the flag argument. A code request goes
 * from captcha config to a captcha flow to sendCodeApi, and presenter callbacks such as
 * captchaConfigSuccess and getSMSCodeApiSuccess re-enter the fragment. The area list from
 * getAreaSuccess fills a spinner whose selection sets areaUser, which each presenter call sends
 * and which decides whether the voice-code option is offered. Two countdown timers, smsSendCount
 * and the running flags form shared state that updateVoiceValidationForCurrentArea reads to show,
 * hide or relabel the voice-code view, and onDestroyView cancels the timers.
 */
package com.valvivik.igamebuy.module.login.fragment.account_registration;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.databinding.Igb2FragmentAccountRegistrationBinding;
import com.valvivik.igamebuy.module.captcha.CaptchaFlow;
import com.valvivik.igamebuy.module.login.AccountListener;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.MD5Util;
import com.valvivik.igamebuy.view.dialog.IGBDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Presenter callbacks and timer ticks can arrive after the view is gone, so the async paths
 * recheck isAdded, getView and binding before touching any view.
 */
public class AccountRegistrationF extends BaseFragment<AccountRegistrationP, Igb2FragmentAccountRegistrationBinding> implements AccountRegistrationC.View {

    private static final String PARAM_FLAG = "flag";
    private static final String PARAM_FB_TOKEN = "fb_token";
    private static final String SEND_TYPE_SMS = "sms";
    private static final String SEND_TYPE_VOICE = "voice";
    private static final String MALAYSIA_AREA_NUMBER = "+60";
    private static final String MALAYSIA_AREA_KEY = "my";
    private static final String MALAYSIA_AREA_VALUE = "0060";
    /**
     * Shared by both countdowns; the timers multiply it by 1000, giving 60000 ms with 1000 ms
     * ticks.
     */
    private static final long CODE_COUNTDOWN_SECONDS = 60L;

    /**
     * Holds the value field of the selected area entry and is sent with every presenter call; it
     * stays null until the area list arrives, and isMalaysiaArea then returns false.
     */
    private String areaUser;
    /**
     * Display labels built as area_name + area_number, index-aligned with areaList so spinner
     * position i maps to areaList.get(i).
     */
    private List<String> spinnerList;
    private List<AreaBean.DataBean> areaList;
    private String mFlag;
    private String mFbToken;
    private AccountListener mListener;
    /**
     * Counts successful SMS sends; the voice option stays hidden while this is below 1, and
     * cancelCodeTimers does not reset it.
     */
    private int smsSendCount = 0;
    private CountDownTimer smsCountDownTimer;
    private CountDownTimer voiceCountDownTimer;
    private boolean isSmsCountdownRunning = false;
    private boolean isVoiceCountdownRunning = false;
    /**
     * Seconds shown on the voice label: set to 60 at start, updated on each tick, and reset to 0
     * on finish or cancel.
     */
    private long voiceCountdownSecondsRemaining = 0;

    /**
     * Flag "0" selects phone registration and "1" the third-party path in checkPassWord; any other
     * value passes validation and then sends nothing.
     */
    public static AccountRegistrationF newInstance(String flag, String fbToken) {
        AccountRegistrationF fragment = new AccountRegistrationF();
        Bundle args = new Bundle();
        args.putString(PARAM_FLAG, flag);
        args.putString(PARAM_FB_TOKEN, fbToken);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(AccountListener listener) {
        mListener = listener;
    }

    @Override
    public void initView(View view) {
        // These lists must exist before getAreaSuccess, isMalaysiaArea or the spinner code run,
        // since those methods use them without null checks.
        areaList = new ArrayList<>();
        spinnerList = new ArrayList<>();

        // 设置提示文字
        binding.includeLoginPassword.idIgb2LoginInputPasswordEdittext.setHint(R.string.igb2_account_setting_login_password);
        binding.includeLoginPwd.idIgb2LoginInputPasswordEdittext2.setHint(R.string.igb2_account_setting_pay_password);

        // 获取传递的参数
        if (getArguments() != null) {
            mFlag = getArguments().getString(PARAM_FLAG);
            mFbToken = getArguments().getString(PARAM_FB_TOKEN);
        }

        initClickListeners();
        // Sets only the styled label text; whether the voice view is visible is left to
        // updateVoiceValidationForCurrentArea.
        setVoiceValidationText(getString(R.string.igb_voice_validation_try));
    }

    private void initClickListeners() {
        // 获取验证码按钮点击事件
        binding.includeLoginValidation.idIgb2LoginInputGetValidation.setOnClickListener(v -> onGetValidationClicked());
        binding.includeLoginValidation.idIgb2LoginInputVoiceValidation.setOnClickListener(v -> onVoiceValidationClicked());

        // 密码显示/隐藏切换事件
        binding.includeLoginPassword.idIgb2LoginInputPasswordLin.setOnClickListener(v -> onPasswordVisibilityToggle());
        binding.includeLoginPwd.idIgb2LoginInputPasswordLin2.setOnClickListener(v -> onPayPasswordVisibilityToggle());

        // 隐私政策点击事件
        binding.idIgb2RegistrationPolicy.setOnClickListener(v -> onPolicyClicked());

        // 注册按钮点击事件
        binding.idIgb2RegistrationAccount.setOnClickListener(v -> onRegistrationAccountClicked());

        // 已有账号登录按钮点击事件
        binding.idIgb2LoginAccount.setOnClickListener(v -> onLoginAccountClicked());
    }

    // ============ 事件处理方法 ============

    private void onGetValidationClicked() {
        requestCaptchaConfig(SEND_TYPE_SMS);
    }

    private void onVoiceValidationClicked() {
        // The mobile check happens here and again in requestCaptchaConfig, so an empty number
        // shows the prompt before any dialog opens.
        EditText etPhone = binding.includeLoginMobile.idIgb2LoginInputMobile;
        String mobile = etPhone.getText().toString().trim();
        if (mobile.isEmpty()) {
            Toast.makeText(getContext(), R.string.igb2_login_input_mobile, Toast.LENGTH_SHORT).show();
            return;
        }

        // The selected area may have changed since the view was shown, so a non-matching area
        // hides the voice option and ignores the click.
        if (!isMalaysiaArea()) {
            hideVoiceValidation();
            return;
        }

        // A confirm dialog gates the voice request; only the positive button starts it, and cancel
        // does nothing.
        IGBDialog.newInstance(
                getString(R.string.igb_customer_tips),
                getString(R.string.igb_voice_validation_confirm_content),
                getString(R.string.igb_voice_validation_confirm_btn),
                getString(R.string.igb_cancel)
        ).setListener(new IGBDialog.Listener() {
            @Override
            public void onPositive() {
                requestCaptchaConfig(SEND_TYPE_VOICE);
            }

            @Override
            public void onNegative() {
                // No action on cancel.
            }
        }).showAllowingStateLoss(getParentFragmentManager(), "voice_validation_confirm");
    }

    /**
     * First step of a code request: the presenter answers through captchaConfigSuccess or
     * captchaConfigFail, and sendType travels along so the success path knows which countdown to
     * start.
     */
    private void requestCaptchaConfig(String sendType) {
        EditText etPhone = binding.includeLoginMobile.idIgb2LoginInputMobile;
        String mobile = etPhone.getText().toString().trim();
        if (!mobile.isEmpty()) {
            getPresenter().getSmsCaptchaConfig(areaUser, sendType);
        } else {
            Toast.makeText(getContext(), R.string.igb2_login_input_mobile, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reached from captchaConfigSuccess and from getSMSCodeApiFail1008; once the captcha flow
     * yields random, sign and curTime, the callback sends the code request with the same sendType.
     */
    private void startCaptcha(String sendType, String captchaConfig) {
        CaptchaFlow.start(getActivity(), captchaConfig, (random, sign, curTime) -> {
            // The captcha callback can fire after the view is destroyed, so it bails out instead
            // of reading a missing binding.
            if (!isBindingReady()) {
                return;
            }
            // The mobile number is read again at callback time, so edits made while the captcha
            // was open are what get sent.
            EditText etPhone = binding.includeLoginMobile.idIgb2LoginInputMobile;
            String mobile = etPhone.getText().toString().trim();
            getPresenter().sendCodeApi("1", areaUser, mobile, "", random, sign, captchaConfig, sendType, curTime);
        });
    }

    /**
     * A null transformation means the password is shown in plain text, so the toggle masks it and
     * deselects the eye icon; otherwise it unmasks and selects the icon.
     */
    private void onPasswordVisibilityToggle() {
        // Changing the transformation method can move the cursor, so the selection is saved first
        // and restored afterwards.
        int selectionStart = binding.includeLoginPassword.idIgb2LoginInputPasswordEdittext.getSelectionStart();
        int selectionEnd = binding.includeLoginPassword.idIgb2LoginInputPasswordEdittext.getSelectionEnd();

        if (binding.includeLoginPassword.idIgb2LoginInputPasswordEdittext.getTransformationMethod() == null) {
            // 用户选择，隐藏密码
            binding.includeLoginPassword.idIgb2LoginInputPasswordEdittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.includeLoginPassword.idIgb2LoginInputPasswordEyes.setSelected(false);
        } else {
            binding.includeLoginPassword.idIgb2LoginInputPasswordEdittext.setTransformationMethod(null);
            binding.includeLoginPassword.idIgb2LoginInputPasswordEyes.setSelected(true);
        }

        // 恢复光标位置
        restoreSelection(binding.includeLoginPassword.idIgb2LoginInputPasswordEdittext, selectionStart, selectionEnd);
    }

    /**
     * Same toggle as onPasswordVisibilityToggle, applied to the pay-password field and its eye
     * icon.
     */
    private void onPayPasswordVisibilityToggle() {
        int selectionStart = binding.includeLoginPwd.idIgb2LoginInputPasswordEdittext2.getSelectionStart();
        int selectionEnd = binding.includeLoginPwd.idIgb2LoginInputPasswordEdittext2.getSelectionEnd();

        if (binding.includeLoginPwd.idIgb2LoginInputPasswordEdittext2.getTransformationMethod() == null) {
            // 用户选择，隐藏密码
            binding.includeLoginPwd.idIgb2LoginInputPasswordEdittext2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.includeLoginPwd.idIgb2LoginInputPasswordEyes2.setSelected(false);
        } else {
            binding.includeLoginPwd.idIgb2LoginInputPasswordEdittext2.setTransformationMethod(null);
            binding.includeLoginPwd.idIgb2LoginInputPasswordEyes2.setSelected(true);
        }

        // 恢复光标位置
        restoreSelection(binding.includeLoginPwd.idIgb2LoginInputPasswordEdittext2, selectionStart, selectionEnd);
    }

    /**
     * Clamps the saved positions to the current length: a saved 12..12 on a 10-character field
     * becomes setSelection(10, 10); a negative position, meaning no selection, skips the restore.
     */
    private void restoreSelection(EditText editText, int start, int end) {
        int length = editText.length();
        if (start >= 0 && end >= 0) {
            editText.setSelection(Math.min(start, length), Math.min(end, length));
        }
    }

    /**
     * Delegates to the listener with action code 5 and no params; with no listener set the click
     * does nothing.
     */
    private void onPolicyClicked() {
        // 隐私政策点击事件
        if (mListener != null) {
            mListener.onAction(5, null);
        }
    }

    private void onRegistrationAccountClicked() {
        // Registration proceeds only with the agreement checkbox ticked; otherwise a toast
        // explains why nothing happened.
        if (binding.idIgb2AccountRegistrationCheckbox.isChecked()) {
            checkPassWord();
        } else {
            Toast.makeText(requireActivity(), getString(R.string.igb_registration_checkbox), Toast.LENGTH_SHORT).show();
        }
    }

    private void onLoginAccountClicked() {
        // 处理返回逻辑
        requireActivity().onBackPressed();
    }

    @Override
    protected Igb2FragmentAccountRegistrationBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return Igb2FragmentAccountRegistrationBinding.inflate(inflater, container, false);
    }

    @Override
    protected AccountRegistrationP createPresenter() {
        return new AccountRegistrationP(this, getContext());
    }

    /**
     * Checks run in order: phone and code present, both passwords present, login password format,
     * then pay-password length; the first failure shows a toast and stops, so later fields are not
     * checked.
     */
    private void checkPassWord() {
        EditText etLoginPsd = binding.includeLoginPassword.idIgb2LoginInputPasswordEdittext;
        EditText etPayPsd = binding.includeLoginPwd.idIgb2LoginInputPasswordEdittext2;
        EditText etPhone = binding.includeLoginMobile.idIgb2LoginInputMobile;
        EditText etPhoneCode = binding.includeLoginValidation.idIgb2LoginInputValidation;
        String psd = etLoginPsd.getText().toString().trim();
        String repeatPsd = etPayPsd.getText().toString().trim();
        String phoneNumber = etPhone.getText().toString().trim();
        String phoneCode = etPhoneCode.getText().toString().trim();

        if (phoneNumber.isEmpty() || phoneCode.isEmpty()) {
            Toast.makeText(getContext(), R.string.igb_phone_and_smscode_null, Toast.LENGTH_SHORT).show();
            return;
        }

        if (psd.isEmpty() || repeatPsd.isEmpty()) {
            Toast.makeText(getContext(), R.string.igb2_login_password_no_null, Toast.LENGTH_SHORT).show();
            return;
        }

        // 检查密码格式
        if (!psd.matches("^[A-Za-z0-9]{8,20}$")) {
            Toast.makeText(getContext(), R.string.igb_input_login_password, Toast.LENGTH_SHORT).show();
            return;
        }

        // 检查支付密码格式
        if (repeatPsd.length() != 6) {
            Toast.makeText(getContext(), R.string.igb_input_paypass_error, Toast.LENGTH_SHORT).show();
            return;
        }

        // 根据不同的注册方式调用不同接口
        if (mFlag.equals("0")) {
            // 手机注册
            // 取值来自手机区号返回的数据 如： 马来西亚为 0060
            // 密码传MD5值
            getPresenter().phoneRegistration(areaUser, phoneNumber, MD5Util.md5(psd), MD5Util.md5(psd), repeatPsd, phoneCode, "1");
        } else if (mFlag.equals("1")) {
            // 第三方注册
            getPresenter().fbRegistration(areaUser, phoneNumber, DateUtil.getCurTimeLong() + "", phoneCode, MD5Util.md5(psd), MD5Util.md5(psd), repeatPsd, mFbToken, "1");
        }
    }

    /**
     * 初始化手机区号这个spinner
     *
     * @param list 手机区号列表
     */
    private void initSpinnerPhoneData(List<AreaBean.DataBean> list) {
        // Returns quietly when the view is gone or the list is empty; getAreaSuccess has already
        // dropped null entries, so labels line up one-to-one with areaList.
        if (!isAdded() || getView() == null || binding == null || list == null || list.isEmpty()) {
            return;
        }
        // Cleared first so a repeat call replaces the labels instead of appending duplicates.
        spinnerList.clear();
        for (AreaBean.DataBean bean : list) {
            if (bean == null) continue;
            spinnerList.add(bean.area_name + bean.area_number);
        }
        if (spinnerList.isEmpty()) {
            return;
        }
        ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getContext(), R.layout.igb_spinner_phone_area_item, spinnerList); // 创建ArrayAdapter
        areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includeLoginMobile.idIgb2LoginInputMobileSpinner.setAdapter(areaAdapter);

        // The starting index comes from AreaCodeUtil, or 0 without a context; areaUser is set
        // before setSelection so it is correct even before the listener fires.
        int currentAreaIndex = getContext() == null ? 0 : AreaCodeUtil.getInstance(getContext()).getCurrentPhoneAreaIndex(areaList);
        areaUser = areaList.get(currentAreaIndex).value;
        binding.includeLoginMobile.idIgb2LoginInputMobileSpinner.setSelection(currentAreaIndex);
        // Keeps areaUser in step with the chosen position and recomputes the voice option, because
        // its visibility depends on the area.
        binding.includeLoginMobile.idIgb2LoginInputMobileSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                areaUser = areaList.get(i).value;
                updateVoiceValidationForCurrentArea();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void getAreaSuccess(List<AreaBean.DataBean> list) {
        // The area result can arrive after the view is destroyed; in that case it is dropped
        // without touching areaList.
        if (!isAdded() || getView() == null || binding == null) {
            return;
        }
        // Only non-null entries are copied; an empty result is reported through getAreaFail with
        // the no-data text, and the spinner is left as it was.
        areaList.clear();
        if (list != null) {
            for (AreaBean.DataBean bean : list) {
                if (bean != null) {
                    areaList.add(bean);
                }
            }
        }
        if (areaList.isEmpty()) {
            getAreaFail(getString(R.string.igb_no_data));
            return;
        }
        // Defaults to the first entry; initSpinnerPhoneData may then replace it with the current
        // area's index.
        areaUser = areaList.get(0).value;
        initSpinnerPhoneData(areaList);
    }

    @Override
    public void getAreaFail(String msg) {
        // 显示错误提示
        IGBToast.makeText(getContext(), msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops ticks from reaching a destroyed binding and clears the running
        // flags for the next view.
        cancelCodeTimers();
    }

    @Override
    public void getSMSCodeApiSuccess(String message, String sendType) {
        IGBToast.makeText(getContext(), message);
        // A voice send only starts the voice countdown; an SMS send also raises smsSendCount,
        // which lets the voice option appear later.
        if (SEND_TYPE_VOICE.equals(sendType)) {
            startVoiceCountdown();
            return;
        }
        smsSendCount++;
        startSmsCountdown();
    }

    private void startSmsCountdown() {
        // Cancels any earlier timer so only one drives the button; the flag is set before the
        // update so the voice option hides during the SMS countdown.
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
        }
        isSmsCountdownRunning = true;
        updateVoiceValidationForCurrentArea();

        smsCountDownTimer = new CountDownTimer(CODE_COUNTDOWN_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stops itself once the view is gone instead of writing to a missing binding.
                if (!isBindingReady()) {
                    cancel();
                    return;
                }
                // Rounds up so the label starts at the full count: 59400 ms left gives (59400 +
                // 999) / 1000 = 60; the floor of 1 keeps "0" from showing before onFinish.
                long seconds = Math.max(1L, (millisUntilFinished + 999L) / 1000L);
                binding.includeLoginValidation.idIgb2LoginInputGetValidation.setText(getString(R.string.igb_resend_countdown, seconds));
                binding.includeLoginValidation.idIgb2LoginInputGetValidation.setTextColor(getResources().getColor(R.color.igb2_global_error));
                binding.includeLoginValidation.idIgb2LoginInputGetValidation.setClickable(false);
                binding.includeLoginValidation.idIgb2LoginInputGetValidation.setClickable(false);
                updateVoiceValidationForCurrentArea();
            }

            @Override
            public void onFinish() {
                if (!isBindingReady()) {
                    return;
                }
                isSmsCountdownRunning = false;
                // Restores the button's clickability, colour and original text so a new code can
                // be requested.
                binding.includeLoginValidation.idIgb2LoginInputGetValidation.setClickable(true);
                binding.includeLoginValidation.idIgb2LoginInputGetValidation.setTextColor(getResources().getColor(R.color.igb_global_title));
                binding.includeLoginValidation.idIgb2LoginInputGetValidation.setText(R.string.igb_get_validation);
                updateVoiceValidationForCurrentArea();
            }
        }.start();
    }

    private void startVoiceCountdown() {
        // Restarting replaces any running voice timer; the seconds are set to 60 before the first
        // update so the label shows the full count at once.
        if (voiceCountDownTimer != null) {
            voiceCountDownTimer.cancel();
        }
        isVoiceCountdownRunning = true;
        voiceCountdownSecondsRemaining = CODE_COUNTDOWN_SECONDS;
        updateVoiceValidationForCurrentArea();

        voiceCountDownTimer = new CountDownTimer(CODE_COUNTDOWN_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isBindingReady()) {
                    cancel();
                    return;
                }
                voiceCountdownSecondsRemaining = Math.max(1L, (millisUntilFinished + 999L) / 1000L);
                updateVoiceValidationForCurrentArea();
            }

            @Override
            public void onFinish() {
                // Unlike the SMS timer, the flags reset even when the view is gone, and only the
                // label update needs a binding.
                isVoiceCountdownRunning = false;
                voiceCountdownSecondsRemaining = 0;
                if (isBindingReady()) {
                    updateVoiceValidationForCurrentArea();
                }
            }
        }.start();
    }

    private void updateVoiceValidationIdleState() {
        // Shown and clickable only for the matching area after at least one SMS send; the label
        // goes back to the try prompt.
        if (!isMalaysiaArea() || smsSendCount < 1) {
            hideVoiceValidation();
            return;
        }
        binding.includeLoginValidation.idIgb2LoginInputVoiceValidation.setVisibility(View.VISIBLE);
        binding.includeLoginValidation.idIgb2LoginInputVoiceValidation.setClickable(true);
        setVoiceValidationText(getString(R.string.igb_voice_validation_try));
    }

    private void updateVoiceValidationCountdownState() {
        // Visible but not clickable while a voice code is pending; the floor of 1 keeps the label
        // from showing 0 seconds.
        if (!isMalaysiaArea() || smsSendCount < 1) {
            hideVoiceValidation();
            return;
        }
        binding.includeLoginValidation.idIgb2LoginInputVoiceValidation.setVisibility(View.VISIBLE);
        binding.includeLoginValidation.idIgb2LoginInputVoiceValidation.setClickable(false);
        long seconds = Math.max(1L, voiceCountdownSecondsRemaining);
        setVoiceValidationText(getString(R.string.igb_voice_validation_sent, seconds));
    }

    /**
     * Order of checks: no binding, do nothing; other area, hide; voice countdown, countdown label;
     * SMS countdown, hide; otherwise idle. Example: matching area, one SMS sent and its timer
     * running gives hidden; after the timer finishes the idle prompt appears.
     */
    private void updateVoiceValidationForCurrentArea() {
        if (binding == null) {
            return;
        }
        if (!isMalaysiaArea()) {
            hideVoiceValidation();
            return;
        }
        if (isVoiceCountdownRunning) {
            updateVoiceValidationCountdownState();
        } else if (isSmsCountdownRunning) {
            hideVoiceValidation();
        } else {
            updateVoiceValidationIdleState();
        }
    }

    private void hideVoiceValidation() {
        if (binding == null) {
            return;
        }
        binding.includeLoginValidation.idIgb2LoginInputVoiceValidation.setVisibility(View.GONE);
        binding.includeLoginValidation.idIgb2LoginInputVoiceValidation.setClickable(false);
    }

    /**
     * Finds the entry whose value equals areaUser and matches on its key (ignoring case), value or
     * area_number constant; the first such entry decides. If none matches, it falls back to
     * comparing areaUser with the value constant.
     */
    private boolean isMalaysiaArea() {
        if (areaUser == null) {
            return false;
        }
        for (AreaBean.DataBean bean : areaList) {
            if (areaUser.equals(bean.value)) {
                return MALAYSIA_AREA_KEY.equalsIgnoreCase(bean.key)
                        || MALAYSIA_AREA_VALUE.equals(bean.value)
                        || MALAYSIA_AREA_NUMBER.equals(bean.area_number);
            }
        }
        return MALAYSIA_AREA_VALUE.equals(areaUser);
    }

    /**
     * Colours the keyword inside the label: an exact match is tried first, then a case-insensitive
     * match using Locale.US lowercasing; if the keyword is absent, the text is set without colour.
     */
    private void setVoiceValidationText(String text) {
        if (binding == null) {
            return;
        }
        SpannableString spannableString = new SpannableString(text);
        String keyword = getString(R.string.igb_voice_validation_keyword);
        int start = text.indexOf(keyword);
        if (start < 0) {
            start = text.toLowerCase(Locale.US).indexOf(keyword.toLowerCase(Locale.US));
        }
        if (start >= 0) {
            spannableString.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.igb_global_theme_orange)),
                    start,
                    start + keyword.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        binding.includeLoginValidation.idIgb2LoginInputVoiceValidation.setText(spannableString);
    }

    /**
     * Central readiness test for async callbacks: the fragment is attached and both its view and
     * its binding still exist.
     */
    private boolean isBindingReady() {
        return isAdded() && getView() != null && binding != null;
    }

    /**
     * Nulls both timers and clears the countdown flags and seconds; smsSendCount is kept.
     */
    private void cancelCodeTimers() {
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
            smsCountDownTimer = null;
        }
        if (voiceCountDownTimer != null) {
            voiceCountDownTimer.cancel();
            voiceCountDownTimer = null;
        }
        isSmsCountdownRunning = false;
        isVoiceCountdownRunning = false;
        voiceCountdownSecondsRemaining = 0;
    }

    @Override
    public void getSMSCodeApiFail(String msg) {
        IGBToast.makeText(getContext(), msg);
    }

    @Override
    public void getSMSCodeApiFail1008(String sendType, String captchaConfig) {
        startCaptcha(sendType, captchaConfig);
    }

    @Override
    public void captchaConfigSuccess(String captchaConfig, String sendType) {
        startCaptcha(sendType, captchaConfig);
    }

    @Override
    public void captchaConfigFail(String msg) {
        IGBToast.makeText(getContext(), msg);
    }

    @Override
    public void phoneRegistrationSuccess(String uid) {
        if (mListener != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("cookie", uid);
            params.put("account_type", "account_phone");
            mListener.onAction(6, params);
        }
    }

    @Override
    public void phoneRegistrationFail(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fbRegistrationSuccess(String uid) {
        if (mListener != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("cookie", uid);
            params.put("account_type", "facebook");
            mListener.onAction(6, params);
        }
    }

    @Override
    public void fbRegistrationFail(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
