/*
 * Shows a dialog-style screen that binds a game role to a goods id through account, password and
 * an image captcha, and returns the chosen role to the caller. A role cached in
 * ArticleGameRoleSharePreferences for the goods id opens the summary directly; otherwise the input
 * form appears and a captcha is fetched. Each captcha request pairs the goods id with a freshly
 * generated mCaptchaCk, and the login sends that same value. A successful login replaces the
 * cached role and switches to the summary, from which save returns the role with the caller's flag
 * through setResult.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type22;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.GoodRoleType22DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.utils.CaptchaCkGenerator;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class IGBRoleType22A extends BaseActivity<IGBRoleType22P, GoodRoleType22DialogBinding>
        implements IGBRoleType22C.V {

    /**
     * Request code passed to startActivityForResult, which lets the caller's result handler
     * recognise this dialog's result.
     */
    public static final int ROLE_TYPE22_DIALOG_CODE = 1022;
    private static final String GOODS_ID = "goods_id";
    private static final String FLAG = "flag";
    private static final String EXTRAS = "extras";
    /**
     * Result extra key under which the selected ReserveBO is returned.
     */
    public static final String ROLE_TYPE22_INFO = "role_type22_info";

    private String mPid;
    private String mFlag;
    private String mExtras;
    /**
     * Help image URL taken from extras: empty when the key is absent or JSON null, and null when
     * extras are null or empty.
     */
    private String mPicUrl;
    /**
     * Captcha key from the most recent refresh; the next login sends it alongside the typed code.
     */
    private String mCaptchaCk;
    /**
     * Role currently displayed and returned on save; null until a cached or fetched role exists.
     */
    private ReserveBO mReserveBO;

    @Override
    protected GoodRoleType22DialogBinding getViewBinding() {
        return GoodRoleType22DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType22P createPresenter() {
        return new IGBRoleType22P(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the dialog open when the user touches outside it; closing goes through the close
        // button or a save.
        applyDialogWidthWithHorizontalMargin(16);
        setFinishOnTouchOutside(false);
    }

    /**
     * Opens the dialog with no transition animation; extras is a JSON string read in showPayDesc,
     * and flag is handed back unchanged in the result.
     */
    public static void startActivityForResult(Activity activity, String extras, String pid, String flag) {
        Intent intent = new Intent(activity, IGBRoleType22A.class);
        intent.putExtra(GOODS_ID, pid);
        intent.putExtra(FLAG, flag);
        intent.putExtra(EXTRAS, extras);
        activity.startActivityForResult(intent, ROLE_TYPE22_DIALOG_CODE);
        activity.overridePendingTransition(0,0);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            mPid = getIntent().getStringExtra(GOODS_ID);
            mFlag = getIntent().getStringExtra(FLAG);
            mExtras = getIntent().getStringExtra(EXTRAS);
        }
    }

    @Override
    protected void initView() {
        // Uses the mPid read in initData; a cached role for it sets role_flag to 22 and shows the
        // summary instead of the form.
        ReserveBO reserveBO = new ArticleGameRoleSharePreferences(this).getReserve(mPid);
        if (reserveBO != null) {
            reserveBO.role_flag = 22;
            mReserveBO = reserveBO;
            binding.reserveRoleType22EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType22Linear.setVisibility(View.VISIBLE);
            showRoleInfo(mReserveBO);
        } else {
            binding.reserveRoleType22Linear.setVisibility(View.GONE);
            binding.reserveRoleType22EdittextConstraint.setVisibility(View.VISIBLE);
        }
        showPayDesc();
        initTextWatchers();
        initClickListeners();
        // The captcha loads only when the form is showing, and it is posted to the image view so
        // the request starts after this setup finishes.
        if (binding.reserveRoleType22EdittextConstraint.getVisibility() == View.VISIBLE) {
            binding.reserveRoleType22ImageCode.post(this::refreshCaptcha);
        }
    }

    /**
     * Parses extras as JSON, and Gson throws here on malformed input. Example:
     * {"pay_desc":"x","roleid_pic_url":"u"} shows the title with x and reveals the help image
     * button for u.
     */
    private void showPayDesc() {
        if (mExtras != null && !mExtras.isEmpty()) {
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(mExtras, JsonObject.class);
            String payDesc = GameInfoUtil.getOptionalString(jsonObject, "pay_desc");
            if (payDesc != null && !payDesc.isEmpty()) {
                binding.reserveRoleType22Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType22TitleContent.setText(payDesc);
            }
            mPicUrl = getJsonString(jsonObject, "roleid_pic_url");
            if (mPicUrl != null && !mPicUrl.isEmpty()) {
                binding.reserveRoleType22ProblemImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns "" rather than null for a missing or JSON-null key, so callers need only an
     * emptiness check.
     */
    private String getJsonString(JsonObject jo, String key) {
        if (jo != null && jo.has(key) && !jo.get(key).isJsonNull()) {
            return jo.get(key).getAsString();
        }
        return "";
    }

    /**
     * Each clear button shows only while its field has text; INVISIBLE keeps its space reserved in
     * the layout.
     */
    private void initTextWatchers() {
        binding.reserveRoleType22AccountEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType22AccountClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        binding.reserveRoleType22PasswordEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType22PasswordClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        binding.reserveRoleType22CodeEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType22CodeClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    private void initClickListeners() {
        binding.reserveRoleType22DialogClose.setOnClickListener(v -> onCloseClicked());
        binding.reserveRoleType22DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType22Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType22DialogSave2.setOnClickListener(v -> onSave2Clicked());
        binding.reserveRoleType22AccountClear.setOnClickListener(v -> binding.reserveRoleType22AccountEdittext.setText(""));
        binding.reserveRoleType22PasswordClear.setOnClickListener(v -> binding.reserveRoleType22PasswordEdittext.setText(""));
        binding.reserveRoleType22CodeClear.setOnClickListener(v -> binding.reserveRoleType22CodeEdittext.setText(""));
        binding.reserveRoleType22ImageCode.setOnClickListener(v -> onImageCodeClicked());
        binding.reserveRoleType22ProblemImage.setOnClickListener(v -> onProblemImageClicked());
        binding.reserveRoleInfoType22Lin.setOnClickListener(v -> onPasswordToggleClicked());
    }

    private void onCloseClicked() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * The password is Base64-encoded without line breaks before sending, so "abc" becomes "YWJj".
     * A non-empty input never encodes to an empty string, so the empty check still reflects what
     * the user typed.
     */
    private void onSave1Clicked() {
        String account = binding.reserveRoleType22AccountEdittext.getText().toString();
        String password = Base64.encodeToString(
                binding.reserveRoleType22PasswordEdittext.getText().toString().getBytes(),
                Base64.NO_WRAP);
        String code = binding.reserveRoleType22CodeEdittext.getText().toString();
        if (account.isEmpty() || password.isEmpty() || code.isEmpty()) {
            IGBToast.makeText(this, getString(R.string.igb_goods_input_role_info_tip));
            return;
        }
        // Generates a key if no refresh has set one yet, for example when save is pressed before
        // the posted first refresh has run.
        if (mCaptchaCk == null || mCaptchaCk.isEmpty()) {
            mCaptchaCk = CaptchaCkGenerator.generate();
        }
        mPresenter.getRoleInfo(mPid, account, password, code, mCaptchaCk);
    }

    private void onImageCodeClicked() {
        refreshCaptcha();
    }

    private void onProblemImageClicked() {
        if (mPicUrl != null && !mPicUrl.isEmpty()) {
            IGBImageShowDialog.newInstance()
                    .setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
                        @Override
                        public void onClose() {}
                    })
                    .show(getSupportFragmentManager(), "");
        }
    }

    private void onPasswordToggleClicked() {
        // Toggles between input types 145 and 129. Any type other than 145 counts as hidden, so
        // the first click shows the password.
        if (binding.reserveRoleType22PasswordEdittext.getInputType() == 145) {
            /*隐藏密码*/
            binding.reserveRoleType22PasswordEdittext.setInputType(129);
            binding.idIgb2PasswordEyes22.setSelected(false);
        } else {
            /*显示密码*/
            binding.reserveRoleType22PasswordEdittext.setInputType(145);
            binding.idIgb2PasswordEyes22.setSelected(true);
        }
        // Moves the cursor to the end after the input type changes. The length is that of the
        // trimmed text, so for "  ab" the cursor lands at 2, not 4.
        int length = binding.reserveRoleType22PasswordEdittext.getText().toString().trim().length();
        binding.reserveRoleType22PasswordEdittext.setSelection(length);
    }

    /**
     * Each refresh replaces mCaptchaCk before the request, so the key sent with the login is the
     * one from the newest captcha request.
     */
    private void refreshCaptcha() {
        mCaptchaCk = CaptchaCkGenerator.generate();
        mPresenter.getCaptcha(mPid, mCaptchaCk);
    }

    /**
     * Returns to the form to enter a different role; it clears the displayed names but leaves
     * mReserveBO and the cached role in place until a new login succeeds.
     */
    private void onSwitchClicked() {
        binding.reserveRoleType22EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType22Linear.setVisibility(View.GONE);
        clearRoleInfo();
        binding.reserveRoleType22ImageCode.post(this::refreshCaptcha);
    }

    /**
     * Returns mReserveBO, which may be null, together with the caller's flag; role_flag is set to
     * 22 again before it is returned.
     */
    private void onSave2Clicked() {
        if (mReserveBO != null) {
            mReserveBO.role_flag = 22;
        }
        Intent intent = new Intent();
        intent.putExtra(FLAG, mFlag);
        intent.putExtra(ROLE_TYPE22_INFO, mReserveBO);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void getCaptchaSuccess(byte[] captcha) {
        // Decodes the response bytes as an image; bytes that cannot be decoded give null, which
        // shows a toast instead of setting an empty image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(captcha, 0, captcha.length);
        if (bitmap == null) {
            IGBToast.makeText(this, getString(R.string.igb2_activity_no_pay_role));
            return;
        }
        binding.reserveRoleType22ImageCode.setImageBitmap(bitmap);
    }

    @Override
    public void getCaptchaFail(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    public void getRoleInfoSuccess(ReserveBO reserveBO) {
        // Replaces the cached role for this goods id so the next opening shows it without logging
        // in again.
        reserveBO.role_flag = 22;
        mReserveBO = reserveBO;
        ArticleGameRoleSharePreferences prefs = new ArticleGameRoleSharePreferences(this);
        prefs.clearReserve(mPid);
        prefs.saveReserve(mPid, mReserveBO);
        binding.reserveRoleType22EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType22Linear.setVisibility(View.VISIBLE);
        showRoleInfo(mReserveBO);
    }

    @Override
    public void getRoleInfoFail(String msg) {
        IGBToast.makeText(this, msg);
        // A failed login fetches a new captcha, so the user types the next code against a fresh
        // image and key.
        onImageCodeClicked();
    }

    /**
     * Hides both rows first, then shows each only if its value is non-empty, so rows from an
     * earlier role do not stay visible; the user id is shown in the reserveRoleType22GameName text
     * view.
     */
    private void showRoleInfo(ReserveBO reserveBO) {
        binding.roleType22UserId.setVisibility(View.GONE);
        binding.reserveRoleType22RoleNameLin.setVisibility(View.GONE);
        if (reserveBO.user_id != null && !reserveBO.user_id.isEmpty()) {
            binding.roleType22UserId.setVisibility(View.VISIBLE);
            binding.reserveRoleType22GameName.setText(reserveBO.user_id);
        }
        if (reserveBO.role_name != null && !reserveBO.role_name.isEmpty()) {
            binding.reserveRoleType22RoleNameLin.setVisibility(View.VISIBLE);
            binding.reserveRoleType22RoleName.setText(reserveBO.role_name);
        }
    }

    private void clearRoleInfo() {
        binding.reserveRoleType22GameName.setText("");
        binding.reserveRoleType22RoleName.setText("");
    }

    /**
     * Fills in the two unused TextWatcher callbacks so the watchers above override only
     * onTextChanged.
     */
    private static abstract class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // No-op
        }

        @Override
        public void afterTextChanged(Editable s) {
            // No-op
        }
    }
}
