/*
 * Account-and-password login screen: it prefills the saved account, validates input, and hands
 * credentials plus the current area's phone code to AccountLoginP. Navigation is not handled here
 * but forwarded to the AccountListener as integer action codes with an optional parameter map.
 * When the presenter asks for a captcha, the fragment shows a TxCaptcha dialog and, on success,
 * retries the login with its ticket and random string. A successful login saves the account and
 * passes the cookie and account type to the listener as action 6.
 */
package com.valvivik.igamebuy.module.login.fragment.account_login;

import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.databinding.Igb2FragmentAccountLoginBinding;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.module.captcha.TxCaptcha;
import com.valvivik.igamebuy.module.login.AccountListener;
import com.valvivik.igamebuy.sharepreferences.AccountSP;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.ClickUtils;
import com.valvivik.igamebuy.utils.IGBToast;

import java.util.HashMap;
import java.util.Map;

public class AccountLoginF extends
        BaseFragment<AccountLoginP, Igb2FragmentAccountLoginBinding>
        implements AccountLoginC.V {
    /**
     * Receiver of every action; each handler checks it for null, so actions are dropped until
     * setListener is called.
     */
    private AccountListener mListener;

    public static AccountLoginF newInstance() {
        return new AccountLoginF();
    }

    public void setListener(AccountListener listener) {
        this.mListener = listener;
    }

    @Override
    protected AccountLoginP createPresenter() {
        return new AccountLoginP(this);
    }

    @Override
    public void initView(View root) {
        binding.includeAccount.etAccount.setHint(R.string.igb2_account_enter_number_or_account);
        binding.includePassword.idIgb2LoginInputPasswordEdittext.
                setHint(R.string.igb2_account_enter_password);
        updateArea();
        String account = AccountSP.getAccount(requireContext());
        // Only a non-empty saved account replaces the field text, leaving the hint visible
        // otherwise.
        if (!account.isEmpty()) {
            binding.includeAccount.etAccount.setText(account);
        }
        initClickListeners();
    }


    @Override
    protected Igb2FragmentAccountLoginBinding getViewBinding(LayoutInflater inflater,
            ViewGroup container) {
        return Igb2FragmentAccountLoginBinding.inflate(inflater, container, false);
    }

    /**
     * Click actions map to listener codes: 1 validation login, 2 forgot password, 3 registration,
     * 4 area switch, 5 terms, 7 Facebook; code 6 is sent by loginSuccess.
     */
    private void initClickListeners() {
        binding.idIgb2LoginValidationLogin.setOnClickListener(v -> handleValidationLogin());
        binding.idIgb2LoginForgotPassword.setOnClickListener(v -> handleForgotPassword());
        binding.idIgb2AccountRegistration.setOnClickListener(v -> handleRegistration());
        binding.idIgb2AccountLogin.setOnClickListener(v -> handleLogin());
        binding.idIgb2AccountLoginLin.setOnClickListener(v -> handleSwitchArea());
        binding.includeTermsOfService.idIgb2LoginPolicy.setOnClickListener(v -> handleTermsOfService());
        binding.idIgb2LoginOtherFacebook.setOnClickListener(v -> handleFacebookLogin());
        binding.includePassword.idIgb2LoginInputPasswordLin.setOnClickListener(v -> togglePasswordVisibility());
    }

    private void handleValidationLogin() {
        if (mListener != null) {
            mListener.onAction(1, null);
        }
    }

    private void handleForgotPassword() {
        if (mListener != null) {
            mListener.onAction(2, null);
        }
    }

    /**
     * Registration is the only click action that carries parameters: flag "0" and an empty
     * fb_token.
     */
    private void handleRegistration() {
        if (mListener != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("flag", "0");
            param.put("fb_token", "");
            mListener.onAction(3, param);
        }
    }

    private void handleLogin() {
        // Login proceeds only when ClickUtils.isFastClick() returns true and checkPassWord passes;
        // the password is sent as typed and hashed by the presenter.
        if (ClickUtils.isFastClick() && checkPassWord()) {
            getPresenter().login(
                    AreaCodeUtil.getInstance(getContext()).getCurrentArea().phoneAreaCode,
                    binding.includeAccount.etAccount.getText().toString(),
                    binding.includePassword.idIgb2LoginInputPasswordEdittext.getText().toString()
            );
        }
    }

    private void handleSwitchArea() {
        if (mListener != null) {
            mListener.onAction(4, null);
        }
    }

    private void handleTermsOfService() {
        if (mListener != null) {
            mListener.onAction(5, null);
        }
    }

    private void handleFacebookLogin() {
        if (mListener != null) {
            mListener.onAction(7, null);
        }
    }

    /**
     * A null transformation method means the password is currently shown, so each click flips
     * between masked and plain, and the eye icon is selected while the text is plain.
     */
    private void togglePasswordVisibility() {
        EditText editText = binding.includePassword.idIgb2LoginInputPasswordEdittext;
        ImageView eyesView = binding.includePassword.idIgb2LoginInputPasswordEyes;
        // Changing the transformation method can move the cursor, so the selection is captured
        // before and restored after.
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();

        if (editText.getTransformationMethod() == null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eyesView.setSelected(false);
        } else {
            editText.setTransformationMethod(null);
            eyesView.setSelected(true);
        }

        restoreSelection(editText, start, end);
    }

    /**
     * Clamps the saved selection to the current length, and skips restoring when either end is
     * negative, as getSelectionStart returns -1 when there is no selection.
     */
    private void restoreSelection(EditText editText, int start, int end) {
        int length = editText.length();
        if (start >= 0 && end >= 0) {
            editText.setSelection(
                    Math.min(start, length),
                    Math.min(end, length)
            );
        }
    }

    /**
     * Re-reads the area, account and password fields at retry time, so edits made while the
     * captcha was open are what get sent.
     */
    private void loginApiWithGraphic(String ticket, String randStr) {
        getPresenter().loginWithGraphic(
                AreaCodeUtil.getInstance(getContext()).getCurrentArea().phoneAreaCode,
                binding.includeAccount.etAccount.getText().toString(),
                binding.includePassword.idIgb2LoginInputPasswordEdittext.getText().toString(), ticket,
                randStr
        );
    }

    /**
     * Reads the current area from AreaCodeUtil on each call rather than a stored field, so calling
     * it again after an area change refreshes the label.
     */
    public void updateArea() {
        AreaBO areaBO = AreaCodeUtil.getInstance(getContext()).getCurrentArea();
        binding.idIgb2AccountLoginArea.setText(
                AreaCodeUtil.getDisplayAreaName(requireContext(), areaBO));
    }

    private boolean checkPassWord() {
        String phone = binding.includeAccount.etAccount.getText().toString();
        String passWord = binding.includePassword.idIgb2LoginInputPasswordEdittext.getText().toString();
        // An empty account or password gets one message; otherwise the password must be 8 to 20
        // ASCII letters or digits, so "abc12345" passes while "abc-1234" or a 7-character one
        // fails.
        if (phone.equals("") || passWord.equals("")) {
            IGBToast.makeText(getContext(), getString(R.string.igb_user_null_or_pass_null));
            return false;
        } else if (!passWord.matches("^[A-Za-z0-9]{8,20}$")) {
            IGBToast.makeText(getContext(), getString(R.string.igb_input_login_password));
            return false;
        }
        return true;
    }

    @Override
    public void loginSuccess(String cookie, String type) {
        // Saves the account text exactly as typed for initView to prefill next time; the cookie
        // itself was already stored by the presenter.
        AccountSP.saveAccount(requireContext(),
                binding.includeAccount.etAccount.getText().toString());
        if (mListener != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("cookie", cookie);
            param.put("account_type", type);
            mListener.onAction(6, param);
        }
    }

    @Override
    public void loginFail(String msg) {
        IGBToast.makeText(getContext(), msg);
    }

    @Override
    public void needGraphic() {
        // Any ret other than 0 or -1 is ignored, leaving the user on the login screen with no
        // message.
        TxCaptcha txAPI = new TxCaptcha(getContext(), "YOUR_CAPTCHA_APP_ID",
                (ret, ticket, randstr, errMsg) -> {
                    // 0: captcha passed, -1: network failure
                    if (ret == 0) {
                        loginApiWithGraphic(ticket, randstr);
                    } else if (ret == -1) {
                        Toast.makeText(getContext(),
                                R.string.igb2_graphic_verification_code_network_fail,
                                Toast.LENGTH_SHORT).show();
                    }
                });
        txAPI.show();
    }
}
