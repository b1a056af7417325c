/*
 * Runs a dialog-styled screen where the user enters a game account id, picks one of the servers
 * returned for it, then one of the roles on that server, and saves that choice per goods id so it
 * can be handed back to the caller. Typing is debounced into a server-list request, each list
 * answer rebuilds a filterable drop-down, and picking a server requests the role list. The
 * isSelectServer and isSelectRole flags gate saving: any account edit or new list clears
 * isSelectRole, and each server-list answer clears isSelectServer. initView reads the goods id
 * that initData takes from the intent, so initData must run first. A record already saved for the
 * goods id is shown as a summary, with a switch button to edit it again.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type18;

import android.annotation.SuppressLint;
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
import com.valvivik.igamebuy.databinding.GoodRoleType18DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType12ServerBO;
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

public class IGBRoleType18A extends BaseActivity<IGBRoleType18P, GoodRoleType18DialogBinding> implements IGBRoleType18C.V{

    private static final String EXTRAS = "extras";
    private static final String TAG = "IGBRoleType18A";
    // 防抖延迟时间（毫秒）
    private static final long DEBOUNCE_DELAY = 1000;

    /**
     * mPid is the goods id used as the preference key and sent with both presenter requests; mFlag
     * is passed back unchanged in the result; mExtras is the JSON text read for the title and help
     * picture.
     */
    private String mPid,mFlag,mExtras,mPicUrl;
    /**
     * Copies of the latest server and role answers; the failure callbacks empty them.
     */
    private List<RoleType12ServerBO> mList = new ArrayList<>();
    private List<ReserveBO> mRoleList = new ArrayList<>();
    /**
     * Request code passed to startActivityForResult; the result carries the chosen record under
     * ROLE_TYPE18_INFO and the caller's flag under FLAG.
     */
    public static final int ROLE_TYPE18_DIALOG_CODE = 1008;
    public static final String ROLE_TYPE18_INFO = "role_type18_info";
    private static final String GOODS_ID = "goods_id";
    private static final String FLAG = "flag";
    /**
     * Record returned by the second save button: either loaded from preferences in initView or
     * built anew in getRoleInfo.
     */
    private ReserveBO mReserveBO;
    /**
     * Full name lists built from each answer; the adapters display the separate NewList copies,
     * which filtering rewrites.
     */
    private final List<String> spinnerRoleList = new ArrayList<>();
    private final List<String> spinnerServerList = new ArrayList<>();
    /**
     * Maps from the shown name to the data the presenter and the saved record need. Keys are
     * names, so when two entries share a name the later one's values win, and picking either entry
     * resolves to them.
     */
    private Map<String, String> serverNameToSourceDataMap = new HashMap<>();
    private Map<String, String> roleNameToRoleIdMap = new HashMap<>();
    private Map<String, String> roleNameToidentityDataMap = new HashMap<>();
    private ArrayAdapter<String> serverAdapter;
    private ArrayAdapter<String> roleAdapter;
    /**
     * Both must be true for the first save button to store a choice.
     */
    private boolean isSelectServer = false;
    private boolean isSelectRole = false;
    /**
     * Bound to the main looper, so the debounced request runs on the UI thread and may touch
     * views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable accountRunnable;
    /**
     * Keep the drop-down listeners from being added again each time a new list arrives.
     */
    private boolean roleListenersInitialized = false;
    private boolean serverListenersInitialized = false;
    /**
     * Fields of the current pick, filled by the item listeners and by onSave1Clicked, then read by
     * getRoleInfo.
     */
    private String userId, roleId, roleName, serverName, sourceData, identityData;
    /**
     * Backing lists handed to the adapters; publishResults clears and refills them in place, so
     * item positions index the filtered view.
     */
    private List<String> spinnerServerNewList;
    private List<String> spinnerRoleNewList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDialogWidthWithHorizontalMargin( 16);
        // Tapping outside the window does not dismiss it.
        setFinishOnTouchOutside(false);
    }

    /**
     * Launches this screen for a result with request code ROLE_TYPE18_DIALOG_CODE; the zero
     * transitions match those used when it finishes.
     */
    public static void startActivityForResult(Activity activity, String extras, String goods_id, String flag) {
        Intent intent = new Intent(activity, IGBRoleType18A.class);
        intent.putExtra(GOODS_ID, goods_id);
        intent.putExtra(FLAG, flag);
        intent.putExtra(EXTRAS, extras);
        activity.startActivityForResult(intent , ROLE_TYPE18_DIALOG_CODE);
        activity.overridePendingTransition(0,0);

    }

    @Override
    protected void initData() {
        if (getIntent() != null){
            mPid = getIntent().getStringExtra(GOODS_ID);
            mFlag = getIntent().getStringExtra(FLAG);
            mExtras = getIntent().getStringExtra(EXTRAS);
        }
    }

    @Override
    protected void initView() {
        // The arrow buttons stay disabled until a server or role list arrives.
        binding.roleType18ServerImage.setEnabled(false);
        binding.roleType18RoleImage.setEnabled(false);
        ArticleGameRoleSharePreferences sharePreferences = new ArticleGameRoleSharePreferences(this);
        // A record saved earlier for this goods id switches the screen to the summary view, with
        // the input form hidden.
        ReserveBO reserve = sharePreferences.getReserve(mPid);

        if (reserve != null){
            mReserveBO = reserve;
            binding.reserveRoleType18EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType18Linear.setVisibility(View.VISIBLE);

            // Each summary row is shown only when its value is non-empty.
            String role_name = reserve.role_name;
            if (role_name != null && !role_name.isEmpty()) {
                binding.reserveRoleType18RoleNameLin.setVisibility(View.VISIBLE);
                binding.reserveRoleType18RoleName.setText(reserve.role_name);
            }
            String role_id = reserve.role_id;
            if (role_id != null && !role_id.isEmpty()) {
                binding.roleType18AccountId.setVisibility(View.VISIBLE);
                binding.reserveRoleType18AccountId.setText(mReserveBO.role_id);
            }
            String server_name = reserve.server_name;
            if (server_name != null && !server_name.isEmpty()) {
                binding.roleType18Server.setVisibility(View.VISIBLE);
                binding.reserveRoleType18ServerName.setText(mReserveBO.server_name);
            }

        }else {
            binding.reserveRoleType18Linear.setVisibility(View.GONE);
            binding.reserveRoleType18EdittextConstraint.setVisibility(View.VISIBLE);
        }

        String title = null;
        String picUrl = null;
        // The extras JSON may supply a title line and a help picture URL; a missing or JSON-null
        // key leaves that part hidden.
        if (mExtras != null && !mExtras.isEmpty()) {
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(mExtras, JsonObject.class);
            if (jsonObject != null && jsonObject.has("pay_desc") && !jsonObject.get("pay_desc").isJsonNull()){
                title = GameInfoUtil.getOptionalString(jsonObject, "pay_desc");
            }
            if (jsonObject != null && jsonObject.has("roleid_pic_url") && !jsonObject.get("roleid_pic_url").isJsonNull()){
                picUrl = GameInfoUtil.getOptionalString(jsonObject, "roleid_pic_url");
            }

            if (title != null && !title.isEmpty()) {
                binding.reserveRoleType18Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType18TitleContent.setText(title);
            }

            if (picUrl != null && !picUrl.isEmpty()) {
                binding.reserveRoleType18ProblemImage.setVisibility(View.VISIBLE);
                // Kept for onProblemImageClicked; the help icon is shown only when a URL exists.
                mPicUrl = picUrl;
            }
        }
        binding.reserveRoleType18Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown while the field has text and made invisible, keeping
                // its space, when empty.
                binding.reserveRoleType18Clear.setVisibility(s.length()>0? View.VISIBLE:View.INVISIBLE);
                // Any change to the account drops the earlier choice until a new role is picked.
                isSelectRole = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancels the pending request so only the last edit counts: typing a, b, c within
                // a second posts three runnables, but only the last survives and runs one second
                // after the final key.
                if (accountRunnable != null) {
                    handler.removeCallbacks(accountRunnable);
                }

                accountRunnable  = new Runnable() {
                    @Override
                    public void run() {
                        // The runnable reads the live Editable when it fires, so it sends whatever
                        // the field holds at that moment.
                        String news = s.toString().trim();
                        // Blank or all-space input sends no request and leaves the current lists
                        // as they are. The request passes the trimmed value tested here.
                        if (!news.isEmpty()){
                            mPresenter.getServerList(mPid, news);
                        }

                    }
                };
                handler.postDelayed(accountRunnable, DEBOUNCE_DELAY);
            }
        });
        initClickListeners();

    }

    private void initClickListeners(){
        binding.reserveRoleType18DialogClose.setOnClickListener(v -> onCloseClicked());
        binding.reserveRoleType18Clear.setOnClickListener(v -> onClearClicked());
        binding.reserveRoleType18ProblemImage.setOnClickListener(v -> onProblemImageClicked());
        binding.roleType18ServerImage.setOnClickListener(v -> onServerArrowDownClicked());
        binding.roleType18RoleImage.setOnClickListener(v -> onRoleArrowDownClicked());
        // Save1 stores a new choice from the form; save2 returns the stored record to the caller.
        binding.reserveRoleType18DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType18Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType18DialogSave2.setOnClickListener(v -> onSave2Clicked());
    }

    private void onCloseClicked(){
        finish();
        overridePendingTransition(0, 0);
    }

    private void onClearClicked(){
        // Setting empty text fires the watcher, which clears isSelectRole and hides the clear
        // button; the debounced run then sends nothing.
        binding.reserveRoleType18Edittext.setText("");
    }

    private void onProblemImageClicked(){
        // Shows the help picture from the extras; the button is only visible when mPicUrl was set.
        IGBImageShowDialog igbImageShowDialog = IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
            @Override
            public void onClose() {

            }
        });
        igbImageShowDialog.show(getSupportFragmentManager(),"");
    }

    private void onServerArrowDownClicked(){
        // The arrow toggles the drop-down; it stays disabled until a list arrives.
        if (binding.goodsRoleType18ServerTextView.isPopupShowing()) {
            binding.goodsRoleType18ServerTextView.dismissDropDown();
        }else {
            binding.goodsRoleType18ServerTextView.showDropDown();
        }
    }

    private void onRoleArrowDownClicked(){
        if (binding.goodsRoleType18RoleTextView.isPopupShowing()) {
            binding.goodsRoleType18RoleTextView.dismissDropDown();
        }else {
            binding.goodsRoleType18RoleTextView.showDropDown();
        }
    }

    private void onSave1Clicked(){
        // The account id is read again here, trimmed, and becomes the userId saved with the role.
        String accountId = binding.reserveRoleType18Edittext.getText().toString().trim();

        if (accountId.isEmpty()){
            IGBToast.makeText(this, getString(R.string.igb_goods_wallet_pay_account_id_required));
            return;
        }

        // Because any edit clears isSelectRole, a role must be picked after the last change to the
        // account before saving goes through.
        if(isSelectServer && isSelectRole) {
            userId = accountId;
            getRoleInfo();
        } else{
            IGBToast.makeText(this,getString(R.string.igb_goods_wallet_pay_confirm_info_first));
        }
    }

    private void onSwitchClicked(){
        // Returns to the input form and blanks and hides the summary rows; mReserveBO and the
        // saved preference are left as they are.
        binding.reserveRoleType18EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType18Linear.setVisibility(View.GONE);

        binding.reserveRoleType18AccountId.setText("");
        binding.reserveRoleType18ServerName.setText("");
        binding.reserveRoleType18RoleName.setText("");
        binding.reserveRoleType18RoleNameLin.setVisibility(View.GONE);
        binding.roleType18AccountId.setVisibility(View.GONE);
        binding.roleType18Server.setVisibility(View.GONE);
    }

    private void onSave2Clicked(){
        // Hands back the caller's flag and mReserveBO as RESULT_OK; if nothing was loaded or saved
        // yet, mReserveBO is still null and that is what the result carries.
        Intent intent = new Intent();
        intent.putExtra(FLAG,mFlag);
        intent.putExtra(ROLE_TYPE18_INFO,mReserveBO);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void getRoleInfo(){
        // Builds the record from the current picks; the positions filled with empty strings are
        // not set by this screen.
        mReserveBO = new ReserveBO(userId,roleId,"",roleName, serverName,identityData,"","");
        ArticleGameRoleSharePreferences sharePreferences = new ArticleGameRoleSharePreferences(this);
        // Clearing before saving replaces any record stored under this goods id, so the next
        // opening of the screen starts from this summary.
        sharePreferences.clearReserve(mPid);
        sharePreferences.saveReserve(mPid, mReserveBO);

        // Switches to the summary view; rows hidden by onSwitchClicked come back only for
        // non-empty values.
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

    // region 初始化Server
    private void initSpinnerServerData(List<RoleType12ServerBO> list) {
        //1、准备数据
        spinnerServerList.clear();
        // Rebuilding starts from an empty list and map so nothing from the previous account's
        // servers remains.
        serverNameToSourceDataMap.clear();
        // For servers S1 and S2 the list becomes [S1, S2] and each name maps to its own
        // sourceData.
        for (RoleType12ServerBO item : list) {
            spinnerServerList.add(item.serverName);  // 将serverName添加到数组
            serverNameToSourceDataMap.put(item.serverName, item.sourceData);
        }

        // A separate copy the adapter owns and the filter rewrites; spinnerServerList keeps the
        // full set.
        spinnerServerNewList = new ArrayList<>(spinnerServerList);
        // The filter runs on a worker thread and reads this copy, which a new list cannot change.
        final List<String> allServers = new ArrayList<>(spinnerServerList);
        // 2. 设置Adapter
        serverAdapter = new ArrayAdapter<String>(
                this,
                android.R.layout.simple_dropdown_item_1line,
                spinnerServerNewList) {
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        List<String> filteredList = new ArrayList<>();

                        // Case-insensitive substring match: typing east keeps S1 East and East-2,
                        // while an empty constraint restores every server.
                        if (constraint != null && constraint.length() > 0) {
                            String filterPattern = constraint.toString().toLowerCase().trim();
                            for (String item : allServers) {
                                if (item.toLowerCase().contains(filterPattern)) {
                                    filteredList.add(item);
                                }
                            }
                        } else {
                            filteredList.addAll(allServers);
                        }

                        results.values = filteredList;
                        results.count = filteredList.size();
                        return results;
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // Runs on the UI thread and refills the adapter's own list in place
                        // instead of swapping it, so getItem and the item listener's position both
                        // refer to the filtered entries.
                        spinnerServerNewList.clear();
                        spinnerServerNewList.addAll((List<String>) results.values);
                        notifyDataSetChanged();
                    }
                };
            }
        };

        binding.goodsRoleType18ServerTextView.setAdapter(serverAdapter);
        // The popup anchors to the server row's container and starts filtering from the first
        // typed character.
        binding.goodsRoleType18ServerTextView.setDropDownAnchor(R.id.id_role_type18_server);
        binding.goodsRoleType18ServerTextView.setThreshold(1);
        setupServerListeners();
    }

    // 3. 设置监听器
    private void setupServerListeners() {
        // The listeners read the fields at click time, so registering them once still sees each
        // new list and map.
        if (serverListenersInitialized) {
            return;
        }

        binding.goodsRoleType18ServerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field opens the whole list even before anything is typed.
                if (!binding.goodsRoleType18ServerTextView.isPopupShowing()) {
                    binding.goodsRoleType18ServerTextView.showDropDown();
                }
            }
        });

        binding.goodsRoleType18ServerTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isSelectServer = true;
                // position counts within the filtered list, so the name comes from
                // spinnerServerNewList, not the full list.
                String selectedDisplayName = spinnerServerNewList.get(position);
                serverName = selectedDisplayName;
                sourceData = serverNameToSourceDataMap.get(selectedDisplayName);

                // Asks for roles on the chosen server with its sourceData and the field's current
                // trimmed account text.
                mPresenter.getArticleGameRole(mPid, sourceData, binding.reserveRoleType18Edittext.getText().toString().trim());

            }
        });

        serverListenersInitialized = true;
    }

    // endregion

    // region 初始化Role
    private void initSpinnerRoleData(List<ReserveBO> roleList) {
        //1、准备数据
        spinnerRoleList.clear();
        // Same rebuild as for servers, with two maps because a picked role supplies both its id
        // and its identity data.
        roleNameToRoleIdMap.clear();
        roleNameToidentityDataMap.clear();
        for (ReserveBO item : roleList) {
            spinnerRoleList.add(item.role_name);  // 将role_name添加到数组
            roleNameToRoleIdMap.put(item.role_name, item.role_id);
            roleNameToidentityDataMap.put(item.role_name, item.identity_data);
        }

        // Adapter-owned copy the filter rewrites; spinnerRoleList keeps every role.
        spinnerRoleNewList = new ArrayList<>(spinnerRoleList);
        // The filter runs on a worker thread and reads this copy, which a new list cannot change.
        final List<String> allRoles = new ArrayList<>(spinnerRoleList);

        // 2. 设置Adapter
        roleAdapter = new ArrayAdapter<String>(
                this,
                android.R.layout.simple_dropdown_item_1line,
                spinnerRoleNewList) {
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        List<String> filteredList = new ArrayList<>();

                        // Same case-insensitive substring match as the server filter.
                        if (constraint != null && constraint.length() > 0) {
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

                    @SuppressLint("NotifyDataSetChanged")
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
        // Clears any role name left from a previous server before the new list is used.
        binding.goodsRoleType18RoleTextView.setText("");
        binding.goodsRoleType18RoleTextView.setDropDownAnchor(R.id.id_role_type18_role);
        binding.goodsRoleType18RoleTextView.setThreshold(1);
        setupRoleListeners();

    }


    // 3. 设置监听器
    private void setupRoleListeners() {
        if (roleListenersInitialized) {
            return;
        }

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
                // Stores only local fields; no request is made, and saving waits for the save
                // button.
                isSelectRole = true;
                // Position indexes the filtered list, as with servers.
                String selectedRoleName = spinnerRoleNewList.get(position);
                roleName = selectedRoleName;
                roleId = roleNameToRoleIdMap.get(selectedRoleName);
                identityData = roleNameToidentityDataMap.get(selectedRoleName);

            }
        });

        roleListenersInitialized = true;
    }
    // endregion

    @Override
    protected GoodRoleType18DialogBinding getViewBinding() {
        return GoodRoleType18DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType18P createPresenter() {
        return new IGBRoleType18P(this);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending debounced request so it cannot reach the presenter after the screen is
        // gone.
        if (accountRunnable != null) {
            handler.removeCallbacks(accountRunnable);
        }
        super.onDestroy();
    }


    // region role

    @Override
    public void getRoleListSuccess(List<ReserveBO> list) {
        mRoleList.clear();
        mRoleList.addAll(list);

        // The arrow is enabled first and disabled again below when the list is empty.
        binding.roleType18RoleImage.setEnabled(true);

        // A new role list always voids an earlier role pick.
        isSelectRole = false;
        // An empty answer disables the role field, shows the not-found hint and clears its
        // adapter.
        if (mRoleList != null && mRoleList.size() > 0) {
            binding.goodsRoleType18RoleTextView.setText("");
            binding.goodsRoleType18RoleTextView.setEnabled(true);
            binding.goodsRoleType18RoleTextView.setHint(R.string.igb_goods_wallet_pay_select_role_name);

            initSpinnerRoleData(mRoleList);

        }else {
            binding.roleType18RoleImage.setEnabled(false);
            binding.goodsRoleType18RoleTextView.setEnabled(false);
            binding.goodsRoleType18RoleTextView.setHint(R.string.igb_goods_wallet_pay_role_not_found);
            clearAdapter(binding.goodsRoleType18RoleTextView);
        }
    }

    @Override
    public void getRoleListFail(String message) {

        // Both stored lists are emptied, but the server field, its adapter and isSelectServer are
        // left alone, so another server can still be picked.
        mList.clear();
        mRoleList.clear();

        isSelectRole = false;
        binding.roleType18RoleImage.setEnabled(false);
        binding.goodsRoleType18RoleTextView.setText("");
        binding.goodsRoleType18RoleTextView.setEnabled(false);
        binding.goodsRoleType18RoleTextView.setHint(R.string.igb_goods_wallet_pay_role_not_found);

        clearAdapter(binding.goodsRoleType18RoleTextView);
    }

    // endregion

    // region Server
    @Override
    public void getServerListSuccess(List<RoleType12ServerBO> list) {

        // The answer is copied into mList, while initSpinnerServerData below is given the original
        // list.
        mList.clear();
        mList.addAll(list);

        // New servers void both picks; the role field stays disabled with a prompt to pick a
        // server first until a role list arrives.
        isSelectRole = false;
        isSelectServer = false;

        binding.roleType18ServerImage.setEnabled(true);

        if (mList != null && mList.size() > 0) {
            binding.goodsRoleType18ServerTextView.setText("");
            binding.goodsRoleType18ServerTextView.setEnabled(true);
            binding.goodsRoleType18ServerTextView.setHint(R.string.igb_goods_wallet_pay_select_server_name);

            binding.goodsRoleType18RoleTextView.setEnabled(false);
            binding.goodsRoleType18RoleTextView.setHint(R.string.igb_goods_wallet_pay_first_select_server);

            initSpinnerServerData(list);

        } else {
            binding.goodsRoleType18ServerTextView.setEnabled(false);
            binding.goodsRoleType18ServerTextView.setHint(R.string.igb_goods_wallet_pay_server_not_found);
            binding.goodsRoleType18RoleTextView.setEnabled(false);
            binding.goodsRoleType18RoleTextView.setHint(R.string.igb_goods_wallet_pay_role_not_found);

            clearAdapter(binding.goodsRoleType18RoleTextView);
            clearAdapter(binding.goodsRoleType18ServerTextView);
        }
    }

    private void clearAdapter(AutoCompleteTextView view) {
        // 空值检查
        if (view == null) return;

        // Posted to the view's queue so the clearing runs after the current callback returns; any
        // exception is logged rather than thrown.
        view.post(() -> {
            try {
                view.setText(""); // 先清除文本
                view.dismissDropDown(); // 关闭下拉
                view.setAdapter(null); // 最后置空Adapter
                Log.d("AutoComplete", "清除完成");
            } catch (Exception e) {
                Log.e("AutoComplete", "清除失败", e);
            }
        });
    }
    @Override
    public void getServerListFail(String code, String message) {
        Log.d(TAG, "getServerListFail() called with: code = [" + code + "], message = [" + message + "]");

        // Only failure code 2086 shows the server's message to the user; other codes are only
        // logged.
        if (code.equals("2086")){
            IGBToast.makeText(this,message);
        }


        // Resets both picks, both lists, both arrows and both fields, with not-found hints, as
        // getServerListError does.
        isSelectRole = false;
        isSelectServer = false;

        mList.clear();
        mRoleList.clear();

        binding.roleType18ServerImage.setEnabled(false);
        binding.roleType18RoleImage.setEnabled(false);

        binding.goodsRoleType18ServerTextView.setEnabled(false);
        binding.goodsRoleType18ServerTextView.setHint(R.string.igb_goods_wallet_pay_server_not_found);

        binding.goodsRoleType18RoleTextView.setEnabled(false);
        binding.goodsRoleType18RoleTextView.setHint(R.string.igb_goods_wallet_pay_role_not_found);

        clearAdapter(binding.goodsRoleType18RoleTextView);
        clearAdapter(binding.goodsRoleType18ServerTextView);
    }

    @Override
    public void getServerListError(String message) {
        // Same reset as getServerListFail, without any message to the user.
        Log.d(TAG, "getServerListError() called with: message = [" + message + "]");

        isSelectRole = false;
        isSelectServer = false;

        mList.clear();
        mRoleList.clear();

        binding.roleType18ServerImage.setEnabled(false);
        binding.roleType18RoleImage.setEnabled(false);

        binding.goodsRoleType18ServerTextView.setEnabled(false);
        binding.goodsRoleType18ServerTextView.setHint(R.string.igb_goods_wallet_pay_server_not_found);

        binding.goodsRoleType18RoleTextView.setEnabled(false);
        binding.goodsRoleType18RoleTextView.setHint(R.string.igb_goods_wallet_pay_role_not_found);

        clearAdapter(binding.goodsRoleType18RoleTextView);
        clearAdapter(binding.goodsRoleType18ServerTextView);
    }

    // endregion


}
