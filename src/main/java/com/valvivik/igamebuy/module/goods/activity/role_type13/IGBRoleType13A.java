/*
 * Shows a full-width dialog window where the user picks a game role for one goods id. If a role is
 * already stored for that id it shows that role as a summary; otherwise it takes an account and
 * password and looks up the roles. Each field's text watcher waits one second after the last edit,
 * then calls the presenter's getRoleList; the callbacks getRoleListSuccess and getRoleListFail
 * fill or clear the auto-complete list. Picking an item fills the role fields. The first save
 * stores them in ArticleGameRoleSharePreferences and shows the summary, and the second save
 * returns mReserveBO and the flag to the caller.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type13;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.GoodRoleType13DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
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
 * Acts as the view side of the IGBRoleType13C contract, and the presenter's results arrive through
 * the two getRoleList callbacks. All fields are read and written on the main thread, because the
 * debounce runnables run on a main-looper handler.
 */
public class IGBRoleType13A extends BaseActivity<IGBRoleType13P, GoodRoleType13DialogBinding> implements IGBRoleType13C.V{
    private final static String TAG = "IGBRoleType13A";
    private static final String FLAG = "flag";
    private static final String GOODS_ID = "goods_id";
    private static final String EXTRAS = "extras";
    public static final String ROLE_TYPE13_INFO = "role_type13_info";
    /**
     * Request code passed to startActivityForResult, so the calling activity can tell this
     * dialog's result apart from others.
     */
    public static final int ROLE_TYPE13_DIALOG_CODE = 1003;
    private String mPid;
    private String mFlag;
    private String mExtras;
    private String mPicUrl;
    private ReserveBO mReserveBO;
    /**
     * Each edit cancels the field's pending task and posts a new one, so a lookup runs only after
     * 1000 ms with no further change to that field.
     */
    private static final long DEBOUNCE_DELAY = 1000; // 1秒防抖延遲

    /**
     * Kept so the next edit in the same field can cancel the task still waiting. The two fields do
     * not cancel each other's tasks, so editing the account and then the password within one
     * second leaves both tasks queued, and both run.
     */
    private Runnable accountRunnable;
    private Runnable pwdRunnable;

    /**
     * The role last picked from the drop-down. getRoleInfo reads these to build the saved
     * ReserveBO. They are not reset when isSelectRole goes back to false, which is why
     * onSave1Clicked checks the flag instead of these values.
     */
    private String userId;
    private String roleId;
    private String roleName;
    private String serverName;
    private String identityData;
    private ArrayAdapter<String> roleAdapter;
    /**
     * Holds the roles from the latest successful lookup, in server order. The item click handler
     * searches it to match a picked name to its full record.
     */
    private List<ReserveBO> mRoleList = new ArrayList<>();
    /**
     * spinnerRoleList holds every role name from the latest lookup. spinnerRoleNewList is the
     * adapter's backing list, and the filter replaces its contents in place.
     */
    private final List<String> spinnerRoleList = new ArrayList<>();
    private List<String> spinnerRoleNewList;
    private Map<String, String> roleNameToIdMap = new HashMap<>();
    private Map<String, String> roleNameToServerMap = new HashMap<>();
    private Map<String, String> roleNameToUserIdMap = new HashMap<>();
    private Map<String, String> roleNameToIdentityDataMap = new HashMap<>();
    /**
     * Set to true only by an item click. It is reset by any account edit and by both lookup
     * callbacks, but not by a password edit. It gates the first save.
     */
    private boolean isSelectRole = false;
    /**
     * Bound to the main looper, so the debounce runnables may touch views and call the presenter
     * on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window to the full display width, so the dialog-styled activity spans the
        // screen.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.width = display.getWidth();
        getWindow().setAttributes(windowParams);
        // Touches outside the window do not finish the activity.
        setFinishOnTouchOutside(false);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending debounce task, so no lookup starts after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The pay_desc argument is stored under EXTRAS, and initView parses it as a JSON object
     * holding pay_desc and roleid_pic_url. The zero transitions turn off the open animation.
     */
    public static void startActivityForResult(Activity context, String pay_desc, String goodsId, String flag) {
        Intent intent = new Intent(context, IGBRoleType13A.class);
        intent.putExtra(GOODS_ID, goodsId);
        intent.putExtra(FLAG, flag);
        intent.putExtra(EXTRAS, pay_desc);
        context.startActivityForResult(intent, ROLE_TYPE13_DIALOG_CODE);
        context.overridePendingTransition(0, 0);
    }

    @Override
    protected void initData() {
        // mPid is the key for both the stored role and the lookup. Any extra that was not supplied
        // stays null.
        if (getIntent() != null) {
            mPid = getIntent().getStringExtra(GOODS_ID);
            mFlag = getIntent().getStringExtra(FLAG);
            mExtras = getIntent().getStringExtra(EXTRAS);
        }
    }

    @Override
    protected void initView() {
        // The arrow stays disabled until a lookup returns at least one role.
        binding.roleArrowDown.setEnabled(false);
        // A role stored for this goods id replaces the input form with the summary. Each summary
        // row is made visible only when its value is non-empty.
        ArticleGameRoleSharePreferences aga = new ArticleGameRoleSharePreferences(this);
        ReserveBO pid = aga.getReserve(mPid);
        if (pid != null) {
            mReserveBO = pid;
            binding.reserveRoleType13EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType13Linear.setVisibility(View.VISIBLE);

            if (pid.role_name != null && !pid.role_name.isEmpty()) {
                binding.reserveRoleType13RoleNameLin.setVisibility(View.VISIBLE);
                binding.reserveRoleType13RoleName.setText(pid.role_name); // 遊戲內名稱
            }
            if (pid.role_id != null && !pid.role_id.isEmpty()) {
                binding.roleType13RoleId.setVisibility(View.VISIBLE);
                binding.reserveRoleType13RoleId.setText(mReserveBO.role_id); // 角色編號
            }
            if (pid.user_id != null && !pid.user_id.isEmpty()) {
                binding.roleType13UserId.setVisibility(View.VISIBLE);
                binding.reserveRoleType13GameName.setText(mReserveBO.user_id);
            }
            if (pid.server_name != null && !pid.server_name.isEmpty()) {
                binding.roleType13Server.setVisibility(View.VISIBLE);
                binding.reserveRoleType13ServerName.setText(mReserveBO.server_name); // 角色伺服器
            }

        } else {
            binding.reserveRoleType13Linear.setVisibility(View.GONE);
            binding.reserveRoleType13EdittextConstraint.setVisibility(View.VISIBLE);
        }

        // Parsed only when extras are present. The description row and the help image are shown
        // only for non-empty values.
        if (mExtras != null && !mExtras.isEmpty()) {
            // A missing key, a null value or a present but empty value just leaves that view
            // hidden.
            JsonObject extras = new Gson().fromJson(mExtras, JsonObject.class);
            String pay_desc = extras.has("pay_desc") && !extras.get("pay_desc").isJsonNull() ? extras.get("pay_desc").getAsString() : null;
            String pic_url = extras.has("roleid_pic_url") && !extras.get("roleid_pic_url").isJsonNull() ? extras.get("roleid_pic_url").getAsString() : null;
            if (pay_desc != null && !pay_desc.isEmpty()) {
                binding.reserveRoleType13Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType13TitleContent.setText(pay_desc);
            }
            if (pic_url != null && !pic_url.isEmpty()) {
                binding.reserveRoleType13ProblemImage.setVisibility(View.VISIBLE);
                // mPicUrl is set only here, and the image that opens it is visible only in the
                // same case.
                mPicUrl = pic_url;
            }
        }

        binding.reserveRoleType13Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty account disables the role box and clears its list. clearAdapter posts
                // its work, so the clearing runs after this callback returns.
                if (s.length() == 0) {
                    binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_first_input_account_and_pwd);
                    clearAdapter(binding.goodsRoleInfoCompleteTextView);
                    binding.goodsRoleInfoCompleteTextView.setEnabled(false);
                } else {
                    binding.goodsRoleInfoCompleteTextView.setEnabled(true);
                }

                // Any change to the account drops the earlier choice until a new role is picked.
                isSelectRole = false;
                binding.reserveRoleType13Clear.setVisibility((s.length() > 0) ? View.VISIBLE : View.INVISIBLE);
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: the earlier task is removed before a new one is posted one second out.
                if (accountRunnable != null) {
                    handler.removeCallbacks(accountRunnable);
                }
                accountRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The lookup runs only when both trimmed fields are non-empty. The
                        // untrimmed texts are sent, with the password Base64-encoded using DEFAULT
                        // flags, which add a trailing line break; for example, "abc" is sent as
                        // "YWJj" plus a newline.
                        if (!s.toString().trim().isEmpty() && !binding.reserveRoleInfoType13Edittext.getText().toString().trim().isEmpty()) {
                            mPresenter.getRoleList(mPid, binding.reserveRoleType13Edittext.getText().toString(), Base64.encodeToString(binding.reserveRoleInfoType13Edittext.getText().toString().getBytes(), Base64.DEFAULT));
                        }
                    }
                };
                // 延遲 1 秒執行輸入完成的邏輯
                handler.postDelayed(accountRunnable, DEBOUNCE_DELAY);

            }
        });

        binding.reserveRoleInfoType13Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A password of 1 to 5 characters, for example "abc" with length 3, sets the
                // check-your-credentials hint but still enables the box. The hint shows only while
                // the box has no text.
                if (s.length() == 0) {
                    binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_wallet_first_input_account_and_pwd);
                    clearAdapter(binding.goodsRoleInfoCompleteTextView);
                    binding.goodsRoleInfoCompleteTextView.setEnabled(false);
                } else if (s.length() > 0 && s.length() < 6){
                    binding.goodsRoleInfoCompleteTextView.setHint("請確認帳號密碼是否正確");
                    binding.goodsRoleInfoCompleteTextView.setEnabled(true);
                } else {
                    binding.goodsRoleInfoCompleteTextView.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same debounce as the account field, using this field's own pending task.
                if (pwdRunnable != null) {
                    handler.removeCallbacks(pwdRunnable);
                }
                pwdRunnable = new Runnable() {
                    @Override
                    public void run() {
                        String pwd = s.toString().trim();
                        // Same condition as the account task: the trimmed password comes from s
                        // and the trimmed account from the other field. The untrimmed values are
                        // sent.
                        if (!binding.reserveRoleType13Edittext.getText().toString().trim().isEmpty() && !pwd.isEmpty()) {
                            mPresenter.getRoleList(mPid, binding.reserveRoleType13Edittext.getText().toString(), Base64.encodeToString(binding.reserveRoleInfoType13Edittext.getText().toString().getBytes(), Base64.DEFAULT));
                        }
                    }
                };
                handler.postDelayed(pwdRunnable, DEBOUNCE_DELAY);
            }
        });

        initClickListeners();
    }

    private void initClickListeners() {
        // 確認關閉
        binding.reserveRoleType13DialogClose.setOnClickListener(v -> onCloseClicked());
        // 清除文字
        binding.reserveRoleType13Clear.setOnClickListener(v -> onClearClicked());
        // 查看角色具體位置圖
        binding.reserveRoleType13ProblemImage.setOnClickListener(v -> onProblemImageClicked());
        // Toggles between hidden and visible password text and updates the eye icon's selected
        // state to match.
        binding.reserveRoleInfoType13Lin.setOnClickListener(v -> onPasswordToggleClicked());
        // Opens or closes the same role list that tapping the text box opens.
        binding.roleArrowDown.setOnClickListener(v -> onRoleArrowDownClicked());
        // 一次保存
        binding.reserveRoleType13DialogSave1.setOnClickListener(v -> onSave1Clicked());
        // 點擊切換
        binding.reserveRoleType13Switch.setOnClickListener(v -> onSwitchClicked());
        // 二次保存
        binding.reserveRoleType13DialogSave2.setOnClickListener(v -> onSave2Clicked());
    }

    // 確認關閉
    private void onCloseClicked() {
        // Finishes without calling setResult, and the zero transition skips the close animation.
        finish();
        overridePendingTransition(0, 0);
    }

    // 清除文字
    private void onClearClicked() {
        // Emptying the account fires its watcher. That disables and clears the role box, hides
        // this button and resets isSelectRole. The task it schedules does nothing, because the
        // account is empty.
        binding.reserveRoleType13Edittext.setText("");
    }

    // 查看角色具體位置圖
    private void onProblemImageClicked() {
        // The listener callback is empty, so closing the image dialog has no further effect.
        IGBImageShowDialog.newInstance().setListener(mPicUrl, () -> {

        }).show(getSupportFragmentManager(), "");
    }

    private void onPasswordToggleClicked() {
        // The show branch sets exactly TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, which
        // is why a plain equality test detects the visible state.
        if (binding.reserveRoleInfoType13Edittext.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            // 隐藏密码
            binding.reserveRoleInfoType13Edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.idIgb2PasswordEyes2.setSelected(false);
        } else {
            // 显示密码
            binding.reserveRoleInfoType13Edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.idIgb2PasswordEyes2.setSelected(true);
        }
        // Moves the cursor to the end, using the trimmed length. For "ab " the length is 2, so the
        // cursor lands before the trailing space, which is still within the text's range of 3.
        int length = binding.reserveRoleInfoType13Edittext.getText().toString().trim().length();
        binding.reserveRoleInfoType13Edittext.setSelection(length);
    }

    private void onRoleArrowDownClicked() {
        // The list can open here only after a lookup has enabled the arrow.
        if (binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
            binding.goodsRoleInfoCompleteTextView.dismissDropDown();
        } else {
            binding.goodsRoleInfoCompleteTextView.showDropDown();
        }
    }

    private void onSave1Clicked() {
        String account = binding.reserveRoleType13Edittext.getText().toString().trim();
        String pwd = binding.reserveRoleInfoType13Edittext.getText().toString().trim();
        // Empty fields are reported before a missing selection. A role cannot be saved until both
        // fields are filled and an item has been picked since the last account edit or lookup.
        if (account.isEmpty() || pwd.isEmpty()) {
            IGBToast.makeText(this, "帳號或密碼不能爲空");
            return;
        }
        if (!isSelectRole) {
            IGBToast.makeText(this, "請先確認信息");
            return;
        }
        getRoleInfo();
    }

    /**
     * Returns to the input form and empties the summary rows. mReserveBO and the stored entry are
     * left as they were, so the second save still returns the earlier role until a new one is
     * saved.
     */
    private void onSwitchClicked() {
        binding.reserveRoleType13EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType13Linear.setVisibility(View.GONE);
        binding.reserveRoleType13RoleId.setText("");
        binding.reserveRoleType13GameName.setText("");
        binding.reserveRoleType13ServerName.setText("");
        binding.reserveRoleType13RoleName.setText("");
        binding.reserveRoleType13RoleNameLin.setVisibility(View.GONE);
        binding.roleType13RoleId.setVisibility(View.GONE);
        binding.roleType13UserId.setVisibility(View.GONE);
        binding.roleType13Server.setVisibility(View.GONE);
    }

    /**
     * Returns mReserveBO, which is null when no role was stored for this goods id and none has
     * been saved in this session.
     */
    private void onSave2Clicked() {
        Intent data = new Intent();
        data.putExtra(FLAG, mFlag);
        data.putExtra(ROLE_TYPE13_INFO, mReserveBO);
        setResult(Activity.RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected GoodRoleType13DialogBinding getViewBinding() {
        return GoodRoleType13DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType13P createPresenter() {
        return new IGBRoleType13P(this);
    }

    private void getRoleInfo() {
        // Built from the fields set by the last item click, with empty strings in the three
        // remaining positions.
        mReserveBO = new ReserveBO(userId, roleId, "", roleName, serverName, identityData, "", "");
        ArticleGameRoleSharePreferences aga = new ArticleGameRoleSharePreferences(this);
        // Clearing before saving replaces any earlier entry for this goods id, so the next
        // initView shows this role.
        aga.clearReserve(mPid);
        aga.saveReserve(mPid, mReserveBO);
        // 設置界面上文本框的文字
        binding.reserveRoleType13EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType13Linear.setVisibility(View.VISIBLE);
        // Same row rules as initView: each row appears only for a non-empty value.
        if (roleName != null && !roleName.isEmpty()) {
            binding.reserveRoleType13RoleNameLin.setVisibility(View.VISIBLE);
            binding.reserveRoleType13RoleName.setText(roleName);
        }
        if (roleId != null && !roleId.isEmpty()) {
            binding.roleType13RoleId.setVisibility(View.VISIBLE);
            binding.reserveRoleType13RoleId.setText(roleId);
        }
        if (userId != null && !userId.isEmpty()) {
            binding.roleType13UserId.setVisibility(View.VISIBLE);
            binding.reserveRoleType13GameName.setText(userId);
        }
        if (serverName != null && !serverName.isEmpty()) {
            binding.roleType13Server.setVisibility(View.VISIBLE);
            binding.reserveRoleType13ServerName.setText(serverName);
        }
    }

    /**
     * All four maps are keyed by role_name. If two roles share a name, both appear in the list,
     * and a selection reads the picked role from mRoleList instead. The maps are never cleared,
     * so entries from earlier lookups stay, but only names in the current list can be picked.
     */
    private void initSpinnerRoleData(List<ReserveBO> mRoleList) {
        // Rebuilt on every successful lookup, so the list shows only the current roles.
        spinnerRoleList.clear();
        for (ReserveBO item : mRoleList) {
            spinnerRoleList.add(item.role_name);
            roleNameToServerMap.put(item.role_name, item.server_name);
            roleNameToIdMap.put(item.role_name, item.role_id);
            roleNameToUserIdMap.put(item.role_name, item.user_id);
            roleNameToIdentityDataMap.put(item.role_name, item.identity_data);
        }

        // The adapter keeps this list as its data, so clearing and refilling it in publishResults
        // changes what the drop-down shows.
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
                        // The match is a case-insensitive substring test on the trimmed query; for
                        // example, "Ab " becomes "ab" and matches "Fab". An empty or null
                        // constraint returns every name in the original order.
                        if (constraint != null && constraint.length() > 0) {
                            String query = constraint.toString().toLowerCase().trim();
                            for (String spinnerRole : allRoles) {
                                if (spinnerRole.toLowerCase().contains(query)) {
                                    filteredList.add(spinnerRole);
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
                        // The filter keeps the original order, and equal names always pass or fail
                        // together, so the duplicate counting in the click handler still lines up.
                        spinnerRoleNewList.clear();
                        spinnerRoleNewList.addAll((List<String>) results.values);
                        notifyDataSetChanged(); // 刷新適配器
                    }
                };
            }
        };

        binding.goodsRoleInfoCompleteTextView.setAdapter(roleAdapter);
        binding.goodsRoleInfoCompleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the box opens the full list without any typing.
                if (!binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
                    binding.goodsRoleInfoCompleteTextView.showDropDown();
                }
            }
        });
        // The drop-down is placed under the server row instead of under the text box.
        binding.goodsRoleInfoCompleteTextView.setDropDownAnchor(R.id.id_role_type13_server);
        binding.goodsRoleInfoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isSelectRole = true;
                // position indexes the filtered list, so the name must be read from
                // spinnerRoleNewList and not from mRoleList.
                String roleNamei = spinnerRoleNewList.get(position);
                roleName = roleNamei;
                // Counts the earlier copies of the same name so duplicates can be told apart. For
                // the list [A, B, A], picking position 2 gives occurrence 1.
                int occurrence = 0;
                for (int i = 0; i < position; i++) {
                    if (Objects.equals(roleNamei, spinnerRoleNewList.get(i))) {
                        occurrence++;
                    }
                }
                for (ReserveBO oneRole : mRoleList) {
                    // The post-decrement tests the count before lowering it, so the first matching
                    // role is skipped when occurrence is 1 and the second one is taken.
                    if (Objects.equals(roleNamei, oneRole.role_name) && occurrence-- == 0) {
                        roleId = oneRole.role_id;
                        userId = oneRole.user_id;
                        serverName = oneRole.server_name;
                        identityData = oneRole.identity_data;
                        break;
                    }
                }

            }
        });
        // Filtering starts after a single typed character.
        binding.goodsRoleInfoCompleteTextView.setThreshold(1);
    }

    @Override
    public void getRoleListSuccess(List<ReserveBO> bo) {
        // The list is refilled in place, so the reference that initSpinnerRoleData receives is
        // this same field.
        mRoleList.clear();
        mRoleList.addAll(bo);
        isSelectRole = false;
        if (mRoleList != null && mRoleList.size() > 0) {
            // A new result drops any earlier pick. The text is emptied and the user must choose
            // again from the new list.
            binding.goodsRoleInfoCompleteTextView.setText("");
            binding.goodsRoleInfoCompleteTextView.setEnabled(true);
            binding.goodsRoleInfoCompleteTextView.setHint("請選擇角色");
            binding.roleArrowDown.setEnabled(true);
            initSpinnerRoleData(mRoleList);
        } else {
            // With no roles, the box and arrow are disabled and the adapter is cleared, so stale
            // names from an earlier lookup cannot be picked.
            binding.roleArrowDown.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setEnabled(false);
            binding.goodsRoleInfoCompleteTextView.setHint("未查詢到相關角色");
            clearAdapter(binding.goodsRoleInfoCompleteTextView);
        }
    }

    @Override
    public void getRoleListFail(String msg) {
        // Resets everything that success would have set, and leaves the box disabled until a later
        // lookup succeeds. msg is not shown to the user.
        mRoleList.clear();
        isSelectRole = false;
        binding.roleArrowDown.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setText("");
        binding.goodsRoleInfoCompleteTextView.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setHint("未查詢到相關角色");
        clearAdapter(binding.goodsRoleInfoCompleteTextView);
    }

    // 清除適配器
    private void clearAdapter(AutoCompleteTextView actv) {
        // The work is posted to the view's queue. A caller inside a text watcher therefore returns
        // before the box is emptied, and the later setText does not run inside that watcher's
        // callback.
        if (actv == null) return;

        // 確保在主線程執行
        actv.post(() -> {
            try {
                // 1. 清空文字
                actv.setText("");
                // 2. 關閉可能存在的彈窗
                actv.dismissDropDown();

                // 3. 清空適配器
                actv.setAdapter(null);
                // Removing the adapter leaves the box with no list to show until
                // getRoleListSuccess attaches a new one.
                Log.d("AutoComplete", "清除完成");
            } catch (Exception e) {
                Log.e("AutoComplete", "清除失败", e);
            }
        });
    }
}
