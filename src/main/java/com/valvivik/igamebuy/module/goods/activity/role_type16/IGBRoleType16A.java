/*
 * Dialog-styled Activity that lets the user enter a UID and an activity code for one goods id and
 * log in through IGBRoleType16P. The resulting role is kept in ArticleGameRoleSharePreferences
 * under that id and returned to the caller. Callers start it with launchActivity, and initData
 * reads the intent extras before initView looks up a saved role and chooses between the input form
 * and the saved-role row. Save1 sends the login, and the presenter calls back
 * articleGameLoginSuccess or articleGameLoginFail. Save2 finishes with RESULT_OK, carrying the
 * flag and the current mReserveBO.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type16;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.GoodRoleType16DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class IGBRoleType16A extends BaseActivity<IGBRoleType16P, GoodRoleType16DialogBinding> implements IGBRoleType16C.V {

    private static final String GOODS_ID = "goods_id";
    private static final String FLAG = "flag";
    private static final String EXTRAS = "extras";
    public static final String ROLE_TYPE16_INFO = "role_type16_info";
    /**
     * This is the request code passed to startActivityForResult, so the caller matches results
     * against it.
     */
    public static final int ROLE_TYPE16_DIALOG_CODE = 1006;

    private String mPid;
    private String mFlag;
    private String mExtras;
    private ReserveBO mReserveBO;

    /**
     * extras is a JSON string whose "pay_desc" becomes the title; flag is never interpreted here
     * and is only echoed back in the result.
     */
    public static void launchActivity(Activity activity, String extras, String pId, String flag) {
        Intent intent = new Intent(activity, IGBRoleType16A.class);
        intent.putExtra(GOODS_ID, pId);
        intent.putExtra(FLAG, flag);
        intent.putExtra(EXTRAS, extras);
        activity.startActivityForResult(intent, ROLE_TYPE16_DIALOG_CODE);
        // Zero animation resources turn off the enter transition; each exit path likewise calls
        // overridePendingTransition(0, 0) after finish().
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDialogWidthWithHorizontalMargin(16);
        // Taps outside the window are ignored instead of closing the dialog.
        setFinishOnTouchOutside(false);
    }


    @Override
    protected void initData() {
        // Any missing extra leaves its field null.
        if (getIntent() != null) {
            mPid = getIntent().getStringExtra(GOODS_ID);
            mFlag = getIntent().getStringExtra(FLAG);
            mExtras = getIntent().getStringExtra(EXTRAS);
        }
    }

    @Override
    protected void initView() {

        //查询有没有保留的role信息
        ReserveBO reserveBO = new ArticleGameRoleSharePreferences(this).getReserve(mPid);
        // A saved role shows the read-only row with its account and hides the input form; with
        // none saved, only the input form is visible.
        if (reserveBO != null) {
            mReserveBO = reserveBO;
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
            // The title row is shown only when pay_desc exists, is not JSON null and is non-empty;
            // otherwise it keeps the visibility the layout gives it.
            JsonObject res = new Gson().fromJson(mExtras, JsonObject.class);

            String payDesc = null;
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
        binding.reserveRoleType16DialogClose.setOnClickListener(v -> onCloseClicked());
        binding.reserveRoleType16DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType16Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType16DialogSave2.setOnClickListener(v -> onSave2Clicked());
    }

    private void onCloseClicked() {
        finish();
        overridePendingTransition(0, 0);
    }

    private void onSave1Clicked() {
        String uid = binding.reserveRoleType16Edittext.getText().toString().trim();
        String code = binding.reserveRoleInfoType16Edittext.getText().toString().trim();

        if (uid.isEmpty() || code.isEmpty()) {
            IGBToast.makeText(this, getString(R.string.igb_uid_or_activity_code_required));
            return;
        }
        // The code is encoded from its bytes in the platform default charset, and Base64.DEFAULT
        // ends the result with a line break, e.g. "abc" becomes "YWJj" plus a newline.
        String logininfo = Base64.encodeToString(code.getBytes(), Base64.DEFAULT);
        mPresenter.articleGameLogin(mPid, uid, logininfo);
    }

    /**
     * Only the views change here: the stored role in preferences and mReserveBO stay as they are
     * until a later successful login replaces them.
     */
    private void onSwitchClicked() {
        binding.reserveRoleType16EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType16Linear.setVisibility(View.GONE);
        binding.reserveRoleType16Account.setText("");
    }

    private void onSave2Clicked() {
        Intent intent = new Intent();
        intent.putExtra(FLAG, mFlag);
        // The caller reads the role under ROLE_TYPE16_INFO and the echoed flag under "flag".
        intent.putExtra(ROLE_TYPE16_INFO, mReserveBO);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected GoodRoleType16DialogBinding getViewBinding() {
        return GoodRoleType16DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType16P createPresenter() {
        return new IGBRoleType16P(this);
    }

    /**
     * Any stored role for mPid is cleared before the new one is saved, then the read-only row is
     * shown; nothing reaches the caller until the user presses Save2.
     */
    @Override
    public void articleGameLoginSuccess(ReserveBO reserveBO) {
        mReserveBO = reserveBO;

        //先clear之前保存的role
        ArticleGameRoleSharePreferences articleGameRoleSharePreferences = new ArticleGameRoleSharePreferences(this);
        articleGameRoleSharePreferences.clearReserve(mPid);
        //保存新的role
        articleGameRoleSharePreferences.saveReserve(mPid, mReserveBO);

        binding.reserveRoleType16EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType16Linear.setVisibility(View.VISIBLE);
        if (mReserveBO != null && !mReserveBO.account.isEmpty()) {
            binding.reserveRoleType16Account.setText(reserveBO.account);
        }
    }

    @Override
    public void articleGameLoginFail(String message) {
        IGBToast.makeText(this, message);
    }
}
