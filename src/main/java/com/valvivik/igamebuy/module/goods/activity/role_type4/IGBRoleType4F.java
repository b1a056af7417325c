/*
 * Lets the user look up a game role by typing a role ID and choosing a server from a filterable
 * drop-down, then shows the found role in a summary panel. On start it shows any role returned by
 * restoreReserveRole instead of the input form, asks the presenter for the server list of
 * mGoodsId, and reads an optional pay description and help-image URL from the mExtras JSON. The
 * server list fills spinnerList and serverNameToIdMap, which both the drop-down filter and the
 * save button use to turn a server name into its ID. Presenter callbacks either publish the found
 * role and switch to the summary panel, or show a toast; the switch button clears the stored role
 * and returns to the form.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type4;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.GoodRoleType4DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleTypeServerBO;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 游戏方法四
 *
 */
public class IGBRoleType4F extends BaseRoleQueryF<IGBRoleType4P, GoodRoleType4DialogBinding> implements IGBRoleType4C.V {
    /**
     * Full list of server names from the latest server-list response; the filter always searches
     * this list, and filtering never changes it.
     */
    private final List<String> spinnerList = new ArrayList<>();
    private ArrayAdapter<String> myAdapter;
    /**
     * Backing list of the adapter, a copy of spinnerList that publishResults overwrites with the
     * current matches, so drop-down positions index into this list.
     */
    private List<String> spinnerNewList;

    /**
     * Server name to server ID; if two servers share a name, the later one wins because put
     * overwrites.
     */
    private Map<String, String> serverNameToIdMap = new HashMap<>();
    private ReserveBO mReserveBO;

    /**
     * Set on drop-down item click and again on save; null when the typed server text matches no
     * name in the map.
     */
    private String serverCode;
    private String serverName;

    /**
     * Help-image URL from extras, stored only when non-empty and at the same time the help icon is
     * made visible.
     */
    private String mPicUrl;

    @Override
    protected IGBRoleType4P createPresenter() {
        return new IGBRoleType4P(this);
    }

    @Override
    protected GoodRoleType4DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return GoodRoleType4DialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View rootView) {
        // With a stored role, the summary panel replaces the input form; each detail row is made
        // visible and filled only when its field is non-null and non-empty, otherwise that row is
        // left as it is.
        ReserveBO reserveBO1 = restoreReserveRole();
        if (reserveBO1 != null) {
            mReserveBO = reserveBO1;
            publishReserveRole(reserveBO1);
            binding.reserveRoleType4EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType4Linear.setVisibility(View.VISIBLE);
            if (mReserveBO.role_name != null && !mReserveBO.role_name.isEmpty()) {
                binding.reserveRoleType4RoleNameLin.setVisibility(View.VISIBLE);
                binding.reserveRoleType4RoleName.setText(mReserveBO.role_name);
            }

            if (mReserveBO.role_id != null && !mReserveBO.role_id.isEmpty()) {
                binding.roleType4RoleId.setVisibility(View.VISIBLE);
                binding.reserveRoleType4RoleId.setText(mReserveBO.role_id);
            }

            if (mReserveBO.user_id != null && !mReserveBO.user_id.isEmpty()) {
                binding.idGoodRoleType4GameId.setVisibility(View.VISIBLE);
                binding.reserveRoleType4GameName.setText(mReserveBO.user_id);
            }

            if (mReserveBO.server_name != null && !mReserveBO.server_name.isEmpty()) {
                binding.roleType4Server.setVisibility(View.VISIBLE);
                binding.reserveRoleType4ServerName.setText(mReserveBO.server_name);
            }

        } else {
            binding.reserveRoleType4Linear.setVisibility(View.GONE);
            binding.reserveRoleType4EdittextConstraint.setVisibility(View.VISIBLE);
        }
        // Requested in both branches, so the server drop-down is ready when the user switches from
        // the summary back to the form.
        getPresenter().getServerList(mGoodsId);
        // Each key that is missing or JSON null leaves its value null, and only non-empty values
        // change the UI.
        if (mExtras != null && !mExtras.isEmpty()) {
            Gson gson = new Gson();
            JsonObject json = gson.fromJson(mExtras, JsonObject.class);
            String payDesc = null, roleIdPicUrl = null;
            if (json != null && json.has("pay_desc")) {
                JsonElement payDescElement = json.get("pay_desc");
                if (payDescElement == null || payDescElement.isJsonNull()) {
                    payDesc = null;
                } else {
                    payDesc = GameInfoUtil.getOptionalString(json, "pay_desc");
                }
            }
            if (json != null && json.has("roleid_pic_url")) {
                JsonElement roleIdPicUrlElement = json.get("roleid_pic_url");
                if (roleIdPicUrlElement == null || roleIdPicUrlElement.isJsonNull()) {
                    roleIdPicUrl = null;
                } else {
                    roleIdPicUrl = GameInfoUtil.getOptionalString(json, "roleid_pic_url");
                }
            }
            // The title row is shown only for a non-empty pay description.
            if (payDesc != null && !payDesc.isEmpty()) {
                binding.reserveRoleType4Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType4TitleContent.setText(payDesc);
            }
            if (roleIdPicUrl != null && !roleIdPicUrl.isEmpty()) {
                binding.reserveRoleInfoType4ProblemImage.setVisibility(View.VISIBLE);
                mPicUrl = roleIdPicUrl;
            }
        }
        // The arrow toggles the drop-down: it closes when open and opens when closed.
        binding.arrowDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
                    binding.goodsRoleInfoCompleteTextView.dismissDropDown();
                } else {
                    binding.goodsRoleInfoCompleteTextView.showDropDown();
                }
            }
        });

        // The popup is positioned against the server row view rather than the text field itself.
        binding.goodsRoleInfoCompleteTextView.setDropDownAnchor(R.id.id_role_type4_server);
        binding.reserveRoleInfoType4Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is shown only while the role ID field has text; INVISIBLE keeps
                // its layout space, so the field does not shift.
                int visibility = charSequence.length() > 0 ? View.VISIBLE : View.INVISIBLE;
                binding.reserveRoleInfoType4Clear.setVisibility(visibility);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        this.initClickListeners();
    }


    private void initClickListeners() {
        // This screen uses only the first save button; the close button and the second save button
        // are hidden.
        binding.reserveRoleType4DialogClose.setVisibility(View.GONE);
        binding.reserveRoleInfoType4ProblemImage.setOnClickListener(view -> {
            this.onProblemImageClicked();
        });

        binding.reserveRoleType4DialogSave1.setOnClickListener(view -> {
            this.onSave1Clicked();
        });

        binding.reserveRoleType4Switch.setOnClickListener(view -> {
            this.onSwitchClicked();
        });

        binding.reserveRoleType4DialogSave2.setVisibility(View.GONE);
        binding.reserveRoleInfoType4Clear.setOnClickListener(view -> {
            this.onClearClicked();
        });
    }

    private void onProblemImageClicked() {
        //图片弹窗
        IGBImageShowDialog igbImageShowDialog = IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
            @Override
            public void onClose() {

            }
        });
        igbImageShowDialog.show(getParentFragmentManager(), "");
    }

    /**
     * An empty role ID shows a toast and sends no request; the text is not trimmed, so spaces
     * alone count as a value.
     */
    private void onSave1Clicked() {
        //查询角色
        String roleId = binding.reserveRoleInfoType4Edittext.getText().toString();
        if (roleId.isEmpty()) {
            IGBToast.makeText(requireContext(),getString(R.string.igb_goods_wallet_pay_role_id_required));
            return;
        }

        // serverCode and serverName follow the current server text. A name not in the server
        // list leaves them null.
        String typedServer = binding.goodsRoleInfoCompleteTextView.getText().toString();
        // Recomputed from the typed text, overriding any earlier item click; e.g. "S1 East" in the
        // map gives that name and its ID, while "s1 east" leaves both null even though the
        // case-insensitive filter listed it.
        serverName = serverNameToIdMap.containsKey(typedServer) ? typedServer : null;
        serverCode = serverNameToIdMap.get(typedServer);
        // The result comes back through getRoleInfoSuccess or getRoleInfoFail.
        getPresenter().getRoleInfo(mGoodsId, roleId, serverCode, serverName);

    }

    /**
     * Every summary text is emptied and every row hidden, because getRoleInfoSuccess only reveals
     * rows and never hides them; without this, a later role lacking a field would show the old
     * value.
     */
    private void onSwitchClicked() {
        // 清除之前储存的角色
        this.clearReserveRole();
        binding.reserveRoleType4EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType4Linear.setVisibility(View.GONE);
        binding.reserveRoleType4RoleName.setText("");
        binding.reserveRoleType4RoleId.setText("");
        binding.reserveRoleType4GameName.setText("");
        binding.reserveRoleType4ServerName.setText("");
        binding.reserveRoleType4RoleNameLin.setVisibility(View.GONE);
        binding.roleType4RoleId.setVisibility(View.GONE);
        binding.idGoodRoleType4GameId.setVisibility(View.GONE);
        binding.roleType4Server.setVisibility(View.GONE);
    }

    private void onClearClicked() {
        //清除角色id
        binding.reserveRoleInfoType4Edittext.setText("");
    }


    /**
     * Both the name list and the map are cleared first, so a repeated response replaces earlier
     * servers instead of adding to them.
     */
    private void initSpinnerServerData(List<RoleTypeServerBO> serverList) {
        spinnerList.clear();
        serverNameToIdMap.clear();
        for (RoleTypeServerBO roleTypeServerBO : serverList) {
            spinnerList.add(roleTypeServerBO.serverName);
            serverNameToIdMap.put(roleTypeServerBO.serverName, roleTypeServerBO.serverId);
        }
        // A copy is needed because publishResults clears spinnerNewList; handing spinnerList
        // itself to the adapter would wipe the source the filter searches.
        spinnerNewList = new ArrayList<>(spinnerList);
        myAdapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_dropdown_item_1line, spinnerNewList) {
            @Override
            public Filter getFilter() {
                // Matching is a case-insensitive substring test on the trimmed input; e.g. "  EAS"
                // becomes "eas" and matches both "S1 East" and "Beast".
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        List<String> filteredList = new ArrayList<>();

                        // Null or empty input yields the whole server list.
                        if (constraint != null && constraint.length() > 0) {
                            String filterPattern = constraint.toString().toLowerCase(Locale.ROOT).trim();
                            for (String item : spinnerList) {
                                if (item.toLowerCase(Locale.ROOT).contains(filterPattern)) {
                                    filteredList.add(item);
                                }
                            }
                        } else {
                            filteredList.addAll(spinnerList);
                        }

                        results.values = filteredList;
                        results.count = filteredList.size();

                        return results;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // The adapter's list is replaced in place and the adapter notified, so the
                        // popup shows the new matches.
                        spinnerNewList.clear();
                        spinnerNewList.addAll((List<String>) results.values);
                        notifyDataSetChanged();
                    }
                };
            }
        };
        binding.goodsRoleInfoCompleteTextView.setAdapter(myAdapter);
        binding.goodsRoleInfoCompleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //弹出下拉列表
                if (!binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
                    binding.goodsRoleInfoCompleteTextView.showDropDown();
                }
            }
        });
        binding.goodsRoleInfoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i refers to the filtered list on display; indexing spinnerList would
                // pick the wrong name after filtering.
                String text = spinnerNewList.get(i);
                serverName = text;
                serverCode = serverNameToIdMap.get(text);
            }
        });
        // Filtering suggestions start after one typed character.
        binding.goodsRoleInfoCompleteTextView.setThreshold(1);

    }


    //--------------------------------- presenter methods ---------------------------------
    @Override
    public void getServerListSuccess(List<RoleTypeServerBO> servers) {
        initSpinnerServerData(servers);
    }

    @Override
    public void getServerListFail(String message) {
        IGBToast.makeText(requireContext(),message);
    }

    @Override
    public void getRoleInfoSuccess(ReserveBO reserveBO) {
        // The found role is kept, passed to publishReserveRole, and shown with the same visibility
        // rules as a stored role in initView.
        mReserveBO = reserveBO;
        publishReserveRole(reserveBO);
        binding.reserveRoleType4EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType4Linear.setVisibility(View.VISIBLE);
        if (mReserveBO.role_name != null && !mReserveBO.role_name.isEmpty()) {
            binding.reserveRoleType4RoleNameLin.setVisibility(View.VISIBLE);
            binding.reserveRoleType4RoleName.setText(mReserveBO.role_name);
        }

        if (mReserveBO.role_id != null && !mReserveBO.role_id.isEmpty()) {
            binding.roleType4RoleId.setVisibility(View.VISIBLE);
            binding.reserveRoleType4RoleId.setText(mReserveBO.role_id);
        }

        if (mReserveBO.user_id != null && !mReserveBO.user_id.isEmpty()) {
            binding.idGoodRoleType4GameId.setVisibility(View.VISIBLE);
            binding.reserveRoleType4GameName.setText(mReserveBO.user_id);
        }

        if (mReserveBO.server_name != null && !mReserveBO.server_name.isEmpty()) {
            binding.roleType4Server.setVisibility(View.VISIBLE);
            binding.reserveRoleType4ServerName.setText(mReserveBO.server_name);
        }

    }

    @Override
    public void getRoleInfoFail(String message) {
        IGBToast.makeText(requireContext(),message);
    }
}
