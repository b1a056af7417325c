/*
 * Presents a dialog-styled activity where the user picks the game role to attach to an order for
 * one goods id, either reusing a role saved on the device or looking one up by email and emailed
 * code. initView shows one of two panels: the saved-role panel when the shared preferences hold a
 * ReserveBO for mPid, otherwise the email/code form. The presenter reports back through the V
 * callbacks, which start the resend countdown or save and show the fetched role. The second save
 * button hands the role back to the caller as an activity result.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type21;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.GoodRoleType21DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class IGBRoleType21A extends BaseActivity<IGBRoleType21P, GoodRoleType21DialogBinding> implements IGBRoleType21C.V {
    /**
     * Result extra key under which the chosen ReserveBO is returned to the caller.
     */
    public static final String ROLE_TYPE21_INFO = "role_type21_info";
    /**
     * Request code the caller should match in onActivityResult to pick up this dialog's result.
     */
    public static final int ROLE_TYPE21_DIALOG_CODE = 1021;
    private static final String TAG = "IGBRoleType21A";
    private static final String GOODS_ID = "goods_id";
    private static final String EXTRAS = "extras";
    private static final String FLAG = "flag";
    /**
     * Goods id; it keys the saved role in the shared preferences and is sent with both presenter
     * requests.
     */
    private String mPid;
    /**
     * Opaque value echoed back unchanged in the result so the caller can tell which request it
     * came from.
     */
    private String mFlag;
    /**
     * Optional JSON string carrying pay_desc and roleid_pic_url; a malformed string makes Gson
     * throw in initView.
     */
    private String mExtras;
    /**
     * Role shown in the saved-role panel and returned by the second save button.
     */
    private ReserveBO mReserveBO;
    private String mPicUrl;
    /**
     * Only one countdown exists at a time; it is replaced on each successful code request and
     * cancelled when the activity is destroyed.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDialogWidthWithHorizontalMargin(16);
        // Touches outside the dialog do not dismiss it, so only the close button or the second
        // save button finishes it.
        setFinishOnTouchOutside(false);
    }

    /**
     * Launches the dialog with no transition animation; the result arrives under
     * ROLE_TYPE21_DIALOG_CODE.
     */
    public static void startActivityForResult(Activity context, String extras, String pid, String flag) {
        Intent intent = new Intent(context, IGBRoleType21A.class);
        intent.putExtra(GOODS_ID, pid);
        intent.putExtra(FLAG, flag);
        intent.putExtra(EXTRAS, extras);
        context.startActivityForResult(intent, ROLE_TYPE21_DIALOG_CODE);
        context.overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            // Stops pending ticks from updating the button after the activity is gone.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Missing extras leave the fields null; initView then finds no saved role for a null id
        // and skips the extras block.
        if (getIntent() != null) {
            mPid = getIntent().getStringExtra(GOODS_ID);
            mFlag = getIntent().getStringExtra(FLAG);
            mExtras = getIntent().getStringExtra(EXTRAS);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // Reads mPid, so initData must already have filled it in.
        ReserveBO reserveBO = new ArticleGameRoleSharePreferences(this).getReserve(mPid);
        if (reserveBO != null) {
            mReserveBO = reserveBO;
            binding.reserveRoleType21EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType21Linear.setVisibility(View.VISIBLE);
            showRoleInfo(reserveBO);
        } else {
            binding.reserveRoleType21Linear.setVisibility(View.GONE);
            binding.reserveRoleType21EdittextConstraint.setVisibility(View.VISIBLE);
        }

        // Title and help image are only turned on here; without extras they keep their layout
        // visibility.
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
                // INVISIBLE rather than GONE keeps the clear button's space, so the field does not
                // shift while typing.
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
        binding.reserveRoleType21DialogClose.setOnClickListener(view -> onCloseClicked());
        binding.reserveRoleType21ProblemImage.setOnClickListener(view -> onProblemImageClicked());
        binding.reserveRoleType21GetCode.setOnClickListener(view -> onGetCodeClicked());
        binding.reserveRoleType21DialogSave1.setOnClickListener(view -> onSave1Clicked());
        binding.reserveRoleType21Switch.setOnClickListener(view -> onSwitchClicked());
        binding.reserveRoleType21DialogSave2.setOnClickListener(view -> onSave2Clicked());
        binding.reserveRoleType21EmailClear.setOnClickListener(view -> onEmailClearClicked());
        binding.reserveRoleType21CodeClear.setOnClickListener(view -> onCodeClearClicked());
    }

    private void onCloseClicked() {
        finish();
        overridePendingTransition(0, 0);
    }

    private void onProblemImageClicked() {
        IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {

            @Override
            public void onClose() {
            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * Blank email is rejected locally with a toast and no request is sent.
     */
    private void onGetCodeClicked() {
        String email = binding.reserveRoleType21EmailEdittext.getText().toString();
        if (email.isEmpty()) {
            IGBToast.makeText(IGBRoleType21A.this, getString(R.string.igb_emali_no_null));
            return;
        }
        mPresenter.getEmailCode(mPid, email);
    }

    /**
     * Both fields must be filled before the role lookup is requested.
     */
    private void onSave1Clicked() {
        String email = binding.reserveRoleType21EmailEdittext.getText().toString();
        String code = binding.reserveRoleType21CodeEdittext.getText().toString();
        if (email.isEmpty() || code.isEmpty()) {
            IGBToast.makeText(IGBRoleType21A.this, getString(R.string.igb_email_and_emailcode_null));
            return;
        }
        mPresenter.getRoleInfo(mPid, email, code);
    }

    /**
     * Shows the form again and blanks the shown role text; the saved preference and mReserveBO
     * stay as they are until a new lookup succeeds.
     */
    private void onSwitchClicked() {
        binding.reserveRoleType21EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType21Linear.setVisibility(View.GONE);
        clearRoleInfo();
    }

    /**
     * Returns mFlag and mReserveBO with RESULT_OK; this button sits in the saved-role panel, which
     * is shown only after a role was loaded or fetched.
     */
    private void onSave2Clicked() {
        Intent intent = new Intent();
        intent.putExtra(FLAG, mFlag);
        intent.putExtra(ROLE_TYPE21_INFO, mReserveBO);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void onEmailClearClicked() {
        binding.reserveRoleType21EmailEdittext.setText("");
    }

    private void onCodeClearClicked() {
        binding.reserveRoleType21CodeEdittext.setText("");
    }

    @Override
    protected GoodRoleType21DialogBinding getViewBinding() {
        return GoodRoleType21DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType21P createPresenter() {
        return new IGBRoleType21P(this);
    }

    @Override
    public void getEmailCodeSuccess(String msg) {
        IGBToast.makeText(IGBRoleType21A.this, msg);
        // Starts the 60-second lockout only after the server accepted the request, so a failed
        // request leaves the button usable.
        startGetCodeCountDown();
    }

    @Override
    public void getEmailCodeFail(String msg) {
        IGBToast.makeText(IGBRoleType21A.this, msg);
        Log.d(TAG, "getEmailCodeFail() called with: message = [" + msg + "]");
    }

    @Override
    public void getRoleInfoSuccess(ReserveBO reserveBO) {
        mReserveBO = reserveBO;
        //自动保存
        ArticleGameRoleSharePreferences articleGameRoleSharePreferences = new ArticleGameRoleSharePreferences(IGBRoleType21A.this);
        // Clearing before saving leaves exactly the new role stored for mPid, which initView
        // restores on the next launch.
        articleGameRoleSharePreferences.clearReserve(mPid);
        articleGameRoleSharePreferences.saveReserve(mPid, mReserveBO);
        binding.reserveRoleType21EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType21Linear.setVisibility(View.VISIBLE);
        showRoleInfo(reserveBO);
    }

    @Override
    public void getRoleInfoFail(String msg) {
        IGBToast.makeText(IGBRoleType21A.this, msg);
        Log.d(TAG, "getRoleInfoFail() called with: message = [" + msg + "]");
    }

    private void showRoleInfo(ReserveBO reserveBO) {
        // Both rows are hidden first so a field that is empty in the new role does not keep
        // showing an older value.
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
        // Cancelling an earlier timer stops two countdowns from writing to the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs 60 seconds with one tick per second; for example 45300 ms remaining gives 45300 /
        // 1000 = 45 and the label "45s".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabled on each tick, so repeated code requests are blocked until onFinish
                // re-enables the button.
                binding.reserveRoleType21GetCode.setEnabled(false);
                long countdown = millisUntilFinished / 1000;
                binding.reserveRoleType21GetCode.setText(countdown + "s");
            }

            @Override
            public void onFinish() {
                binding.reserveRoleType21GetCode.setEnabled(true);
                binding.reserveRoleType21GetCode.setText(R.string.igb_get_validation);
            }
        }.start();
    }

}
