/*
 * Lets the user pick a game role for one goods id and hand it back to the launching activity. The
 * role is either one already stored in ArticleGameRoleSharePreferences or one chosen from a list
 * fetched with an account, a password and an image captcha. Two panels alternate: the query form
 * (reserveRoleType23EdittextConstraint) and the saved-role view (reserveRoleType23Linear).
 * refreshCaptcha creates mCaptchaCk and requests the captcha image with it, and onQueryClicked
 * sends that same key with the query. Any edit to the query fields discards the fetched list.
 * Save1 stores the picked role, and save2 returns mReserveBO with RESULT_OK.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type23;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.GoodRoleType23DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.utils.CaptchaCkGenerator;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * iGamebuy - class: IGBRoleType23A.java
 *
 * 子模式 23：查询 + 角色选择。
 */
public class IGBRoleType23A extends BaseActivity<IGBRoleType23P, GoodRoleType23DialogBinding>
        implements IGBRoleType23C.V {

    // Intent 参数 key.
    private static final String GOODS_ID = "goods_id";
    /**
     * Also the key under which onSave2Clicked echoes mFlag back in the result intent.
     */
    private static final String FLAG = "flag";
    private static final String EXTRAS = "extras";
    /**
     * Result-intent key for the chosen ReserveBO, written in onSave2Clicked.
     */
    public static final String ROLE_TYPE23_INFO = "role_type23_info";
    /**
     * Request code given to startActivityForResult, which the launching activity gets back with
     * the result.
     */
    public static final int ROLE_TYPE23_DIALOG_CODE = 1023;

    private String mPid;
    private String mFlag;
    private String mExtras;
    /**
     * Filled from the "roleid_pic_url" extra; while it is empty the help image stays hidden and
     * taps on it do nothing.
     */
    private String mPicUrl;
    /**
     * Key sent with both the captcha request and the role-list query; refreshCaptcha replaces it
     * each time a new image is asked for.
     */
    private String mCaptchaCk;

    /**
     * Role shown in the saved panel and returned by save2; null when none is stored or chosen yet.
     */
    private ReserveBO mReserveBO;
    /**
     * Drop-down pick not yet saved; reset to null whenever the list is cleared or reloaded.
     */
    private ReserveBO mSelectedReserveBO;

    private final List<ReserveBO> mRoleList = new ArrayList<>();
    /**
     * Adapter strings, in the same order as mRoleList.
     */
    private final List<String> mRoleDisplayList = new ArrayList<>();
    /**
     * Maps each display string back to its ReserveBO, so display strings must be unique
     * (buildRoleDisplayName adds suffixes to keep them so).
     */
    private final Map<String, ReserveBO> mRoleDisplayMap = new HashMap<>();
    private ArrayAdapter<String> mRoleAdapter;

    /**
     * True only when the last drop-down click resolved to an entry in mRoleDisplayMap.
     */
    private boolean mIsSelectRole = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDialogWidthWithHorizontalMargin(16);
        // Touches outside do not dismiss it, so only the close and save buttons end it.
        setFinishOnTouchOutside(false);
    }

    public static void startActivityForResult(Activity activity, String extras, String pid, String flag) {
        Intent intent = new Intent(activity, IGBRoleType23A.class);
        intent.putExtra(GOODS_ID, pid);
        intent.putExtra(FLAG, flag);
        intent.putExtra(EXTRAS, extras);
        activity.startActivityForResult(intent, ROLE_TYPE23_DIALOG_CODE);
        // Zero animations make the activity appear and vanish like a dialog; onCloseClicked and
        // onSave2Clicked do the same on finish.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void initData() {
        // Without an intent, mPid, mFlag and mExtras stay null.
        if (getIntent() != null) {
            mPid = getIntent().getStringExtra(GOODS_ID);
            mFlag = getIntent().getStringExtra(FLAG);
            mExtras = getIntent().getStringExtra(EXTRAS);
        }
    }

    @Override
    protected void initView() {
        // Picker and query button start disabled; the picker is enabled by a non-empty role list
        // and the button by updateQueryButtonState.
        binding.roleArrowDown.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setEnabled(false);

        binding.reserveRoleType23QueryButton.setEnabled(false);
        binding.reserveRoleType23QueryButton.setAlpha(0.5f);

        ArticleGameRoleSharePreferences preferences = new ArticleGameRoleSharePreferences(this);
        // A role stored for this pid decides which panel shows first; role_flag is forced to 23 to
        // mark it as this mode.
        ReserveBO reserveBO = preferences.getReserve(mPid);
        boolean hasLocalReserve = reserveBO != null;
        if (hasLocalReserve) {
            reserveBO.role_flag = 23;
            mReserveBO = reserveBO;
            binding.reserveRoleType23EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType23Linear.setVisibility(View.VISIBLE);
            showRoleInfo(reserveBO);
        } else {
            binding.reserveRoleType23Linear.setVisibility(View.GONE);
            binding.reserveRoleType23EdittextConstraint.setVisibility(View.VISIBLE);
        }

        showPayDesc();
        initTextWatchers();
        initClickListeners();

        // A captcha is only requested when the form is visible; post defers the request until the
        // current UI work has finished.
        if (binding.reserveRoleType23EdittextConstraint.getVisibility() == View.VISIBLE) {
            binding.reserveRoleType23ImageCode.post(this::refreshCaptcha);
        }
    }

    /**
     * Parses mExtras as JSON; any parse or value error is swallowed, leaving the title and help
     * image hidden.
     */
    private void showPayDesc() {
        if (TextUtils.isEmpty(mExtras)) {
            return;
        }
        try {
            JsonObject object = new Gson().fromJson(mExtras, JsonObject.class);
            String payDesc = getJsonString(object, "pay_desc");
            if (!TextUtils.isEmpty(payDesc)) {
                binding.reserveRoleType23Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType23TitleContent.setText(payDesc);
            }

            mPicUrl = getJsonString(object, "roleid_pic_url");
            if (!TextUtils.isEmpty(mPicUrl)) {
                binding.reserveRoleType23ProblemImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    private String getJsonString(JsonObject object, String key) {
        // Returns "" for a null object, a missing key or a JSON null; getAsString can throw on
        // non-primitive values, which showPayDesc catches.
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    /**
     * Each watcher shows its clear button only while its field has text (INVISIBLE keeps the
     * layout space) and then calls onQueryInputChanged.
     */
    private void initTextWatchers() {
        binding.reserveRoleType23AccountEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType23AccountClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                onQueryInputChanged();
            }
        });
        binding.reserveRoleType23PasswordEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType23PasswordClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                onQueryInputChanged();
            }
        });
        binding.reserveRoleType23CodeEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType23CodeClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                onQueryInputChanged();
            }
        });
    }

    private void initClickListeners() {
        binding.reserveRoleType23DialogClose.setOnClickListener(v -> onCloseClicked());
        binding.reserveRoleType23DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType23DialogSave2.setOnClickListener(v -> onSave2Clicked());
        binding.reserveRoleType23Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType23QueryButton.setOnClickListener(v -> onQueryClicked());
        binding.reserveRoleType23AccountClear.setOnClickListener(v -> binding.reserveRoleType23AccountEdittext.setText(""));
        binding.reserveRoleType23PasswordClear.setOnClickListener(v -> binding.reserveRoleType23PasswordEdittext.setText(""));
        binding.reserveRoleType23CodeClear.setOnClickListener(v -> binding.reserveRoleType23CodeEdittext.setText(""));
        binding.reserveRoleType23ImageCode.setOnClickListener(v -> onImageCodeClicked());
        binding.reserveRoleType23ProblemImage.setOnClickListener(v -> onProblemImageClicked());
        binding.reserveRoleInfoType23Lin.setOnClickListener(v -> onPasswordToggleClicked());
        // The arrow and the text view both toggle the same drop-down.
        binding.roleArrowDown.setOnClickListener(v -> onRoleArrowDownClicked());
        binding.goodsRoleInfoCompleteTextView.setOnClickListener(v -> onRoleArrowDownClicked());
    }

    private void onCloseClicked() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * A list fetched with earlier input is dropped on every keystroke, so a later pick always
     * comes from the current credentials.
     */
    private void onQueryInputChanged() {
        updateQueryButtonState();
        clearRoleList();
    }

    private void updateQueryButtonState() {
        // All three fields must be non-empty after trimming; a password of "   " counts as empty.
        boolean enabled = !TextUtils.isEmpty(getAccount()) && !TextUtils.isEmpty(getPassword()) && !TextUtils.isEmpty(getVerifyCode());
        binding.reserveRoleType23QueryButton.setEnabled(enabled);
        binding.reserveRoleType23QueryButton.setAlpha(enabled ? 1f : 0.5f);
    }

    private void onQueryClicked() {
        String account = getAccount();
        String password = getPassword();
        String verifyCode = getVerifyCode();

        // Repeats the button rule as a guard and explains the refusal with a toast.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password) || TextUtils.isEmpty(verifyCode)) {
            IGBToast.makeText(this, getString(R.string.igb_goods_input_role_info_tip));
            return;
        }

        // Fallback for a query sent before any captcha key exists.
        if (TextUtils.isEmpty(mCaptchaCk)) {
            mCaptchaCk = CaptchaCkGenerator.generate();
        }
        // Password bytes (platform default charset) are Base64-encoded without line breaks; "abc"
        // becomes "YWJj".
        String encodedPassword = Base64.encodeToString(password.getBytes(), Base64.NO_WRAP);
        mPresenter.getRoleList(mPid, account, encodedPassword, verifyCode, mCaptchaCk);
    }

    private void onSave1Clicked() {
        // Needs a drop-down pick; getRoleInfo then persists it and switches to the saved panel.
        if (!mIsSelectRole || mSelectedReserveBO == null) {
            IGBToast.makeText(this, getString(R.string.igb_goods_role_select_role));
            return;
        }
        getRoleInfo();
    }

    private void onSwitchClicked() {
        // Goes back to the form, clears the shown role and the list, and fetches a new captcha so
        // the next query pairs with a fresh key.
        binding.reserveRoleType23EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType23Linear.setVisibility(View.GONE);
        clearRoleInfo();
        clearRoleList();
        binding.reserveRoleType23ImageCode.post(this::refreshCaptcha);
    }

    private void onSave2Clicked() {
        // mReserveBO may be null here, in which case a null role is returned with RESULT_OK.
        if (mReserveBO != null) {
            mReserveBO.role_flag = 23;
        }
        Intent intent = new Intent();
        intent.putExtra(FLAG, mFlag);
        intent.putExtra(ROLE_TYPE23_INFO, mReserveBO);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void onImageCodeClicked() {
        refreshCaptcha();
    }

    private void onProblemImageClicked() {
        if (TextUtils.isEmpty(mPicUrl)) {
            return;
        }
        // Shows the help image from mPicUrl; the close callback does nothing.
        IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
            @Override
            public void onClose() {
            }
        }).show(getSupportFragmentManager(), "");
    }

    private void onPasswordToggleClicked() {
        // Only an input type exactly equal to the text class with VISIBLE_PASSWORD counts as
        // visible. Any other type switches to visible.
        if (binding.reserveRoleType23PasswordEdittext.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            binding.reserveRoleType23PasswordEdittext.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.idIgb2PasswordEyes23.setSelected(false);
        } else {
            binding.reserveRoleType23PasswordEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.idIgb2PasswordEyes23.setSelected(true);
        }
        // After the input type changes, the cursor is placed at the length of the trimmed text.
        int length = binding.reserveRoleType23PasswordEdittext.getText().toString().trim().length();
        binding.reserveRoleType23PasswordEdittext.setSelection(length);
    }

    private void refreshCaptcha() {
        // Replaces the key before requesting, so the shown image always belongs to the latest
        // mCaptchaCk.
        mCaptchaCk = CaptchaCkGenerator.generate();
        mPresenter.getCaptcha(mPid, mCaptchaCk);
    }

    private void onRoleArrowDownClicked() {
        // Taps are ignored while no role list is loaded.
        if (!binding.goodsRoleInfoCompleteTextView.isEnabled()) {
            return;
        }
        if (binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
            binding.goodsRoleInfoCompleteTextView.dismissDropDown();
        } else {
            binding.goodsRoleInfoCompleteTextView.showDropDown();
        }
    }

    private String getAccount() {
        // Account, password and code are read trimmed, as the button rule and the query expect.
        return binding.reserveRoleType23AccountEdittext.getText().toString().trim();
    }

    private String getPassword() {
        return binding.reserveRoleType23PasswordEdittext.getText().toString().trim();
    }

    private String getVerifyCode() {
        return binding.reserveRoleType23CodeEdittext.getText().toString().trim();
    }

    @Override
    protected GoodRoleType23DialogBinding getViewBinding() {
        return GoodRoleType23DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType23P createPresenter() {
        return new IGBRoleType23P(this);
    }

    @Override
    public void getCaptchaSuccess(byte[] bitmap) {
        // Bytes that do not decode to an image show a toast and leave the previous captcha in
        // place.
        Bitmap imgBitmap = BitmapFactory.decodeByteArray(bitmap, 0, bitmap.length);
        if (imgBitmap == null) {
            IGBToast.makeText(this, getString(R.string.igb2_activity_no_pay_role));
            return;
        }
        binding.reserveRoleType23ImageCode.setImageBitmap(imgBitmap);
    }

    @Override
    public void getCaptchaFail(String error) {
        IGBToast.makeText(this, error);
    }

    @Override
    public void getRoleListSuccess(List<ReserveBO> data) {
        // Replaces the list and resets any earlier pick, so save1 needs a new choice.
        mRoleList.clear();
        if (data != null) {
            mRoleList.addAll(data);
        }
        mIsSelectRole = false;
        mSelectedReserveBO = null;
        if (!mRoleList.isEmpty()) {
            // Passing false clears the text without starting a filter pass.
            binding.goodsRoleInfoCompleteTextView.setText("", false);
            binding.goodsRoleInfoCompleteTextView.setEnabled(true);
            binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_role_select_role);
            binding.roleArrowDown.setEnabled(true);
            initRoleData(mRoleList);
            // Posted so the drop-down opens after the adapter from initRoleData is attached.
            binding.goodsRoleInfoCompleteTextView.post(() -> binding.goodsRoleInfoCompleteTextView.showDropDown());
        } else {
            // An empty or null list disables the picker, shows the no-role hint and a toast.
            binding.roleArrowDown.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_role_no_role);
            clearAdapter(binding.goodsRoleInfoCompleteTextView);
            IGBToast.makeText(this, getString(R.string.igb2_activity_no_pay_role));
        }
    }

    @Override
    public void getRoleListFail(String error) {
        clearRoleList();
        // A failure with an empty message only clears the list, with no toast.
        if (!TextUtils.isEmpty(error)) {
            IGBToast.makeText(this, error);
        }
    }

    /**
     * Expects mSelectedReserveBO to be non-null, which onSave1Clicked checks. The stored role for
     * mPid is cleared and then overwritten before the panel switches.
     */
    private void getRoleInfo() {
        mSelectedReserveBO.role_flag = 23;
        mReserveBO = mSelectedReserveBO;

        ArticleGameRoleSharePreferences preferences = new ArticleGameRoleSharePreferences(this);
        preferences.clearReserve(mPid);
        preferences.saveReserve(mPid, mReserveBO);

        binding.reserveRoleType23EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType23Linear.setVisibility(View.VISIBLE);
        showRoleInfo(mReserveBO);
    }

    private void initRoleData(List<ReserveBO> data) {
        // Both collections are cleared first because buildRoleDisplayName checks the map as it is
        // being filled.
        mRoleDisplayList.clear();
        mRoleDisplayMap.clear();

        for (int i = 0; i < data.size(); i++) {
            ReserveBO item = data.get(i);
            String displayText = buildRoleDisplayName(item, i);
            mRoleDisplayList.add(displayText);
            mRoleDisplayMap.put(displayText, item);
        }

        mRoleAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, mRoleDisplayList);
        binding.goodsRoleInfoCompleteTextView.setAdapter(mRoleAdapter);
        binding.goodsRoleInfoCompleteTextView.setThreshold(0);
        // Drop-down is anchored to the role row view rather than to the text view.
        binding.goodsRoleInfoCompleteTextView.setDropDownAnchor(R.id.id_role_type23_role);
        binding.goodsRoleInfoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text at the clicked position is looked up in the map, so the pick follows
                // the shown string, not the list index.
                String selectedText = mRoleAdapter.getItem(position);
                mSelectedReserveBO = mRoleDisplayMap.get(selectedText);
                mIsSelectRole = mSelectedReserveBO != null;
            }
        });
    }

    /**
     * Joins the non-empty role_name, server_name and role_id with " / ", e.g. "Hero / S1 / 1001".
     * With all three empty it uses the select-role string plus index + 1. A string already in the
     * map gets " (index + 1)"; two entries "Hero / S1" at indexes 0 and 2 show as "Hero / S1" and
     * "Hero / S1 (3)".
     */
    private String buildRoleDisplayName(ReserveBO item, int index) {
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(item.role_name)) {
            parts.add(item.role_name);
        }
        if (!TextUtils.isEmpty(item.server_name)) {
            parts.add(item.server_name);
        }
        if (!TextUtils.isEmpty(item.role_id)) {
            parts.add(item.role_id);
        }

        String displayText = parts.isEmpty()
                ? getString(R.string.igb_goods_role_select_role) + (index + 1)
                : TextUtils.join(" / ", parts);
        if (mRoleDisplayMap.containsKey(displayText)) {
            displayText = displayText + " (" + (index + 1) + ")";
        }
        return displayText;
    }

    /**
     * Returns the picker to its pre-query state, with a hint asking the user to query first.
     */
    private void clearRoleList() {
        mRoleList.clear();
        mRoleDisplayList.clear();
        mRoleDisplayMap.clear();
        mSelectedReserveBO = null;
        mIsSelectRole = false;
        binding.roleArrowDown.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_role_select_after_query);
        clearAdapter(binding.goodsRoleInfoCompleteTextView);
    }

    private void clearAdapter(AutoCompleteTextView textView) {
        if (textView == null) {
            return;
        }
        // Posted so it runs after the current event; setText with false clears without filtering,
        // and the adapter is detached.
        textView.post(() -> {
            textView.setText("", false);
            textView.dismissDropDown();
            textView.setAdapter(null);
        });
    }

    private void showRoleInfo(ReserveBO reserveBO) {
        // Every row is hidden first so nothing from a previously shown role lingers; only
        // non-empty fields are shown again.
        binding.roleType23RoleId.setVisibility(View.GONE);
        binding.roleType23AccountId.setVisibility(View.GONE);
        binding.roleType23UserId.setVisibility(View.GONE);
        binding.roleType23Server.setVisibility(View.GONE);
        binding.reserveRoleType23RoleNameLin.setVisibility(View.GONE);

        if (reserveBO == null) {
            return;
        }
        if (!TextUtils.isEmpty(reserveBO.role_id)) {
            binding.roleType23RoleId.setVisibility(View.VISIBLE);
            binding.reserveRoleType23RoleId.setText(reserveBO.role_id);
        }
        if (!TextUtils.isEmpty(reserveBO.role_name)) {
            binding.reserveRoleType23RoleNameLin.setVisibility(View.VISIBLE);
            binding.reserveRoleType23RoleName.setText(reserveBO.role_name);
        }

        if (!TextUtils.isEmpty(reserveBO.server_name)) {
            binding.roleType23Server.setVisibility(View.VISIBLE);
            binding.reserveRoleType23ServerName.setText(reserveBO.server_name);
        }
    }

    /**
     * Clears text only; row visibility is left to showRoleInfo.
     */
    private void clearRoleInfo() {
        binding.reserveRoleType23RoleId.setText("");
        binding.reserveRoleType23AccountId.setText("");
        binding.reserveRoleType23GameName.setText("");
        binding.reserveRoleType23ServerName.setText("");
        binding.reserveRoleType23RoleName.setText("");
    }

    /**
     * No-op before/after callbacks, so each watcher overrides only onTextChanged.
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
