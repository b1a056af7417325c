/*
 * Shows the email-based password reset form and drives it. The user passes a captcha to get an
 * emailed code, then enters that code and the new password twice. Input goes to
 * ForgetPasswordEmailP, which answers through the V callbacks. A successful send starts a
 * five-minute countdown that locks the request button. A successful reset notifies the
 * AccountListener given by the host. initView must run before any click handler, because it sets
 * the field references and listeners those handlers use.
 */
package com.valvivik.igamebuy.module.login.fragment.forget_password_email;

import android.os.CountDownTimer;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.databinding.Igb2FragmentPasswordEmailBackBinding;
import com.valvivik.igamebuy.module.captcha.CaptchaFlow;
import com.valvivik.igamebuy.module.login.AccountListener;
import com.valvivik.igamebuy.utils.ClickUtils;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.MD5Util;

public class ForgetPasswordEmailF extends BaseFragment<ForgetPasswordEmailP, Igb2FragmentPasswordEmailBackBinding> implements ForgetPasswordEmailC.V {
    /**
     * Both password rows come from the same included layout, so the plain names hold the new
     * password row and the "2" names hold the repeat row, all filled in initView.
     */
    EditText id_igb2_login_input_password_edittext,
            id_igb2_login_input_password_edittext2;
    ImageView id_igb2_login_input_password_eyes,
            id_igb2_login_input_password_eyes2;
    LinearLayout id_igb2_login_input_password_lin, id_igb2_login_input_password_lin2;

    /**
     * Made on each successful code send and kept so onDestroyView can stop its ticks.
     */
    private CountDownTimer countDownTimer;

    /**
     * Optional, because resetSuccess checks it for null and only shows the toast when no host
     * listener is set.
     */
    private AccountListener mListener;

    @Override
    public void initView(View view) {
        // 设置账号输入提示为邮箱账号
        binding.includeAccount.etAccount.setHint(R.string.igb2_account_enter_email_account_please);
        // The included layouts expose the same ids, so the two rows are told apart only by which
        // include they are read from.
        id_igb2_login_input_password_edittext = binding.idIgbLayoutEdittext1.idIgb2LoginInputPasswordEdittext;
        id_igb2_login_input_password_edittext2 = binding.idIgbLayoutEdittext2.idIgb2LoginInputPasswordEdittext;
        id_igb2_login_input_password_eyes = binding.idIgbLayoutEdittext1.idIgb2LoginInputPasswordEyes;
        id_igb2_login_input_password_eyes2 = binding.idIgbLayoutEdittext2.idIgb2LoginInputPasswordEyes;
        id_igb2_login_input_password_lin = binding.idIgbLayoutEdittext1.idIgb2LoginInputPasswordLin;
        id_igb2_login_input_password_lin2 = binding.idIgbLayoutEdittext2.idIgb2LoginInputPasswordLin;
        id_igb2_login_input_password_edittext.setHint(R.string.igb_input_login_password);
        id_igb2_login_input_password_edittext2.setHint(R.string.igb_input_again_login_password);
        initClickListeners();
    }

    private void initClickListeners() {
        // 密码可见性切换
        id_igb2_login_input_password_lin.setOnClickListener(v -> onPasswordVisibilityToggle());
        id_igb2_login_input_password_lin2.setOnClickListener(v -> onPasswordRepeatVisibilityToggle());
        // 获取验证码点击
        binding.includeValidation.idIgb2LoginInputGetValidation.setOnClickListener(v -> onGetValidationClicked());
        // 切换到手机号找回密码
        binding.tvGetPasswordWithPhone.setOnClickListener(v -> onGetPasswordWithPhoneClicked());
        // 确认修改按钮
        binding.idIgb2PasswordBackConfirm.setOnClickListener(v -> onPasswordBackConfirmClicked());
    }

    // 切换密码显示/隐藏
    private void onPasswordVisibilityToggle() {
        // The selection is read before the transformation changes so that restoreSelection can put
        // it back afterwards.
        int start = id_igb2_login_input_password_edittext.getSelectionStart();
        int end = id_igb2_login_input_password_edittext.getSelectionEnd();
        // A null transformation means the text is shown plainly, so this branch masks it again and
        // clears the eye icon's selected state. Otherwise the text is revealed and the icon is
        // marked selected.
        if (id_igb2_login_input_password_edittext.getTransformationMethod() == null) {
            id_igb2_login_input_password_edittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
            id_igb2_login_input_password_eyes.setSelected(false);
        } else {
            id_igb2_login_input_password_edittext.setTransformationMethod(null);
            id_igb2_login_input_password_eyes.setSelected(true);
        }
        restoreSelection(id_igb2_login_input_password_edittext, start, end);
    }

    // 切换确认密码显示/隐藏
    private void onPasswordRepeatVisibilityToggle() {
        int start = id_igb2_login_input_password_edittext2.getSelectionStart();
        int end = id_igb2_login_input_password_edittext2.getSelectionEnd();

        // This is the same toggle as onPasswordVisibilityToggle, applied to the repeat field and
        // its own eye icon.
        if (id_igb2_login_input_password_edittext2.getTransformationMethod() == null) {
            id_igb2_login_input_password_edittext2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            id_igb2_login_input_password_eyes2.setSelected(false);
        } else {
            id_igb2_login_input_password_edittext2.setTransformationMethod(null);
            id_igb2_login_input_password_eyes2.setSelected(true);
        }

        restoreSelection(id_igb2_login_input_password_edittext2, start, end);
    }

    // 恢复文本选择
    private void restoreSelection(EditText editText, int start, int end) {
        int length = editText.length();
        // getSelectionStart and getSelectionEnd return -1 when there is no selection, and then
        // nothing is restored. Otherwise each end is clamped to the text length, so start 12 on an
        // 8-character text becomes 8.
        if (start >= 0 && end >= 0) {
            editText.setSelection(Math.min(start, length), Math.min(end, length));
        }
    }

    // 处理获取验证码点击
    private void onGetValidationClicked() {
        // The email is read and trimmed before the click check, so the captcha callback uses this
        // exact value even if the field changes later.
        String email = binding.includeAccount.etAccount.getText().toString().trim();
        // The request goes ahead only when ClickUtils.isFastClick() returns true, and any other
        // tap is ignored without a message.
        if (ClickUtils.isFastClick()) {
            // An empty email stops here with a toast. A non-empty one starts the captcha, whose
            // ticket, randStr and token go to sendEmailPassCode with area "" and action "2".
            if (email.isEmpty()) {
                IGBToast.makeText(getContext(), getString(R.string.igb_emali_no_null));
            } else {
                // 启动人机验证流程
                CaptchaFlow.start(getActivity(), "YOUR_FORGOT_PASSWORD_CAPTCHA_APP_ID", (ticket, randStr, token) -> getPresenter().sendEmailPassCode("", email, "2", ticket, randStr, "YOUR_FORGOT_PASSWORD_CAPTCHA_APP_ID", token));
            }
        }
    }

    // 处理切换到手机号找回密码
    private void onGetPasswordWithPhoneClicked() {
        // Phone recovery is reached by the back action rather than by opening a new screen.
        requireActivity().onBackPressed();
    }

    // 处理确认修改密码
    private void onPasswordBackConfirmClicked() {
        checkPassWord();
    }

    @Override
    protected Igb2FragmentPasswordEmailBackBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return Igb2FragmentPasswordEmailBackBinding.inflate(inflater, container, false);
    }

    @Override
    protected ForgetPasswordEmailP createPresenter() {
        return new ForgetPasswordEmailP(this);
    }

    public void setListener(AccountListener listener) {
        mListener = listener;
    }

    /**
     * The checks run in order: email and code present, then both passwords present and equal, then
     * the format. Only the first failing check shows a toast, and in that case nothing is sent.
     * For example, "abc12345" typed twice passes, while "abc_1234" fails the pattern because it
     * allows only 8 to 20 letters or digits.
     */
    private void checkPassWord() {
        String password = id_igb2_login_input_password_edittext.getText().toString().trim();
        String passwordRepeat = id_igb2_login_input_password_edittext2.getText().toString().trim();
        String email = binding.includeAccount.etAccount.getText().toString().trim();
        String emailCode = binding.includeValidation.idIgb2LoginInputValidation.getText().toString().trim();
        if (email.isEmpty() || emailCode.isEmpty()) {
            Toast.makeText(getContext(), R.string.igb_email_and_emailcode_null, Toast.LENGTH_SHORT).show();
        } else if (password.isEmpty() || passwordRepeat.isEmpty() || !password.equals(passwordRepeat)) {
            Toast.makeText(getContext(), R.string.igb_pass_word_null_or_again, Toast.LENGTH_SHORT).show();
        } else if (!password.matches("^[A-Za-z0-9]{8,20}$") || !passwordRepeat.matches("^[A-Za-z0-9]{8,20}$")) {
            Toast.makeText(getContext(), R.string.igb_input_login_password, Toast.LENGTH_SHORT).show();
        } else {
            // Both passwords are sent as MD5Util.md5 digests rather than the typed text, and area
            // is sent empty.
            getPresenter().passEmMoReset("", email, MD5Util.md5(password), MD5Util.md5(passwordRepeat), emailCode);
        }
    }

    @Override
    public void resetSuccess(String message) {
        IGBToast.makeText(getContext(), message);
        if (mListener != null) {
            // The host is told through action 11 with null data.
            mListener.onAction(11, null);
        }
    }

    @Override
    public void resetFail(String message) {
        IGBToast.makeText(getContext(), message);
    }

    @Override
    public void sendEmailSuccess(String message) {
        IGBToast.makeText(getContext(), message);
        // 5 * 1000 * 60 gives 300000 ms with a tick every 1000 ms, so the label counts down about
        // 300 seconds before onFinish re-enables the button.
        countDownTimer = new CountDownTimer(5 * 1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick writes the whole seconds left into the label, so 299999 ms shows 299.
                // Each tick also keeps the button unclickable in the error color.
                binding.includeValidation.idIgb2LoginInputGetValidation.setText(getString(R.string.igb_resend_countdown, millisUntilFinished / 1000));
                binding.includeValidation.idIgb2LoginInputGetValidation.setTextColor(getResources().getColor(R.color.igb2_global_error));
                binding.includeValidation.idIgb2LoginInputGetValidation.setClickable(false);
            }

            @Override
            public void onFinish() {
                // The button becomes clickable again with its normal color and label, so another
                // code can be requested.
                binding.includeValidation.idIgb2LoginInputGetValidation.setClickable(true);
                binding.includeValidation.idIgb2LoginInputGetValidation.setTextColor(getResources().getColor(R.color.igb_global_title));
                binding.includeValidation.idIgb2LoginInputGetValidation.setText(R.string.igb_get_validation);
            }
        }.start();
    }

    @Override
    public void sendEmailFail(String message) {
        IGBToast.makeText(getContext(), message);
    }

    @Override
    public void needCaptcha() {
        // 启动人机验证流程
        CaptchaFlow.start(getActivity(), "YOUR_FORGOT_PASSWORD_EMAIL_CAPTCHA_APP_ID", (ticket, randStr, token) -> {
            // The captcha callback may arrive when binding is null, and then the retry is dropped.
            // Otherwise the email is re-read, because this path starts from the presenter and not
            // from a click.
            if (binding == null) {
                return;
            }
            String email = binding.includeAccount.etAccount.getText().toString().trim();
            getPresenter().sendEmailPassCode("", email, "2", ticket, randStr, "YOUR_FORGOT_PASSWORD_EMAIL_CAPTCHA_APP_ID", token);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the countdown stops its onTick and onFinish from touching the views after
        // they are gone.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
