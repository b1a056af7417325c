/*
 * Lets the user pick a game role for a goods item by typing an account code, then choosing a role
 * from a drop-down filled by the presenter. Typing is debounced: one request goes out one second
 * after the last edit. The results fill mRoleList and a filterable AutoCompleteTextView. Picking
 * an item copies that role's fields into the selection fields and sets isSelectRole. Save turns
 * the selection into a ReserveBO, publishes it and shows the summary layout; Switch clears it and
 * shows the input layout again. A role returned by restoreReserveRole at start skips input and
 * shows the summary straight away.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type17;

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
import com.valvivik.igamebuy.databinding.GoodRoleType17DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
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
import java.util.Objects;

public class IGBRoleType17F extends BaseRoleQueryF<IGBRoleType17P, GoodRoleType17DialogBinding> implements IGBRoleType17C.V {

    /**
     * Roles from the latest fetch, in the order the presenter delivered them; item clicks search
     * this list to find the picked role.
     */
    private List<ReserveBO> mRoleList=new ArrayList<>();
    private ReserveBO mReserveBO;
    private String mPicUrl;
    /**
     * Role names in mRoleList order, rebuilt on each successful fetch and used to seed both the
     * adapter list and the filter's copy.
     */
    private final List<String> spinnerRoleList = new ArrayList<>();
    /**
     * Backing list of the current adapter; the filter rewrites its contents in place, so drop-down
     * positions always index into this list.
     */
    private  List<String> spinnerRoleNewList ;
    private ArrayAdapter<String> roleAdapter;
    /**
     * Lookups keyed by role name. If two roles share a name, the one listed last wins here, so a
     * selection reads the picked role from mRoleList instead.
     */
    private Map<String, String> roleNameToIdMap = new HashMap<>();
    private Map<String, String> roleNameToServerMap = new HashMap<>();
    private Map<String, String> roleNameToUserIdMap = new HashMap<>();
    private Map<String, String> roleNameToIdentityDataMap = new HashMap<>();

    /**
     * Fields of the role picked in the drop-down, written by onItemClick and read by getRoleInfo;
     * they stay set after isSelectRole is reset, so only isSelectRole says whether they belong to
     * the current account code.
     */
    private String roleId,roleName,serverName,userId,identityData;
    /**
     * True only between an item click and the next text change or fetch result; onSave1Clicked
     * refuses to save while it is false.
     */
    private boolean isSelectRole=false;
    /**
     * Bound to the main looper, so the debounced request runs on the UI thread and may touch views
     * and the presenter directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable accountRunnable; // 账号输入防抖 Runnable
    private static final long DEBOUNCE_DELAY = 1000; // 1秒防抖

    /**
     * Dropping the pending debounced request here keeps it from calling the presenter after the
     * view is torn down.
     */
    @Override
    public void onDestroyView() {
        // 清除所有回调
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void initView(View view) {
        // The arrow only opens the drop-down once a fetch has returned at least one role, at which
        // point getRoleListSuccess enables it.
        binding.roleArrowDown.setEnabled(false);

        // A non-null restored role is published again and shown as the summary, so the user sees
        // it without typing an account code.
        ReserveBO bo = restoreReserveRole();
        if (bo != null) {
            mReserveBO = bo;
            publishReserveRole(mReserveBO);
            binding.reserveRoleType17EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType17Linear.setVisibility(View.VISIBLE);

            // Each summary row is made visible only when its field is non-empty; rows for empty
            // fields keep whatever visibility the layout gives them.
            if (bo.role_name != null && !bo.role_name .isEmpty()) {
                binding.reserveRoleType17RoleNameLin.setVisibility(View.VISIBLE);
                binding.reserveRoleType17RoleName.setText(bo.role_name);
            }
            if (bo.role_id != null && !bo.role_id.isEmpty()) {
                binding.roleType17RoleId.setVisibility(View.VISIBLE);
                binding.reserveRoleType17RoleId.setText(mReserveBO.role_id);
            }

            if (bo.user_id != null && !bo.user_id.isEmpty()) {
                binding.roleType17UserId.setVisibility(View.VISIBLE);
                binding.reserveRoleType17GameName.setText(mReserveBO.user_id);
            }

            if (bo.server_name != null && !bo.server_name.isEmpty()) {
                binding.roleType17Server.setVisibility(View.VISIBLE);
                binding.reserveRoleType17ServerName.setText(mReserveBO.server_name);
            }


        } else {
            binding.reserveRoleType17Linear.setVisibility(View.GONE);
            binding.reserveRoleType17EdittextConstraint.setVisibility(View.VISIBLE);
        }

        // mExtras is parsed as a JSON object: pay_desc becomes the title text and roleid_pic_url
        // turns on the help image. A missing key or a JSON null leaves the matching view
        // untouched.
        if (mExtras != null && !mExtras.isEmpty()) {
            JsonObject jsonObject = new Gson().fromJson(mExtras, JsonObject.class);
            String titleText = null;
            String picUrl = null;
            if (jsonObject != null && jsonObject.has("pay_desc") &&
                    !jsonObject.get("pay_desc").isJsonNull()) {
                titleText = GameInfoUtil.getOptionalString(jsonObject, "pay_desc");
            }
            if (jsonObject != null && jsonObject.has("roleid_pic_url") &&
                    !jsonObject.get("roleid_pic_url").isJsonNull()) {
                picUrl = GameInfoUtil.getOptionalString(jsonObject, "roleid_pic_url");
            }

            if (titleText != null && !titleText.isEmpty()) {
                binding.reserveRoleType17Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType17TitleContent.setText(titleText);
            }
            if (picUrl != null && !picUrl.isEmpty()) {
                binding.reserveRoleType17ProblemImage.setVisibility(View.VISIBLE);
                // Kept for onProblemImageClicked; the image button is made visible only on this
                // path.
                mPicUrl = picUrl;
            }

        }

        binding.reserveRoleType17Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // INVISIBLE rather than GONE keeps the clear button's space, so the field does not
                // shift as the user types.
                binding.reserveRoleType17Clear.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Any change to the account code invalidates the role picked for the old code.
                isSelectRole = false;
                // When input is empty, reset related fields
                if (charSequence.length() == 0) {
                    // With the account code emptied, the role field is disabled and its adapter is
                    // removed, so no roles from an earlier code can be picked.
                    binding.goodsRoleInfoCompleteTextView.setHint
                            (R.string.igb_goods_wallet_first_input_account_code);
                    clearAdapter(binding.goodsRoleInfoCompleteTextView);
                    binding.goodsRoleInfoCompleteTextView.setEnabled(false);
                } else {
                    // 账号有输入，允许选择角色
                    binding.goodsRoleInfoCompleteTextView.setEnabled(true);
                }
            }

            // Each edit cancels the request scheduled by the previous edit. For example, typing
            // "ab" and then "abc" within one second sends a single request for "abc".
            @Override
            public void afterTextChanged(Editable editable) {
                // 先移除之前的延迟任务
                if (accountRunnable != null) {
                    handler.removeCallbacks(accountRunnable);
                }
                // 定义新的延迟任务
                accountRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The text is read when the task runs rather than when it is scheduled, so
                        // it is always the latest input. Input that is empty after trimming sends
                        // nothing.
                        String account = editable.toString().trim();
                        // Only request when account is not empty
                        if (!account.isEmpty()) {
                            getPresenter().getArticleGameRole(mGoodsId, account);
                        }
                    }
                };
                // 延迟 DEBOUNCE_DELAY 毫秒后执行
                handler.postDelayed(accountRunnable, DEBOUNCE_DELAY);
            }
        });


        initClickListeners();
    }




    @Override
    protected GoodRoleType17DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return GoodRoleType17DialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBRoleType17P createPresenter() {
        return new IGBRoleType17P(this);
    }

    /**
     * The clearing is queued on the view and runs after the current call returns, so an adapter
     * set on this view in the meantime is removed as well.
     */
    private void clearAdapter(AutoCompleteTextView target) {
        if (target == null) return;
        // 使用 post 确保在 UI 线程队列末尾执行清除
        target.post(() -> {
            try {
                target.setText(""); // 清空当前文本
                target.dismissDropDown(); // 关闭可能打开的下拉
                target.setAdapter(null); // 最后清空 Adapter
                Log.d("AutoComplete", "清除完成");
            } catch (Exception e) {
                Log.e("AutoComplete", "清除失败", e);
            }
        });
    }

    /**
     * Only the first save button and the help, arrow, clear and switch buttons get handlers; the
     * close button and the second save button are hidden.
     */
    private void initClickListeners() {
        // 隐藏“关闭”按钮
        binding.reserveRoleType17DialogClose.setVisibility(View.GONE);
        binding.reserveRoleType17DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType17ProblemImage.setOnClickListener(v -> onProblemImageClicked());
        // Arrow button click event
        binding.roleArrowDown.setOnClickListener(v -> onRoleArrowDownClicked());
        // 清除按钮，清空输入框
        binding.reserveRoleType17Clear.setOnClickListener(v -> onClearClicked());
        // “切换”按钮，切换至另一输入布局
        binding.reserveRoleType17Switch.setOnClickListener(v -> onSwitchClicked());

        binding.reserveRoleType17DialogSave2.setVisibility(View.GONE);
    }

    /**
     * Shows mPicUrl in an image dialog. The close callback does nothing, so dismissing the dialog
     * changes no state here.
     */
    private void onProblemImageClicked() {
            IGBImageShowDialog imageShowDialog = IGBImageShowDialog.newInstance().setListener(mPicUrl,
                    new IGBImageShowDialog.IGBImageShowListener() {
                        @Override
                        public void onClose() {
                        }
                    });

            imageShowDialog.show(getParentFragmentManager(), "");

    }
    /**
     * Setting empty text goes through the TextWatcher, which resets the selection and disables the
     * role field; the queued request then sees empty input and sends nothing.
     */
    private void onClearClicked() {
        binding.reserveRoleType17Edittext.setText("");
    }

    // Arrow button click event
    private void onRoleArrowDownClicked() {
        // Toggles the drop-down; showDropDown lists the current contents of spinnerRoleNewList
        // without applying the threshold.
        if (binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
            binding.goodsRoleInfoCompleteTextView.dismissDropDown();
        } else {
            // Display all items
            binding.goodsRoleInfoCompleteTextView.showDropDown();
        }
    }

    /**
     * The checks run in order: account code first, then selection. Whitespace-only input passes
     * the first check, but no fetch ever ran for it, so the second message appears.
     */
    private void onSave1Clicked() {
        // 当点击“保存”时，需已输入账号并选择角色
        if( binding.reserveRoleType17Edittext.getText().toString().isEmpty()){
            IGBToast.makeText(requireContext(),getString(R.string.igb_goods_wallet_pay_account_code_required));
        }else{
            if( !isSelectRole){
                IGBToast.makeText(requireContext(),getString(R.string.igb_goods_wallet_pay_confirm_info_first));
            }else{
                getRoleInfo();
            }
        }
    }

    /**
     * Builds the ReserveBO in the same argument order the presenter uses (user id, role id, empty,
     * role name, server name, identity data, empty, empty), publishes it, and then shows the
     * summary the same way initView does for a restored role.
     */
    private void getRoleInfo(){

         mReserveBO =
                new ReserveBO(userId, roleId, "", roleName, serverName,  identityData, "", "");
        publishReserveRole(mReserveBO);
        binding.reserveRoleType17EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType17Linear.setVisibility(View.VISIBLE);
        if (roleName != null && !roleName .isEmpty()) {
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

    /**
     * Called for each non-empty fetch result; it builds a new adapter each time, so drop-down
     * items never mix two account codes.
     */
    private void initSpinnerRoleData(List<ReserveBO> uniqueArticleGame) {
        spinnerRoleList.clear();

        for (ReserveBO bo: uniqueArticleGame) {
            // Duplicate role names are kept in the list, so both entries appear in the drop-down.
            spinnerRoleList.add(bo.role_name);
            roleNameToServerMap.put(bo.role_name,bo.server_name);
            roleNameToIdMap.put(bo.role_name,bo.role_id);
            roleNameToUserIdMap.put(bo.role_name,bo.user_id);
            roleNameToIdentityDataMap.put(bo.role_name,bo.identity_data);
        }

        // The adapter wraps this list, which the filter later rewrites. The full list is kept
        // apart in allRoles, so a narrowing query never loses items for later queries.
        spinnerRoleNewList = new ArrayList<>(spinnerRoleList);
        // The filter runs on a worker thread and reads this copy, which a new list cannot change.
        final List<String> allRoles = new ArrayList<>(spinnerRoleList);


        roleAdapter = new ArrayAdapter<String>(requireContext(),
                android.R.layout.simple_dropdown_item_1line, spinnerRoleNewList) {
            @Override
            public Filter getFilter() {
                // Matches case-insensitively on substrings, keeping the order of allRoles. For
                // example, the query "Ab" keeps "xaby" and drops "bxa". A null or empty query
                // returns every role.
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        List<String> filteredList = new ArrayList<>();

                        if (constraint != null && constraint.length() > 0) {
                            // Locale.ROOT keeps the lowercasing the same whatever the device
                            // locale is.
                            String query = constraint.toString().toLowerCase(Locale.ROOT).trim();
                            for (String item : allRoles) {
                                if (item.toLowerCase(Locale.ROOT).contains(query)
                                ) {
                                    filteredList.add(item);
                                }
                            }
                        } else {
                            // 空查询返回全部
                            filteredList.addAll(allRoles);
                        }

                        results.values = filteredList;
                        results.count = filteredList.size();
                        return results;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // Runs on the UI thread and refills the wrapped list in place, so the
                        // position passed to onItemClick refers to the filtered list the user saw.
                        spinnerRoleNewList.clear();
                        spinnerRoleNewList.addAll((List<String>) results.values);
                        notifyDataSetChanged();
                    }
                };
            }

        };


        binding.goodsRoleInfoCompleteTextView.setAdapter(roleAdapter);
        // A tap opens the full list even with no text typed; typed text only filters once it
        // reaches the threshold of 1 set below.
        binding.goodsRoleInfoCompleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
                    binding.goodsRoleInfoCompleteTextView.showDropDown();
                }
            }
        });
        // The drop-down is placed relative to the server row view rather than under the text
        // field.
        binding.goodsRoleInfoCompleteTextView.setDropDownAnchor(R.id.id_role_type17_server);
        // Resolves the picked row back to a role even when names repeat. It counts how many
        // earlier rows in the filtered list carry the same name, then takes that many-th
        // same-named role in mRoleList. For example, with roles [A(id1), B, A(id2)], the query "a"
        // shows [A, A]; tapping position 1 gives an occurrence of 1, which skips the first A and
        // selects id2. This works because the filter keeps the order of mRoleList.
        binding.goodsRoleInfoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                isSelectRole = true;
                String selectedRoleName =spinnerRoleNewList.get(i);
                roleName = selectedRoleName;
                int occurrence = 0;
                for (int k = 0; k < i; k++) {
                    if (Objects.equals(selectedRoleName, spinnerRoleNewList.get(k))) {
                        occurrence++;
                    }
                }
                for (ReserveBO oneRole : mRoleList) {
                    // The post-decrement compares first and then counts down; thanks to the
                    // short-circuit, it only does so for rows whose name matches.
                    if (Objects.equals(selectedRoleName, oneRole.role_name) && occurrence-- == 0) {
                        roleId = oneRole.role_id;
                        userId = oneRole.user_id;
                        serverName = oneRole.server_name;
                        identityData = oneRole.identity_data;
                        break;
                    }
                }
            }
        });
        binding.goodsRoleInfoCompleteTextView.setThreshold(1);
    }

    /**
     * Unlike getRoleInfo, this leaves the typed account code and isSelectRole as they were, so
     * Save can republish the same selection straight away. Summary rows are blanked and hidden, so
     * a later save shows only non-empty fields.
     */
    private void onSwitchClicked() {
        // 当点击“切换”时，切换回输入账号的布局
        clearReserveRole();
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
     * A new result always drops the previous selection. An empty list means the account code has
     * no roles: it gets the same disabled state and "incorrect" hint as a failed request.
     */
    @Override
    public void getRoleListSuccess(List<ReserveBO> reserveBOList) {
        mRoleList.clear();
            mRoleList.addAll(reserveBOList);
        isSelectRole=false;
        // 获取成功后，更新数据
        if (mRoleList != null && mRoleList.size() > 0) {

            // The text is cleared before the new adapter is set, so the field starts empty with
            // the select-role hint.
            binding.goodsRoleInfoCompleteTextView.setText("");
            binding.goodsRoleInfoCompleteTextView.setEnabled(true);
            binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_pay_select_role_name);
            binding.roleArrowDown.setEnabled(true);
            initSpinnerRoleData(mRoleList);

        }
        else {
            binding.roleArrowDown.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_pay_account_code_incorrect);
            clearAdapter(binding.goodsRoleInfoCompleteTextView);
        }

    }

    /**
     * Resets the same state as an empty result and also clears the typed role text; mRoleList is
     * emptied, so a later item click cannot match an old role.
     */
    @Override
    public void getRoleListFail(String msg) {
        mRoleList.clear();
        isSelectRole=false;

        binding.roleArrowDown.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setText("");
        binding.goodsRoleInfoCompleteTextView.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_pay_account_code_incorrect);
        clearAdapter(binding.goodsRoleInfoCompleteTextView);

    }

}
