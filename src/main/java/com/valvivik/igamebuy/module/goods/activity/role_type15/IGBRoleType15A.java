/*
 * Dialog-style activity that collects a game account and password for a goods id, logs in through
 * the presenter and returns the resulting reserve to the caller. On start it reads any reserve
 * saved for the goods id in ArticleGameRoleSharePreferences and shows either the saved-account
 * panel or the input panel. A successful login replaces the stored reserve and switches to the
 * saved panel. The second save button then finishes with RESULT_OK, carrying the launch flag and
 * the reserve. An optional extras JSON can add a payment description and a help image.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type15;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.GoodRoleType15DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class IGBRoleType15A extends BaseActivity<IGBRoleType15P, GoodRoleType15DialogBinding> implements IGBRoleType15C.V {
    /**
     * Goods id from the launch intent; it keys the saved reserve and is sent with the login.
     */
    private String mPid;
    /**
     * Flag passed in at launch and put back unchanged in the result intent.
     */
    private String mFlag;
    /**
     * Reserve currently shown, set from storage in initView or from a successful login and
     * returned by onSave2Clicked; it stays null until one of those happens.
     */
    private ReserveBO mReserveBO;
    /**
     * Extra key under which onSave2Clicked puts the reserve in the result intent.
     */
    public static final String ROLE_TYPE15_INFO = "role_type15_info";
    /**
     * Request code used by launchActivity, so the caller can match the result to this dialog.
     */
    public static final int ROLE_TYPE15_DIALOG_CODE = 1005;
    private static final String GOODS_ID = "goods_id";
    private static final String FLAG = "flag";
    private static final String EXTRAS = "extras";

    /**
     * Raw extras JSON from the intent, parsed in initView for pay_desc and roleid_pic_url.
     */
    private String mExtras;
    /**
     * Help image URL; the image view is only made visible in the same step that sets this.
     */
    private String mPicUrl;

    /**
     * Starts the dialog for a result with ROLE_TYPE15_DIALOG_CODE, and
     * overridePendingTransition(0, 0) turns off the open animation, as the close paths do on
     * finish.
     */
    public static void launchActivity(Activity activity, String extras, String pid, String flag) {
        Intent intent = new Intent(activity, IGBRoleType15A.class);
        intent.putExtra(GOODS_ID, pid);
        intent.putExtra(FLAG, flag);
        intent.putExtra(EXTRAS, extras);
        activity.startActivityForResult(intent, ROLE_TYPE15_DIALOG_CODE);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDialogWidthWithHorizontalMargin(16);
        // An outside tap cannot dismiss the dialog, so it cannot be dropped by accident without a
        // result.
        setFinishOnTouchOutside(false);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // A missing extra leaves the field null, and a null mPid then flows into both the
            // preference lookup and the login call.
            mPid = getIntent().getStringExtra(GOODS_ID);
            mFlag = getIntent().getStringExtra(FLAG);
            mExtras = getIntent().getStringExtra(EXTRAS);
        }
    }

    @Override
    protected void initView() {

        // 检查预留登录信息是否已经存在
        ArticleGameRoleSharePreferences sharedPref = new ArticleGameRoleSharePreferences(this);
        // Null here means no login has been saved for this goods id.
        ReserveBO reserve = sharedPref.getReserve(mPid);
        if (reserve == null) {
            // 如果不存在，显示登录界面
            binding.reserveRoleType15Linear.setVisibility(View.GONE);
            binding.reserveRoleType15EdittextConstraint.setVisibility(View.VISIBLE);
        } else {
            // 如果存在，显示预留信息界面
            mReserveBO = reserve;
            binding.reserveRoleType15EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType15Linear.setVisibility(View.VISIBLE);
            // 填充账号信息
            if (reserve.account != null && !reserve.account.isEmpty()) {
                binding.reserveRoleType15Account.setText(reserve.account);
            }
        }

        if (mExtras != null && !mExtras.isEmpty()) {
            // Gson throws on text that is not valid JSON, and the JSON literal null gives a null
            // object, which the checks below allow for.
            JsonObject extrasJson = new Gson().fromJson(mExtras, JsonObject.class);
            String payDesc = null;
            String roleIdPicUrl = null;

            // A key is read only when it is present and not JSON null; getOptionalString then
            // supplies the string.
            if (extrasJson != null && extrasJson.has("pay_desc") && !extrasJson.get("pay_desc").isJsonNull()) {
                payDesc = GameInfoUtil.getOptionalString(extrasJson, "pay_desc");
            }
            if (extrasJson != null && extrasJson.has("roleid_pic_url") && !extrasJson.get("roleid_pic_url").isJsonNull()) {
                roleIdPicUrl = GameInfoUtil.getOptionalString(extrasJson, "roleid_pic_url");
            }

            // An empty description leaves the title row as the layout set it.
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
        binding.reserveRoleType15DialogClose.setOnClickListener(v -> onCloseClicked());
        binding.reserveRoleType15Clear.setOnClickListener(v -> onClearClicked());
        binding.reserveRoleType15ProblemImage.setOnClickListener(v -> onProblemImageClicked());
        binding.reserveRoleInfoType15Lin.setOnClickListener(v -> onPasswordToggleClicked());
        binding.reserveRoleType15DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType15Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType15DialogSave2.setOnClickListener(v -> onSave2Clicked());
    }

    private void onCloseClicked() {
        // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
        finish();
        overridePendingTransition(0, 0);
    }

    private void onClearClicked() {
        // Emptying the text fires onTextChanged with length 0, which hides the clear button again.
        binding.reserveRoleType15Edittext.setText("");
    }

    private void onProblemImageClicked() {
        // When the image is visible, mPicUrl is non-empty, because initView sets both in the same
        // branch.
        IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
            @Override
            public void onClose() {
                // 图片关闭时的回调
            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * Visible mode is detected by exact equality with the text class plus the VISIBLE_PASSWORD
     * variation, which the else branch sets. Any other type, including the initial one, counts as
     * hidden and switches to visible.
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
        // Both fields are trimmed first, so a password made only of spaces counts as empty and is
        // rejected.
        String account = binding.reserveRoleType15Edittext.getText().toString().trim();
        String password = binding.reserveRoleInfoType15Edittext.getText().toString().trim();
        if (account.isEmpty() || password.isEmpty()) {
            IGBToast.makeText(this, getString(R.string.igb_role_type15_account_password_required));
            return;
        }
        // The trimmed password is encoded with Base64.DEFAULT, which adds a trailing newline; for
        // example "abc" is sent as "YWJj" followed by a newline.
        password = Base64.encodeToString(password.getBytes(), Base64.DEFAULT);
        // Login runs in the presenter, and this view's articleGameLoginSuccess and
        // articleGameLoginFail handle the outcome.
        mPresenter.articleGameLogin(mPid, account, password);
    }

    private void onSwitchClicked() {
        // Only the panels change here: stored preferences and mReserveBO keep the old reserve
        // until the next successful login replaces them.
        binding.reserveRoleType15EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType15Linear.setVisibility(View.GONE);
        binding.reserveRoleType15Account.setText("");
    }

    private void onSave2Clicked() {
        Intent intent = new Intent();
        // The caller gets the launch flag back next to the reserve, which is null if none was
        // loaded or logged in.
        intent.putExtra(FLAG, mFlag);
        intent.putExtra(ROLE_TYPE15_INFO, mReserveBO);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected GoodRoleType15DialogBinding getViewBinding() {
        return GoodRoleType15DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType15P createPresenter() {
        return new IGBRoleType15P(this);
    }

    @Override
    public void articleGameLoginSuccess(ReserveBO reserveBO) {
        // The new reserve replaces whatever was loaded from storage.
        mReserveBO = reserveBO;

        // 保存预留登录信息
        ArticleGameRoleSharePreferences sharedPref = new ArticleGameRoleSharePreferences(this);
        sharedPref.clearReserve(mPid); // 清除旧的预留信息
        sharedPref.saveReserve(mPid, mReserveBO); // 保存新的预留信息


        // Switches to the saved panel, where the second save button returns this reserve.
        binding.reserveRoleType15EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType15Linear.setVisibility(View.VISIBLE);
        if (mReserveBO != null && !mReserveBO.account.isEmpty()) {
            binding.reserveRoleType15Account.setText(reserveBO.account);
        }
    }

    @Override
    public void articleGameLoginFail(String msg) {
        // The input panel stays open, so the user can correct the fields and try again.
        IGBToast.makeText(this, msg);
    }
}
