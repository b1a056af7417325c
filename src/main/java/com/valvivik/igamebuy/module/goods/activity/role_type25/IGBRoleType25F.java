/*
 * Lets the user pick a game role for an order, either by restoring a previously saved role or by
 * logging in with account, password and image captcha. The login form's inputs feed
 * IGBRoleType25P, whose callbacks fill a server dropdown; choosing a server requests that server's
 * roles, and choosing a role and pressing save commits it. Server and role state lives in parallel
 * lists, display-name maps, selection fields and boolean flags, and every clear method resets the
 * data and the matching widgets together. Any edit to the login inputs discards the server and
 * role results, so a query must be repeated after a change.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type25;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.GoodRoleType25DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.MenuItem;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType12ServerBO;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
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
 * Fragment acting as the view side of IGBRoleType25C. It keeps a pending selection (server and
 * role chosen in the dropdowns) apart from the committed role held in mReserveBO, which is only
 * set on restore or save.
 */
public class IGBRoleType25F extends BaseRoleQueryF<IGBRoleType25P, GoodRoleType25DialogBinding> implements IGBRoleType25C.V {

    /**
     * Raw server list from the last successful login. Emptied whenever the login inputs change,
     * the login fails or the user switches roles.
     */
    private final List<RoleType12ServerBO> mServerList = new ArrayList<>();
    private final List<ReserveBO> mRoleList = new ArrayList<>();
    private final List<String> mRoleDisplayList = new ArrayList<>();
    /**
     * Keys are the unique display names built by buildServerDisplayName, which is how a dropdown
     * title is mapped back to its server object.
     */
    private final Map<String, RoleType12ServerBO> mServerDisplayMap = new HashMap<>();
    /**
     * Same lookup for roles. Its keys match the strings in mRoleDisplayList, which backs
     * mRoleAdapter.
     */
    private final Map<String, ReserveBO> mRoleDisplayMap = new HashMap<>();

    /**
     * Committed role, set only by initView's restore path or by getRoleInfo, and always with
     * role_flag 25.
     */
    private ReserveBO mReserveBO;
    private ReserveBO mSelectedReserveBO;
    private RoleType12ServerBO mSelectedServerBO;
    private ArrayAdapter<String> mRoleAdapter;
    private String mPicUrl;

    /**
     * Key sent with the captcha image request and again with the login request. It ties the typed
     * code to the image that was fetched, so it is replaced on every refresh.
     */
    private String mCaptchaCk;
    /** The account sent with the last login request. */
    private String mLoginAccount;

    /**
     * These flags are kept equal to "selection is non-null" by every path that sets the selection.
     * onSave1Clicked checks both the flag and the object.
     */
    private boolean mIsSelectServer = false;
    private boolean mIsSelectRole = false;

    @Override
    public void initView(View view) {
        // The dropdowns start disabled because no server or role data exists until a login
        // succeeds.
        binding.roleType25ServerImage.setEnabled(false);
        binding.roleType25RoleImage.setEnabled(false);
        binding.goodsRoleType25ServerTextView.setEnabled(false);
        binding.goodsRoleType25RoleTextView.setEnabled(false);
        updateQueryButtonState();

        // A restored role skips the login form entirely. It is stamped with role_flag 25 and
        // published before being shown in the info panel.
        ReserveBO reserveRole = restoreReserveRole();
        if (reserveRole != null) {
            reserveRole.role_flag = 25;
            mReserveBO = reserveRole;
            publishReserveRole(reserveRole);
            binding.reserveRoleType25EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType25Linear.setVisibility(View.VISIBLE);
            showRoleInfo(reserveRole);
        } else {
            binding.reserveRoleType25Linear.setVisibility(View.GONE);
            binding.reserveRoleType25EdittextConstraint.setVisibility(View.VISIBLE);
        }
        showPayDesc();
        initTextWatchers();
        initClickListeners();
        // Only the login form needs a captcha. Posting to the image view runs the request after
        // the current layout pass instead of during initView.
        if (binding.reserveRoleType25EdittextConstraint.getVisibility() == View.VISIBLE) {
            binding.reserveRoleType25ImageCode.post(this::refreshCaptcha);
        }
    }

    /**
     * Reads the optional pay_desc and roleid_pic_url fields from the mExtras JSON. Any parse or
     * conversion failure is swallowed, which leaves the title and help image hidden, and mPicUrl
     * stays null so the help click does nothing.
     */
    private void showPayDesc() {
        if (!TextUtils.isEmpty(mExtras)) {
            try {
                JsonObject jsonObject = new Gson().fromJson(mExtras, JsonObject.class);
                String payDesc = getJsonString(jsonObject, "pay_desc");
                if (!TextUtils.isEmpty(payDesc)) {
                    binding.reserveRoleType25Title.setVisibility(View.VISIBLE);
                    binding.reserveRoleType25TitleContent.setText(payDesc);
                }
                mPicUrl = getJsonString(jsonObject, "roleid_pic_url");
                if (!TextUtils.isEmpty(mPicUrl)) {
                    binding.reserveRoleType25ProblemImage.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns "" for a null object, a missing key or a JSON null. Other values go through
     * getAsString, which throws for objects and arrays; showPayDesc catches that.
     */
    private String getJsonString(JsonObject jsonObject, String key) {
        if (jsonObject == null || !jsonObject.has(key) || jsonObject.get(key).isJsonNull()) {
            return "";
        }
        return jsonObject.get(key).getAsString();
    }

    /**
     * All three inputs share the same behaviour: each clear button is shown only while its field
     * has text, and each change runs onLoginInputChanged.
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

    private void initClickListeners() {
        // Only the first save button and no close button are used in this dialog layout.
        binding.reserveRoleType25DialogClose.setVisibility(View.GONE);
        binding.reserveRoleType25DialogSave1.setOnClickListener((v) -> onSave1Clicked());
        binding.reserveRoleType25DialogSave2.setVisibility(View.GONE);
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
        binding.roleType25RoleImage.setOnClickListener(v->onRoleArrowDownClicked());
        binding.goodsRoleType25RoleTextView.setOnClickListener(v->onRoleArrowDownClicked());
    }

    /**
     * Server and role data came from the previous credentials, so any keystroke invalidates both
     * lists as well as re-evaluating the query button.
     */
    private void onLoginInputChanged() {
        updateQueryButtonState();
        clearServerList();
        clearRoleList();
    }

    /**
     * Enabled only when all three trimmed fields are non-empty. Trimming means an input of only
     * spaces counts as empty. A disabled button is drawn at half opacity.
     */
    private void updateQueryButtonState() {
        boolean enabled = !TextUtils.isEmpty(getAccount()) && !TextUtils.isEmpty(getPassword()) && !TextUtils.isEmpty(getVerifyCode());
        binding.reserveRoleType25QueryButton.setEnabled(enabled);
        binding.reserveRoleType25QueryButton.setAlpha(enabled ? 1F : 0.5F);
    }

    /**
     * Re-validates the inputs even though the button is gated the same way, and shows the generic
     * input tip if any is blank. If no captcha key exists yet, a new one is generated.
     */
    private void onQueryClicked() {
        String account = getAccount();
        String password = getPassword();
        String verifyCode = getVerifyCode();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password) || TextUtils.isEmpty(verifyCode)) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_input_role_info_tip));
            return;
        }
        if (TextUtils.isEmpty(mCaptchaCk)) {
            mCaptchaCk = createCaptchaCk();
        }
        // The account is captured at query time so later role requests use the account that
        // actually logged in, not whatever is typed afterwards.
        mLoginAccount = account;
        // The password is sent Base64 encoded with NO_WRAP, so the encoded text has no line
        // breaks.
        getPresenter().loginAndGetServerList(mGoodsId, account, encodePassword(password), verifyCode, mCaptchaCk);
    }

    /**
     * Save requires a server and then a role, and shows the matching toast for the first missing
     * one. Only then does getRoleInfo commit the pending role.
     */
    private void onSave1Clicked() {
        if (!mIsSelectServer || mSelectedServerBO == null) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_pay_first_select_server));
            return;
        }

        if (!mIsSelectRole || mSelectedReserveBO == null) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_role_select_role));
            return;
        }
        getRoleInfo();
    }

    /**
     * Returns to the login form. It drops the saved role, empties the info panel and both lists,
     * then fetches a fresh captcha after layout, as initView does.
     */
    private void onSwitchClicked() {
        clearReserveRole();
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

    /**
     * After the input type changes the cursor is moved to the end. The trimmed length never
     * exceeds the real text length, so the selection index stays in range.
     */
    private void onPasswordToggleClicked() {
        // 145: password shown as plain text, 129: password hidden
        if (binding.reserveRoleType25PasswordEdittext.getInputType() == 145) {
            binding.reserveRoleType25PasswordEdittext.setInputType(129);
            binding.idIgb2PasswordEyes25.setSelected(false);
        } else {
            binding.reserveRoleType25PasswordEdittext.setInputType(145);
            binding.idIgb2PasswordEyes25.setSelected(true);
        }
        int len = binding.reserveRoleType25PasswordEdittext.getText().toString().trim().length();
        binding.reserveRoleType25PasswordEdittext.setSelection(len);
    }

    /**
     * Every refresh makes a new key before requesting the image, so the key held by the fragment
     * always belongs to the latest image.
     */
    private void refreshCaptcha() {
        mCaptchaCk = createCaptchaCk();
        getPresenter().getCaptcha(mGoodsId, mCaptchaCk);
    }

    /**
     * Concatenates the current millisecond time with a random integer from 0 to 99999, not
     * zero-padded. For example, a time of 1000 and a random value of 42 give "100042", so the
     * key's length varies.
     */
    private String createCaptchaCk() {
        return System.currentTimeMillis() + String.valueOf((int) (Math.random() * 100000));
    }

    /**
     * The server view is a custom dropdown opened through its own showDropdownList. It does
     * nothing while disabled, meaning before a successful login.
     */
    private void onServerArrowDownClicked() {
        if (!binding.goodsRoleType25ServerTextView.isEnabled()) {
            return;
        }
        binding.goodsRoleType25ServerTextView.showDropdownList();
    }

    /**
     * Tapping the arrow or the field toggles the role popup: it closes the popup if open,
     * otherwise opens it.
     */
    private void onRoleArrowDownClicked() {
        if (!binding.goodsRoleType25RoleTextView.isEnabled()) {
            return;
        }
        if (binding.goodsRoleType25RoleTextView.isPopupShowing()) {
            binding.goodsRoleType25RoleTextView.dismissDropDown();
            return;
        }
        binding.goodsRoleType25RoleTextView.showDropDown();
    }

    private String getAccount() {
        return binding.reserveRoleType25AccountEdittext.getText().toString().trim();
    }

    private String getPassword() {
        return binding.reserveRoleType25PasswordEdittext.getText().toString().trim();
    }

    private String getVerifyCode() {
        return binding.reserveRoleType25CodeEdittext.getText().toString().trim();
    }

    private String encodePassword(String password) {
        return Base64.encodeToString(password.getBytes(), Base64.NO_WRAP);
    }

    @Override
    protected GoodRoleType25DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return GoodRoleType25DialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBRoleType25P createPresenter() {
        return new IGBRoleType25P(this);
    }

    @Override
    public void getCaptchaSuccess(byte[] image) {
        // decodeByteArray returns null for bytes it cannot decode. In that case a toast is shown
        // and the previous image is kept.
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        if (bitmap == null) {
            IGBToast.makeText(requireContext(), getString(R.string.igb2_activity_no_pay_role));
            return;
        }
        binding.reserveRoleType25ImageCode.setImageBitmap(bitmap);
    }

    @Override
    public void getCaptchaFail(String message) {
        showRequestFail(message);
    }

    /**
     * A new server list always invalidates any role list and server selection. An empty or null
     * list leaves the server view disabled and shows a toast; otherwise the dropdown is filled and
     * opened on the next frame.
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
        if (mServerList.isEmpty()) {
            binding.goodsRoleType25ServerTextView.setEnabled(false);
            binding.goodsRoleType25ServerTextView.setHint(R.string.igb_goods_wallet_pay_select_server_name);
            binding.roleType25ServerImage.setEnabled(false);
            binding.goodsRoleType25ServerTextView.setText("");
            binding.goodsRoleType25ServerTextView.clearList();
            IGBToast.makeText(requireContext(), getString(R.string.igb2_activity_no_pay_role));
            return;
        }

        binding.goodsRoleType25ServerTextView.setText("", false);
        binding.goodsRoleType25ServerTextView.setEnabled(true);
        binding.goodsRoleType25ServerTextView.setHint(R.string.igb_goods_wallet_pay_select_server_name);
        binding.roleType25ServerImage.setEnabled(true);
        initServerData(mServerList);
        binding.goodsRoleType25ServerTextView.post(() -> binding.goodsRoleType25ServerTextView.showDropdownList());
    }

    /**
     * A failed login clears both lists and fetches a new captcha, so the next attempt uses a new
     * key and image.
     */
    @Override
    public void loginAndServerListFail(String message) {
        clearServerList();
        clearRoleList();
        showRequestFail(message);
        refreshCaptcha();
    }

    /**
     * Resets the role selection first. An empty result disables the role view with the "no role"
     * hint, while a non-empty one builds the adapter and opens the dropdown after posting.
     */
    @Override
    public void getRoleListSuccess(List<ReserveBO> list) {
        mRoleList.clear();
        if (list != null) {
            mRoleList.addAll(list);
        }
        mIsSelectRole = false;
        mSelectedReserveBO = null;
        if (mRoleList.isEmpty()) {
            binding.goodsRoleType25RoleTextView.setEnabled(false);
            binding.goodsRoleType25RoleTextView.setHint(R.string.igb_goods_role_no_role);
            binding.roleType25RoleImage.setEnabled(false);
            clearAdapter(binding.goodsRoleType25RoleTextView);
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_role_no_role));
            return;
        }

        binding.goodsRoleType25RoleTextView.setText("", false);
        binding.goodsRoleType25RoleTextView.setEnabled(true);
        binding.goodsRoleType25RoleTextView.setHint(R.string.igb_goods_role_select_role);
        binding.roleType25RoleImage.setEnabled(true);

        initRoleData(mRoleList);
        binding.goodsRoleType25RoleTextView.post(() -> binding.goodsRoleType25RoleTextView.showDropDown());
    }

    @Override
    public void getRoleListFail(String message) {
        clearRoleList();
        showRequestFail(message);
    }

    /**
     * Commits the pending role: stamps role_flag 25, stores and publishes it, then swaps the login
     * form for the info panel. Callers must ensure mSelectedReserveBO is non-null, which
     * onSave1Clicked checks.
     */
    private void getRoleInfo() {
        mSelectedReserveBO.role_flag = 25;
        mReserveBO = mSelectedReserveBO;
        publishReserveRole(mReserveBO);
        binding.reserveRoleType25EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType25Linear.setVisibility(View.VISIBLE);
        showRoleInfo(mReserveBO);
    }

    /**
     * Builds a display name per index. A null entry still gets a map key, pointing to null, but is
     * left out of the list given to the view. The copies passed to the view carry the display
     * name, and a chosen item is mapped back by its title.
     */
    private void initServerData(List<RoleType12ServerBO> list) {
        mServerDisplayMap.clear();
        List<RoleType12ServerBO> serverList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RoleType12ServerBO serverBO = list.get(i);
            String displayName = buildServerDisplayName(serverBO, i);
            mServerDisplayMap.put(displayName, serverBO);
            if (serverBO != null) {
                serverList.add(new RoleType12ServerBO(serverBO.serverId, displayName, serverBO.sourceData));
            }
        }
        binding.goodsRoleType25ServerTextView.updateList(serverList);
        // Choosing a server clears any previous roles and, when the title maps to a server,
        // requests that server's roles for mLoginAccount. An unknown title leaves the selection
        // null and the flag false.
        binding.goodsRoleType25ServerTextView.setOnItemSelectedListener(new IGBCustomAutoCompleteTextView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MenuItem menuItem) {
                String selectedName = menuItem == null ? "" : menuItem.getTitle();
                mSelectedServerBO = mServerDisplayMap.get(selectedName);
                mIsSelectServer = mSelectedServerBO != null;
                clearRoleList();
                if (mSelectedServerBO != null) {
                    getPresenter().getRoleList(mGoodsId, "", "", mSelectedServerBO, mLoginAccount);
                }
            }
        });
    }

    /**
     * Rebuilds the display list and map in step, so adapter position p always maps back through
     * mRoleDisplayMap to list entry p's role.
     */
    private void initRoleData(List<ReserveBO> list) {
        mRoleDisplayList.clear();
        mRoleDisplayMap.clear();
        for (int i = 0; i < list.size(); i++) {
            ReserveBO roleBO = list.get(i);
            String displayName = buildRoleDisplayName(roleBO, i);
            mRoleDisplayList.add(displayName);
            mRoleDisplayMap.put(displayName, roleBO);
        }
        mRoleAdapter =  new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, mRoleDisplayList);
        binding.goodsRoleType25RoleTextView.setAdapter(mRoleAdapter);
        // A threshold of 0 lets the dropdown show the full list even when the field's text is
        // empty.
        binding.goodsRoleType25RoleTextView.setThreshold(0);
        binding.goodsRoleType25RoleTextView.setDropDownAnchor(R.id.id_role_type25_role);
        binding.goodsRoleType25RoleTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String s = mRoleAdapter.getItem(position);
                mSelectedReserveBO = mRoleDisplayMap.get(s);
                mIsSelectRole = mSelectedReserveBO != null;
            }
        });
    }

    /**
     * Falls back to the server hint plus a one-based index when the name is empty. A name already
     * used gets its index appended. For example, two servers named "S1" at indices 0 and 1 become
     * "S1" and "S1 (2)".
     */
    private String buildServerDisplayName(RoleType12ServerBO serverBO, int index) {
        String name = serverBO == null ? "" : serverBO.serverName;
        if (TextUtils.isEmpty(name)) {
            name = getString(R.string.igb_goods_wallet_pay_select_server_name) + (index + 1);
        }
        return mServerDisplayMap.containsKey(name) ? name + " (" + (index + 1) + ")" : name;
    }

    /**
     * Joins the non-empty role name, server name and role id with " / ". For example, "Ann",
     * "East" and "42" become "Ann / East / 42". When all three are empty it falls back to the
     * select-role text plus the index, and a duplicate gets " (index+1)" appended as for servers.
     */
    private String buildRoleDisplayName(ReserveBO roleBO, int index) {
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(roleBO.role_name)) {
            parts.add(roleBO.role_name);
        }
        if (!TextUtils.isEmpty(roleBO.server_name)) {
            parts.add(roleBO.server_name);
        }
        if (!TextUtils.isEmpty(roleBO.role_id)) {
            parts.add(roleBO.role_id);
        }
        String displayName = parts.isEmpty() ? getString(R.string.igb_goods_role_select_role) + (index + 1) : TextUtils.join(" / ", parts);
        return mRoleDisplayMap.containsKey(displayName) ? displayName + " (" + (index + 1) + ")" : displayName;
    }

    /**
     * Resets server data, selection and widgets together. The hint is restored because
     * loginAndServerListSuccess and this method share the same default.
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
     * Besides the data, it disables the role view with the "select after query" hint. The adapter
     * is dropped asynchronously through clearAdapter.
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
     * Posted so it runs on the UI thread after pending work. Passing false to setText avoids
     * triggering filtering, which would otherwise reopen the dropdown while the adapter is
     * removed.
     */
    private void clearAdapter(AutoCompleteTextView target) {
        if (target == null) {
            return;
        }
        target.post(() -> {
            target.setText("", false);
            target.dismissDropDown();
            target.setAdapter(null);
        });
    }

    /**
     * Every row is hidden first so fields from a previously shown role do not linger. Each row is
     * then shown only if its value is non-empty, and a null role leaves all four hidden.
     */
    private void showRoleInfo(ReserveBO reserveBO) {
        binding.roleType25Account.setVisibility(View.GONE);
        binding.roleType25RoleId.setVisibility(View.GONE);
        binding.roleType25Server.setVisibility(View.GONE);
        binding.reserveRoleType25RoleNameLin.setVisibility(View.GONE);
        if (reserveBO == null) {
            return;
        }
        if (!TextUtils.isEmpty(reserveBO.account)) {
            binding.roleType25Account.setVisibility(View.VISIBLE);
            binding.reserveRoleType25Account.setText(reserveBO.account);
        }
        if (!TextUtils.isEmpty(reserveBO.role_id)) {
            binding.roleType25RoleId.setVisibility(View.VISIBLE);
            binding.reserveRoleType25RoleId.setText(reserveBO.role_id);
        }
        if (!TextUtils.isEmpty(reserveBO.role_name)) {
            binding.reserveRoleType25RoleNameLin.setVisibility(View.VISIBLE);
            binding.reserveRoleType25RoleName.setText(reserveBO.role_name);
        }
        if (!TextUtils.isEmpty(reserveBO.server_name)) {
            binding.roleType25Server.setVisibility(View.VISIBLE);
            binding.reserveRoleType25ServerName.setText(reserveBO.server_name);
        }
    }

    /**
     * Blanks only the value texts; row visibility is left to the next showRoleInfo call.
     */
    private void clearRoleInfo() {
        binding.reserveRoleType25Account.setText("");
        binding.reserveRoleType25RoleId.setText("");
        binding.reserveRoleType25ServerName.setText("");
        binding.reserveRoleType25RoleName.setText("");
    }

    /**
     * An empty server message is replaced by the generic request-error text.
     */
    private void showRequestFail(String message) {
        if (TextUtils.isEmpty(message)) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_welcome_request_error));
        } else {
            IGBToast.makeText(requireContext(), message);
        }
    }

    /**
     * Supplies empty before and after callbacks so the anonymous watchers above only need to
     * override onTextChanged.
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
