/*
 * Drives the reset-by-phone form: the user picks an area code from a server list, requests an SMS
 * code behind a captcha, then has the new password checked and submitted. initView looks up the
 * fields and wires the click handlers. The presenter's area fetch calls back into getAreaSuccess,
 * which fills the spinner and keeps areaUser in step with the chosen entry. The code button runs a
 * captcha whose result goes to sendPhonePassCode, and a successful send starts a five-minute
 * countdown that locks the button. Async callbacks that touch the binding first check isAdded,
 * getView and binding, because onDestroyView sets binding to null.
 */
package com.valvivik.igamebuy.module.login.fragment.forget_password_phone;

import android.os.CountDownTimer;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.databinding.Igb2FragmentPasswordMobileBackBinding;
import com.valvivik.igamebuy.module.captcha.CaptchaFlow;
import com.valvivik.igamebuy.module.login.AccountListener;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.ClickUtils;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.MD5Util;

import java.util.ArrayList;
import java.util.List;

public class ForgetPasswordPhoneF extends BaseFragment<ForgetPasswordPhoneP,Igb2FragmentPasswordMobileBackBinding>
        implements ForgetPasswordPhoneC.V {

    EditText id_igb2_login_input_password_edittext;
    EditText id_igb2_login_input_password_edittext2;
    ImageView id_igb2_login_input_password_eyes;
    ImageView id_igb2_login_input_password_eyes2;
    LinearLayout id_igb2_login_input_password_lin;
    LinearLayout id_igb2_login_input_password_lin2;
    private List<String> spinnerList;
    /**
     * Holds the filtered area entries. Spinner position N maps to areaList.get(N), so areaUser is
     * read by index from here.
     */
    private List<AreaBean.DataBean> areaList;
    /**
     * Holds the area value of the selected spinner entry, sent as the area code in both the SMS
     * and the reset requests. It stays null until the area list loads.
     */
    private String areaUser;

    /**
     * Set only by sendPhoneSuccess, and cancelled and cleared in onDestroyView so that no tick
     * touches a destroyed view.
     */
    private CountDownTimer countDownTimer;

    /**
     * Gets onAction(10, null) when the user switches to e-mail recovery and onAction(11, null)
     * after a successful reset. It may be null, so each call is guarded.
     */
    private AccountListener mListener;
    public void setListener(AccountListener listener) {
        this.mListener = listener;
    }

    @Override
    public void initView(View view) {
        areaList = new ArrayList<>();
        spinnerList = new ArrayList<>();

        // Both password rows reuse one included layout, so the same view ids are reached through
        // the two include bindings.
        id_igb2_login_input_password_edittext = binding.idIgbLayoutEdittext1.idIgb2LoginInputPasswordEdittext;
        id_igb2_login_input_password_edittext2=binding.idIgbLayoutEdittext2.idIgb2LoginInputPasswordEdittext;

        id_igb2_login_input_password_eyes = binding.idIgbLayoutEdittext1.idIgb2LoginInputPasswordEyes;
        id_igb2_login_input_password_eyes2 = binding.idIgbLayoutEdittext2.idIgb2LoginInputPasswordEyes;

        id_igb2_login_input_password_lin = binding.idIgbLayoutEdittext1.idIgb2LoginInputPasswordLin;
        id_igb2_login_input_password_lin2 = binding.idIgbLayoutEdittext2.idIgb2LoginInputPasswordLin;

        id_igb2_login_input_password_edittext.setHint(R.string.igb_input_login_password);
        id_igb2_login_input_password_edittext2.setHint(R.string.igb_input_again_login_password);
        initClickListeners();
    }

    private void initClickListeners() {
        id_igb2_login_input_password_lin.setOnClickListener(v -> onPasswordVisibilityToggle());
        id_igb2_login_input_password_lin2.setOnClickListener(v -> onPasswordRepeatVisibilityToggle());
        binding.tvGetPasswordWithEmail.setOnClickListener(v -> onGetPasswordWithEmailClicked());
        binding.idIgb2PasswordBackConfirm.setOnClickListener(v -> onPasswordBackConfirmClicked());
        binding.includeValidation.idIgb2LoginInputGetValidation.setOnClickListener(v -> onGetValidationClicked());
    }

    /**
     * A null transformation means the text shows in clear, so the toggle hides it and unselects
     * the eye icon, or does the reverse. Changing the transformation can move the cursor, so the
     * selection is saved first and restored afterwards.
     */
    private void onPasswordVisibilityToggle() {
        int start = id_igb2_login_input_password_edittext.getSelectionStart();
        int end = id_igb2_login_input_password_edittext.getSelectionEnd();
        if (id_igb2_login_input_password_edittext.getTransformationMethod() == null) {
            id_igb2_login_input_password_edittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
            id_igb2_login_input_password_eyes.setSelected(false);
        } else {
            id_igb2_login_input_password_edittext.setTransformationMethod(null);
            id_igb2_login_input_password_eyes.setSelected(true);
        }
        restoreSelection(id_igb2_login_input_password_edittext, start, end);
    }

    /**
     * Same toggle as onPasswordVisibilityToggle, applied to the repeat field and its own eye icon.
     */
    private void onPasswordRepeatVisibilityToggle() {
        int start = id_igb2_login_input_password_edittext2.getSelectionStart();
        int end = id_igb2_login_input_password_edittext2.getSelectionEnd();
        if (id_igb2_login_input_password_edittext2.getTransformationMethod() == null) {
            id_igb2_login_input_password_edittext2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            id_igb2_login_input_password_eyes2.setSelected(false);
        } else {
            id_igb2_login_input_password_edittext2.setTransformationMethod(null);
            id_igb2_login_input_password_eyes2.setSelected(true);
        }
        restoreSelection(id_igb2_login_input_password_edittext2, start, end);
    }

    /**
     * Clamps the saved range to the current length; for example, start 6 and end 6 with 4
     * characters becomes 4, 4. A negative index, which EditText returns when there is no
     * selection, skips the restore.
     */
    private void restoreSelection(EditText editText, int start, int end) {
        int length = editText.length();
        if (start >= 0 && end >= 0) {
            editText.setSelection(Math.min(start, length), Math.min(end, length));
        }
    }

    private void onGetPasswordWithEmailClicked() {
        if (mListener!=null){
            mListener.onAction(10,null);
        }
    }

    private void onPasswordBackConfirmClicked() {
        checkPassWord();
    }

    /**
     * Continues only when isFastClick returns true and a phone number has been typed. The number
     * is read again, trimmed, once the captcha succeeds.
     */
    private void onGetValidationClicked() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        if (binding.includeMobile.idIgb2LoginInputMobile.getText().toString().isEmpty()) {
            IGBToast.makeText(getContext(), getString(R.string.igb_phone_no_null));
            return;
        }
        startCaptcha("190443379");
    }

    /**
     * Opens the captcha and, on success, sends the SMS request with the current area value, the
     * trimmed phone number, smstimes "1" and the captcha id it was started with, so a retry from
     * needCaptcha reports its own id. The callback can arrive after the view is gone, which is why
     * it is guarded.
     */
    private void startCaptcha(String captchaId) {
        CaptchaFlow.start(getActivity(), captchaId, (captchaTicket, captchaRandStr, captchaExtra) -> {
            if (!isAdded() || getView() == null || binding == null) {
                return;
            }
            String phoneNumber = binding.includeMobile.idIgb2LoginInputMobile.getText().toString().trim();
            getPresenter().sendPhonePassCode(areaUser, phoneNumber, "1", captchaTicket, captchaRandStr, captchaId, captchaExtra);
        });
    }

    @Override
    protected Igb2FragmentPasswordMobileBackBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return Igb2FragmentPasswordMobileBackBinding.inflate(inflater, container, false);
    }

    @Override
    protected ForgetPasswordPhoneP createPresenter() {
        return new ForgetPasswordPhoneP(this);
    }


    /**
     * Validates in order, and each failure shows one toast and stops. First the phone number and
     * SMS code must be present, then both passwords must be present and equal, then both must
     * match 8 to 20 ASCII letters or digits. For example, "abc12345" passes, while "abc_1234" and
     * "abc1234" fail.
     */
    private void checkPassWord() {
        String password = id_igb2_login_input_password_edittext.getText().toString().trim();
        String password2 = id_igb2_login_input_password_edittext2.getText().toString().trim();
        String phoneNumber = binding.includeMobile.idIgb2LoginInputMobile.getText().toString().trim();
        String vericode = binding.includeValidation.idIgb2LoginInputValidation.getText().toString().trim();

        if (phoneNumber.isEmpty() || vericode.isEmpty()) {
            Toast.makeText(getContext(), R.string.igb_phone_and_smscode_null, Toast.LENGTH_SHORT).show();
            return;
        }

        if (password.isEmpty() || password2.isEmpty() || !password.equals(password2)) {
            Toast.makeText(getContext(), R.string.igb_pass_word_null_or_again, Toast.LENGTH_SHORT).show();
            return;
        }
        boolean pass1 = password.matches("^[A-Za-z0-9]{8,20}$");
        boolean pass2 = password2.matches("^[A-Za-z0-9]{8,20}$");
        if (!pass1 || !pass2) {
            Toast.makeText(getContext(), R.string.igb_input_login_password, Toast.LENGTH_SHORT).show();
            return;
        }

        // Arguments are passed by position: the phone number fills the username slot, and the MD5
        // digests of the two passwords fill the phoneNumber and password slots, which the model
        // sends as password and password_repeat.
        getPresenter().passEmMoReset(areaUser, phoneNumber, MD5Util.md5(password), MD5Util.md5(password2), vericode);
    }

    /**
     * Builds one label per non-null entry by joining area_name and area_number, so name "X" with
     * number "1" gives "X1". Index and selection values are read from areaList, which lines up
     * with the labels because getAreaSuccess passes areaList itself, already free of nulls.
     */
    private void initSpinnerPhoneData(List<AreaBean.DataBean> data) {
        if (!isAdded() || getView() == null || binding == null || data == null || data.isEmpty()) {
            return;
        }
        spinnerList.clear();
        for (AreaBean.DataBean areaBean : data) {
            if (areaBean == null) {
                continue;
            }
            spinnerList.add(areaBean.area_name + areaBean.area_number);
        }
        if (spinnerList.isEmpty()) {
            return;
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.igb_spinner_phone_area_item, spinnerList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includeMobile.idIgb2LoginInputMobileSpinner.setAdapter(spinnerAdapter);

        // Defaults to the first entry when there is no context. Otherwise it uses the index from
        // getCurrentPhoneAreaIndex, which replaces the first-entry value that getAreaSuccess set.
        int localListIndex = 0;
        if (getContext() != null) {
            localListIndex = AreaCodeUtil
                    .getInstance(getContext())
                    .getCurrentPhoneAreaIndex(areaList);
        }
        areaUser = areaList.get(localListIndex).value;
        binding.includeMobile.idIgb2LoginInputMobileSpinner.setSelection(localListIndex);
        // Keeps areaUser in step with later user picks, using the position as an index into
        // areaList.
        binding.includeMobile.idIgb2LoginInputMobileSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                areaUser = areaList.get(position).value;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Copies the non-null entries into areaList, and reports a no-data failure if none remain
     * rather than building an empty spinner. areaUser is set to the first entry before the spinner
     * setup may replace it.
     */
    @Override
    public void getAreaSuccess(List<AreaBean.DataBean> data) {
        if (!isAdded() || getView() == null || binding == null) {
            return;
        }
        areaList.clear();

        if (data != null) {
            for (AreaBean.DataBean areaBean : data) {
                if (areaBean != null) {
                    areaList.add(areaBean);
                }
            }
        }

        if (areaList.isEmpty()) {
            getAreaFail(getString(R.string.igb_no_data));
            return;
        }

        areaUser = areaList.get(0).value;
        initSpinnerPhoneData(areaList);
    }

    @Override
    public void getAreaFail(String msg) {
        IGBToast.makeText(getContext(), msg);
    }

    /**
     * Starts a 300000 ms countdown that ticks every 1000 ms. With 299000 ms left, the button shows
     * 299 seconds in the error color and cannot be clicked. onFinish restores the color, the label
     * and clickability. A tick that finds the view gone cancels the timer.
     */
    @Override
    public void sendPhoneSuccess(String msg) {
        IGBToast.makeText(getContext(), msg);
        countDownTimer = new CountDownTimer(300000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isAdded() || getView() == null || binding == null) {
                    cancel();
                    return;
                }
                binding.includeValidation.idIgb2LoginInputGetValidation.setText(getString(R.string.igb_resend_countdown, millisUntilFinished / 1000));
                binding.includeValidation.idIgb2LoginInputGetValidation.setTextColor(getResources().getColor(R.color.igb2_global_error));
                binding.includeValidation.idIgb2LoginInputGetValidation.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (!isAdded() || getView() == null || binding == null) {
                    return;
                }
                binding.includeValidation.idIgb2LoginInputGetValidation.setClickable(true);
                binding.includeValidation.idIgb2LoginInputGetValidation.setTextColor(getResources().getColor(R.color.igb_global_title));
                binding.includeValidation.idIgb2LoginInputGetValidation.setText(R.string.igb_get_validation);
            }
        }.start();
    }

    @Override
    public void sendPhoneFail(String msg) {
        IGBToast.makeText(getContext(), msg);
    }

    /**
     * Shows the server message, then reports action 11 to the listener.
     */
    @Override
    public void resetSuccess(String msg) {
        IGBToast.makeText(getContext(), msg);

        if (mListener != null) {
            mListener.onAction(11, null);
        }
    }

    @Override
    public void resetFail(String msg) {
        IGBToast.makeText(getContext(), msg);
    }

    /**
     * The server asked for another captcha. This reruns the captcha with a different captcha id,
     * and its result goes to sendPhonePassCode again.
     */
    @Override
    public void needCaptcha() {
        startCaptcha("190873372");
    }

    /**
     * Cancels the countdown so that no tick outlives the view, then nulls binding; the async
     * callbacks test binding for null to detect this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        binding = null;
    }
}
