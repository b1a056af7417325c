/*
 * Runs a dialog-styled screen that picks and stores the game role that receives goods for one
 * goods id, then returns it to the caller. launchActivity starts it for a result, passing the
 * goods id, a flag and a JSON extras string, which initData reads before initView runs. initView
 * shows the role stored for that goods id, or the account input if none is stored. Typing an
 * account code is debounced, then the presenter looks up the roles and answers through
 * getRoleListSuccess or getRoleListFail, which rebuild or clear the autocomplete list. Picking a
 * role and pressing save1 stores it and shows the summary, and save2 returns mReserveBO with the
 * flag as RESULT_OK.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type17;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.GoodRoleType17DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 商品收货角色信息对话框
 */
public class IGBRoleType17A extends BaseActivity<IGBRoleType17P, GoodRoleType17DialogBinding>
        implements IGBRoleType17C.V {

    /**
     * afterTextChanged restarts this wait on every edit, so a lookup is sent only once the account
     * text has stayed unchanged this long.
     */
    private static final long DEBOUNCE_DELAY = 1000; // 防抖延迟时间（毫秒）

    /**
     * Result intent key under which onSave2Clicked puts the chosen ReserveBO.
     */
    public static final String ROLE_TYPE17_INFO = "role_type17_info";

    /**
     * Request code passed to startActivityForResult; the caller gets the result in
     * onActivityResult under this code.
     */
    public static final int ROLE_TYPE17_DIALOG_CODE = 1017;

    private static final String GOODS_ID = "goods_id";
    private static final String FLAG = "flag";
    private static final String EXTRAS = "extras";
    /**
     * userId, roleId, serverName, identityData and roleName are set by a drop-down pick and read
     * by getRoleInfo when building the ReserveBO to store.
     */
    private String mPicUrl, mPid, mFlag, mExtras, userId, roleId, serverName, identityData, roleName;
    private ReserveBO mReserveBO;

    /**
     * Full list of role names from the latest lookup, which the filter copies; spinnerRoleNewList
     * is the adapter's own list and holds only the current filter result.
     */
    private final List<String> spinnerRoleList = new ArrayList<>();
    private List<String> spinnerRoleNewList;
    private ArrayAdapter<String> roleAdapter;
    private Map<String, String> roleNameToIdMap = new HashMap<>();
    private Map<String, String> roleNameToServerMap = new HashMap<>();
    private Map<String, String> roleNameToUserIdMap = new HashMap<>();
    private Map<String, String> roleNameToIdentityDataMap = new HashMap<>();

    /**
     * True only after a drop-down item is picked; it is reset on each account edit and on each
     * lookup result, and onSave1Clicked refuses to save while it is false.
     */
    private boolean isSelectRole = false;

    /**
     * Bound to the main looper, so the debounced presenter call runs on the UI thread; onDestroy
     * drops anything still queued.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable accountRunnable;

    private List<ReserveBO> mRoleList = new ArrayList<>();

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
        // The arrow stays disabled until getRoleListSuccess receives a non-empty list.
        binding.roleArrowDown.setEnabled(false);
        ArticleGameRoleSharePreferences articleGameRoleSharePreferences = new ArticleGameRoleSharePreferences(this);
        // A role stored earlier for this goods id makes the screen open on the read-only summary
        // instead of the account input.
        ReserveBO reserveBO = articleGameRoleSharePreferences.getReserve(mPid);
        if (reserveBO != null) {
            mReserveBO = reserveBO;
            binding.reserveRoleType17EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType17Linear.setVisibility(View.VISIBLE);
            if (reserveBO.role_name != null && !reserveBO.role_name.isEmpty()) {
                binding.reserveRoleType17RoleNameLin.setVisibility(View.VISIBLE);
                binding.reserveRoleType17RoleName.setText(reserveBO.role_name);
            }
            if (reserveBO.role_id != null && !reserveBO.role_id.isEmpty()) {
                binding.roleType17RoleId.setVisibility(View.VISIBLE);
                binding.reserveRoleType17RoleId.setText(mReserveBO.role_id);
            }
            if (reserveBO.user_id != null && !reserveBO.user_id.isEmpty()) {
                binding.roleType17UserId.setVisibility(View.VISIBLE);
                binding.reserveRoleType17GameName.setText(mReserveBO.user_id);
            }
            if (reserveBO.server_name != null && !reserveBO.server_name.isEmpty()) {
                binding.roleType17Server.setVisibility(View.VISIBLE);
                binding.reserveRoleType17ServerName.setText(mReserveBO.server_name);
            }
        } else {
            binding.reserveRoleType17Linear.setVisibility(View.GONE);
            binding.reserveRoleType17EdittextConstraint.setVisibility(View.VISIBLE);
        }

        String pay_desc = null;
        String roleid_pic_url = null;
        if (mExtras != null && !mExtras.isEmpty()) {
            Gson gson = new Gson();
            // The null check below also covers input such as the JSON literal null, for which Gson
            // returns null.
            JsonObject jsonObject = gson.fromJson(mExtras, JsonObject.class);
            // Keys that are missing or JSON null leave pay_desc and roleid_pic_url null, so their
            // views stay as laid out.
            if (jsonObject != null && jsonObject.has("pay_desc") && !jsonObject.get("pay_desc").isJsonNull()) {
                pay_desc = GameInfoUtil.getOptionalString(jsonObject, "pay_desc");
            }
            if (jsonObject != null && jsonObject.has("roleid_pic_url") && !jsonObject.get("roleid_pic_url").isJsonNull()) {
                roleid_pic_url = GameInfoUtil.getOptionalString(jsonObject, "roleid_pic_url");
            }
            if (pay_desc != null && !pay_desc.isEmpty()) {
                binding.reserveRoleType17Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType17TitleContent.setText(pay_desc);
            }
            if (roleid_pic_url != null && !roleid_pic_url.isEmpty()) {
                binding.reserveRoleType17ProblemImage.setVisibility(View.VISIBLE);
                // Kept for onProblemImageClicked, which shows this URL in an image dialog.
                mPicUrl = roleid_pic_url;
            }
        }
        binding.reserveRoleType17Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.reserveRoleType17Clear.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // An emptied account field resets the role field: hint back to the prompt, adapter
                // removed and the field disabled, so no old roles can be picked.
                if (charSequence.length() == 0) {
                    binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_first_input_account_code);
                    clearAdapter(binding.goodsRoleInfoCompleteTextView);
                    binding.goodsRoleInfoCompleteTextView.setEnabled(false);
                } else {
                    binding.goodsRoleInfoCompleteTextView.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit invalidates an earlier pick, because the roles belonged to the previous
                // account code.
                isSelectRole = false;
                // 移除之前的回调
                if (accountRunnable != null) {
                    // Dropping the pending runnable means that typing, for example, "abc" quickly
                    // sends one request, for "abc", 1000 ms after the last key.
                    handler.removeCallbacks(accountRunnable);
                }

                // 延迟1秒后执行
                accountRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The text is read when the runnable fires, not when it was posted, and is
                        // trimmed, so an all-space entry sends no request.
                        String mEdittext = editable.toString().trim();
                        if (!mEdittext.isEmpty()) {
                            mPresenter.getArticleGameRole(mPid, mEdittext);
                        }
                    }
                };

                // 延迟1秒执行
                handler.postDelayed(accountRunnable, DEBOUNCE_DELAY);
            }
        });
        initClickListeners();
    }

    /**
     * 启动角色信息对话框
     */
    public static void launchActivity(Activity mActivity,
                                      String extra,
                                      String pid,
                                      String flag) {
        Intent intent = new Intent(mActivity, IGBRoleType17A.class);
        intent.putExtra(GOODS_ID, pid);
        intent.putExtra(FLAG, flag);
        intent.putExtra(EXTRAS, extra);
        mActivity.startActivityForResult(intent, ROLE_TYPE17_DIALOG_CODE);
        // A zero animation for both the enter and the exit transition.
        mActivity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDialogWidthWithHorizontalMargin(16);
        // Touches outside the window do not finish the screen.
        setFinishOnTouchOutside(false);
    }

    @Override
    protected void onDestroy() {
        // Removes a pending debounced lookup so the presenter is not called after the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected GoodRoleType17DialogBinding getViewBinding() {
        return GoodRoleType17DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType17P createPresenter() {
        return new IGBRoleType17P(this);
    }

    /**
     * Empties, closes and detaches the role drop-down. The work is posted to the view's queue, and
     * exceptions are logged, not thrown.
     */
    private void clearAdapter(AutoCompleteTextView textView) {
        // 1. 空值检查
        if (textView == null) {
            return;
        }

        // 2. 确保在主线程执行
        textView.post(() -> {
            try {
                // 3. 关闭可能正在显示的下拉列表
                textView.setText("");
                textView.dismissDropDown();

                // 4. 清除适配器
                textView.setAdapter(null);

                // 5. 打印日志
                Log.d("AutoComplete", "清除完成");
            } catch (Exception e) {
                // 6. 异常处理
                Log.e("AutoComplete", "清除失败", e);
            }
        });
    }

    private void initClickListeners() {
        binding.reserveRoleType17DialogClose.setOnClickListener(v -> onCloseClicked());
        binding.reserveRoleType17DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType17ProblemImage.setOnClickListener(v -> onProblemImageClicked());
        binding.roleArrowDown.setOnClickListener(v -> onRoleArrowDownClicked());
        binding.reserveRoleType17Clear.setOnClickListener(v -> onClearClicked());
        binding.reserveRoleType17Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType17DialogSave2.setOnClickListener(v -> onSave2Clicked());
    }

    /**
     * Shows the help image from mPicUrl; closing the dialog needs no action here.
     */
    private void onProblemImageClicked() {
        IGBImageShowDialog.newInstance().setListener(mPicUrl,
                new IGBImageShowDialog.IGBImageShowListener() {
                    @Override
                    public void onClose() {

                    }
                }).show(getSupportFragmentManager(), "");
    }

    private void onClearClicked() {
        // This runs the account TextWatcher, which hides the clear button, empties the role list
        // and leaves a queued lookup that sends nothing for the empty text.
        binding.reserveRoleType17Edittext.setText("");
    }

    /**
     * Toggles the role drop-down; showDropDown lists whatever the adapter holds, without filtering
     * again.
     */
    private void onRoleArrowDownClicked() {
        AutoCompleteTextView completeTextView = binding.goodsRoleInfoCompleteTextView;
        // 检查下拉列表是否正在显示
        if (completeTextView.isPopupShowing()) {
            completeTextView.dismissDropDown();
        } else {
            completeTextView.showDropDown();
        }
    }

    private void onCloseClicked() {
        // No setResult is called, so the caller receives RESULT_CANCELED.
        finish();
        overridePendingTransition(0, 0);
    }

    private void onSave1Clicked() {
        String mEdittext = binding.reserveRoleType17Edittext.getText().toString();
        // The check uses untrimmed text, so spaces alone pass here; the isSelectRole check then
        // still requires a picked role.
        if (mEdittext.isEmpty()) {
            IGBToast.makeText(this, getString(R.string.igb_goods_wallet_pay_account_code_required));
            return;
        }
        if (!isSelectRole) {
            IGBToast.makeText(this, getString(R.string.igb_goods_wallet_pay_confirm_info_first));
            return;
        }
        getRoleInfo();
    }

    /**
     * Builds a ReserveBO from the picked fields, with empty strings in the third, seventh and
     * eighth arguments, replaces the stored role for mPid and switches to the summary. The summary
     * rows are only turned on here; onSwitchClicked turns them off again.
     */
    private void getRoleInfo() {
        mReserveBO = new ReserveBO(userId,
                roleId,
                "",
                roleName,
                serverName,
                identityData,
                "",
                "");
        ArticleGameRoleSharePreferences articleGameRoleSharePreferences = new ArticleGameRoleSharePreferences(this);
        articleGameRoleSharePreferences.clearReserve(mPid);
        articleGameRoleSharePreferences.saveReserve(mPid, mReserveBO);
        binding.reserveRoleType17EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType17Linear.setVisibility(View.VISIBLE);
        if (roleName != null && !roleName.isEmpty()) {
            binding.reserveRoleType17RoleNameLin.setVisibility(View.VISIBLE);
            binding.reserveRoleType17RoleName.setText(roleName);
        }
        if (roleId != null && !roleId.isEmpty()) {
            binding.roleType17RoleId.setVisibility(View.VISIBLE);
            binding.reserveRoleType17RoleId.setText(roleId);
        }
        if (userId != null && !userId.isEmpty()) {
            binding.roleType17UserId.setVisibility(View.VISIBLE);
            binding.reserveRoleType17GameName.setText(userId);
        }
        if (serverName != null && !serverName.isEmpty()) {
            binding.roleType17Server.setVisibility(View.VISIBLE);
            binding.reserveRoleType17ServerName.setText(serverName);
        }
    }

    private void initSpinnerRoleData(List<ReserveBO> reserveBOList) {
        // Only the name list is cleared; the four maps keep entries from earlier lookups.
        spinnerRoleList.clear();
        for (ReserveBO oneRole : reserveBOList) {
            spinnerRoleList.add(oneRole.role_name);
            // All four maps are keyed by role name. When two roles share a name, the later one's
            // id, server, user id and identity data overwrite the earlier one's, so a selection
            // reads the picked role from mRoleList instead.
            roleNameToServerMap.put(oneRole.role_name, oneRole.server_name);
            roleNameToIdMap.put(oneRole.role_name, oneRole.role_id);
            roleNameToUserIdMap.put(oneRole.role_name, oneRole.user_id);
            roleNameToIdentityDataMap.put(oneRole.role_name, oneRole.identity_data);
        }
        // ArrayAdapter keeps this list as its data, so publishResults changes what the drop-down
        // shows by editing it in place.
        spinnerRoleNewList = new ArrayList<>(spinnerRoleList);
        // The filter runs on a worker thread and reads this copy, which a new list cannot change.
        final List<String> allRoles = new ArrayList<>(spinnerRoleList);
        roleAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line,
                spinnerRoleNewList) {

            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        List<String> filteredList = new ArrayList<>();

                        // An empty constraint lists every role.
                        if (constraint == null || constraint.length() == 0) {
                            // 空字符串时显示完整列表
                            filteredList.addAll(allRoles);
                        } else {
                            // 执行过滤
                            String filterPattern = constraint.toString().toLowerCase().trim();
                            for (String item : allRoles) {
                                if (item.toLowerCase().contains(filterPattern)) {
                                    filteredList.add(item);
                                }
                            }
                        }

                        results.values = filteredList;
                        results.count = filteredList.size();
                        return results;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // 更新原适配器数据
                        spinnerRoleNewList.clear();
                        spinnerRoleNewList.addAll((List<String>) results.values);

                        // 刷新显示
                        notifyDataSetChanged();
                    }
                };
            }
        };
        binding.goodsRoleInfoCompleteTextView.setAdapter(roleAdapter);
        // 添加点击监听
        binding.goodsRoleInfoCompleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 显示下拉列表
                if (!binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
                    binding.goodsRoleInfoCompleteTextView.showDropDown();
                }
            }
        });
        // The drop-down is placed against the view with this id rather than under the text field.
        binding.goodsRoleInfoCompleteTextView.setDropDownAnchor(R.id.id_role_type17_server);
        binding.goodsRoleInfoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                isSelectRole = true;
                // The position indexes the filtered list. Counting equal names before it gives
                // which duplicate was picked. For roles [A, B, A] filtered to [A, A], position 1
                // gives occurrence 1. The loop below then skips the first A and picks the third
                // role, because occurrence is decremented only when a name matches, which works
                // only because the filter keeps the original order.
                roleName = spinnerRoleNewList.get(position);
                int occurrence = 0;
                for (int i = 0; i < position; i++) {
                    if (Objects.equals(roleName, spinnerRoleNewList.get(i))) {
                        occurrence++;
                    }
                }
                for (ReserveBO oneRole : mRoleList) {
                    if (Objects.equals(roleName, oneRole.role_name) && occurrence-- == 0) {
                        roleId = oneRole.role_id;
                        userId = oneRole.user_id;
                        serverName = oneRole.server_name;
                        identityData = oneRole.identity_data;
                        break;
                    }
                }
            }
        });
        // Filtering starts after one typed character.
        binding.goodsRoleInfoCompleteTextView.setThreshold(1);
    }

    /**
     * This returns to account input and blanks and hides the summary rows. mReserveBO is kept, so
     * save2 still returns the previous role until a new one is saved.
     */
    private void onSwitchClicked() {
        binding.reserveRoleType17EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType17Linear.setVisibility(View.GONE);
        binding.reserveRoleType17RoleId.setText("");
        binding.reserveRoleType17GameName.setText("");
        binding.reserveRoleType17ServerName.setText("");
        binding.reserveRoleType17RoleName.setText("");
        binding.reserveRoleType17RoleNameLin.setVisibility(View.GONE);
        binding.roleType17RoleId.setVisibility(View.GONE);
        binding.roleType17UserId.setVisibility(View.GONE);
        binding.roleType17Server.setVisibility(View.GONE);
    }

    /**
     * Returns mReserveBO, which is null if neither a stored role nor a save1 has set it.
     */
    private void onSave2Clicked() {
        Intent intent = new Intent();
        // The literal equals the FLAG key used by launchActivity.
        intent.putExtra("flag", mFlag);
        intent.putExtra(ROLE_TYPE17_INFO, mReserveBO);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void getRoleListSuccess(List<ReserveBO> reserveBOList) {
        mRoleList.clear();
        mRoleList.addAll(reserveBOList);
        // A new list invalidates any earlier pick.
        isSelectRole = false;
        if (mRoleList == null || mRoleList.size() <= 0) {
            binding.roleArrowDown.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_pay_account_code_incorrect);
            clearAdapter(binding.goodsRoleInfoCompleteTextView);
        } else {
            // Clears the text of the previous pick before the adapter is rebuilt for the new
            // roles.
            binding.goodsRoleInfoCompleteTextView.setText("");
            binding.goodsRoleInfoCompleteTextView.setEnabled(true);
            binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_pay_select_role_name);
            binding.roleArrowDown.setEnabled(true);
            initSpinnerRoleData(mRoleList);
        }
    }

    @Override
    public void getRoleListFail(String msg) {
        // A failed lookup leaves the same state as an empty result: no roles, no pick, field
        // disabled with the incorrect-code hint.
        mRoleList.clear();
        isSelectRole = false;
        binding.roleArrowDown.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setText("");
        binding.goodsRoleInfoCompleteTextView.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_pay_account_code_incorrect);
        clearAdapter(binding.goodsRoleInfoCompleteTextView);
    }

}
