/*
 * Runs a dialog-styled screen where the user picks a game role for one goods id and returns it to
 * the caller. If a reserve for that id is saved in shared preferences, it shows that reserve's
 * details; otherwise it shows a login form with account, password and captcha fields. A query
 * sends the login to the presenter, and a successful reply fills a server dropdown. Picking a
 * server requests that server's roles. Picking a role and pressing the first save button stores
 * the role and shows its details, and the second save button returns it. The server and role
 * lists, their display-name maps and the selection flags are shared state: editing any login field
 * clears them all. mCaptchaCk must be generated before a captcha is fetched and is then reused by
 * the login call.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type25;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.GoodRoleType25DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.MenuItem;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType12ServerBO;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.utils.CaptchaCkGenerator;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.IGBCustomAutoCompleteTextView;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for the IGBRoleType25C contract: it sends requests through mPresenter, and
 * results come back through the overridden V callbacks below.
 */
public class IGBRoleType25A extends BaseActivity<IGBRoleType25P, GoodRoleType25DialogBinding> implements IGBRoleType25C.V {

    /**
     * Request code passed to startActivityForResult; the caller matches it when the screen
     * finishes and then reads FLAG and ROLE_TYPE25_INFO from the result intent.
     */
    public static final int ROLE_TYPE25_DIALOG_CODE = 1025;
    public static final String ROLE_TYPE25_INFO = "role_type25_info";
    /**
     * Intent extra keys. FLAG is read from the incoming intent and written back unchanged into the
     * result intent.
     */
    private static final String GOODS_ID = "goods_id";
    private static final String FLAG = "flag";
    private static final String EXTRAS = "extras";

    /**
     * Goods id from the launching intent; it is the shared-preferences key for the saved reserve
     * and is passed to every presenter request.
     */
    private String mPid;
    private String mFlag;
    /**
     * Raw JSON string parsed by showPayDesc; it may be null when the extra is absent.
     */
    private String mExtras;
    /**
     * Set from the roleid_pic_url JSON key; when empty, the problem image stays hidden and clicks
     * on it are ignored.
     */
    private String mPicUrl;
    /**
     * Key sent with both the captcha request and the login request; each refresh replaces it, so a
     * login sends the key of the most recently requested image.
     */
    private String mCaptchaCk;
    /** The account sent with the last login request. */
    private String mLoginAccount;

    /**
     * Role shown in the details view and returned by the second save button; null when nothing is
     * saved and nothing has been chosen yet.
     */
    private ReserveBO mReserveBO;
    private final List<RoleType12ServerBO> mServerList = new ArrayList<>();
    private final List<ReserveBO> mRoleList = new ArrayList<>();
    private final List<String> mRoleDisplayList = new ArrayList<>();
    /**
     * The server dropdown reports only a title, so this map turns the picked title back into the
     * original server object; keys are made unique by buildServerDisplayName.
     */
    private final Map<String, RoleType12ServerBO> mServerDisplayMap = new HashMap<>();
    /**
     * Same lookup for the role dropdown, keyed by names from buildRoleDisplayName and filled
     * alongside mRoleDisplayList, which backs mRoleAdapter.
     */
    private final Map<String, ReserveBO> mRoleDisplayMap = new HashMap<>();

    private ArrayAdapter<String> mRoleAdapter;
    private RoleType12ServerBO mSelectedServerBO;
    private ReserveBO mSelectedReserveBO;
    /**
     * Each flag is true exactly when the matching selected object was found in its map;
     * onSave1Clicked checks both the flag and the object.
     */
    private boolean mIsSelectServer = false;
    private boolean mIsSelectRole = false;

    /**
     * Passing 0 to overridePendingTransition suppresses the open animation; every finish path in
     * this class also suppresses the close animation.
     */
    public static void startActivityForResult(Activity activity,
                                              String extras,
                                              String goodsId,
                                              String flag) {
        Intent intent = new Intent(activity, IGBRoleType25A.class);
        intent.putExtra(GOODS_ID, goodsId);
        intent.putExtra(FLAG, flag);
        intent.putExtra(EXTRAS, extras);
        activity.startActivityForResult(intent, ROLE_TYPE25_DIALOG_CODE);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes the window with a horizontal margin of 16 through the base-class helper. Turning
        // off finish-on-touch-outside means only the close button or the second save button ends
        // the screen.
        applyDialogWidthWithHorizontalMargin(16);
        setFinishOnTouchOutside(false);
    }

    @Override
    protected void initData() {
        // When an extra is missing, its field stays null; later code reads these fields through
        // TextUtils.isEmpty or passes them on unchanged.
        if (getIntent() != null) {
            mPid = getIntent().getStringExtra(GOODS_ID);
            mFlag = getIntent().getStringExtra(FLAG);
            mExtras = getIntent().getStringExtra(EXTRAS);
        }
    }

    @Override
    protected void initView() {
        // Both dropdowns and their arrows start disabled and are enabled only when a non-empty
        // server or role list arrives.
        binding.roleType25ServerImage.setEnabled(false);
        binding.roleType25RoleImage.setEnabled(false);
        binding.goodsRoleType25ServerTextView.setEnabled(false);
        binding.goodsRoleType25RoleTextView.setEnabled(false);
        // The fields are still empty at this point, so this leaves the query button disabled and
        // at half alpha.
        updateQueryButtonState();

        ArticleGameRoleSharePreferences sharePreferences = new ArticleGameRoleSharePreferences(this);
        // A saved reserve for this goods id skips the login form and shows the details view;
        // role_flag is forced to 25 whatever value was stored.
        ReserveBO bo = sharePreferences.getReserve(mPid);
        if (bo != null) {
            bo.role_flag = 25;
            mReserveBO = bo;
            binding.reserveRoleType25EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType25Linear.setVisibility(View.VISIBLE);
            showRoleInfo(mReserveBO);
        } else {
            binding.reserveRoleType25Linear.setVisibility(View.GONE);
            binding.reserveRoleType25EdittextConstraint.setVisibility(View.VISIBLE);
        }

        showPayDesc();
        initTextWatchers();
        initClickListeners();

        // A captcha is fetched only when the login form is visible. Posting to the image view
        // defers the request until the current UI-thread work, including the rest of initView, has
        // finished.
        if (binding.reserveRoleType25EdittextConstraint.getVisibility() == View.VISIBLE) {
            binding.reserveRoleType25ImageCode.post(this::refreshCaptcha);
        }
    }

    /**
     * Reads the optional pay_desc and roleid_pic_url keys from mExtras. If parsing or reading
     * throws, the exception is swallowed and any views not yet updated keep their current state;
     * for example, a JSON object stored under pay_desc makes getAsString throw before mPicUrl is
     * read.
     */
    private void showPayDesc() {
        if (TextUtils.isEmpty(mExtras)) {
            return;
        }
        try {
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(mExtras, JsonObject.class);
            String desc = getJsonString(jsonObject, "pay_desc");
            if (!TextUtils.isEmpty(desc)) {
                binding.reserveRoleType25Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType25TitleContent.setText(desc);
            }
            mPicUrl = getJsonString(jsonObject, "roleid_pic_url");
            if (!TextUtils.isEmpty(mPicUrl)) {
                binding.reserveRoleType25ProblemImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns "" when the object is null, the key is missing or its value is JSON null, so callers
     * can test the result with TextUtils.isEmpty; for example, {"pay_desc":null} yields "".
     */
    private String getJsonString(JsonObject object, String key) {
        if (object == null || !object.has(key) || object.get(key).isJsonNull()) {
            return "";
        }
        return object.get(key).getAsString();
    }

    /**
     * Each watcher shows its field's clear button only while the field has text (INVISIBLE keeps
     * the layout space) and then resets the query state. It also fires when a clear button empties
     * the field.
     */
    private void initTextWatchers() {
        binding.reserveRoleType25AccountEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType25AccountClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                onLoginInputChanged();
            }
        });
        binding.reserveRoleType25PasswordEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType25PasswordClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                onLoginInputChanged();
            }
        });
        binding.reserveRoleType25CodeEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType25CodeClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                onLoginInputChanged();
            }
        });
    }

    /**
     * The arrow image and the text view of each dropdown share one handler, so tapping either
     * opens the same list.
     */
    private void initClickListeners() {
        binding.reserveRoleType25DialogClose.setOnClickListener(v -> onCloseClicked());
        binding.reserveRoleType25DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType25DialogSave2.setOnClickListener(v -> onSave2Clicked());
        binding.reserveRoleType25Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType25QueryButton.setOnClickListener(v -> onQueryClicked());
        binding.reserveRoleType25AccountClear.setOnClickListener(v -> binding.reserveRoleType25AccountEdittext.setText(""));
        binding.reserveRoleType25PasswordClear.setOnClickListener(v -> binding.reserveRoleType25PasswordEdittext.setText(""));
        binding.reserveRoleType25CodeClear.setOnClickListener(v -> binding.reserveRoleType25CodeEdittext.setText(""));
        binding.reserveRoleType25ImageCode.setOnClickListener(v -> onImageCodeClicked());
        binding.reserveRoleType25ProblemImage.setOnClickListener(v -> onProblemImageClicked());
        binding.reserveRoleInfoType25Lin.setOnClickListener(v -> onPasswordToggleClicked());
        binding.roleType25ServerImage.setOnClickListener(v -> onServerArrowDownClicked());
        binding.goodsRoleType25ServerTextView.setOnClickListener(v -> onServerArrowDownClicked());
        binding.roleType25RoleImage.setOnClickListener(v -> onRoleArrowDownClicked());
        binding.goodsRoleType25RoleTextView.setOnClickListener(v -> onRoleArrowDownClicked());
    }

    private void onCloseClicked() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Any edit to the account, password or code discards servers and roles loaded under the
     * earlier inputs, so the user has to query again before choosing.
     */
    private void onLoginInputChanged() {
        updateQueryButtonState();
        clearServerList();
        clearRoleList();
    }

    private void updateQueryButtonState() {
        // Fields are trimmed, so a field holding only spaces counts as empty and keeps the button
        // disabled.
        boolean enabled = !TextUtils.isEmpty(getAccount())
                && !TextUtils.isEmpty(getPassword())
                && !TextUtils.isEmpty(getVerifyCode());
        binding.reserveRoleType25QueryButton.setEnabled(enabled);
        binding.reserveRoleType25QueryButton.setAlpha(enabled ? 1.0f : 0.5f);
    }

    /**
     * Repeats the empty check even though the button is gated, and shows a tip instead of sending.
     * A key is generated if none exists yet, so the login never sends an empty one. The account is
     * kept so that later role requests use the account that actually logged in.
     */
    private void onQueryClicked() {
        String account = getAccount();
        String password = getPassword();
        String verifyCode = getVerifyCode();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password) || TextUtils.isEmpty(verifyCode)) {
            IGBToast.makeText(this, getString(R.string.igb_goods_input_role_info_tip));
            return;
        }
        if (TextUtils.isEmpty(mCaptchaCk)) {
            mCaptchaCk = CaptchaCkGenerator.generate();
        }
        mLoginAccount = account;
        mPresenter.loginAndGetServerList(mPid, account, encodePassword(password), verifyCode, mCaptchaCk);
    }

    /**
     * The server check comes first, so the toast always names the earliest missing step;
     * getRoleInfo relies on mSelectedReserveBO being non-null after both checks pass.
     */
    private void onSave1Clicked() {
        if (!mIsSelectServer || mSelectedServerBO == null) {
            IGBToast.makeText(this, getString(R.string.igb_goods_wallet_pay_first_select_server));
            return;
        }
        if (!mIsSelectRole || mSelectedReserveBO == null) {
            IGBToast.makeText(this, getString(R.string.igb_goods_role_select_role));
            return;
        }
        getRoleInfo();
    }

    /**
     * Returns whatever mReserveBO holds, which may be null, with role_flag reset to 25 when it is
     * present, plus the incoming flag, with RESULT_OK.
     */
    private void onSave2Clicked() {
        if (mReserveBO != null) {
            mReserveBO.role_flag = 25;
        }
        Intent intent = new Intent();
        intent.putExtra(FLAG, mFlag);
        intent.putExtra(ROLE_TYPE25_INFO, mReserveBO);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Switches back to the login form, clears the shown details and both lists, and fetches a
     * fresh captcha. mReserveBO and the saved preference stay unchanged until a new choice is
     * saved.
     */
    private void onSwitchClicked() {
        binding.reserveRoleType25EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType25Linear.setVisibility(View.GONE);
        clearRoleInfo();
        clearServerList();
        clearRoleList();
        binding.reserveRoleType25ImageCode.post(this::refreshCaptcha);
    }

    private void onImageCodeClicked() {
        refreshCaptcha();
    }

    /**
     * Shows the roleid_pic_url image in a dialog fragment; the close callback does nothing.
     */
    private void onProblemImageClicked() {
        if (TextUtils.isEmpty(mPicUrl)) {
            return;
        }

        IGBImageShowDialog.newInstance()
                .setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
                    @Override
                    public void onClose() {
                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    private void onPasswordToggleClicked() {
        // 145: visible password text, 129: hidden password text
        int inputType = binding.reserveRoleType25PasswordEdittext.getInputType();
        if (inputType == 145) {
            binding.reserveRoleType25PasswordEdittext.setInputType(129);
            binding.idIgb2PasswordEyes25.setSelected(false);
        } else {
            binding.reserveRoleType25PasswordEdittext.setInputType(145);
            binding.idIgb2PasswordEyes25.setSelected(true);
        }
        // Places the cursor after the trimmed text once the input type has changed; for "abc " the
        // index is 3, just before the trailing space.
        int index = binding.reserveRoleType25PasswordEdittext.getText().toString().trim().length();
        binding.reserveRoleType25PasswordEdittext.setSelection(index);
    }

    /**
     * Generates a new key first, so the image returned to getCaptchaSuccess and the next login
     * both use the same key.
     */
    private void refreshCaptcha() {
        mCaptchaCk = CaptchaCkGenerator.generate();
        mPresenter.getCaptcha(mPid, mCaptchaCk);
    }

    /**
     * The server view is the custom control and opens through showDropdownList; the role view is
     * toggled with the standard show and dismiss calls.
     */
    private void onServerArrowDownClicked() {
        if (!binding.goodsRoleType25ServerTextView.isEnabled()) {
            return;
        }
        binding.goodsRoleType25ServerTextView.showDropdownList();
    }

    private void onRoleArrowDownClicked() {
        if (!binding.goodsRoleType25RoleTextView.isEnabled()) {
            return;
        }
        if (binding.goodsRoleType25RoleTextView.isPopupShowing()) {
            binding.goodsRoleType25RoleTextView.dismissDropDown();
        } else {
            binding.goodsRoleType25RoleTextView.showDropDown();
        }
    }

    /**
     * Each getter returns the trimmed field text, so trailing spaces are never sent.
     */
    private String getAccount() {
        return binding.reserveRoleType25AccountEdittext.getText().toString().trim();
    }

    private String getPassword() {
        return binding.reserveRoleType25PasswordEdittext.getText().toString().trim();
    }

    private String getVerifyCode() {
        return binding.reserveRoleType25CodeEdittext.getText().toString().trim();
    }

    /**
     * Base64-encodes the password's bytes in the platform default charset; NO_WRAP keeps the
     * result on one line with no trailing newline.
     */
    private String encodePassword(String password) {
        return Base64.encodeToString(password.getBytes(), Base64.NO_WRAP);
    }

    @Override
    protected GoodRoleType25DialogBinding getViewBinding() {
        return GoodRoleType25DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType25P createPresenter() {
        return new IGBRoleType25P(this);
    }

    @Override
    public void getCaptchaSuccess(byte[] buffer) {
        // decodeByteArray returns null when the bytes are not a decodable image; a toast is then
        // shown and the previous captcha image stays.
        Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
        if (bitmap == null) {
            IGBToast.makeText(this, getString(R.string.igb2_activity_no_pay_role));
            return;
        }
        binding.reserveRoleType25ImageCode.setImageBitmap(bitmap);
    }

    @Override
    public void getCaptchaFail(String msg) {
        showRequestFail(msg);
    }

    /**
     * Replaces the server list, clears the roles and drops any earlier server choice before
     * rebuilding. A non-empty list enables the dropdown and opens it once the update is posted; a
     * null or empty list leaves everything disabled and shows a toast.
     */
    @Override
    public void loginAndServerListSuccess(List<RoleType12ServerBO> list) {
        mServerList.clear();
        if (list != null) {
            mServerList.addAll(list);
        }
        clearRoleList();
        mIsSelectServer = false;
        mSelectedServerBO = null;

        if (!mServerList.isEmpty()) {
            binding.goodsRoleType25ServerTextView.setText("", false);
            binding.goodsRoleType25ServerTextView.setEnabled(true);
            binding.goodsRoleType25ServerTextView.setHint(R.string.igb_goods_wallet_pay_select_server_name);
            binding.roleType25ServerImage.setEnabled(true);
            initServerData(mServerList);
            binding.goodsRoleType25ServerTextView.post(() -> binding.goodsRoleType25ServerTextView.showDropdownList());
        } else {
            binding.goodsRoleType25ServerTextView.setEnabled(false);
            binding.goodsRoleType25ServerTextView.setHint(R.string.igb_goods_wallet_pay_select_server_name);
            binding.roleType25ServerImage.setEnabled(false);
            binding.goodsRoleType25ServerTextView.setText("");
            binding.goodsRoleType25ServerTextView.clearList();
            IGBToast.makeText(this, getString(R.string.igb2_activity_no_pay_role));
        }
    }

    /**
     * On a failed login, both lists are cleared and a new captcha image and key are fetched, so
     * the next attempt sends a fresh pair.
     */
    @Override
    public void loginAndServerListFail(String msg) {
        clearServerList();
        clearRoleList();
        showRequestFail(msg);
        refreshCaptcha();
    }

    /**
     * Same pattern as the server callback: the previous role choice is dropped and the dropdown
     * opens after posting. An empty result shows the no-role hint and toast and clears the
     * adapter.
     */
    @Override
    public void getRoleListSuccess(List<ReserveBO> list) {
        mRoleList.clear();
        if (list != null) {
            mRoleList.addAll(list);
        }
        mIsSelectRole = false;
        mSelectedReserveBO = null;
        if (!mRoleList.isEmpty()) {
            binding.goodsRoleType25RoleTextView.setText("", false);
            binding.goodsRoleType25RoleTextView.setEnabled(true);
            binding.goodsRoleType25RoleTextView.setHint(R.string.igb_goods_role_select_role);
            binding.roleType25RoleImage.setEnabled(true);
            initRoleData(mRoleList);
            binding.goodsRoleType25RoleTextView.post(() -> binding.goodsRoleType25RoleTextView.showDropDown());
        } else {
            binding.goodsRoleType25RoleTextView.setEnabled(false);
            binding.goodsRoleType25RoleTextView.setHint(R.string.igb_goods_role_no_role);
            binding.roleType25RoleImage.setEnabled(false);
            clearAdapter(binding.goodsRoleType25RoleTextView);
            IGBToast.makeText(this, getString(R.string.igb_goods_role_no_role));
        }
    }

    @Override
    public void getRoleListFail(String msg) {
        clearRoleList();
        showRequestFail(msg);
    }

    /**
     * Makes no network call: it saves the chosen role for this goods id, clearing the old entry
     * before saving, then switches to the details view showing it.
     */
    private void getRoleInfo() {
        mSelectedReserveBO.role_flag = 25;
        mReserveBO = mSelectedReserveBO;
        ArticleGameRoleSharePreferences sharePreferences = new ArticleGameRoleSharePreferences(this);
        sharePreferences.clearReserve(mPid);
        sharePreferences.saveReserve(mPid, mReserveBO);
        binding.reserveRoleType25EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType25Linear.setVisibility(View.VISIBLE);
        showRoleInfo(mReserveBO);
    }

    /**
     * Builds the server dropdown. For servers named "S1", "S1" and "", the titles are "S1", "S1
     * (2)" and the select-server hint followed by 3. A null entry still takes a map key but gets
     * no dropdown item. Items are copies that carry the display title, while the map keeps the
     * original object. Picking a server clears the roles and requests them with empty second and
     * third arguments and mLoginAccount.
     */
    private void initServerData(List<RoleType12ServerBO> serverList) {
        mServerDisplayMap.clear();
        List<RoleType12ServerBO> displayList = new ArrayList<>();
        for (int i = 0; i < serverList.size(); i++) {
            RoleType12ServerBO serverBO = serverList.get(i);
            String displayName = buildServerDisplayName(serverBO, i);
            mServerDisplayMap.put(displayName, serverBO);
            if (serverBO != null) {
                displayList.add(new RoleType12ServerBO(serverBO.serverId, displayName, serverBO.sourceData));
            }
        }
        binding.goodsRoleType25ServerTextView.updateList(displayList);
        binding.goodsRoleType25ServerTextView.setOnItemSelectedListener(new IGBCustomAutoCompleteTextView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MenuItem menuItem) {
                String title = menuItem == null ? "" : menuItem.getTitle();
                mSelectedServerBO = mServerDisplayMap.get(title);
                mIsSelectServer = mSelectedServerBO != null;
                clearRoleList();
                if (mSelectedServerBO != null) {
                    mPresenter.getRoleList(mPid, "", "", mSelectedServerBO, mLoginAccount);
                }
            }
        });
    }

    /**
     * Builds the role adapter from display names. The click handler looks up the adapter's item at
     * the clicked position by name instead of indexing mRoleList, so the choice stays correct when
     * the dropdown shows a filtered list. The popup is anchored to the id_role_type25_role view.
     */
    private void initRoleData(List<ReserveBO> roleList) {
        mRoleDisplayList.clear();
        mRoleDisplayMap.clear();
        for (int i = 0; i < roleList.size(); i++) {
            ReserveBO roleBO = roleList.get(i);
            String displayName = buildRoleDisplayName(roleBO, i);
            mRoleDisplayList.add(displayName);
            mRoleDisplayMap.put(displayName, roleBO);
        }
        mRoleAdapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_dropdown_item_1line,
                mRoleDisplayList
        );
        binding.goodsRoleType25RoleTextView.setAdapter(mRoleAdapter);
        binding.goodsRoleType25RoleTextView.setThreshold(0);
        binding.goodsRoleType25RoleTextView.setDropDownAnchor(R.id.id_role_type25_role);
        binding.goodsRoleType25RoleTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String displayName = mRoleAdapter.getItem(position);
                mSelectedReserveBO = mRoleDisplayMap.get(displayName);
                mIsSelectRole = mSelectedReserveBO != null;
            }
        });
    }

    /**
     * Checks for duplicates against titles already in the map, so the first occurrence keeps its
     * plain name and later ones get their 1-based position appended.
     */
    private String buildServerDisplayName(RoleType12ServerBO serverBO, int index) {
        String baseName = serverBO == null ? "" : serverBO.serverName;
        if (TextUtils.isEmpty(baseName)) {
            baseName = getString(R.string.igb_goods_wallet_pay_select_server_name) + (index + 1);
        }
        return mServerDisplayMap.containsKey(baseName) ? baseName + " (" + (index + 1) + ")" : baseName;
    }

    /**
     * Joins the non-empty role name, server name and role id with " / ", for example "Hero / S1 /
     * 1001". With none present it uses the select-role hint plus the 1-based index. A repeated
     * name gets " (n)" appended, as for servers.
     */
    private String buildRoleDisplayName(ReserveBO roleBO, int index) {
        List<String> infoList = new ArrayList<>();
        if (!TextUtils.isEmpty(roleBO.role_name)) {
            infoList.add(roleBO.role_name);
        }
        if (!TextUtils.isEmpty(roleBO.server_name)) {
            infoList.add(roleBO.server_name);
        }
        if (!TextUtils.isEmpty(roleBO.role_id)) {
            infoList.add(roleBO.role_id);
        }
        String displayName;
        if (infoList.isEmpty()) {
            displayName = getString(R.string.igb_goods_role_select_role) + (index + 1);
        } else {
            displayName = TextUtils.join(" / ", infoList);
        }
        return mRoleDisplayMap.containsKey(displayName) ? displayName + " (" + (index + 1) + ")" : displayName;
    }

    /**
     * Resets the server data, the server choice and the server view to the disabled, empty, hinted
     * state that the query flow starts from.
     */
    private void clearServerList() {
        mServerList.clear();
        mServerDisplayMap.clear();
        mSelectedServerBO = null;
        mIsSelectServer = false;
        binding.roleType25ServerImage.setEnabled(false);
        binding.goodsRoleType25ServerTextView.setEnabled(false);
        binding.goodsRoleType25ServerTextView.setHint(R.string.igb_goods_wallet_pay_select_server_name);
        binding.goodsRoleType25ServerTextView.setText("");
        binding.goodsRoleType25ServerTextView.clearList();
    }

    /**
     * Resets the role data and choice, shows the select-after-query hint and clears the role view
     * through a posted update.
     */
    private void clearRoleList() {
        mRoleList.clear();
        mRoleDisplayList.clear();
        mRoleDisplayMap.clear();
        mSelectedReserveBO = null;
        mIsSelectRole = false;
        binding.roleType25RoleImage.setEnabled(false);
        binding.goodsRoleType25RoleTextView.setEnabled(false);
        binding.goodsRoleType25RoleTextView.setHint(R.string.igb_goods_role_select_after_query);
        clearAdapter(binding.goodsRoleType25RoleTextView);
    }

    /**
     * Posted, so the reset runs after the current UI-thread work. The text is cleared without
     * triggering filtering, the popup is dismissed and the adapter is removed.
     */
    private void clearAdapter(AutoCompleteTextView autoCompleteTextView) {
        if (autoCompleteTextView == null) {
            return;
        }
        autoCompleteTextView.post(() -> {
            autoCompleteTextView.setText("", false);
            autoCompleteTextView.dismissDropDown();
            autoCompleteTextView.setAdapter(null);
        });
    }

    /**
     * Hides all four rows first, so fields missing from the new reserve never show stale values; a
     * null reserve leaves every row hidden.
     */
    private void showRoleInfo(ReserveBO bo) {
        binding.roleType25Account.setVisibility(View.GONE);
        binding.roleType25RoleId.setVisibility(View.GONE);
        binding.roleType25Server.setVisibility(View.GONE);
        binding.reserveRoleType25RoleNameLin.setVisibility(View.GONE);
        if (bo == null) {
            return;
        }
        if (!TextUtils.isEmpty(bo.account)) {
            binding.roleType25Account.setVisibility(View.VISIBLE);
            binding.reserveRoleType25Account.setText(bo.account);
        }
        if (!TextUtils.isEmpty(bo.role_id)) {
            binding.roleType25RoleId.setVisibility(View.VISIBLE);
            binding.reserveRoleType25RoleId.setText(bo.role_id);
        }
        if (!TextUtils.isEmpty(bo.role_name)) {
            binding.reserveRoleType25RoleNameLin.setVisibility(View.VISIBLE);
            binding.reserveRoleType25RoleName.setText(bo.role_name);
        }
        if (!TextUtils.isEmpty(bo.server_name)) {
            binding.roleType25Server.setVisibility(View.VISIBLE);
            binding.reserveRoleType25ServerName.setText(bo.server_name);
        }
    }

    /**
     * Only blanks the texts; row visibility is set again by the next showRoleInfo call.
     */
    private void clearRoleInfo() {
        binding.reserveRoleType25Account.setText("");
        binding.reserveRoleType25RoleId.setText("");
        binding.reserveRoleType25ServerName.setText("");
        binding.reserveRoleType25RoleName.setText("");
    }

    /**
     * Falls back to the generic request-error string when the presenter gives no message.
     */
    private void showRequestFail(String msg) {
        if (TextUtils.isEmpty(msg)) {
            IGBToast.makeText(this, getString(R.string.igb_welcome_request_error));
        } else {
            IGBToast.makeText(this, msg);
        }
    }

    /**
     * No-op base for the three field watchers, so each one overrides only onTextChanged.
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
