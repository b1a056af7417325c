/*
 * Shows an error message about a recharge record; its close button works only when a listener is
 * set. The message and listener come from setListener, which must be called before show because
 * onCreateView copies the message into the view. Without a listener, tapping close shows a toast
 * and the dialog stays on screen.
 */
package com.valvivik.igamebuy.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbRechargeRecordErrorDialogBinding;

public class IGBRechargeRecordErrorDialog extends DialogFragment implements View.OnClickListener {

    private IgbRechargeRecordErrorDialogBinding binding;
    private String mContent;
    private IGBRechargeListener mRechargeListener;

    public IGBRechargeRecordErrorDialog() {
    }


    public static IGBRechargeRecordErrorDialog newInstance() {
        return new IGBRechargeRecordErrorDialog();
    }

    public IGBRechargeRecordErrorDialog setListener(String content, IGBRechargeListener rechargeListener) {
        mContent = content;
        mRechargeListener = rechargeListener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = IgbRechargeRecordErrorDialogBinding.inflate(inflater, container, false);
        // The text is set once, at inflation, so later changes to mContent do not reach the view.
        binding.idIgbRechargeErrorContent.setText(mContent);
        binding.idIgbRechargeClose.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Dismisses before onClose, so the callback runs while the dialog is already closing.
        if (id == binding.idIgbRechargeClose.getId()) {
            if (mRechargeListener != null) {
                dismiss();
                mRechargeListener.onClose();
            } else {
                Toast.makeText(getContext(), R.string.igb_listener_null_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }


    public interface IGBRechargeListener {
        public void onClose();
    }
}
