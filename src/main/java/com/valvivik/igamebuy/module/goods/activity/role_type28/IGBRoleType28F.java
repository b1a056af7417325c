/*
 * Runs a role lookup screen for one goods item: it either shows a saved role card or walks the
 * user through captcha, login, server choice and role choice. initView picks the starting mode
 * and, in login mode, queues a captcha request. Results come back through the V callbacks:
 * prepareCaptchaSuccess/Fail, loginAndServerListSuccess/Fail and getRoleListSuccess/Fail. A
 * captcha session enables the query button, a successful login fills the server dropdown, a server
 * pick requests roles with the stored login values, and a role pick allows saving. Any edit to
 * account, password or code drops the server and role lists. Saving stamps role_flag, publishes
 * the role through the base class and swaps to the info card.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type28;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.InputType;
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
import com.valvivik.igamebuy.bean.goods.RoleType28CaptchaBean;
import com.valvivik.igamebuy.databinding.GoodRoleType28DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * roleType 28 商品角色查询页。
 * <p>
 * 1. 进入页面后先请求验证码配置；
 * 2. 验证码输入框按接口返回的 need_captcha 决定是否展示；
 * 3. 必填项齐全后，用验证码 session 登录并获取服务器列表；
 * 4. 用户从服务器下拉列表中选择服务器后，拉取该服务器下的角色列表。
 */
public class IGBRoleType28F extends BaseRoleQueryF<IGBRoleType28P, GoodRoleType28DialogBinding>
        implements IGBRoleType28C.V {

    /** 服务器候选列表 */
    private final List<RoleType28ServerBO> mServerList = new ArrayList<>();
    /** 角色候选列表 */
    private final List<ReserveBO> mRoleList = new ArrayList<>();

    /** 角色下拉适配器 */
    private ArrayAdapter<RoleDisplayItem> mRoleAdapter;

    /** 当前选中的服务器 */
    private RoleType28ServerBO mSelectedServerBO;
    /** 当前选中的角色 */
    private ReserveBO mSelectedReserveBO;

    /** 当前是否已经选择服务器 */
    private boolean mIsSelectServer = false;
    /** 当前是否已经选择角色 */
    private boolean mIsSelectRole = false;

    /** 当前验证码是否展示 */
    private boolean mNeedCaptcha = true;
    /** 当前验证码 session。 */
    private String mCaptchaCk;
    /** 当前是否已经拉取过验证码配置。 */
    private boolean mCaptchaPrepared = false;
    /** 最近一次登录请求使用的账号。 */
    private String mLoginAccount;
    /** 最近一次登录请求使用的已编码密码。 */
    private String mLoginPassword;

    /** 已保存的角色。 */
    private ReserveBO mReserveBO;
    /** 问题图片地址。 */
    private String mPicUrl;

    @Override
    public void initView(View view) {
        // Both dropdowns and their arrows start disabled, so nothing can be picked before a login
        // returns servers.
        binding.roleType28ServerImage.setEnabled(false);
        binding.roleType28RoleImage.setEnabled(false);
        binding.goodsRoleType28ServerTextView.setEnabled(false);
        binding.goodsRoleType28RoleTextView.setEnabled(false);
        // With no captcha session yet, captchaReady is false, so the query button starts disabled
        // at half opacity.
        updateQueryButtonState();
        // 有已保存角色时直接展示角色信息卡片，否则展示登录输入骨架。
        ReserveBO reserve = restoreReserveRole();
        if (reserve != null) {
            // A restored role is restamped with this screen's flag before being published, the
            // same way getRoleInfo handles a freshly picked role.
            reserve.role_flag = getRoleFlag();
            mReserveBO = reserve;
            publishReserveRole(reserve);
            binding.reserveRoleType28EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType28Linear.setVisibility(View.VISIBLE);
            showRoleInfo(reserve);
        } else {
            binding.reserveRoleType28Linear.setVisibility(View.GONE);
            binding.reserveRoleType28EdittextConstraint.setVisibility(View.VISIBLE);
        }
        showPayDesc();
        initTextWatchers();
        initClickListeners();
        // 如果没有已保存角色， 则进入页面后立即请求验证码配置，后续根据 need_captcha 判断是否展示验证码。
        if (binding.reserveRoleType28EdittextConstraint.getVisibility() == View.VISIBLE) {
            binding.reserveRoleType28ImageCode.post(this::refreshCaptcha);
        }
    }

    /**
     * Constant flag written into role_flag of the role this screen publishes, both on restore in
     * initView and on save in getRoleInfo.
     */
    private int getRoleFlag() {
        return 28;
    }

    /**
     * Reads optional pay_desc and roleid_pic_url from the mExtras JSON. The title and
     * problem-image icon are only made visible here when their value is non-empty. Any parse error
     * is swallowed, and nothing further is shown.
     */
    private void showPayDesc() {
        if (!TextUtils.isEmpty(mExtras)) {
            try {
                JsonObject jo = new Gson().fromJson(mExtras, JsonObject.class);
                String payDesc = getJsonString(jo, "pay_desc");
                if (!TextUtils.isEmpty(payDesc)) {
                    binding.reserveRoleType28Title.setVisibility(View.VISIBLE);
                    binding.reserveRoleType28TitleContent.setText(payDesc);
                }
                mPicUrl = getJsonString(jo, "roleid_pic_url");
                if (!TextUtils.isEmpty(mPicUrl)) {
                    binding.reserveRoleType28ProblemImage.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns an empty string for a null object, a missing key or a JSON null, so callers can test
     * with TextUtils.isEmpty. A non-primitive value makes getAsString throw, and showPayDesc
     * catches that.
     */
    private String getJsonString(JsonObject jsonObject, String key) {
        if (jsonObject == null || !jsonObject.has(key) || jsonObject.get(key).isJsonNull()) {
            return "";
        }
        return jsonObject.get(key).getAsString();
    }

    /**
     * Each of the three fields toggles its clear icon (INVISIBLE keeps its space, so the row does
     * not reflow) and then calls onLoginInputChanged.
     */
    private void initTextWatchers() {
        binding.reserveRoleType28AccountEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType28AccountClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                onLoginInputChanged();
            }
        });
        binding.reserveRoleType28PasswordEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType28PasswordClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                onLoginInputChanged();
            }
        });
        binding.reserveRoleType28CodeEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType28CodeClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                onLoginInputChanged();
            }
        });
    }

    /**
     * Close and the second save button are hidden, leaving Save1 as the only save action; server
     * and role each have two tap targets, the arrow image and the text field, routed to one
     * handler.
     */
    private void initClickListeners() {
        binding.reserveRoleType28DialogClose.setVisibility(View.GONE);
        binding.reserveRoleType28DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType28DialogSave2.setVisibility(View.GONE);
        binding.reserveRoleType28Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType28QueryButton.setOnClickListener(v -> onQueryClicked());
        binding.reserveRoleType28AccountClear.setOnClickListener(v -> binding.reserveRoleType28AccountEdittext.setText(""));
        binding.reserveRoleType28PasswordClear.setOnClickListener(v -> binding.reserveRoleType28PasswordEdittext.setText(""));
        binding.reserveRoleType28CodeClear.setOnClickListener(v -> binding.reserveRoleType28CodeEdittext.setText(""));
        binding.reserveRoleType28ImageCode.setOnClickListener(v -> onImageCodeClicked());
        binding.reserveRoleType28ProblemImage.setOnClickListener(v -> onProblemImageClicked());
        // Tapping this row toggles password visibility.
        binding.reserveRoleInfoType28Lin.setOnClickListener(v -> onPasswordToggleClicked());
        binding.roleType28ServerImage.setOnClickListener(v -> onServerArrowDownClicked());
        binding.goodsRoleType28ServerTextView.setOnClickListener(v -> onServerArrowDownClicked());
        binding.roleType28RoleImage.setOnClickListener(v -> onRoleArrowDownClicked());
        binding.goodsRoleType28RoleTextView.setOnClickListener(v -> onRoleArrowDownClicked());
    }

    /**
     * Any change to the login input invalidates the previous login result: server and role lists
     * and both selections are dropped, so the user must query again before picking.
     */
    private void onLoginInputChanged() {
        updateQueryButtonState();
        clearServerList();
        clearRoleList();
    }

    private void updateQueryButtonState() {
        // A live captcha session is required even when no code is needed, and with need_captcha
        // false the code field is ignored. Example: account and password filled, session present,
        // mNeedCaptcha false, empty code gives enabled.
        boolean captchaReady = mCaptchaPrepared && !TextUtils.isEmpty(mCaptchaCk);
        boolean codeReady = !mNeedCaptcha || !TextUtils.isEmpty(getVerifyCode());
        boolean enabled = !TextUtils.isEmpty(getAccount())
                && !TextUtils.isEmpty(getPassword())
                && captchaReady
                && codeReady;
        binding.reserveRoleType28QueryButton.setEnabled(enabled);
        binding.reserveRoleType28QueryButton.setAlpha(enabled ? 1f : 0.5f);
    }

    /**
     * 点击查询时走登录和服务器列表链路。
     */
    private void onQueryClicked() {
        // Repeats the button's conditions but toasts which part is missing, checking the input
        // first and then the captcha session.
        String account = getAccount();
        String password = getPassword();
        String code = getVerifyCode();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password) || (mNeedCaptcha && TextUtils.isEmpty(code))) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_input_role_info_tip));
            return;
        }
        if (!mCaptchaPrepared || TextUtils.isEmpty(mCaptchaCk)) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_role_type27_captcha_loading));
            return;
        }
        // Account and encoded password are kept so that a later server pick in initServerData can
        // reuse them without rereading the fields.
        mLoginAccount = account;
        mLoginPassword = encodePassword(password);
        // The outcome is handled by loginAndServerListSuccess or loginAndServerListFail; the code
        // is passed even when need_captcha was false.
        getPresenter().loginAndGetServerList(mGoodsId, mLoginAccount, mLoginPassword, code, mCaptchaCk);
    }

    /**
     * 点击保存时校验已选服务器和角色，然后发布角色。
     */
    private void onSave1Clicked() {
        // Flag and object are checked together; the selection listeners set them together, and
        // clearServerList and clearRoleList clear them together.
        if (!mIsSelectServer || mSelectedServerBO == null) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_pay_first_select_server));
            return;
        }
        if (!mIsSelectRole || mSelectedReserveBO == null) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_role_select_role));
            return;
        }
        // Reached only with a non-null mSelectedReserveBO, which getRoleInfo dereferences without
        // a check.
        getRoleInfo();
    }

    /**
     * 切换角色时恢复全新查询态，并重新拉取验证码。
     */
    private void onSwitchClicked() {
        // Returns to login mode with an empty info card, no lists and a fresh captcha, matching
        // initView's path for no saved role.
        clearReserveRole();
        binding.reserveRoleType28EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType28Linear.setVisibility(View.GONE);
        clearRoleInfo();
        clearServerList();
        clearRoleList();
        // Posted as in initView, so the captcha request is issued on a later pass of the main
        // thread.
        binding.reserveRoleType28ImageCode.post(this::refreshCaptcha);
    }

    private void onImageCodeClicked() {
        refreshCaptcha();
    }

    /**
     * Does nothing when no roleid_pic_url was supplied; otherwise the dialog is shown with a no-op
     * close callback and an empty tag.
     */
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

    private void onPasswordToggleClicked() {
        // The visible state is set with TYPE_CLASS_TEXT, and this equality only matches the exact
        // value set by the else branch.
        if (binding.reserveRoleType28PasswordEdittext.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            binding.reserveRoleType28PasswordEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.idIgb2PasswordEyes28.setSelected(false);
        } else {
            binding.reserveRoleType28PasswordEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.idIgb2PasswordEyes28.setSelected(true);
        }
        // setInputType can move the caret, so it is placed again at the trimmed text length; for
        // "ab  " that is position 2.
        int length = binding.reserveRoleType28PasswordEdittext.getText().toString().trim().length();
        binding.reserveRoleType28PasswordEdittext.setSelection(length);
    }

    /**
     * Invalidates the old session before asking for a new one: clearing mCaptchaPrepared and
     * mCaptchaCk keeps the query button off until prepareCaptchaSuccess stores a new session. The
     * code row stays shown until the response decides its visibility.
     */
    private void refreshCaptcha() {
        mCaptchaPrepared = false;
        mCaptchaCk = "";
        binding.reserveRoleType28CodeEdittext.setText("");
        binding.reserveRoleType28ImageCode.setImageDrawable(null);
        binding.reserveRoleType28CodeContainer.setVisibility(View.VISIBLE);
        updateQueryButtonState();
        getPresenter().prepareCaptcha(mGoodsId);
    }

    /**
     * 展开服务器搜索下拉
     */
    private void onServerArrowDownClicked() {
        // The server field is enabled only after a non-empty server list arrives, so taps before a
        // login do nothing.
        if (!binding.goodsRoleType28ServerTextView.isEnabled()) {
            return;
        }
        binding.goodsRoleType28ServerTextView.showDropdownList();
    }

    /**
     * 展开或收起角色适配器下拉
     */
    private void onRoleArrowDownClicked() {
        // Works as a toggle: a second tap while the popup is open closes it.
        if (!binding.goodsRoleType28RoleTextView.isEnabled()) {
            return;
        }
        if (binding.goodsRoleType28RoleTextView.isPopupShowing()) {
            binding.goodsRoleType28RoleTextView.dismissDropDown();
            return;
        }
        binding.goodsRoleType28RoleTextView.showDropDown();
    }

    /**
     * All three getters trim, so whitespace-only fields count as empty in every check.
     */
    private String getAccount() {
        return binding.reserveRoleType28AccountEdittext.getText().toString().trim();
    }

    private String getPassword() {
        return binding.reserveRoleType28PasswordEdittext.getText().toString().trim();
    }

    private String getVerifyCode() {
        return binding.reserveRoleType28CodeEdittext.getText().toString().trim();
    }

    private String encodePassword(String password) {
        // Base64 of the trimmed password's bytes in the platform default charset; NO_WRAP keeps it
        // on one line, so "abc" becomes "YWJj".
        return Base64.encodeToString(password.getBytes(), Base64.NO_WRAP);
    }

    @Override
    protected GoodRoleType28DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return GoodRoleType28DialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBRoleType28P createPresenter() {
        return new IGBRoleType28P(this);
    }

    @Override
    public void prepareCaptchaSuccess(RoleType28CaptchaBean.DataBean bean) {
        // A response without a session is treated as a failure and goes through the same reset as
        // a request error.
        if (bean == null || TextUtils.isEmpty(bean.captcha_session)) {
            prepareCaptchaFail("");
            return;
        }
        mNeedCaptcha = bean.need_captcha;
        mCaptchaCk = bean.captcha_session;
        // The session is marked ready before the image is checked; if the image then fails to
        // decode, prepareCaptchaFail clears all three fields again, so the button stays off.
        mCaptchaPrepared = true;
        binding.reserveRoleType28CodeContainer.setVisibility(mNeedCaptcha ? View.VISIBLE : View.GONE);
        // With need_captcha false no image is needed and the code row is hidden.
        if (mNeedCaptcha) {
            Bitmap bitmap = decodeCaptcha(bean.captcha_image_base64);
            if (bitmap == null) {
                prepareCaptchaFail("");
                return;
            }
            binding.reserveRoleType28ImageCode.setImageBitmap(bitmap);
        }
        updateQueryButtonState();
    }

    @Override
    public void prepareCaptchaFail(String msg) {
        // Falls back to the strictest state, with a code required and no session, so the query
        // button stays disabled until refreshCaptcha runs again, for example from a tap on the
        // captcha image.
        mNeedCaptcha = true;
        mCaptchaPrepared = false;
        mCaptchaCk = "";
        binding.reserveRoleType28CodeContainer.setVisibility(View.VISIBLE);
        binding.reserveRoleType28ImageCode.setImageDrawable(null);
        updateQueryButtonState();
        showRequestFail(msg);
    }

    @Override
    public void loginAndServerListSuccess(List<RoleType28ServerBO> serverList) {
        // The incoming list is copied into mServerList, a null list counts as empty, and roles
        // from any earlier server are cleared first.
        mServerList.clear();
        if (serverList != null) {
            mServerList.addAll(serverList);
        }
        clearRoleList();

        mIsSelectServer = false;
        mSelectedServerBO = null;
        if (!mServerList.isEmpty()) {
            binding.goodsRoleType28ServerTextView.setText("", false);
            binding.goodsRoleType28ServerTextView.setEnabled(true);
            binding.goodsRoleType28ServerTextView.setHint(R.string.igb_goods_wallet_pay_select_server_name);
            binding.roleType28ServerImage.setEnabled(true);
            initServerData(mServerList);
            // Opened on a later post so the dropdown shows after the enable and list update above.
            binding.goodsRoleType28ServerTextView.post(() -> binding.goodsRoleType28ServerTextView.showDropdownList());
        } else {
            binding.goodsRoleType28ServerTextView.setEnabled(false);
            binding.goodsRoleType28ServerTextView.setHint(R.string.igb_goods_wallet_pay_select_server_name);
            binding.roleType28ServerImage.setEnabled(false);
            binding.goodsRoleType28ServerTextView.setText("");
            binding.goodsRoleType28ServerTextView.clearList();
            IGBToast.makeText(requireContext(), getString(R.string.igb2_activity_no_pay_role));
        }
    }

    @Override
    public void loginAndServerListFail(String msg) {
        // Every failed login also requests a new captcha, which empties the typed code.
        clearServerList();
        clearRoleList();
        showRequestFail(msg);
        refreshCaptcha();
    }

    @Override
    public void getRoleListSuccess(List<ReserveBO> roleList) {
        // Copied like the server list; a null list counts as empty, and the previous role choice
        // is dropped before the new list is shown.
        mRoleList.clear();
        if (roleList != null) {
            mRoleList.addAll(roleList);
        }

        mIsSelectRole = false;
        mSelectedReserveBO = null;
        if (!mRoleList.isEmpty()) {
            // 先清空旧文本，防止上一次角色名残留在输入框
            binding.goodsRoleType28RoleTextView.setText("", false);
            binding.goodsRoleType28RoleTextView.setEnabled(true);
            binding.goodsRoleType28RoleTextView.setHint(R.string.igb_goods_role_select_role);
            binding.roleType28RoleImage.setEnabled(true);
            initRoleData(mRoleList);
            // 角色拉好后立即自动展开下拉
            binding.goodsRoleType28RoleTextView.post(() -> binding.goodsRoleType28RoleTextView.showDropDown());
        } else {
            binding.goodsRoleType28RoleTextView.setEnabled(false);
            binding.goodsRoleType28RoleTextView.setHint(R.string.igb_goods_role_no_role);
            binding.roleType28RoleImage.setEnabled(false);
            // For an empty result, the text and adapter are cleared on a post, and the hint shows
            // the no-role message instead of the one clearRoleList sets.
            clearAdapter(binding.goodsRoleType28RoleTextView);
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_role_no_role));
        }
    }

    @Override
    public void getRoleListFail(String msg) {
        // Unlike a login failure, the server list, server choice and captcha are left as they are.
        clearRoleList();
        showRequestFail(msg);
    }

    /**
     * 用户确认当前角色后，直接把角色发布给基类。
     */
    private void getRoleInfo() {
        // mReserveBO and the published role are the same object as the picked list entry, so
        // role_flag is set on that shared object.
        mSelectedReserveBO.role_flag = getRoleFlag();
        mReserveBO = mSelectedReserveBO;
        publishReserveRole(mReserveBO);
        binding.reserveRoleType28EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType28Linear.setVisibility(View.VISIBLE);
        showRoleInfo(mReserveBO);
    }

    /**
     * Runs after each successful login and gives the server view the new list and a selection
     * listener.
     */
    private void initServerData(List<RoleType28ServerBO> serverList) {
        binding.goodsRoleType28ServerTextView.updateList(serverList);
        binding.goodsRoleType28ServerTextView.setOnServerSelectedListener(new RoleType28ServerAutoCompleteTextView.OnServerSelectedListener() {
            @Override
            public void onServerSelected(RoleType28ServerBO server) {
                // A null selection leaves the flag false and sends no request; a non-null one
                // clears earlier roles before fetching the new list.
                mSelectedServerBO = server;
                mIsSelectServer = mSelectedServerBO != null;
                clearRoleList();
                if (mSelectedServerBO != null) {
                    // Sends the account and password that were sent with the last login request,
                    // not the ones currently in the fields.
                    getPresenter().getRoleList(mGoodsId, mSelectedServerBO, mLoginAccount, mLoginPassword);
                }
            }
        });
    }

    private void initRoleData(List<ReserveBO> roleList) {
        // Each ReserveBO is wrapped so the ArrayAdapter shows role_name through toString; a new
        // adapter is built for each role list.
        List<RoleDisplayItem> displayItems = new ArrayList<>();
        for (ReserveBO roleBO : roleList) {
            displayItems.add(new RoleDisplayItem(roleBO));
        }
        mRoleAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, displayItems);
        binding.goodsRoleType28RoleTextView.setAdapter(mRoleAdapter);
        binding.goodsRoleType28RoleTextView.setThreshold(0);
        // The popup is anchored to the view with id id_role_type28_role rather than to the text
        // field itself.
        binding.goodsRoleType28RoleTextView.setDropDownAnchor(R.id.id_role_type28_role);
        binding.goodsRoleType28RoleTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem reads the adapter's current, possibly filtered, items, which match the
                // clicked position; a null item leaves no role selected.
                RoleDisplayItem item = mRoleAdapter.getItem(position);
                mSelectedReserveBO = item == null ? null : item.role;
                mIsSelectRole = mSelectedReserveBO != null;
            }
        });
    }

    /**
     * Resets the server data, selection and view together but leaves roles alone, so every caller
     * pairs it with clearRoleList.
     */
    private void clearServerList() {
        mServerList.clear();
        mSelectedServerBO = null;
        mIsSelectServer = false;
        binding.roleType28ServerImage.setEnabled(false);
        binding.goodsRoleType28ServerTextView.setEnabled(false);
        binding.goodsRoleType28ServerTextView.setHint(R.string.igb_goods_wallet_pay_select_server_name);
        binding.goodsRoleType28ServerTextView.setText("");
        binding.goodsRoleType28ServerTextView.clearList();
    }

    private void clearRoleList() {
        // mRoleAdapter itself is kept; it is replaced on the next initRoleData.
        mRoleList.clear();
        mSelectedReserveBO = null;
        mIsSelectRole = false;
        binding.roleType28RoleImage.setEnabled(false);
        binding.goodsRoleType28RoleTextView.setEnabled(false);
        binding.goodsRoleType28RoleTextView.setHint(R.string.igb_goods_role_select_after_query);
        clearAdapter(binding.goodsRoleType28RoleTextView);
    }

    /**
     * 清空 AutoCompleteTextView 的文本和适配器
     */
    private void clearAdapter(AutoCompleteTextView textView) {
        if (textView == null) {
            return;
        }
        // Posted to the view's queue, so text, popup and adapter are reset after the current
        // handler returns; setText with false skips the filtering that a text change would
        // otherwise start.
        textView.post(() -> {
            textView.setText("", false);
            textView.dismissDropDown();
            textView.setAdapter(null);
        });
    }

    private void showRoleInfo(ReserveBO reserveBO) {
        // Every row starts hidden and is shown only for a non-empty value; this method never shows
        // the account row.
        binding.roleType28Account.setVisibility(View.GONE);
        binding.roleType28RoleId.setVisibility(View.GONE);
        binding.roleType28Server.setVisibility(View.GONE);
        binding.reserveRoleType28RoleNameLin.setVisibility(View.GONE);
        if (reserveBO != null) {
            if (!TextUtils.isEmpty(reserveBO.role_id)) {
                binding.roleType28RoleId.setVisibility(View.VISIBLE);
                binding.reserveRoleType28RoleId.setText(reserveBO.role_id);
            }
            if (!TextUtils.isEmpty(reserveBO.role_name)) {
                binding.reserveRoleType28RoleNameLin.setVisibility(View.VISIBLE);
                binding.reserveRoleType28RoleName.setText(reserveBO.role_name);
            }
            if (!TextUtils.isEmpty(reserveBO.server_name)) {
                binding.roleType28Server.setVisibility(View.VISIBLE);
                binding.reserveRoleType28ServerName.setText(reserveBO.server_name);
            }
        }
    }

    private void clearRoleInfo() {
        // Clears the info card texts, including the account text that showRoleInfo never fills.
        binding.reserveRoleType28Account.setText("");
        binding.reserveRoleType28RoleId.setText("");
        binding.reserveRoleType28ServerName.setText("");
        binding.reserveRoleType28RoleName.setText("");
    }

    private Bitmap decodeCaptcha(String captchaImageBase64) {
        if (TextUtils.isEmpty(captchaImageBase64)) {
            return null;
        }
        String base64 = captchaImageBase64.trim();
        // Accepts raw Base64 or a data URI; for "data:...;base64,<payload>" only the part after
        // the first comma is decoded.
        int commaIndex = base64.indexOf(',');
        if (base64.startsWith("data:") && commaIndex >= 0) {
            base64 = base64.substring(commaIndex + 1);
        }
        try {
            // Invalid Base64 is caught and returns null, and bytes that are not an image make
            // decodeByteArray return null; prepareCaptchaSuccess treats either as a failure.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void showRequestFail(String msg) {
        // An empty message falls back to the generic request error string, which is what
        // prepareCaptchaSuccess's "" leads to.
        if (TextUtils.isEmpty(msg)) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_welcome_request_error));
            return;
        }
        IGBToast.makeText(requireContext(), msg);
    }

    /**
     * 角色显示对象。
     */
    private static class RoleDisplayItem {
        private final ReserveBO role;

        RoleDisplayItem(ReserveBO role) {
            this.role = role;
        }

        @Override
        public String toString() {
            // ArrayAdapter shows toString of each item, so a role with no name appears as a blank
            // row.
            if (role == null || role.role_name == null) {
                return "";
            }
            return role.role_name;
        }
    }

    /**
     * Gives empty defaults so the anonymous watchers only override onTextChanged.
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
