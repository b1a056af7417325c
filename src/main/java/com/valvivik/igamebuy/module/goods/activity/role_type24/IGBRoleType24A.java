/*
 * Dialog-style activity that collects a game account for role type 24 and hands the chosen role
 * back to its caller. It opens on a role stored for the goods id when preferences hold one, and
 * otherwise on an account, password and email code form. The form asks the presenter for an email
 * code, which starts a 60 second resend countdown, and then for role info. A successful lookup is
 * saved to preferences and shown in the summary pane. Confirming returns the role, with the
 * caller's flag, through setResult.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type24;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.GoodRoleType24DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class IGBRoleType24A extends BaseActivity<IGBRoleType24P, GoodRoleType24DialogBinding> implements IGBRoleType24C.V {
    private static final String GOODS_ID = "goods_id";
    private static final String EXTRAS = "extras";
    private static final String FLAG = "flag";

    /**
     * Request code used by startActivityForResult; the caller matches it in its result handler and
     * reads the role from the ROLE_TYPE24_INFO extra.
     */
    public static final int ROLE_TYPE24_DIALOG_CODE = 1024;
    public static final String ROLE_TYPE24_INFO = "role_type24_info";

    private String mPid;
    private String mFlag;
    private String mExtras;

    /**
     * Help image address read from the extras JSON. When it is empty the help icon stays hidden
     * and clicks on it do nothing.
     */
    private String mPicUrl;
    private CountDownTimer countDownTimer;

    /**
     * Role returned on confirm; set from preferences in initView or from a successful lookup in
     * getRoleInfoSuccess.
     */
    private ReserveBO mReserveBO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyDialogWidthWithHorizontalMargin(16);
        // Tapping outside does not close the dialog, so it ends only through the close button or
        // the confirm button.
        setFinishOnTouchOutside(false);
    }

    /**
     * 启动Activity
     *
     * @param activity 上下文
     * @param extras   商品extras
     * @param pid      商品id
     * @param flag     id
     */
    public static void startActivityForResult(Activity activity, String extras, String pid, String flag) {
        Intent intent = new Intent(activity, IGBRoleType24A.class);
        intent.putExtra(GOODS_ID, pid);
        // The flag comes back unchanged in the result Intent, so the caller can tell which request
        // the returned role belongs to.
        intent.putExtra(FLAG, flag);
        intent.putExtra(EXTRAS, extras);
        activity.startActivityForResult(intent, ROLE_TYPE24_DIALOG_CODE);
        // Passing 0, 0 suppresses the transition animation; both close paths do the same.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching the views after the activity is destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // A field stays null when the launching Intent lacked that extra; showPayDesc then skips
        // parsing.
        if (getIntent() != null) {
            mPid = getIntent().getStringExtra(GOODS_ID);
            mFlag = getIntent().getStringExtra(FLAG);
            mExtras = getIntent().getStringExtra(EXTRAS);
        }
    }

    @Override
    protected void initView() {
        // A role saved earlier for this goods id skips the input form and opens on the summary
        // pane.
        ReserveBO bo = new ArticleGameRoleSharePreferences(this).getReserve(mPid);
        if (bo != null) {
            // The stored role is tagged with flag 24 whatever it was saved with.
            bo.role_flag = 24;

            mReserveBO = bo;
            binding.reserveRoleType24EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType24Linear.setVisibility(View.VISIBLE);
            showRoleInfo(bo);
        } else {
            binding.reserveRoleType24Linear.setVisibility(View.GONE);
            binding.reserveRoleType24EdittextConstraint.setVisibility(View.VISIBLE);
        }

        showPayDesc();

        initTextWatchers();
        initClickListeners();
    }

    private void showPayDesc() {
        // Malformed JSON, or a key whose value is not a primitive, makes Gson throw. The catch
        // swallows the exception, and any view the parse had not yet reached stays as it was.
        if (!TextUtils.isEmpty(mExtras)) {
            try {
                JsonObject jsonObject = new Gson().fromJson(mExtras, JsonObject.class);
                if (jsonObject != null
                        && jsonObject.has("pay_desc")
                        && !jsonObject.get("pay_desc").isJsonNull()) {

                    String payDesc = jsonObject.get("pay_desc").getAsString();
                    if (!TextUtils.isEmpty(payDesc)) {
                        binding.reserveRoleType24Title.setVisibility(View.VISIBLE);
                        binding.reserveRoleType24TitleContent.setText(payDesc);
                    }
                }
                if (jsonObject != null
                        && jsonObject.has("roleid_pic_url")
                        && !jsonObject.get("roleid_pic_url").isJsonNull()) {

                    // Kept in a field so onProblemImageClicked can open the dialog later.
                    mPicUrl = jsonObject.get("roleid_pic_url").getAsString();
                    if (!TextUtils.isEmpty(mPicUrl)) {
                        binding.reserveRoleType24ProblemImage.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    private void initTextWatchers() {
        // 账号输入监听
        binding.reserveRoleType24AccountEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType24AccountClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        // 密码输入监听
        binding.reserveRoleType24PasswordEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType24PasswordClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        // 验证码输入监听
        binding.reserveRoleType24CodeEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType24CodeClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    private void initClickListeners() {
        // 关闭弹窗
        binding.reserveRoleType24DialogClose.setOnClickListener(v -> onCloseClicked());

        // 清除账号输入
        binding.reserveRoleType24AccountClear.setOnClickListener(
                v -> binding.reserveRoleType24AccountEdittext.setText(""));

        // 清除密码输入
        binding.reserveRoleType24PasswordClear.setOnClickListener(v -> binding.reserveRoleType24PasswordEdittext.setText(""));

        // 清除验证码输入
        binding.reserveRoleType24CodeClear.setOnClickListener(v -> binding.reserveRoleType24CodeEdittext.setText(""));

        // 密码显示/隐藏
        binding.reserveRoleInfoType24Lin.setOnClickListener(v -> onPasswordToggleClicked());

        // 查看帮助说明图片
        binding.reserveRoleType24ProblemImage.setOnClickListener(v -> onProblemImageClicked());

        // 获取验证码
        binding.reserveRoleType24GetCode.setOnClickListener(v -> onGetCodeClicked());

        // 保存第一步：获取角色信息
        binding.reserveRoleType24DialogSave1.setOnClickListener(v -> onSave1Clicked());

        // 切换账号
        binding.reserveRoleType24Switch.setOnClickListener(v -> onSwitchClicked());

        // 保存第二步：确认使用已保存角色信息
        binding.reserveRoleType24DialogSave2.setOnClickListener(v -> onSave2Clicked());
    }

    // 1. 关闭弹窗
    private void onCloseClicked() {
        finish();
        overridePendingTransition(0, 0);
    }

    // 2. 切换密码显示/隐藏
    private void onPasswordToggleClicked() {
        // Only input type 145 counts as "shown". Any other type, including the starting one, is
        // treated as hidden, and a click switches it to 145.
        if (binding.reserveRoleType24PasswordEdittext.getInputType() == 145) {
            binding.reserveRoleType24PasswordEdittext.setInputType(129);
            binding.idIgb2PasswordEyes24.setSelected(false);
        } else {
            binding.reserveRoleType24PasswordEdittext.setInputType(145);
            binding.idIgb2PasswordEyes24.setSelected(true);
        }
        // Changing the input type can move the cursor, so it is put back at the end. The trimmed
        // length never exceeds the real length, so the index stays in range. With "abc " the
        // cursor lands at 3, before the trailing space.
        int length = binding.reserveRoleType24PasswordEdittext.getText().toString().trim().length();
        binding.reserveRoleType24PasswordEdittext.setSelection(length);
    }

    // 3. 查看帮助说明图片
    private void onProblemImageClicked() {
        // With no URL there is nothing to show; showPayDesc leaves the icon hidden in that case as
        // well.
        if (TextUtils.isEmpty(mPicUrl)) return;

        IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
            @Override
            public void onClose() {
                // 关闭回调
            }
        }).show(getSupportFragmentManager(), "");
    }

    // 4. 获取验证码
    private void onGetCodeClicked() {
        String account = getAccount();
        String password = getPassword();

        // Account and password are both needed for the code request; the code field itself is not
        // checked here.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            IGBToast.makeText(this, getString(R.string.igb_goods_wallet_first_input_account_and_pwd));
            return;
        }

        // The password goes out as Base64 of its bytes, and NO_WRAP keeps the result on one line.
        mPresenter.getEmailCode(mPid, account, encodePassword(password));
    }

    // 5. 保存第一步：获取角色信息
    private void onSave1Clicked() {
        String account = getAccount();
        String password = getPassword();
        String code = getEmailCode();

        // All three fields must be non-empty after trimming before the lookup is sent.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password) || TextUtils.isEmpty(code)) {
            IGBToast.makeText(this, getString(R.string.igb_goods_input_role_info_tip));
            return;
        }

        mPresenter.getRoleInfo(mPid, account, encodePassword(password), code);
    }

    // 6. 切换账号
    private void onSwitchClicked() {
        // Only the form is shown again and the account label cleared. mReserveBO is kept, so
        // confirming returns the previous role until a new lookup replaces it.
        binding.reserveRoleType24EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType24Linear.setVisibility(View.GONE);
        clearRoleInfo();
    }

    // 7. 保存第二步：确认使用已保存角色信息
    private void onSave2Clicked() {
        // mReserveBO is null if no role was loaded; the result extra then carries null.
        if (mReserveBO != null) {
            mReserveBO.role_flag = 24;
        }
        Intent intent = new Intent();
        intent.putExtra(FLAG, mFlag);
        intent.putExtra(ROLE_TYPE24_INFO, mReserveBO);

        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    // region 辅助方法
    private String getAccount() {
        // Each getter trims, so input made only of spaces counts as empty in the checks above.
        return binding.reserveRoleType24AccountEdittext.getText().toString().trim();
    }

    private String getPassword() {
        return binding.reserveRoleType24PasswordEdittext.getText().toString().trim();
    }

    private String getEmailCode() {
        return binding.reserveRoleType24CodeEdittext.getText().toString().trim();
    }

    private String encodePassword(String password) {
        // getBytes uses the platform default charset.
        return Base64.encodeToString(password.getBytes(), Base64.NO_WRAP);
    }
    // endregion

    @Override
    protected GoodRoleType24DialogBinding getViewBinding() {
        return GoodRoleType24DialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBRoleType24P createPresenter() {
        return new IGBRoleType24P(this);
    }

    @Override
    public void getEmailCodeSuccess(String message) {
        IGBToast.makeText(this, message);
        // Only a successful request starts the countdown; a failure leaves the button enabled for
        // a retry.
        startGetCodeCountDown();
    }

    @Override
    public void getEmailCodeFail(String message) {
        IGBToast.makeText(this, message);
    }

    @Override
    public void getRoleInfoSuccess(ReserveBO bo) {
        // The role must be non-null. It is tagged with flag 24, stored, and shown in the summary
        // pane.
        bo.role_flag = 24;
        mReserveBO = bo;
        ArticleGameRoleSharePreferences sharePreferences = new ArticleGameRoleSharePreferences(this);
        // Clearing before saving leaves only the new role under this goods id, so the next time
        // the dialog opens it starts on that role.
        sharePreferences.clearReserve(mPid);
        sharePreferences.saveReserve(mPid, mReserveBO);

        binding.reserveRoleType24EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType24Linear.setVisibility(View.VISIBLE);
        showRoleInfo(bo);
    }

    @Override
    public void getRoleInfoFail(String message) {
        IGBToast.makeText(this, message);
    }

    private void showRoleInfo(ReserveBO bo) {
        // The row is hidden first so that a role without an account keeps it hidden.
        binding.roleType24Account.setVisibility(View.GONE);

        if (bo != null && !TextUtils.isEmpty(bo.account)) {
            binding.roleType24Account.setVisibility(View.VISIBLE);
            binding.reserveRoleType24Account.setText(bo.account);
        }
    }

    private void clearRoleInfo() {
        // Only the account text is cleared; row visibility and mReserveBO stay as they were.
        binding.reserveRoleType24Account.setText("");
    }

    private void startGetCodeCountDown() {
        // Any running countdown is cancelled first, so two timers never update the button at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Runs 60 seconds with 1 second ticks. The label shows whole seconds left, so 42500 ms
        // remaining reads "42s".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button stays disabled for the whole countdown and is enabled again only in
                // onFinish.
                binding.reserveRoleType24GetCode.setEnabled(false);
                binding.reserveRoleType24GetCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                binding.reserveRoleType24GetCode.setEnabled(true);
                binding.reserveRoleType24GetCode.setText(R.string.igb_get_validation);
            }
        }.start();
    }

    /**
     * Empty defaults let each watcher above override only onTextChanged.
     */
    private static abstract class SimpleTextWatcher implements TextWatcher {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void afterTextChanged(Editable s) {}
    }
}
