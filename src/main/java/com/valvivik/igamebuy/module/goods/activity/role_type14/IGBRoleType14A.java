/*
 * Runs a dialog-style screen where the user picks a game role for the goods item given as pid. The
 * user can either reuse a role cached in shared preferences or enter an account and password and
 * choose from the roles the presenter returns. On start the presenter fetches region options, and
 * getAreaSuccess fills the region spinner, whose selection sets sourceData. Edits to the account
 * or password are debounced and then, when both are filled, request the role list with the
 * password Base64-encoded; getRoleListSuccess rebuilds a filterable dropdown of role names. A pick
 * copies that role's details into fields, the first save button persists them and shows a summary,
 * and the second save returns the held ReserveBO to the caller.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.GoodRoleType14DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType14AreaBO;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class IGBRoleType14A extends BaseActivity<IGBRoleType14P, GoodRoleType14DialogBinding> implements IGBRoleType14C.V {

    private static final String TAG = IGBRoleType14A.class.getSimpleName();
    private static final String GOODS_ID = "goods_id";
    private static final String FLAG = "flag";
    private static final String EXTRAS = "extras";
    /**
     * Wait after the last edit in a field before asking for roles; each further edit in that field
     * cancels the pending request and starts the wait again.
     */
    private static final long DEBOUNCE_DELAY = 1000; // 防抖延迟 (毫秒)

    /**
     * Roles from the latest successful lookup, in the order received; a dropdown pick reads the
     * chosen role's details from here, and each lookup result replaces the contents.
     */
    private List<ReserveBO> mRoleList = new ArrayList<>();
    /**
     * Only the non-null region entries from the last getAreaSuccess, in their received order.
     */
    private List<RoleType14AreaBO> mAreaList = new ArrayList<>();
    private String mPid, mFlag, mExtras;

    /**
     * Backing list of the role adapter, rewritten in place by the filter's publishResults;
     * onItemClick indexes into it, so a clicked position always matches what the dropdown is
     * showing.
     */
    private List<String> spinnerRoleNewList;
    private ArrayAdapter<String> roleAdapter;


    /**
     * Source value of the chosen region, assigned only in the region spinner's onItemSelected and
     * sent with every role lookup; until then lookups pass null.
     */
    private String sourceData;
    /**
     * roleName through roleId hold the role picked in the dropdown and feed getRoleInfo; a new
     * lookup or a role-list failure does not reset them.
     */
    private String roleName;
    private String serverName;
    private String userId;
    private String identityData;
    private String roleId;


    private final List<String> spinnerRoleList = new ArrayList<>();
    /**
     * What the second save returns: the cached role loaded in initView or the one built by
     * getRoleInfo, and null when neither has happened.
     */
    private ReserveBO mReserveBO;
    /**
     * Both maps are keyed by region label; if two entries share a label, the later entry's values
     * win.
     */
    private Map<String, String> areaToAreaNumberMap = new HashMap<>();
    private Map<String, String> areaToSourceMap = new HashMap<>();
    /**
     * These four maps are keyed by role name, so roles with equal names overwrite each other;
     * nothing in this class reads them back.
     */
    private Map<String, String> roleNameToIdMap = new HashMap<>();
    private Map<String, String> roleNameToServerMap = new HashMap<>();
    private Map<String, String> roleNameToUserIdMap = new HashMap<>();
    private Map<String, String> roleNameToIdentityDataMap = new HashMap<>();

    /**
     * Set only by a dropdown pick and cleared by account edits and by every role-list result; the
     * first save refuses to proceed while it is false.
     */
    private boolean isSelectRole = false;

    /**
     * Posts on the main looper, so the debounced lookups run on the UI thread and may touch views;
     * onDestroy removes everything still queued.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable mobileRunnable;
    private Runnable pwdRunnable;

    public static final String ROLE_TYPE14_INFO = "role_type14_info";
    public static final int ROLE_TYPE14_DIALOG_CODE = 1014;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyDialogWidthWithHorizontalMargin(16); // 设置左右边距为16dp
        setFinishOnTouchOutside(false); // 设置点击外部不关闭对话框
    }

    @Override
    protected GoodRoleType14DialogBinding getViewBinding() {
        return GoodRoleType14DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType14P createPresenter() {
        return new IGBRoleType14P(this);
    }

    /**
     * Opens the dialog for a result under ROLE_TYPE14_DIALOG_CODE; on the second save the caller
     * gets RESULT_OK with FLAG echoing notifyBeanFlag and ROLE_TYPE14_INFO holding the ReserveBO.
     * Passing 0, 0 turns off the opening animation.
     */
    public static void startActivityForResult(Activity context, String mExtras, String pid, String notifyBeanFlag) {
        Intent intent = new Intent(context, IGBRoleType14A.class);
        intent.putExtra(GOODS_ID, pid);
        intent.putExtra(FLAG, notifyBeanFlag);
        intent.putExtra(EXTRAS, mExtras);
        context.startActivityForResult(intent, ROLE_TYPE14_DIALOG_CODE);
        context.overridePendingTransition(0, 0);
    }

    @Override
    protected void initData() {
        // 初始化参数
        if (getIntent() != null) {
            // Missing extras leave these fields null; mPid is used as the preference key and in
            // every presenter call.
            mPid = getIntent().getStringExtra(GOODS_ID);
            mFlag = getIntent().getStringExtra(FLAG);
            mExtras = getIntent().getStringExtra(EXTRAS);
        }
    }

    @Override
    protected void initView() {
        // The region request goes out first, and its answer arrives later through getAreaSuccess
        // or getAreaFail, which is what finally sets up the region spinner.
        mPresenter.getArea(mPid);

        // The arrow stays disabled until a lookup returns at least one role.
        binding.roleArrowDown.setEnabled(false);
        ArticleGameRoleSharePreferences articleGameRoleSharePreferences = new ArticleGameRoleSharePreferences(this);
        // A role saved earlier for this pid switches the dialog to its summary view, where each
        // row appears only if its value is non-empty; otherwise the account and password form is
        // shown.
        ReserveBO reserve = articleGameRoleSharePreferences.getReserve(mPid);
        if (reserve != null) {
            mReserveBO = reserve;
            binding.reserveRoleType14EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType14Linear.setVisibility(View.VISIBLE);
            if (reserve.role_name != null && !reserve.role_name.isEmpty()) {
                binding.reserveRoleType14RoleNameLin.setVisibility(View.VISIBLE);
                binding.reserveRoleType14RoleName.setText(reserve.role_name);
            }
            if (reserve.role_id != null && !reserve.role_id.isEmpty()) {
                binding.roleType14RoleId.setVisibility(View.VISIBLE);
                binding.reserveRoleType14RoleId.setText(mReserveBO.role_id);
            }
            if (reserve.user_id != null && !reserve.user_id.isEmpty()) {
                binding.roleType14UserId.setVisibility(View.VISIBLE);
                binding.reserveRoleType14GameName.setText(mReserveBO.user_id);
            }
            if (reserve.server_name != null && !reserve.server_name.isEmpty()) {
                binding.roleType14Server.setVisibility(View.VISIBLE);
                binding.reserveRoleType14ServerName.setText(mReserveBO.server_name);
            }
        } else {
            binding.reserveRoleType14Linear.setVisibility(View.GONE);
            binding.reserveRoleType14EdittextConstraint.setVisibility(View.VISIBLE);
        }

        String payDesc = null;
        if (mExtras != null && !mExtras.isEmpty()) {
            Gson gson = new Gson();
            // extras is read as a JSON object; a pay_desc that is absent, JSON null or an empty
            // string leaves the title block hidden.
            JsonObject extrasObject = gson.fromJson(mExtras, JsonObject.class);
            if (extrasObject != null) {
                payDesc = extrasObject.has("pay_desc") && !extrasObject.get("pay_desc").isJsonNull() ? GameInfoUtil.getOptionalString(extrasObject, "pay_desc") : null;
            }
            if (payDesc != null && !payDesc.isEmpty()) {
                binding.reserveRoleType14Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType14TitleContent.setText(payDesc);
            }
        }

        binding.idIgbRoleType14Mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the account drops the earlier choice until a new role is picked.
                isSelectRole = false;
                // Emptying the account disables the role field and drops its adapter, so a fresh
                // successful lookup is needed before anything can be picked again.
                if (s.length() == 0) {
                    binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_first_input_account_and_pwd);
                    clearAdapter(binding.goodsRoleInfoCompleteTextView);
                    binding.goodsRoleInfoCompleteTextView.setEnabled(false);
                } else {
                    binding.goodsRoleInfoCompleteTextView.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 取消之前的任务
                if (mobileRunnable != null) {
                    handler.removeCallbacks(mobileRunnable);
                }
                // 创建新任务
                mobileRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 执行搜索逻辑
                        String search = editable.toString().trim();
                        String pwd = binding.reserveRoleInfoType14Edittext.getText().toString().trim();

                        // The trimmed values only decide whether to look up; the untrimmed account
                        // and password are what get sent, the password encoded with
                        // Base64.DEFAULT, which ends the encoded text with a line break.
                        if (!pwd.isEmpty() && !search.isEmpty()) {
                            mPresenter.getRoleList(mPid, binding.idIgbRoleType14Mobile.getText().toString(), Base64.encodeToString(binding.reserveRoleInfoType14Edittext.getText().toString().getBytes(), Base64.DEFAULT), sourceData);
                        }
                    }
                };
                // Each field keeps its own runnable, so an edit in one field does not cancel a
                // lookup still pending from the other; typing in both within a second can send two
                // requests.
                handler.postDelayed(mobileRunnable, DEBOUNCE_DELAY);
            }
        });

        binding.reserveRoleInfoType14Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A password of 1 to 5 characters keeps the role field enabled but switches its
                // hint to the incorrect-password text; 6 or more simply enables it. Unlike the
                // account watcher, this one leaves isSelectRole unchanged.
                if (s.length() == 0) {
                    binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_first_input_account_and_pwd);
                    clearAdapter(binding.goodsRoleInfoCompleteTextView);
                    binding.goodsRoleInfoCompleteTextView.setEnabled(false);
                } else if (s.length() > 0 && s.length() < 6) {
                    binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_pay_account_password_incorrect);
                    binding.goodsRoleInfoCompleteTextView.setEnabled(true);
                } else {
                    binding.goodsRoleInfoCompleteTextView.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 取消之前的任务
                if (pwdRunnable != null) {
                    handler.removeCallbacks(pwdRunnable);
                }
                // 创建新任务
                pwdRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 执行搜索逻辑
                        String pwd = editable.toString().trim();
                        String mobile = binding.idIgbRoleType14Mobile.getText().toString().trim();

                        if (!mobile.isEmpty() && !pwd.isEmpty()) {
                            mPresenter.getRoleList(mPid, binding.idIgbRoleType14Mobile.getText().toString(), Base64.encodeToString(binding.reserveRoleInfoType14Edittext.getText().toString().getBytes(), Base64.DEFAULT), sourceData);
                        }
                    }
                };
                handler.postDelayed(pwdRunnable, DEBOUNCE_DELAY);
            }
        });

        initClickListeners();
    }

    private void initClickListeners() {
        binding.reserveRoleType14DialogClose.setOnClickListener(view -> onCloseClicked());
        binding.reserveRoleInfoType14Lin.setOnClickListener(view -> onPasswordToggleClicked());
        binding.roleArrowDown.setOnClickListener(view -> onRoleArrowDownClicked());
        binding.reserveRoleType14DialogSave1.setOnClickListener(view -> onSave1Clicked());
        binding.reserveRoleType14Switch.setOnClickListener(view -> onSwitchClicked());
        binding.reserveRoleType14DialogSave2.setOnClickListener(view -> onSave2Clicked());
    }

    private void onCloseClicked() {
        finish();
        overridePendingTransition(0, 0);
    }

    private void onPasswordToggleClicked() {
        // Only input type 145 counts as the revealed state. Any other type, including the layout's
        // initial one, becomes 145 on the next click.
        if (binding.reserveRoleInfoType14Edittext.getInputType() == 145) {
            binding.reserveRoleInfoType14Edittext.setInputType(129);
            binding.idIgb2PasswordEyes2.setSelected(false);
        } else {
            binding.reserveRoleInfoType14Edittext.setInputType(145);
            binding.idIgb2PasswordEyes2.setSelected(true);
        }
        // The cursor is put back at the trimmed length; with leading or trailing spaces in the
        // field it therefore lands before the true end.
        int selection = binding.reserveRoleInfoType14Edittext.getText().toString().trim().length();
        binding.reserveRoleInfoType14Edittext.setSelection(selection);
    }

    private void onRoleArrowDownClicked() {
        // 判断列表是否显示，如果显示则隐藏，否则显示
        if (binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
            // Works only while an adapter is attached; after clearAdapter the dropdown has nothing
            // to show.
            binding.goodsRoleInfoCompleteTextView.dismissDropDown(); // 隐藏下拉列表
        } else {
            binding.goodsRoleInfoCompleteTextView.showDropDown(); // 显示下拉列表
        }
    }

    private void onSave1Clicked() {
        String mobile = binding.idIgbRoleType14Mobile.getText().toString();
        String pwd = binding.reserveRoleInfoType14Edittext.getText().toString();
        // These checks are untrimmed, so fields holding only spaces pass here even though the
        // debounced lookups skip them.
        if (mobile.isEmpty() || pwd.isEmpty()) {
            IGBToast.makeText(this, getString(R.string.igb_goods_wallet_pay_account_password_required));
            return;
        }

        // Without a pick the role fields could still hold values from an earlier lookup, so saving
        // them is refused.
        if (!isSelectRole) {
            IGBToast.makeText(this, getString(R.string.igb_goods_wallet_pay_confirm_info_first));
            return;
        }

        getRoleInfo();
    }


    /**
     * Returns to the form and blanks the summary rows; mReserveBO and the stored preference are
     * left as they were, so the second save still returns the earlier role until the first save
     * builds a new one.
     */
    private void onSwitchClicked() {
        binding.reserveRoleType14EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType14Linear.setVisibility(View.GONE);
        binding.reserveRoleType14RoleId.setText("");
        binding.reserveRoleType14GameName.setText("");
        binding.reserveRoleType14ServerName.setText("");
        binding.reserveRoleType14RoleName.setText("");
        binding.reserveRoleType14RoleNameLin.setVisibility(View.GONE);
        binding.roleType14RoleId.setVisibility(View.GONE);
        binding.roleType14UserId.setVisibility(View.GONE);
        binding.roleType14Server.setVisibility(View.GONE);
    }

    private void onSave2Clicked() {
        Intent intent = new Intent();
        intent.putExtra(FLAG, mFlag);
        // mReserveBO is handed back as held, which may be null when no role was cached or saved in
        // this dialog.
        intent.putExtra(ROLE_TYPE14_INFO, mReserveBO);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void initSpinnerMobileData(List<RoleType14AreaBO> roleType14AreaBOList) {
        // A null or empty list leaves the region spinner without an adapter, so sourceData is
        // never assigned.
        if (roleType14AreaBOList != null && !roleType14AreaBOList.isEmpty()) {
            List<String> onlineList = new ArrayList<>();
            for (RoleType14AreaBO onlineBo : roleType14AreaBOList) {
                if (onlineBo == null) continue;
                onlineList.add(onlineBo.label);
                areaToSourceMap.put(onlineBo.label, onlineBo.sourceData);
                areaToAreaNumberMap.put(onlineBo.label, onlineBo.areaNumber);
            }
            if (!onlineList.isEmpty()) {
                ArrayAdapter<String> onLineAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, onlineList);
                onLineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.idIgbRoleType14Spinner.setAdapter(onLineAdapter);

                for (int i = 0; i < onlineList.size(); i++) {
                    // The entry whose areaNumber, prefixed with "00", equals the device's current
                    // phone area code is preselected: areaNumber "86" matches "0086". Each
                    // non-matching entry before a match sets position 0, so with no match the
                    // first entry stays selected. indexOf finds the first equal label, so a
                    // repeated label resolves to its earlier copy.
                    if (AreaCodeUtil.getInstance(this).getCurrentArea().phoneAreaCode.equals("00" + areaToAreaNumberMap.get(onlineList.get(i)))) {
                        int currentPosition = onlineList.indexOf(onlineList.get(i));
                        binding.idIgbRoleType14Spinner.setSelection(currentPosition);
                        break;
                    }else{
                        int currentPosition = onlineList.indexOf(onlineList.get(0));
                        binding.idIgbRoleType14Spinner.setSelection(currentPosition);
                    }
                }
                // A region change with both fields filled starts a lookup at once, without the
                // debounce, so the role list follows the new sourceData.
                binding.idIgbRoleType14Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // sourceData changes before the lookup below, so the request always
                        // carries the region just chosen.
                        sourceData = areaToSourceMap.get(onlineList.get(position));

                        if (!binding.idIgbRoleType14Mobile.getText().toString().trim().isEmpty() && !binding.reserveRoleInfoType14Edittext.getText().toString().trim().isEmpty()) {
                            mPresenter.getRoleList(mPid, binding.idIgbRoleType14Mobile.getText().toString(), Base64.encodeToString(binding.reserveRoleInfoType14Edittext.getText().toString().getBytes(), Base64.DEFAULT), sourceData);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }
    }

    private void getRoleInfo() {
        // Built only from values set by the last pick; clearing and then saving replaces whatever
        // role was cached for this pid.
        mReserveBO = new ReserveBO(userId, roleId, "", roleName, serverName, identityData, "", "");

        ArticleGameRoleSharePreferences articleGameRoleSharePreferences = new ArticleGameRoleSharePreferences(this);
        articleGameRoleSharePreferences.clearReserve(mPid);
        articleGameRoleSharePreferences.saveReserve(mPid, mReserveBO);

        binding.reserveRoleType14EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType14Linear.setVisibility(View.VISIBLE);
        if (roleName != null && !roleName.isEmpty()) {
            binding.reserveRoleType14RoleNameLin.setVisibility(View.VISIBLE);
            binding.reserveRoleType14RoleName.setText(roleName);
        }
        if (roleId != null && !roleId.isEmpty()) {
            binding.roleType14RoleId.setVisibility(View.VISIBLE);
            binding.reserveRoleType14RoleId.setText(roleId);
        }
        if (userId != null && !userId.isEmpty()) {
            binding.roleType14UserId.setVisibility(View.VISIBLE);
            binding.reserveRoleType14GameName.setText(userId);
        }

        if (serverName != null && !serverName.isEmpty()) {
            binding.roleType14Server.setVisibility(View.VISIBLE);
            binding.reserveRoleType14ServerName.setText(serverName);
        }
    }

    /**
     * Runs on each non-empty lookup result and builds a new adapter every time, so nothing from an
     * earlier role list survives.
     */
    private void initSpinnerRoleData(List<ReserveBO> reserveBOList) {
        spinnerRoleList.clear();
        for (ReserveBO reserveBO : reserveBOList) {
            spinnerRoleList.add(reserveBO.role_name);
            // Roles with the same name overwrite each other here, so a selection reads the picked
            // role from mRoleList instead.
            roleNameToServerMap.put(reserveBO.role_name, reserveBO.server_name);
            roleNameToIdMap.put(reserveBO.role_name, reserveBO.role_id);
            roleNameToUserIdMap.put(reserveBO.role_name, reserveBO.user_id);
            roleNameToIdentityDataMap.put(reserveBO.role_name, reserveBO.identity_data);
        }
        spinnerRoleNewList = new ArrayList<>(spinnerRoleList);
        // The filter runs on a worker thread and reads this copy, which a new list cannot change.
        final List<String> allRoles = new ArrayList<>(spinnerRoleList);

        roleAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, spinnerRoleNewList) {
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        List<String> filteredList = new ArrayList<>();
                        if (constraint != null && constraint.length() > 0) {
                            // Matching is a case-insensitive substring test on the trimmed input:
                            // typing " Ab" gives "ab", which keeps "Abe" and "Crab" in their
                            // original order. An empty constraint restores every role.
                            String filterPattern = constraint.toString().toLowerCase().trim();
                            for (String item : allRoles) {
                                if (item.toLowerCase().contains(filterPattern)) {
                                    filteredList.add(item);
                                }
                            }
                        } else {
                            filteredList.addAll(allRoles);
                        }

                        results.values = filteredList;
                        results.count = filteredList.size();
                        return results;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // publishResults runs on the UI thread and refills the adapter's own list
                        // in place, which is why onItemClick's positions refer to the filtered
                        // entries.
                        spinnerRoleNewList.clear();
                        spinnerRoleNewList.addAll((List<String>) results.values);
                        notifyDataSetChanged();  // 更新适配器
                    }
                };
            }
        };

        binding.goodsRoleInfoCompleteTextView.setAdapter(roleAdapter);
        binding.goodsRoleInfoCompleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
                    binding.goodsRoleInfoCompleteTextView.showDropDown();
                }
            }
        });

        binding.goodsRoleInfoCompleteTextView.setDropDownAnchor(R.id.id_role_type14_server);
        binding.goodsRoleInfoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isSelectRole = true;
                String selectedValue = spinnerRoleNewList.get(position);
                roleName = selectedValue;
                // Equal names are told apart by counting: in the filtered list ["A", "B", "A"],
                // picking position 2 gives occurrence 1, so the loop below skips the first "A" in
                // mRoleList and takes the second. Equal names match the same filter text and
                // filtering keeps order, so the n-th copy shown is the n-th copy in mRoleList.
                int occurrence = 0;
                for (int i = 0; i < position; i++) {
                    if (Objects.equals(selectedValue, spinnerRoleNewList.get(i))) {
                        occurrence++;
                    }
                }
                for (ReserveBO oneRole : mRoleList) {
                    if (Objects.equals(selectedValue, oneRole.role_name) && occurrence-- == 0) {
                        roleId = oneRole.role_id;
                        userId = oneRole.user_id;
                        serverName = oneRole.server_name;
                        identityData = oneRole.identity_data;
                        break;
                    }
                }
            }
        });
        // With a threshold of 1, filtering and the dropdown start from the first typed character.
        binding.goodsRoleInfoCompleteTextView.setThreshold(1);
    }


    @Override
    public void getRoleListSuccess(List<ReserveBO> reserveBOList) {
        // Expects a non-null list, since addAll would throw on null. Any earlier pick is dropped
        // because the choices have changed.
        mRoleList.clear();
        mRoleList.addAll(reserveBOList);
        isSelectRole = false;
        if (mRoleList != null && mRoleList.size() > 0) {
            // The role field is emptied before the new adapter is attached, so no stale name from
            // a previous list stays in it.
            binding.goodsRoleInfoCompleteTextView.setText("");
            binding.goodsRoleInfoCompleteTextView.setEnabled(true);
            binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_pay_select_role_name);
            binding.roleArrowDown.setEnabled(true);
            initSpinnerRoleData(mRoleList);
        } else {
            binding.roleArrowDown.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_pay_role_not_found);
            // An empty result disables both the arrow and the role field until a later lookup
            // finds roles.
            clearAdapter(binding.goodsRoleInfoCompleteTextView);
        }
    }

    @Override
    public void getRoleListFail(String msg) {
        // Same end state as an empty result; msg is not shown to the user.
        mRoleList.clear();
        isSelectRole = false;
        binding.roleArrowDown.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setText("");
        binding.goodsRoleInfoCompleteTextView.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_pay_role_not_found);
        clearAdapter(binding.goodsRoleInfoCompleteTextView);
    }

    private void clearAdapter(AutoCompleteTextView autoCompleteTextView) {
        if (autoCompleteTextView == null) return;

        // Posting defers the clearing until after the current callback, such as a text watcher
        // that is still running. Removing the adapter means the dropdown stays empty until the
        // next successful lookup attaches a new one.
        autoCompleteTextView.post(() -> {
            try {
                // 清空文本
                autoCompleteTextView.setText("");
                // 关闭下拉列表
                autoCompleteTextView.dismissDropDown();
                // 移除适配器
                autoCompleteTextView.setAdapter(null);
                Log.d("AutoComplete", "清除完成");
            } catch (Exception e) {
                Log.e("AutoComplete", "清除失败", e);
            }
        });
    }


    @Override
    public void getAreaSuccess(List<RoleType14AreaBO> areaBOList) {
        mAreaList.clear();
        // A null list is treated as empty, and null entries are skipped before the spinner is
        // built.
        if (areaBOList != null) {
            for (RoleType14AreaBO areaBO : areaBOList) {
                if (areaBO != null) {
                    mAreaList.add(areaBO);
                }
            }
        }
        initSpinnerMobileData(mAreaList);
    }

    @Override
    public void getAreaFail(String msg) {
        // The region spinner stays without an adapter after this, so role lookups carry a null
        // sourceData.
        IGBToast.makeText(this, msg);
    }

    @Override
    protected void onDestroy() {
        // Removing every pending debounced runnable stops a lookup from reaching the presenter or
        // the views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
