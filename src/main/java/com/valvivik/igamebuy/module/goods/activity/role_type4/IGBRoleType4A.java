/*
 * A dialog-style activity that picks the game role to attach to a goods item. On start it shows
 * the role saved for the goods id, if there is one, as a summary; otherwise it shows a form with a
 * role id field and a searchable server dropdown. The goods id, flag and extras JSON come from the
 * intent built by startActivityForResult. The presenter loads the server list into the dropdown
 * and, on the first save, looks up the role; a successful lookup replaces the saved role and
 * switches to the summary. The second save returns the flag and mReserveBO to the caller with
 * RESULT_OK.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type4;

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
import com.valvivik.igamebuy.databinding.GoodRoleType4DialogBinding;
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

public class IGBRoleType4A extends BaseActivity<IGBRoleType4P, GoodRoleType4DialogBinding> implements IGBRoleType4C.V {
    private static final String GOODS_ID = "goods_id";
    private static final String FLAG = "flag";
    private static final String EXTRAS = "extras";
    /**
     * Request code this dialog is started with, so the caller can tell its result apart from
     * others.
     */
    public static final int ROLE_TYPE4_DIALOG_CODE = 1004;
    /**
     * Result extra key under which the chosen ReserveBO is returned.
     */
    public static final String ROLE_TYPE4_INFO = "role_type4_info";

    private String mPid, mFlag, mExtras, mPicUrl;
    private ReserveBO mReserveBO;
    /**
     * Full list of server names from the last server response; the filter always searches this
     * list, not the one on screen.
     */
    private final List<String> spinnerList = new ArrayList<>();
    /**
     * The adapter's own backing list, which the filter replaces in place, so dropdown positions
     * index into this list.
     */
    private List<String> spinnerNewList;
    private ArrayAdapter<String> myAdapter;
    private String serverCode;
    private String serverName;
    /**
     * Server name to server id; if two servers share a name, the later id wins because put
     * overwrites.
     */
    private Map<String, String> serverNameToIdMap = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置对话框宽度，两侧保留水平边距
        applyDialogWidthWithHorizontalMargin(16);
        // Keeps the dialog open on outside taps, so only close or save can dismiss it.
        setFinishOnTouchOutside(false);
    }

    public static void startActivityForResult(Activity activity, String extras, String pid, String flag) {
        Intent intent = new Intent(activity, IGBRoleType4A.class);
        intent.putExtra(GOODS_ID, pid);
        intent.putExtra(FLAG, flag);
        intent.putExtra(EXTRAS, extras);
        activity.startActivityForResult(intent, ROLE_TYPE4_DIALOG_CODE);
        // Zero animations make the dialog appear without a window transition.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void initData() {
        // Without an intent, the goods id, flag and extras stay null.
        if (getIntent() != null) {
            mPid = getIntent().getStringExtra(GOODS_ID);
            mFlag = getIntent().getStringExtra(FLAG);
            mExtras = getIntent().getStringExtra(EXTRAS);
        }
    }

    @Override
    protected void initView() {
        //检查静存，如果有数据就直接展示已保存的角色信息
        ArticleGameRoleSharePreferences articleGameRoleSP = new ArticleGameRoleSharePreferences(this);
        ReserveBO reserveBO = articleGameRoleSP.getReserve(mPid);
        // A saved role shows the summary and hides the form; each row below is made visible only
        // for a non-empty field.
        if (reserveBO != null) {
            mReserveBO = reserveBO;
            binding.reserveRoleType4EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType4Linear.setVisibility(View.VISIBLE);

            if ((mReserveBO.role_name != null) && (!mReserveBO.role_name.isEmpty())) {
                binding.reserveRoleType4RoleNameLin.setVisibility(View.VISIBLE);
                binding.reserveRoleType4RoleName.setText(mReserveBO.role_name);
            }

            if ((mReserveBO.role_id != null) && (!mReserveBO.role_id.isEmpty())) {
                binding.roleType4RoleId.setVisibility(View.VISIBLE);
                binding.reserveRoleType4RoleId.setText(mReserveBO.role_id);
            }

            if ((mReserveBO.user_id != null) && (!mReserveBO.user_id.isEmpty())) {
                binding.idGoodRoleType4GameId.setVisibility(View.VISIBLE);
                binding.reserveRoleType4GameName.setText(mReserveBO.user_id);
            }

            if ((mReserveBO.server_name != null) && (!mReserveBO.server_name.isEmpty())) {
                binding.roleType4Server.setVisibility(View.VISIBLE);
                binding.reserveRoleType4ServerName.setText(mReserveBO.server_name);
            }
        } else {
            binding.reserveRoleType4Linear.setVisibility(View.GONE);
            binding.reserveRoleType4EdittextConstraint.setVisibility(View.VISIBLE);
        }

        // The server list is requested in both branches because "switch" can bring back the form,
        // which needs the dropdown; the reply arrives in getServerListSuccess or
        // getServerListFail.
        mPresenter.getServerList(mPid);

        String title = null;
        if ((mExtras != null) && (!mExtras.isEmpty())) {
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(mExtras, JsonObject.class);
            // pay_desc is read only when the key exists and is not JSON null; otherwise title
            // stays null and the title row is left as the layout has it.
            title = (jsonObject != null) && (jsonObject.has("pay_desc")) && !(jsonObject.get("pay_desc").isJsonNull()) ? GameInfoUtil.getOptionalString(jsonObject, "pay_desc") : null;
            String picUrl = (jsonObject != null) && (jsonObject.has("roleid_pic_url")) && !(jsonObject.get("roleid_pic_url").isJsonNull()) ? GameInfoUtil.getOptionalString(jsonObject, "roleid_pic_url") : null;

            if ((title != null) && (!title.isEmpty())) {
                binding.reserveRoleType4Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType4TitleContent.setText(title);
            }

            if ((picUrl != null) && (!picUrl.isEmpty())) {
                binding.reserveRoleInfoType4ProblemImage.setVisibility(View.VISIBLE);
                // The help image is made visible only here, together with the URL its click
                // handler shows.
                mPicUrl = picUrl;
            }
        }

        binding.arrowDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
                    binding.goodsRoleInfoCompleteTextView.dismissDropDown();
                } else {
                    binding.goodsRoleInfoCompleteTextView.showDropDown();
                }
            }
        });

        // Anchors the popup to the server row so the list opens under that whole row.
        binding.goodsRoleInfoCompleteTextView.setDropDownAnchor(R.id.id_role_type4_server);

        binding.reserveRoleInfoType4Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the clear button's space, so the field does not
                // shift as text appears.
                binding.reserveRoleInfoType4Clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initClickListeners();

    }

    private void initClickListeners() {
        binding.reserveRoleType4DialogClose.setOnClickListener(view -> onCloseClicked());
        binding.reserveRoleInfoType4ProblemImage.setOnClickListener(view -> onProblemImageClicked());
        binding.reserveRoleType4DialogSave1.setOnClickListener(view -> onSave1Clicked());
        binding.reserveRoleType4Switch.setOnClickListener(view -> onSwitchClicked());
        binding.reserveRoleType4DialogSave2.setOnClickListener(view -> onSave2Clicked());
        binding.reserveRoleInfoType4Clear.setOnClickListener(view -> onClearClicked());
    }

    private void onCloseClicked() {
        finish();
        this.overridePendingTransition(0, 0);
    }

    private void onProblemImageClicked() {
        IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
            @Override
            public void onClose() {

            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * Only a role id is required; the server part may stay null.
     */
    private void onSave1Clicked() {
        String roleId = binding.reserveRoleInfoType4Edittext.getText().toString();
        if (roleId.isEmpty()) {
            IGBToast.makeText(IGBRoleType4A.this, getString(R.string.igb_goods_wallet_pay_role_id_required));
            return;
        }
        // serverCode and serverName follow the current server text. A name not in the server
        // list leaves them null.
        String typedServer = binding.goodsRoleInfoCompleteTextView.getText().toString();
        // Matching is exact and case-sensitive: typing "East 2" when the list has "East 2" sends
        // its id, while "east" sends both values as null.
        serverName = serverNameToIdMap.containsKey(typedServer) ? typedServer : null;
        serverCode = serverNameToIdMap.get(typedServer);
        mPresenter.getRoleInfo(mPid, roleId, serverCode, serverName);
    }

    private void onSwitchClicked() {
        binding.reserveRoleType4EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType4Linear.setVisibility(View.GONE);
        // The role name, id, game id and server fields are cleared here.
        binding.reserveRoleType4RoleName.setText("");
        binding.reserveRoleType4RoleId.setText("");
        binding.reserveRoleType4GameName.setText("");
        binding.reserveRoleType4ServerName.setText("");
        // Hiding every row lets a later successful lookup show only the fields the new role
        // actually has.
        binding.reserveRoleType4RoleNameLin.setVisibility(View.GONE);
        binding.roleType4RoleId.setVisibility(View.GONE);
        binding.idGoodRoleType4GameId.setVisibility(View.GONE);
        binding.roleType4Server.setVisibility(View.GONE);
    }

    private void onSave2Clicked() {
        Intent intent = new Intent();
        intent.putExtra(FLAG, mFlag);
        // mReserveBO comes either from the saved role in initView or from getRoleInfoSuccess.
        intent.putExtra(ROLE_TYPE4_INFO, mReserveBO);
        setResult(RESULT_OK, intent);
        finish();
        this.overridePendingTransition(0, 0);
    }

    private void onClearClicked() {
        binding.reserveRoleInfoType4Edittext.setText("");
    }

    private void initSpinnerServerData(List<RoleTypeServerBO> roleTypeServerBOS) {
        // Both collections are emptied first, so a repeated server response does not duplicate
        // entries.
        spinnerList.clear();
        serverNameToIdMap.clear();
        for (RoleTypeServerBO bo : roleTypeServerBOS) {
            spinnerList.add(bo.serverName);
            serverNameToIdMap.put(bo.serverName, bo.serverId);
        }

        // A separate copy lets the filter clear and refill the adapter's list without losing the
        // full list.
        spinnerNewList = new ArrayList<>(spinnerList);
        myAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, spinnerNewList) {
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        ArrayList<String> filteredList = new ArrayList<>();
                        if (constraint != null && constraint.length() > 0) {
                            String filterString = constraint.toString().toLowerCase().trim();
                            for (String item : spinnerList) {
                                if (item.toLowerCase().contains(filterString)) {
                                    filteredList.add(item);
                                }
                            }
                        } else {
                            // An empty constraint restores every server.
                            filteredList.addAll(spinnerList);
                        }
                        results.values = filteredList;
                        results.count = filteredList.size();
                        return results;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // Refills the list the adapter was built with, then notifies the adapter,
                        // so the popup shows the filtered names.
                        spinnerNewList.clear();
                        spinnerNewList.addAll((List<String>) results.values);
                        notifyDataSetChanged();
                    }
                };
            }
        };
        binding.goodsRoleInfoCompleteTextView.setAdapter(myAdapter);
        // A tap opens the full list even with no text typed, which the threshold alone would not
        // do.
        binding.goodsRoleInfoCompleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
                    binding.goodsRoleInfoCompleteTextView.showDropDown();
                }
            }
        });

        binding.goodsRoleInfoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position refers to the filtered list: with "ea" typed, [East 2, Beast] is shown
                // and position 1 gives "Beast".
                String selectedItem = spinnerNewList.get(position);
                serverName = selectedItem;
                serverCode = serverNameToIdMap.get(serverName);
            }
        });

        // Suggestions start filtering from the first typed character.
        binding.goodsRoleInfoCompleteTextView.setThreshold(1);
    }

    @Override
    protected GoodRoleType4DialogBinding getViewBinding() {
        return GoodRoleType4DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType4P createPresenter() {
        return new IGBRoleType4P(this);
    }

    @Override
    public void getServerListSuccess(List<RoleTypeServerBO> roleTypeServerBOS) {
        initSpinnerServerData(roleTypeServerBOS);
    }

    @Override
    public void getServerListFail(String errorMessage) {
        IGBToast.makeText(IGBRoleType4A.this, errorMessage);
    }

    @Override
    public void getRoleInfoSuccess(ReserveBO reserveBO) {
        // The old saved role is cleared before the new one is written; the summary rows then
        // follow the same rules as in initView.
        mReserveBO = reserveBO;
        //保存静存
        ArticleGameRoleSharePreferences articleGameRoleSP = new ArticleGameRoleSharePreferences(this);
        articleGameRoleSP.clearReserve(mPid);
        articleGameRoleSP.saveReserve(mPid, mReserveBO);
        binding.reserveRoleType4EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType4Linear.setVisibility(View.VISIBLE);

        if ((mReserveBO.role_name != null) && (!mReserveBO.role_name.isEmpty())) {
            binding.reserveRoleType4RoleNameLin.setVisibility(View.VISIBLE);
            binding.reserveRoleType4RoleName.setText(mReserveBO.role_name);
        }

        if ((mReserveBO.role_id != null) && (!mReserveBO.role_id.isEmpty())) {
            binding.roleType4RoleId.setVisibility(View.VISIBLE);
            binding.reserveRoleType4RoleId.setText(mReserveBO.role_id);
        }

        if ((mReserveBO.user_id != null) && (!mReserveBO.user_id.isEmpty())) {
            binding.idGoodRoleType4GameId.setVisibility(View.VISIBLE);
            binding.reserveRoleType4GameName.setText(mReserveBO.user_id);
        }

        if ((mReserveBO.server_name != null) && (!mReserveBO.server_name.isEmpty())) {
            binding.roleType4Server.setVisibility(View.VISIBLE);
            binding.reserveRoleType4ServerName.setText(mReserveBO.server_name);
        }
    }

    @Override
    public void getRoleInfoFail(String errorMessage) {
        // On failure the form stays open with its input, so the user can correct it and save
        // again.
        IGBToast.makeText(IGBRoleType4A.this, errorMessage);
    }

}
