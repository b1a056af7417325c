/*
 * Shows a full-width window where the user either reuses a role saved earlier for a goods id or
 * finds one by typing an account and a password. Edits to either field are debounced on a
 * main-thread handler, and once both fields hold text the presenter is asked for the server list.
 * Picking a server asks it for that server's roles, and picking a role fills the role fields. The
 * first save stores the picked role in shared preferences and shows the summary panel; the second
 * save returns that role to the caller. The two selection flags and the name-keyed maps are shared
 * state that the presenter callbacks reset or refill.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type12;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.GoodRoleType12DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.MenuItem;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType12ServerBO;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.IGBCustomAutoCompleteTextView;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IGBRoleType12A extends BaseActivity<IGBRoleType12P, GoodRoleType12DialogBinding> implements IGBRoleType12C.V {

    private static final String TAG = "IGBRoleType12A";

    private static final String EXTRAS = "extras";
    /**
     * FLAG is also the key of the result intent, so the caller gets back the same flag it passed
     * to startActivityForResult.
     */
    private static final String FLAG = "flag";
    private static final String GOODS_ID = "goods_id";

    /**
     * The request code the caller matches in its onActivityResult; ROLE_TYPE12_INFO is the key of
     * the returned ReserveBO.
     */
    public static final int ROLE_TYPE12_DIALOG_CODE = 1002;
    public static final String ROLE_TYPE12_INFO = "role_type12_info";

    /**
     * Bound to the main looper so the debounced runnables touch views on the UI thread; onDestroy
     * removes any that are still pending.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The latest pending debounce runnable for each field. Each edit replaces it, so only the last
     * edit within DEBOUNCE_DELAY sends a request.
     */
    private Runnable pwdRunnable;
    private Runnable accountRunnable;
    /**
     * Milliseconds. For example, keystrokes at 0, 400 and 900 ms cancel each other and send one
     * request at 1900 ms.
     */
    private static final long DEBOUNCE_DELAY = 1000;

    /**
     * Filled from the role maps when a role is picked, and copied into the ReserveBO by
     * getRoleInfo.
     */
    private String identityData;
    private String mExtras;
    private String mFlag;
    private String mPicUrl;
    private String mPid;

    private String roleId;
    private String roleName;
    /**
     * serverName and sourceData come from the picked server; roleId, roleName and userId come from
     * the picked role.
     */
    private String serverName;
    private String sourceData;
    private String userId;

    /**
     * Both flags gate onSave1Clicked. They are set to true only by picking from a list, and
     * cleared by account edits and by each new server or role result.
     */
    private boolean isSelectRole;
    private boolean isSelectServer;

    /**
     * The list the role adapter actually displays; the filter rewrites its contents in place, so
     * click positions index into it.
     */
    private List<String> spinnerRoleNewList;
    private List<ReserveBO> mRoleList = new ArrayList<>();
    private List<RoleType12ServerBO> mList = new ArrayList<>();

    private ArrayAdapter<String> roleAdapter;

    /**
     * The full, unfiltered role names. Access is locked because performFiltering reads it on the
     * filter's worker thread.
     */
    private final List<String> spinnerRoleList = new ArrayList<>();

    /**
     * Keyed by role name. If two roles share a name, the later one's put overwrites the entry, so
     * picking either name yields the later role's ids.
     */
    private Map<String, String> roleNameToIdMap = new HashMap<>();
    private Map<String, String> roleNameToUserIdMap = new HashMap<>();
    private Map<String, String> roleNameToidentityDataMap = new HashMap<>();
    /**
     * Filled by getServerListSuccess and read when a server is picked, to get the sourceData that
     * getRoleList needs.
     */
    private Map<String, String> serverNameToSourceDataMap = new HashMap<>();

    /**
     * The role that onSave2Clicked returns. It is loaded from preferences in initView or built by
     * getRoleInfo.
     */
    private ReserveBO mReserveBO;

    /**
     * Puts the goods id, flag and extras JSON into the intent and launches with
     * ROLE_TYPE12_DIALOG_CODE; the zero transition removes the open animation.
     */
    public static void startActivityForResult(Activity activity, String extras, String pid, String flag) {
        Intent intent = new Intent(activity, IGBRoleType12A.class);
        intent.putExtra(GOODS_ID, pid);
        intent.putExtra(FLAG, flag);
        intent.putExtra(EXTRAS, extras);
        activity.startActivityForResult(intent, ROLE_TYPE12_DIALOG_CODE);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the window width to the display width so the window spans the screen. Touches
        // outside the window do not finish it.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth();
        getWindow().setAttributes(attributes);
        setFinishOnTouchOutside(false);
    }

    @Override
    protected void onDestroy() {
        // Drops pending debounce runnables so none calls getServerList after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // The intent extras are read into fields that initView and the save paths use later.
        if (null != getIntent()) {
            mPid = getIntent().getStringExtra(GOODS_ID);
            mFlag = getIntent().getStringExtra(FLAG);
            mExtras = getIntent().getStringExtra(EXTRAS);
        }
    }

    @Override
    protected void initView() {

        // The server arrow stays disabled until getServerListSuccess receives a non-empty list.
        binding.serverArrowDown.setEnabled(false);

        // If a role is saved for this goods id, the summary panel shows each of its non-empty
        // fields. Otherwise the input panel is shown.
        ArticleGameRoleSharePreferences sp = new ArticleGameRoleSharePreferences(this);
        ReserveBO reserve = sp.getReserve(mPid);
        if (reserve != null) {
            mReserveBO = reserve;
            binding.reserveRoleType12EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType12Linear.setVisibility(View.VISIBLE);
            if (reserve.role_name != null && !reserve.role_name.isEmpty()) {
                binding.reserveRoleType12RoleNameLin.setVisibility(View.VISIBLE);
                binding.reserveRoleType12RoleName.setText(reserve.role_name);
            }
            if (reserve.role_id != null && !reserve.role_id.isEmpty()) {
                binding.roleType12RoleId.setVisibility(View.VISIBLE);
                binding.reserveRoleType12RoleId.setText(mReserveBO.role_id);
            }
            if (reserve.user_id != null && !reserve.user_id.isEmpty()) {
                binding.roleType12UserId.setVisibility(View.VISIBLE);
                binding.reserveRoleType12GameName.setText(mReserveBO.user_id);
            }
            if (reserve.server_name != null && !reserve.server_name.isEmpty()) {
                binding.roleType12Server.setVisibility(View.VISIBLE);
                binding.reserveRoleType12ServerName.setText(mReserveBO.server_name);
            }
        } else {
            binding.reserveRoleType12Linear.setVisibility(View.GONE);
            binding.reserveRoleType12EdittextConstraint.setVisibility(View.VISIBLE);
        }
        // mExtras is a JSON object. pay_desc becomes the visible title text, and roleid_pic_url is
        // kept for the help-image button.
        if (mExtras != null && !mExtras.isEmpty()) {
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(mExtras, JsonObject.class);
            // A missing key, a null value or a present but empty value just leaves that view
            // hidden.
            String pay_desc = jsonObject.has("pay_desc") && !jsonObject.get("pay_desc").isJsonNull() ? jsonObject.get("pay_desc").getAsString() : null;
            String roleid_pic_url = jsonObject.has("roleid_pic_url") && !jsonObject.get("roleid_pic_url").isJsonNull() ? jsonObject.get("roleid_pic_url").getAsString() : null;
            if (pay_desc != null && !pay_desc.isEmpty()) {
                binding.reserveRoleType12Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType12TitleContent.setText(pay_desc);
            }
            if (roleid_pic_url != null && !roleid_pic_url.isEmpty()) {
                binding.reserveRoleType12ProblemImage.setVisibility(View.VISIBLE);
                mPicUrl = roleid_pic_url;
            }
        }
        binding.reserveRoleType12Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the account has text.
                binding.reserveRoleType12Clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Any change to the account drops the earlier choice until a new role is picked.
                isSelectRole = false;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cancels the previous account runnable so that only the newest edit can fire.
                if (accountRunnable != null) {
                    handler.removeCallbacks(accountRunnable);
                }
                accountRunnable = new Runnable() {
                    public void run() {
                        // Both fields must be non-blank after trimming, but the untrimmed texts
                        // are sent. The password is Base64-encoded with DEFAULT flags, which
                        // appends a line break.
                        if (!editable.toString().trim().isEmpty() && !binding.reserveRoleInfoType12Edittext.getText()
                                .toString().trim().isEmpty()) {
                            mPresenter.getServerList(mPid, binding.reserveRoleType12Edittext.getText().toString(),
                                    Base64.encodeToString(binding.reserveRoleInfoType12Edittext.getText().toString()
                                            .getBytes(), Base64.DEFAULT));
                        }
                    }
                };
                handler.postDelayed(accountRunnable, DEBOUNCE_DELAY);
            }
        });
        binding.reserveRoleInfoType12Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The server hint follows the password length. Empty gives the resource hint, 1 to
                // 5 characters gives a check-credentials hint, and 6 or more leaves the current
                // hint in place.
                if (s.length() == 0) {
                    binding.goodsServerInfoCompleteTextView.setHint(R.string.igb_goods_wallet_first_input_account_and_pwd);
                } else if (s.length() > 0 && s.length() < 6) {
                    binding.goodsServerInfoCompleteTextView.setHint("請確認帳號密碼是否正確");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (pwdRunnable != null) {
                    handler.removeCallbacks(pwdRunnable);
                }
                // Same debounce as the account field with the same request, so whichever field was
                // edited last triggers the lookup.
                pwdRunnable = new Runnable() {
                    public void run() {
                        String trim = editable.toString().trim();
                        if (!binding.reserveRoleType12Edittext.getText().toString().trim().isEmpty() && !trim.isEmpty()) {
                            mPresenter.getServerList(mPid, binding.reserveRoleType12Edittext.getText().toString(),
                                    Base64.encodeToString(binding.reserveRoleInfoType12Edittext.getText().toString()
                                            .getBytes(), Base64.DEFAULT));
                        }
                    }
                };
                handler.postDelayed(pwdRunnable, DEBOUNCE_DELAY);
            }
        });
        // Picking a server hides the keyboard, marks the server selected, looks up its sourceData
        // by title and requests that server's roles. An unknown title gives a null sourceData.
        binding.goodsServerInfoCompleteTextView.setOnItemSelectedListener(new IGBCustomAutoCompleteTextView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MenuItem item) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.goodsServerInfoCompleteTextView.getWindowToken(), 0);
                binding.goodsServerInfoCompleteTextView.clearFocus();
                isSelectServer = true;
                serverName = item.getTitle();
                sourceData = serverNameToSourceDataMap.get(serverName);
                mPresenter.getRoleList(mPid, sourceData);
            }
        });
        initClickListeners();
    }

    /**
     * Save1 confirms a newly found role, Save2 returns the saved one, and Switch goes from the
     * summary panel back to the input panel.
     */
    private void initClickListeners() {

        binding.reserveRoleType12DialogClose.setOnClickListener(v -> onCloseClicked());
        binding.reserveRoleType12Clear.setOnClickListener(v -> onClearClicked());
        binding.reserveRoleType12ProblemImage.setOnClickListener(v -> onProblemImageClicked());
        binding.reserveRoleInfoType12Lin.setOnClickListener(v -> onPasswordToggleClicked());
        binding.serverArrowDown.setOnClickListener(v -> onServerArrowDownClicked());
        binding.roleArrowDown.setOnClickListener(v -> onRoleArrowDownClicked());
        binding.reserveRoleType12DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType12Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType12DialogSave2.setOnClickListener(v -> onSave2Clicked());
    }


    /**
     * No result is set, so the caller receives RESULT_CANCELED.
     */
    private void onCloseClicked() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Clearing the account runs its watcher. That drops isSelectRole and schedules a debounce that
     * sends nothing, because the account is then empty.
     */
    private void onClearClicked() {
        binding.reserveRoleType12Edittext.setText("");
    }

    /**
     * Shows the picture from the extras. The button is visible only when that URL was non-empty.
     */
    private void onProblemImageClicked() {
        IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
            @Override
            public void onClose() {
            }
        }).show(getSupportFragmentManager(), "");
    }

    private void onPasswordToggleClicked() {
        // Toggles between the two InputType values: 129 is text with the password variation
        // (masked) and 145 is text with the visible-password variation. The eye icon is selected while the
        // text is visible.
        if (binding.reserveRoleInfoType12Edittext.getInputType() == 145) {
            binding.reserveRoleInfoType12Edittext.setInputType(129);
            binding.idIgb2PasswordEyes2.setSelected(false);
        } else {
            binding.reserveRoleInfoType12Edittext.setInputType(145);
            binding.idIgb2PasswordEyes2.setSelected(true);
        }
        // The caret goes to the trimmed length, so with trailing spaces it lands before them.
        int length = binding.reserveRoleInfoType12Edittext.getText().toString().trim().length();
        binding.reserveRoleInfoType12Edittext.setSelection(length);
    }

    private void onServerArrowDownClicked() {
        binding.goodsServerInfoCompleteTextView.showDropdownList();
    }

    /**
     * Toggles the role dropdown on each tap of the arrow.
     */
    private void onRoleArrowDownClicked() {
        if (binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
            binding.goodsRoleInfoCompleteTextView.dismissDropDown();
        } else {
            binding.goodsRoleInfoCompleteTextView.showDropDown();
        }
    }

    /**
     * Requires a non-blank account and password first, then both a picked server and a picked
     * role; only then is the role stored and summarised.
     */
    private void onSave1Clicked() {
        String trim = binding.reserveRoleType12Edittext.getText().toString().trim();
        String trim2 = binding.reserveRoleInfoType12Edittext.getText().toString().trim();
        if (trim.isEmpty() || trim2.isEmpty()) {
            IGBToast.makeText(this, "帳號或密碼不能爲空");
        } else if (!isSelectServer || !isSelectRole) {
            IGBToast.makeText(this, "請先確認信息");
        } else {
            getRoleInfo();
        }
    }

    /**
     * Only the views are reset. mReserveBO and the stored preference entry stay as they were.
     */
    private void onSwitchClicked() {
        binding.reserveRoleType12EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType12Linear.setVisibility(View.GONE);
        binding.reserveRoleType12RoleId.setText("");
        binding.reserveRoleType12GameName.setText("");
        binding.reserveRoleType12ServerName.setText("");
        binding.reserveRoleType12RoleName.setText("");
        binding.reserveRoleType12RoleNameLin.setVisibility(View.GONE);
        binding.roleType12RoleId.setVisibility(View.GONE);
        binding.roleType12UserId.setVisibility(View.GONE);
        binding.roleType12Server.setVisibility(View.GONE);
    }

    /**
     * Returns the flag and mReserveBO with RESULT_OK. mReserveBO is null if nothing was saved or
     * picked.
     */
    private void onSave2Clicked() {
        Intent intent = new Intent();
        intent.putExtra(FLAG, mFlag);
        intent.putExtra(ROLE_TYPE12_INFO, mReserveBO);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected GoodRoleType12DialogBinding getViewBinding() {
        return GoodRoleType12DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType12P createPresenter() {
        return new IGBRoleType12P(this);
    }

    /**
     * The ReserveBO is built from the picked server and role, with empty strings in three slots.
     * The entry for mPid is cleared and then saved, so it is replaced. The summary panel is then
     * filled the same way initView fills it for a saved role.
     */
    private void getRoleInfo() {
        mReserveBO = new ReserveBO(userId, roleId, "", roleName, serverName, identityData, "", "");
        ArticleGameRoleSharePreferences sp = new ArticleGameRoleSharePreferences(this);
        sp.clearReserve(mPid);
        sp.saveReserve(mPid, mReserveBO);
        binding.reserveRoleType12EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType12Linear.setVisibility(View.VISIBLE);
        if (roleName != null && !roleName.isEmpty()) {
            binding.reserveRoleType12RoleNameLin.setVisibility(View.VISIBLE);
            binding.reserveRoleType12RoleName.setText(roleName);
        }
        if (roleId != null && !roleId.isEmpty()) {
            binding.roleType12RoleId.setVisibility(View.VISIBLE);
            binding.reserveRoleType12RoleId.setText(roleId);
        }
        if (userId != null && !userId.isEmpty()) {
            binding.roleType12UserId.setVisibility(View.VISIBLE);
            binding.reserveRoleType12GameName.setText(userId);
        }
        if (serverName != null && !serverName.isEmpty()) {
            binding.roleType12Server.setVisibility(View.VISIBLE);
            binding.reserveRoleType12ServerName.setText(serverName);
        }
    }

    /**
     * Rebuilds the role names and the three name maps, copies the names into the display list, and
     * attaches an adapter whose filter works on the full list.
     */
    private void initSpinnerRoleData(List<ReserveBO> mRoleList) {
        synchronized (spinnerRoleList) {
            spinnerRoleList.clear();
            for (ReserveBO bo : mRoleList) {
                spinnerRoleList.add(bo.role_name);
                roleNameToIdMap.put(bo.role_name, bo.role_id);
                roleNameToUserIdMap.put(bo.role_name, bo.user_id);
                roleNameToidentityDataMap.put(bo.role_name, bo.identity_data);
            }
        }
        spinnerRoleNewList = new ArrayList<>(spinnerRoleList);
        roleAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, spinnerRoleNewList) {
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        List<String> filteredList = new ArrayList<>();
                        List<String> source;
                        synchronized (spinnerRoleList) {
                            source = new ArrayList<>(spinnerRoleList);
                        }
                        if (constraint != null && constraint.length() > 0) {
                            String filterPattern = constraint.toString().toLowerCase().trim();
                            for (String item : source) {
                                if (item.toLowerCase().contains(filterPattern)) {
                                    filteredList.add(item);
                                }
                            }
                        } else {
                            filteredList.addAll(source);
                        }
                        results.values = filteredList;
                        results.count = filteredList.size();
                        return results;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // Runs on the UI thread. It refills the list the adapter was built on
                        // instead of replacing it, so the adapter sees the change.
                        spinnerRoleNewList.clear();
                        spinnerRoleNewList.addAll((List<String>) results.values);
                        notifyDataSetChanged();
                    }
                };
            }
        };
        binding.goodsRoleInfoCompleteTextView.setAdapter(roleAdapter);
        // A tap opens the dropdown even with no text typed; threshold 1 makes a single typed
        // character start filtering.
        binding.goodsRoleInfoCompleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
                    binding.goodsRoleInfoCompleteTextView.showDropDown();
                }
            }
        });
        binding.goodsRoleInfoCompleteTextView.setDropDownAnchor(R.id.id_role_type12_role);
        binding.goodsRoleInfoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                isSelectRole = true;
                // The position refers to the filtered display list, so it matches the row the user
                // tapped.
                String item = spinnerRoleNewList.get(i);
                roleName = item;
                roleId = roleNameToIdMap.get(item);
                userId = roleNameToUserIdMap.get(item);
                identityData = roleNameToidentityDataMap.get(item);
            }
        });
        binding.goodsRoleInfoCompleteTextView.setThreshold(1);
    }

    /**
     * Replaces the server list and resets both flags, since earlier picks may not belong to the
     * new list. A non-empty list enables the server field. An empty one disables both fields and
     * detaches the role adapter.
     */
    @Override
    public void getServerListSuccess(List<RoleType12ServerBO> serverList) {
        this.mList.clear();
        mList.addAll(serverList);
        isSelectRole = false;
        isSelectServer = false;
        // Later entries with a duplicate server name overwrite earlier ones in the map.
        for (RoleType12ServerBO roleType12ServerBO : mList) {
            serverNameToSourceDataMap.put(roleType12ServerBO.serverName, roleType12ServerBO.sourceData);
        }
        if (mList != null && mList.size() > 0) {
            binding.goodsServerInfoCompleteTextView.setEnabled(true);
            binding.goodsServerInfoCompleteTextView.setHint("請選擇伺服");
            binding.serverArrowDown.setEnabled(true);
            binding.goodsServerInfoCompleteTextView.updateList(mList);
        } else {
            binding.serverArrowDown.setEnabled(false);
            binding.goodsServerInfoCompleteTextView.clearList();
            binding.goodsServerInfoCompleteTextView.setEnabled(false);
            binding.goodsServerInfoCompleteTextView.setHint("未查詢到伺服");
            binding.goodsRoleInfoCompleteTextView.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setHint("未查詢到相關角色");
            clearAdapter(binding.goodsRoleInfoCompleteTextView);
            binding.goodsServerInfoCompleteTextView.clearList();
        }
    }

    /**
     * Posted to the view's queue, so the clearing runs after the current UI work. Without an
     * adapter the role field shows nothing until initSpinnerRoleData attaches a new one.
     * Exceptions are only logged.
     */
    private void clearAdapter(AutoCompleteTextView autoCompleteTextView) {
        if (autoCompleteTextView == null) return;
        autoCompleteTextView.post(() -> {
            try {
                autoCompleteTextView.setText("");
                autoCompleteTextView.dismissDropDown();
                autoCompleteTextView.setAdapter(null);
                Log.d("AutoComplete", "清除完成");
            } catch (Exception e) {
                Log.e("AutoComplete", "清除失败", e);
            }
        });
    }

    @Override
    public void getServerListFail(String errCode, String errMessage) {
        Log.d(TAG, "getServerListFail() called with: code = [" + errCode + "], message = [" + errMessage + "]");
        // Only this one error code shows the server message to the user; any other code is only
        // logged.
        if (errCode.equals("2086")) {
            IGBToast.makeText(this, errMessage);
        }
        // Resets the same state as an empty server list: flags cleared, both cached lists emptied,
        // both fields disabled, role adapter detached.
        isSelectRole = false;
        isSelectServer = false;
        mList.clear();
        mRoleList.clear();
        binding.serverArrowDown.setEnabled(false);
        binding.goodsServerInfoCompleteTextView.setEnabled(false);
        binding.goodsServerInfoCompleteTextView.setHint("未查詢到伺服");
        binding.goodsRoleInfoCompleteTextView.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setHint("未查詢到相關角色");
        clearAdapter(binding.goodsRoleInfoCompleteTextView);
        binding.goodsServerInfoCompleteTextView.clearList();
    }

    @Override
    public void getServerListError(String errMessage) {
        // Same reset as getServerListFail, but no toast for any error.
        Log.d(TAG, "getServerListError() called with: message = [" + errMessage + "]");
        mList.clear();
        mRoleList.clear();
        isSelectRole = false;
        isSelectServer = false;
        binding.goodsServerInfoCompleteTextView.setEnabled(false);
        binding.goodsServerInfoCompleteTextView.setHint("未查詢到伺服");
        binding.goodsRoleInfoCompleteTextView.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setHint("未查詢到相關角色");
        clearAdapter(binding.goodsRoleInfoCompleteTextView);
        binding.serverArrowDown.setEnabled(false);
        binding.goodsServerInfoCompleteTextView.clearList();
    }

    /**
     * The server pick is kept; only the role choice is reset and the typed role text is cleared
     * before the new names are shown.
     */
    @Override
    public void getRoleListSuccess(List<ReserveBO> roleList) {
        mRoleList.clear();
        mRoleList.addAll(roleList);
        isSelectRole = false;
        if (mRoleList != null && mRoleList.size() > 0) {
            binding.goodsRoleInfoCompleteTextView.setText("");
            binding.goodsRoleInfoCompleteTextView.setEnabled(true);
            binding.goodsRoleInfoCompleteTextView.setHint("請選擇角色");
            initSpinnerRoleData(mRoleList);
        } else {
            binding.goodsRoleInfoCompleteTextView.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setHint("未查詢到相關角色");
            clearAdapter(binding.goodsRoleInfoCompleteTextView);
        }
    }

    @Override
    public void getRoleListFail(String errMessage) {
        // Empties both cached lists and drops the role pick. isSelectServer and the server view's
        // items stay as they were.
        mList.clear();
        mRoleList.clear();
        isSelectRole = false;
        binding.goodsRoleInfoCompleteTextView.setText("");
        binding.goodsRoleInfoCompleteTextView.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setHint("未查詢到相關角色");
        clearAdapter(binding.goodsRoleInfoCompleteTextView);
    }

    /**
     * Takes the same save path as a confirmed Save1.
     */
    @Override
    public void confirmRoleSuccess() {
        getRoleInfo();
    }

    /**
     * Only shows the message; the entered data and the selections stay as they were.
     */
    @Override
    public void confirmRoleFail(String errMessage) {
        IGBToast.makeText(this, errMessage);
    }
}
