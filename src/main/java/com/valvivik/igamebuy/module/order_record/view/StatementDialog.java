/*
 * Dialog that requires the user to tick an agreement checkbox before confirming. The checkbox
 * state is kept in SharedPreferences under "sp_agree_statement" / "is_checked_flag". It is loaded
 * in onViewCreated and written on every change, so a box ticked once stays ticked on later
 * openings. When the box is unchecked, confirm only shows a toast. When it is checked, the result
 * goes to the target fragment's onActivityResult, or else to the ResultListener, and then the
 * dialog dismisses. Two text links open the service terms and return policy pages in
 * IGBInformationA.
 */
package com.valvivik.igamebuy.module.order_record.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbOrderRecordDialogStatementBinding;
import com.valvivik.igamebuy.module.information.IGBInformationA;

public class StatementDialog extends DialogFragment {

    /**
     * Request code that the target fragment receives in onActivityResult along with RESULT_OK.
     */
    public static final int REQUEST_CODE = 100;
    /**
     * Mirrors the checkbox and the stored preference, and it is the only value the confirm button
     * checks.
     */
    private boolean mChecked;
    private IgbOrderRecordDialogStatementBinding binding;
    /**
     * Set through setListener and held only in this field, not in the arguments Bundle; it is
     * consulted only when there is no target fragment.
     */
    private ResultListener mListener;

    public static StatementDialog newInstance() {
        return new StatementDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = IgbOrderRecordDialogStatementBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null) {
            // The preference is false when it has never been written.
            mChecked = getContext().getSharedPreferences("sp_agree_statement", Context.MODE_PRIVATE).getBoolean("is_checked_flag", false);
        } else {
            mChecked = false;
        }
        initCheckBox();
        binding.imgOrderRecordDialogStatementClose.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mChecked) {
                    Toast.makeText(getContext(), R.string.igb_order_record_dialog_agree_statement_first, Toast.LENGTH_SHORT).show();
                } else {
                    // The target fragment takes priority: if both it and a listener are set, only
                    // the target is notified. With neither set, confirm simply dismisses.
                    if (getTargetFragment() != null) {
                        getTargetFragment().onActivityResult(REQUEST_CODE, Activity.RESULT_OK, null);
                        dismiss();
                    } else if (mListener != null) {
                        mListener.onCallBack();
                        dismiss();
                    } else {
                        dismiss();
                    }
                }
            }
        });

        // 服务条款
        binding.tvRecordDialogTermsOfService.setOnClickListener(v -> IGBInformationA.launch(getContext(), "https://shop.example/terms/service_policy.html"));

        // 退货规则
        binding.tvRecordDialogReturnPolicy.setOnClickListener(v -> IGBInformationA.launch(getContext(), "https://shop.example/terms/refund_policy.html"));
    }

    private void initCheckBox() {
        // The saved state is applied before the listener is attached, so restoring it does not
        // trigger a redundant preference write.
        binding.checkboxStatement.setChecked(mChecked);
        binding.checkboxStatement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Without a context, neither the preference nor mChecked is updated, so confirm
                // keeps seeing the previous value even though the box shows the new one.
                if (getContext() != null) {
                    getContext().getSharedPreferences("sp_agree_statement", Context.MODE_PRIVATE).edit().putBoolean("is_checked_flag", isChecked).apply();
                    mChecked = isChecked;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void setListener(ResultListener l) {
        mListener = l;
    }

    public interface ResultListener {
        void onCallBack();
    }
}
