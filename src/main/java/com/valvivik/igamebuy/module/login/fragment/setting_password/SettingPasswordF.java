/*
 * Reads the registration mode, area, phone, verification code and token from the fragment
 * arguments, and lets the user show or hide the login and payment password fields. When the
 * register button is pressed with the agreement box ticked, it validates both passwords. It then
 * hands MD5-hashed login passwords and the plain payment password to the presenter. Navigation
 * clicks and successful registrations go to the AccountListener as numeric action codes, with a
 * map of cookie and account type on success, while failures appear as short toasts.
 */
package com.valvivik.igamebuy.module.login.fragment.setting_password;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.databinding.IgbPasswordRegistrationBinding;
import com.valvivik.igamebuy.module.login.AccountListener;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.MD5Util;

import java.util.HashMap;
import java.util.Map;

public class SettingPasswordF extends BaseFragment<SettingPasswordP, IgbPasswordRegistrationBinding> implements SettingPasswordC.View {

    /**
     * Set by the host through setListener; every forwarding method checks it for null, so clicks
     * before it is set do nothing.
     */
    private AccountListener mListener;
    private static final String PARAM_FLAG = "flag";
    private static final String PARAM_AREA = "area";
    private static final String PARAM_MOBILE = "mobile";
    private static final String PARAM_VALIDATION = "validation";
    private static final String PARAM_FB_TOKEN = "fb_token";

    private String mFlag;
    private String mArea;
    private String mMobile;
    private String mValidation;
    private String mFbToken;

    /**
     * Create instances through this factory so the values survive fragment recreation via the
     * arguments Bundle; flag "0" selects phone registration and "1" third-party registration in
     * checkPassWord.
     */
    public static SettingPasswordF newInstance(String flag, String area, String mobile, String vericode, String fbToken) {
        SettingPasswordF settingPasswordF = new SettingPasswordF();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_FLAG, flag);
        bundle.putString(PARAM_AREA, area);
        bundle.putString(PARAM_MOBILE, mobile);
        bundle.putString(PARAM_VALIDATION, vericode);
        bundle.putString(PARAM_FB_TOKEN, fbToken);
        settingPasswordF.setArguments(bundle);
        return settingPasswordF;
    }

    public void setListener(AccountListener listener) {
        this.mListener = listener;
    }

    @Override
    public void initView(View v) {
        // Arguments are copied into fields each time the view is set up; mFlag later decides which
        // presenter call checkPassWord makes.
        if (getArguments() != null) {
            mFlag = getArguments().getString(PARAM_FLAG);   //"0"：通过电话注册; "1": 通过第三方登录注册;
            mArea = getArguments().getString(PARAM_AREA);
            mMobile = getArguments().getString(PARAM_MOBILE);
            mValidation = getArguments().getString(PARAM_VALIDATION);
            mFbToken = getArguments().getString(PARAM_FB_TOKEN);
        }
        binding.includePassword.idIgb2LoginInputPasswordEdittext.setHint(R.string.igb2_account_setting_login_password);
        binding.includePwd.idIgb2LoginInputPasswordEdittext2.setHint(R.string.igb2_account_setting_pay_password);
        initClickListeners();
    }

    private void initClickListeners() {
        binding.includePassword.idIgb2LoginInputPasswordLin.setOnClickListener(v -> onLoginPasswordVisibilityToggle());
        binding.includePwd.idIgb2LoginInputPasswordLin2.setOnClickListener(v -> onPayPasswordVisibilityToggle());
        binding.idIgb2PasswordRegistrationPassword.setOnClickListener(v -> onPasswordLoginClicked());
        binding.idIgb2PasswordRegistration.setOnClickListener(v -> onPasswordRegistrationClicked());
        binding.idIgb2PasswordRegistrationPolicy.setOnClickListener(v -> onPolicyClicked());
        binding.idIgb2PasswordRegistrationOtherFacebook.setOnClickListener(v -> onFacebookLoginClicked());
    }

    /**
     * 点击登录密码眼睛
     */
    private void onLoginPasswordVisibilityToggle() {
        // Visibility is judged by an exact match on the input type: only TEXT | VISIBLE_PASSWORD
        // counts as shown, so any other type switches to visible on tap. The eye icon's selected
        // state mirrors the result.
        if (binding.includePassword.idIgb2LoginInputPasswordEdittext.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            binding.includePassword.idIgb2LoginInputPasswordEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.includePassword.idIgb2LoginInputPasswordEyes.setSelected(false);
        } else {
            binding.includePassword.idIgb2LoginInputPasswordEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.includePassword.idIgb2LoginInputPasswordEyes.setSelected(true);
        }
        // Puts the cursor back at the end after the input type changes. The length is of the
        // trimmed text, so for "abc  " the cursor lands at 3, before the trailing spaces.
        int txtLength = binding.includePassword.idIgb2LoginInputPasswordEdittext.getText().toString().trim().length();
        binding.includePassword.idIgb2LoginInputPasswordEdittext.setSelection(txtLength);
    }

    /**
     * 点击支付密码眼睛
     */
    private void onPayPasswordVisibilityToggle() {
        // Same toggle logic as the login field, applied to the payment password field and its own
        // eye icon.
        if (binding.includePwd.idIgb2LoginInputPasswordEdittext2.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            binding.includePwd.idIgb2LoginInputPasswordEdittext2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.includePwd.idIgb2LoginInputPasswordEyes2.setSelected(false);
        } else {
            binding.includePwd.idIgb2LoginInputPasswordEdittext2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.includePwd.idIgb2LoginInputPasswordEyes2.setSelected(true);
        }
        int txtLength = binding.includePwd.idIgb2LoginInputPasswordEdittext2.getText().toString().trim().length();
        binding.includePwd.idIgb2LoginInputPasswordEdittext2.setSelection(txtLength);
    }

    /***
     * 点击密码登录
     */
    private void onPasswordLoginClicked() {
        // Forwards action code 8 with no payload; what the code triggers is decided by the
        // listener.
        if (mListener != null) {
            mListener.onAction(8, null);
        }
    }

    /**
     * 点击用户协议
     */
    private void onPolicyClicked() {
        if (mListener != null) {
            mListener.onAction(5, null);
        }
    }

    /**
     * 点击 Facebook 登录
     */
    private void onFacebookLoginClicked() {
        if (mListener != null) {
            mListener.onAction(7, null);
        }
    }

    /**
     * 点击密码注册
     */
    private void onPasswordRegistrationClicked() {
        // Registration proceeds only when the agreement checkbox is ticked; otherwise a toast asks
        // for it and nothing is sent.
        if (binding.idIgb2PasswordRegistrationCheckbox.isChecked()) {
            checkPassWord();
        } else {
            Toast.makeText(getContext(), getString(R.string.igb_registration_checkbox), Toast.LENGTH_SHORT).show();
        }
    }


    private void checkPassWord() {
        // Values are trimmed before validation, so surrounding spaces neither count toward the
        // length limits nor reach the hash.
        String password = binding.includePassword.idIgb2LoginInputPasswordEdittext.getText().toString().trim();
        String repassword = binding.includePassword.idIgb2LoginInputPasswordEdittext.getText().toString().trim();
        String paypass = binding.includePwd.idIgb2LoginInputPasswordEdittext2.getText().toString().trim();
        String repaypass = binding.includePwd.idIgb2LoginInputPasswordEdittext2.getText().toString().trim();
        //登录密码和支付密码判空
        if (password.isEmpty() || paypass.isEmpty()) {
            Toast.makeText(getContext(), R.string.igb2_login_password_no_null, Toast.LENGTH_SHORT).show();
            return;
        }
        //登录密码校验
        if (!password.matches("^[A-Za-z0-9]{8,20}$")) {
            Toast.makeText(getContext(), R.string.igb_input_login_password, Toast.LENGTH_SHORT).show();
            return;
        }
        //支付密码校验
        if (paypass.length() != 6) {
            Toast.makeText(getContext(), R.string.igb_input_paypass_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!paypass.trim().equals(repaypass.trim())) {
            IGBToast.makeText(getContext(), getString(R.string.igb2_account_setting_pay_password_inconsistent));
        }
        // The flag picks the route: "0" registers by phone with the verification code, "1"
        // registers with the third-party token and the current time as a decimal string, and any
        // other value sends nothing. Login passwords are MD5-hashed here, while the payment
        // password stays plain for the presenter to encrypt. Both routes pass "1" as
        // marketing_sub.
        if (mFlag.equals("0")) {
            getPresenter().phoneRegistration(mArea, mMobile, MD5Util.md5(password), MD5Util.md5(repassword), paypass, mValidation, "1");
        } else if (mFlag.equals("1")) {
            getPresenter().fbRegistration(mArea, mMobile, DateUtil.getCurTimeLong() + "", mValidation, MD5Util.md5(password), MD5Util.md5(repassword), paypass, mFbToken, "1");
        }
    }

    @Override
    protected IgbPasswordRegistrationBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return IgbPasswordRegistrationBinding.inflate(inflater, container, false);
    }

    @Override
    protected SettingPasswordP createPresenter() {
        // The presenter keeps this context for the KeySP lookups it makes while encrypting and
        // building requests.
        return new SettingPasswordP(this, getContext());
    }

    @Override
    public void phoneRegistrationSuccess(String cookie) {
        // On success the listener gets action 6 with the cookie and account_type "account_phone";
        // the third-party path sends the same action with "facebook", so the listener can tell the
        // two apart.
        if (mListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("cookie", cookie);
            map.put("account_type", "account_phone");
            mListener.onAction(6, map);
        }
    }

    @Override
    public void phoneRegistrationFail(String msg) {
        // The message comes either from the server response or from the network error's localized
        // message.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fbRegistrationSuccess(String cookie) {
        if (mListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("cookie", cookie);
            map.put("account_type", "facebook");
            mListener.onAction(6, map);
        }
    }

    @Override
    public void fbRegistrationFail(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
