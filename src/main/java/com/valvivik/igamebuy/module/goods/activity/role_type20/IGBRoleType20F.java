/*
 * Embeds the same role lookup as a fragment inside a host. Goods id, extras and the role cache
 * come from BaseRoleQueryF through mGoodsId, mExtras, restoreReserveRole, publishReserveRole and
 * clearReserveRole. initView restores the cached role or shows the input, reads an optional title
 * and help image from the extras JSON, then wires the buttons. Close and Save2 are hidden, so a
 * role leaves this fragment only through publishReserveRole, called both on restore and on a
 * successful lookup.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type20;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.GoodRoleType20DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class IGBRoleType20F extends BaseRoleQueryF<IGBRoleType20P, GoodRoleType20DialogBinding> implements IGBRoleType20C.V {

    private final static String TAG = "IGBRoleType20A";

    /**
     * Role currently shown; set from restoreReserveRole or getRoleInfoSuccess.
     */
    private ReserveBO mReserveBO;
    private String mPicUrl;

    @Override
    public void initView(View view) {
        // A restored role is published at once, so the host gets it without a new lookup.
        ReserveBO reserve = restoreReserveRole();

        if (null != reserve) {
            mReserveBO = reserve;
            publishReserveRole(reserve);

            // Shows the confirmation row in place of the input; the account ID row appears only
            // for a non-empty account_id.
            binding.reserveRoleType20EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType20Linear.setVisibility(View.VISIBLE);
            if (null != reserve.account_id && !reserve.account_id.isEmpty()) {
                binding.roleType20AccountId.setVisibility(View.VISIBLE);
                binding.reserveRoleType20AccountId.setText(reserve.account_id);

            }
        } else {
            binding.reserveRoleType20Linear.setVisibility(View.GONE);
            binding.reserveRoleType20EdittextConstraint.setVisibility(View.VISIBLE);
        }

        String title = null, picUrl = null;
        if (null != mExtras && !mExtras.isEmpty()) {
            // Keys are read only when present and not JSON null; absent keys leave title and
            // picUrl null.
            JsonObject extrasObject = new Gson().fromJson(mExtras, JsonObject.class);
            if (null != extrasObject && extrasObject.has("pay_desc") && !extrasObject.get("pay_desc").isJsonNull()) {
                title = GameInfoUtil.getOptionalString(extrasObject, "pay_desc");
            }
            if (null != extrasObject && extrasObject.has("roleid_pic_url") && !extrasObject.get("roleid_pic_url").isJsonNull()) {
                picUrl = GameInfoUtil.getOptionalString(extrasObject, "roleid_pic_url");
            }

            // Empty values are treated like missing ones, so those views keep their layout default
            // visibility.
            if (null != title && !title.isEmpty()) {
                binding.reserveRoleType20Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType20TitleContent.setText(title);
            }

            if (null != picUrl && !picUrl.isEmpty()) {
                binding.reserveRoleType20ProblemImage.setVisibility(View.VISIBLE);
                // mPicUrl is set only together with making the image visible, so clicks on the
                // image always have a non-empty URL.
                mPicUrl = picUrl;
            }
        }

        // Shows the clear button while there is text and makes it INVISIBLE, keeping its space,
        // when the input is empty.
        binding.reserveRoleType20Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.reserveRoleType20Clear.setVisibility(View.VISIBLE);
                } else {
                    binding.reserveRoleType20Clear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initClickListeners();
    }

    private void initClickListeners() {
        // Unlike the activity, close and Save2 get no listeners and are hidden.
        binding.reserveRoleType20DialogClose.setVisibility(View.GONE);
        binding.reserveRoleType20ProblemImage.setOnClickListener(v -> onProblemImageClicked());
        binding.reserveRoleType20DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType20Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType20DialogSave2.setVisibility(View.GONE);
        binding.reserveRoleType20Clear.setOnClickListener(v -> onClearClicked());
    }


    /**
     * The image dialog is attached to the parent fragment manager; its close callback does
     * nothing.
     */
    private void onProblemImageClicked() {
        IGBImageShowDialog.newInstance()
                .setListener(mPicUrl,
                        new IGBImageShowDialog.IGBImageShowListener() {
                            @Override
                            public void onClose() {

                            }
                        })
                .show(getParentFragmentManager(), "");
    }

    private void onSave1Clicked() {

        // Only empty input is rejected; anything else goes to the presenter as platform_id with
        // mGoodsId.
        String inputContent = binding.reserveRoleType20Edittext.getText().toString();
        if (inputContent.isEmpty()) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_wallet_pay_account_id_required));
            return;
        }

        getPresenter().getRoleInfo(mGoodsId, inputContent);
    }

    private void onSwitchClicked() {

        // The stored role is cleared before the form is shown again, so a later restore does not
        // bring back the old role.
        clearReserveRole();

        binding.reserveRoleType20EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType20Linear.setVisibility(View.GONE);
        binding.reserveRoleType20AccountId.setText("");
    }

    private void onClearClicked() {
        binding.reserveRoleType20Edittext.setText("");
    }

    @Override
    protected GoodRoleType20DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return GoodRoleType20DialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBRoleType20P createPresenter() {
        return new IGBRoleType20P(this);
    }

    //region implementation of V
    @Override
    public void getRoleInfoSuccess(ReserveBO roleTypeRecharge) {
        mReserveBO = roleTypeRecharge;

        publishReserveRole(mReserveBO);

        binding.reserveRoleType20EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType20Linear.setVisibility(View.VISIBLE);
        if (null != roleTypeRecharge.account_id && !roleTypeRecharge.account_id.isEmpty()) {
            binding.roleType20AccountId.setVisibility(View.VISIBLE);
            binding.reserveRoleType20AccountId.setText(roleTypeRecharge.account_id);
        }
    }

    @Override
    public void getRoleInfoFail(String message) {
        // Shows the failure text and leaves the input form in place for another try.
        IGBToast.makeText(requireContext(), message);
        Log.d(TAG, "getRoleInfoFail() called with: message = [" + message + "]");
    }
    //endregion

}
