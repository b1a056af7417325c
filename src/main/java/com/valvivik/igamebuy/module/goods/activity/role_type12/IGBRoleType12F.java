/*
 * Runs a reserve-role form: the user types an account and password, and once both are non-empty
 * and typing has paused for the debounce delay, the presenter is asked for a server list. Picking
 * a server requests that server's roles, and picking a role then pressing save either asks the
 * presenter to confirm (when mCheckRole is set) or stores the role at once. A stored role is
 * published as a ReserveBO and shown in a read-only result layout. The selection flags and chosen
 * ids are shared state between the listeners and the presenter callbacks, and every new server
 * list or server pick resets the role choice before a new one can be made.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type12;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2GoodsRoleType12InlineBinding;
import com.valvivik.igamebuy.module.goods.business_object.MenuItem;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType12ServerBO;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.RoleQueryOption;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.IGBCustomAutoCompleteTextView;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class IGBRoleType12F extends BaseRoleQueryF<IGBRoleType12P, Igb2GoodsRoleType12InlineBinding> implements IGBRoleType12C.V {

    private static final String TAG = "IGBRoleType12F";

    /**
     * Bound to the main looper so the delayed server request runs on the UI thread and can be
     * cancelled with removeCallbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Delay in milliseconds; typing three characters quickly sends one request, one second after
     * the last keystroke.
     */
    private static final long DEBOUNCE_DELAY = 1000;
    /**
     * Only the most recently scheduled request; it is replaced on each edit, and removing it
     * before rescheduling is what makes the debounce work.
     */
    private Runnable runnable;

    // 数据源
    private final List<RoleType12ServerBO> serverList = new ArrayList<>();
    private final List<ReserveBO> roleList = new ArrayList<>();
    private final List<RoleQueryOption> spinnerRoleList = new ArrayList<>();

    /**
     * Keyed by the server's display name, because the dropdown reports only the chosen title; if
     * two servers share a name, the later one in the list wins.
     */
    private final Map<String, String> serverNameToSourceDataMap = new HashMap<>();
    private final Map<String, String> serverNameToIdMap = new HashMap<>();

    /**
     * The stored role; null means the input layout is showing, and isPurchaseReady depends on it.
     */
    private ReserveBO mReserveBO;
    private ArrayAdapter<RoleQueryOption> roleAdapter;
    /**
     * Backing list of the role adapter, rewritten in place by the filter, so a dropdown click
     * position indexes exactly what the user sees.
     */
    private List<RoleQueryOption> filteredRoleList = new ArrayList<>();

    /**
     * Save requires both flags; a new server list, a new server pick or a new role list resets the
     * role flag.
     */
    private boolean isServerSelected = false;
    private boolean isRoleSelected = false;
    private String serverId;
    private String serverName;
    private String sourceData;
    private String roleName;
    private String roleId;
    private String userId;
    private String identityData;
    private String rolePicUrl; // 角色信息示例图

    @Override
    public void initView(View view) {
        binding.getRoot().setVisibility(View.VISIBLE);
        initUserRoleInfo();
        initBinding();
        initServerSelectLister();
        initLister();
    }

    private void initUserRoleInfo() {
        // A restored role is published again before the layout is chosen, so the rest of the
        // screen sees it from the start.
        ReserveBO reserveBO = restoreReserveRole();
        mReserveBO = reserveBO;
        if (mReserveBO != null) {
            publishReserveRole(reserveBO);
        }

        // Title and example image start hidden and are shown only when the extras supply non-empty
        // values, so missing or malformed extras leave both hidden.
        binding.reserveRoleType12Title.setVisibility(View.GONE);
        binding.reserveRoleType12ProblemImage.setVisibility(View.GONE);
        rolePicUrl = null;
        if (!TextUtils.isEmpty(mExtras)) {
            try {
                // If the JSON is malformed, fromJson throws before any view changes, and
                // rolePicUrl stays null.
                JsonObject json = new Gson().fromJson(mExtras, JsonObject.class);
                String text = GameInfoUtil.getOptionalString(json, "pay_desc");
                rolePicUrl = GameInfoUtil.getOptionalString(json, "roleid_pic_url");
                if (!TextUtils.isEmpty(text)) {
                    binding.reserveRoleType12Title.setVisibility(View.VISIBLE);
                    binding.reserveRoleType12TitleContent.setText(text);
                }
                binding.reserveRoleType12ProblemImage.setVisibility(
                        TextUtils.isEmpty(rolePicUrl) ? View.GONE : View.VISIBLE
                );
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "Invalid role-query extras", e);
            }
        }

        // The initial layout follows whether a role was restored: none means an empty form,
        // otherwise the saved role is shown.
        if (mReserveBO == null) {
            showInputLayout();
        } else {
            showResult(mReserveBO);
        }
    }

    private void initBinding() {
        binding.reserveRoleType12Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the clear button's space, so the field does not
                // shift while typing.
                binding.reserveRoleType12Clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入变化时，取消上一个待执行请求
                getPresenter().invalidateRequests();
                // Cancels the previous delayed request, so only the last edit within the delay
                // reaches the presenter.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                // Both fields are read because a change in either one needs both; trimming makes
                // whitespace-only input count as empty.
                String userId = binding.reserveRoleType12Edittext.getText().toString().trim();
                String userPaw = binding.reserveRoleInfoType12Edittext.getText().toString().trim();
                if (userId.isEmpty() || userPaw.isEmpty()) {
                    // 用户账号或密码为空时，清空服务器列表和角色列表，以及显示的服务器名称和角色名称
                    clearServerAndRole();
                    return;
                }
                // Old servers and roles are cleared right away, so stale entries cannot be picked
                // while the new request waits.
                clearServerAndRole();
                // The lambda captures the trimmed values from this edit, with the password
                // Base64-encoded before it goes to the presenter.
                runnable = () -> getPresenter().getServerList(mGoodsId, userId, Base64.encodeToString(userPaw.getBytes(), Base64.DEFAULT));
                handler.postDelayed(runnable, DEBOUNCE_DELAY);
            }
        });

        binding.reserveRoleInfoType12Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the password puts back the hint asking for account and password in the
                // server field.
                if (s.length() == 0) {
                    binding.goodsServerInfoCompleteTextView.setHint(R.string.igb_goods_wallet_first_input_account_and_pwd);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入变化时，取消上一个待执行请求
                getPresenter().invalidateRequests();
                // Same debounce as the account watcher, so edits to either field cancel and
                // reschedule the same single request.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                String userId = binding.reserveRoleType12Edittext.getText().toString().trim();
                String userPaw = binding.reserveRoleInfoType12Edittext.getText().toString().trim();
                if (userId.isEmpty() || userPaw.isEmpty()) {
                    // 用户账号或密码为空时，清空服务器列表和角色列表，以及显示的服务器名称和角色名称
                    clearServerAndRole();
                    return;
                }
                clearServerAndRole();
                runnable = () -> getPresenter().getServerList(mGoodsId, userId, Base64.encodeToString(userPaw.getBytes(), Base64.DEFAULT));
                handler.postDelayed(runnable, DEBOUNCE_DELAY);
            }
        });
    }

    /**
     * 取消待执行请求，账号和密码都不为空时延迟请求服务器列表。
     */
    private void scheduleServerRequest() {
        // Same steps as the text watchers, for callers that need a request without a text change,
        // such as the switch button, where the fields keep their contents.
        getPresenter().invalidateRequests();
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        String userId = binding.reserveRoleType12Edittext.getText().toString().trim();
        String userPaw = binding.reserveRoleInfoType12Edittext.getText().toString().trim();
        if (userId.isEmpty() || userPaw.isEmpty()) {
            clearServerAndRole();
            return;
        }
        clearServerAndRole();
        runnable = () -> getPresenter().getServerList(mGoodsId, userId, Base64.encodeToString(userPaw.getBytes(), Base64.DEFAULT));
        handler.postDelayed(runnable, DEBOUNCE_DELAY);
    }

    /**
     * 初始化服务器选择监听器，当选择服务器时会更新 角色列表。
     */
    private void initServerSelectLister() {
        // Choosing a server is the only path to a role request, and it resets any earlier role
        // pick.
        binding.goodsServerInfoCompleteTextView.setOnItemSelectedListener(new IGBCustomAutoCompleteTextView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MenuItem selectedMenuItem) {
                // Hides the soft keyboard and drops focus once a server is chosen.
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.goodsServerInfoCompleteTextView.getWindowToken(), 0);
                }
                binding.goodsServerInfoCompleteTextView.clearFocus();

                isServerSelected = true;
                isRoleSelected = false;
                serverName = selectedMenuItem.getTitle();
                // Both lookups use the displayed title; a title missing from the maps yields null
                // id and source data.
                serverId = serverNameToIdMap.get(serverName);
                sourceData = serverNameToSourceDataMap.get(serverName);
            // Roles are requested with the server's source data; serverId is kept for confirmRole
            // instead.
            getPresenter().getRoleList(mGoodsId, sourceData);
            }
        });
    }

    /**
     * 初始化点击事件
     */
    private void initLister() {
        // 初始化清空按钮
        binding.reserveRoleType12Clear.setOnClickListener(v -> binding.reserveRoleType12Edittext.setText(""));
        binding.reserveRoleType12ProblemImage.setOnClickListener(v -> {
            // Does nothing when no example image URL came from the extras.
            if (TextUtils.isEmpty(rolePicUrl)) return;
            IGBImageShowDialog.newInstance()
                    .setListener(rolePicUrl, () -> {
                    })
                    .show(getParentFragmentManager(), "");
        });

        // 初始化显示密码按钮
        binding.reserveRoleInfoType12Lin.setOnClickListener(v -> {
            // Any input type other than the shown-password value counts as hidden, so the first
            // tap on a fresh field shows the password, and the eye icon's selected state follows.
            if (binding.reserveRoleInfoType12Edittext.getInputType() == 0x00000091) {
                // 隐藏密码
                binding.reserveRoleInfoType12Edittext.setInputType(0x00000081);
                binding.idIgb2PasswordEyes2.setSelected(false);
            } else {
                // 显示密码
                binding.reserveRoleInfoType12Edittext.setInputType(0x00000091);
                binding.idIgb2PasswordEyes2.setSelected(true);
            }

            // 光标移到末尾
            binding.reserveRoleInfoType12Edittext.setSelection(binding.reserveRoleInfoType12Edittext.length());
        });

        // 下拉按钮监听
        binding.serverArrowDown.setOnClickListener(v -> binding.goodsServerInfoCompleteTextView.showDropdownList());

        // The role arrow toggles the popup, while the server arrow only asks the custom view to
        // show its list.
        binding.roleArrowDown.setOnClickListener(v -> {
            if (binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
                binding.goodsRoleInfoCompleteTextView.dismissDropDown();
            } else {
                binding.goodsRoleInfoCompleteTextView.showDropDown();
            }
        });

        // 保存信息按钮
        binding.reserveRoleType12DialogSave1.setOnClickListener(v -> {
            String userName = binding.reserveRoleType12Edittext.getText().toString().trim();
            String userPass = binding.reserveRoleInfoType12Edittext.getText().toString().trim();
            // Checked in order: empty credentials first, then missing server or role picks, each
            // with its own toast.
            if (userName.isEmpty() || userPass.isEmpty()) {
                IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_first_input_account_and_pwd));
                return;
            }
            if (!isServerSelected || !isRoleSelected) {
                IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_pay_select_server_role_name));
                return;
            }
            // With mCheckRole set, saving waits for confirmRoleSuccess; a failed confirmation only
            // shows a toast and stores nothing.
            if (mCheckRole) {
                getPresenter().confirmRole(mGoodsId, userName, Base64.encodeToString(userPass.getBytes(), Base64.DEFAULT), serverId, roleId, roleName);
            } else {
                saveRoleInfo();
            }
        });

        // 切换角色按钮
        binding.reserveRoleType12Switch.setOnClickListener(v -> {
            // Drops the stored role, empties both dropdowns and returns to the form, then requests
            // servers again for the account and password still in the fields, since no text change
            // will fire the watchers.
            mReserveBO = null;
            clearReserveRole();
            binding.goodsServerInfoCompleteTextView.setText("");
            binding.goodsRoleInfoCompleteTextView.setText("");
            showInputLayout();
            scheduleServerRequest();
        });
    }

    /**
     * Resets every selected value and disables both dropdowns and arrows until a server list
     * arrives.
     */
    private void showInputLayout() {
        isServerSelected = false;
        isRoleSelected = false;
        serverId = null;
        serverName = null;
        sourceData = null;
        roleName = null;
        roleId = null;
        userId = null;
        identityData = null;

        // Hides the result block and shows the form, the reverse of showResult.
        binding.reserveRoleType12Linear.setVisibility(View.GONE);
        binding.reserveRoleType12EdittextConstraint.setVisibility(View.VISIBLE);

        binding.roleType12RoleId.setVisibility(View.GONE);
        binding.roleType12UserId.setVisibility(View.GONE);
        binding.roleType12Server.setVisibility(View.GONE);
        binding.reserveRoleType12RoleNameLin.setVisibility(View.GONE);

        binding.reserveRoleType12RoleId.setText("");
        binding.reserveRoleType12GameName.setText("");
        binding.reserveRoleType12ServerName.setText("");
        binding.reserveRoleType12RoleName.setText("");

        binding.goodsServerInfoCompleteTextView.setEnabled(false);
        binding.goodsServerInfoCompleteTextView.setHint(R.string.igb_goods_wallet_first_input_account_and_pwd);

        binding.goodsRoleInfoCompleteTextView.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_pay_first_select_server);

        binding.serverArrowDown.setEnabled(false);
        binding.roleArrowDown.setEnabled(false);
    }

    /**
     * 显示结果布局
     *
     * @param reserveBO 预留角色信息
     */
    private void showResult(ReserveBO reserveBO) {
        // Each result row is hidden when its field is empty; a role with an empty role_id shows no
        // role-id row.
        binding.reserveRoleType12EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType12Linear.setVisibility(View.VISIBLE);
        binding.reserveRoleType12RoleNameLin.setVisibility(TextUtils.isEmpty(reserveBO.role_name) ? View.GONE : View.VISIBLE);
        binding.roleType12RoleId.setVisibility(TextUtils.isEmpty(reserveBO.role_id) ? View.GONE : View.VISIBLE);
        binding.roleType12UserId.setVisibility(TextUtils.isEmpty(reserveBO.user_id) ? View.GONE : View.VISIBLE);
        binding.roleType12Server.setVisibility(TextUtils.isEmpty(reserveBO.server_name) ? View.GONE : View.VISIBLE);
        binding.reserveRoleType12RoleName.setText(TextUtils.isEmpty(reserveBO.role_name) ? "" : reserveBO.role_name);
        binding.reserveRoleType12RoleId.setText(TextUtils.isEmpty(reserveBO.role_id) ? "" : reserveBO.role_id);
        // The game-name text shows the role's user_id.
        binding.reserveRoleType12GameName.setText(TextUtils.isEmpty(reserveBO.user_id) ? "" : reserveBO.user_id);
        binding.reserveRoleType12ServerName.setText(TextUtils.isEmpty(reserveBO.server_name) ? "" : reserveBO.server_name);
    }

    /**
     * 保存当前选中的角色信息并刷新视图。
     */
    private void saveRoleInfo() {
        // Built from the last server and role picks; the other constructor slots are passed as
        // empty strings.
        mReserveBO = new ReserveBO(userId, roleId, "", roleName, serverName, identityData, "", "");
        publishReserveRole(mReserveBO);
        showResult(mReserveBO);
    }

    /**
     * 根据角色列表初始化角色选择 Adapter 和本地过滤逻辑。
     *
     * @param roles 需展示的角色列表
     */
    private void initRoleAdapter(List<ReserveBO> roles) {
        // Rebuilds the options from the new roles, wrapping each ReserveBO.
        spinnerRoleList.clear();
        for (ReserveBO role : roles) {
            spinnerRoleList.add(new RoleQueryOption(role));
        }
        // The adapter gets its own list, which the filter overwrites, while allRoles stays a fixed
        // copy of the full set.
        filteredRoleList = new ArrayList<>(spinnerRoleList);
        // The filter runs on a worker thread and reads this copy, which a new list cannot change.
        final List<RoleQueryOption> allRoles = new ArrayList<>(spinnerRoleList);

        roleAdapter = new ArrayAdapter<RoleQueryOption>(requireContext(),
                android.R.layout.simple_dropdown_item_1line, filteredRoleList) {
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        List<RoleQueryOption> filteredList = new ArrayList<>();
                        // A null or empty query returns every role; otherwise the query is
                        // lowercased with the root locale and trimmed before matches, so typing "
                        // Ab" tests "ab".
                        if (constraint != null && constraint.length() > 0) {
                            String filterPattern = constraint.toString().toLowerCase(Locale.ROOT).trim();
                            for (RoleQueryOption item : allRoles) {
                                if (item.matches(filterPattern)) {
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
                        // Runs on the UI thread and refills the adapter's list in place, so the
                        // adapter keeps the same list object and positions match.
                        filteredRoleList.clear();
                        if (results.values != null) {
                            //noinspection unchecked
                            filteredRoleList.addAll((List<RoleQueryOption>) results.values);
                        }
                        notifyDataSetChanged();
                    }
                };
            }
        };

        binding.goodsRoleInfoCompleteTextView.setAdapter(roleAdapter);
        // A tap opens the full list even with no text, since threshold 1 otherwise needs a typed
        // character first.
        binding.goodsRoleInfoCompleteTextView.setOnClickListener(v -> {
            if (!binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
                binding.goodsRoleInfoCompleteTextView.showDropDown();
            }
        });

        binding.goodsRoleInfoCompleteTextView.setDropDownAnchor(R.id.id_role_type12_role);

        // Records the picked role's name, id, user id and identity data for saveRoleInfo and
        // confirmRole.
        binding.goodsRoleInfoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            isRoleSelected = true;
            // The position refers to the filtered list, so the role is read from it, not from
            // roleList.
            ReserveBO selectedRole = filteredRoleList.get(position).getReserveBO();
            this.roleName = selectedRole.role_name;
            this.roleId = selectedRole.role_id;
            this.userId = selectedRole.user_id;
            this.identityData = selectedRole.identity_data;
        });

        // Filtering starts after one typed character.
        binding.goodsRoleInfoCompleteTextView.setThreshold(1);
    }


    /**
     * Empties both lists and both fields, disables both dropdowns and arrows, and clears the role
     * adapter; used for empty input, empty server lists and failed requests.
     */
    private void clearServerAndRole() {
        serverList.clear();
        roleList.clear();
        isServerSelected = false;
        isRoleSelected = false;
        serverId = null;

        binding.serverArrowDown.setEnabled(false);
        binding.roleArrowDown.setEnabled(false);

        binding.goodsServerInfoCompleteTextView.setText("");
        binding.goodsServerInfoCompleteTextView.setEnabled(false);
        binding.goodsServerInfoCompleteTextView.setHint(R.string.igb_goods_role_no_role);
        // The server dropdown's list lives in the custom view, so it is cleared there.
        binding.goodsServerInfoCompleteTextView.clearList();

        binding.goodsRoleInfoCompleteTextView.setText("");
        binding.goodsRoleInfoCompleteTextView.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_role_no_role);
        clearAdapter(binding.goodsRoleInfoCompleteTextView);
    }

    /**
     * 清理 AutoCompleteTextView 的适配器以及弹出状态。
     *
     * @param textView 需要清理的输入框
     */
    private void clearAdapter(AutoCompleteTextView textView) {
        // Failures while clearing are logged rather than thrown, so a presenter callback finishes
        // resetting the rest of the form.
        try {
            textView.setText("");
            textView.dismissDropDown();
            // With no adapter, the role field shows no suggestions until initRoleAdapter runs
            // again.
            textView.setAdapter(null);
        } catch (RuntimeException e) {
            Log.e(TAG, "Failed to clear role adapter", e);
        }
    }

    // -------------------- 基类抽象方法 --------------------  //
    @Override
    protected Igb2GoodsRoleType12InlineBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return Igb2GoodsRoleType12InlineBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBRoleType12P createPresenter() {
        return new IGBRoleType12P(this);
    }

    // -------------------- P 层回调 --------------------  //
    @Override
    public void getServerListSuccess(List<RoleType12ServerBO> serverList) {
        // Copies the result into the fragment's own list, then rebuilds both name maps and drops
        // any previous server or role choice.
        this.serverList.clear();
        this.serverList.addAll(serverList);
        serverNameToSourceDataMap.clear();
        serverNameToIdMap.clear();
        roleList.clear();
        isServerSelected = false;
        isRoleSelected = false;
        serverId = null;
        for (RoleType12ServerBO server : this.serverList) {
            serverNameToIdMap.put(server.serverName, server.serverId);
            serverNameToSourceDataMap.put(server.serverName, server.sourceData);
        }

        // An empty result leaves the form in the same state as cleared input.
        if (this.serverList.isEmpty()) {
            clearServerAndRole();
            return;
        }

        binding.goodsServerInfoCompleteTextView.setEnabled(true);
        binding.goodsServerInfoCompleteTextView.setHint(R.string.igb_goods_wallet_pay_select_server_name);
        binding.serverArrowDown.setEnabled(true);

        // The server dropdown gets the new list; the role field is then emptied and disabled until
        // a server is picked.
        binding.goodsServerInfoCompleteTextView.updateList(this.serverList);

        binding.goodsRoleInfoCompleteTextView.setText("");
        binding.goodsRoleInfoCompleteTextView.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_pay_first_select_server);
        binding.roleArrowDown.setEnabled(false);
        clearAdapter(binding.goodsRoleInfoCompleteTextView);
    }

    @Override
    public void getServerListFail(String code, String msg) {
        // Only this result code shows the server's message; any other failure clears the form
        // without a toast.
        if ("2086".equals(code)) {
            IGBToast.makeText(requireContext(), msg);
        }
        clearServerAndRole();
    }

    @Override
    public void getServerListError(String error) {
        // A request error clears the form without a toast.
        clearServerAndRole();
    }

    @Override
    public void getRoleListSuccess(List<ReserveBO> roleList) {
        // Copies the new roles and cancels any earlier role pick before the field is refilled.
        this.roleList.clear();
        this.roleList.addAll(roleList);
        isRoleSelected = false;
        // No roles leaves the role field disabled with the no-role hint, and the server choice
        // stays as it was.
        if (this.roleList.isEmpty()) {
            binding.roleArrowDown.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_role_no_role);
            clearAdapter(binding.goodsRoleInfoCompleteTextView);
            return;
        }

        binding.goodsRoleInfoCompleteTextView.setText("");
        binding.goodsRoleInfoCompleteTextView.setEnabled(true);
        binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_role_select_role);
        binding.roleArrowDown.setEnabled(true);

        // The adapter is built from the fragment's copy, not from the list passed in.
        initRoleAdapter(this.roleList);

    }


    @Override
    public void getRoleListFail(String msg) {
        // Resets only the role side; the chosen server stays selected, so picking it again can
        // retry.
        roleList.clear();
        isRoleSelected = false;
        binding.roleArrowDown.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setText("");
        binding.goodsRoleInfoCompleteTextView.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_role_no_role);
        clearAdapter(binding.goodsRoleInfoCompleteTextView);
    }

    @Override
    public void confirmRoleSuccess() {
        // A confirmed role is stored the same way as an unconfirmed save.
        saveRoleInfo();
    }

    @Override
    public void confirmRoleFail(String msg) {
        // 错误提示
        IGBToast.makeText(requireContext(), msg);
    }

    // -------------------- V 层方法：是否满足下单条件 --------------------  //
    @Override
    public boolean isPurchaseReady() {
        // 已有预留角色且角色 ID 不为空时可下单
        return mReserveBO != null && !TextUtils.isEmpty(mReserveBO.role_id);
    }

    @Override
    public void onDestroyView() {
        // Drops any pending delayed request so it cannot reach the presenter or the binding after
        // the view is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
