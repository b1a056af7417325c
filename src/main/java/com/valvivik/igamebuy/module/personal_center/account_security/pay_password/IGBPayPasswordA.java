/*
 * Screen for setting a six-digit pay password, confirmed by a verification code requested for the
 * account's phone number. launch passes the area code and number as extras. initView masks the
 * number for display and wires the clicks, and the buttons call into IGBPayPasswordP. The
 * presenter answers through the View callbacks: a sent code starts a 300-second countdown that
 * locks the get-code button, and a successful change closes the screen. The countdown timer is the
 * only long-lived state; it is cancelled before each restart and in onDestroy.
 */
package com.valvivik.igamebuy.module.personal_center.account_security.pay_password;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.Toast;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.Igb2ActivityPayPasswordLayoutBinding;
import com.valvivik.igamebuy.utils.ClickUtils;
import com.valvivik.igamebuy.utils.IGBToast;

/**
 * 支付密码更改页面
 */
public class IGBPayPasswordA extends BaseActivity<IGBPayPasswordP, Igb2ActivityPayPasswordLayoutBinding> implements IGBPayPasswordC.View {
    /**
     * Area code and full phone number from the launch intent; they are reused unmasked each time a
     * code is requested.
     */
    private String mArea;
    private String mMobile;
    /**
     * Holds the running resend countdown so it can be cancelled on restart or destroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Countdown length in seconds; it is multiplied by 1000 for CountDownTimer.
     */
    private final long timeStart = 300;

    @Override
    protected void initData() {

    }



    /**
     * 启动页面
     *
     * @param context context
     * @param telArea telArea
     * @param mobile mobile
     */
    public static void launch(Context context, String telArea, String mobile) {
        Intent intent = new Intent(context, IGBPayPasswordA.class);
        // These extra keys must match the ones initView reads back.
        intent.putExtra("tel_area", telArea);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            mMobile = getIntent().getStringExtra("mobile");
            mArea = getIntent().getStringExtra("tel_area");
            //隐藏中间字符
            String hideMobile = hideMiddleCharacters(mMobile, 3, 4, '*');
            binding.idIgb2PayPasswordPhone.setText(hideMobile);
        }

        binding.includeInputPassword.idIgb2LoginInputPasswordEdittext.setHint(R.string.igb2_account_setting_pay_password);
        binding.includeInputPwd.idIgb2LoginInputPasswordEdittext2.setHint(R.string.igb2_account_setting_pay_password_again);



        initClickListeners();
    }

    @Override
    protected Igb2ActivityPayPasswordLayoutBinding getViewBinding() {
        return Igb2ActivityPayPasswordLayoutBinding.inflate(getLayoutInflater());

    }

    @Override
    protected IGBPayPasswordP createPresenter() {
        // The Application context is passed rather than the Activity, and the presenter uses it
        // for KeySP lookups.
        return new IGBPayPasswordP(this,getApplicationContext());
    }

    private void initClickListeners() {
        binding.idIgb2PayPasswordBack.setOnClickListener(view -> onBackClicked());
        binding.includeInputValidation.idIgb2LoginInputGetValidation.setOnClickListener(view -> onGetValidationCodeClicked());
        binding.includeInputPassword.idIgb2LoginInputPasswordLin.setOnClickListener(view -> onTogglePasswordVisibility());
        binding.includeInputPwd.idIgb2LoginInputPasswordLin2.setOnClickListener(view -> onTogglePasswordRepeatVisibility());
        binding.idIgb2PayPasswordConfirm.setOnClickListener(view -> onConfirmClicked());

    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClicked() {
        finish();
    }

    /**
     * 获取验证码点击事件
     */
    private void onGetValidationCodeClicked() {
        // The raw area and number go to the presenter; on success the countdown starts from
        // payPassValidationSuccess.
        mPresenter.payPassValidationCode(mArea,mMobile);
    }

    /**
     * 根据边界调整恢复选择状态
     * @param editText
     * @param savedStart
     * @param savedEnd
     */
    private void restoreSelection(EditText editText, int savedStart, int savedEnd) {
        // Clamps the saved range to the current length, and skips restoring when either end is -1
        // (no selection).
        int length = editText.length();
        if (savedStart >= 0 && savedEnd >= 0) {
            editText.setSelection(Math.min(savedStart, length), Math.min(savedEnd, length));
        }
    }
    /**
     * 切换密码可见性
     */
    private void onTogglePasswordVisibility() {
        EditText passwordInput = binding.includeInputPassword.idIgb2LoginInputPasswordEdittext;

        // Selection is saved before the transformation is swapped and restored afterwards, so the
        // cursor stays where the user left it.
        int start = passwordInput.getSelectionStart();
        int end = passwordInput.getSelectionEnd();

        // A null transformation means the text is currently shown in plain form, so this branch
        // masks it again and unselects the eye icon.
        if (passwordInput.getTransformationMethod() == null) {
            passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.includeInputPassword.idIgb2LoginInputPasswordEyes.setSelected(false);
        } else {
            passwordInput.setTransformationMethod(null);
            binding.includeInputPassword.idIgb2LoginInputPasswordEyes.setSelected(true);
        }

        restoreSelection(passwordInput, start, end);
    }

    /**
     * Same toggle as onTogglePasswordVisibility, applied to the repeat-password field and its own
     * eye icon.
     */
    private void onTogglePasswordRepeatVisibility() {
        EditText passwordInput = binding.includeInputPwd.idIgb2LoginInputPasswordEdittext2;
        int start = passwordInput.getSelectionStart();
        int end = passwordInput.getSelectionEnd();
        if (passwordInput.getTransformationMethod() == null) {
            passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.includeInputPwd.idIgb2LoginInputPasswordEyes2.setSelected(false);
        } else {
            passwordInput.setTransformationMethod(null);
            binding.includeInputPwd.idIgb2LoginInputPasswordEyes2.setSelected(true);
        }
        restoreSelection(passwordInput, start, end);
    }

    /**
     * 确认按钮点击事件
     */
    private void onConfirmClicked() {
        // Continues only when ClickUtils.isFastClick() returns true.
        if (!ClickUtils.isFastClick()) return;
        String password = binding.includeInputPassword.idIgb2LoginInputPasswordEdittext.getText().toString().trim();
        String passwordRepeat = binding.includeInputPwd.idIgb2LoginInputPasswordEdittext2.getText().toString().trim();
        String passwordCode = binding.includeInputValidation.idIgb2LoginInputValidation.getText().toString().trim();
        // The checks run in order: code present, both fields non-empty, fields equal, length
        // exactly 6; for example "12345" typed twice reaches the length error.
        if (passwordCode.isEmpty()) {
            Toast.makeText(this, R.string.igb_veri_code_no_null, Toast.LENGTH_SHORT).show();
            return;
        }

        if (!password.isEmpty() && !passwordRepeat.isEmpty()) {
            if (!password.equals(passwordRepeat)){
                // A mismatch shows the same message as the empty-field case.
                Toast.makeText(this, R.string.igb_pass_null_no_null, Toast.LENGTH_SHORT).show();
                return;
            }else if(password.length()!=6){
                Toast.makeText(this,R.string.igb_input_paypass_error,Toast.LENGTH_SHORT).show();
                return;
            }
            // The repeat value is passed as the third argument, but the presenter sends the
            // KeySP.getV value in its place.
            mPresenter.modifyPassword(password, passwordCode, passwordRepeat);
        } else {
            // 处理密码为空或确认密码为空的情况
             Toast.makeText(this, R.string.igb_pass_null_no_null, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void payPassValidationSuccess(String message) {
        IGBToast.makeText(this,message);
        startCountdownTimer();

    }

    private void startCountdownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Ticks every second for 300000 ms; at 299000 ms left the label shows 299 through integer
        // division.
        countDownTimer = new CountDownTimer(timeStart * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.includeInputValidation.idIgb2LoginInputGetValidation.setText(getString(R.string.igb_resend_countdown,millisUntilFinished / 1000));
                binding.includeInputValidation.idIgb2LoginInputGetValidation.setTextColor(getResources().getColor(R.color.igb2_global_error));
                // Keeps the button unclickable for the whole countdown, so a new code cannot be
                // requested until onFinish.
                binding.includeInputValidation.idIgb2LoginInputGetValidation.setClickable(false);
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores its colour and label once the countdown ends.
                binding.includeInputValidation.idIgb2LoginInputGetValidation.setClickable(true);
                binding.includeInputValidation.idIgb2LoginInputGetValidation.setTextColor(getResources().getColor(R.color.igb_global_title));
                binding.includeInputValidation.idIgb2LoginInputGetValidation.setText(R.string.igb_get_validation);
            }
        };

        countDownTimer.start();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not touch the binding after the Activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    @Override
    public void payPassValidationFail(String message) {
        IGBToast.makeText(this,message);
    }

    @Override
    public void modifyPasswordSuccess(String message) {
        IGBToast.makeText(this,message);
        // Closes the screen only on success; failures leave the entered values so the user can
        // retry.
        finish();
    }

    @Override
    public void modifyPasswordFail(String message) {
        IGBToast.makeText(this,message);
    }

    /**
     * 隐藏中间字符
     * @param input
     * @param start
     * @param end
     * @param maskChar
     * @return
     */
    public static String hideMiddleCharacters(String input, int start, int end, char maskChar) {
        // Null or empty input gives "", not null.
        if (input == null || input.isEmpty()) {
            return "";
        }

        // Out-of-range indices return the input unmasked; a four-character number with end 4 is
        // shown whole, since 4 >= 4.
        if (start < 0 || end >= input.length() || start > end) {
            return input;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(input, 0, start);
        for (int i = start; i <= end; i++) {
            sb.append(maskChar);
        }
        // The substring starts after end because the masked range includes end.
        sb.append(input.substring(end + 1));

        return sb.toString();
    }
}
