/*
 * Dialog fragment that collects game account details for an award through up to five inputs:
 * account, password, server, role and role id. mType decides which inputs are shown and which must
 * be filled. Callers create it with newInstance and pass state through setListener before showing
 * it. onViewCreated then prefills the inputs from the JSON in the login result's game_info.
 * Confirm validates the inputs, dismisses, and hands the listener a UserGameInfo built from the
 * trimmed texts.
 */
package com.valvivik.igamebuy.view.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.databinding.IgbAwardActiveDialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.google.gson.Gson;

@SuppressLint("InflateParams")
public class IGBAwardActiveDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private IgbAwardActiveDialogBinding binding;

    private int mType;
    private String mActiveContent;
    private CheckLoginBean mCheckLoginBean;
    private IGBAwardActiveListener mListener;

    public static IGBAwardActiveDialog newInstance() {
        return new IGBAwardActiveDialog();
    }

    /**
     * These values live only in fields, not in fragment arguments, so a fragment the system
     * recreates starts with them null or zero. Returning this lets the call be chained after
     * newInstance.
     */
    public IGBAwardActiveDialog setListener(int type, String content, CheckLoginBean checkLoginBean, IGBAwardActiveListener listener) {
        mType = type;
        mActiveContent = content;
        mCheckLoginBean = checkLoginBean;
        mListener = listener;
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is non-null only while the fragment is shown as a dialog. The transparent
        // window lets the layout's own background set the visible shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = IgbAwardActiveDialogBinding.inflate(inflater, container, false); // binding
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null login result, as in a recreated fragment, closes the dialog before any input is
        // touched.
        if (mCheckLoginBean == null) {
            dismiss();
            return;
        }

        initView(mCheckLoginBean);

        binding.idIgbAwardActiveClose.setOnClickListener(this);
        binding.idAwardConfirm.setOnClickListener(this);

        // Type 0 shows all five inputs, 1 only role id, 2 server and role, and 3 all but password.
        // Any other value keeps the layout's visibility.
        if (mType == 0) {
            binding.idAwardGameAccount.setVisibility(View.VISIBLE);
            binding.idAwardGamePassword.setVisibility(View.VISIBLE);
            binding.idAwardServer.setVisibility(View.VISIBLE);
            binding.idAwardGameRole.setVisibility(View.VISIBLE);
            binding.idAwardRoleId.setVisibility(View.VISIBLE);
        } else if (mType == 1) {
            binding.idAwardGameAccount.setVisibility(View.GONE);
            binding.idAwardGamePassword.setVisibility(View.GONE);
            binding.idAwardServer.setVisibility(View.GONE);
            binding.idAwardGameRole.setVisibility(View.GONE);
            binding.idAwardRoleId.setVisibility(View.VISIBLE);
        } else if (mType == 2) {
            binding.idAwardGameAccount.setVisibility(View.GONE);
            binding.idAwardGamePassword.setVisibility(View.GONE);
            binding.idAwardServer.setVisibility(View.VISIBLE);
            binding.idAwardGameRole.setVisibility(View.VISIBLE);
            binding.idAwardRoleId.setVisibility(View.GONE);
        } else if (mType == 3) {

            binding.idAwardGameAccount.setVisibility(View.VISIBLE);
            //密码不需要填写
            binding.idAwardGamePassword.setVisibility(View.GONE);
            binding.idAwardServer.setVisibility(View.VISIBLE);
            binding.idAwardGameRole.setVisibility(View.VISIBLE);
            binding.idAwardRoleId.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据上次填写的内容自动填充
     *
     * @param checkLoginBean 登陆返回结果
     */
    private void initView(CheckLoginBean checkLoginBean) {
        binding.idAwardActiveContentText.setText(mActiveContent);
        // Skips null, empty and the literal text "null". Malformed JSON makes Gson throw
        // JsonSyntaxException.
        if(checkLoginBean.game_info != null && !checkLoginBean.game_info.isEmpty() && !checkLoginBean.game_info.equals("null")) {
            Gson gson = new Gson();
            UserGameInfo userGameInfo = gson.fromJson(checkLoginBean.game_info, UserGameInfo.class);

            //将上次填写的内容填充到对应的输入框中
            binding.igbAwardEd0.setText(userGameInfo.account);
            binding.igbAwardEd1.setText(userGameInfo.password);
            binding.igbAwardEd2.setText(userGameInfo.server);
            binding.igbAwardEd3.setText(userGameInfo.role);
            binding.igbAwardEd4.setText(userGameInfo.roleid);
        }
        //设置密码不可见
        binding.igbAwardEd1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public void onClick(View v) {
        // Clicks arrive only while the view exists, so binding is non-null here.
        if (v.getId() == binding.idIgbAwardActiveClose.getId()) {
            this.dismiss();
        } else if (v.getId() == binding.idAwardConfirm.getId()) {
            if (checkPrams()) {
                if (mListener != null) {
                    // The dialog is dismissed before the callback runs. With no listener it stays
                    // open and shows a toast instead.
                    this.dismiss();
                    mListener.onConfirm(new UserGameInfo(binding.igbAwardEd0.getText().toString().trim(),
                            binding.igbAwardEd1.getText().toString().trim(),
                            binding.igbAwardEd2.getText().toString().trim(),
                            binding.igbAwardEd3.getText().toString().trim(),
                            binding.igbAwardEd4.getText().toString().trim(), "", ""  ));
                } else {
                    Toast.makeText(getContext(), R.string.igb_listener_null_error, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 检查输入框内容是否合法
     *
     * @return 是否合法
     */
    private boolean checkPrams() {
        // The first empty input in screen order sets the message, so only one error shows at a
        // time. Type 3 and any other value have no branch and pass with nothing checked.
        String msg = null;
        if (mType == 0) {
            if (binding.igbAwardEd0.getText().toString().isEmpty()) {
                msg = getString(R.string.igb_error_game_account_empty);
            } else if (binding.igbAwardEd1.getText().toString().isEmpty()) {
                msg = getString(R.string.igb_error_game_password_empty);
            } else if (binding.igbAwardEd2.getText().toString().isEmpty()) {
                msg = getString(R.string.igb_error_server_empty);
            } else if (binding.igbAwardEd3.getText().toString().isEmpty()) {
                msg = getString(R.string.igb_error_game_role_empty);
            } else if (binding.igbAwardEd4.getText().toString().isEmpty()) {
                msg = getString(R.string.igb_error_game_uid_empty);
            }
        } else if (mType == 1) {
            if (binding.igbAwardEd4.getText().toString().isEmpty()) {
                msg = getString(R.string.igb_error_game_uid_empty);
            }
        } else if (mType == 2) {
            if (binding.igbAwardEd2.getText().toString().isEmpty()) {
                msg = getString(R.string.igb_error_server_empty);
            } else if (binding.igbAwardEd3.getText().toString().isEmpty()) {
                msg = getString(R.string.igb_error_game_role_empty);
            }
        }
        // A false result after the toast keeps the dialog open in onClick.
        if (msg != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view tree be collected while the fragment itself may
        // live on.
        binding = null; // 清理资源
    }

    public interface IGBAwardActiveListener {
        //确认按钮点击监听
        void onConfirm(UserGameInfo UserGameInfo);
    }

}
