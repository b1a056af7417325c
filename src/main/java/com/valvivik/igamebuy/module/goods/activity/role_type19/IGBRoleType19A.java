/*
 * Dialog-styled activity for entering or confirming the game role used for a role type 19
 * purchase. On open it reads goods id, flag and extras from the intent. It shows a role cached in
 * ArticleGameRoleSharePreferences under that goods id if there is one, otherwise the input form,
 * and asks the presenter for the server list that feeds a filterable autocomplete field. Saving
 * the form asks the presenter to look up the role, and on success the role is cached and shown as
 * a summary. Confirming the summary returns the flag and role to the caller as RESULT_OK under
 * ROLE_TYPE19_DIALOG_CODE.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type19;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.GoodRoleType19DialogBinding;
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

public class IGBRoleType19A extends BaseActivity<IGBRoleType19P, GoodRoleType19DialogBinding> implements IGBRoleType19C.V {

    private static final String TAG = "IGBRoleType19A";

    /**
     * Request code passed to startActivityForResult; callers match it when the result comes back.
     */
    public static final int ROLE_TYPE19_DIALOG_CODE = 1019;
    private static final String GOODS_ID = "goods_id";
    private static final String FLAG = "flag";
    private static final String EXTRAS = "extras";

    /**
     * Result extra key holding the confirmed ReserveBO.
     */
    public static final String ROLE_TYPE19_INFO = "role_type19_info";
    private String mPid;
    /**
     * Label from the intent, returned unchanged with the result so the caller can match it.
     */
    private String mFlag;
    /**
     * JSON object text with optional pay_desc and roleid_pic_url fields, parsed in initView.
     */
    private String mExtras;
    /**
     * Set only when roleid_pic_url is non-empty, which is also the only case where the help image
     * that opens it is made visible.
     */
    private String mPicUrl;
    /**
     * Null when the server field text matches no key in serverNameToSourceDataMap.
     */
    private String sourceData;
    /**
     * Full server name list from the last server response; the filter always searches this list,
     * never the shown one.
     */
    private final List<String> spinnerList = new ArrayList<>();
    /**
     * Backing list of the adapter, replaced in place by each filter result, so adapter positions
     * index into it.
     */
    private List<String> spinnerNewList;
    /**
     * Maps server name to source data; a repeated name keeps the source data of its last
     * occurrence while the dropdown still lists it twice.
     */
    private Map<String, String> serverNameToSourceDataMap = new HashMap<>();
    private ArrayAdapter<String> myAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyDialogWidthWithHorizontalMargin(16);
        // Touches outside the dialog window do not finish the activity.
        setFinishOnTouchOutside(false);
    }

    /**
     * Starts the dialog for a result under ROLE_TYPE19_DIALOG_CODE. goodsLabel travels as the flag
     * that comes back with the result, and the zero transition disables the open animation.
     */
    public static void startActivityForResult(Activity activity, String goodsExtras, String goodsId, String goodsLabel) {
        Intent intent = new Intent(activity, IGBRoleType19A.class);
        intent.putExtra(GOODS_ID, goodsId);
        intent.putExtra(FLAG, goodsLabel);
        intent.putExtra(EXTRAS, goodsExtras);
        activity.startActivityForResult(intent, ROLE_TYPE19_DIALOG_CODE);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void initData() {
        // Fields stay null when there is no intent; initView relies on mPid read here, so this
        // must run first.
        if (getIntent() != null) {
            mPid = getIntent().getStringExtra(GOODS_ID);
            mFlag = getIntent().getStringExtra(FLAG);
            mExtras = getIntent().getStringExtra(EXTRAS);
        }
    }

    @Override
    protected void initView() {
        ArticleGameRoleSharePreferences roleSharePreferences = new ArticleGameRoleSharePreferences(this);
        // A role saved earlier for the same goods id skips the form and shows the summary instead.
        ReserveBO reserveBO = roleSharePreferences.getReserve(mPid);

        if (reserveBO != null) {
            mReserveBO = reserveBO;
            binding.reserveRoleType19EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType19Linear.setVisibility(View.VISIBLE);
            // Each summary row is shown only for a non-null, non-empty value, so missing fields
            // leave their rows hidden.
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

        // Requested on every open, whether or not a role is cached, so the dropdown is filled if
        // the user switches to the form.
        mPresenter.getServerList(mPid);
        
        if (mExtras != null && !mExtras.isEmpty()) {
            Gson gson = new Gson();
            // mExtras must be JSON object text; Gson throws on malformed JSON.
            JsonObject jsonObject = gson.fromJson(mExtras, JsonObject.class);
            String payDesc = null;
            String roleidPicUrl = null;

            // A missing key and a JSON null both leave the value null, so the matching view stays
            // hidden.
            if (jsonObject != null && jsonObject.has("pay_desc") && !jsonObject.get("pay_desc").isJsonNull()) {
                payDesc = GameInfoUtil.getOptionalString(jsonObject, "pay_desc");
            }

            if (jsonObject != null && jsonObject.has("roleid_pic_url") && !jsonObject.get("roleid_pic_url").isJsonNull()) {
                roleidPicUrl = GameInfoUtil.getOptionalString(jsonObject, "roleid_pic_url");
            }

            if (payDesc != null && !payDesc.isEmpty()) {
                binding.reserveRoleType19Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType19TitleContent.setText(payDesc);
            }

            if (roleidPicUrl != null && !roleidPicUrl.isEmpty()) {
                binding.reserveRoleType19ProblemImage.setVisibility(View.VISIBLE);
                mPicUrl = roleidPicUrl;
            }
        }

        binding.reserveRoleType19Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE hides the button but keeps its layout space.
                binding.reserveRoleType19Clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.reserveRoleInfoType19Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.reserveRoleInfoType19Clear.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        initClickListeners();
    }

    private void initClickListeners() {
        binding.arrowDown.setOnClickListener(v -> onArrowDownClicked());
        binding.reserveRoleType19DialogClose.setOnClickListener(v -> onCloseClicked());
        binding.reserveRoleType19ProblemImage.setOnClickListener(v -> onInfoProblemImageClicked());
        binding.reserveRoleType19DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType19Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType19DialogSave2.setOnClickListener(v -> onSave2Clicked());
        binding.reserveRoleType19Clear.setOnClickListener(v -> onClearClicked());
        binding.reserveRoleInfoType19Clear.setOnClickListener(v -> onInfoClearClicked());
    }

    private void onArrowDownClicked() {
        // The arrow toggles the dropdown: it closes an open popup and otherwise shows the current
        // filtered list.
        if (binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
            binding.goodsRoleInfoCompleteTextView.dismissDropDown();
        } else {
            binding.goodsRoleInfoCompleteTextView.showDropDown();
        }
    }
    private void onCloseClicked() {
        finish();
        // No exit animation, matching the zero transition used when opening.
        overridePendingTransition(0, 0);
    }

    private void onInfoProblemImageClicked() {
        IGBImageShowDialog.newInstance()
            .setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
                @Override
                public void onClose() {

                }
            })
            .show(getSupportFragmentManager(), "");
    }

    private void onSave1Clicked() {
        // Both fields are read as typed, without trimming, so a field holding only spaces passes
        // the empty check.
        String accountId = binding.reserveRoleType19Edittext.getText().toString();
        String roleName = binding.reserveRoleInfoType19Edittext.getText().toString();

        // Only account id and role name are checked. sourceData is taken from the server name
        // now in the field, so a typed name and a dropdown pick resolve the same way.
        if(accountId.isEmpty()) {
            IGBToast.makeText(this, getString(R.string.igb_goods_wallet_pay_role_id_required));
            return;
        }
        if(roleName.isEmpty()) {
            IGBToast.makeText(this, getString(R.string.igb_goods_wallet_pay_role_name_required));
            return;
        }
        String serverName = binding.goodsRoleInfoCompleteTextView.getText().toString();
        // A name that matches no key exactly, such as partly typed text, gives null sourceData,
        // which is still passed on.
        sourceData = serverNameToSourceDataMap.get(serverName);
        // The result arrives through getRoleInfoSuccess or getRoleInfoFail.
        mPresenter.getRoleInfo(mPid, accountId, roleName, sourceData);
    }

    private void onSwitchClicked() {
        // Only the views are reset; mReserveBO keeps its value until getRoleInfoSuccess replaces
        // it.
        binding.reserveRoleType19EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType19Linear.setVisibility(View.GONE);
        binding.reserveRoleType19AccountId.setText("");
        binding.reserveRoleType19RoleName.setText("");
        binding.reserveRoleType19ServerName.setText("");
        binding.reserveRoleType19RoleNameLin.setVisibility(View.GONE);
        binding.roleType19AccountId.setVisibility(View.GONE);
        binding.roleType19Server.setVisibility(View.GONE);
    }

    private void onSave2Clicked() {
        Intent intent = new Intent();
        intent.putExtra(FLAG, mFlag);
        // mReserveBO comes from the cached role or the last successful lookup. The caller reads it
        // under ROLE_TYPE19_INFO and the label under the flag key.
        intent.putExtra(ROLE_TYPE19_INFO, mReserveBO);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void onClearClicked() {
        binding.reserveRoleType19Edittext.setText("");
    }

    private void onInfoClearClicked() {
        binding.reserveRoleInfoType19Edittext.setText("");
    }

    private void initSpinnerServerData(List<RoleTypeServerBO> roleTypeServerBOS) {

        // Both collections are rebuilt from scratch, so a repeated server response replaces the
        // list instead of appending to it.
        spinnerList.clear();
        serverNameToSourceDataMap.clear();
        for (RoleTypeServerBO roleTypeServerBO : roleTypeServerBOS) {
            spinnerList.add(roleTypeServerBO.serverName);
            serverNameToSourceDataMap.put(roleTypeServerBO.serverName, roleTypeServerBO.sourceData);
        }

        // The adapter gets a separate copy because publishResults clears and refills it; filtering
        // that same list would shrink it for good.
        spinnerNewList = new ArrayList<>(spinnerList);
        myAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, spinnerNewList) {
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults filterResults = new FilterResults();
                        List<String> filteredList = new ArrayList<>();
                        // An empty constraint restores every server name.
                        if (constraint == null || constraint.length() == 0) {
                            filteredList.addAll(spinnerList);
                        } else {
                            // Matches case-insensitive substrings after trimming. For example,
                            // typing " As" becomes "as" and keeps "Asia 1" and "Las Vegas" but
                            // drops "Europe".
                            String filterPattern = constraint.toString().toLowerCase().trim();
                            for (String item : spinnerList) {
                                if (item.toLowerCase().contains(filterPattern)) {
                                    filteredList.add(item);
                                }
                            }
                        }
                        filterResults.values = filteredList;
                        filterResults.count = filteredList.size();
                        return filterResults;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        spinnerNewList.clear();
                        // Replaces the adapter's contents in place, then notifies the dropdown to
                        // redraw.
                        spinnerNewList.addAll((List) results.values);
                        notifyDataSetChanged();
                    }
                };
            }
        };

        binding.goodsRoleInfoCompleteTextView.setAdapter(myAdapter);
        // Tapping the field opens the dropdown before any character is typed, which the threshold
        // of 1 would otherwise require.
        binding.goodsRoleInfoCompleteTextView.setOnClickListener(v -> {
            if (!binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
                binding.goodsRoleInfoCompleteTextView.showDropDown();
            }
        });
        // The popup is anchored to the view with id id_role_type19_server instead of the text
        // field itself.
        binding.goodsRoleInfoCompleteTextView.setDropDownAnchor(R.id.id_role_type19_server);
        binding.goodsRoleInfoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            // Position refers to the filtered list, so the name is read from spinnerNewList. For
            // example, with filter "as" leaving two names, position 1 is the second of those two,
            // not of spinnerList.
            String selectedItem = spinnerNewList.get(position);
            sourceData = serverNameToSourceDataMap.get(selectedItem);
        });
        // Filtering starts after one typed character.
        binding.goodsRoleInfoCompleteTextView.setThreshold(1);

    }

    @Override
    protected GoodRoleType19DialogBinding getViewBinding() {
        return GoodRoleType19DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType19P createPresenter() {
        return new IGBRoleType19P(this);
    }

    /**
     * Role currently shown in the summary, and the value the confirm button returns.
     */
    private ReserveBO mReserveBO;
    @Override
    public void getServerListSuccess(List<RoleTypeServerBO> roleTypeServerBOS) {
        initSpinnerServerData(roleTypeServerBOS);
    }

    @Override
    public void getServerListFail(String message) {
        // Failure is only logged; if no earlier list loaded, the dropdown stays empty and saves
        // send null sourceData.
        Log.d(TAG, "getServerListFail() called with: message = [" + message + "]");
    }

    @Override
    public void getRoleInfoSuccess(ReserveBO reserveBO) {
        mReserveBO = reserveBO;
        ArticleGameRoleSharePreferences roleSharePreferences = new ArticleGameRoleSharePreferences(this);
        // The new role replaces any role cached for this goods id, so initView shows it the next
        // time the dialog opens for that goods.
        roleSharePreferences.clearReserve(mPid);
        roleSharePreferences.saveReserve(mPid, mReserveBO);
        // Rows whose value is empty are not touched, so they keep the visibility left by initView
        // or onSwitchClicked.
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
        // The presenter's message is shown to the user as is.
        IGBToast.makeText(this, message);
    }
}
