/*
 * Lets the user attach a game role to a goods item, either by typing an account, password and
 * image captcha or by reusing a role saved earlier. initView restores any saved role and shows
 * either its info panel or the input form, and it requests a captcha only when the form is
 * visible. Each captcha request carries a fresh client-made token in mCaptchaCk, and the role
 * query sends that same token back with the typed answer. The presenter reports back through the V
 * callbacks. On success the role is published and the info panel replaces the form; on failure a
 * new captcha is loaded. The switch button drops the saved role and returns to the form.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type22;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.GoodRoleType22DialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.BaseRoleQueryF;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBImageShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class IGBRoleType22F extends BaseRoleQueryF<IGBRoleType22P, GoodRoleType22DialogBinding> implements IGBRoleType22C.V {

    /**
     * Set only by showPayDesc, and non-empty only when the extras carry roleid_pic_url; it gates
     * both the problem image view and its dialog.
     */
    private String mPicUrl;//问题图片
    /**
     * Replaced on every captcha refresh, so it always names the image requested most recently,
     * which is the one the typed code answers.
     */
    private String mCaptchaCk;//验证入参

    /**
     * The role last restored or returned by the query, always tagged with flag 22 before it is
     * stored.
     */
    private ReserveBO mReserveBO;

    @Override
    public void initView(View view) {
        // A non-null result means a role was saved earlier, so the form is skipped and the role is
        // republished with this dialog's flag.
        ReserveBO reserveBO = restoreReserveRole();
        if (reserveBO != null) {
            reserveBO.role_flag = 22;
            this.mReserveBO = reserveBO;
            publishReserveRole(reserveBO);
            binding.reserveRoleType22EdittextConstraint.setVisibility(View.GONE);
            binding.reserveRoleType22Linear.setVisibility(View.VISIBLE);
            showRoleInfo(reserveBO);
        } else {
            binding.reserveRoleType22Linear.setVisibility(View.GONE);
            binding.reserveRoleType22EdittextConstraint.setVisibility(View.VISIBLE);
        }

        // Runs in both branches because the title and problem image belong to the goods extras,
        // not to the role.
        showPayDesc();
        initTextWatchers();
        initClickListeners();

        // The form is the only place a captcha is typed; post queues the request on the UI thread
        // to run after initView returns.
        if (binding.reserveRoleType22EdittextConstraint.getVisibility() == View.VISIBLE) {
            binding.reserveRoleType22ImageCode.post(this::refreshCaptcha);
        }
    }

    /**
     * With missing or empty extras it returns early, leaving mPicUrl null and the title and
     * problem image views as the layout set them.
     */
    private void showPayDesc() {
        if (mExtras == null || mExtras.isEmpty()) return;

        Gson       gson   = new Gson();
        JsonObject object = gson.fromJson(mExtras, JsonObject.class);

        String payDesc = GameInfoUtil.getOptionalString(object, "pay_desc");
        if (payDesc != null && !payDesc.isEmpty()) {
            binding.reserveRoleType22Title.setVisibility(View.VISIBLE);
            binding.reserveRoleType22TitleContent.setText(payDesc);
        }

        // getJsonString falls back to an empty string, so after this line mPicUrl is never null.
        mPicUrl = getJsonString(object, "roleid_pic_url");
        if (mPicUrl != null && !mPicUrl.isEmpty()) {
            binding.reserveRoleType22ProblemImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns an empty string when the object is null, the key is absent, or the value is JSON
     * null.
     */
    private String getJsonString(JsonObject obj, String key) {
        if (obj != null && obj.has(key) && !obj.get(key).isJsonNull()) {
            return obj.get(key).getAsString();
        }
        return "";
    }

    /**
     * Each clear button tracks whether its field has text; INVISIBLE rather than GONE keeps the
     * button's layout space.
     */
    private void initTextWatchers() {
        binding.reserveRoleType22AccountEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType22AccountClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        binding.reserveRoleType22PasswordEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType22PasswordClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        binding.reserveRoleType22CodeEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.reserveRoleType22CodeClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * The close and second save buttons are hidden, so save1 and switch are the only actions left
     * in the dialog.
     */
    private void initClickListeners() {
        binding.reserveRoleType22DialogClose.setVisibility(View.GONE);
        binding.reserveRoleType22DialogSave1.setOnClickListener(v -> onSave1Clicked());
        binding.reserveRoleType22Switch.setOnClickListener(v -> onSwitchClicked());
        binding.reserveRoleType22DialogSave2.setVisibility(View.GONE);

        binding.reserveRoleType22AccountClear.setOnClickListener(v -> binding.reserveRoleType22AccountEdittext.setText(""));
        binding.reserveRoleType22PasswordClear.setOnClickListener(v -> binding.reserveRoleType22PasswordEdittext.setText(""));
        binding.reserveRoleType22CodeClear.setOnClickListener(v -> binding.reserveRoleType22CodeEdittext.setText(""));

        binding.reserveRoleType22ImageCode.setOnClickListener(v -> onImageCodeClicked());
        binding.reserveRoleType22ProblemImage.setOnClickListener(v -> onProblemImageClicked());
        binding.reserveRoleInfoType22Lin.setOnClickListener(v -> onPasswordToggleClicked());
    }

    /**
     * The password is sent Base64-encoded without line breaks; for example "abc" becomes "YWJj".
     * An empty password still encodes to an empty string, so the empty check below still catches
     * it.
     */
    private void onSave1Clicked() {
        String account = binding.reserveRoleType22AccountEdittext.getText().toString();
        String password = Base64.encodeToString(binding.reserveRoleType22PasswordEdittext.getText().toString().getBytes(), Base64.NO_WRAP);
        String code = binding.reserveRoleType22CodeEdittext.getText().toString();

        if (account.isEmpty() || password.isEmpty() || code.isEmpty()) {
            IGBToast.makeText(requireContext(), getString(R.string.igb_goods_input_role_info_tip));
            return;
        }

        // Covers a save before any captcha token exists; the token made here was never used for an
        // image request.
        if (mCaptchaCk == null || mCaptchaCk.isEmpty()) {
            mCaptchaCk = createCaptchaCk();
        }

        getPresenter().getRoleInfo(mGoodsId, account, password, code, mCaptchaCk);
    }

    private void onImageCodeClicked() {
        refreshCaptcha();
    }

    private void onProblemImageClicked() {
        if (mPicUrl != null && !mPicUrl.isEmpty()) {
            IGBImageShowDialog.newInstance().setListener(mPicUrl, new IGBImageShowDialog.IGBImageShowListener() {
                @Override
                public void onClose() {
                }
            }).show(getParentFragmentManager(), "");
        }
    }

    private void onPasswordToggleClicked() {
        // Only the exact visible-password type counts as shown, so any other type, including the
        // layout's initial one, makes this tap reveal the password.
        if (binding.reserveRoleType22PasswordEdittext.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            binding.reserveRoleType22PasswordEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.idIgb2PasswordEyes22.setSelected(false);
        } else {
            binding.reserveRoleType22PasswordEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.idIgb2PasswordEyes22.setSelected(true);
        }
        // Changing the input type resets the cursor, so it is put back at the trimmed text length.
        int length = binding.reserveRoleType22PasswordEdittext.getText().toString().trim().length();
        binding.reserveRoleType22PasswordEdittext.setSelection(length);
    }

    /**
     * The token is regenerated before the request, so an answer to an older image is sent with a
     * token that does not match it.
     */
    private void refreshCaptcha() {
        mCaptchaCk = createCaptchaCk();
        getPresenter().getCaptcha(mGoodsId, mCaptchaCk);
    }

    /**
     * The current milliseconds are followed by an unpadded random number from 0 to 99999; for
     * example 123456 and 42 give "12345642", so the length varies.
     */
    private String createCaptchaCk() {
        return String.valueOf(System.currentTimeMillis()) + (int) (Math.random() * 100000);
    }

    /**
     * Clears the stored role first, then shows the empty form and loads a new captcha for it.
     */
    private void onSwitchClicked() {
        clearReserveRole();
        binding.reserveRoleType22EdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleType22Linear.setVisibility(View.GONE);
        clearRoleInfo();
        binding.reserveRoleType22ImageCode.post(this::refreshCaptcha);
    }

    @Override
    protected GoodRoleType22DialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return GoodRoleType22DialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBRoleType22P createPresenter() {
        return new IGBRoleType22P(this);
    }

    // region Presenter Callbacks
    @Override
    public void getCaptchaSuccess(byte[] bytes) {
        // decodeByteArray returns null when the bytes are not a decodable image, for example an
        // error body, and a tip is shown instead of the image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            IGBToast.makeText(requireContext(), getString(R.string.igb2_activity_no_pay_role));
            return;
        }
        binding.reserveRoleType22ImageCode.setImageBitmap(bitmap);
    }

    @Override
    public void getCaptchaFail(String msg) {
        IGBToast.makeText(requireContext(), msg);
    }

    @Override
    public void getRoleInfoSuccess(ReserveBO bo) {
        // Tags and publishes the role in the same way as the restored path in initView, then swaps
        // the form for the info panel.
        bo.role_flag = 22;
        this.mReserveBO = bo;
        publishReserveRole(bo);
        binding.reserveRoleType22EdittextConstraint.setVisibility(View.GONE);
        binding.reserveRoleType22Linear.setVisibility(View.VISIBLE);
        showRoleInfo(bo);
    }

    @Override
    public void getRoleInfoFail(String msg) {
        IGBToast.makeText(requireContext(), msg);
        // Any failure loads a new image and token, so the old code cannot be resent.
        onImageCodeClicked();
    }
    // endregion

    // region Private Helpers
    private void showRoleInfo(ReserveBO bo) {
        // Both rows are hidden first, so only the non-empty fields of this role show and no row is
        // left from an earlier role.
        binding.roleType22UserId.setVisibility(View.GONE);
        binding.reserveRoleType22RoleNameLin.setVisibility(View.GONE);

        if (bo.user_id != null && !bo.user_id.isEmpty()) {
            binding.roleType22UserId.setVisibility(View.VISIBLE);
            binding.reserveRoleType22GameName.setText(bo.user_id);
        }
        if (bo.role_name != null && !bo.role_name.isEmpty()) {
            binding.reserveRoleType22RoleNameLin.setVisibility(View.VISIBLE);
            binding.reserveRoleType22RoleName.setText(bo.role_name);
        }
    }

    /**
     * Empties the shown texts after a switch; row visibility is reset by the next showRoleInfo
     * call.
     */
    private void clearRoleInfo() {
        binding.reserveRoleType22GameName.setText("");
        binding.reserveRoleType22RoleName.setText("");
    }
    // endregion

    // region Inner Classes
    private static abstract class SimpleTextWatcher implements TextWatcher {
        /**
         * Empty bodies for the two callbacks the field watchers don't use, so each anonymous
         * watcher only overrides onTextChanged.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
    // endregion
}
