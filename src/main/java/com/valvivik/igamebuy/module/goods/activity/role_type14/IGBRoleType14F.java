/*
 * Runs a role-binding form where the user picks an area, types an account and password, chooses
 * one of the roles fetched for them, and saves it as the reserve role. initView first asks the
 * presenter for the area list, and getAreaSuccess fills the area spinner. Each spinner selection
 * sets sourceData. Edits to the account or password fields are debounced on a main-thread handler
 * and then sent to the presenter's getRoleList together with sourceData. getRoleListSuccess builds
 * a filterable drop-down of role names, and picking an entry copies that role into the fragment's
 * fields and sets isSelectRole. Saving needs both fields filled and a role picked; it then
 * publishes a ReserveBO and switches the view from the entry form to a summary panel.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type14;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.GoodRoleType14DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType14AreaBO;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class IGBRoleType14F extends BaseRoleQueryF<IGBRoleType14P, GoodRoleType14DialogBinding> implements IGBRoleType14C.V {
    private static final String TAG = "IGBRoleType14A";
    /**
     * Area source value taken from the selected spinner label and passed with every role-list
     * request; it stays null until the area spinner reports a selection.
     */
    private String sourceData;
    /**
     * roleId, roleName, serverName, identityData and userId are copied from the role picked in the
     * drop-down and read by getRoleInfo when the user saves.
     */
    private String roleId ;
    private String roleName;
    private String serverName;
    private String identityData;
    /**
     * Holds the latest role-list result from the presenter; it is refilled on success and emptied
     * on failure.
     */
    private List<ReserveBO> mRoleList = new ArrayList<>();
    private List<RoleType14AreaBO> mAreaList = new ArrayList<>();
    /**
     * Role names in the order they were received, rebuilt on each role-list result before a
     * separate copy is handed to the adapter.
     */
    private final List<String> spinnerRoleList = new ArrayList<>();

    /**
     * Both maps are keyed by area label. A duplicated label keeps the values of its last entry.
     */
    private Map<String, String> areaToAreaNumberMap = new HashMap<>();
    private Map<String, String> areaToSourceMap = new HashMap<>();
    /**
     * Points at the same name list the role adapter shows, so it follows each filter pass.
     */
    private List<String> spinnerRoleNewList;
    private Map<String, String> roleNameToIdMap = new HashMap<>();
    private Map<String, String> roleNameToServerMap = new HashMap<>();
    private Map<String,String> roleNameToUserIdMap=new HashMap<>();
    private Map<String,String> roleNameToIdentityDataMap=new HashMap<>();
    private String  userId;

    /**
     * Gate for saving. Only an item click in the role drop-down sets it. Account edits, a new role
     * list and a failed lookup reset it.
     */
    private boolean isSelectRole = false;
    private ArrayAdapter<String> roleAdapter;



    // 防抖相关变量
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable mobileRunnable;
    private Runnable pwdRunnable;
    /**
     * Example: with keystrokes 300 ms apart, each afterTextChanged cancels the pending runnable
     * and posts a new one. Only one lookup runs, 1000 ms after the last key.
     */
    private static final long DEBOUNCE_DELAY = 1000; // 1秒防抖延迟
    private ReserveBO mReserveBO;


    @Override
    public void onDestroyView() {
        // Cancels any pending debounce lookup before the base class tears the view down, so no
        // runnable touches the binding afterwards.
        handler.removeCallbacksAndMessages(null); // 清除所有延迟任务
        super.onDestroyView();

    }

    @Override
    public void initView(View rootView) {
        //先获取区号列表
        getPresenter().getArea(mGoodsId);
        // The drop-down arrow stays disabled until a non-empty role list arrives.
        binding.roleArrowDown.setEnabled(false);
        //判断是否有保存过的数据，有就显示
        ReserveBO role = restoreReserveRole();
        // When a stored role exists, the summary panel replaces the entry form. Each summary row
        // is shown only when its value is non-null and non-empty, the same rule getRoleInfo uses.
        if (role != null) {
            mReserveBO = role;
            publishReserveRole(role);
            binding.reserveRoleType14EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType14Linear.setVisibility(View.VISIBLE);
            if (role.role_name !=null && !role.role_name.isEmpty()){
                binding.reserveRoleType14RoleNameLin.setVisibility(View.VISIBLE);
                binding.reserveRoleType14RoleName.setText(role.role_name);
            }
            if (role.role_id !=null && !role.role_id.isEmpty()){
                binding.roleType14RoleId.setVisibility(View.VISIBLE);
                binding.reserveRoleType14RoleId.setText(mReserveBO.role_id);
            }
            if (role.user_id !=null && !role.user_id.isEmpty()){
                binding.roleType14UserId.setVisibility(View.VISIBLE);
                // The user id is written into the game-name text view of the user-id row.
                binding.reserveRoleType14GameName.setText(mReserveBO.user_id);
            }
            if (role.server_name !=null && !role.server_name.isEmpty()){
                binding.roleType14Server.setVisibility(View.VISIBLE);
                binding.reserveRoleType14ServerName.setText(mReserveBO.server_name);
            }
        } else {
            binding.reserveRoleType14Linear.setVisibility(View.GONE);
            binding.reserveRoleType14EdittextConstraint.setVisibility(View.VISIBLE);
        }

        //处理一个标题的信息
        if (mExtras != null && !mExtras.isEmpty()){
        // mExtras is read as a JSON object. The title row appears only when pay_desc is present,
        // not JSON null and non-empty.
        JsonObject object = new Gson().fromJson(mExtras, JsonObject.class);
        String payDesc = null;
         if (null!=object && object.has("pay_desc") && !object.get("pay_desc").isJsonNull()) {
            payDesc = GameInfoUtil.getOptionalString(object, "pay_desc");
        }

        if (payDesc != null && !payDesc.isEmpty()){
            binding.reserveRoleType14Title.setVisibility(View.VISIBLE);
            binding.reserveRoleType14TitleContent.setText(payDesc);
        }
        }


        // 设置文本变化监听
        binding.idIgbRoleType14Mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the account drops the earlier choice until a new role is picked.
                isSelectRole = false;
                // An empty account disables the role box and clears its text and adapter. That
                // clear is posted, so it runs after this callback returns.
                if (s.length() == 0){
                    binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_first_input_account_and_pwd);
                    clearAdapter(binding.goodsRoleInfoCompleteTextView);
                    binding.goodsRoleInfoCompleteTextView.setEnabled(false);
                }else {
                    binding.goodsRoleInfoCompleteTextView.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // 启动防抖延迟执行
                if (mobileRunnable != null) {
                    handler.removeCallbacks(mobileRunnable);
                }
                mobileRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // s is the live Editable, so the text is read when the runnable fires, not
                        // when it was posted.
                        String newText = s.toString().trim();
                        // The lookup is sent only when both fields are non-empty after trimming.
                        // The values sent are the untrimmed field contents, with the password
                        // Base64-encoded.
                        if (!binding.reserveRoleInfoType14Edittext.getText().toString().trim().isEmpty() && !newText.isEmpty()) {
                            getPresenter().getRoleList(mGoodsId, binding.idIgbRoleType14Mobile.getText().toString(), Base64.encodeToString(binding.reserveRoleInfoType14Edittext.getText().toString().getBytes(), Base64.DEFAULT),sourceData);
                        }
                    }
                };
                handler.postDelayed(mobileRunnable, DEBOUNCE_DELAY);
            }
        });

        binding.reserveRoleInfoType14Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Password length drives the hint: 0 characters disables the box, and 1 to 5
                // characters, for example 4, shows the incorrect-password hint with the box
                // enabled. At 6 or more the box is enabled and the current hint is left alone.
                if (s.length() == 0){
                    binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_first_input_account_and_pwd);
                    clearAdapter(binding.goodsRoleInfoCompleteTextView);
                    binding.goodsRoleInfoCompleteTextView.setEnabled(false);
                } else if (s.length() > 0 && s.length() < 6){
                    binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_pay_account_password_incorrect);
                    binding.goodsRoleInfoCompleteTextView.setEnabled(true);
                }else {
                    binding.goodsRoleInfoCompleteTextView.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // 启动防抖延迟执行
                if (pwdRunnable != null) {
                    handler.removeCallbacks(pwdRunnable);
                }
                // This runnable is separate from the account one, so the two timers run on their
                // own. Editing both fields within one second can send two lookups.
                pwdRunnable = new Runnable() {
                    @Override
                    public void run() {
                        String newText = s.toString().trim();
                        if (!binding.idIgbRoleType14Mobile.getText().toString().trim().isEmpty() && !newText.isEmpty()) {
                            getPresenter().getRoleList(mGoodsId, binding.idIgbRoleType14Mobile.getText().toString(), Base64.encodeToString(binding.reserveRoleInfoType14Edittext.getText().toString().getBytes(), Base64.DEFAULT),sourceData);
                        }
                    }
                };
                handler.postDelayed(pwdRunnable, DEBOUNCE_DELAY);
            }
        });


        // 初始化所有点击监听器
        initClickListeners();

    }

    /**
     * Wires the password toggle, the drop-down arrow, the save button and the switch button, and
     * hides the close and second save buttons.
     */
    private void initClickListeners() {
        // 关闭按钮（有隐藏样式）
        binding.reserveRoleType14DialogClose.setVisibility(View.GONE);

        // 密码框密码显示切换按钮
        binding.reserveRoleInfoType14Lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPasswordToggleClicked();
            }
        });

        // 角色选择下拉框
        binding.roleArrowDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRoleArrowDownClicked();
            }
        });

        // 保存按钮
        binding.reserveRoleType14DialogSave1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSave1Clicked();
            }
        });

        // 切换按钮
        binding.reserveRoleType14Switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSwitchClicked();
            }
        });

        // 隐藏保存按钮（有隐藏样式）
        binding.reserveRoleType14DialogSave2.setVisibility(View.GONE);
    }



    private void onPasswordToggleClicked() {
        // 密码显示/隐藏切换
        if (binding.reserveRoleInfoType14Edittext.getInputType() == 145) {
            binding.reserveRoleInfoType14Edittext.setInputType(129);
            binding.idIgb2PasswordEyes2.setSelected(false);
        } else {
            binding.reserveRoleInfoType14Edittext.setInputType(145);
            binding.idIgb2PasswordEyes2.setSelected(true);
        }
        // Changing the input type moves the cursor, so it is placed at the trimmed length. For
        // "abc  " that is position 3, which is always within the text.
        int length = binding.reserveRoleInfoType14Edittext.getText().toString().trim().length();
        binding.reserveRoleInfoType14Edittext.setSelection(length);
    }

    private void onRoleArrowDownClicked() {
        // The arrow toggles the role drop-down: it closes it when open and opens it otherwise.
        if (binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
            binding.goodsRoleInfoCompleteTextView.dismissDropDown();
        } else {
            binding.goodsRoleInfoCompleteTextView.showDropDown();
        }
    }

    /**
     * Checks run in order. An empty account or password, tested untrimmed so spaces count as
     * input, gives one toast. A missing role pick gives another. Only then is the role saved.
     */
    private void onSave1Clicked() {
        String account = binding.idIgbRoleType14Mobile.getText().toString();
        String pwd = binding.reserveRoleInfoType14Edittext.getText().toString();

        if (account.isEmpty() || pwd.isEmpty()) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_pay_account_password_required));
        } else if (!isSelectRole) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_pay_confirm_info_first));
        } else {
            getRoleInfo();
        }
    }

    private void onSwitchClicked() {
        // Clears the stored reserve role and returns to the entry form. The rows that getRoleInfo
        // made visible are blanked and hidden again.
        clearReserveRole();
        // After the stored role is cleared the entry fields keep their text, so isSelectRole and
        // the picked role fields are unchanged.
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

    /**
     * 数据更新设置区号相关数据
     * @param list
     */

    private void initSpinnerMobileData(List<RoleType14AreaBO> list) {
        // A null or empty list, or one holding only null entries, returns early and leaves the
        // spinner as it was.
        if (list == null || list.isEmpty()) {
            return;
        }
        List<String> spinnerOnlineList = new ArrayList<>();
        for (RoleType14AreaBO areaBO : list) {
            if (areaBO == null) {
                continue;
            }
            spinnerOnlineList.add(areaBO.label);
            // The label is the key for both lookups that the spinner selection later uses.
            areaToSourceMap.put(areaBO.label, areaBO.sourceData);
            areaToAreaNumberMap.put(areaBO.label, areaBO.areaNumber);
        }

        if (spinnerOnlineList.isEmpty()) {
            return;
        }

        // 1. 正确创建适配器（必须用ArrayAdapter）
        ArrayAdapter<String> spinnerOnlineAdapter = new ArrayAdapter<>(
                requireContext(),  // 上下文（必须）
                android.R.layout.simple_spinner_item,  // 折叠状态布局（必须）
                spinnerOnlineList  // 数据源（必须）
        );

// 2. 设置展开样式
        spinnerOnlineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.idIgbRoleType14Spinner.setAdapter(spinnerOnlineAdapter);

// 3. 设置默认选中项
// 根据手机区域码匹配正确的区域选项
        for (int i = 0; i < spinnerOnlineList.size(); i++) {
            if (AreaCodeUtil.getInstance(requireContext()).getCurrentArea().phoneAreaCode.equals("00" + areaToAreaNumberMap.get(spinnerOnlineList.get(i)))) {
                // indexOf returns the first equal label, so with duplicate labels the first one is
                // selected.
                int position = spinnerOnlineList.indexOf(spinnerOnlineList.get(i));
                binding.idIgbRoleType14Spinner.setSelection(position);
                break;
            }
            int position = spinnerOnlineList.indexOf(spinnerOnlineList.get(0));
            binding.idIgbRoleType14Spinner.setSelection(position);
        }

// 4. 正确设置监听器（完整方法签名）
        binding.idIgbRoleType14Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new area updates sourceData and, when both fields are filled, repeats the role
                // lookup immediately without the debounce.
                sourceData = areaToSourceMap.get(spinnerOnlineList.get(position));
                // 账号和密码都已输入时重新查询角色
                if (binding.idIgbRoleType14Mobile.getText().toString().trim().isEmpty() || binding.reserveRoleInfoType14Edittext.getText().toString().trim().isEmpty()) {
                    return;
                }
                getPresenter().getRoleList(mGoodsId, binding.idIgbRoleType14Mobile.getText().toString(), Base64.encodeToString(binding.reserveRoleInfoType14Edittext.getText().toString().getBytes(), Base64.DEFAULT),sourceData);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }


    @Override
    protected GoodRoleType14DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return GoodRoleType14DialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBRoleType14P createPresenter() {
        return new IGBRoleType14P(this);
    }

    /**
     * Builds the reserve role from the fields set by the last drop-down pick, publishes it, and
     * shows the summary panel. Each row appears only when its value is non-null and non-empty.
     */
    private void getRoleInfo() {
        mReserveBO = new ReserveBO(userId, roleId, "", roleName, serverName, identityData,"","");
        publishReserveRole(mReserveBO);
        binding.reserveRoleType14EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType14Linear.setVisibility(View.VISIBLE);
        if (roleName!=null && !roleName.isEmpty()){
            binding.reserveRoleType14RoleNameLin.setVisibility(View.VISIBLE);
            binding.reserveRoleType14RoleName.setText(roleName);
        }

        if (roleId!=null && !roleId.isEmpty()){
            binding.roleType14RoleId.setVisibility(View.VISIBLE);
            binding.reserveRoleType14RoleId.setText(roleId);
        }
        if (userId!=null && !userId.isEmpty()){
            binding.roleType14UserId.setVisibility(View.VISIBLE);
            binding.reserveRoleType14GameName.setText(userId);
        }
        if (serverName!=null && !serverName.isEmpty()){
            binding.roleType14Server.setVisibility(View.VISIBLE);
            binding.reserveRoleType14ServerName.setText(serverName);
        }

    }

    /**
     * 数据更新设置角色相关数据
     * @param list
     */
    private void initSpinnerRoleData(List<ReserveBO> list) {
        // The role name is the key for every lookup map. Duplicate names keep the values of the
        // last role in the list. The maps are not cleared. A picked role is taken by its position
        // in the shown list, not by name.
        spinnerRoleList.clear();
        // roles is this result's full list, the fixed starting point of every filter pass.
        final List<ReserveBO> roles = new ArrayList<>(list);
        for (ReserveBO reserveBO : list) {
            //加载信息至下拉框
            spinnerRoleList.add(reserveBO.role_name);
            //映射角色ID和服务器名称
            roleNameToServerMap.put(reserveBO.role_name, reserveBO.server_name);
            roleNameToIdMap.put(reserveBO.role_name, reserveBO.role_id);
            roleNameToUserIdMap.put(reserveBO.role_name,reserveBO.user_id);
            roleNameToIdentityDataMap.put(reserveBO.role_name,reserveBO.identity_data);
        }
        // The adapter gets its own copy because publishResults clears and refills it.
        // roles stays the full list that every filter pass starts from.
        final List<String> shownNames = new ArrayList<>(spinnerRoleList);
        final List<ReserveBO> shownRoles = new ArrayList<>(roles);
        spinnerRoleNewList = shownNames;
        roleAdapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_dropdown_item_1line, shownNames) {
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        List<ReserveBO> filteredList = new ArrayList<>();

                        if (constraint != null && constraint.length() > 0) {
                            String query = constraint.toString().toLowerCase(Locale.ROOT).trim();
                            for (ReserveBO item : roles) {
                                if (item.role_name.toLowerCase(Locale.ROOT).contains(query)) {
                                    filteredList.add(item);
                                }
                            }
                        } else {
                            filteredList.addAll(roles);
                        }

                        results.values = filteredList;
                        results.count = filteredList.size();
                        return results;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // Both lists are rewritten in step, so position i in the drop-down names
                        // the role at shownRoles index i.
                        shownNames.clear();
                        shownRoles.clear();
                        for (ReserveBO role : (List<ReserveBO>) results.values) {
                            shownRoles.add(role);
                            shownNames.add(role.role_name);
                        }
                        // Redraws the drop-down from the refilled name list.
                        notifyDataSetChanged();
                    }
                };
            }
        };
        binding.goodsRoleInfoCompleteTextView.setAdapter(roleAdapter);
        // Tapping the text box opens the list even before anything is typed.
        binding.goodsRoleInfoCompleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 下拉框未显示时展开
                if (!binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
                    binding.goodsRoleInfoCompleteTextView.showDropDown();
                }
            }
        });
        // The drop-down opens under the server view instead of under the text box.
        binding.goodsRoleInfoCompleteTextView.setDropDownAnchor(R.id.id_role_type14_server);
        binding.goodsRoleInfoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                isSelectRole = true;
                // position refers to the filtered list on screen, which shownRoles mirrors. A
                // lookup by name would pick the wrong role when names repeat.
                ReserveBO role = shownRoles.get(position);
                roleName=role.role_name;
                roleId=role.role_id;
                userId=role.user_id;
                serverName = role.server_name;
                identityData=role.identity_data;
            }
        });
        // Filtering starts from the first typed character.
        binding.goodsRoleInfoCompleteTextView.setThreshold(1); // 输入1个字符就触发
    }

    @Override
    public void getRoleListSuccess(List<ReserveBO> list) {
        // Each new result replaces the old list and cancels any earlier pick, because the old role
        // may no longer belong to the account.
        mRoleList.clear();
        mRoleList.addAll(list);
        isSelectRole = false;
        // A non-empty list clears the box, enables it and the arrow, and builds a fresh adapter.
        // An empty list disables both and shows the not-found hint.
        if (mRoleList != null && mRoleList.size() > 0) {
            binding.goodsRoleInfoCompleteTextView.setText("");
            binding.goodsRoleInfoCompleteTextView.setEnabled(true);
            binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_pay_select_role_name);
            binding.roleArrowDown.setEnabled(true);
            initSpinnerRoleData(mRoleList);
        } else {
            binding.roleArrowDown.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_pay_role_not_found);
            clearAdapter(binding.goodsRoleInfoCompleteTextView);
        }
    }

    @Override
    public void getRoleListFail(String error) {
        // A failed lookup leaves the same state as an empty result, and also clears the box text
        // at once.
        mRoleList.clear();
        isSelectRole = false;
        binding.roleArrowDown.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setText("");
        binding.goodsRoleInfoCompleteTextView.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_pay_role_not_found);
        clearAdapter(binding.goodsRoleInfoCompleteTextView);
    }

    /**
     * A null view is ignored. The clearing is posted to the view's queue, so it runs after the
     * current callback finishes. Any exception is logged and not thrown.
     */
    private void clearAdapter(AutoCompleteTextView autoCompleteTextView) {
        if (autoCompleteTextView == null) return;

        // 在主线程执行UI相关操作
        autoCompleteTextView.post(() -> {
            try {
                // 清空文本内容
                autoCompleteTextView.setText("");

                // 关闭下拉框
                autoCompleteTextView.dismissDropDown();

                // 清除适配器
                autoCompleteTextView.setAdapter(null);

                Log.d("AutoComplete", "清除完成");
            } catch (Exception e) {
                Log.e("AutoComplete", "清除失败", e);
            }
        });
    }

    @Override
    public void getAreaSuccess(List<RoleType14AreaBO> roleType14AreaBOS) {
        // Null entries are dropped. A null list leaves mAreaList empty, and initSpinnerMobileData
        // then returns without changes.
        mAreaList.clear();
        if (roleType14AreaBOS != null) {
            for (RoleType14AreaBO areaBO : roleType14AreaBOS) {
                if (areaBO == null) {
                    continue;
                }
                mAreaList.add(areaBO);
            }
        }

        initSpinnerMobileData(mAreaList);
    }

    @Override
    public void getAreaFail(String error) {
        // The presenter's error text is shown as given. The spinner and sourceData keep their
        // earlier values.
        IGBToast.makeText(requireContext(), error);
    }
}
