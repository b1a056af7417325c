/*
 * Lets the user pick a game server, type an account id and a role id, look the role up through the
 * presenter and show the result. If restoreReserveRole returns a ReserveBO, initView shows that
 * role at once; otherwise it shows the input panel. initView always asks the presenter for the
 * server list, reads pay_desc and roleid_pic_url from mExtras, and wires the listeners. The server
 * list callback fills spinnerList and serverNameToIdMap, which both the dropdown filter and the
 * save handler read. Save checks the inputs, turns the typed server name into an id and calls
 * getRoleInfo. On success the role panel replaces the input panel, and the switch button undoes
 * that.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type11;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.GoodRoleType11DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleTypeServerBO;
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

public class IGBRoleType11F extends BaseRoleQueryF<IGBRoleType11P, GoodRoleType11DialogBinding> implements IGBRoleType11C.V {
    private final List<String> spinnerList = new ArrayList<>();//全部列表
    /**
     * Backing list of myAdapter, so the filter must change its contents in place rather than
     * replace it. Positions from item clicks index into it.
     */
    private List<String> spinnerNewList;//显示列表
    /**
     * Set by a dropdown item click, then overwritten from the typed server text when save is
     * pressed, so the typed text is what is sent.
     */
    private String serverCode;
    private String serverName;
    private ArrayAdapter<String> myAdapter;
    private String mPicUrl;
    /**
     * Keys are server names as shown, so a duplicate name keeps the id of the last entry put.
     * Rebuilt on every server list callback.
     */
    private Map<String, String> serverNameToIdMap = new HashMap<>(); // 用于映射服务器名称到serverCode
    /**
     * Holds the role last shown, from restoreReserveRole or from a successful lookup; the role id,
     * account and server rows read their text from it.
     */
    private ReserveBO mReserveBO;

    @Override
    public void initView(View view) {
        // A non-null result skips input and shows the role panel with that role's details.
        ReserveBO createReserveBO = restoreReserveRole();
        if (createReserveBO != null) {
            mReserveBO = createReserveBO;
            publishReserveRole(createReserveBO);
            binding.reserveRoleType11EdittextConstraint.setVisibility(GONE);
            binding.reserveRoleType11Linear.setVisibility(VISIBLE);

            // Each detail row is made visible only when its field is non-null and non-empty, so an
            // empty field leaves that row as the layout set it.
            if (createReserveBO.role_name != null && !createReserveBO.role_name.isEmpty()) {
                binding.reserveRoleType11RoleNameLin.setVisibility(VISIBLE);
                binding.reserveRoleType11RoleName.setText(createReserveBO.role_name);
            }
            if (createReserveBO.role_id != null && !createReserveBO.role_id.isEmpty()) {
                binding.roleType11RoleId.setVisibility(VISIBLE);
                binding.reserveRoleType11RoleId.setText(mReserveBO.role_id);
            }
            if (createReserveBO.user_id != null && !createReserveBO.user_id.isEmpty()) {
                binding.roleType11UserId.setVisibility(VISIBLE);
                binding.reserveRoleType11GameName.setText(mReserveBO.user_id);
            }
            if (createReserveBO.server_name != null && !createReserveBO.server_name.isEmpty()) {
                binding.roleType11Server.setVisibility(VISIBLE);
                binding.reserveRoleType11ServerName.setText(mReserveBO.server_name);
            }
        } else {
            binding.reserveRoleType11Linear.setVisibility(GONE);
            binding.reserveRoleType11EdittextConstraint.setVisibility(VISIBLE);
        }

        // Requested in both branches, because the switch button can bring back the input panel,
        // whose server dropdown needs this list.
        getPresenter().getServerList(mGoodsId);

        String pay_desc = null;
        String roleidPicUrl = null;
        // mExtras is JSON; each key is read only when present and not JSON null, so a missing key
        // leaves its local null and skips its view below.
        if (mExtras != null && !mExtras.isEmpty()) {
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(mExtras, JsonObject.class);
            if (jsonObject != null && jsonObject.has("pay_desc") && !jsonObject.get("pay_desc").isJsonNull()) {
                pay_desc = GameInfoUtil.getOptionalString(jsonObject, "pay_desc");
            }
            if (jsonObject != null && jsonObject.has("roleid_pic_url") && !jsonObject.get("roleid_pic_url").isJsonNull()) {
                roleidPicUrl = GameInfoUtil.getOptionalString(jsonObject, "roleid_pic_url");
            }
        }
        if (pay_desc != null && !pay_desc.isEmpty()) {
            binding.reserveRoleType11Title.setVisibility(VISIBLE);
            binding.reserveRoleType11TitleContent.setText(pay_desc);
        }
        // Without a URL the info help icon keeps its layout visibility and mPicUrl stays null.
        if (roleidPicUrl != null && !roleidPicUrl.isEmpty()) {
            binding.reserveRoleInfoType11ProblemImage.setVisibility(VISIBLE);
            mPicUrl = roleidPicUrl;
        }

        // 初始化EditText的监听
        binding.reserveRoleType11Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框有内容时，显示清除按钮
                binding.reserveRoleType11Clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.reserveRoleInfoType11Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框有内容时，显示清除按钮
                binding.reserveRoleInfoType11Clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        initClickListeners();

    }

    /**
     * Besides setting click handlers, this hides the close button and the second save button, so
     * save1 is the only save action.
     */
    private void initClickListeners() {
        // 下拉箭头点击事件
        binding.arrowDown.setOnClickListener(v -> onArrowDownClicked());
        binding.reserveRoleType11DialogClose.setVisibility(GONE);
        // 其他点击事件初始化...
        binding.reserveRoleType11ProblemImage.setOnClickListener(v -> onProblemImageClicked());
        binding.reserveRoleInfoType11ProblemImage.setOnClickListener(v -> onInfoProblemImageClicked());
        binding.reserveRoleType11DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType11Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType11DialogSave2.setVisibility(GONE);
        binding.reserveRoleType11Clear.setOnClickListener(v -> onClearClicked());
        binding.reserveRoleInfoType11Clear.setOnClickListener(v -> onInfoClearClicked());
    }

    /**
     * Toggles the server popup, so a second tap on the arrow closes a list that the first tap
     * opened.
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

    /**
     * Shows the picture from mPicUrl in a dialog; closing it needs no extra work here.
     */
    private void onInfoProblemImageClicked() {
        // 显示角色问题图片
        IGBImageShowDialog
                .newInstance()
                .setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
                    @Override
                    public void onClose() {
                    }
                })
                .show(getParentFragmentManager(), "");
    }

    /**
     * The account id is checked before the role id, so only one toast shows at a time.
     */
    private void onSave1Clicked() {
        // 保存角色信息
        String userId = binding.reserveRoleType11Edittext.getText().toString();
        String roleId = binding.reserveRoleInfoType11Edittext.getText().toString();

        // Text is not trimmed, so a value of only spaces passes these checks and is sent as is.
        if (userId.isEmpty()) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_pay_account_id_required));
        } else if (roleId.isEmpty()) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_pay_role_id_required));
        } else {
            // serverCode and serverName follow the current server text. A name not in the server
            // list leaves them null.
            String typedServer = binding.goodsRoleInfoCompleteTextView.getText().toString();
            // For example, typed "S1" present in the map gives name "S1" and its id. Typed "S9"
            // absent gives both null, and the lookup is still sent with null server fields.
            serverName = serverNameToIdMap.containsKey(typedServer) ? typedServer : null;
            serverCode = serverNameToIdMap.get(typedServer);
            getPresenter().getRoleInfo(mGoodsId, roleId, serverCode, serverName, userId);
        }
    }

    /**
     * Undoes getRoleInfoSuccess: it calls clearReserveRole, empties and hides every detail row,
     * and brings back the input panel. The server list is kept for the next entry.
     */
    private void onSwitchClicked() {
        // 切换按钮逻辑
        clearReserveRole();
        binding.reserveRoleType11EdittextConstraint.setVisibility(VISIBLE);
        binding.reserveRoleType11Linear.setVisibility(GONE);
        binding.reserveRoleType11RoleName.setText("");
        binding.reserveRoleType11RoleId.setText("");
        binding.reserveRoleType11GameName.setText("");
        binding.reserveRoleType11ServerName.setText("");
        binding.reserveRoleType11RoleNameLin.setVisibility(GONE);
        binding.roleType11RoleId.setVisibility(GONE);
        binding.roleType11UserId.setVisibility(GONE);
        binding.roleType11Server.setVisibility(GONE);
    }

    private void onClearClicked() {
        binding.reserveRoleType11Edittext.setText("");
    }

    private void onInfoClearClicked() {
        binding.reserveRoleInfoType11Edittext.setText("");
    }

    @Override
    protected GoodRoleType11DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return GoodRoleType11DialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBRoleType11P createPresenter() {
        return new IGBRoleType11P(this);
    }

    @Override
    public void getServerListSuccess(List<RoleTypeServerBO> bean) {
        // Each successful load replaces the dropdown contents and the name-to-id map together.
        initSpinnerServerData(bean);
    }

    @Override
    public void getServerListFail(String msg) {
        IGBToast.makeText(requireContext(), msg);
    }

    /**
     * Clearing first makes a repeated load replace rather than append, so no server appears twice
     * from two loads.
     */
    private void initSpinnerServerData(List<RoleTypeServerBO> serverList) {
        spinnerList.clear();
        serverNameToIdMap.clear();
        for (RoleTypeServerBO bo : serverList) {
            spinnerList.add(bo.serverName);
            serverNameToIdMap.put(bo.serverName, bo.serverId); // 存储服务器名称到serverId的映射
        }

        // A copy, so the filter can empty and refill the shown list while spinnerList keeps the
        // full set to filter from.
        spinnerNewList = new ArrayList<>(spinnerList);
        myAdapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_dropdown_item_1line, spinnerNewList) {
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        List<String> filteredData = new ArrayList<>();
                        if (constraint != null && constraint.length() > 0) {
                            // Lower-cased with Locale.ROOT so matching does not change with the
                            // device language, then trimmed, so " eu " matches like "eu".
                            String lowerCaseConstraint = constraint.toString().toLowerCase(Locale.ROOT).trim();
                            for (String item : spinnerList) {
                                if (item.toLowerCase(Locale.ROOT).contains(lowerCaseConstraint)) {
                                    filteredData.add(item);
                                }
                            }
                        } else {
                            filteredData.addAll(spinnerList);
                        }
                        results.values = filteredData;
                        results.count = filteredData.size();
                        return results;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // Runs on the main thread after filtering; spinnerNewList is the adapter's
                        // own list, so refilling it and notifying updates the popup.
                        spinnerNewList.clear();
                        spinnerNewList.addAll((List<String>) results.values);
                        notifyDataSetChanged();
                    }
                };
            }
        };
        binding.goodsRoleInfoCompleteTextView.setAdapter(myAdapter);
        // 设置点击监听以显示下拉列表
        binding.goodsRoleInfoCompleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field opens the list even before anything is typed, which the
                // threshold alone would not do.
                if (!binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
                    binding.goodsRoleInfoCompleteTextView.showDropDown(); // 显示所有选项
                }
            }
        });
        // 将下拉列表锚定在对应的视图上，例如锚定在 serverView 上
        binding.goodsRoleInfoCompleteTextView.setDropDownAnchor(R.id.id_role_type11_server);
        binding.goodsRoleInfoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position counts within the filtered list the user saw, so it is looked up in
                // spinnerNewList, not in spinnerList.
                String selectedServerName = spinnerNewList.get(position);
                serverName = selectedServerName;
                serverCode = serverNameToIdMap.get(selectedServerName); // 获取对应的serverCode
            }
        });
        //设置最小开始显示的字节数
        binding.goodsRoleInfoCompleteTextView.setThreshold(1);
    }

    /**
     * Same display rules as the restored branch of initView. Rows are only made visible here; the
     * switch hides them again.
     */
    @Override
    public void getRoleInfoSuccess(ReserveBO bean) {
        mReserveBO = bean;
        publishReserveRole(bean);
        binding.reserveRoleType11EdittextConstraint.setVisibility(GONE);
        binding.reserveRoleType11Linear.setVisibility(View.VISIBLE);

        if (bean.role_name != null && !bean.role_name.isEmpty()) {
            binding.reserveRoleType11RoleNameLin.setVisibility(VISIBLE);
            binding.reserveRoleType11RoleName.setText(bean.role_name);
        }

        if (bean.role_id != null && !bean.role_id.isEmpty()) {
            binding.roleType11RoleId.setVisibility(VISIBLE);
            binding.reserveRoleType11RoleId.setText(mReserveBO.role_id);
        }
        if (bean.user_id != null && !bean.user_id.isEmpty()) {
            binding.roleType11UserId.setVisibility(VISIBLE);
            binding.reserveRoleType11GameName.setText(mReserveBO.user_id);
        }
        if (bean.server_name != null && !bean.server_name.isEmpty()) {
            binding.roleType11Server.setVisibility(VISIBLE);
            binding.reserveRoleType11ServerName.setText(mReserveBO.server_name);
        }
    }

    @Override
    public void getRoleInfoFail(String msg) {
        // The input panel stays visible, so the user can correct the ids or server and save again.
        IGBToast.makeText(requireContext(), msg);
    }
}
