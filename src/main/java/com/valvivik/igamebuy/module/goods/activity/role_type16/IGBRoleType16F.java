/*
 * Fragment form of the role-login screen built on BaseRoleQueryF, using the same layout and
 * presenter as the dialog activity. It takes the goods id and extras from the base class and
 * restores any saved role through restoreReserveRole. It reports the current role with
 * publishReserveRole both on restore and after a successful login. Switching roles calls
 * clearReserveRole, and the fragment never writes preferences itself. The close and Save2 buttons
 * are hidden, so no result is returned through them.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type16;

import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.GoodRoleType16DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class IGBRoleType16F extends BaseRoleQueryF<IGBRoleType16P, GoodRoleType16DialogBinding>
        implements IGBRoleType16C.V {

    private ReserveBO mReserveBO;

    @Override
    public void initView(View view) {
        //查询有没有保留的role信息
        ReserveBO reserveBO = restoreReserveRole();
        if (reserveBO != null) {
            mReserveBO = reserveBO;
            publishReserveRole(reserveBO);
            binding.reserveRoleType16EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType16Linear.setVisibility(View.VISIBLE);
            //显示之前的数据
            if (reserveBO.account != null && !reserveBO.account.isEmpty()) {
                binding.reserveRoleType16Account.setText(reserveBO.account);
            }
        } else {
            binding.reserveRoleType16Linear.setVisibility(View.GONE);
            binding.reserveRoleType16EdittextConstraint.setVisibility(View.VISIBLE);
        }

        //显示标题
        if (mExtras != null && !mExtras.isEmpty()) {
            JsonObject res = new Gson().fromJson(mExtras, JsonObject.class);

            String payDesc = null;
            // The title is shown only for a present, non-null, non-empty pay_desc.
            if (res != null && res.has("pay_desc") && !res.get("pay_desc").isJsonNull()) {
                payDesc = GameInfoUtil.getOptionalString(res, "pay_desc");
            }
            if (payDesc != null && !payDesc.isEmpty()) {
                binding.reserveRoleType16Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType16TitleContent.setText(payDesc);
            }
        }

        initClickListeners();
    }

    private void initClickListeners() {
        // Close and Save2 are hidden and get no listeners, so only Save1 and the switch respond to
        // taps.
        binding.reserveRoleType16DialogClose.setVisibility(View.GONE);
        binding.reserveRoleType16DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType16Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType16DialogSave2.setVisibility(View.GONE);
    }

    private void onSave1Clicked() {
        String uid = binding.reserveRoleType16Edittext.getText().toString().trim();
        String code = binding.reserveRoleInfoType16Edittext.getText().toString().trim();

        if (uid.isEmpty() || code.isEmpty()) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_uid_or_activity_code_required));
            return;
        }
        // The code is encoded from its platform-charset bytes with Base64.DEFAULT, so the sent
        // value ends with a line break.
        String logininfo = Base64.encodeToString(code.getBytes(), Base64.DEFAULT);
        getPresenter().articleGameLogin(mGoodsId, uid, logininfo);
    }

    private void onSwitchClicked() {
        // Switching drops the saved role through the base class before showing the empty form.
        clearReserveRole();
        binding.reserveRoleType16EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType16Linear.setVisibility(View.GONE);
        binding.reserveRoleType16Account.setText("");
    }

    @Override
    protected GoodRoleType16DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup containers) {
        // attachToRoot is false because the fragment returns this root view and its container
        // attaches it.
        return GoodRoleType16DialogBinding.inflate(inflater, containers, false);
    }

    @Override
    protected IGBRoleType16P createPresenter() {
        return new IGBRoleType16P(this);
    }


    @Override
    public void articleGameLoginSuccess(ReserveBO reserveBO) {
        mReserveBO = reserveBO;
        // Publishing is the only way the new role leaves this class; no preferences are written
        // here.
        publishReserveRole(mReserveBO);

        binding.reserveRoleType16EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType16Linear.setVisibility(View.VISIBLE);
        if (mReserveBO != null && !mReserveBO.account.isEmpty()) {
            binding.reserveRoleType16Account.setText(reserveBO.account);
        }
    }

    @Override
    public void articleGameLoginFail(String message) {
        IGBToast.makeText(requireContext(), message);
    }
}
