/*
 * Shows a bottom sheet with one of five account forms, picked by the flag passed at construction:
 * profile information, login password, email binding, phone binding or pay password. The
 * constructor inflates the layout, fills the chosen form from the CheckLoginBean and attaches the
 * click handlers. onClick sends confirm and code-request taps to handlers that check the entered
 * text and then either call IGBAccountInformationListener or show a toast. Spinner choices are
 * kept in fields that are read at submit time. A code request starts one shared countdown that
 * disables the tapped button, and dismiss cancels it.
 */
package com.valvivik.igamebuy.module.personal_center.account_setting.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.databinding.IgbAccountSettingDialogBinding;
import com.valvivik.igamebuy.module.personal_center.account_security.pay_password.IGBPayPasswordA;
import com.valvivik.igamebuy.module.personal_center.account_setting.bean.IGBAccountData;
import com.valvivik.igamebuy.utils.MD5Util;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Arrays;
import java.util.List;

public class IGBAccountInformationDialog extends BottomSheetDialog implements View.OnClickListener {
    /**
     * 编辑账户个人信息
     */
    public static final int FLAG_INFORMATION = 1;
    /**
     * 修改登录密码
     */
    public static final int FLAG_LOGIN_PASS = 2;
    /**
     * 绑定邮箱
     */
    public static final int FLAG_EMAIL_BIND = 3;
    /**
     * 绑定手机号码
     */
    public static final int FLAG_PHONE_BIND = 4;
    /**
     * 修改支付密码
     */
    public static final int FLAG_PAY_PASS = 5;

    /**
     * Countdown length in seconds. startTimer multiplies it by 1000, so the timer runs for 300,000
     * ms and ticks once per second.
     */
    private static final long TIME_START = 300;
    private final Context mContext;
    private final CheckLoginBean mCheckLoginBean;
    private final int mFlag;
    private final IGBAccountInformationListener mListener;
    private IgbAccountSettingDialogBinding binding;
    /**
     * areaNumber follows the information form's mobile spinner and numberArea follows the
     * phone-binding spinner. Each starts from a CheckLoginBean field and stays null when its
     * spinner is not set up for the current flag.
     */
    private String areaNumber, numberArea;
    /**
     * The line-type key sent on information submit. It is one of the untranslated lineChars
     * entries, not the label shown in the spinner.
     */
    private String lineType;
    /**
     * One timer is shared by all three send-code buttons. Starting a new countdown cancels the
     * previous one.
     */
    private CountDownTimer countDownTimer;

    public IGBAccountInformationDialog(Context context, CheckLoginBean checkLoginBean, int flag, IGBAccountInformationListener listener) {
        super(context);
        mContext = context;
        mCheckLoginBean = checkLoginBean;
        mFlag = flag;
        mListener = listener;

        // Order matters here: initView and initClickListeners both use binding, which initBinding
        // creates and sets as the content view.
        initBinding();
        initView();
        initClickListeners();
    }

    private void initBinding() {
        binding = IgbAccountSettingDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 将底部弹窗的背景设为透明
        if (getWindow() != null) {
            // design_bottom_sheet is the Material container that wraps the content. Clearing its
            // colour lets the inflated layout's own background show through.
            View bottomSheet = getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    /**
     * Makes visible and fills only the form that matches mFlag. A flag outside the five constants
     * changes no visibility and sets no title.
     */
    private void initView() {
        // 根据 flag 动态显示不同的布局
        switch (mFlag) {
            case FLAG_INFORMATION:
                binding.idIgbAccountSettingDialogInformation.setVisibility(View.VISIBLE);
                binding.idIgbAccountSettingDialogTitle.setText(R.string.igb_account_setting_information);
                binding.idIgbAccountSettingDialogNickName.setText(mCheckLoginBean.nickname);
                binding.idIgbAccountSettingDialogRealName.setText(mCheckLoginBean.name);
                binding.idIgbAccountSettingDialogCommunication.setText(mCheckLoginBean.line_no);
                binding.idIgbAccountSettingDialogConsignee.setText(mCheckLoginBean.consignee);
                binding.idIgbAccountSettingDialogPhone.setText(mCheckLoginBean.tel);
                binding.idIgbAccountSettingDialogAddress.setText(mCheckLoginBean.address);
                // The spinners are filled only for this flag, so lineType and areaNumber stay null
                // under every other flag.
                initSpinnerOnlineData();
                initSpinnerMobileData();
                break;
            case FLAG_LOGIN_PASS:
                binding.idIgbAccountSettingDialogLoginPass.setVisibility(View.VISIBLE);
                binding.idIgbAccountSettingDialogTitle.setText(R.string.igb_login_password);
                break;
            case FLAG_EMAIL_BIND:
                binding.idIgbAccountSettingDialogEmailBind.setVisibility(View.VISIBLE);
                binding.idIgbAccountSettingDialogTitle.setText(R.string.igb_account_setting_email_validation);
                // The stored email is copied in only when it is non-blank; otherwise the field
                // keeps whatever the layout gives it.
                if (mCheckLoginBean.veri_email != null && !mCheckLoginBean.veri_email.trim().isEmpty()) {
                    binding.idIgbAccountSettingDialogEmail.setText(mCheckLoginBean.veri_email);
                }
                break;
            case FLAG_PHONE_BIND:
                binding.idIgbAccountSettingDialogPhoneBind.setVisibility(View.VISIBLE);
                binding.idIgbAccountSettingDialogTitle.setText(R.string.igb_account_setting_phone_bind);
                // The field shows the result of hideMiddleCharacters on veri_phone with 3, 4 and
                // '*', not the raw number. handleSendMobileCode and handlePhoneBindSubmit later
                // read back whatever text this field holds at that moment.
                String numberMobile = IGBPayPasswordA.hideMiddleCharacters(mCheckLoginBean.veri_phone, 3, 4, '*');
                binding.idIgbAccountSettingDialogMobile.setText(numberMobile);
                initSpinnerPhoneData();
                break;
            case FLAG_PAY_PASS:
                binding.idIgbAccountSettingDialogPayPass.setVisibility(View.VISIBLE);
                binding.idIgbAccountSettingDialogTitle.setText(R.string.igb_account_setting_pay_password);
                String numberPay = IGBPayPasswordA.hideMiddleCharacters(mCheckLoginBean.veri_phone, 3, 4, '*');
                // The resource string is used as a prefix, and the processed number is appended
                // directly after it.
                String textPhone = getContext().getString(R.string.igb_account_setting_have_bind_phone) + numberPay;
                binding.idIgbAccountSettingPhoneText.setText(textPhone);
                break;
        }
    }

    /**
     * All five buttons get the listener whatever the flag is. onClick tells them apart by view id.
     */
    private void initClickListeners() {
        binding.idIgbAccountSettingDialogClose.setOnClickListener(this);
        binding.idIgbAccountSettingDialogConfirm.setOnClickListener(this);
        binding.igbAccountSettingDialogSendEmailCode.setOnClickListener(this);
        binding.igbAccountSettingDialogSendMobileCode.setOnClickListener(this);
        binding.igbAccountSettingDialogSendPhoneCode.setOnClickListener(this);
    }

    private void initSpinnerOnlineData() {
        // lineChars holds the stored keys in the same order as the labels in lineString, so one
        // index maps between them. For example, picking the third label (igb_QQ) gives position 2,
        // and lineType becomes "QQ".
        List<String> lineChars = Arrays.asList("Line", "微信", "QQ", "WhatsApp");
        List<String> lineString = Arrays.asList(getContext().getString(R.string.igb_line),
                getContext().getString(R.string.igb2_wechat),
                getContext().getString(R.string.igb_QQ),
                getContext().getString(R.string.igb_WhatsApp));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, lineString);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.idIgbAccountSettingOnlineSpinner.setAdapter(adapter);
        lineType = mCheckLoginBean.line_type;
        // indexOf finds the stored key's place among the four keys. For example, "WhatsApp" gives
        // 3, which preselects the igb_WhatsApp label.
        int defaultPosition = lineChars.indexOf(lineType);
        binding.idIgbAccountSettingOnlineSpinner.setSelection(defaultPosition);
        binding.idIgbAccountSettingOnlineSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection overwrites lineType with the key at that index, so after any pick
                // the submitted value is one of the four keys.
                lineType = lineChars.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 不做任何操作
            }
        });
    }

    private void initSpinnerMobileData() {
        // The shown text and the stored value are the same strings, so areaNumber always equals
        // the item visible in the spinner.
        List<String> areaList = Arrays.asList("00852", "00853", "0060", "0065");
        ArrayAdapter<String> adapterPhone = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, areaList);
        adapterPhone.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.idIgbAccountSettingMobileSpinner.setAdapter(adapterPhone);
        // This spinner is preselected from the bean's area field, while initSpinnerPhoneData uses
        // tel_area.
        areaNumber = mCheckLoginBean.area;
        int defaultMobilePosition = areaList.indexOf(areaNumber);
        binding.idIgbAccountSettingMobileSpinner.setSelection(defaultMobilePosition);
        binding.idIgbAccountSettingMobileSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                areaNumber = areaList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initSpinnerPhoneData() {
        List<String> areaList = Arrays.asList("00852", "00853", "0060", "0065");
        ArrayAdapter<String> adapterPhone = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, areaList);
        adapterPhone.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.idIgbAccountSettingPhoneSpinner.setAdapter(adapterPhone);
        // numberArea starts from tel_area and is the area that both handleSendMobileCode and
        // handlePhoneBindSubmit send.
        numberArea = mCheckLoginBean.tel_area;
        int defaultPosition = areaList.indexOf(numberArea);
        binding.idIgbAccountSettingPhoneSpinner.setSelection(defaultPosition);
        binding.idIgbAccountSettingPhoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                numberArea = areaList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps are dispatched by view id, and ids that match none of the five branches are
        // ignored.
        int id = v.getId();
        if (id == R.id.id_igb_account_setting_dialog_close) {
            dismiss();
        } else if (id == R.id.id_igb_account_setting_dialog_confirm) {
            handleConfirmClick();
        } else if (id == R.id.igb_account_setting_dialog_send_email_code) {
            handleSendEmailCode();
        } else if (id == R.id.igb_account_setting_dialog_send_mobile_code) {
            handleSendMobileCode();
        } else if (id == R.id.igb_account_setting_dialog_send_phone_code) {
            handleSendPhoneCode();
        }
    }

    private void handleConfirmClick() {
        // Without a listener, confirm does nothing at all, not even the validation toasts.
        if (mListener == null) return;

        switch (mFlag) {
            case FLAG_INFORMATION:
                handleInformationSubmit();
                break;
            case FLAG_LOGIN_PASS:
                handleLoginPassSubmit();
                break;
            case FLAG_EMAIL_BIND:
                handleEmailBindSubmit();
                break;
            case FLAG_PHONE_BIND:
                handlePhoneBindSubmit();
                break;
            case FLAG_PAY_PASS:
                handlePayPassSubmit();
                break;
        }
    }

    private void handleInformationSubmit() {
        String nickName = binding.idIgbAccountSettingDialogNickName.getText().toString().trim();
        String realName = binding.idIgbAccountSettingDialogRealName.getText().toString().trim();
        String communication = binding.idIgbAccountSettingDialogCommunication.getText().toString().trim();
        String consignee = binding.idIgbAccountSettingDialogConsignee.getText().toString().trim();
        String mobile = binding.idIgbAccountSettingDialogPhone.getText().toString().trim();
        String address = binding.idIgbAccountSettingDialogAddress.getText().toString().trim();
        // All eight values must be non-empty after trimming, including both spinner fields. If any
        // one is blank, a single generic toast appears and no field is singled out.
        if (!nickName.isEmpty() && !realName.isEmpty() && lineType != null && !lineType.isEmpty()
                && !communication.isEmpty() && !consignee.isEmpty() && areaNumber != null && !areaNumber.isEmpty()
                && !mobile.isEmpty() && !address.isEmpty()) {
            IGBAccountData accountData = new IGBAccountData();
            accountData.setNickName(nickName);
            accountData.setRealName(realName);
            accountData.setLineType(lineType);
            accountData.setLineNo(communication);
            accountData.setConsignee(consignee);
            accountData.setTelArea(areaNumber);
            accountData.setTel(mobile);
            accountData.setAddress(address);

            // The dialog is not dismissed here; it stays open after the listener returns.
            mListener.onModifyData(accountData);
        } else {
            showToast();
        }
    }

    private void handleLoginPassSubmit() {
        String oldPass = binding.idIgbAccountSettingDialogOldPass.getText().toString().trim();
        String newPass = binding.idIgbAccountSettingDialogNewPass.getText().toString().trim();
        String newPassAgain = binding.idIgbAccountSettingDialogNewPassAgain.getText().toString().trim();
        // Checking, hashing and the listener call all happen in checkPassWord.
        checkPassWord(oldPass, newPass, newPassAgain);
    }

    private void handleEmailBindSubmit() {
        String email = binding.idIgbAccountSettingDialogEmail.getText().toString().trim();
        String code = binding.idIgbAccountSettingDialogCode.getText().toString().trim();
        // Both values must be non-blank; the email's format is not checked here.
        if (!email.isEmpty() && !code.isEmpty()) {
            mListener.onBindEmail(email, code);
        } else {
            showToast();
        }
    }

    private void handlePhoneBindSubmit() {
        String mobile = binding.idIgbAccountSettingDialogMobile.getText().toString().trim();
        String mobileCode = binding.idIgbAccountSettingDialogMobileCode.getText().toString().trim();
        if (numberArea != null && !numberArea.isEmpty()
                && !mobile.isEmpty() && !mobileCode.isEmpty()) {
            // The area comes from the spinner and the number from the field's current text.
            mListener.onBindPhone(numberArea, mobile, mobileCode);
        } else {
            showToast();
        }
    }

    private void handlePayPassSubmit() {
        String payCode = binding.idIgbAccountSettingDialogPayCode.getText().toString().trim();
        String payNewPass = binding.idIgbAccountSettingDialogPayNewPass.getText().toString().trim();
        String payNewPassAgain = binding.idIgbAccountSettingDialogPayNewPassAgain.getText().toString().trim();
        // The checks run in order: both entries non-empty, then equal, then exactly 6 characters.
        // For example, "12345" typed twice fails only the length check and shows
        // igb_input_paypass_error.
        if (!payNewPass.isEmpty() && !payNewPassAgain.isEmpty()) {
            if (!payNewPass.equals(payNewPassAgain)) {
                Toast.makeText(getContext(), R.string.igb_pass_null_no_null, Toast.LENGTH_SHORT).show();
            } else if (payNewPass.length() == 6) {
                // The arguments follow the order passWord, phoneCode, rePassWord, and the password
                // is passed as typed. Only the login password is hashed, in checkPassWord.
                mListener.onPayPass(payNewPass, payCode, payNewPassAgain);
            } else {
                Toast.makeText(getContext(), R.string.igb_input_paypass_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), R.string.igb_pass_null_no_null, Toast.LENGTH_SHORT).show();
        }
    }

    private void handleSendEmailCode() {
        if (mListener == null) return;
        String email = binding.idIgbAccountSettingDialogEmail.getText().toString().trim();
        if (!email.isEmpty()) {
            // The listener returns nothing, so the countdown starts as soon as the request is
            // handed off, whatever happens to it afterwards.
            mListener.onSendEmailCode(email);
            startTimer(binding.igbAccountSettingDialogSendEmailCode);
        } else {
            showToast();
        }
    }

    private void handleSendMobileCode() {
        if (mListener == null) return;
        String mobile = binding.idIgbAccountSettingDialogMobile.getText().toString().trim();
        // numberArea is set only by initSpinnerPhoneData, so under any flag other than
        // FLAG_PHONE_BIND it is null and this branch shows the toast.
        if (numberArea != null && !numberArea.isEmpty() && !mobile.isEmpty()) {
            mListener.onSendPhoneCode(numberArea, mobile);
            startTimer(binding.igbAccountSettingDialogSendMobileCode);
        } else {
            showToast();
        }
    }

    private void handleSendPhoneCode() {
        if (mListener == null) return;
        // Area and number come from the stored account, not from any field, so this request runs
        // with no input checks.
        String area = mCheckLoginBean.area;
        String phone = mCheckLoginBean.veri_phone;
        mListener.onSendPhoneCode(area, phone);
        startTimer(binding.igbAccountSettingDialogSendPhoneCode);
    }

    /**
     * Each callback is made only after the dialog's own checks for that action pass.
     */
    public interface IGBAccountInformationListener {
        void onSendPhoneCode(String area, String number);

        void onSendEmailCode(String email);

        void onModifyData(IGBAccountData accountData);

        void onBindEmail(String email, String emailCode);

        void onBindPhone(String area, String phone, String phoneCode);

        void onPayPass(String passWord, String phoneCode, String rePassWord);

        void onLoginPass(String oldPass, String newPass, String newPassAgain);
    }

    /**
     * Runs three checks in order: all fields non-empty, new equals confirm, then 8 to 20 ASCII
     * letters or digits. For example, "abc12345" passes, while "abc_1234" fails because of the
     * underscore. Only then is each value put through MD5Util.md5, and the listener receives the
     * three hashes.
     */
    private void checkPassWord(String oldPass, String newPass, String confirmPass) {
        if (!oldPass.isEmpty() && !newPass.isEmpty() && !confirmPass.isEmpty()) {
            if (newPass.equals(confirmPass)) {
                // confirmPass equals newPass at this point, so the second match always gives the
                // same result as the first.
                if (newPass.matches("^[A-Za-z0-9]{8,20}$") && confirmPass.matches("^[A-Za-z0-9]{8,20}$")) {
                    String oldPassword = MD5Util.md5(oldPass);
                    String newPassword = MD5Util.md5(newPass);
                    String againPassword = MD5Util.md5(confirmPass);
                    mListener.onLoginPass(oldPassword, newPassword, againPassword);
                } else {
                    Toast.makeText(getContext(), R.string.igb_input_login_password, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), R.string.igb_pass_word_null_or_again, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), R.string.igb_pass_word_null_or_again, Toast.LENGTH_SHORT).show();
        }
    }

    private void showToast() {
        // One message covers every blank-field case in the dialog.
        Toast.makeText(getContext(), R.string.igb_data_no_null, Toast.LENGTH_SHORT).show();
    }

    /**
     * Public, so callers can also start the countdown on any TextView. Creating a new timer
     * replaces the field's reference, and only the most recent timer is cancelled by dismiss.
     */
    public void startTimer(TextView textView) {
        if (countDownTimer != null) {
            countDownTimer.cancel();  // 取消现有定时器
        }
        countDownTimer = new CountDownTimer(TIME_START * 1000, 1000) {  // 总共持续5分钟，每隔1秒触发一次
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 299,950 ms left shows as 299 seconds.
                long seconds = millisUntilFinished / 1000;
                textView.setText(mContext.getString(R.string.igb_resend_countdown, seconds));
                textView.setTextColor(mContext.getResources().getColor(R.color.igb2_global_error));
                // Turning off clicks blocks repeat requests until onFinish turns them back on.
                textView.setClickable(false);
            }

            @Override
            public void onFinish() {
                // Restores the clickable state, colour and label that onTick changed.
                textView.setClickable(true);
                textView.setTextColor(mContext.getResources().getColor(R.color.igb_global_title));
                textView.setText(R.string.igb_get_validation);
            }
        };
        countDownTimer.start();  // 启动定时器
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling stops any further onTick or onFinish writing to the button after the dialog
        // has gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();  // 取消计时器
            countDownTimer = null;
        }
        // This runs after the timer is cancelled. From here on, any method that reads binding
        // finds null.
        binding = null;  // 移除 binding 的引用
    }
}
