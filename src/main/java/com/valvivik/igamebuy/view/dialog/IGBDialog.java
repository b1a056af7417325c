/*
 * Shows a confirmation dialog with a title, a message and one or two buttons, then reports which
 * button was tapped to a Listener. newInstance stores the texts and the single-button flag in the
 * argument Bundle, onViewCreated reads them back into the bound views, and onClick sends each
 * button to dismiss plus the matching callback. The listener is held only in a field, so
 * setListener must be called on the instance before it is shown. The binding is created in
 * onCreateView and cleared in onDestroyView, so the views can only be reached between those two
 * calls.
 */
package com.valvivik.igamebuy.view.dialog;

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
import com.valvivik.igamebuy.databinding.IgbBaseDialogBinding;

public class IGBDialog extends BaseDialogFragment implements View.OnClickListener {

    private IgbBaseDialogBinding binding;

    private static final String TITLE = "title";
    private static final String CONTENT = "content";
    private static final String POSITIVE_BTN_MESSAGE = "positive";
    private static final String NEGATIVE_BTN_MESSAGE = "negative";

    private static final String SINGLE_BTN = "single_btn";

    private Listener mListener;


    public IGBDialog() {
    }


    /**
     * Two-button form: it delegates with singleBtn false, so the negative button is shown with
     * NegativeBtnMessage as its text.
     */
    public static IGBDialog newInstance(String title, String content, String positiveBtnMessage, String NegativeBtnMessage) {
        return newInstance(title, content, positiveBtnMessage, NegativeBtnMessage, false);
    }

    public static IGBDialog newInstance(String title, String content, String positiveBtnMessage, String NegativeBtnMessage, boolean singleBtn) {
        IGBDialog fragment = new IGBDialog();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(CONTENT, content);
        args.putString(POSITIVE_BTN_MESSAGE, positiveBtnMessage);
        args.putString(NEGATIVE_BTN_MESSAGE, NegativeBtnMessage);
        args.putBoolean(SINGLE_BTN, singleBtn);
        fragment.setArguments(args);
        // Not cancelable, so the back key and taps outside do not close it; only the button
        // handlers below dismiss it.
        fragment.setCancelable(false);
        return fragment;
    }

    public IGBDialog setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = IgbBaseDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each read guards against a null argument Bundle; in that case the view gets null text,
        // which shows as empty.
        binding.tvBaseDialogTitle.setText(getArguments() != null ? getArguments().getString(TITLE) : null);
        binding.tvBaseDialogContent.setText(getArguments() != null ? getArguments().getString(CONTENT) : null);
        binding.btnBaseDialogPositive.setText(getArguments() != null ? getArguments().getString(POSITIVE_BTN_MESSAGE) : null);
        // With singleBtn true the negative button is removed from the layout and its stored text
        // is never read; its click listener is still attached below, but a GONE view cannot be
        // tapped.
        if (getArguments() != null && getArguments().getBoolean(SINGLE_BTN)) {
            binding.btnBaseDialogNegative.setVisibility(View.GONE);
        } else {
            binding.btnBaseDialogNegative.setText(getArguments() != null ? getArguments().getString(NEGATIVE_BTN_MESSAGE) : null);
        }
        binding.btnBaseDialogPositive.setOnClickListener(this);
        binding.btnBaseDialogNegative.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // Buttons are matched by resource id. The dialog is dismissed before the callback runs.
        // Without a listener only a toast appears, and the non-cancelable dialog stays open.
        if (id == R.id.btn_base_dialog_positive) {
            if (mListener != null) {
                dismiss();
                mListener.onPositive();
            } else {
                Toast.makeText(getContext(), R.string.igb_listener_null_error, Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.btn_base_dialog_negative) {
            if (mListener != null) {
                dismiss();
                mListener.onNegative();
            } else {
                Toast.makeText(getContext(), R.string.igb_listener_null_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after the view is destroyed releases the view hierarchy while the
        // fragment object may live on, so nothing may touch binding after this.
        this.binding = null;
    }

    /**
     * 在 FragmentManager 保存业务状态之后和下一次业务状态保存之前，
     * 都可以安全执行 commit 事务。否则，可使用 commitAllowingStateLoss() 执行。
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // Adds the fragment directly instead of calling DialogFragment.show. A state-loss commit
        // means the add can be lost if the host's state was already saved and is later restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Button callbacks; each runs once per tap, after dismiss has been called.
     */
    public interface Listener {
        void onPositive();

        void onNegative();
    }

}
