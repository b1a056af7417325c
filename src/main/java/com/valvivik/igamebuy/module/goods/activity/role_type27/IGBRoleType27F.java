/*
 * Drives a form where the user picks a server and enters a uid, a token and, when one is required,
 * a captcha code. It then queries the matching roles and confirms one, after which a summary
 * replaces the form. Requests go out through the presenter, and results return through the V
 * callbacks, which rebuild serverList, roleList and the captcha fields. Any change to the uid,
 * token, captcha text or server invalidates the pending role request and clears the role list, so
 * roles from older inputs are not kept. The query button follows RoleType27QueryPolicy and the
 * confirm button follows selectedRole. A restored draft skips the network loads and opens the
 * summary directly.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type27;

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

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.goods.RoleType27CaptchaBean;
import com.valvivik.igamebuy.databinding.GoodRoleType27DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType12ServerBO;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.utils.IGBToast;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡通直冲角色填写页面。
 * <p>
 * 填写态和摘要态通过 {@link #onSwitchClicked()} 在同一个 Fragment 内切换，本 Fragment 只负责更新草稿。
 */
public class IGBRoleType27F extends BaseRoleQueryF<IGBRoleType27P, GoodRoleType27DialogBinding>
        implements IGBRoleType27C.V {

    private final List<RoleType12ServerBO> serverList = new ArrayList<>();
    private final List<ReserveBO> roleList = new ArrayList<>();
    /**
     * Display names in the same order as roleList. The role item click listener uses the clicked
     * position as an index into roleList.
     */
    private final List<String> roleDisplayList = new ArrayList<>();
    private RoleType12ServerBO selectedServer;
    private ReserveBO selectedRole;
    private ArrayAdapter<String> roleAdapter;
    /**
     * Set by the last captcha preparation and forced to true when preparation fails.
     */
    private boolean needCaptcha;
    /**
     * Set to true only once a non-empty captchaSession is held and, when a captcha is needed, its
     * image has decoded. onQueryClicked refuses to send a query before that.
     */
    private boolean captchaPrepared;
    /**
     * An empty value means there is no usable session. refreshCaptcha resets it before each new
     * request.
     */
    private String captchaSession = "";

    @Override
    public void initView(View contentView) {
        // Widgets and listeners are set up before the code decides between a restored draft and a
        // fresh form.
        initInputState();
        initTextWatchers();
        initClickListeners();
        showPayDesc();
        // 草稿已存在时直接进入摘要态，免去重新请求服务器列表与验证码
        ReserveBO savedDraft = restoreReserveRole();
        if (savedDraft == null) {
            showForm();
            // Posted to the view's message queue, so the server and captcha requests start after
            // initView returns.
            binding.getRoot().post(this::loadInitialData);
        } else {
            // Tagged with role_flag 27 before publishing, the same way onConfirmClicked tags a
            // freshly chosen role.
            savedDraft.role_flag = 27;
            publishReserveRole(savedDraft);
            showSummary(savedDraft);
        }
    }

    /**
     * The server and role pickers start disabled and are enabled only when their lists arrive
     * non-empty.
     */
    private void initInputState() {
        binding.goodsRoleType27ServerTextView.setEnabled(false);
        binding.roleType27ServerImage.setEnabled(false);
        binding.goodsRoleType27RoleTextView.setEnabled(false);
        binding.roleType27RoleImage.setEnabled(false);
        updateQueryButtonState();
        updateConfirmButtonState();
    }

    private void loadInitialData() {
        getPresenter().getServerList(mGoodsId);
        refreshCaptcha();
    }

    /**
     * Shows the optional pay_desc string from the mExtras JSON as the title. A missing, null or
     * empty value, or any parse error, leaves the title hidden as it was.
     */
    private void showPayDesc() {
        if (TextUtils.isEmpty(mExtras)) {
            return;
        }
        try {
            JsonObject extraObj = new Gson().fromJson(mExtras, JsonObject.class);
            if (extraObj != null && extraObj.has("pay_desc") && !extraObj.get("pay_desc").isJsonNull()) {
                String payDesc = extraObj.get("pay_desc").getAsString();
                if (!TextUtils.isEmpty(payDesc)) {
                    binding.reserveRoleType27Title.setVisibility(View.VISIBLE);
                    binding.reserveRoleType27TitleContent.setText(payDesc);
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Each watcher toggles its clear icon and calls onQueryInputChanged. Programmatic setText
     * calls from refreshCaptcha and onConfirmClicked also reach these watchers.
     */
    private void initTextWatchers() {
        binding.reserveRoleType27UidEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType27UidClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                onQueryInputChanged();
            }
        });
        binding.reserveRoleType27TokenEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType27TokenClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                onQueryInputChanged();
            }
        });
        binding.reserveRoleType27CaptchaEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType27CaptchaClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                onQueryInputChanged();
            }
        });
    }

    private void initClickListeners() {
        binding.reserveRoleType27UidClear.setOnClickListener(v -> binding.reserveRoleType27UidEdittext.setText(""));
        binding.reserveRoleType27TokenClear.setOnClickListener(v -> binding.reserveRoleType27TokenEdittext.setText(""));
        binding.reserveRoleType27CaptchaClear.setOnClickListener(v -> binding.reserveRoleType27CaptchaEdittext.setText(""));
        // Tapping the captcha image fetches a new captcha. Each picker has three tap targets that
        // share one handler.
        binding.reserveRoleType27CaptchaImage.setOnClickListener(v -> refreshCaptcha());
        binding.idRoleType27Server.setOnClickListener(v -> onServerClicked());
        binding.goodsRoleType27ServerTextView.setOnClickListener(v -> onServerClicked());
        binding.roleType27ServerImage.setOnClickListener(v -> onServerClicked());
        binding.idRoleType27Role.setOnClickListener(v -> onRoleClicked());
        binding.goodsRoleType27RoleTextView.setOnClickListener(v -> onRoleClicked());
        binding.roleType27RoleImage.setOnClickListener(v -> onRoleClicked());
        binding.reserveRoleType27QueryButton.setOnClickListener(v -> onQueryClicked());
        binding.reserveRoleType27ConfirmButton.setOnClickListener(v -> onConfirmClicked());
        binding.reserveRoleType27Switch.setOnClickListener(v -> onSwitchClicked());
    }

    /**
     * Asks the presenter to invalidate the pending role request first, then empties the role list
     * and re-evaluates the query button.
     */
    private void onQueryInputChanged() {
        getPresenter().invalidateRoleRequest();
        clearRoleList();
        updateQueryButtonState();
    }

    private void onServerClicked() {
        // When the picker is disabled and no servers are loaded, a tap retries the server list
        // request instead of opening an empty dropdown.
        if (binding.goodsRoleType27ServerTextView.isEnabled()) {
            binding.goodsRoleType27ServerTextView.showDropdownList();
        } else if (serverList.isEmpty()) {
            getPresenter().getServerList(mGoodsId);
        }
    }

    private void onRoleClicked() {
        // Tapping the picker toggles the role dropdown, and taps are ignored while no roles are
        // loaded.
        if (!binding.goodsRoleType27RoleTextView.isEnabled()) {
            return;
        }
        if (binding.goodsRoleType27RoleTextView.isPopupShowing()) {
            binding.goodsRoleType27RoleTextView.dismissDropDown();
        } else {
            binding.goodsRoleType27RoleTextView.showDropDown();
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: uid and token,
     * then the server, then a ready captcha session, then the captcha code only if needCaptcha is
     * set. For example, with uid and token filled, a server chosen, a session held and needCaptcha
     * false, an empty captcha code still passes and the request is sent.
     */
    private void onQueryClicked() {
        String uid = getUid();
        String token = getToken();
        String captchaCode = getCaptchaCode();
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_input_role_info_tip));
            return;
        }
        if (selectedServer == null) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_pay_first_select_server));
            return;
        }
        if (!captchaPrepared || TextUtils.isEmpty(captchaSession)) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_role_type27_captcha_loading));
            return;
        }
        if (needCaptcha && TextUtils.isEmpty(captchaCode)) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_role_type27_enter_captcha));
            return;
        }
        getPresenter().getRoleList(mGoodsId, uid, token, selectedServer, needCaptcha, captchaCode, captchaSession);
    }

    private void onConfirmClicked() {
        if (selectedRole == null) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_role_select_role));
            return;
        }
        // The role is published and shown before the fields are cleared. Clearing a non-empty
        // token fires its watcher, which calls clearRoleList and sets selectedRole to null.
        selectedRole.role_flag = 27;
        publishReserveRole(selectedRole);
        showSummary(selectedRole);
        // 摘要态已接管展示，token 与验证码用完即清
        binding.reserveRoleType27TokenEdittext.setText("");
        binding.reserveRoleType27CaptchaEdittext.setText("");
    }

    /**
     * Clears the stored draft, then the role list, and fetches a new captcha. The uid text and the
     * server selection stay as they were. If the screen started from a restored draft, no server
     * list was ever loaded, so the picker stays disabled until a tap requests the list.
     */
    private void onSwitchClicked() {
        clearReserveRole();
        showForm();
        clearRoleList();
        refreshCaptcha();
        updateQueryButtonState();
    }

    /**
     * Drops the old session before requesting a new one, so queries stay blocked until
     * prepareCaptchaSuccess stores a session. Clearing the captcha text also fires its watcher,
     * which empties the role list.
     */
    private void refreshCaptcha() {
        captchaPrepared = false;
        captchaSession = "";
        binding.reserveRoleType27CaptchaEdittext.setText("");
        binding.reserveRoleType27CaptchaImage.setImageDrawable(null);
        updateQueryButtonState();
        getPresenter().prepareCaptcha(mGoodsId);
    }

    /**
     * All three inputs are trimmed, so text made only of whitespace counts as empty in every
     * check.
     */
    private String getUid() {
        return binding.reserveRoleType27UidEdittext.getText().toString().trim();
    }

    private String getToken() {
        return binding.reserveRoleType27TokenEdittext.getText().toString().trim();
    }

    private String getCaptchaCode() {
        return binding.reserveRoleType27CaptchaEdittext.getText().toString().trim();
    }

    private void updateQueryButtonState() {
        // srv is the chosen server's sourceData, or empty when no server is chosen. A disabled
        // button is also dimmed to half opacity.
        String srv = selectedServer == null ? "" : selectedServer.sourceData;
        boolean enabled = RoleType27QueryPolicy.canQuery(
                getUid(),
                getToken(),
                srv,
                needCaptcha,
                getCaptchaCode(),
                captchaSession);
        binding.reserveRoleType27QueryButton.setEnabled(enabled);
        binding.reserveRoleType27QueryButton.setAlpha(enabled ? 1f : 0.5f);
    }

    private void updateConfirmButtonState() {
        // Confirm is possible only while a role from the current list is selected.
        boolean enabled = selectedRole != null;
        binding.reserveRoleType27ConfirmButton.setEnabled(enabled);
        binding.reserveRoleType27ConfirmButton.setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    protected GoodRoleType27DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return GoodRoleType27DialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBRoleType27P createPresenter() {
        return new IGBRoleType27P(this);
    }

    @Override
    public void getServerListSuccess(List<RoleType12ServerBO> serverList) {
        // Replaces the list and clears the selection and its text, so a server from an earlier
        // list is not kept. A null or empty result disables the picker through clearServerList and
        // shows a toast.
        this.serverList.clear();
        if (serverList != null) {
            this.serverList.addAll(serverList);
        }
        selectedServer = null;
        binding.goodsRoleType27ServerTextView.setText("", false);
        if (this.serverList.isEmpty()) {
            clearServerList();
            IGBToast.makeText(requireContext(), getString(R.string.igb2_activity_no_pay_role));
            return;
        }
        binding.goodsRoleType27ServerTextView.setEnabled(true);
        binding.roleType27ServerImage.setEnabled(true);
        initServerData();
        updateQueryButtonState();
    }

    @Override
    public void getServerListFail(String error) {
        clearServerList();
        showRequestFail(error);
    }

    @Override
    public void prepareCaptchaSuccess(RoleType27CaptchaBean.DataBean data) {
        // need_captcha is stored first. An empty session is routed to prepareCaptchaFail, which
        // overrides needCaptcha to true.
        needCaptcha = data.need_captcha;
        captchaSession = data.captcha_session == null ? "" : data.captcha_session;
        if (TextUtils.isEmpty(captchaSession)) {
            prepareCaptchaFail("");
            return;
        }
        captchaPrepared = !TextUtils.isEmpty(captchaSession);
        binding.reserveRoleType27CaptchaContainer.setVisibility(needCaptcha ? View.VISIBLE : View.GONE);
        // The captcha box shows only when a captcha is needed. An image that fails to decode keeps
        // the session but leaves captchaPrepared false, so the query stays blocked until a
        // refresh.
        if (needCaptcha) {
            Bitmap bitmap = decodeCaptcha(data.captcha_image_base64);
            if (bitmap == null) {
                captchaPrepared = false;
                showRequestFail("");
            } else {
                binding.reserveRoleType27CaptchaImage.setImageBitmap(bitmap);
            }
        }
        updateQueryButtonState();
    }

    @Override
    public void prepareCaptchaFail(String error) {
        // Keeps the captcha box visible with an empty image and blocks queries until the next
        // successful preparation.
        needCaptcha = true;
        captchaPrepared = false;
        captchaSession = "";
        binding.reserveRoleType27CaptchaContainer.setVisibility(View.VISIBLE);
        binding.reserveRoleType27CaptchaImage.setImageDrawable(null);
        updateQueryButtonState();
        showRequestFail(error);
    }

    @Override
    public void getRoleListSuccess(List<ReserveBO> roleList) {
        // Replaces the roles and clears any earlier selection. A null or empty result resets the
        // picker and shows a toast.
        this.roleList.clear();
        if (roleList != null) {
            this.roleList.addAll(roleList);
        }
        selectedRole = null;
        if (this.roleList.isEmpty()) {
            clearRoleList();
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_role_no_role));
            return;
        }
        binding.goodsRoleType27RoleTextView.setEnabled(true);
        binding.goodsRoleType27RoleTextView.setHint(R.string.igb_goods_role_select_role);
        binding.roleType27RoleImage.setEnabled(true);
        initRoleData();
        // showDropDown is posted to the view's queue rather than called directly, so it runs after
        // this callback has finished setting up the adapter.
        binding.goodsRoleType27RoleTextView.post(() -> binding.goodsRoleType27RoleTextView.showDropDown());
    }

    @Override
    public void getRoleListFail(String error) {
        clearRoleList();
        showRequestFail(error);
        // A new captcha is fetched only when needCaptcha is set. Otherwise the current session is
        // kept for the next query.
        if (needCaptcha) {
            refreshCaptcha();
        }
    }

    private void initServerData() {
        binding.goodsRoleType27ServerTextView.updateList(serverList);
        // Stores the server and then treats the change like an edited input, which drops any roles
        // listed for the previous server.
        binding.goodsRoleType27ServerTextView.setOnServerSelectedListener(selectedServer -> {
            this.selectedServer = selectedServer;
            onQueryInputChanged();
        });
    }

    private void initRoleData() {
        // Rebuilt on every successful query and bound to a fresh ArrayAdapter. The dropdown is
        // anchored to the whole role row.
        roleDisplayList.clear();
        for (int i = 0; i < roleList.size(); i++) {
            roleDisplayList.add(buildRoleDisplayName(roleList.get(i)));
        }
        roleAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, roleDisplayList);
        binding.goodsRoleType27RoleTextView.setAdapter(roleAdapter);
        binding.goodsRoleType27RoleTextView.setThreshold(0);
        binding.goodsRoleType27RoleTextView.setDropDownAnchor(R.id.id_role_type27_role);
        binding.goodsRoleType27RoleTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedRole = roleList.get(position);
                updateConfirmButtonState();
            }
        });
    }

    private String buildRoleDisplayName(ReserveBO roleBO) {
        // A role without a name is shown with the select-role prompt text.
        if (roleBO == null || TextUtils.isEmpty(roleBO.role_name)) {
            return getString(R.string.igb_goods_role_select_role);
        }
        return roleBO.role_name;
    }

    private void clearServerList() {
        serverList.clear();
        selectedServer = null;
        binding.goodsRoleType27ServerTextView.setEnabled(false);
        binding.roleType27ServerImage.setEnabled(false);
        binding.goodsRoleType27ServerTextView.setText("", false);
        binding.goodsRoleType27ServerTextView.clearList();
        // Roles belong to a server, so clearing servers also clears the roles.
        clearRoleList();
        updateQueryButtonState();
    }

    private void clearRoleList() {
        // Resets the role picker to its disabled, empty state with the role hint. The confirm
        // button is re-evaluated and ends up disabled because selectedRole is null.
        roleList.clear();
        roleDisplayList.clear();
        selectedRole = null;
        binding.goodsRoleType27RoleTextView.setText("", false);
        binding.goodsRoleType27RoleTextView.dismissDropDown();
        binding.goodsRoleType27RoleTextView.setAdapter(null);
        binding.goodsRoleType27RoleTextView.setEnabled(false);
        binding.goodsRoleType27RoleTextView.setHint(R.string.igb_role_type27_role_hint);
        binding.roleType27RoleImage.setEnabled(false);
        updateConfirmButtonState();
    }

    private void showForm() {
        binding.reserveRoleType27Form.setVisibility(View.VISIBLE);
        binding.reserveRoleType27Summary.setVisibility(View.GONE);
    }

    private void showSummary(ReserveBO roleBO) {
        binding.reserveRoleType27Form.setVisibility(View.GONE);
        binding.reserveRoleType27Summary.setVisibility(View.VISIBLE);
        // Each summary field shows empty text when the role or that field is null.
        binding.reserveRoleType27SummaryUid.setText(roleBO == null || roleBO.role_id == null ? "" : roleBO.role_id);
        binding.reserveRoleType27SummaryRole.setText(roleBO == null || roleBO.role_name == null ? "" : roleBO.role_name);
        binding.reserveRoleType27SummaryServer.setText(roleBO == null || roleBO.server_name == null ? "" : roleBO.server_name);
    }

    /**
     * Accepts either bare Base64 or a data URI, so "data:image/png;base64,XYZ" decodes only "XYZ".
     * It returns null for empty input, for invalid Base64 (IllegalArgumentException) and when
     * BitmapFactory cannot decode the bytes.
     */
    private Bitmap decodeCaptcha(String captchaImageBase64) {
        if (TextUtils.isEmpty(captchaImageBase64)) {
            return null;
        }
        String imageValue = captchaImageBase64.trim();
        int comma = imageValue.indexOf(',');
        // 去掉 data URI 前缀，只保留 Base64 数据部分
        if (imageValue.startsWith("data:") && comma >= 0) {
            imageValue = imageValue.substring(comma + 1);
        }
        try {
            byte[] bytes = Base64.decode(imageValue, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException ignore) {
            return null;
        }
    }

    private void showRequestFail(String error) {
        // Falls back to the generic request error text when the message is empty.
        IGBToast.makeText(requireContext(), TextUtils.isEmpty(error) ? getString(R.string.igb_welcome_request_error) : error);
    }

    /**
     * Empty before and after callbacks, so each watcher implements only onTextChanged.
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
