/*
 * Dialog-styled activity that gets a role for a goods item from an account, password and six-digit
 * code, and hands it back to the calling activity. On start it looks up a ReserveBO saved for the
 * goods id: if there is one it shows an account summary, otherwise the input form. Save1 validates
 * the form and asks the presenter for role info. On success the role is stored for the goods id,
 * replacing any old one, and the summary replaces the form. Save2 returns the launch flag and the
 * current role with RESULT_OK, while Switch goes back to the form.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type26;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.GoodRoleType26DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.utils.IGBToast;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class IGBRoleType26A extends BaseActivity<IGBRoleType26P, GoodRoleType26DialogBinding>
        implements IGBRoleType26C.V {
    /**
     * Public so the launching activity can read the result extra and match the request code.
     */
    public static final String ROLE_TYPE26_INFO = "role_type26_info";
    public static final int ROLE_TYPE26_DIALOG_CODE = 1026;

    private static final String GOODS_ID = "goods_id";
    private static final String FLAG = "flag";
    private static final String EXTRAS = "extras";
    /**
     * Required length of the code field; onSave1Clicked also requires every character to be a
     * digit.
     */
    private static final int GOOGLE_CODE_LENGTH = 6;

    private String mPid;
    private String mFlag;
    private String mExtras;
    /**
     * Role shown in the summary, loaded from preferences in initView or set in getRoleInfoSuccess;
     * null when neither has happened.
     */
    private ReserveBO mReserveBO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDialogWidthWithHorizontalMargin(16);
        // Touches outside the dialog do not close it, so it closes only through its own buttons or
        // the system back action.
        setFinishOnTouchOutside(false);
    }

    /**
     * Starts this screen for a result with request code ROLE_TYPE26_DIALOG_CODE, with the open
     * animation turned off. The flag comes back unchanged in the result, so the caller can tell
     * which request the role belongs to.
     */
    public static void startActivityForResult(Activity activity, String extras, String pid, String flag) {
        Intent intent = new Intent(activity, IGBRoleType26A.class);
        intent.putExtra(GOODS_ID, pid);
        intent.putExtra(FLAG, flag);
        intent.putExtra(EXTRAS, extras);
        activity.startActivityForResult(intent, ROLE_TYPE26_DIALOG_CODE);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void initData() {
        // An extra that is absent stays null. showPayDesc handles a null mExtras, but mPid is
        // passed as it is to preferences and the presenter.
        if (getIntent() != null) {
            mPid = getIntent().getStringExtra(GOODS_ID);
            mFlag = getIntent().getStringExtra(FLAG);
            mExtras = getIntent().getStringExtra(EXTRAS);
        }
    }

    @Override
    protected void initView() {
        ArticleGameRoleSharePreferences sharePreferences = new ArticleGameRoleSharePreferences(this);
        // Saved roles are keyed by goods id, so each goods item keeps its own last role.
        ReserveBO reserveBO = sharePreferences.getReserve(mPid);
        if (reserveBO != null) {
            // role_flag is set to 26 on every path that fills mReserveBO: here, in
            // getRoleInfoSuccess, and again in onSave2Clicked.
            reserveBO.role_flag = 26;
            mReserveBO = reserveBO;
            binding.reserveRoleType26EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType26Linear.setVisibility(View.VISIBLE);
            showRoleInfo(reserveBO);
        } else {
            binding.reserveRoleType26Linear.setVisibility(View.GONE);
            binding.reserveRoleType26EdittextConstraint.setVisibility(View.VISIBLE);
        }
        showPayDesc();
        initTextWatchers();
        initClickListeners();
    }

    /**
     * Shows the optional pay_desc field of the JSON extras as the title. A missing, JSON-null or
     * empty value leaves the title untouched, and so does malformed JSON, whose parse error is
     * swallowed.
     */
    private void showPayDesc() {
        if (TextUtils.isEmpty(mExtras)) {
            return;
        }
        try {
            JsonObject jsonObject = new Gson().fromJson(mExtras, JsonObject.class);
            if (jsonObject != null
                    && jsonObject.has("pay_desc")
                    && !jsonObject.get("pay_desc").isJsonNull()) {
                String payDesc = jsonObject.get("pay_desc").getAsString();
                if (!TextUtils.isEmpty(payDesc)) {
                    binding.reserveRoleType26Title.setVisibility(View.VISIBLE);
                    binding.reserveRoleType26TitleContent.setText(payDesc);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Each clear button shows only while its field has text. INVISIBLE keeps the button's space in
     * the layout, so the field does not shift.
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
        binding.reserveRoleType26DialogClose.setOnClickListener(v -> onCloseClicked());
        binding.reserveRoleType26AccountClear.setOnClickListener(v -> binding.reserveRoleType26AccountEdittext.setText(""));
        binding.reserveRoleType26PasswordClear.setOnClickListener(v -> binding.reserveRoleType26PasswordEdittext.setText(""));
        binding.reserveRoleType26CodeClear.setOnClickListener(v -> binding.reserveRoleType26CodeEdittext.setText(""));
        binding.reserveRoleInfoType26Lin.setOnClickListener(v -> onPasswordToggleClicked());
        binding.reserveRoleType26DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType26Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType26DialogSave2.setOnClickListener(v -> onSave2Clicked());
    }

    private void onCloseClicked() {
        finish();
        overridePendingTransition(0, 0);
    }

    private void onPasswordToggleClicked() {
        // 145 is the input type the else branch sets, so this test tells the visible state apart
        // from the masked one.
        if (binding.reserveRoleType26PasswordEdittext.getInputType() == 145) {
            binding.reserveRoleType26PasswordEdittext.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            binding.idIgb2PasswordEyes26.setSelected(false);
        } else {
            binding.reserveRoleType26PasswordEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.idIgb2PasswordEyes26.setSelected(true);
        }
        // Moves the caret to the trimmed text length, which is the end unless the text ends in
        // whitespace.
        int length = binding.reserveRoleType26PasswordEdittext.getText().toString().trim().length();
        binding.reserveRoleType26PasswordEdittext.setSelection(length);
    }

    private void onSave1Clicked() {
        String account = getAccount();
        String password = getPassword();
        String googleCode = getGoogleCode();
        // Account and password are trimmed before the check, so input of only whitespace counts as
        // empty. Code examples: "123456" passes, "12345" fails on length, "12a456" fails on
        // digits.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            IGBToast.makeText(this, getString(R.string.igb_goods_input_role_info_tip));
            return;
        }
        if (googleCode.length() != GOOGLE_CODE_LENGTH || !TextUtils.isDigitsOnly(googleCode)) {
            IGBToast.makeText(this, getString(R.string.igb_goods_google_code_length_tip));
            return;
        }
        // The password is sent Base64-encoded, and the reply arrives in getRoleInfoSuccess or
        // getRoleInfoFail.
        mPresenter.getRoleInfo(mPid, account, encodePassword(password), googleCode);
    }

    private void onSwitchClicked() {
        binding.reserveRoleType26EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType26Linear.setVisibility(View.GONE);
        // Only the summary's account text is cleared. mReserveBO and the saved preference stay as
        // they are until a new lookup succeeds.
        clearRoleInfo();
    }

    /**
     * Returns the launch flag and mReserveBO; the role extra is null when no role was loaded or
     * fetched.
     */
    private void onSave2Clicked() {
        if (mReserveBO != null) {
            mReserveBO.role_flag = 26;
        }
        Intent data = new Intent();
        data.putExtra(FLAG, mFlag);
        data.putExtra(ROLE_TYPE26_INFO, mReserveBO);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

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
        // Encodes the password's bytes in the platform default charset as Base64 without line
        // breaks, e.g. "abc" becomes "YWJj".
        return Base64.encodeToString(password.getBytes(), Base64.NO_WRAP);
    }

    @Override
    protected GoodRoleType26DialogBinding getViewBinding() {
        return GoodRoleType26DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType26P createPresenter() {
        return new IGBRoleType26P(this);
    }

    /**
     * Any stored role for this goods id is cleared before the new one is saved, and then the form
     * is swapped for the summary.
     */
    @Override
    public void getRoleInfoSuccess(ReserveBO bo) {
        bo.role_flag = 26;
        mReserveBO = bo;
        ArticleGameRoleSharePreferences sharePreferences = new ArticleGameRoleSharePreferences(this);
        sharePreferences.clearReserve(mPid);
        sharePreferences.saveReserve(mPid, mReserveBO);
        binding.reserveRoleType26EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType26Linear.setVisibility(View.VISIBLE);
        showRoleInfo(bo);
    }

    @Override
    public void getRoleInfoFail(String message) {
        // Uses the generic request-error string when the presenter passes a null or empty message.
        if (TextUtils.isEmpty(message)) {
            IGBToast.makeText(this, getString(R.string.igb_welcome_request_error));
        } else {
            IGBToast.makeText(this, message);
        }
    }

    /**
     * The account row is hidden first and shown again only for a role with a non-empty account, so
     * an old account never shows for a role without one.
     */
    private void showRoleInfo(ReserveBO bo) {
        binding.roleType26Account.setVisibility(View.GONE);
        if (bo != null && !TextUtils.isEmpty(bo.account)) {
            binding.roleType26Account.setVisibility(View.VISIBLE);
            binding.reserveRoleType26Account.setText(bo.account);
        }
    }

    private void clearRoleInfo() {
        binding.reserveRoleType26Account.setText("");
    }

    /**
     * Leaves the before and after callbacks empty, so each watcher above only overrides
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
