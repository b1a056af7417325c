/*
 * Shows the same role lookup form as a fragment inside a role-query screen, reusing the dialog
 * layout but hiding its close and second save buttons. The base class provides mGoodsId, mExtras
 * and role storage. Here restoreReserveRole supplies the starting role, publishReserveRole is
 * called both when a role is restored and after each successful lookup, and clearReserveRole runs
 * when the user switches back to input. Unlike the activity, this class never writes preferences
 * itself, and it drops the stored role as soon as the switch is pressed.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type7;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.GoodRoleType7DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class IGBRoleType7F extends BaseRoleQueryF<IGBRoleType7P, GoodRoleType7DialogBinding> implements IGBRoleType7C.V{

    /**
     * Role currently shown in the summary panel; it is set from the restored role or from each
     * successful lookup.
     */
    private ReserveBO mReserveBO;

    private String mPicUrl;

    @Override
    public void initView(View view) {
        // When a role is restored, it is published right away and the summary panel is shown, with
        // only the rows for non-empty fields made visible.
        ReserveBO reserveBO = restoreReserveRole();
        if (reserveBO != null) {
            mReserveBO = reserveBO;
            publishReserveRole(reserveBO);
            binding.reserveRoleType7EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType7Linear.setVisibility(View.VISIBLE);
            if (reserveBO.role_name != null && !reserveBO.role_name.isEmpty()) {
                binding.reserveRoleType7RoleNameLin.setVisibility(View.VISIBLE);
                binding.reserveRoleType7RoleName.setText(reserveBO.role_name);
            }
            if (reserveBO.server_name != null && !reserveBO.server_name.isEmpty()) {
                binding.idRoleType7ServerId.setVisibility(View.VISIBLE);
                binding.reserveRoleType7ServerName.setText(mReserveBO.server_name);
            }
            if (reserveBO.role_id != null && !reserveBO.role_id.isEmpty()) {
                binding.roleType7RoleId.setVisibility(View.VISIBLE);
                binding.reserveRoleType7RoleId.setText(mReserveBO.role_id);
            }
            if (reserveBO.user_id != null && !reserveBO.user_id.isEmpty()) {
                binding.roleType7UserId.setVisibility(View.VISIBLE);
                // As in the activity, user_id is written into the view named
                // reserveRoleType7GameName.
                binding.reserveRoleType7GameName.setText(mReserveBO.user_id);
            }
        } else {
            binding.reserveRoleType7Linear.setVisibility(View.GONE);
            binding.reserveRoleType7EdittextConstraint.setVisibility(View.VISIBLE);
        }
        // Reads pay_desc and roleid_pic_url from the extras JSON, taking each only when it is
        // present and not JSON null. A non-empty title shows the title row, and a non-empty image
        // URL shows the role-info image icon and fills mPicUrl.
        if (mExtras != null && !mExtras.isEmpty()) {
            Gson gson = new Gson();
            JsonObject extras = gson.fromJson(mExtras, JsonObject.class);
            String title = null;
            String imageUrl = null;
            if (extras != null && extras.has("pay_desc") && !extras.get("pay_desc").isJsonNull()) {
                title = GameInfoUtil.getOptionalString(extras, "pay_desc");
            }
            if (extras != null && extras.has("roleid_pic_url") && !extras.get("roleid_pic_url").isJsonNull()) {
                imageUrl = GameInfoUtil.getOptionalString(extras, "roleid_pic_url");
            }
            if (title != null && !title.isEmpty()) {
                binding.reserveRoleType7Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType7TitleContent.setText(title);
            }
            if (imageUrl != null && !imageUrl.isEmpty()) {
                binding.reserveRoleInfoType7ProblemImage.setVisibility(View.VISIBLE);
                mPicUrl = imageUrl;
            }
        }
        // The clear icon is VISIBLE while the field has text and INVISIBLE when it is empty.
        binding.reserveRoleType7Edittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType7Clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.reserveRoleInfoType7Edittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleInfoType7Clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initClickListeners();
    }

    private void initClickListeners() {
        // The close and second save buttons are hidden rather than wired, so in this fragment the
        // result goes out through publishReserveRole.
        binding.reserveRoleType7DialogClose.setVisibility(View.GONE);
        binding.reserveRoleType7ProblemImage.setOnClickListener(view -> onProblemImageClicked());
        binding.reserveRoleInfoType7ProblemImage.setOnClickListener(view -> onInfoProblemImageClicked());
        binding.reserveRoleType7DialogSave1.setOnClickListener(view -> onSave1Clicked());
        binding.reserveRoleType7Switch.setOnClickListener(view -> onSwitchClicked());
        binding.reserveRoleType7DialogSave2.setVisibility(View.GONE);
        binding.reserveRoleType7Clear.setOnClickListener(view -> onClearClicked());
        binding.reserveRoleInfoType7Clear.setOnClickListener(view -> onInfoClearClicked());
    }

    private void onProblemImageClicked() {

    }

    /**
     * Uses getParentFragmentManager because the dialog is shown from a fragment; mPicUrl is null
     * if no image URL was found in the extras.
     */
    private void onInfoProblemImageClicked() {
        IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
            @Override
            public void onClose() {

            }
        }).show(getParentFragmentManager(), "");
    }

    /**
     * Checks the account field before the role field, then sends mGoodsId, the role ID and the
     * account ID to the presenter, with the account ID in the gameServerId position.
     */
    private void onSave1Clicked() {
        String accountId = this.binding.reserveRoleType7Edittext.getText().toString();
        String roleId = this.binding.reserveRoleInfoType7Edittext.getText().toString();
        if (accountId.isEmpty()) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_pay_account_id_required));
            return;
        }

        if (roleId.isEmpty()) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_pay_role_id_required));
            return;
        }

        getPresenter().getRoleInfo(mGoodsId, roleId, accountId);
    }

    private void onSwitchClicked() {
        // Clears the stored role before swapping the panels, unlike the activity, which keeps its
        // saved role until a later lookup succeeds. mReserveBO itself is left unchanged.
        clearReserveRole();
        this.binding.reserveRoleType7EdittextConstraint.setVisibility(View.VISIBLE);
        this.binding.reserveRoleType7Linear.setVisibility(View.GONE);
        this.binding.reserveRoleType7RoleId.setText("");
        this.binding.reserveRoleType7GameName.setText("");
        this.binding.reserveRoleType7ServerName.setText("");
        this.binding.reserveRoleType7RoleName.setText("");
        this.binding.reserveRoleType7RoleNameLin.setVisibility(View.GONE);
        this.binding.idRoleType7ServerId.setVisibility(View.GONE);
        this.binding.roleType7RoleId.setVisibility(View.GONE);
        this.binding.roleType7UserId.setVisibility(View.GONE);
    }

    private void onClearClicked() {
        this.binding.reserveRoleType7Edittext.setText("");
    }

    private void onInfoClearClicked() {
        this.binding.reserveRoleInfoType7Edittext.setText("");
    }

    @Override
    protected GoodRoleType7DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return GoodRoleType7DialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBRoleType7P createPresenter() {
        return new IGBRoleType7P(this);
    }

    /**
     * Publishes the new role through the base class instead of writing preferences, then shows the
     * summary panel.
     */
    @Override
    public void getRoleInfoSuccess(ReserveBO reserveBO) {
        mReserveBO = reserveBO;
        publishReserveRole(reserveBO);
        binding.reserveRoleType7EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType7Linear.setVisibility(View.VISIBLE);
        // Rows are only made visible here; the switch hides them again.
        if (reserveBO.role_name != null && !reserveBO.role_name.isEmpty()) {
            binding.reserveRoleType7RoleNameLin.setVisibility(View.VISIBLE);
            binding.reserveRoleType7RoleName.setText(reserveBO.role_name);
        }
        if (reserveBO.server_name != null && !reserveBO.server_name.isEmpty()) {
            binding.idRoleType7ServerId.setVisibility(View.VISIBLE);
            binding.reserveRoleType7ServerName.setText(mReserveBO.server_name);
        }
        if (reserveBO.role_id != null && !reserveBO.role_id.isEmpty()) {
            binding.roleType7RoleId.setVisibility(View.VISIBLE);
            binding.reserveRoleType7RoleId.setText(mReserveBO.role_id);
        }
        if (reserveBO.user_id != null && !reserveBO.user_id.isEmpty()) {
            binding.roleType7UserId.setVisibility(View.VISIBLE);
            binding.reserveRoleType7GameName.setText(mReserveBO.user_id);
        }
    }

    /**
     * Uses requireContext for the toast; that call throws if the fragment is no longer attached
     * when the failure arrives.
     */
    @Override
    public void getRoleInfoFail(String error) {
        IGBToast.makeText(requireContext(), error);
    }
}
