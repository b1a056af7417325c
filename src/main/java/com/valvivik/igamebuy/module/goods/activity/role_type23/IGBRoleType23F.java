/*
 * Runs a role lookup in which the user types an account, a password and an image captcha, picks
 * one of the returned roles and saves it as the reserve role. A client-made key in mCaptchaCk is
 * used both to fetch the captcha image and to send the role query, so each query is paired with
 * the last image requested. The presenter reports back through the get*Success and get*Fail
 * callbacks, which fill or reset the dropdown. Any edit to the three inputs clears the fetched
 * roles, so a role from an older query cannot be saved. Saving publishes the role and swaps to the
 * info panel, and switching swaps back with a fresh captcha.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type23;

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
import com.valvivik.igamebuy.databinding.GoodRoleType23DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询角色id Fragment, type = 23
 */
public class IGBRoleType23F extends BaseRoleQueryF<IGBRoleType23P, GoodRoleType23DialogBinding> implements IGBRoleType23C.V {

    // 角色信息集合
    private final List<ReserveBO> mRoleList = new ArrayList<>();
    /**
     * The display list backs the dropdown adapter, and the map turns a clicked label back into its
     * role object. Both are rebuilt together in initRoleData and cleared together in
     * clearRoleList, so they always hold the same labels.
     */
    private final List<String> mRoleDisplayList = new ArrayList<>();
    private final Map<String, ReserveBO> mRoleDisplayMap = new HashMap<>();
    // 标记是否选择了角色, 用于判断角色信息，点击保存角色时需要判断
    private boolean mIsSelectRole = false;
    /**
     * A new adapter is built for each non-empty role list, and the item click listener reads from
     * it.
     */
    private ArrayAdapter<String> mRoleAdapter;           // 下拉选择适配器

    // 选中的角色
    private ReserveBO mSelectedReserveBO;
    // 保存到数据仓库中的角色信息
    private ReserveBO mReserveBO;
    // 图片链接，根据这个链接展示问题图片
    private String mPicUrl;
    // 验证图片的标记值，每次刷新验证图片都会创建新的
    private String mCaptchaCk;

    @Override
    public void initView(View view) {
        // The dropdown and the query button start disabled and half transparent;
        // updateQueryButtonState enables the button once all three inputs hold text.
        binding.roleArrowDown.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setEnabled(false);
        binding.reserveRoleType23QueryButton.setEnabled(false);
        binding.reserveRoleType23QueryButton.setAlpha(0.5f);
        // 优先回填仓库中的账号结果，避免误判为“未填写”
        ReserveBO roleInfo = restoreReserveRole();
        // A restored role has role_flag forced to 23 before it is published, and the info panel
        // replaces the input panel. Without a restored role, the input panel stays and no role is
        // published.
        if (roleInfo != null) {
            roleInfo.role_flag = 23;
            mReserveBO = roleInfo;
            publishReserveRole(mReserveBO);
            binding.reserveRoleType23EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType23Linear.setVisibility(View.VISIBLE);
            showRoleInfo(roleInfo);
        } else {
            binding.reserveRoleType23Linear.setVisibility(View.GONE);
            binding.reserveRoleType23EdittextConstraint.setVisibility(View.VISIBLE);
        }
        // 展示说明
        showPayDesc();
        // 初始化输入监听
        initTextWatchers();
        // 初始化按钮事件
        initClickListeners();

        // A captcha is requested only while the input panel is showing. post queues the request to
        // run after initView returns.
        if (binding.reserveRoleType23EdittextConstraint.getVisibility() == View.VISIBLE) {
            binding.reserveRoleType23ImageCode.post(this::refreshCaptcha);
        }
    }

    /**
     * 展示说明
     */
    private void showPayDesc() {
        // A parse failure is swallowed, so the title and problem image stay hidden and mPicUrl
        // stays as it was.
        if (!TextUtils.isEmpty(mExtras)) {
            try {
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(mExtras, JsonObject.class);
                // 获取description
                String payDesc = getJsonString(jsonObject, "pay_desc");
                if (!TextUtils.isEmpty(payDesc)) {
                    binding.reserveRoleType23Title.setVisibility(View.VISIBLE);
                    binding.reserveRoleType23TitleContent.setText(payDesc);
                }

                // 图片使用 roleid_pic_url
                String picUrl = getJsonString(jsonObject, "roleid_pic_url");
                // The URL is kept even when empty; onProblemImageClicked does nothing in that
                // case.
                this.mPicUrl = picUrl;
                if (!TextUtils.isEmpty(picUrl)) {
                    binding.reserveRoleType23ProblemImage.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 从JsonObject中获取字符串，不存在或为null时返回空字符串
     */
    private String getJsonString(JsonObject jsonObject, String key) {
        // A missing key or a JSON null gives "". Any other value goes through getAsString, which
        // can throw for non-primitive values; showPayDesc catches that.
        if (jsonObject == null || !jsonObject.has(key) || jsonObject.get(key).isJsonNull()) {
            return "";
        }
        return jsonObject.get(key).getAsString();
    }

    /**
     * 初始化输入监听
     */
    private void initTextWatchers() {
        // All three watchers follow the same pattern: toggle the field's clear button, then run
        // onQueryInputChanged. Typing or clearing any one field therefore resets the role
        // dropdown.
        binding.reserveRoleType23AccountEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入变化时更新清除按钮、查询按钮与角色区域
                binding.reserveRoleType23AccountClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                onQueryInputChanged();
            }
        });
        binding.reserveRoleType23PasswordEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入变化时更新清除按钮、查询按钮与角色区域
                binding.reserveRoleType23PasswordClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                onQueryInputChanged();
            }
        });
        binding.reserveRoleType23CodeEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入变化时更新清除按钮、查询按钮与角色区域
                binding.reserveRoleType23CodeClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                onQueryInputChanged();
            }
        });
    }

    /**
     * 初始化监听事件
     */
    private void initClickListeners() {
        // 角色id关闭按钮，不展示
        binding.reserveRoleType23DialogClose.setVisibility(View.GONE);
        // 第一行的保存按钮
        binding.reserveRoleType23DialogSave1.setOnClickListener(it -> onSave1Clicked());
        // 第二行的保存按钮，不展示
        binding.reserveRoleType23DialogSave2.setVisibility(View.GONE);
        // 切换按钮
        binding.reserveRoleType23Switch.setOnClickListener(it -> onSwitchClicked());
        // 查询按钮
        binding.reserveRoleType23QueryButton.setOnClickListener(it -> onQueryClicked());
        // 账号清除按钮
        binding.reserveRoleType23AccountClear.setOnClickListener(it -> binding.reserveRoleType23AccountEdittext.setText(""));
        // 密码清除按钮
        binding.reserveRoleType23PasswordClear.setOnClickListener(it -> binding.reserveRoleType23PasswordEdittext.setText(""));
        // 验证码清除按钮
        binding.reserveRoleType23CodeClear.setOnClickListener(it -> binding.reserveRoleType23CodeEdittext.setText(""));
        // 图形验证码
        binding.reserveRoleType23ImageCode.setOnClickListener(it -> onImageCodeClicked());
        // 问题图片
        binding.reserveRoleType23ProblemImage.setOnClickListener(it -> onProblemImageClicked());
        // 密码的显示/隐藏切换
        binding.reserveRoleInfoType23Lin.setOnClickListener(it -> onPasswordToggleClicked());
        // 角色选择下拉框
        binding.roleArrowDown.setOnClickListener(it -> onRoleArrowDownClicked());
        // 角色选择输入框（可点击展开）
        binding.goodsRoleInfoCompleteTextView.setOnClickListener(it -> onRoleArrowDownClicked());
    }

    // 输入框变化后 同步更新查询按钮状态并清空角色选择区域
    private void onQueryInputChanged() {
        // Re-evaluates the button first, then drops roles fetched for the previous input values
        // together with any choice made from them.
        updateQueryButtonState();
        clearRoleList();
    }

    // 根据账号、密码、验证码是否都有值来启用/禁用查询按钮
    private void updateQueryButtonState() {
        // The values are trimmed, so a field holding only spaces counts as empty and keeps the
        // button disabled.
        boolean enable = !TextUtils.isEmpty(getAccount()) && !TextUtils.isEmpty(getPassword()) && !TextUtils.isEmpty(getVerifyCode());
        binding.reserveRoleType23QueryButton.setEnabled(enable);
        binding.reserveRoleType23QueryButton.setAlpha(enable ? 1.0f : 0.5f);
    }

    // 点击查询按钮
    private void onQueryClicked() {
        String account = getAccount();
        String password = getPassword();
        String code = getVerifyCode();
        // Checks the same three values again, so a click that gets through with an empty field
        // only shows a tip.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password) || TextUtils.isEmpty(code)) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_input_role_info_tip));
            return;
        }
        // If no captcha request has set a key yet, a new one is made so the query always carries a
        // key.
        if (TextUtils.isEmpty(mCaptchaCk)) {
            mCaptchaCk = createCaptchaCk();
        }
        // The trimmed password is sent as Base64 of its bytes in the platform default charset,
        // without line breaks. For example, "abc" becomes "YWJj".
        String encodedPwd = Base64.encodeToString(password.getBytes(), Base64.NO_WRAP);
        // The result comes back through getRoleListSuccess or getRoleListFail.
        getPresenter().getRoleList(mGoodsId, account, encodedPwd, code, mCaptchaCk);
    }

    // 第一行保存按钮 校验并保存已选角色到仓库
    private void onSave1Clicked() {
        // Both the flag and the object must be set. Only a dropdown item click sets them, and
        // every new list or input edit resets them.
        if (!mIsSelectRole || mSelectedReserveBO == null) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_role_select_role));
            return;
        }
        getRoleInfo();
    }

    // 点击切换，清空已保存角色并返回输入态
    private void onSwitchClicked() {
        // Drops the published role, shows the input panel and empties the displayed fields and
        // dropdown. A new captcha key and image are then requested, because the input panel is
        // showing again.
        clearReserveRole();
        binding.reserveRoleType23EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType23Linear.setVisibility(View.GONE);
        clearRoleInfo();
        clearRoleList();
        binding.reserveRoleType23ImageCode.post(this::refreshCaptcha);
    }

    // 点击验证码刷新
    private void onImageCodeClicked() {
        refreshCaptcha();
    }

    // 点击问题图片 弹出示例图
    private void onProblemImageClicked() {
        // Does nothing when the extras gave no problem image URL.
        if (TextUtils.isEmpty(mPicUrl)) {
            return;
        }
        IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
            @Override
            public void onClose() {
            }
        }).show(getParentFragmentManager(), "");
    }

    // 点击眼睛 切换密码可见/不可见
    private void onPasswordToggleClicked() {
        // 切换密码显示状态
        if (binding.reserveRoleType23PasswordEdittext.getInputType() == 145) {
            // This branch runs when the field uses the literal 145, the same value the else branch
            // sets. It switches back to a masked text password and unselects the eye icon.
            binding.reserveRoleType23PasswordEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.idIgb2PasswordEyes23.setSelected(false);
        } else {
            // Any other input type, including the one the layout starts with, is switched to 145
            // and the eye icon is selected.
            binding.reserveRoleType23PasswordEdittext.setInputType(145);
            binding.idIgb2PasswordEyes23.setSelected(true);
        }
        // 光标
        String txt = binding.reserveRoleType23PasswordEdittext.getText().toString().trim();
        // The cursor index comes from the trimmed text, so it never exceeds the real length. With
        // "ab " the cursor lands at 2, before the trailing space.
        binding.reserveRoleType23PasswordEdittext.setSelection(txt.length());
    }

    // 刷新图形验证码
    private void refreshCaptcha() {
        // Each refresh replaces the key, so the next role query is paired with this new image. The
        // image arrives in getCaptchaSuccess.
        mCaptchaCk = createCaptchaCk();
        getPresenter().getCaptcha(mGoodsId, mCaptchaCk);
    }

    // 生成验证码标识，时间戳加 0-99999 随机数
    private String createCaptchaCk() {
        // The two numbers are joined as strings, not added, and the random part has no padding.
        // For example, millis 1234 and random 56 give "123456", so the key length varies.
        return System.currentTimeMillis() + String.valueOf((int) (Math.random() * 100000));
    }

    // 角色下拉框点击，切换展开与收起
    private void onRoleArrowDownClicked() {
        // The field is enabled only after a non-empty role list arrives. A second click on an open
        // list closes it.
        if (!binding.goodsRoleInfoCompleteTextView.isEnabled()) {
            return;
        }
        if (binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
            binding.goodsRoleInfoCompleteTextView.dismissDropDown();
            return;
        }
        binding.goodsRoleInfoCompleteTextView.showDropDown();
    }

    // 取输入框账号
    private String getAccount() {
        // The account, password and code getters all return trimmed text, and every check and the
        // query use these trimmed values.
        return binding.reserveRoleType23AccountEdittext.getText().toString().trim();
    }

    // 取输入框密码
    private String getPassword() {
        return binding.reserveRoleType23PasswordEdittext.getText().toString().trim();
    }

    // 取输入框验证码
    private String getVerifyCode() {
        return binding.reserveRoleType23CodeEdittext.getText().toString().trim();
    }

    @Override
    protected GoodRoleType23DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false, so the inflated root is not added to container here.
        return GoodRoleType23DialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBRoleType23P createPresenter() {
        // The presenter keeps this fragment as its view and reports results through the callbacks
        // below.
        return new IGBRoleType23P(this);
    }


    @Override
    public void getCaptchaSuccess(byte[] captcha) {
        // decodeByteArray returns null for bytes it cannot decode as an image; that case shows a
        // toast and keeps the old image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(captcha, 0, captcha.length);
        if (bitmap == null) {
            IGBToast.makeText(requireContext(), getString(R.string.igb2_activity_no_pay_role));
            return;
        }
        binding.reserveRoleType23ImageCode.setImageBitmap(bitmap);
    }

    @Override
    public void getCaptchaFail(String msg) {
        IGBToast.makeText(requireContext(), msg);
    }

    @Override
    public void getRoleListSuccess(List<ReserveBO> reserveBOS) {
        // The list is replaced and the selection reset, so a choice from an earlier list cannot be
        // saved against this one.
        mRoleList.clear();
        if (reserveBOS != null) {
            mRoleList.addAll(reserveBOS);
        }
        mIsSelectRole = false;
        mSelectedReserveBO = null;
        if (!mRoleList.isEmpty()) {
            // Passing false to setText clears the text without running the adapter filter.
            binding.goodsRoleInfoCompleteTextView.setText("", false);
            binding.goodsRoleInfoCompleteTextView.setEnabled(true);
            binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_role_select_role);
            binding.roleArrowDown.setEnabled(true);
            initRoleData(mRoleList);
            // Posted so the list opens by itself once the new adapter is attached.
            binding.goodsRoleInfoCompleteTextView.post(() -> binding.goodsRoleInfoCompleteTextView.showDropDown());
        } else {
            // An empty or null result leaves the dropdown disabled with the no-role hint and shows
            // a toast.
            binding.roleArrowDown.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_role_no_role);
            clearAdapter(binding.goodsRoleInfoCompleteTextView);
            IGBToast.makeText(requireContext(), getString(R.string.igb2_activity_no_pay_role));
        }
    }

    @Override
    public void getRoleListFail(String msg) {
        // On failure the dropdown is reset as well, and the message is shown only when it is
        // non-empty.
        clearRoleList();
        if (!TextUtils.isEmpty(msg)) {
            IGBToast.makeText(requireContext(), msg);
        }
    }

    /**
     * 获取 角色信息，保存角色时调用
     */
    private void getRoleInfo() {
        // Changes the selected object itself, so mReserveBO and mSelectedReserveBO point to the
        // same instance, which is then published.
        mSelectedReserveBO.role_flag = 23;
        mReserveBO = mSelectedReserveBO;
        publishReserveRole(mReserveBO);
        binding.reserveRoleType23EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType23Linear.setVisibility(View.VISIBLE);
        // 角色信息展示
        showRoleInfo(mReserveBO);
    }

    /**
     * 展示角色多选信息
     */
    private void initRoleData(List<ReserveBO> reserveBOS) {
        // The map is emptied before the loop, so the duplicate check in buildRoleDisplayName sees
        // only labels from this batch.
        mRoleDisplayList.clear();
        mRoleDisplayMap.clear();
        for (int i = 0; i < reserveBOS.size(); i++) {
            ReserveBO item = reserveBOS.get(i);
            String displayText = buildRoleDisplayName(item, i);
            mRoleDisplayList.add(displayText);
            mRoleDisplayMap.put(displayText, item);
        }
        mRoleAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, mRoleDisplayList);
        binding.goodsRoleInfoCompleteTextView.setAdapter(mRoleAdapter);
        binding.goodsRoleInfoCompleteTextView.setThreshold(0);
        // 下拉锚点指向角色行
        binding.goodsRoleInfoCompleteTextView.setDropDownAnchor(R.id.id_role_type23_role);
        // A label that is not in the map gives null and leaves mIsSelectRole false.
        binding.goodsRoleInfoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label is read from the adapter, so the position refers to the list as it was
                // shown.
                String displayText = mRoleAdapter.getItem(position);
                mSelectedReserveBO = mRoleDisplayMap.get(displayText);
                mIsSelectRole = mSelectedReserveBO != null;
            }
        });
    }

    /**
     * Joins the non-empty role_name, server_name and role_id with " / ". For example, "Ann", "S1"
     * and an empty id give "Ann / S1". If all three are empty, the select-role text plus index+1
     * is used, so the third role gets the suffix 3. A label already in the map gets " (index+1)"
     * appended.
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
        String baseName;
        if (parts.isEmpty()) {
            baseName = getString(R.string.igb_goods_role_select_role) + (index + 1);
        } else {
            baseName = TextUtils.join(" / ", parts);
        }
        if (mRoleDisplayMap.containsKey(baseName)) {
            return baseName + " (" + (index + 1) + ")";
        }
        return baseName;
    }

    /**
     * 清空角色列表
     */
    private void clearRoleList() {
        // Runs after every input edit, after a switch and after a failed query. It resets the
        // selection and shows the query-first hint.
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

    /**
     * 清空适配器
     */
    private void clearAdapter(AutoCompleteTextView textView) {
        // The clear is posted, so it runs after the caller returns. Text is cleared without
        // filtering, the list is closed and the adapter is detached.
        if (textView == null) {
            return;
        }
        textView.post(() -> {
            textView.setText("", false);
            textView.dismissDropDown();
            textView.setAdapter(null);
        });
    }

    /**
     * 展示角色信息
     */
    private void showRoleInfo(ReserveBO reserveBOS) {
        // 先隐藏全部角色信息行
        binding.roleType23RoleId.setVisibility(View.GONE);
        // Every row is hidden first, so a role missing a field does not keep the previous role's
        // row visible.
        binding.roleType23AccountId.setVisibility(View.GONE);
        binding.roleType23UserId.setVisibility(View.GONE);
        binding.roleType23Server.setVisibility(View.GONE);
        binding.reserveRoleType23RoleNameLin.setVisibility(View.GONE);
        // Only the role id, role name and server rows are shown again; the account and user rows
        // stay hidden. A null role leaves every row hidden.
        if (reserveBOS != null) {
            if (!TextUtils.isEmpty(reserveBOS.role_id)) {
                binding.roleType23RoleId.setVisibility(View.VISIBLE);
                binding.reserveRoleType23RoleId.setText(reserveBOS.role_id);
            }
            if (!TextUtils.isEmpty(reserveBOS.role_name)) {
                binding.reserveRoleType23RoleNameLin.setVisibility(View.VISIBLE);
                binding.reserveRoleType23RoleName.setText(reserveBOS.role_name);
            }
            if (!TextUtils.isEmpty(reserveBOS.server_name)) {
                binding.roleType23Server.setVisibility(View.VISIBLE);
                binding.reserveRoleType23ServerName.setText(reserveBOS.server_name);
            }
        }
    }

    /**
     * 角色信息清除
     */
    private void clearRoleInfo() {
        // Clears the account and game name text as well, though showRoleInfo never fills them.
        binding.reserveRoleType23RoleId.setText("");
        binding.reserveRoleType23AccountId.setText("");
        binding.reserveRoleType23GameName.setText("");
        binding.reserveRoleType23ServerName.setText("");
        binding.reserveRoleType23RoleName.setText("");
    }

    // TextWatcher 适配器，便于只重写 onTextChanged
    private abstract static class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

}
