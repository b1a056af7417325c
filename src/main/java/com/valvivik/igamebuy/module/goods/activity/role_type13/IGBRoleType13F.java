/*
 * Shows a role-picker card: the user enters an account and a password, and once both are non-empty
 * and one second passes without edits, the fragment asks the presenter for that account's roles
 * and fills a filterable dropdown. Picking an entry copies its fields into the fragment. Saving
 * builds a ReserveBO from those fields, publishes it and swaps the input layout for a read-only
 * result panel. Switching role discards that result and returns to input. Each edit invalidates
 * pending presenter requests first, and isSelect plus the copied role fields are shared by the
 * dropdown listener, saveClicked and showInputLayout.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type13;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2GoodsRoleType13InlineBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.RoleQueryOption;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IGBRoleType13F extends BaseRoleQueryF<IGBRoleType13P, Igb2GoodsRoleType13InlineBinding>
        implements IGBRoleType13C.V {

    private static final String TAG = "IGBRoleType13F";
    /**
     * Quiet period in milliseconds after the last edit before the lookup runs; every edit restarts
     * it.
     */
    private static final long DEBOUNCE_DELAY = 1000L;

    /**
     * Main-looper handler, so the delayed lookup runs on the UI thread; onDestroyView removes
     * everything posted to it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ReserveBO> roleList = new ArrayList<>();
    /**
     * Options built from the last successful result, which is the source that filteredRoleList and
     * the filter's snapshot are copied from.
     */
    private final List<RoleQueryOption> spinnerRoleList = new ArrayList<>();
    private ArrayAdapter<RoleQueryOption> adapter;
    private ReserveBO reserveBO;
    private String rolePicUrl;
    /**
     * True only after a dropdown entry is picked; any new input, new result or showInputLayout
     * resets it, and saveClicked refuses to save while it is false.
     */
    private boolean isSelect;
    /**
     * The pending lookup, kept so the next edit can cancel it before posting a new one.
     */
    private Runnable runnable;
    private String roleName;
    private String roleId;
    private String userId;
    private String serverName;
    private String identityData;
    /**
     * Backing list of the current adapter; initRoleAdapter replaces it and publishResults rewrites
     * it in place, so item-click positions always index this list.
     */
    private List<RoleQueryOption> filteredRoleList = new ArrayList<>();

    @Override
    protected Igb2GoodsRoleType13InlineBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return Igb2GoodsRoleType13InlineBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        binding.getRoot().setVisibility(View.VISIBLE);
        setupCard();
        setupTextWatchers();
        setupClickListeners();
    }

    @Override
    protected IGBRoleType13P createPresenter() {
        return new IGBRoleType13P(this);
    }

  

    /**
     * Restores a stored role if there is one, reads the optional "pay_desc" title and
     * "roleid_pic_url" help image from the JSON extras, then picks the result or input layout.
     */
    private void setupCard() {
        reserveBO = restoreReserveRole();
        if (reserveBO != null) {
            publishReserveRole(reserveBO);
        }
        // Title, help icon and URL are cleared first, so they stay hidden when the extras are
        // empty or cannot be parsed.
        binding.reserveRoleType13Title.setVisibility(View.GONE);
        binding.reserveRoleType13ProblemImage.setVisibility(View.GONE);
        rolePicUrl = null;
        if (!TextUtils.isEmpty(mExtras)) {
            try {
                JsonObject extras = new Gson().fromJson(mExtras, JsonObject.class);
                String title = GameInfoUtil.getOptionalString(extras, "pay_desc");
                rolePicUrl = GameInfoUtil.getOptionalString(extras, "roleid_pic_url");
                if (!TextUtils.isEmpty(title)) {
                    binding.reserveRoleType13Title.setVisibility(View.VISIBLE);
                    binding.reserveRoleType13TitleContent.setText(title);
                }
                binding.reserveRoleType13ProblemImage.setVisibility(
                        TextUtils.isEmpty(rolePicUrl) ? View.GONE : View.VISIBLE);
            } catch (JsonSyntaxException exception) {
                Log.e(TAG, "Invalid role-query extras", exception);
            }
        }
        // A restored role goes straight to the result panel; otherwise the empty input layout is
        // shown.
        if (reserveBO == null) {
            showInputLayout();
        } else {
            showResult(reserveBO);
        }
    }

    private void setupTextWatchers() {
        binding.reserveRoleType13Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the clear button's space, so the layout does
                // not shift while typing.
                binding.reserveRoleType13Clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields feed the same debounced lookup, so an edit to either one restarts
                // the timer.
                scheduleRoleRequest();
            }
        });

        binding.reserveRoleInfoType13Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                scheduleRoleRequest();
            }
        });
    }

    // Debounces role lookups until both account and password are entered.
    private void scheduleRoleRequest() {
        // Invalidating first makes the presenter ignore any response still in flight for the
        // earlier input, even when this call then returns without scheduling a new lookup.
        getPresenter().invalidateRequests();
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        String account = binding.reserveRoleType13Edittext.getText().toString().trim();
        String password = binding.reserveRoleInfoType13Edittext.getText().toString().trim();
        // With either field blank, the dropdown is cleared and disabled with the
        // enter-account-and-password hint, and nothing is posted.
        if (account.isEmpty() || password.isEmpty()) {
            clearRoleSelection(R.string.igb_goods_wallet_first_input_account_and_pwd);
            return;
        }
        // Drops the previous roles and selection right away, so nothing fetched for the old input
        // can be picked while the new lookup waits.
        clearRoleSelection(R.string.igb_goods_role_select_role);
        // The lambda captures the trimmed values as they are now; the password is sent
        // Base64-encoded with DEFAULT flags, which end the output with a line break, e.g. "abc"
        // becomes "YWJj" plus a newline.
        runnable = () -> getPresenter().getRoleList(
                mGoodsId,
                account,
                Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        // Three keystrokes 300 ms apart cancel two posts; only the last runs, 1000 ms after the
        // final keystroke.
        handler.postDelayed(runnable, DEBOUNCE_DELAY);
    }

    private void setupClickListeners() {
        // Emptying the field fires the text watcher, which clears the dropdown and cancels any
        // pending lookup.
        binding.reserveRoleType13Clear.setOnClickListener(view -> binding.reserveRoleType13Edittext.setText(""));

        binding.reserveRoleType13ProblemImage.setOnClickListener(view -> showProblemImage());

        binding.reserveRoleInfoType13Lin.setOnClickListener(view -> togglePasswordVisibility());

        binding.roleArrowDown.setOnClickListener(view -> toggleRoleDropdown());

        binding.reserveRoleType13DialogSave1.setOnClickListener(view -> saveClicked());

        binding.reserveRoleType13Switch.setOnClickListener(view -> switchRole());
    }

    private void showProblemImage() {
        // Returns without showing a dialog when the extras gave no help image URL.
        if (TextUtils.isEmpty(rolePicUrl)) {
            return;
        }
        IGBImageShowDialog.newInstance()
                .setListener(rolePicUrl, () -> {
                })
                .show(getParentFragmentManager(), "");
    }

    /**
     * The visible state carries TYPE_CLASS_TEXT with the visible-password variation, and that is
     * what the equality check looks for. The hidden state uses the password variation and so
     * never matches.
     */
    private void togglePasswordVisibility() {
        if (binding.reserveRoleInfoType13Edittext.getInputType()
                == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            binding.reserveRoleInfoType13Edittext.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.idIgb2PasswordEyes2.setSelected(false);
        } else {
            binding.reserveRoleInfoType13Edittext.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.idIgb2PasswordEyes2.setSelected(true);
        }
        // Puts the cursor back at the end of the text after the input type changes.
        binding.reserveRoleInfoType13Edittext.setSelection(binding.reserveRoleInfoType13Edittext.length());
    }

    private void toggleRoleDropdown() {
        if (binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
            binding.goodsRoleInfoCompleteTextView.dismissDropDown();
            return;
        }
        binding.goodsRoleInfoCompleteTextView.showDropDown();
    }

    /**
     * Runs two checks in order: both fields must be non-empty, then a role must be picked. Each
     * failed check shows a toast and saves nothing.
     */
    private void saveClicked() {
        String account = binding.reserveRoleType13Edittext.getText().toString().trim();
        String password = binding.reserveRoleInfoType13Edittext.getText().toString().trim();
        if (account.isEmpty() || password.isEmpty()) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_first_input_account_and_pwd));
            return;
        }
        // Because every edit resets isSelect, a role picked before the credentials changed cannot
        // be saved.
        if (!isSelect) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_role_select_role));
            return;
        }
        saveRoleInfo();
    }

    /**
     * Drops the saved role both locally and through clearReserveRole. The account and password
     * fields keep their text, so scheduleRoleRequest fetches roles again for them after the usual
     * delay when both are non-empty.
     */
    private void switchRole() {
        reserveBO = null;
        clearReserveRole();
        binding.goodsRoleInfoCompleteTextView.setText("");
        showInputLayout();
        scheduleRoleRequest();
    }

    /**
     * Resets every picked field, so a later save cannot reuse values from an earlier pick, and
     * empties the result rows.
     */
    private void showInputLayout() {
        isSelect = false;
        roleName = null;
        roleId = null;
        serverName = null;
        userId = null;
        identityData = null;
        binding.reserveRoleType13Linear.setVisibility(View.GONE);
        binding.reserveRoleType13EdittextConstraint.setVisibility(View.VISIBLE);
        binding.roleType13RoleId.setVisibility(View.GONE);
        binding.roleType13UserId.setVisibility(View.GONE);
        binding.roleType13Server.setVisibility(View.GONE);
        binding.reserveRoleType13RoleNameLin.setVisibility(View.GONE);
       binding. reserveRoleType13RoleId.setText("");
        binding. reserveRoleType13GameName.setText("");
       binding. reserveRoleType13ServerName.setText("");
       binding. reserveRoleType13RoleName.setText("");
        clearRoleSelection(R.string.igb_goods_wallet_first_input_account_and_pwd);
    }

    /**
     * Each result row is hidden when its field is empty; texts fall back to "" when a field is
     * null or empty.
     */
    private void showResult(ReserveBO bo) {
        binding.reserveRoleType13EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType13Linear.setVisibility(View.VISIBLE);
        binding.reserveRoleType13RoleNameLin.setVisibility(
                TextUtils.isEmpty(bo.role_name) ? View.GONE : View.VISIBLE);
        binding.roleType13RoleId.setVisibility(
                TextUtils.isEmpty(bo.role_id) ? View.GONE : View.VISIBLE);
        binding.roleType13UserId.setVisibility(
                TextUtils.isEmpty(bo.user_id) ? View.GONE : View.VISIBLE);
        binding.roleType13Server.setVisibility(
                TextUtils.isEmpty(bo.server_name) ? View.GONE : View.VISIBLE);
        binding. reserveRoleType13RoleName.setText(TextUtils.isEmpty(bo.role_name) ? "" : bo.role_name);
        binding. reserveRoleType13RoleId.setText(TextUtils.isEmpty(bo.role_id) ? "" : bo.role_id);
        binding. reserveRoleType13GameName.setText(TextUtils.isEmpty(bo.user_id) ? "" : bo.user_id);
        binding. reserveRoleType13ServerName.setText(
                TextUtils.isEmpty(bo.server_name) ? "" : bo.server_name);
    }

    /**
     * Builds the role only from the fields copied at dropdown pick time, using the same argument
     * order the presenter uses when it builds list items.
     */
    private void saveRoleInfo() {
        reserveBO = new ReserveBO(
                userId,
                roleId,
                "",
                roleName,
                serverName,
                identityData,
                "",
                "");
        publishReserveRole(reserveBO);
        showResult(reserveBO);
    }

    private void initRoleAdapter(List<ReserveBO> roles) {
        spinnerRoleList.clear();
        for (ReserveBO role : roles) {
            spinnerRoleList.add(new RoleQueryOption(role));
        }
        // A separate copy, so publishResults clearing the adapter list never touches
        // spinnerRoleList.
        filteredRoleList = new ArrayList<>(spinnerRoleList);
        // The filter runs on a worker thread and reads this copy, which a new list cannot change.
        final List<RoleQueryOption> allRoles = new ArrayList<>(spinnerRoleList);
        // Adapter over filteredRoleList with a custom filter; getFilter builds a new Filter on
        // each call.
        adapter = new ArrayAdapter<RoleQueryOption>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                filteredRoleList) {
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        List<RoleQueryOption> matches = new ArrayList<>();
                        // A null or empty query returns every role. Otherwise the query is
                        // lowercased with Locale.ROOT and trimmed, e.g. " Ab" becomes "ab", before
                        // each option is tested with RoleQueryOption.matches.
                        if (constraint != null && constraint.length() > 0) {
                            String normalizedQuery = constraint.toString()
                                    .toLowerCase(Locale.ROOT)
                                    .trim();
                            for (RoleQueryOption option : allRoles) {
                                if (option.matches(normalizedQuery)) {
                                    matches.add(option);
                                }
                            }
                        } else {
                            matches.addAll(allRoles);
                        }
                        results.values = matches;
                        results.count = matches.size();
                        return results;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // Runs on the UI thread and rewrites the backing list in place, then
                        // notifies the adapter so the dropdown redraws.
                        filteredRoleList.clear();
                        if (results.values != null) {
                            filteredRoleList.addAll((List<RoleQueryOption>) results.values);
                        }
                        notifyDataSetChanged();
                    }
                };
            }
        };
        binding.goodsRoleInfoCompleteTextView.setAdapter(adapter);
        // Tapping the field opens the full list without typing first.
        binding.goodsRoleInfoCompleteTextView.setOnClickListener(view -> {
            if (!binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
                binding.goodsRoleInfoCompleteTextView.showDropDown();
            }
        });
        // Anchors the dropdown to the view with id id_role_type13_server.
        binding.goodsRoleInfoCompleteTextView.setDropDownAnchor(R.id.id_role_type13_server);
        binding.goodsRoleInfoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            isSelect = true;
            // The position indexes the filtered list being shown; with roles [a, b] and "b" typed,
            // position 0 is role b.
            ReserveBO selectedRole = filteredRoleList.get(position).getReserveBO();
            roleName = selectedRole.role_name;
            roleId = selectedRole.role_id;
            userId = selectedRole.user_id;
            serverName = selectedRole.server_name;
            identityData = selectedRole.identity_data;
        });
        // Filtering starts after one typed character.
        binding.goodsRoleInfoCompleteTextView.setThreshold(1);
    }

    /**
     * Leaves the dropdown empty, disabled and detached from its adapter, showing the given hint;
     * the arrow button is disabled too.
     */
    private void clearRoleSelection(int hintResId) {
        roleList.clear();
        isSelect = false;
        binding.roleArrowDown.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setText("");
        binding.goodsRoleInfoCompleteTextView.setEnabled(false);
        binding.goodsRoleInfoCompleteTextView.setHint(hintResId);
        clearAdapter(binding.goodsRoleInfoCompleteTextView);
    }

    /**
     * Any runtime failure while clearing is logged rather than thrown to the caller.
     */
    private void clearAdapter(AutoCompleteTextView textView) {
        try {
            textView.setText("");
            textView.dismissDropDown();
            textView.setAdapter(null);
        } catch (RuntimeException exception) {
            Log.e(TAG, "Failed to clear role adapter", exception);
        }
    }

    @Override
    public void getRoleListSuccess(List<ReserveBO> list) {
        roleList.clear();
        roleList.addAll(list);
        isSelect = false;
        if (roleList.isEmpty()) {
            clearRoleSelection(R.string.igb_goods_role_no_role);
            return;
        }
        binding.goodsRoleInfoCompleteTextView.setText("");
        binding.goodsRoleInfoCompleteTextView.setEnabled(true);
        binding.goodsRoleInfoCompleteTextView.setHint(R.string.igb_goods_role_select_role);
        binding.roleArrowDown.setEnabled(true);
        initRoleAdapter(roleList);
    }

    @Override
    public void getRoleListFail(String message) {
        // The message is not shown; the field only gets the no-role hint.
        clearRoleSelection(R.string.igb_goods_role_no_role);
    }

    @Override
    public boolean isPurchaseReady() {
        // Only a saved role with a non-empty role id counts; picking an entry without saving is
        // not enough.
        return reserveBO != null && !TextUtils.isEmpty(reserveBO.role_id);
    }

    @Override
    public void onDestroyView() {
        // The null token removes every pending callback, so a debounced lookup cannot run after
        // the views are gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
