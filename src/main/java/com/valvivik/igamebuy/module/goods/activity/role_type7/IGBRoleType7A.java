/*
 * Runs a dialog-styled activity where the user enters an account ID and a role ID, looks the role
 * up through the presenter, and hands the chosen role back to the caller. startActivityForResult
 * packs the goods id, flag and extras JSON into the intent. initData copies them into fields, and
 * initView relies on that having happened because it reads mPid and mExtras. A lookup goes from
 * onSave1Clicked to the presenter and back through getRoleInfoSuccess, which fills mReserveBO and
 * saves the role in ArticleGameRoleSharePreferences under mPid. onSave2Clicked then returns
 * mReserveBO with RESULT_OK.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.GoodRoleType7DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class IGBRoleType7A extends BaseActivity<IGBRoleType7P, GoodRoleType7DialogBinding> implements IGBRoleType7C.V {
    private static final String GOODS_ID = "goods_id";
    private static final String FLAG = "flag";
    private static final String EXTRAS = "extras";
    /**
     * Request code for startActivityForResult; the calling activity receives this activity's
     * result under this code.
     */
    public static final int ROLE_TYPE7_DIALOG_CODE = 1007;
    /**
     * Extra key under which onSave2Clicked puts mReserveBO into the result intent.
     */
    public static final String ROLE_TYPE7_INFO = "role_type7_info";
    /**
     * Role shown in the summary panel and returned by onSave2Clicked; it stays null until a saved
     * role is restored in initView or a lookup succeeds.
     */
    private ReserveBO mReserveBO;
    private String mPid;
    private String mFlag;
    /**
     * Set only when the extras carry a non-empty roleid_pic_url, and passed to the image dialog.
     */
    private String mPicUrl;
    private String mExtras;

    /**
     * Passes a zero transition to overridePendingTransition, which turns off the window animation
     * when the activity opens; onCloseClicked and onSave2Clicked do the same when it closes.
     */
    public static void startActivityForResult(Activity activity, String extras, String mPid, String mFlag) {
        Intent intent = new Intent(activity, IGBRoleType7A.class);
        intent.putExtra(GOODS_ID, mPid);
        intent.putExtra(FLAG, mFlag);
        intent.putExtra(EXTRAS, extras);
        activity.startActivityForResult(intent,
                ROLE_TYPE7_DIALOG_CODE);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void initData() {
        // Each extra is read separately, and any extra the caller did not put in comes back as
        // null.
        if (this.getIntent() != null) {
            mPid = this.getIntent().getStringExtra(GOODS_ID);
            mFlag = this.getIntent().getStringExtra(FLAG);
            mExtras = this.getIntent().getStringExtra(EXTRAS);
        }
    }

    @Override
    protected void initView() {
        // A role saved earlier for this goods id skips the input form: the summary panel is shown
        // instead, and only rows whose field is non-null and non-empty become visible. For
        // example, a saved role with role_name "A" and an empty server_name shows the name row and
        // leaves the server row in its layout state.
        ArticleGameRoleSharePreferences goodsQuerySharePreferences = new ArticleGameRoleSharePreferences(IGBRoleType7A.this);
        ReserveBO reserveBO = goodsQuerySharePreferences.getReserve(mPid);
        if (reserveBO != null) {
            mReserveBO = reserveBO;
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
                // The user_id value is written into the view named reserveRoleType7GameName.
                binding.reserveRoleType7GameName.setText(mReserveBO.user_id);
            }
        } else {
            binding.reserveRoleType7Linear.setVisibility(View.GONE);
            binding.reserveRoleType7EdittextConstraint.setVisibility(View.VISIBLE);
        }
        // The extras string is parsed as a JSON object with Gson, and nothing below runs when it
        // is null or empty.
        if (mExtras != null && !mExtras.isEmpty()) {
            Gson gson = new Gson();
            JsonObject extras = gson.fromJson(mExtras, JsonObject.class);
            String title = null;
            String imageUrl = null;
            // A key is read only when it is present and not JSON null. For example,
            // {"pay_desc":"X"} shows the title row with X, while the role-info image icon keeps
            // its layout visibility and mPicUrl stays null.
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
        // The clear button follows the text length: typing "ab" makes it VISIBLE, and emptying the
        // field makes it INVISIBLE, so it keeps its space in the layout instead of collapsing.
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

    /**
     * Wires the close, image, save, switch and clear controls; the handler for the first problem
     * image has an empty body.
     */
    private void initClickListeners() {
        binding.reserveRoleType7DialogClose.setOnClickListener(view -> onCloseClicked());
        binding.reserveRoleType7ProblemImage.setOnClickListener(view -> onProblemImageClicked());
        binding.reserveRoleInfoType7ProblemImage.setOnClickListener(view -> onInfoProblemImageClicked());
        binding.reserveRoleType7DialogSave1.setOnClickListener(view -> onSave1Clicked());
        binding.reserveRoleType7Switch.setOnClickListener(view -> onSwitchClicked());
        binding.reserveRoleType7DialogSave2.setOnClickListener(view -> onSave2Clicked());
        binding.reserveRoleType7Clear.setOnClickListener(view -> onClearClicked());
        binding.reserveRoleInfoType7Clear.setOnClickListener(view -> onInfoClearClicked());
    }

    private void onCloseClicked() {
        finish();
        overridePendingTransition(0, 0);
    }

    private void onProblemImageClicked() {
    }

    /**
     * Opens the image dialog with mPicUrl, which is null unless initView found a non-empty
     * roleid_pic_url. The onClose callback does nothing.
     */
    private void onInfoProblemImageClicked() {
        IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
            @Override
            public void onClose() {

            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * The account ID is checked before the role ID, so when both fields are empty only the
     * account-required toast appears. The account ID goes into the presenter's third parameter,
     * which the contract names gameServerId.
     */
    private void onSave1Clicked() {
        String accountId = this.binding.reserveRoleType7Edittext.getText().toString();
        String roleId = this.binding.reserveRoleInfoType7Edittext.getText().toString();
        if (accountId.isEmpty()) {
            IGBToast.makeText(this, getString(R.string.igb_goods_wallet_pay_account_id_required));
            return;
        }

        if (roleId.isEmpty()) {
            IGBToast.makeText(this, getString(R.string.igb_goods_wallet_pay_role_id_required));
            return;
        }

        mPresenter.getRoleInfo(mPid, roleId, accountId);
    }

    /**
     * This only swaps panels and blanks and hides the summary rows. mReserveBO and the saved role
     * stay as they are until a later lookup succeeds.
     */
    private void onSwitchClicked() {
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

    /**
     * Returns whatever mReserveBO holds at this moment, whether a restored role or the last
     * successful lookup. This holds even after the switch button, because onSwitchClicked leaves
     * mReserveBO unchanged.
     */
    private void onSave2Clicked() {
        Intent intent = new Intent();
        intent.putExtra(FLAG, mFlag);
        intent.putExtra(ROLE_TYPE7_INFO, mReserveBO);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void onClearClicked() {
        this.binding.reserveRoleType7Edittext.setText("");
    }

    private void onInfoClearClicked() {
        this.binding.reserveRoleInfoType7Edittext.setText("");
    }

    @Override
    protected GoodRoleType7DialogBinding getViewBinding() {
        return GoodRoleType7DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType7P createPresenter() {
        return new IGBRoleType7P(this);
    }

    /**
     * Sizes the window with a horizontal margin of 16. setFinishOnTouchOutside(false) stops a
     * touch outside the window from finishing the activity, so the close and save buttons are the
     * ways it ends.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDialogWidthWithHorizontalMargin(16);
        setFinishOnTouchOutside(false);
    }

    /**
     * Clears the role saved for mPid before storing the new one, so the next initView for the same
     * goods restores this role. The summary panel then replaces the input form.
     */
    @Override
    public void getRoleInfoSuccess(ReserveBO reserveBO) {
        mReserveBO = reserveBO;
        ArticleGameRoleSharePreferences articleGameRoleSharePreferences = new ArticleGameRoleSharePreferences(this);
        articleGameRoleSharePreferences.clearReserve(mPid);
        articleGameRoleSharePreferences.saveReserve(mPid, reserveBO);
        binding.reserveRoleType7EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType7Linear.setVisibility(View.VISIBLE);
        // As in initView, rows are only made visible here; the switch hides them again.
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
     * Shows the presenter's error message as a toast and keeps the input form open, so the user
     * can correct the fields and retry.
     */
    @Override
    public void getRoleInfoFail(String error) {
        IGBToast.makeText(this, error);
    }
}
