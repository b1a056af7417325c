/*
 * Embeds the same email/code role lookup as a fragment inside a role query page, taking the goods
 * id and extras from BaseRoleQueryF. It keeps the saved-role and form panels but hides the close
 * and second save buttons, because the chosen role is passed on through publishReserveRole instead
 * of an activity result. restoreReserveRole supplies the starting role, onSwitchClicked calls
 * clearReserveRole, and the presenter callbacks drive the resend countdown and the role display.
 * The countdown lives only as long as the view.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type21;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.GoodRoleType21DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class IGBRoleType21F extends BaseRoleQueryF<IGBRoleType21P, GoodRoleType21DialogBinding> implements IGBRoleType21C.V {
    private static final String TAG = "IGBRoleType21A";
    private ReserveBO mReserveBO;
    private String mPicUrl;
    /**
     * Tied to the view's lifetime and cancelled in onDestroyView, since its callbacks write to
     * binding.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        // A restored role is also passed to publishReserveRole at once, so the parent receives it
        // without another lookup.
        ReserveBO reserveBO = restoreReserveRole();
        if (reserveBO != null) {
            mReserveBO = reserveBO;
            publishReserveRole(reserveBO);
            binding.reserveRoleType21EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType21Linear.setVisibility(View.VISIBLE);
            showRoleInfo(reserveBO);
        } else {
            binding.reserveRoleType21Linear.setVisibility(View.GONE);
            binding.reserveRoleType21EdittextConstraint.setVisibility(View.VISIBLE);
        }

        // mExtras comes from the base class; a malformed JSON string makes Gson throw here.
        if (mExtras != null && !mExtras.isEmpty()) {
            JsonObject extraDataObj = new Gson().fromJson(mExtras, JsonObject.class);
            String desc = GameInfoUtil.getOptionalString(extraDataObj, "pay_desc");
            String picUrl = GameInfoUtil.getOptionalString(extraDataObj, "roleid_pic_url");

            if (desc != null && !desc.isEmpty()) {
                binding.reserveRoleType21Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType21TitleContent.setText(desc);
            }

            if (picUrl != null && !picUrl.isEmpty()) {
                binding.reserveRoleType21ProblemImage.setVisibility(View.VISIBLE);
                mPicUrl = picUrl;
            }
        }

        binding.reserveRoleType21EmailEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE keeps the clear button's space so the field width stays fixed while
                // typing.
                binding.reserveRoleType21EmailClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.reserveRoleType21CodeEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType21CodeClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initClickListeners();
    }

    private void initClickListeners() {
        // Close and the second save button are hidden, since the fragment lives inside a page and
        // the role is published as soon as it is known.
        binding.reserveRoleType21DialogClose.setVisibility(View.GONE);
        binding.reserveRoleType21ProblemImage.setOnClickListener(view -> onProblemImageClicked());
        binding.reserveRoleType21GetCode.setOnClickListener(view -> onGetCodeClicked());
        binding.reserveRoleType21DialogSave1.setOnClickListener(view -> onSave1Clicked());
        binding.reserveRoleType21Switch.setOnClickListener(view -> onSwitchClicked());
        binding.reserveRoleType21DialogSave2.setVisibility(View.GONE);
        binding.reserveRoleType21EmailClear.setOnClickListener(view -> onEmailClearClicked());
        binding.reserveRoleType21CodeClear.setOnClickListener(view -> onCodeClearClicked());
    }

    private void onProblemImageClicked() {
        // Uses the parent fragment manager, so the image dialog is shown by the host rather than
        // as a child of this fragment.
        IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {

            @Override
            public void onClose() {
            }
        }).show(getParentFragmentManager(), "");
    }

    /**
     * Blank email is rejected locally; otherwise the code request is sent for mGoodsId.
     */
    private void onGetCodeClicked() {
        String email = binding.reserveRoleType21EmailEdittext.getText().toString();
        if (email.isEmpty()) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_emali_no_null));
            return;
        }
        getPresenter().getEmailCode(mGoodsId, email);
    }

    /**
     * Both email and code must be non-empty before the role lookup is sent.
     */
    private void onSave1Clicked() {
        String email = binding.reserveRoleType21EmailEdittext.getText().toString();
        String code = binding.reserveRoleType21CodeEdittext.getText().toString();
        if (email.isEmpty() || code.isEmpty()) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_email_and_emailcode_null));
            return;
        }
        getPresenter().getRoleInfo(mGoodsId, email, code);
    }

    /**
     * clearReserveRole runs before the form is shown, so the parent is not left holding a role the
     * user has just dropped.
     */
    private void onSwitchClicked() {
        clearReserveRole();
        binding.reserveRoleType21EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType21Linear.setVisibility(View.GONE);
        clearRoleInfo();
    }

    private void onEmailClearClicked() {
        binding.reserveRoleType21EmailEdittext.setText("");
    }

    private void onCodeClearClicked() {
        binding.reserveRoleType21CodeEdittext.setText("");
    }

    @Override
    protected GoodRoleType21DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return GoodRoleType21DialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBRoleType21P createPresenter() {
        return new IGBRoleType21P(this);
    }

    @Override
    public void getEmailCodeSuccess(String msg) {
        IGBToast.makeText(requireContext(), msg);
        startGetCodeCountDown();
    }

    @Override
    public void getEmailCodeFail(String msg) {
        IGBToast.makeText(requireContext(), msg);
        Log.d(TAG, "getEmailCodeFail() called with: message = [" + msg + "]");
    }

    /**
     * Unlike the activity, this writes nothing to shared preferences here; the role goes to
     * publishReserveRole and is then shown in the saved-role panel.
     */
    @Override
    public void getRoleInfoSuccess(ReserveBO reserveBO) {
        mReserveBO = reserveBO;

        publishReserveRole(reserveBO);

        binding.reserveRoleType21EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType21Linear.setVisibility(View.VISIBLE);
        showRoleInfo(reserveBO);
    }

    @Override
    public void getRoleInfoFail(String msg) {
        IGBToast.makeText(requireContext(), msg);
        Log.d(TAG, "getRoleInfoFail() called with: message = [" + msg + "]");
    }

    private void showRoleInfo(ReserveBO reserveBO) {
        // Both rows start hidden so an empty field in the new role does not leave an older value
        // on screen.
        binding.roleType21UserId.setVisibility(View.GONE);
        binding.reserveRoleType21RoleNameLin.setVisibility(View.GONE);
        if (reserveBO.role_id != null && !reserveBO.role_id.isEmpty()) {
            binding.roleType21UserId.setVisibility(View.VISIBLE);
            binding.reserveRoleType21GameName.setText(reserveBO.role_id);
        }
        if (reserveBO.role_name != null && !reserveBO.role_name.isEmpty()) {
            binding.reserveRoleType21RoleNameLin.setVisibility(View.VISIBLE);
            binding.reserveRoleType21RoleName.setText(reserveBO.role_name);
        }
    }

    private void clearRoleInfo() {
        binding.reserveRoleType21GameName.setText("");
        binding.reserveRoleType21RoleName.setText("");
    }

    @SuppressLint("SetTextI18n")
    private void startGetCodeCountDown() {
        // Cancelling any earlier timer stops two countdowns from writing to the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs 60 seconds with one tick per second; for example 12800 ms remaining gives 12800 /
        // 1000 = 12, which is formatted through igb_time_format_3.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.reserveRoleType21GetCode.setEnabled(false);
                binding.reserveRoleType21GetCode.setText(getString(R.string.igb_time_format_3, ( millisUntilFinished / 1000 )));
            }

            @Override
            public void onFinish() {
                binding.reserveRoleType21GetCode.setEnabled(true);
                binding.reserveRoleType21GetCode.setText(R.string.igb_get_validation);
            }
        }.start();
    }

}
