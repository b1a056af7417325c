/*
 * Shows a role-binding form where the user types a role ID and role name, picks a server from a
 * filterable dropdown, and submits them to the presenter for lookup. initView either shows a
 * previously stored role (restoreReserveRole) or the empty input form, then asks the presenter for
 * the server list and reads optional hint text and a help-image URL from mExtras. The server list
 * fills spinnerList, the filtered copy spinnerNewList that backs the adapter, and
 * serverNameToSourceDataMap, which turns the chosen server name into the sourceData sent with the
 * lookup. A successful lookup stores the role, publishes it and swaps the form for a read-only
 * summary; the switch button clears it and brings the form back.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type19;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.GoodRoleType19DialogBinding;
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

public class IGBRoleType19F extends
        BaseRoleQueryF<IGBRoleType19P, GoodRoleType19DialogBinding> implements IGBRoleType19C.V {
    private static final String TAG = "IGBRoleType19A";
    /**
     * Adapter built in initSpinnerServerData; its filter rewrites spinnerNewList in place.
     */
    private ArrayAdapter<String> myAdapter;
    /**
     * Filtered view of spinnerList and the list the adapter reads from, so position indexes from
     * item clicks refer to this list, not spinnerList.
     */
    private List<String> spinnerNewList;
    /**
     * Complete server-name list from the last server-list response; filtering always reads from
     * here, so it must never be cleared by the filter.
     */
    private final List<String> spinnerList = new ArrayList<>();
    /**
     * Server name to its sourceData. With duplicate names, put keeps the last entry's sourceData
     * while spinnerList keeps both names.
     */
    private Map<String, String> serverNameToSourceDataMap = new HashMap<>();
    /**
     * Value sent as the last argument of getRoleInfo; both item clicks and onSave1Clicked assign
     * it, and the save-time lookup is the one sent.
     */
    private String sourceData;
    private ReserveBO mReserveBO;
    /**
     * Help-image URL from the "roleid_pic_url" extra; set only when that extra is non-empty, which
     * is also the only case where the image that opens it is made visible.
     */
    private String mPicUrl;

    @Override
    protected GoodRoleType19DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return GoodRoleType19DialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBRoleType19P createPresenter() {
        return new IGBRoleType19P(this);
    }

    @Override
    public void initView(View view) {
        // A stored role skips the input form and goes straight to the summary, using the same
        // display steps as getRoleInfoSuccess.
        ReserveBO reserveBO = restoreReserveRole();
        if (reserveBO != null) {
            mReserveBO = reserveBO;
            publishReserveRole(reserveBO);
            binding.reserveRoleType19EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType19Linear.setVisibility(View.VISIBLE);

            // Each summary row is shown only when its field is non-empty; rows are never hidden
            // here, so they start hidden and onSwitchClicked hides them again.
            if (reserveBO.role_name != null && !reserveBO.role_name.isEmpty()) {
                binding.reserveRoleType19RoleNameLin.setVisibility(View.VISIBLE);
                binding.reserveRoleType19RoleName.setText(reserveBO.role_name);
            }
            if (reserveBO.role_id != null && !reserveBO.role_id.isEmpty()) {
                binding.roleType19AccountId.setVisibility(View.VISIBLE);
                binding.reserveRoleType19AccountId.setText(mReserveBO.role_id);
            }
            if (reserveBO.server_name != null && !reserveBO.server_name.isEmpty()) {
                binding.roleType19Server.setVisibility(View.VISIBLE);
                binding.reserveRoleType19ServerName.setText(mReserveBO.server_name);
            }

        } else {
            binding.reserveRoleType19Linear.setVisibility(View.GONE);
            binding.reserveRoleType19EdittextConstraint.setVisibility(View.VISIBLE);
        }
        // Server list loads whether or not a stored role exists, so the dropdown is ready if the
        // user switches back to the form.
        getPresenter().getServerList(mGoodsId);

        if (mExtras != null && !mExtras.isEmpty()) {
            JsonObject jsonObject = new Gson().fromJson(mExtras, JsonObject.class);
            String paydDesc = null;
            String picUrl = null;
            // The has and isJsonNull checks keep a missing key or an explicit JSON null from
            // reaching getOptionalString; both cases leave the value null.
            if (jsonObject != null && jsonObject.has("pay_desc") && !jsonObject.get("pay_desc").isJsonNull()) {
                paydDesc = GameInfoUtil.getOptionalString(jsonObject, "pay_desc");
            }
            if (jsonObject != null && jsonObject.has("roleid_pic_url") && !jsonObject.get("roleid_pic_url").isJsonNull()) {
                picUrl = GameInfoUtil.getOptionalString(jsonObject, "roleid_pic_url");
            }

            if (paydDesc != null && !paydDesc.isEmpty()) {
                binding.reserveRoleType19Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType19TitleContent.setText(paydDesc);
            }

            if (picUrl != null && !picUrl.isEmpty()) {
                binding.reserveRoleType19ProblemImage.setVisibility(View.VISIBLE);
                mPicUrl = picUrl;
            }
        }

        binding.reserveRoleType19Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the clear button's space, so the field does not
                // shift as the first character is typed or the last one removed.
                binding.reserveRoleType19Clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.reserveRoleInfoType19Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleInfoType19Clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initClickListeners();
    }

    private void initClickListeners() {
        binding.arrowDown.setOnClickListener(v -> onArrowDownClicked());
        // Close and the second save button are hidden; only Save1 submits in this form.
        binding.reserveRoleType19DialogClose.setVisibility(View.GONE);
        binding.reserveRoleType19ProblemImage.setOnClickListener(v -> onInfoProblemImageClicked());
        binding.reserveRoleType19DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType19Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType19DialogSave2.setVisibility(View.GONE);
        binding.reserveRoleType19Clear.setOnClickListener(v -> onClearClicked());
        binding.reserveRoleInfoType19Clear.setOnClickListener(v -> onInfoClearClicked());
    }

    private void onArrowDownClicked() {
        // Arrow toggles the dropdown: a second tap closes a list that is already open.
        if (binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
            binding.goodsRoleInfoCompleteTextView.dismissDropDown();
        } else {
            binding.goodsRoleInfoCompleteTextView.showDropDown();
        }
    }

    private void onInfoProblemImageClicked() {
        IGBImageShowDialog dialog = IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
            @Override
            public void onClose() {
            }
        });
        // Empty tag string; the dialog is shown with the parent fragment manager rather than this
        // fragment's child manager.
        dialog.show(getParentFragmentManager(), "");
    }

    private void onSave1Clicked() {
        // The first field is the role ID and the second the role name, matching the toast text
        // shown when each is empty; the ID is checked first, so with both empty only the ID
        // message appears.
        String result1 = binding.reserveRoleType19Edittext.getText().toString();
        String result2 = binding.reserveRoleInfoType19Edittext.getText().toString();
        if (result1.isEmpty()) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_pay_role_id_required));
        } else if (result2.isEmpty()) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_pay_role_name_required));
        } else {
            // sourceData is taken from the server name now in the field, so a typed name and a
            // dropdown pick resolve the same way.
            sourceData = serverNameToSourceDataMap.get(binding.goodsRoleInfoCompleteTextView.getText().toString());
            getPresenter().getRoleInfo(mGoodsId, result1, result2, sourceData);
        }
    }

    private void onSwitchClicked() {
        // Clears the stored role, then empties and hides every summary row so a later lookup that
        // lacks a field does not show the old value.
        clearReserveRole();
        binding.reserveRoleType19EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType19Linear.setVisibility(View.GONE);
        binding.reserveRoleType19AccountId.setText("");
        binding.reserveRoleType19RoleName.setText("");
        binding.reserveRoleType19ServerName.setText("");
        binding.reserveRoleType19RoleNameLin.setVisibility(View.GONE);
        binding.roleType19AccountId.setVisibility(View.GONE);
        binding.roleType19Server.setVisibility(View.GONE);
    }

    private void onClearClicked() {
        binding.reserveRoleType19Edittext.setText("");
    }

    private void onInfoClearClicked() {
        binding.reserveRoleInfoType19Edittext.setText("");
    }

    private void initSpinnerServerData(List<RoleTypeServerBO> list) {
        // Both collections are cleared first so a repeat server-list response replaces, rather
        // than appends to, the previous entries.
        spinnerList.clear();
        serverNameToSourceDataMap.clear();
        for (RoleTypeServerBO data : list) {
            spinnerList.add(data.serverName);
            serverNameToSourceDataMap.put(data.serverName, data.sourceData);
        }

        // A separate copy is needed because publishResults clears spinnerNewList; if the adapter
        // shared spinnerList, the first filter pass would wipe the source list.
        spinnerNewList = new ArrayList<>(spinnerList);

        myAdapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_dropdown_item_1line, spinnerNewList) {
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        List<String> suggestions = new ArrayList<>();
                        if (constraint != null && constraint.length() > 0) {
                            String filterPattern = constraint.toString().toLowerCase(Locale.ROOT).trim();
                            for (String item : spinnerList) {
                                if (item.toLowerCase(Locale.ROOT).contains(filterPattern)) {
                                    suggestions.add(item);
                                }
                            }
                        } else {
                            suggestions.addAll(spinnerList);
                        }
                        results.values = suggestions;
                        results.count = suggestions.size();
                        return results;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // Replaces the adapter's backing list contents and then notifies, so the
                        // dropdown redraws with the filtered names; a pass with no matches leaves
                        // it empty.
                        spinnerNewList.clear();
                        spinnerNewList.addAll((List<String>) results.values);
                        notifyDataSetChanged();
                    }
                };
            }
        };

        binding.goodsRoleInfoCompleteTextView.setAdapter(myAdapter);
        // Tapping the field opens the full list without typing; an already open list is left as
        // is.
        binding.goodsRoleInfoCompleteTextView.setOnClickListener(v -> {
            if (!binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
                binding.goodsRoleInfoCompleteTextView.showDropDown();
            }
        });

        // The dropdown is positioned under the view with id id_role_type19_server instead of under
        // the text field.
        binding.goodsRoleInfoCompleteTextView.setDropDownAnchor(R.id.id_role_type19_server);
        binding.goodsRoleInfoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes the filtered spinnerNewList, which is what the dropdown shows, so
            // the name matches the row tapped.
            String selectedItem = spinnerNewList.get(position);
            sourceData = serverNameToSourceDataMap.get(selectedItem);
        });

        // Filtering and suggestions begin after one typed character instead of the default two.
        binding.goodsRoleInfoCompleteTextView.setThreshold(1);
    }

    @Override
    public void getServerListSuccess(List<RoleTypeServerBO> list) {
        // Each successful response rebuilds the adapter and rebinds all dropdown listeners.
        initSpinnerServerData(list);
    }

    @Override
    public void getServerListFail(String message) {
        Log.d(TAG, "getServerListFail() called with: message = [" + message + "]");

    }

    @Override
    public void getRoleInfoSuccess(ReserveBO reserveBO) {
        // Same display steps as the stored-role branch of initView, plus publishReserveRole so the
        // result is passed on.
        mReserveBO = reserveBO;
        publishReserveRole(reserveBO);
        binding.reserveRoleType19EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType19Linear.setVisibility(View.VISIBLE);

        if (reserveBO.role_name != null && !reserveBO.role_name.isEmpty()) {
            binding.reserveRoleType19RoleNameLin.setVisibility(View.VISIBLE);
            binding.reserveRoleType19RoleName.setText(reserveBO.role_name);
        }
        if (reserveBO.role_id != null && !reserveBO.role_id.isEmpty()) {
            binding.roleType19AccountId.setVisibility(View.VISIBLE);
            binding.reserveRoleType19AccountId.setText(mReserveBO.role_id);
        }
        if (reserveBO.server_name != null && !reserveBO.server_name.isEmpty()) {
            binding.roleType19Server.setVisibility(View.VISIBLE);
            binding.reserveRoleType19ServerName.setText(mReserveBO.server_name);
        }
    }

    @Override
    public void getRoleInfoFail(String message) {
        Log.d(TAG, "getRoleInfoFail() called with: message = [" + message + "]");
        // The server or exception message is shown to the user as a toast.
        IGBToast.makeText(requireContext(), message);
    }
}
