/*
 * Shows a general confirmation dialog. newInstance stores the title, content and button labels as
 * arguments and makes the dialog non-cancelable; onViewCreated copies them into the views; onClick
 * dismisses the dialog and forwards the tap to the Listener. In single-button mode the negative
 * button is hidden. showAllowingStateLoss adds the fragment through its own transaction, committed
 * with commitAllowingStateLoss, so it can run after the FragmentManager has saved state, at the
 * cost that the add may be lost on restore.
 */
package com.valvivik.igamebuy.module.personal_center.account_setting.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseDialogFragment;
import com.valvivik.igamebuy.databinding.IgbSubDialogBinding;

/**
 * 包含主标题、副标题、积极按钮、消极按钮的弹窗
 * 主标题：标题
 */
public class IGBSubDialog extends BaseDialogFragment implements View.OnClickListener {
    private Listener mListener;
    private IgbSubDialogBinding binding;

    private static final String TITLE = "title";
    private static final String CONTENT = "content";
    //积极按钮文案
    private static final String POSITIVE_BTN_MESSAGE = "positive";
    //消极按钮文案
    private static final String NEGATIVE_BTN_MESSAGE = "negative";
    //只显示一个积极按钮
    private static final String SINGLE_BTN = "single_btn";

    /**
     * This overload passes singleBtn false, so both buttons are shown.
     */
    public static IGBSubDialog newInstance(String title, String content, String positive, String negative) {
        return newInstance(title, content, positive, negative, false);
    }

    /**
     * @param singleBtn 是否只在底部显示一个按钮 true-显示、false-不显示
     */
    public static IGBSubDialog newInstance(String title, String content, String positive, String negative, boolean singleBtn) {
        final IGBSubDialog dialog = new IGBSubDialog();
        final Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(CONTENT, content);
        bundle.putString(POSITIVE_BTN_MESSAGE, positive);
        bundle.putString(NEGATIVE_BTN_MESSAGE, negative);
        bundle.putBoolean(SINGLE_BTN, singleBtn);
        dialog.setArguments(bundle);
        // Back presses and outside taps do not close the dialog; only the button handlers or the
        // caller can dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }

    public IGBSubDialog setListener(Listener mListener) {
        this.mListener = mListener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = IgbSubDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each line reads the arguments separately; without arguments every text is set to null
        // and displays empty.
        binding.tvSubDialogTitle.setText(getArguments() != null ? getArguments().getString(TITLE) : null);
        binding.tvSubDialogContent.setText(getArguments() != null ? getArguments().getString(CONTENT) : null);
        binding.tvSubDialogPositiveBtn.setText(getArguments() != null ? getArguments().getString(POSITIVE_BTN_MESSAGE) : null);

        // getBoolean defaults to false when the key is absent. In single-button mode the negative
        // label is never applied, because the button is gone.
        if (getArguments() != null && getArguments().getBoolean(SINGLE_BTN)) {
            binding.tvSubDialogNegativeBtn.setVisibility(View.GONE);
        } else {
            binding.tvSubDialogNegativeBtn.setText(getArguments() != null ? getArguments().getString(NEGATIVE_BTN_MESSAGE)
                    : null);
        }
        binding.tvSubDialogPositiveBtn.setOnClickListener(this);
        // Both buttons share this fragment's onClick, which tells them apart by view id.
        binding.tvSubDialogNegativeBtn.setOnClickListener(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after the view is destroyed keeps the fragment from holding the old
        // views.
        binding = null;
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.tv_sub_dialog_positive_btn) {
            if (mListener != null) {
                // The dialog is dismissed before the callback runs. With no listener the tap only
                // shows a toast and, since the dialog is not cancelable, it stays open.
                dismiss();
                mListener.onPositive();
            } else {
                Toast.makeText(getContext(), R.string.igb_listener_null_error, Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.tv_sub_dialog_negative_btn) {
            if (mListener != null) {
                dismiss();
                mListener.onNegative();
            } else {
                Toast.makeText(getContext(), R.string.igb_listener_null_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Unlike a commit that checks state, commitAllowingStateLoss does not throw when the
     * FragmentManager has already saved its state.
     */
    public void showAllowingStateLoss(FragmentManager fragmentManager, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Each callback is invoked only after dismiss() has been called for the matching button.
     */
    public interface Listener {
        void onPositive();

        void onNegative();
    }
}
