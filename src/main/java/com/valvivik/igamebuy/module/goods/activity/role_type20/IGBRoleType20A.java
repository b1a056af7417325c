/*
 * Shows a dialog-style activity where the user either confirms a cached role or types an ID and
 * asks the server for role info, then returns the chosen ReserveBO to the caller.
 * startActivityForResult packs a goods id, a flag and a JSON extras string. initView needs
 * initData to have read them first: it uses mPid to look up the cache and mExtras for an optional
 * title and help image. Save1 sends the typed text to the presenter, whose success callback caches
 * the role and switches to the confirmation layout. Save2 returns the flag and mReserveBO with
 * RESULT_OK.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type20;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.GoodRoleType20DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class IGBRoleType20A extends BaseActivity<IGBRoleType20P, GoodRoleType20DialogBinding> implements IGBRoleType20C.V {

    /**
     * Request code passed to startActivityForResult; the caller receives this dialog's result
     * under it.
     */
    public final static int ROLE_TYPE20_DIALOG_CODE = 1020;
    /**
     * Result extra key under which onSave2Clicked stores mReserveBO for the caller.
     */
    public final static String ROLE_TYPE20_INFO = "role_type20_info";


    /**
     * Extra keys written by startActivityForResult and read back in initData; FLAG is also reused
     * as a result key in onSave2Clicked.
     */
    private final static String GOODS_ID = "goods_id";
    private final static String FLAG = "flag";
    private final static String EXTRAS = "extras";

    private String mPid;
    private String mFlag;
    private String mExtras;

    private final static String TAG = "IGBRoleType20A";

    /**
     * Role shown for confirmation, set either from the cache in initView or in getRoleInfoSuccess
     * and returned by onSave2Clicked; it stays null until one of these runs.
     */
    private ReserveBO mReserveBO;
    /**
     * Help image URL taken from extras. It is set only when non-empty, and that is the only case
     * where initView makes the image view visible.
     */
    private String mPicUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class helper sizes the dialog window with a horizontal margin of 16, and
        // touches outside the window do not finish the activity.
        applyDialogWidthWithHorizontalMargin(16);
        setFinishOnTouchOutside(false);
    }

    /**
     * Entry point for callers. The result comes back to the given activity under
     * ROLE_TYPE20_DIALOG_CODE.
     */
    public static void startActivityForResult(Activity activity, String extras, String goodsPid, String flag) {
        Intent intent = new Intent(activity, IGBRoleType20A.class);

        intent.putExtra(GOODS_ID, goodsPid);
        intent.putExtra(FLAG, flag);
        intent.putExtra(EXTRAS, extras);

        activity.startActivityForResult(intent, ROLE_TYPE20_DIALOG_CODE);
        // Zero resources turn off the transition animation, both here and on every finish in this
        // class.
        activity.overridePendingTransition(0, 0);
    }


    @Override
    protected void initData() {
        // Without an intent all three fields stay null; initView then skips the extras block
        // because mExtras is null.
        if (getIntent() != null) {
            mPid = getIntent().getStringExtra(GOODS_ID);
            mFlag = getIntent().getStringExtra(FLAG);
            mExtras = getIntent().getStringExtra(EXTRAS);
        }
    }

    @Override
    protected void initView() {
        // 查询是否有缓存
        ArticleGameRoleSharePreferences preferences = new ArticleGameRoleSharePreferences(this);
        // The cache is keyed by goods id, so each goods remembers its own role.
        ReserveBO reserve = preferences.getReserve(mPid);

        // A cached role hides the input form and shows the confirmation row. The account ID row
        // appears only when the cached account_id is non-empty.
        if (null != reserve) {
            mReserveBO = reserve;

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
            // Each key is read only when it is present and not JSON null, so missing keys leave
            // title and picUrl null.
            JsonObject extrasObject = new Gson().fromJson(mExtras, JsonObject.class);
            if (null != extrasObject && extrasObject.has("pay_desc") && !extrasObject.get("pay_desc").isJsonNull()) {
                title = GameInfoUtil.getOptionalString(extrasObject, "pay_desc");
            }
            if (null != extrasObject && extrasObject.has("roleid_pic_url") && !extrasObject.get("roleid_pic_url").isJsonNull()) {
                picUrl = GameInfoUtil.getOptionalString(extrasObject, "roleid_pic_url");
            }

            // Empty strings count as absent: the title row and problem image stay in their layout
            // default state.
            if (null != title && !title.isEmpty()) {
                binding.reserveRoleType20Title.setVisibility(View.VISIBLE);
                binding.reserveRoleType20TitleContent.setText(title);
            }

            if (null != picUrl && !picUrl.isEmpty()) {
                binding.reserveRoleType20ProblemImage.setVisibility(View.VISIBLE);
                mPicUrl = picUrl;
            }
        }

        // The clear button follows the input: it is visible with any text and INVISIBLE, which
        // keeps its layout space, once the text is empty.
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

    /**
     * Called at the end of initView, after visibility has been decided from the cache and extras.
     */
    private void initClickListeners() {
        binding.reserveRoleType20DialogClose.setOnClickListener(v -> onCloseClicked());
        binding.reserveRoleType20ProblemImage.setOnClickListener(v -> onProblemImageClicked());
        binding.reserveRoleType20DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType20Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType20DialogSave2.setOnClickListener(v -> onSave2Clicked());
        binding.reserveRoleType20Clear.setOnClickListener(v -> onClearClicked());
    }

    /**
     * Finishes without setResult, so the caller gets RESULT_CANCELED and no role.
     */
    private void onCloseClicked() {
        finish();
        overridePendingTransition(0, 0);
    }

    private void onProblemImageClicked() {
        // Opens the help image from mPicUrl in a dialog fragment; its close callback does nothing.
        IGBImageShowDialog.newInstance()
                .setListener(mPicUrl,
                        new IGBImageShowDialog.IGBImageShowListener() {
                            @Override
                            public void onClose() {

                            }
                        })
                .show(getSupportFragmentManager(), "");
    }

    private void onSave1Clicked() {

        // Only an empty string is rejected; whitespace-only input is sent as typed.
        String inputContent = binding.reserveRoleType20Edittext.getText().toString();
        if (inputContent.isEmpty()) {
            IGBToast.makeText(this, getString(R.string.igb_goods_wallet_pay_account_id_required));
            return;
        }

        // The typed text goes in as platform_id, and the answer arrives asynchronously through
        // getRoleInfoSuccess or getRoleInfoFail.
        mPresenter.getRoleInfo(mPid, inputContent);
    }

    /**
     * Returns to the input form and blanks the shown account ID. The cache and mReserveBO are not
     * touched, so reopening the dialog for this goods shows the cached role again.
     */
    private void onSwitchClicked() {
        binding.reserveRoleType20EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType20Linear.setVisibility(View.GONE);
        binding.reserveRoleType20AccountId.setText("");
    }

    /**
     * Echoes the launch flag together with the current role under RESULT_OK, then closes.
     */
    private void onSave2Clicked() {
        Intent intent = new Intent();
        intent.putExtra(FLAG,mFlag);
        intent.putExtra(ROLE_TYPE20_INFO,mReserveBO);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void onClearClicked() {
        binding.reserveRoleType20Edittext.setText("");
    }

    @Override
    protected GoodRoleType20DialogBinding getViewBinding() {
        return GoodRoleType20DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType20P createPresenter() {
        return new IGBRoleType20P(this);
    }

    //region implementation of V
    @Override
    public void getRoleInfoSuccess(ReserveBO roleTypeRecharge) {
        mReserveBO = roleTypeRecharge;

        // 缓存Reserve
        ArticleGameRoleSharePreferences preferences = new ArticleGameRoleSharePreferences(this);
        preferences.clearReserve(mPid);
        preferences.saveReserve(mPid, mReserveBO);

        binding.reserveRoleType20EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType20Linear.setVisibility(View.VISIBLE);
        if (null != roleTypeRecharge.account_id && !roleTypeRecharge.account_id.isEmpty()) {
            binding.roleType20AccountId.setVisibility(View.VISIBLE);
            binding.reserveRoleType20AccountId.setText(roleTypeRecharge.account_id);
        }
    }

    @Override
    public void getRoleInfoFail(String message) {
        // Shows the server message or exception text; the input form stays visible so the user can
        // retry.
        IGBToast.makeText(this, message);
        Log.d(TAG, "getRoleInfoFail() called with: message = [" + message + "]");
    }
    //endregion
}
