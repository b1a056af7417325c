/*
 * Captures a game account, password and emailed verification code, exchanges them through the
 * presenter for a reserve role, and shows the result. initView picks the role summary when
 * restoreReserveRole returns a saved role and the input form otherwise, then reads optional JSON
 * extras and wires the listeners. Requesting a code calls the presenter's getEmailCode and, on
 * success, starts a 60-second countdown on the button. Saving calls getRoleInfo, whose success
 * callback stamps the role with flag 24, publishes it and swaps the form for the summary, while
 * the switch button clears the stored role and returns to the form.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type24;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.GoodRoleType24DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class IGBRoleType24F extends BaseRoleQueryF<IGBRoleType24P, GoodRoleType24DialogBinding> implements IGBRoleType24C.V {

    /**
     * Holds the one active countdown for the get-code button; it is replaced on each successful
     * code request and cancelled in onDestroyView.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Role most recently restored in initView or received in getRoleInfoSuccess.
     */
    private ReserveBO mReserveBO;
    /**
     * Help image URL read from the extras; onProblemImageClicked returns early while it is null or
     * empty.
     */
    private String mPicUrl;

    @Override
    public void onDestroyView() {
        // Stopping the timer before the view is torn down keeps later ticks from writing to the
        // button through the binding.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void initView(View view) {
        ReserveBO oldBackRole = restoreReserveRole();
        if (oldBackRole != null) {
            // A restored role gets flag 24 before it is published, the same stamping
            // getRoleInfoSuccess applies to a freshly fetched role.
            oldBackRole.role_flag = 24;
            mReserveBO = oldBackRole;
            publishReserveRole(oldBackRole);

            // With a role present the input form is hidden and the summary shown; the else branch
            // shows the reverse.
            binding.reserveRoleType24EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType24Linear.setVisibility(View.VISIBLE);

            showRoleInfo(oldBackRole);
        } else {
            binding.reserveRoleType24Linear.setVisibility(View.GONE);
            binding.reserveRoleType24EdittextConstraint.setVisibility(View.VISIBLE);
        }

        showPayDesc();

        initTextWatchers();
        initClickListeners();
    }

    /**
     * Parses mExtras as a JSON object and reveals the pay description and the help image button
     * only when their keys hold non-empty strings. A missing key, a JSON null or an empty value
     * leaves that view as laid out, and any parse or type error is caught, so malformed extras
     * only skip these optional parts.
     */
    private void showPayDesc() {
        if (!TextUtils.isEmpty(mExtras)) {
            try {
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(mExtras, JsonObject.class);
                if (jsonObject != null && jsonObject.has("pay_desc") && !jsonObject.get("pay_desc").isJsonNull()) {
                    String payDesc = jsonObject.get("pay_desc").getAsString();
                    if (!TextUtils.isEmpty(payDesc)) {
                        binding.reserveRoleType24Title.setVisibility(View.VISIBLE);
                        binding.reserveRoleType24TitleContent.setText(payDesc);
                    }
                }
                if (jsonObject != null && jsonObject.has("roleid_pic_url") && !jsonObject.get("roleid_pic_url").isJsonNull()) {
                    // The URL is stored even when empty, but the image button is shown only for a
                    // non-empty value.
                    mPicUrl = jsonObject.get("roleid_pic_url").getAsString();
                    if (!TextUtils.isEmpty(mPicUrl)) {
                        binding.reserveRoleType24ProblemImage.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Each clear button follows its field: visible while the field has text, INVISIBLE when empty,
     * which keeps its space in the layout instead of collapsing it as GONE would.
     */
    private void initTextWatchers() {
        binding.reserveRoleType24AccountEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType24AccountClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        binding.reserveRoleType24PasswordEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType24PasswordClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        binding.reserveRoleType24CodeEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType24CodeClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    private void initClickListeners() {
        // The close button and the second save button are hidden, so DialogSave1 is the only save
        // action on this screen.
        binding.reserveRoleType24DialogClose.setVisibility(View.GONE);
        binding.reserveRoleType24AccountClear.setOnClickListener(view -> binding.reserveRoleType24AccountEdittext.setText(""));
        binding.reserveRoleType24PasswordClear.setOnClickListener(view -> binding.reserveRoleType24PasswordEdittext.setText(""));
        binding.reserveRoleType24CodeClear.setOnClickListener(view -> binding.reserveRoleType24CodeEdittext.setText(""));
        binding.reserveRoleInfoType24Lin.setOnClickListener(view -> onPasswordToggleClicked());

        binding.reserveRoleType24ProblemImage.setOnClickListener(view -> onProblemImageClicked());
        binding.reserveRoleType24GetCode.setOnClickListener(view -> onGetCodeClicked());
        binding.reserveRoleType24DialogSave1.setOnClickListener(view -> onSave1Clicked());
        binding.reserveRoleType24Switch.setOnClickListener(view -> onSwitchClicked());

        binding.reserveRoleType24DialogSave2.setVisibility(View.GONE);
    }

    private void onPasswordToggleClicked() {
        // The field counts as revealed only when its input type equals exactly text plus
        // visible-password. Any other value, including the layout's initial one, is treated as
        // hidden and switched to visible, and the eye icon's selected state mirrors the result.
        if (binding.reserveRoleType24PasswordEdittext.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            binding.reserveRoleType24PasswordEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.idIgb2PasswordEyes24.setSelected(false);
        } else {
            binding.reserveRoleType24PasswordEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.idIgb2PasswordEyes24.setSelected(true);
        }

        // Places the cursor after the trimmed text, for example at position 3 for "abc".
        int length = binding.reserveRoleType24PasswordEdittext.getText().toString().trim().length();
        binding.reserveRoleType24PasswordEdittext.setSelection(length);
    }

    private void onProblemImageClicked() {
        if (TextUtils.isEmpty(mPicUrl)) {
            return;
        }
        IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
            @Override
            public void onClose() {
            }
        }).show(getParentFragmentManager(), "");
    }

    private void onGetCodeClicked() {
        String account = getAccount();
        String password = getPassword();
        // A code can only be requested once both account and password are filled; the password
        // goes to the presenter Base64-encoded.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_first_input_account_and_pwd));
            return;
        }

        getPresenter().getEmailCode(mGoodsId, account, encodePassword(password));
    }

    private void onSave1Clicked() {
        String account = getAccount();
        String password = getPassword();
        String emailCode = getEmailCode();
        // Saving needs all three fields, and a missing one shows a single generic tip rather than
        // naming the field.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password) || TextUtils.isEmpty(emailCode)) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_input_role_info_tip));
            return;
        }

        getPresenter().getRoleInfo(mGoodsId, account, encodePassword(password), emailCode);
    }

    private void onSwitchClicked() {
        // Drops the stored role and returns to the form; clearRoleInfo empties the summary text
        // but leaves whatever is typed in the input fields.
        clearReserveRole();
        binding.reserveRoleType24EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType24Linear.setVisibility(View.GONE);
        clearRoleInfo();
    }

    private String getAccount() {
        return binding.reserveRoleType24AccountEdittext.getText().toString().trim();
    }

    private String getPassword() {
        return binding.reserveRoleType24PasswordEdittext.getText().toString().trim();
    }

    private String getEmailCode() {
        return binding.reserveRoleType24CodeEdittext.getText().toString().trim();
    }

    /**
     * Encodes the trimmed password's bytes in the platform default charset as Base64 without line
     * breaks; for example "abc" becomes "YWJj".
     */
    private String encodePassword(String password) {
        byte[] bytes = password.getBytes();
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    @Override
    protected GoodRoleType24DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return GoodRoleType24DialogBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected IGBRoleType24P createPresenter() {
        return new IGBRoleType24P(this);
    }

    @Override
    public void getEmailCodeSuccess(String message) {
        // Only a successful request starts the countdown; on failure the button stays enabled for
        // another try.
        IGBToast.makeText(requireContext(), message);
        startGetCodeCountDown();
    }

    @Override
    public void getEmailCodeFail(String message) {
        IGBToast.makeText(requireContext(), message);
    }

    @Override
    public void getRoleInfoSuccess(ReserveBO reserveBO) {
        // The flag is set again here even though the presenter already sets it, so roles reaching
        // this callback always carry 24.
        reserveBO.role_flag = 24;
        mReserveBO = reserveBO;
        publishReserveRole(reserveBO);

        binding.reserveRoleType24EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType24Linear.setVisibility(View.VISIBLE);

        showRoleInfo(reserveBO);
    }

    @Override
    public void getRoleInfoFail(String message) {
        IGBToast.makeText(requireContext(), message);
    }

    private void showRoleInfo(ReserveBO reserveBO) {
        // The account row is hidden first so a role with no account never leaves an earlier
        // account showing.
        binding.roleType24Account.setVisibility(View.GONE);

        if (reserveBO != null && !TextUtils.isEmpty(reserveBO.account)) {
            binding.roleType24Account.setVisibility(View.VISIBLE);
            binding.reserveRoleType24Account.setText(reserveBO.account);
        }
    }

    private void clearRoleInfo() {
        binding.reserveRoleType24Account.setText("");
    }

    private void startGetCodeCountDown() {
        // Cancelling a running timer first stops two timers from both writing to the button.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        mCountDownTimer = new CountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.reserveRoleType24GetCode.setEnabled(false);
                // Integer division shows whole seconds, for example 42500 ms left displays 42; the
                // button stays disabled on every tick.
                binding.reserveRoleType24GetCode.setText(getString(R.string.igb_time_format_3, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the 60 seconds run out the button is enabled again and gets its original
                // label back.
                binding.reserveRoleType24GetCode.setEnabled(true);
                binding.reserveRoleType24GetCode.setText(R.string.igb_get_validation);
            }
        }.start();
    }

    /**
     * No-op implementations of the other two callbacks so each watcher above only overrides
     * onTextChanged.
     */
    private static abstract class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
