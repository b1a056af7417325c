/*
 * A dialog-styled activity collects a game account ID, role ID and server for one goods id, looks
 * up the role through the presenter, and hands the resulting reservation back to the caller. It
 * reads the goods id, flag and JSON extras from the intent, shows any reservation already saved
 * for that goods id, and asks the presenter for the server list. That list fills an autocomplete
 * field and a name-to-id map, which save 1 uses to resolve the server code. A successful lookup
 * replaces the saved reservation and switches to the summary view, from which save 2 returns
 * mReserveBO and the flag through setResult.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type11;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.GoodRoleType11DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleTypeServerBO;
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

public class IGBRoleType11A extends BaseActivity<IGBRoleType11P, GoodRoleType11DialogBinding> implements IGBRoleType11C.V {

    /**
     * Request code passed to startActivityForResult; the result intent carries the flag under FLAG
     * and the reservation under ROLE_TYPE11_INFO.
     */
    public static final int ROLE_TYPE11_DIALOG_CODE = 1001;
    public static final String ROLE_TYPE11_INFO = "role_type11_info";
    private static final String GOODS_ID = "goods_id";
    private static final String FLAG = "flag";
    private static final String EXTRAS = "extras";
    private String mPid;
    private String mFlag;
    private String mExtras;
    private String mPicUrl;
    /**
     * Both server fields are overwritten by a dropdown item click and again by onSave1Clicked, so
     * the value sent is the one resolved at save time.
     */
    private String serverCode;//服务器代码
    private String serverName;//服务器名称
    private ReserveBO mReserveBO;
    /**
     * Full server name list; the custom filter always searches this list, never the filtered one.
     */
    private final List<String> spinnerList = new ArrayList<>();
    /**
     * Backing list of the adapter, emptied and refilled in place by each filter run.
     */
    private List<String> spinnerNewList;
    /**
     * Keys are server names, so two servers with the same name keep only the later id, while
     * spinnerList still lists both.
     */
    private Map<String, String> serverNameToIdMap = new HashMap<>();//服务器名称到ID的映射
    private ArrayAdapter<String> myAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes the dialog window with a horizontal margin of 16.
        applyDialogWidthWithHorizontalMargin(16);
        // A tap outside the window does not dismiss it, so the user leaves through the close
        // button or save 2.
        setFinishOnTouchOutside(false);
    }

    /*
     * @param goodId  商品id
     * @param extras  预留信息
     * @param flag    回传给调用方的标识
     */
    public static void startActivityForResult(Activity activity, String extras, String goodId, String flag) {
        // extras is parsed as JSON in initView, and the goods id keys both the saved reservation
        // and the server list request.
        Intent intent = new Intent(activity, IGBRoleType11A.class);
        intent.putExtra(GOODS_ID, goodId);
        intent.putExtra(FLAG, flag);
        intent.putExtra(EXTRAS, extras);
        activity.startActivityForResult(intent, ROLE_TYPE11_DIALOG_CODE);
        //设置弹窗动画
        activity.overridePendingTransition(0, 0);
    }


    @Override
    protected void initData() {
        // With no intent, the three fields stay null and later steps receive null values.
        if (getIntent() != null) {
            mPid = getIntent().getStringExtra(GOODS_ID);
            mFlag = getIntent().getStringExtra(FLAG);
            mExtras = getIntent().getStringExtra(EXTRAS);
        }
    }

    @Override
    protected void initView() {
        //读取保存的预留信息
        ArticleGameRoleSharePreferences preferences = new ArticleGameRoleSharePreferences(this);
        // A reservation saved for this goods id skips the input form and shows the summary, with
        // each row made visible only when its field is non-empty.
        ReserveBO reserveBO = preferences.getReserve(mPid);
        if (reserveBO != null) {
            mReserveBO = reserveBO;
            binding.reserveRoleType11EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType11Linear.setVisibility(View.VISIBLE);
            if (reserveBO.role_name != null && !reserveBO.role_name.isEmpty()) {
                binding.reserveRoleType11RoleNameLin.setVisibility(View.VISIBLE);
                binding.reserveRoleType11RoleName.setText(reserveBO.role_name);
            }
            if (reserveBO.role_id != null && !reserveBO.role_id.isEmpty()) {
                binding.roleType11RoleId.setVisibility(View.VISIBLE);
                binding.reserveRoleType11RoleId.setText(mReserveBO.role_id);
            }
            if (reserveBO.user_id != null && !reserveBO.user_id.isEmpty()) {
                binding.roleType11UserId.setVisibility(View.VISIBLE);
                // The user ID is shown in the view named reserveRoleType11GameName.
                binding.reserveRoleType11GameName.setText(mReserveBO.user_id);
            }
            if (reserveBO.server_name != null && !reserveBO.server_name.isEmpty()) {
                binding.roleType11Server.setVisibility(View.VISIBLE);
                binding.reserveRoleType11ServerName.setText(mReserveBO.server_name);
            }
        } else {
            binding.reserveRoleType11Linear.setVisibility(View.GONE);
            binding.reserveRoleType11EdittextConstraint.setVisibility(View.VISIBLE);
        }
        //请求区服列表
        mPresenter.getServerList(mPid);
        //预留信息动态样式
        if (mExtras != null && !mExtras.isEmpty()) {
            // Gson throws JsonSyntaxException if extras is not valid JSON; the keys used are
            // pay_desc, shown as a title, and roleid_pic_url, used by the info image dialog.
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(mExtras, JsonObject.class);
            String pay_desc = null;
            // The has and isJsonNull checks leave a missing key and a JSON null both as null
            // before the helper is called.
            if (jsonObject != null && jsonObject.has("pay_desc") && !jsonObject.get("pay_desc").isJsonNull()) {
                pay_desc = GameInfoUtil.getOptionalString(jsonObject, "pay_desc");
            }
            String roleid_pic_url = null;
            if (jsonObject != null && jsonObject.has("roleid_pic_url") && !jsonObject.get("roleid_pic_url").isJsonNull()) {
                roleid_pic_url = GameInfoUtil.getOptionalString(jsonObject, "roleid_pic_url");
            }
            if (pay_desc != null && !pay_desc.isEmpty()) {
                binding.reserveRoleType11Title.setVisibility(View.VISIBLE);//显示标题
                binding.reserveRoleType11TitleContent.setText(pay_desc);//标题内容
            }
            // The info image button is shown only when a URL exists, and mPicUrl is set nowhere
            // else.
            if (roleid_pic_url != null && !roleid_pic_url.isEmpty()) {
                binding.reserveRoleInfoType11ProblemImage.setVisibility(View.VISIBLE);//图片显示
                mPicUrl = roleid_pic_url;
            }
        }
        //账号ID输入框
        binding.reserveRoleType11Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the clear button's space, so the input does not
                // shift as text appears.
                binding.reserveRoleType11Clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //角色ID输入框
        binding.reserveRoleInfoType11Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleInfoType11Clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //初始化点击事件
        initClickListeners();
    }

    private void initClickListeners() {
        // 区服选择
        binding.arrowDown.setOnClickListener(v -> onArrowDownClicked());
        //问题图片
        binding.reserveRoleType11ProblemImage.setOnClickListener(v -> onProblemImageClicked());
        //关闭弹窗
        binding.reserveRoleType11DialogClose.setOnClickListener(v -> onCloseClicked());
        // 信息提示示意图
        binding.reserveRoleInfoType11ProblemImage.setOnClickListener(v -> onInfoProblemImageClicked());
        // 输入框后的保存1
        binding.reserveRoleType11DialogSave1.setOnClickListener(v -> onSave1Clicked());
        // 切换角色信息
        binding.reserveRoleType11Switch.setOnClickListener(v -> onSwitchClicked());
        // 输入框后的保存2
        binding.reserveRoleType11DialogSave2.setOnClickListener(v -> onSave2Clicked());
        // 输入框清除
        binding.reserveRoleType11Clear.setOnClickListener(v -> onClearClicked());
        // 输入框清除
        binding.reserveRoleInfoType11Clear.setOnClickListener(v -> onInfoClearClicked());
    }

    /**
     * Toggles the server dropdown, which is also opened by tapping the field itself.
     */
    private void onArrowDownClicked() {
        if (binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
            binding.goodsRoleInfoCompleteTextView.dismissDropDown();
        } else {
            binding.goodsRoleInfoCompleteTextView.showDropDown();
        }
    }

    private void onProblemImageClicked() {
    }

    private void onCloseClicked() {
        finish();
        //设置弹窗动画
        overridePendingTransition(0, 0);
    }

    /**
     * Opens the role ID help image from mPicUrl; closing it triggers no action here.
     */
    private void onInfoProblemImageClicked() {
        //显示角色ID信息说明的图片
        IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
            @Override
            public void onClose() {

            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * Checks the account ID before the role ID, so with both empty only the account message
     * appears.
     */
    private void onSave1Clicked() {
        String userId = binding.reserveRoleType11Edittext.getText().toString();
        String roleId = binding.reserveRoleInfoType11Edittext.getText().toString();
        if (userId.isEmpty()) {
            IGBToast.makeText(this, getString(R.string.igb_goods_wallet_pay_account_id_required));
            return;
        }
        if (roleId.isEmpty()) {
            IGBToast.makeText(this, getString(R.string.igb_goods_wallet_pay_role_id_required));
            return;
        }
        // serverCode and serverName follow the current server text. A name not in the server
        // list leaves them null.
        String typedServer = binding.goodsRoleInfoCompleteTextView.getText().toString();
        // For example, if "Server 1" is in the map, typing exactly "Server 1" yields that name and
        // its id, but typing "server 1" yields null for both, even though the dropdown filter
        // ignores case.
        serverName = serverNameToIdMap.containsKey(typedServer) ? typedServer : null;
        serverCode = serverNameToIdMap.get(typedServer);
        //请求虚拟物预留信息
        mPresenter.getRoleInfo(mPid, roleId, serverCode, serverName, userId);
    }

    /**
     * Returns to the input form and clears the summary text, but mReserveBO and the saved
     * preference stay as they are until the next successful lookup.
     */
    private void onSwitchClicked() {
        //切换角色信息
        binding.reserveRoleType11EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType11Linear.setVisibility(View.GONE);
        binding.reserveRoleType11RoleId.setText("");
        binding.reserveRoleType11GameName.setText("");
        binding.reserveRoleType11ServerName.setText("");
    }

    /**
     * Returns the reservation currently held, either the one loaded in initView or the latest
     * lookup, together with the caller's flag.
     */
    private void onSave2Clicked() {
        //保存按钮事件
        Intent intent = new Intent();
        intent.putExtra(FLAG, mFlag);
        intent.putExtra(ROLE_TYPE11_INFO, mReserveBO);
        setResult(RESULT_OK, intent);
        finish();
        //设置弹窗动画
        overridePendingTransition(0, 0);
    }

    private void onClearClicked() {
        binding.reserveRoleType11Edittext.setText("");
    }

    private void onInfoClearClicked() {
        binding.reserveRoleInfoType11Edittext.setText("");
    }

    //初始化游戏区服Spinner数据
    private void initSpinnerServerData(List<RoleTypeServerBO> serverBOList) {
        // Clearing both collections first keeps a repeated server-list callback from adding
        // duplicate entries.
        spinnerList.clear();
        serverNameToIdMap.clear();
        for (RoleTypeServerBO roleTypeServerBO : serverBOList) {
            spinnerList.add(roleTypeServerBO.serverName);
            serverNameToIdMap.put(roleTypeServerBO.serverName, roleTypeServerBO.serverId);//建立服务器名称到ID的映射
        }
        // A separate copy lets the filter clear and refill the adapter's list without losing the
        // full list.
        spinnerNewList = new ArrayList<>(spinnerList);
        // Overrides the filter to do a case-insensitive substring match over the full list,
        // instead of ArrayAdapter's built-in prefix filter.
        myAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, spinnerNewList) {
            @Override
            public Filter getFilter() {
                return new Filter() {

                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        List<String> filtered = new ArrayList<>();
                        if (constraint != null && constraint.length() > 0) {
                            // For example, " North " becomes "north" and matches both "Northeast
                            // 2" and "Far North"; empty or null input returns every server.
                            String filterString = constraint.toString().toLowerCase().trim();
                            for (String server : spinnerList) {
                                if (server.toLowerCase().contains(filterString)) {
                                    filtered.add(server);
                                }
                            }
                        } else {
                            filtered.addAll(spinnerList);
                        }

                        // Filter runs performFiltering on a worker thread, reading spinnerList,
                        // and delivers publishResults on the UI thread.
                        results.values = filtered;
                        results.count = filtered.size();
                        return results;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // The list is changed in place because the adapter holds this same list;
                        // notifyDataSetChanged then redraws the filtered items.
                        spinnerNewList.clear();
                        spinnerNewList.addAll((List) results.values);
                        notifyDataSetChanged();
                    }
                };
            }
        };
        binding.goodsRoleInfoCompleteTextView.setAdapter(myAdapter);
        binding.goodsRoleInfoCompleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field shows the whole list even when it is empty, which typing alone
                // would not do with a threshold of 1.
                if (!binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
                    binding.goodsRoleInfoCompleteTextView.showDropDown();
                }
            }
        });
        // 设置下拉菜单在指定TextView下方弹出
        binding.goodsRoleInfoCompleteTextView.setDropDownAnchor(R.id.id_role_type11_server);
        binding.goodsRoleInfoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the currently filtered list, so reading spinnerList here would
                // pick the wrong server after filtering.
                String selectedItem = spinnerNewList.get(position);
                serverName = selectedItem;
                serverCode = serverNameToIdMap.get(selectedItem);
            }
        });
        // 设置至少输入一个字符后开始提示
        binding.goodsRoleInfoCompleteTextView.setThreshold(1);
    }

    @Override
    protected GoodRoleType11DialogBinding getViewBinding() {
        return GoodRoleType11DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType11P createPresenter() {
        return new IGBRoleType11P(this);
    }

    @Override
    public void getServerListSuccess(List<RoleTypeServerBO> serverBOList) {
        // Each success rebuilds the adapter and the name-to-id map from the new list.
        initSpinnerServerData(serverBOList);
    }

    @Override
    public void getServerListFail(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    public void getRoleInfoSuccess(ReserveBO reserveBO) {
        // The saved entry for this goods id is cleared and then written, so it is replaced, not
        // merged.
        mReserveBO = reserveBO;
        //保存预留信息
        ArticleGameRoleSharePreferences preferences = new ArticleGameRoleSharePreferences(this);
        preferences.clearReserve(mPid);
        preferences.saveReserve(mPid, mReserveBO);
        binding.reserveRoleType11EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType11Linear.setVisibility(View.VISIBLE);
        // Unlike initView, each empty field here also hides its row, so values from an earlier
        // lookup do not remain visible.
        if (reserveBO.role_name != null && !reserveBO.role_name.isEmpty()) {
            binding.reserveRoleType11RoleNameLin.setVisibility(View.VISIBLE);
            binding.reserveRoleType11RoleName.setText(reserveBO.role_name);
        } else {
            binding.reserveRoleType11RoleNameLin.setVisibility(View.GONE);
            binding.reserveRoleType11RoleName.setText("");
        }
        if (reserveBO.role_id != null && !reserveBO.role_id.isEmpty()) {
            binding.roleType11RoleId.setVisibility(View.VISIBLE);
            binding.reserveRoleType11RoleId.setText(mReserveBO.role_id);
        } else {
            binding.roleType11RoleId.setVisibility(View.GONE);
        }
        if (reserveBO.user_id != null && !reserveBO.user_id.isEmpty()) {
            binding.roleType11UserId.setVisibility(View.VISIBLE);
            binding.reserveRoleType11GameName.setText(mReserveBO.user_id);
        } else {
            binding.roleType11UserId.setVisibility(View.GONE);
        }
        if (reserveBO.server_name != null && !reserveBO.server_name.isEmpty()) {
            binding.roleType11Server.setVisibility(View.VISIBLE);
            binding.reserveRoleType11ServerName.setText(mReserveBO.server_name);
        } else {
            binding.roleType11Server.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRoleInfoFail(String msg) {
        IGBToast.makeText(this, msg);
    }
}
