/*
 * Drives the phone-number login screen: the user picks an area from a spinner, passes a captcha to
 * get a one-time code by SMS or voice call, then logs in with phone and code. Clicks go to the
 * presenter, and its results come back through the V callbacks. Login, registration, Facebook and
 * policy actions are forwarded to the AccountListener with numeric action codes. The selected area
 * in areaUser, the SMS send count and two countdown timers together decide whether the voice-code
 * button is hidden, idle or counting down. Both timers are cancelled when the view is destroyed.
 */
package com.valvivik.igamebuy.module.login.fragment.validation_login;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.databinding.Igb2FragmentValidationLoginBinding;
import com.valvivik.igamebuy.module.captcha.CaptchaFlow;
import com.valvivik.igamebuy.module.login.AccountListener;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ValidationLoginF extends BaseFragment<ValidationLoginP, Igb2FragmentValidationLoginBinding> implements ValidationLoginC.V {
    /**
     * successSendCode compares the returned type only against SEND_TYPE_VOICE, so any other value
     * is handled as SMS.
     */
    private static final String SEND_TYPE_SMS = "sms";
    private static final String SEND_TYPE_VOICE = "voice";

    /**
     * The first app id is used for ordinary sends; the retry id is used only after the server
     * answers with 1008 through failSendCode1008.
     */
    private static final String CAPTCHA_APP_ID_LOGIN = "YOUR_CAPTCHA_APP_ID";
    private static final String CAPTCHA_APP_ID_LOGIN_RETRY = "YOUR_CAPTCHA_APP_ID_RETRY";

    /**
     * Three ways an area entry can identify Malaysia, checked by isMalaysiaArea; the voice-code
     * option is offered only for that area.
     */
    private static final String MALAYSIA_AREA_KEY = "my";
    private static final String MALAYSIA_AREA_VALUE = "0060";
    private static final String MALAYSIA_AREA_NUMBER = "+60";
    /**
     * Length of both resend countdowns; times 1000 it gives the 60000 ms passed to each
     * CountDownTimer.
     */
    private static final long CODE_COUNTDOWN_SECONDS = 60L;
    private AccountListener mListener;
    /**
     * Non-null area entries from the last successful load; spinner positions index straight into
     * this list.
     */
    private List<AreaBean.DataBean> areaList;
    private List<String> spinnerList;
    /**
     * Value of the selected area entry, sent as the area with every code request and login; null
     * until areas load.
     */
    private String areaUser;
    /**
     * Counts successful SMS sends for this fragment instance; the voice option stays hidden until
     * it reaches 1.
     */
    private int smsSendCount = 0;
    private boolean isSmsCountdownRunning = false;
    private boolean isVoiceCountdownRunning = false;
    /**
     * Seconds shown on the voice button while its countdown runs; set to the full length on start
     * and to 0 on finish or cancel.
     */
    private long voiceCountdownSecondsRemaining = 0L;
    private CountDownTimer smsCountDownTimer;
    private CountDownTimer voiceCountDownTimer;

    public static ValidationLoginF newInstance() {
        return new ValidationLoginF();
    }

    public void setListener(AccountListener listener) {
        mListener = listener;
    }

    @Override
    public void initView(View view) {
        // Both lists must exist before any area callback or isMalaysiaArea runs, because those
        // read and fill them directly.
        areaList = new ArrayList<>();
        spinnerList = new ArrayList<>();

        initClickListeners();
        // Gives the voice button its highlighted text up front; whether it is shown is decided
        // later by updateVoiceValidationForCurrentArea.
        setVoiceValidationText(getString(R.string.igb_voice_validation_try));
    }

    private void initClickListeners() {
        binding.includeValidation.idIgb2LoginInputGetValidation.setOnClickListener(v -> onGetValidationClicked());
        binding.includeValidation.idIgb2LoginInputVoiceValidation.setOnClickListener(v -> onVoiceValidationClicked());
        binding.idIgb2ValidationLoginPassword.setOnClickListener(v -> onPasswordLoginClicked());
        binding.idIgb2ValidationLogin.setOnClickListener(v -> onValidationLoginClicked());
        binding.idIgb2ValidationLoginOtherFacebook.setOnClickListener(v -> onFacebookLoginClicked());
        binding.includePolicy.idIgb2LoginPolicy.setOnClickListener(v -> onPolicyClicked());
    }

    private void onGetValidationClicked() {
        sendCodeWithCaptcha(SEND_TYPE_SMS, CAPTCHA_APP_ID_LOGIN);
    }

    /**
     * Checks the phone first, then re-checks the area: if the selection is no longer Malaysia the
     * button is hidden instead of sending. Only the dialog's positive button starts the captcha
     * with the voice send type.
     */
    private void onVoiceValidationClicked() {
        String phone = binding.includeMobile.idIgb2LoginInputMobile.getText().toString().trim();
        if (phone.isEmpty()) {
            Toast.makeText(getContext(), R.string.igb_phone_no_null, Toast.LENGTH_SHORT).show();
            return;
        }

        if (!isMalaysiaArea()) {
            hideVoiceValidation();
            return;
        }

        IGBDialog.newInstance(
                        getString(R.string.igb_customer_tips),
                        getString(R.string.igb_voice_validation_confirm_content),
                        getString(R.string.igb_voice_validation_confirm_btn),
                        getString(R.string.igb_cancel))
                .setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {
                        sendCodeWithCaptcha(SEND_TYPE_VOICE, CAPTCHA_APP_ID_LOGIN);
                    }

                    @Override
                    public void onNegative() {

                    }
                })
                .showAllowingStateLoss(getParentFragmentManager(), "voice_validation_confirm");
    }

    /**
     * Refuses an empty phone, otherwise runs the captcha with the given app id. The callback
     * re-reads the phone field, because the user may edit it while the captcha is open, and drops
     * the request if the view is gone by then. The same app id is forwarded with the request.
     */
    private void sendCodeWithCaptcha(String sendType, String appId) {
        if (binding.includeMobile.idIgb2LoginInputMobile.getText().toString().trim().isEmpty()) {
            Toast.makeText(getContext(), R.string.igb_phone_no_null, Toast.LENGTH_SHORT).show();
            return;
        }
        CaptchaFlow.start(getActivity(), appId, (captchaVeriCode, captchaCk, cfToken) -> {
            if (!isBindingReady()) {
                return;
            }
            String phone = binding.includeMobile.idIgb2LoginInputMobile.getText().toString().trim();
            getPresenter().sendCode(areaUser, phone, captchaVeriCode, captchaCk, appId, sendType, cfToken);
        });
    }

    //密码登录
    private void onPasswordLoginClicked() {
        // Goes back through the activity's back handling to the screen beneath this one.
        requireActivity().onBackPressed();
    }

    //手机yzm登录
    private void onValidationLoginClicked() {
        String phone = binding.includeMobile.idIgb2LoginInputMobile.getText().toString().trim();
        String validation = binding.includeValidation.idIgb2LoginInputValidation.getText().toString().trim();
        // Both fields must be non-empty; the typed code is sent as safe_key with the current time
        // from DateUtil as a decimal string.
        if (!phone.isEmpty() && !validation.isEmpty()) {
            String timestamp = DateUtil.getCurTimeLong() + "";
            getPresenter().login(areaUser, phone, validation, timestamp);
        } else {
            Toast.makeText(getContext(), R.string.igb_phone_and_smscode_null, Toast.LENGTH_SHORT).show();
        }
    }

    private void onFacebookLoginClicked() {
        if (mListener != null) {
            // The listener interprets the action code; nothing happens when no listener was set.
            mListener.onAction(7, null);
        }
    }

    private void onPolicyClicked() {
        if (mListener != null) {
            mListener.onAction(5, null);
        }
    }

    @Override
    protected Igb2FragmentValidationLoginBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return Igb2FragmentValidationLoginBinding.inflate(inflater, parent, false);
    }

    @Override
    protected ValidationLoginP createPresenter() {
        return new ValidationLoginP(this);
    }

    /**
     * Labels join each entry's area_name and area_number. The list passed in is areaList itself,
     * already free of nulls, so label positions match areaList positions, which the selection
     * listener relies on. The start position comes from AreaCodeUtil, or 0 without a context, and
     * replaces the first-entry default set by getAreaSuccess.
     */
    private void initSpinnerPhoneData(List<AreaBean.DataBean> list) {
        if (!isAdded() || getView() == null || binding == null || list == null || list.isEmpty()) {
            return;
        }
        spinnerList.clear();
        for (AreaBean.DataBean bean: list) {
            if (bean == null) continue;
            spinnerList.add(bean.area_name + bean.area_number);
        }
        if (spinnerList.isEmpty()) {
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.igb_spinner_phone_area_item, spinnerList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includeMobile.idIgb2LoginInputMobileSpinner.setAdapter(adapter);

        int currentPhoneIndex = getContext() == null ? 0 : AreaCodeUtil.getInstance(getContext()).getCurrentPhoneAreaIndex(areaList);
        areaUser = areaList.get(currentPhoneIndex).value;
        binding.includeMobile.idIgb2LoginInputMobileSpinner.setSelection(currentPhoneIndex);
        binding.includeMobile.idIgb2LoginInputMobileSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection change updates the area sent to the server and re-evaluates
                // whether the voice option applies.
                areaUser = areaList.get(position).value;
                updateVoiceValidationForCurrentArea();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Copies the non-null entries into areaList; an empty result is reported through getAreaFail
     * with the no-data text rather than building an empty spinner. areaUser is first set to the
     * first entry, then the spinner setup may move it to the preferred index.
     */
    @Override
    public void getAreaSuccess(List<AreaBean.DataBean> list) {
        if (!isAdded() || getView() == null || binding == null) {
            return;
        }
        areaList.clear();
        if (list != null) {
            for (AreaBean.DataBean bean: list) {
                if (bean == null) continue;
                areaList.add(bean);
            }
        }
        if (areaList.isEmpty()) {
            getAreaFail(getString(R.string.igb_no_data));
            return;
        }
        areaUser = areaList.get(0).value;
        initSpinnerPhoneData(areaList);
    }

    //失败的获取地区列表
    @Override
    public void getAreaFail(String msg) {
        IGBToast.makeText(getContext(), msg);
    }

    @Override
    public void successSendCode(String msg, String sendType) {
        // Only SMS sends raise smsSendCount, which is what unlocks the voice option once the SMS
        // countdown ends.
        IGBToast.makeText(getContext(), msg);
        if (SEND_TYPE_VOICE.equals(sendType)) {
            startVoiceCountdown();
        } else {
            smsSendCount++;
            startSmsCountdown();
        }
    }

    private void startSmsCountdown() {
        // Cancelling the previous timer keeps two timers from writing to the same button when a
        // code is resent.
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
        }
        // The flag is raised before the update so the voice button is hidden for the whole SMS
        // countdown.
        isSmsCountdownRunning = true;
        updateVoiceValidationForCurrentArea();
        smsCountDownTimer = new CountDownTimer(CODE_COUNTDOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Every tick writes to the binding, so the timer stops itself once the view is
                // gone.
                if (!isBindingReady()) {
                    cancel();
                    return;
                }
                // Rounds the remaining time up to whole seconds and never shows 0: 59500 ms gives
                // (59500+999)/1000 = 60, and 200 ms gives 1.
                long seconds = Math.max(1L, (millisUntilFinished + 999L) / 1000L);
                binding.includeValidation.idIgb2LoginInputGetValidation.setText(getString(R.string.igb_resend_countdown, seconds));
                binding.includeValidation.idIgb2LoginInputGetValidation.setTextColor(getResources().getColor(R.color.igb2_global_error));
                binding.includeValidation.idIgb2LoginInputGetValidation.setClickable(false);
                binding.includeValidation.idIgb2LoginInputGetValidation.setClickable(false);
                updateVoiceValidationForCurrentArea();
            }

            @Override
            public void onFinish() {
                if (!isBindingReady()) {
                    return;
                }
                // Restores the send button's text, colour and clickability and lets the voice
                // option reappear.
                isSmsCountdownRunning = false;
                binding.includeValidation.idIgb2LoginInputGetValidation.setClickable(true);
                binding.includeValidation.idIgb2LoginInputGetValidation.setTextColor(getResources().getColor(R.color.igb_global_title));
                binding.includeValidation.idIgb2LoginInputGetValidation.setText(R.string.igb_get_validation);
                updateVoiceValidationForCurrentArea();
            }
        };
        smsCountDownTimer.start();
    }

    private void startVoiceCountdown() {
        if (voiceCountDownTimer != null) {
            voiceCountDownTimer.cancel();
        }
        isVoiceCountdownRunning = true;
        // Seeded to the full length so the update just below already shows 60 seconds.
        voiceCountdownSecondsRemaining = CODE_COUNTDOWN_SECONDS;
        updateVoiceValidationForCurrentArea();
        voiceCountDownTimer = new CountDownTimer(CODE_COUNTDOWN_SECONDS * 1000L, 1000L) {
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
                // Flags are cleared whether or not the view still exists; the UI is touched only
                // when it does.
                isVoiceCountdownRunning = false;
                voiceCountdownSecondsRemaining = 0L;
                if (isBindingReady()) {
                    updateVoiceValidationForCurrentArea();
                }
            }
        };
        voiceCountDownTimer.start();
    }

    private void updateVoiceValidationIdleState() {
        // Visible and clickable only for Malaysia after at least one successful SMS send; hidden
        // otherwise.
        if (!isMalaysiaArea() || smsSendCount < 1) {
            hideVoiceValidation();
            return;
        }

        binding.includeValidation.idIgb2LoginInputVoiceValidation.setVisibility(View.VISIBLE);
        binding.includeValidation.idIgb2LoginInputVoiceValidation.setClickable(true);
        setVoiceValidationText(getString(R.string.igb_voice_validation_try));
    }

    private void updateVoiceValidationCountdownState() {
        if (!isMalaysiaArea() || smsSendCount < 1) {
            hideVoiceValidation();
            return;
        }

        binding.includeValidation.idIgb2LoginInputVoiceValidation.setVisibility(View.VISIBLE);
        binding.includeValidation.idIgb2LoginInputVoiceValidation.setClickable(false);
        // Clamped so the label never reads 0 seconds.
        long displaySeconds = Math.max(1L, voiceCountdownSecondsRemaining);
        setVoiceValidationText(getString(R.string.igb_voice_validation_sent, displaySeconds));
    }

    /**
     * Single place that sets the voice button's state, called on area changes and on every timer
     * event: hidden outside Malaysia and during an SMS countdown, counting down while a voice
     * countdown runs, idle otherwise. The voice countdown is checked first, so it wins when both
     * timers run.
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
        binding.includeValidation.idIgb2LoginInputVoiceValidation.setVisibility(View.GONE);
        binding.includeValidation.idIgb2LoginInputVoiceValidation.setClickable(false);
    }

    /**
     * Finds the entry whose value equals areaUser and accepts it if its key is my in any case, its
     * value is 0060 or its area number is +60. When no entry matches, only a raw areaUser of 0060
     * counts; a null areaUser is never Malaysia.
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

    private void setVoiceValidationText(String text) {
        if (binding == null) {
            return;
        }
        SpannableString spannableString = new SpannableString(text);
        String keyword = getString(R.string.igb_voice_validation_keyword);
        // Tries an exact match of the keyword first, then a case-insensitive one using Locale.US
        // lowercasing; if neither finds it the text is shown without colour.
        int start = text.indexOf(keyword);
        if (start < 0) {
            start = text.toLowerCase(Locale.US).indexOf(keyword.toLowerCase(Locale.US));
        }
        if (start >= 0) {
            spannableString.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.igb_global_theme_orange)),
                    start,
                    start + keyword.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.includeValidation.idIgb2LoginInputVoiceValidation.setText(spannableString);
    }

    /**
     * Guards callbacks that can arrive after the view is destroyed, such as captcha results and
     * timer ticks.
     */
    private boolean isBindingReady() {
        return isAdded() && getView() != null && binding != null;
    }

    @Override
    public void failSendCode(String msg) {
        IGBToast.makeText(getContext(), msg);
    }

    @Override
    public void failSendCode1008(String sendType) {
        // Retries with the retry app id and the same send type, so a voice request stays a voice
        // request.
        sendCodeWithCaptcha(sendType, CAPTCHA_APP_ID_LOGIN_RETRY);
    }

    @Override
    public void loginSuccess(String cookie) {
        if (mListener != null) {
            // Hands the login cookie to the listener with account_type marking a phone login.
            Map<String, Object> map = new HashMap<>();
            map.put("cookie", cookie);
            map.put("account_type", "account_phone");
            mListener.onAction(6, map);
        }
    }

    @Override
    public void loginFail(String msg) {
        IGBToast.makeText(getContext(), msg);
    }

    @Override
    public void loginRegistration() {
        // Reads the current fields so the registration step receives the same area, phone and code
        // just used.
        String phone = binding.includeMobile.idIgb2LoginInputMobile.getText().toString().trim();
        String validation = binding.includeValidation.idIgb2LoginInputValidation.getText().toString().trim();
        if (mListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            //登录方式标志位，0为账号登录
            map.put("flag", "0");
            map.put("area", areaUser);
            map.put("mobile", phone);
            map.put("validation", validation);
            //关联的facebook信息
            map.put("fb_token", "");
            mListener.onAction(9, map);
        }
    }

    /**
     * Timers stop with the view so no tick touches the released binding; onDestroy repeats this
     * harmlessly because cancelCodeTimers nulls each timer after cancelling it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelCodeTimers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCodeTimers();
    }

    /**
     * Resets the countdown flags and seconds as well as stopping the timers, so a rebuilt view
     * follows the idle rules; smsSendCount is kept.
     */
    private void cancelCodeTimers() {
        isSmsCountdownRunning = false;
        isVoiceCountdownRunning = false;
        voiceCountdownSecondsRemaining = 0L;
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
            smsCountDownTimer = null;
        }
        if (voiceCountDownTimer != null) {
            voiceCountDownTimer.cancel();
            voiceCountDownTimer = null;
        }
    }
}
