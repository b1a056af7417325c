/*
 * Shows a dialog where the user either types a game role or confirms one saved earlier for a goods
 * item, and reports the choice through Listener. Callers must call setListener before the dialog
 * is shown, because onViewCreated runs initView, which reads the goods id and extras that
 * setListener stores. initView parses optional JSON extras for a title and a help image URL, then
 * loads any saved ReserveBO and shows either the summary panel or the text entry panel. updateView
 * and the switch button move between those two panels later, and onDismiss tells the listener when
 * the dialog closes.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2ReserveRoleInfoDialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class ReserveRoleInfoDialog extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "ReserveRoleInfoDialog";

    /**
     * Creates the dialog with no arguments bundle; all input arrives afterwards through
     * setListener.
     */
    public static ReserveRoleInfoDialog newInstance() {
        return new ReserveRoleInfoDialog();
    }

    private Igb2ReserveRoleInfoDialogBinding binding;
    /**
     * Goods id used as the lookup key for the saved role, and the raw JSON extras string; both
     * stay null until setListener runs.
     */
    private String mGoodsId, mExtras;
    private Listener mListener;
    /**
     * Role shown in the summary panel. It stays null when nothing was stored and updateView has
     * not been called, and save2 passes it to onResult as it is.
     */
    private ReserveBO mReserveBO;
    /**
     * Help image URL from the extras key roleid_pic_url; it is set only when that value is
     * non-empty, otherwise it stays null.
     */
    private String picUrl;

    /**
     * Stores the inputs that onViewCreated reads and returns this, so the call can be chained
     * after newInstance.
     */
    public ReserveRoleInfoDialog setListener(String goodsId, String extras, Listener listener) {
        this.mGoodsId = goodsId;
        this.mListener = listener;
        this.mExtras = extras;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the window background so only the inflated layout draws the dialog's look.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = Igb2ReserveRoleInfoDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        binding.reserveRoleInfoDialogSave1.setOnClickListener(this);

        binding.reserveRoleInfoDialogSave2.setOnClickListener(this);

        binding.reserveRoleInfoClear.setOnClickListener(this);
        binding.reserveRoleInfoSwitch.setOnClickListener(this);
        binding.reserveRoleInfoProblemImage.setOnClickListener(this);
        binding.reserveRoleInfoDialogClose.setOnClickListener(this);
    }

    private void initView() {
        String titleStr = null, picStr = null;
        // A null or empty extras string skips all JSON work, so the title and help image views
        // stay as the layout inflated them.
        if (mExtras != null && !mExtras.isEmpty()) {
            JsonObject jsonObject = new Gson().fromJson(mExtras, JsonObject.class);

            // Each key is read only when it is present and not JSON null; for example
            // {"pay_desc":null} leaves titleStr null and the title views untouched.
            if (jsonObject != null && jsonObject.has("pay_desc") && !jsonObject.get("pay_desc").isJsonNull()) {
                titleStr = GameInfoUtil.getOptionalString(jsonObject, "pay_desc");
            }

            if (jsonObject != null && jsonObject.has("roleid_pic_url") && !jsonObject.get("roleid_pic_url").isJsonNull()) {
                picStr = GameInfoUtil.getOptionalString(jsonObject, "roleid_pic_url");
            }

            // An empty title string is treated like a missing one, so the title row becomes
            // visible only when there is real text.
            if (titleStr != null && !titleStr.isEmpty()) {
                binding.reserveRoleInfoTitle.setVisibility(View.VISIBLE);
                binding.reserveRoleInfoTitleContent.setText(titleStr);
            }

            if (picStr != null && !picStr.isEmpty()) {
                binding.reserveRoleInfoProblemImage.setVisibility(View.VISIBLE);
                picUrl = picStr;
            }
        }

        // The saved role is looked up by goods id with the fixed second argument "1"; a non-null
        // result selects the summary panel.
        ArticleGameRoleSharePreferences articleGameRoleSharePreferences = new ArticleGameRoleSharePreferences(getContext());
        ReserveBO selectInfo = articleGameRoleSharePreferences.getReserve(mGoodsId, "1");
        if (selectInfo != null) {
            mReserveBO = selectInfo;
            binding.reserveRoleInfoLinear.setVisibility(View.VISIBLE);
            binding.reserveRoleInfoEdittextConstraint.setVisibility(View.GONE);
            if (mReserveBO.role_id != null && !mReserveBO.role_id.isEmpty()) {
                binding.reserveRoleId.setVisibility(View.VISIBLE);
                binding.reserveRoleInfoRoleId.setText(mReserveBO.role_id);
            }
            if (mReserveBO.role_name != null && !mReserveBO.role_name.isEmpty()) {
                binding.reserveRoleName.setVisibility(View.VISIBLE);
                binding.reserveRoleInfoRoleName.setText(mReserveBO.role_name);
            }
            if (mReserveBO.server_name != null && !mReserveBO.server_name.isEmpty()) {
                binding.reserveRoleServer.setVisibility(View.VISIBLE);
                binding.reserveRoleInfoServerName.setText(mReserveBO.server_name);
            }
        } else {
            // With no saved role, only the entry panel is shown, so the user has to type one.
            binding.reserveRoleInfoLinear.setVisibility(View.GONE);
            binding.reserveRoleInfoEdittextConstraint.setVisibility(View.VISIBLE);
        }

        binding.reserveRoleInfoEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The clear button uses INVISIBLE rather than GONE, so it keeps its layout space
                // while hidden.
                binding.reserveRoleInfoClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.reserveRoleInfoEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        //如果软键盘已打开則将其关闭
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        });

        binding.reserveRoleInfoEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done, Send and Go actions behave like the save1 button: non-empty
                // text goes to onRoleInfo, and empty text shows a toast.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_GO) {
                    if (mListener != null) {
                        // Only the exact empty string is rejected; text made of spaces, such as "
                        // ", is passed on unchanged.
                        if (!binding.reserveRoleInfoEdittext.getText().toString().equals("")) {
                            mListener.onRoleInfo(binding.reserveRoleInfoEdittext.getText().toString());
                        } else {
                            IGBToast.makeText(getContext(), getString(R.string.igb_role_cannot_be_empty));
                        }
                    }
                    // Returning true marks these three actions as handled even when no listener is
                    // set, so the editor's default handling does not run; other actions return
                    // false and keep it.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Lets the caller show a role while the dialog is open, switching to the summary panel with
     * the same per-field rules as the stored path in initView. reserveBO must be non-null, because
     * its fields are read directly.
     */
    public void updateView(ReserveBO reserveBO) {
        // binding is null after onDestroyView and isAdded is false once the fragment is detached,
        // so late calls do nothing instead of touching dead views.
        if (binding != null && isAdded()) {
            mReserveBO = reserveBO;
            binding.reserveRoleInfoLinear.setVisibility(View.VISIBLE);
            binding.reserveRoleInfoEdittextConstraint.setVisibility(View.GONE);
            if (mReserveBO.role_id != null && !mReserveBO.role_id.isEmpty()) {
                binding.reserveRoleId.setVisibility(View.VISIBLE);
                binding.reserveRoleInfoRoleId.setText(mReserveBO.role_id);
            }
            if (mReserveBO.role_name != null && !mReserveBO.role_name.isEmpty()) {
                binding.reserveRoleName.setVisibility(View.VISIBLE);
                binding.reserveRoleInfoRoleName.setText(mReserveBO.role_name);
            }
            if (mReserveBO.server_name != null && !mReserveBO.server_name.isEmpty()) {
                binding.reserveRoleServer.setVisibility(View.VISIBLE);
                binding.reserveRoleInfoServerName.setText(mReserveBO.server_name);
            }
        }
    }

    /**
     * Returns to the entry panel and blanks the three summary texts. mReserveBO itself is kept, so
     * a later save2 click still sends it.
     */
    private void switchView() {
        binding.reserveRoleInfoLinear.setVisibility(View.GONE);
        binding.reserveRoleInfoEdittextConstraint.setVisibility(View.VISIBLE);
        binding.reserveRoleInfoRoleId.setText("");
        binding.reserveRoleInfoRoleName.setText("");
        binding.reserveRoleInfoServerName.setText("");
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so no views are held past their lifetime; updateView checks for this
        // null.
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether the close button called dismiss or the dialog closed
        // some other way.
        if (mListener != null) {
            mListener.onDismiss();
        }
    }

    /**
     * Callbacks for the dialog: onRoleInfo gets typed text, onResult gets the shown ReserveBO,
     * onImageViewProblem gets the help image URL and onDismiss reports closing.
     */
    public interface Listener {

        void onResult(ReserveBO reserveBO);

        void onRoleInfo(String roleInfo);

        void onDismiss();

        void onImageViewProblem(String picUrl);
    }

    @Override
    public void onClick(View v) {
        // The entry text is read on every click, though only the save1 branch uses it.
        String roleStr = binding.reserveRoleInfoEdittext.getText().toString();
        int id = v.getId();
        if (id == R.id.reserve_role_info_dialog_save1) {
            if (mListener != null) {
                if (!roleStr.equals("")) {
                    mListener.onRoleInfo(roleStr);
                } else {
                    IGBToast.makeText(getContext(), getString(R.string.igb_role_cannot_be_empty));
                }
            }

        } else if (id == R.id.reserve_role_info_dialog_save2) {
            if (mListener != null) {
                // Sends mReserveBO without checks, so the listener can receive null when no role
                // was stored or pushed in through updateView.
                mListener.onResult(mReserveBO);
            }

        } else if (id == R.id.reserve_role_info_clear) {
            // Emptying the field fires the TextWatcher, which then hides the clear button.
            binding.reserveRoleInfoEdittext.setText("");
        } else if (id == R.id.reserve_role_info_switch) {
            switchView();
        } else if (id == R.id.reserve_role_info_problem_image) {
            if (mListener != null) {
                // picUrl is null here when the extras had no usable image URL.
                mListener.onImageViewProblem(picUrl);
            }
        } else if (id == R.id.reserve_role_info_dialog_close) {
            dismiss();
        }
    }
}
