/*
 * Fragment version of the same login form, hosted through BaseRoleQueryF instead of running as its
 * own dialog. A reserve is restored with restoreReserveRole and handed to publishReserveRole, so
 * the base class, not this fragment, deals with storage. The close and second save buttons are
 * hidden, and a reserve reaches the host through publishReserveRole as soon as it is restored or
 * logged in, with no confirm step. The goods id and extras come from the base class fields
 * mGoodsId and mExtras.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type15;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.GoodRoleType15DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class IGBRoleType15F extends BaseRoleQueryF<IGBRoleType15P, GoodRoleType15DialogBinding> implements IGBRoleType15C.V {
    /**
     * Latest reserve, set on restore and on login success, and published to the host each time.
     */
    private ReserveBO mReserveBO;
    /**
     * Help image URL, left null unless roleid_pic_url holds a non-empty string.
     */
    private String mPicUrl;

    @Override
    public void initView(View view) {

        ReserveBO reserve = restoreReserveRole();
        if (reserve != null) {
            mReserveBO = reserve;
            // Publishing at once lets the host see the restored reserve before the user touches
            // anything.
            publishReserveRole(mReserveBO);
            binding.reserveRoleType15EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType15Linear.setVisibility(View.VISIBLE);
            if (reserve.account != null && !reserve.account.isEmpty()) {
                binding.reserveRoleType15Account.setText(reserve.account);
            }
        } else {
            binding.reserveRoleType15Linear.setVisibility(View.GONE);
            binding.reserveRoleType15EdittextConstraint.setVisibility(View.VISIBLE);
        }

        if (mExtras != null && !mExtras.isEmpty()) {
            // Same parsing as the activity: invalid JSON throws, and the literal null gives a null
            // object, which the checks below allow for.
            JsonObject extrasJson = new Gson().fromJson(mExtras, JsonObject.class);
            String payDesc = null;
            String roleIdPicUrl = null;

            if (extrasJson != null && extrasJson.has("pay_desc") && !extrasJson.get("pay_desc").isJsonNull()) {
                payDesc = GameInfoUtil.getOptionalString(extrasJson, "pay_desc");
            }
            if (extrasJson != null && extrasJson.has("roleid_pic_url") && !extrasJson.get("roleid_pic_url").isJsonNull()) {
                roleIdPicUrl = GameInfoUtil.getOptionalString(extrasJson, "roleid_pic_url");
            }

            if (payDesc != null && !payDesc.isEmpty()) {
                binding.reserveRoleType15Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType15TitleContent.setText(payDesc);
            }

            if (roleIdPicUrl != null && !roleIdPicUrl.isEmpty()) {
                binding.reserveRoleType15ProblemImage.setVisibility(View.VISIBLE);
                mPicUrl = roleIdPicUrl;
            }
        }

        // 初始化 EditText，设置监听器
        binding.reserveRoleType15Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 根据 EditText 是否有内容来设置 reserveRoleType15Clear 的可见性
                if (s.length() > 0) {
                    binding.reserveRoleType15Clear.setVisibility(View.VISIBLE);
                } else {
                    binding.reserveRoleType15Clear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        initClickListeners();
    }

    private void initClickListeners() {
        // Close and second save are hidden and get no listeners, since the fragment never finishes
        // itself.
        binding.reserveRoleType15DialogClose.setVisibility(View.GONE);
        binding.reserveRoleType15Clear.setOnClickListener(v -> onClearClicked());
        binding.reserveRoleType15ProblemImage.setOnClickListener(v -> onProblemImageClicked());
        binding.reserveRoleInfoType15Lin.setOnClickListener(v -> onPasswordToggleClicked());
        binding.reserveRoleType15DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType15Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType15DialogSave2.setVisibility(View.GONE);
    }

    private void onClearClicked() {
        binding.reserveRoleType15Edittext.setText("");
    }

    private void onProblemImageClicked() {

        IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
            @Override
            public void onClose() {
                // 图片关闭时的回调
            }
        }).show(getParentFragmentManager(), "");
    }

    /**
     * Same toggle as the activity: only the exact text class plus VISIBLE_PASSWORD type counts as
     * visible.
     */
    private void onPasswordToggleClicked() {
        // 获取当前EditText的输入类型
        int currentInputType = binding.reserveRoleInfoType15Edittext.getInputType();
        // 切换输入类型
        if (currentInputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            binding.reserveRoleInfoType15Edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.idIgb2PasswordEyes2.setSelected(false); // 不显示密码
        } else {
            binding.reserveRoleInfoType15Edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.idIgb2PasswordEyes2.setSelected(true); // 显示密码
        }
        // 将光标移动到文本末尾
        int length = binding.reserveRoleInfoType15Edittext.getText().toString().trim().length();
        binding.reserveRoleInfoType15Edittext.setSelection(length);
    }

    private void onSave1Clicked() {
        String account = binding.reserveRoleType15Edittext.getText().toString().trim();
        String password = binding.reserveRoleInfoType15Edittext.getText().toString().trim();
        // Same rule as the activity: both trimmed fields must be non-empty.
        if (account.isEmpty() || password.isEmpty()) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_role_type15_account_password_required));
            return;
        }
        // Encoded the same way as the activity, with Base64.DEFAULT and its trailing newline.
        password = Base64.encodeToString(password.getBytes(), Base64.DEFAULT);
        // Uses the goods id from the base class, and the outcome is handled by the V callbacks
        // below.
        getPresenter().articleGameLogin(mGoodsId, account, password);
    }

    private void onSwitchClicked() {
        // Unlike the activity, switching clears the stored reserve through the base class before
        // the input panel returns; mReserveBO itself is not reset.
        clearReserveRole();
        binding.reserveRoleType15EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType15Linear.setVisibility(View.GONE);
        binding.reserveRoleType15Account.setText("");
    }


    @Override
    protected GoodRoleType15DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return GoodRoleType15DialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBRoleType15P createPresenter() {
        return new IGBRoleType15P(this);
    }


    @Override
    public void articleGameLoginSuccess(ReserveBO reserveBO) {
        mReserveBO = reserveBO;
        // Each success goes to the host through publishReserveRole; nothing is written to
        // preferences in this method, unlike the activity.
        publishReserveRole(mReserveBO);
        binding.reserveRoleType15EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType15Linear.setVisibility(View.VISIBLE);
        if (mReserveBO != null && !mReserveBO.account.isEmpty()) {
            binding.reserveRoleType15Account.setText(reserveBO.account);
        }
    }

    @Override
    public void articleGameLoginFail(String msg) {
        // requireContext needs the fragment to still be attached when the response arrives.
        IGBToast.makeText(requireContext(), msg);
    }
}
