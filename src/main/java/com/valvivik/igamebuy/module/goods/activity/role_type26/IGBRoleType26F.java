/*
 * Collects an account, password and six-digit numeric code, checks them locally, and asks
 * IGBRoleType26P to log in. On success the form panel is hidden and a panel showing the returned
 * account takes its place. initView picks which of the two panels starts visible from what
 * restoreReserveRole returns, then wires the text watchers and click listeners. Both the restore
 * path and getRoleInfoSuccess stamp role_flag 26, keep the role in mReserveBO and pass it to
 * publishReserveRole before showing it. The switch button reverses this by clearing the stored
 * role and reopening the form.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type26;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.GoodRoleType26DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.utils.IGBToast;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class IGBRoleType26F extends BaseRoleQueryF<IGBRoleType26P, GoodRoleType26DialogBinding> implements IGBRoleType26C.V {

    /**
     * Required length of the verification code; onSave1Clicked also rejects non-digit characters,
     * so "12345a" fails even though its length is 6.
     */
    private static final int GOOGLE_CODE_LENGTH = 6;

    private ReserveBO mReserveBO;

    @Override
    public void initView(View view) {
        // A non-null restored role skips the form; the steps repeat getRoleInfoSuccess so a
        // restored role is shown the same way as a freshly fetched one.
        ReserveBO reserveBO = restoreReserveRole();
        if (reserveBO != null) {
            reserveBO.role_flag = 26;
            mReserveBO = reserveBO;
            publishReserveRole(mReserveBO);
            binding.reserveRoleType26EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType26Linear.setVisibility(View.VISIBLE);
            showRoleInfo(mReserveBO);
        } else {
            binding.reserveRoleType26Linear.setVisibility(View.GONE);
            binding.reserveRoleType26EdittextConstraint.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so the pay description appears whether or not a role was
        // restored.
        showPayDesc();
        initTextWatchers();
        initClickListeners();
    }

    /**
     * Reads the optional pay_desc field from the inherited mExtras JSON string. The title row is
     * made visible only when that field is present, non-null and non-empty; a parse error is
     * swallowed and leaves the title untouched.
     */
    private void showPayDesc() {
        if (!TextUtils.isEmpty(mExtras)) {
            try {
                JsonObject extrasJson = new Gson().fromJson(mExtras, JsonObject.class);
                // Both has() and isJsonNull() are checked because getAsString on a JSON null value
                // throws.
                if (extrasJson != null && extrasJson.has("pay_desc") && !extrasJson.get("pay_desc").isJsonNull()) {
                    String payDesc = extrasJson.get("pay_desc").getAsString();
                    if (!TextUtils.isEmpty(payDesc)) {
                        binding.reserveRoleType26Title.setVisibility(View.VISIBLE);
                        binding.reserveRoleType26TitleContent.setText(payDesc);
                    }
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Each watcher only toggles its field's clear button: visible while the field holds text,
     * INVISIBLE (still taking space) when it is empty.
     */
    private void initTextWatchers() {
        binding.reserveRoleType26AccountEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType26AccountClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        binding.reserveRoleType26PasswordEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType26PasswordClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        binding.reserveRoleType26CodeEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType26CodeClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    private void initClickListeners() {
        // The close button and, below, the second save button are hidden here, so Save1 drives
        // submission in this fragment.
        binding.reserveRoleType26DialogClose.setVisibility(View.GONE);
        binding.reserveRoleType26AccountClear.setOnClickListener(view -> binding.reserveRoleType26AccountEdittext.setText(""));
        binding.reserveRoleType26PasswordClear.setOnClickListener(view -> binding.reserveRoleType26PasswordEdittext.setText(""));
        binding.reserveRoleType26CodeClear.setOnClickListener(view -> binding.reserveRoleType26CodeEdittext.setText(""));
        binding.reserveRoleInfoType26Lin.setOnClickListener(view -> onPasswordToggleClicked());
        binding.reserveRoleType26DialogSave1.setOnClickListener(view -> onSave1Clicked());
        binding.reserveRoleType26Switch.setOnClickListener(view -> onSwitchClicked());
        binding.reserveRoleType26DialogSave2.setVisibility(View.GONE);
    }

    private void onPasswordToggleClicked() {
        // The field counts as visible only when its input type equals TEXT plus VISIBLE_PASSWORD
        // exactly; any other value is treated as hidden and switched to visible, with the eye
        // icon's selected state kept in step.
        if (binding.reserveRoleType26PasswordEdittext.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            binding.reserveRoleType26PasswordEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.idIgb2PasswordEyes26.setSelected(false);
        } else {
            binding.reserveRoleType26PasswordEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.idIgb2PasswordEyes26.setSelected(true);
        }
        // Changing the input type can move the cursor, so it is placed at the trimmed text's
        // length afterwards.
        int length = binding.reserveRoleType26PasswordEdittext.getText().toString().trim().length();
        binding.reserveRoleType26PasswordEdittext.setSelection(length);
    }

    /**
     * Checks run in order: a missing account or password is reported before the code is looked at,
     * and the request is sent only when all three pass. Example: account "a", password "p", code
     * "0123456" stops at the length check.
     */
    private void onSave1Clicked() {
        String account = getAccount();
        String password = getPassword();
        String codeStr = getGoogleCode();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_input_role_info_tip));
            return;
        }
        if (codeStr.length() != GOOGLE_CODE_LENGTH || !TextUtils.isDigitsOnly(codeStr)) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_google_code_length_tip));
            return;
        }
        // The password leaves this fragment Base64-encoded, while the account and code go as typed
        // after trimming.
        getPresenter().getRoleInfo(mGoodsId, account, encodePassword(password), codeStr);
    }

    private void onSwitchClicked() {
        // Clears the stored role before flipping the panels back to the form; mReserveBO is left
        // as it was until the next success.
        clearReserveRole();
        binding.reserveRoleType26EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType26Linear.setVisibility(View.GONE);
        clearRoleInfo();
    }

    /**
     * All three getters trim, so a field holding only spaces counts as empty in onSave1Clicked.
     */
    private String getAccount() {
        return binding.reserveRoleType26AccountEdittext.getText().toString().trim();
    }

    private String getPassword() {
        return binding.reserveRoleType26PasswordEdittext.getText().toString().trim();
    }

    private String getGoogleCode() {
        return binding.reserveRoleType26CodeEdittext.getText().toString().trim();
    }

    private String encodePassword(String password) {
        // NO_WRAP keeps the output on one line with no trailing newline; for example "abc" becomes
        // "YWJj".
        return Base64.encodeToString(password.getBytes(), Base64.NO_WRAP);
    }

    @Override
    protected GoodRoleType26DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return GoodRoleType26DialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBRoleType26P createPresenter() {
        return new IGBRoleType26P(this);
    }

    @Override
    public void getRoleInfoSuccess(ReserveBO reserveBO) {
        // The presenter already sets the flag to 26; setting it again keeps this path matching the
        // restore path in initView.
        reserveBO.role_flag = 26;
        mReserveBO = reserveBO;
        publishReserveRole(mReserveBO);
        binding.reserveRoleType26EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType26Linear.setVisibility(View.VISIBLE);
        showRoleInfo(mReserveBO);
    }

    @Override
    public void getRoleInfoFail(String message) {
        // A null or empty message, which the presenter passes when the response body is null,
        // falls back to the generic request-error string.
        if (TextUtils.isEmpty(message)) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_welcome_request_error));
        } else {
            IGBToast.makeText(requireContext(), message);
        }
    }

    /**
     * The account row starts hidden and is shown only for a role with a non-empty account, so a
     * null role or blank account leaves it hidden.
     */
    private void showRoleInfo(ReserveBO reserveBO) {
        binding.roleType26Account.setVisibility(View.GONE);
        if (reserveBO != null) {
            if (!TextUtils.isEmpty(reserveBO.account)) {
                binding.roleType26Account.setVisibility(View.VISIBLE);
                binding.reserveRoleType26Account.setText(reserveBO.account);
            }
        }
    }

    /**
     * Only the account text is cleared; the row's visibility is settled by the next showRoleInfo
     * call.
     */
    private void clearRoleInfo() {
        binding.reserveRoleType26Account.setText("");
    }

    /**
     * Empty bodies for the two unused callbacks, so each watcher above overrides just
     * onTextChanged.
     */
    private abstract static class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
