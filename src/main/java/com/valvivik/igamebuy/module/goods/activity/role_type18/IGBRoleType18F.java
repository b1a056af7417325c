/*
 * Lets the user type an account, pick a server and then a role from two filtered drop-downs, and
 * saves those picks as a reserve role shown in a summary panel. Each account edit waits one second
 * after the last keystroke before asking the presenter for servers. A server pick asks for that
 * server's roles, and a role pick records the name, id and identity data. The presenter's result
 * callbacks enable or disable the drop-downs and reset the isSelectServer and isSelectRole flags,
 * and saving requires both flags. A role returned by restoreReserveRole at start is shown in the
 * summary instead of the input area, and the switch button brings the input area back.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type18;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.GoodRoleType18DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType12ServerBO;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The four result callbacks at the end of the class are the presenter's replies to getServerList
 * and getArticleGameRole, and each one clears isSelectRole before or instead of filling a
 * drop-down.
 */
public class IGBRoleType18F extends BaseRoleQueryF<IGBRoleType18P, GoodRoleType18DialogBinding> implements IGBRoleType18C.V {
    private static final String TAG = "IGBRoleType18A";
    /**
     * Holds the latest server list. It is filled on server success and emptied on any server or
     * role failure; the drop-down itself is built from the list passed to initSpinnerServerData.
     */
    private List<RoleType12ServerBO> mList = new ArrayList<>();
    private List<ReserveBO> mRoleList = new ArrayList<>();
    /**
     * serverName, roleId, roleName and identityData are set only by drop-down picks, userId only
     * at save time, and together they make up the saved ReserveBO.
     */
    private String serverName;
    private String roleId;
    private String roleName;
    private String userId;
    private String sourceData;
    private String mPicUrl;

    /**
     * Milliseconds, since postDelayed takes milliseconds: a server request goes out only after the
     * account field has been still for one second.
     */
    private static final long DEBOUNCE_DELAY = 1000;
    /**
     * Kept so the next edit can cancel the request that is still waiting, leaving at most one
     * pending.
     */
    private Runnable accountRunnable;

    private final List<String> spinnerRoleList = new ArrayList<>();
    private final List<String> spinnerServerList = new ArrayList<>();
    private ArrayAdapter<String> roleAdapter;
    private ArrayAdapter<String> serverAdapter;

    /**
     * The list the server adapter displays; its filter refills it in place, so a drop-down
     * position indexes this filtered list, not spinnerServerList.
     */
    private List<String> spinnerServerNewList;
    /**
     * Keyed by display name, so when two servers share a name the later entry's source data is the
     * one kept.
     */
    private Map<String, String> serverNameToSourceDataMap = new HashMap<>();

    private List<String> spinnerRoleNewList;
    private Map<String, String> roleNameToRoleIdMap = new HashMap<>();
    private String identityData;
    private Map<String, String> roleNameToidentityDataMap = new HashMap<>();

    /**
     * Both must be true for save; isSelectServer becomes true on a server pick and isSelectRole on
     * a role pick, and the result callbacks set them back to false.
     */
    private boolean isSelectServer = false;
    private boolean isSelectRole = false;

    /**
     * Bound to the main looper so the debounced request runs on the UI thread, where it may read
     * the account field and call the presenter.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private ReserveBO mReserveBO;

    /**
     * These guards stop the same listeners being attached again each time a new list arrives.
     */
    private boolean roleListenersInitialized = false; // 标记监听器是否已初始化
    private boolean serverListenersInitialized = false;

    @Override
    public void onDestroyView() {
        // 移除所有回调
        handler.removeCallbacksAndMessages(null);
        // Reset because setup checks these flags; a view created again later would otherwise get
        // no drop-down click or item listeners.
        roleListenersInitialized = false;
        serverListenersInitialized = false;
        super.onDestroyView();
    }

    @Override
    public void initView(View rootView) {
        // 默认设置为禁用状态
        binding.roleType18ServerImage.setEnabled(false);
        // Both arrows stay disabled until a server or role list arrives and a success callback
        // enables them.
        binding.roleType18RoleImage.setEnabled(false);

        // A non-null result shows the summary panel; each summary row is filled only when its
        // field is non-empty.
        ReserveBO reserveBO = restoreReserveRole();

        if (reserveBO != null) {
            mReserveBO = reserveBO;
            publishReserveRole(reserveBO);

            // The input area and the summary panel are always toggled as a pair, one VISIBLE and
            // one GONE; getRoleInfo and onSwitchClicked do the same swap.
            binding.reserveRoleType18EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType18Linear.setVisibility(View.VISIBLE);

            if (reserveBO.role_name != null && !reserveBO.role_name.isEmpty()) {
                binding.reserveRoleType18RoleNameLin.setVisibility(View.VISIBLE);
                binding.reserveRoleType18RoleName.setText(reserveBO.role_name);
            }

            if (reserveBO.role_id != null && !reserveBO.role_id.isEmpty()) {
                binding.roleType18AccountId.setVisibility(View.VISIBLE);
                binding.reserveRoleType18AccountId.setText(mReserveBO.role_id);
            }

            if (reserveBO.server_name != null && !reserveBO.server_name.isEmpty()) {
                binding.roleType18Server.setVisibility(View.VISIBLE);
                binding.reserveRoleType18ServerName.setText(mReserveBO.server_name);
            }

        } else {
            binding.reserveRoleType18Linear.setVisibility(View.GONE);
            binding.reserveRoleType18EdittextConstraint.setVisibility(View.VISIBLE);
        }

        // mExtras is a JSON object string; pay_desc and roleid_pic_url are both optional and are
        // read only when present and not JSON null.
        if (mExtras != null && !mExtras.isEmpty()) {
            Gson gson = new Gson();
            JsonObject extrasJsonObject = gson.fromJson(mExtras, JsonObject.class);
            String payDesc = null;
            String rolePicUrl = null;

            if (extrasJsonObject != null) {
                if (extrasJsonObject.has("pay_desc") && !extrasJsonObject.get("pay_desc").isJsonNull()) {
                    payDesc = GameInfoUtil.getOptionalString(extrasJsonObject, "pay_desc");
                }

                if (extrasJsonObject != null && extrasJsonObject.has("roleid_pic_url") && !extrasJsonObject.get("roleid_pic_url").isJsonNull()) {
                    rolePicUrl = GameInfoUtil.getOptionalString(extrasJsonObject, "roleid_pic_url");
                }

                if (payDesc != null && !payDesc.isEmpty()) {
                    binding.reserveRoleType18Title.setVisibility(View.VISIBLE);
                    binding.reserveRoleType18TitleContent.setText(payDesc);
                }

                // The help image and mPicUrl are set together here, so the image becomes visible
                // only when there is a non-empty URL to show.
                if (rolePicUrl != null && !rolePicUrl.isEmpty()) {
                    binding.reserveRoleType18ProblemImage.setVisibility(View.VISIBLE);
                    mPicUrl = rolePicUrl;
                }
            }
        }

        binding.reserveRoleType18Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the clear button's space, so the field does not
                // shift as text appears.
                binding.reserveRoleType18Clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Any change to the account drops the earlier choice until a new role is picked.
                isSelectRole = false;
            }

            // Debounce: typing "ab" then "abc" within a second removes the first runnable, so only
            // one request is sent, one second after the last key.
            @Override
            public void afterTextChanged(Editable editable) {
                // 移除之前的延迟任务
                if (accountRunnable != null) {
                    handler.removeCallbacks(accountRunnable);
                }

                // 延迟1秒后再执行
                accountRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The editable is read when the runnable runs, not when it was posted, so
                        // the request uses the text as it is at that moment.
                        String trimmedText = editable.toString().trim();
                        // 只有当输入不为空时，才请求服务器列表
                        if (!trimmedText.isEmpty()) {
                            // The request sends the trimmed value checked here.
                            getPresenter().getServerList(mGoodsId, trimmedText);
                        }
                    }
                };

                // 延迟1秒后执行
                handler.postDelayed(accountRunnable, DEBOUNCE_DELAY);
            }
        });

        initClickListeners();
    }

    private void initClickListeners() {
        // This screen hides the close button and the second save button and uses only the first
        // save button.
        binding.reserveRoleType18DialogClose.setVisibility(View.GONE);
        binding.reserveRoleType18Clear.setOnClickListener(v -> onClearClicked());
        binding.reserveRoleType18ProblemImage.setOnClickListener(v -> onProblemImageClicked());
        binding.roleType18ServerImage.setOnClickListener(v -> onServerArrowDownClicked());
        binding.roleType18RoleImage.setOnClickListener(v -> onRoleArrowDownClicked());
        binding.reserveRoleType18DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType18Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType18DialogSave2.setVisibility(View.GONE);
    }

    // 各控件的点击逻辑处理
    private void onClearClicked() {
        // Clearing goes through the text watcher, which hides this button and resets isSelectRole;
        // the delayed runnable then finds empty text and sends nothing.
        binding.reserveRoleType18Edittext.setText("");
    }

    private void onProblemImageClicked() {
        // Opens the help picture at mPicUrl; the close callback does nothing.
        IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
            @Override
            public void onClose() {
            }
        }).show(getParentFragmentManager(), "");
    }

    private void onServerArrowDownClicked() {
        // Each arrow toggles its popup, and it can only be pressed after a success callback has
        // enabled it.
        if (binding.goodsRoleType18ServerTextView.isPopupShowing()) {
            binding.goodsRoleType18ServerTextView.dismissDropDown();
        } else {
            binding.goodsRoleType18ServerTextView.showDropDown();
        }
    }

    private void onRoleArrowDownClicked() {
        if (binding.goodsRoleType18RoleTextView.isPopupShowing()) {
            binding.goodsRoleType18RoleTextView.dismissDropDown();
        } else {
            binding.goodsRoleType18RoleTextView.showDropDown();
        }
    }

    private void onSave1Clicked() {
        // Checks run in order: an empty trimmed account gives one message, and missing server or
        // role picks give another.
        String input = binding.reserveRoleType18Edittext.getText().toString().trim();
        if (input.isEmpty()) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_pay_account_id_required));
            return;
        }
        // Because any account edit clears isSelectRole, changing the account after a role pick
        // forces a new role pick before saving.
        if (!isSelectServer || !isSelectRole) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_pay_confirm_info_first));
            return;
        }
        // userId is the trimmed account text as it stands when save is pressed.
        userId = input;
        getRoleInfo();
    }

    private void onSwitchClicked() {
        //点击切换存在的预存角色，将预存角色删除了
        clearReserveRole();

        // The summary text is emptied and its three rows hidden, so a later save that lacks one of
        // those values does not show an old one.
        binding.reserveRoleType18EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType18Linear.setVisibility(View.GONE);

        binding.reserveRoleType18AccountId.setText("");
        binding.reserveRoleType18ServerName.setText("");
        binding.reserveRoleType18RoleName.setText("");
        binding.reserveRoleType18RoleNameLin.setVisibility(View.GONE);
        binding.roleType18AccountId.setVisibility(View.GONE);
        binding.roleType18Server.setVisibility(View.GONE);
    }

    /**
     * Builds the ReserveBO from the fields set by the picks and userId, with the other constructor
     * arguments passed as empty strings.
     */
    private void getRoleInfo() {
        // 用户成功输入的数据，找个地方保存
        mReserveBO = new ReserveBO(userId, roleId, "", roleName, serverName, identityData, "", "");
        // After publishing, the summary panel replaces the input area and each row appears only
        // when its value is non-empty, as in initView.
        publishReserveRole(mReserveBO);

        binding.reserveRoleType18EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType18Linear.setVisibility(View.VISIBLE);

        if (roleName != null && !roleName.isEmpty()) {
            binding.reserveRoleType18RoleNameLin.setVisibility(View.VISIBLE);
            binding.reserveRoleType18RoleName.setText(roleName);
        }

        if (roleId != null && !roleId.isEmpty()) {
            binding.roleType18AccountId.setVisibility(View.VISIBLE);
            binding.reserveRoleType18AccountId.setText(roleId);
        }

        if (serverName != null && !serverName.isEmpty()) {
            binding.roleType18Server.setVisibility(View.VISIBLE);
            binding.reserveRoleType18ServerName.setText(serverName);
        }
    }

    /**
     * Rebuilds the server drop-down on each server success. For servers "Asia-1" and "EU-2",
     * typing "eu" filters the list to "EU-2", so the item at position 0 is "EU-2".
     */
    private void initSpinnerServerData(List<RoleType12ServerBO> servers) {
        // 清空并填充数据
        spinnerServerList.clear();
        serverNameToSourceDataMap.clear();

        for (RoleType12ServerBO server : servers) {
            spinnerServerList.add(server.serverName);
            serverNameToSourceDataMap.put(server.serverName, server.sourceData);
        }

        // This copy is handed to the adapter, which keeps the reference, so publishResults must
        // refill it rather than replace it.
        spinnerServerNewList = new ArrayList<>(spinnerServerList);
        // The filter runs on a worker thread and reads this copy, which a new list cannot change.
        final List<String> allServers = new ArrayList<>(spinnerServerList);

        // Replaces ArrayAdapter's default prefix filter with a case-insensitive substring match
        // over the snapshot taken above.
        serverAdapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_dropdown_item_1line, spinnerServerNewList) {
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        List<String> suggestions = new ArrayList<>();

                        if (constraint != null && constraint.length() > 0) {
                            // Locale.ROOT keeps the lower-casing the same on every device locale;
                            // the pattern is trimmed but the names are not, so "  eu " matches
                            // like "eu".
                            String filterPattern = constraint.toString().toLowerCase(Locale.ROOT).trim();
                            for (String server : allServers) {
                                if (server.toLowerCase(Locale.ROOT).contains(filterPattern)) {
                                    suggestions.add(server);
                                }
                            }
                        } else {
                            // With no typed text every server is offered, which is what
                            // showDropDown shows on an empty field.
                            suggestions.addAll(allServers);
                        }

                        results.values = suggestions;
                        results.count = suggestions.size();
                        return results;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // Runs on the UI thread and empties then refills the adapter's own list,
                        // so the drop-down and item positions match the filter result.
                        spinnerServerNewList.clear();
                        spinnerServerNewList.addAll((List<String>) results.values);
                        notifyDataSetChanged();
                    }
                };
            }
        };

        // Anchors the popup to the server row and starts filtering after one typed character.
        binding.goodsRoleType18ServerTextView.setAdapter(serverAdapter);
        binding.goodsRoleType18ServerTextView.setDropDownAnchor(R.id.id_role_type18_server);
        binding.goodsRoleType18ServerTextView.setThreshold(1);

        // 设置监听器（避免重复设置）
        setupServerListeners();
    }

    /**
     * Same layout as the server drop-down, built from role names, with role name mapped to both
     * role id and identity data.
     */
    private void initSpinnerRoleData(List<ReserveBO> servers) {
        spinnerRoleList.clear();
        roleNameToRoleIdMap.clear();
        roleNameToidentityDataMap.clear();

        for (ReserveBO server : servers) {
            spinnerRoleList.add(server.role_name);
            roleNameToRoleIdMap.put(server.role_name, server.role_id);
            roleNameToidentityDataMap.put(server.role_name, server.identity_data);
        }

        // 创建一个新的列表用于过滤
        spinnerRoleNewList = new ArrayList<>(spinnerRoleList);
        // The filter runs on a worker thread and reads this copy, which a new list cannot change.
        final List<String> allRoles = new ArrayList<>(spinnerRoleList);

        roleAdapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_dropdown_item_1line, spinnerRoleNewList) {
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        List<String> suggestions = new ArrayList<>();

                        if (constraint != null && constraint.length() > 0) {
                            String filterPattern = constraint.toString().toLowerCase(Locale.ROOT).trim();
                            for (String item : allRoles) {
                                if (item.toLowerCase(Locale.ROOT).contains(filterPattern)) {
                                    suggestions.add(item);
                                }
                            }
                        } else {
                            suggestions.addAll(allRoles);
                        }

                        results.values = suggestions;
                        results.count = suggestions.size();
                        return results;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        spinnerRoleNewList.clear();
                        spinnerRoleNewList.addAll((List<String>) results.values);
                        notifyDataSetChanged();
                    }
                };
            }
        };

        binding.goodsRoleType18RoleTextView.setAdapter(roleAdapter);
        // The role text is emptied so an earlier role name does not stay in the field once a new
        // list is loaded.
        binding.goodsRoleType18RoleTextView.setText("");
        binding.goodsRoleType18RoleTextView.setDropDownAnchor(R.id.id_role_type18_role);
        binding.goodsRoleType18RoleTextView.setThreshold(1);

        // 设置监听器（避免重复设置）
        setupRoleListeners();
    }

    private void setupServerListeners() {
        if (!serverListenersInitialized) {
            binding.goodsRoleType18ServerTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the field opens the full list without typing, since the threshold
                    // would otherwise need one character first.
                    if (!binding.goodsRoleType18ServerTextView.isPopupShowing()) {
                        binding.goodsRoleType18ServerTextView.showDropDown();
                    }
                }
            });

            binding.goodsRoleType18ServerTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only the server flag is set here; isSelectRole stays false until a role is
                    // picked from the list this request returns.
                    isSelectServer = true;
                    // The position refers to the filtered list, so reading from
                    // spinnerServerNewList gives the name actually tapped.
                    String selectedServer = spinnerServerNewList.get(position);
                    serverName = selectedServer;
                    // The map may return null if the name is absent. The role lookup is still sent
                    // with that value and the trimmed account text.
                    sourceData = serverNameToSourceDataMap.get(selectedServer);
                    getPresenter().getArticleGameRole(mGoodsId, sourceData, binding.reserveRoleType18Edittext.getText().toString().trim());
                }
            });

            serverListenersInitialized = true;
        }
    }

    private void setupRoleListeners() {
        if (!roleListenersInitialized) {
            binding.goodsRoleType18RoleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!binding.goodsRoleType18RoleTextView.isPopupShowing()) {
                        binding.goodsRoleType18RoleTextView.showDropDown();
                    }
                }
            });

            binding.goodsRoleType18RoleTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // This is the only place isSelectRole becomes true.
                    isSelectRole = true;
                    String selectedRole = spinnerRoleNewList.get(position);
                    roleName = selectedRole;
                    // A name missing from the maps gives null for both values, and those nulls go
                    // into the saved ReserveBO.
                    roleId = roleNameToRoleIdMap.get(selectedRole);
                    identityData = roleNameToidentityDataMap.get(selectedRole);
                }
            });

            roleListenersInitialized = true;  // 标记监听器已经初始化
        }
    }

    @Override
    protected GoodRoleType18DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return GoodRoleType18DialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBRoleType18P createPresenter() {
        return new IGBRoleType18P(this);
    }

    /**
     * Receives the roles for the picked server, enables the role arrow and then either fills the
     * role drop-down or disables the field.
     */
    @Override
    public void getRoleListSuccess(List<ReserveBO> data) {
        mRoleList.clear();
        mRoleList.addAll(data);

        // 启用角色下拉箭头
        binding.roleType18RoleImage.setEnabled(true);
        isSelectRole = false;  // 暂时设置为未选择角色

        if (mRoleList != null && mRoleList.size() > 0) {
            // 处理已找到角色的情况
            binding.goodsRoleType18RoleTextView.setText("");
            binding.goodsRoleType18RoleTextView.setEnabled(true);
            binding.goodsRoleType18RoleTextView.setHint(R.string.igb_goods_wallet_pay_select_role_name);  // 显示正常提示

            initSpinnerRoleData(mRoleList);
        } else {
            // 处理未找到角色的情况
            binding.roleType18RoleImage.setEnabled(false);
            binding.goodsRoleType18RoleTextView.setEnabled(false);  // 禁用输入框
            binding.goodsRoleType18RoleTextView.setHint(R.string.igb_goods_wallet_pay_role_not_found);  // 设置提示信息为“未找到角色信息”
            // clearAdapter posts its work, so the text, popup and adapter are cleared after this
            // callback returns.
            clearAdapter(binding.goodsRoleType18RoleTextView);

        }
    }

    @Override
    public void getRoleListFail(String data) {
        // 清空数据并重置状态
        mList.clear();
        mRoleList.clear();
        isSelectRole = false;
        binding.roleType18RoleImage.setEnabled(false);

        // 重置输入框状态并显示默认提示
        binding.goodsRoleType18RoleTextView.setText("");
        binding.goodsRoleType18RoleTextView.setEnabled(false);
        binding.goodsRoleType18RoleTextView.setHint(R.string.igb_goods_wallet_pay_role_not_found);
        clearAdapter(binding.goodsRoleType18RoleTextView);

    }

    @Override
    public void getServerListSuccess(List<RoleType12ServerBO> data) {
        mList.clear();
        mList.addAll(data);

        isSelectRole = false;
        isSelectServer = false;

        // 根据服务器列表是否为空来决定是否启用输入框
        binding.roleType18ServerImage.setEnabled(true);

        if (mList != null && mList.size() > 0) {
            // 处理已找到服务器的情况
            binding.goodsRoleType18ServerTextView.setText("");
            binding.goodsRoleType18ServerTextView.setEnabled(true);
            binding.goodsRoleType18ServerTextView.setHint(R.string.igb_goods_wallet_pay_select_server_name);

            // The role field stays disabled, with a select-server hint, until a server pick brings
            // back a role list.
            binding.goodsRoleType18RoleTextView.setEnabled(false);
            binding.goodsRoleType18RoleTextView.setHint(R.string.igb_goods_wallet_pay_first_select_server);

            // Both the non-empty and the empty branch leave isSelectServer false, so a server must
            // be picked from this list before saving.
            initSpinnerServerData(data);
        } else {
            // 处理未找到服务器的情况
            binding.goodsRoleType18ServerTextView.setEnabled(false);
            binding.goodsRoleType18ServerTextView.setHint(R.string.igb_goods_wallet_pay_server_not_found);

            // 角色输入框禁用并显示提示
            binding.goodsRoleType18RoleTextView.setEnabled(false);
            binding.goodsRoleType18RoleTextView.setHint(R.string.igb_goods_wallet_pay_role_not_found);
            clearAdapter(binding.goodsRoleType18RoleTextView);
            clearAdapter(binding.goodsRoleType18ServerTextView);
        }
    }

    // 在需要重置或刷新数据时调用
    private void clearAdapter(AutoCompleteTextView textView) {
        if (textView == null) return;

        textView.post(() -> {
            try {
                textView.setText("");
                textView.dismissDropDown();
                textView.setAdapter(null);
                Log.d("AutoComplete", "清除完成");
            } catch (Exception e) {
                Log.e("AutoComplete", "清除失败", e);
            }
        });
    }

    /**
     * Shows the server's message only for error code "2086"; any other code is logged, then both
     * drop-downs are reset exactly as in getServerListError.
     */
    @Override
    public void getServerListFail(String errorCode, String message) {
        Log.d(TAG, "getServerListFail() called with: code = [" + errorCode + "], message = [" + message + "]");

        // 错误码为 2086 时提示返回的错误信息
        if (errorCode.equals("2086")) {
            IGBToast.makeText(requireContext(), message);
        }

        // 重置状态
        isSelectRole = false;
        isSelectServer = false;
        mList.clear();
        mRoleList.clear();

        // 禁用下拉箭头
        binding.roleType18ServerImage.setEnabled(false);
        binding.roleType18RoleImage.setEnabled(false);

        // 禁用服务器和角色选择框并显示提示信息
        binding.goodsRoleType18ServerTextView.setEnabled(false);
        binding.goodsRoleType18ServerTextView.setHint(R.string.igb_goods_wallet_pay_server_not_found);  // 服务器未找到提示
        binding.goodsRoleType18RoleTextView.setEnabled(false);

        binding.goodsRoleType18RoleTextView.setHint(R.string.igb_goods_wallet_pay_role_not_found);  // 角色未找到提示

        clearAdapter(binding.goodsRoleType18RoleTextView);
        clearAdapter(binding.goodsRoleType18ServerTextView);

    }

    @Override
    public void getServerListError(String data) {
        Log.d(TAG, "getServerListError() called with: message = [" + data + "]");

        // 重置状态
        isSelectRole = false;
        isSelectServer = false;
        mList.clear();
        mRoleList.clear();

        // 禁用下拉箭头
        binding.roleType18ServerImage.setEnabled(false);
        binding.roleType18RoleImage.setEnabled(false);

        // 禁用服务器和角色选择框并显示提示信息
        binding.goodsRoleType18ServerTextView.setEnabled(false);
        binding.goodsRoleType18ServerTextView.setHint(R.string.igb_goods_wallet_pay_server_not_found);  // 服务器未找到提示
        binding.goodsRoleType18RoleTextView.setEnabled(false);
        binding.goodsRoleType18RoleTextView.setHint(R.string.igb_goods_wallet_pay_role_not_found);  // 角色未找到提示

        clearAdapter(binding.goodsRoleType18RoleTextView);
        clearAdapter(binding.goodsRoleType18ServerTextView);

    }
}
