/*
 * Shows the result of getting a card: its number and password, a message, and a confirm button
 * that reports back. setListener supplies all three texts and the callback and must be called
 * before show, because initView reads them while the view is being created. Confirm needs a
 * listener; close only dismisses.
 */
package com.valvivik.igamebuy.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbGetActiveDialogBinding;

public class IGBGetActiveDialog extends DialogFragment implements View.OnClickListener {


    private IgbGetActiveDialogBinding binding;

    private String mCarNumber;

    private String mCardPassword;

    private String mContent;

    private IGBGetActiveListener mListener;

    public IGBGetActiveDialog() {
    }


    public static IGBGetActiveDialog newInstance() {
        return new IGBGetActiveDialog();
    }

    /**
     * Values are kept in fields, not arguments; returns this so the call can be chained.
     */
    public IGBGetActiveDialog setListener(String carNumber, String password, String content, IGBGetActiveListener listener) {
        mCarNumber = carNumber;
        mCardPassword = password;
        mContent = content;
        mListener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = IgbGetActiveDialogBinding.inflate(inflater, container, false);
        // The views are filled right after inflation, before onCreateView returns.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Builds up to two lines: the formatted card number, then the password title followed by
        // the password. Each part is skipped when it is null or empty; for example, an empty
        // number with password "X9" gives only the password line, with no leading newline.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(mCarNumber)) {
            sb.append(getString(R.string.igb_get_card_success_format, mCarNumber));
        }
        if (!TextUtils.isEmpty(mCardPassword)) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(getString(R.string.igb_order_record_dialog_card_password_title));
            sb.append(mCardPassword);
        }
        // If both parts are empty, the success text keeps whatever the layout defines.
        if (sb.length() > 0) {
            binding.igbGetActiveSuccess.setText(sb.toString());
        }
        // mContent is set even when null, which leaves the text empty.
        binding.igbGetActiveContent.setText(mContent);
        binding.igbGetActiveConfirm.setOnClickListener(this);
        binding.igbGetActiveClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // Confirm dismisses before calling back; without a listener it shows a toast and stays
        // open.
        if (id == binding.igbGetActiveConfirm.getId()) {
            if (mListener != null) {
                dismiss();
                mListener.onConfirm();
            } else {
                Toast.makeText(getContext(), R.string.igb_listener_null_error, Toast.LENGTH_SHORT).show();
            }

        } else if (id == binding.igbGetActiveClose.getId()) {
            dismiss();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }


    public interface IGBGetActiveListener {
        void onConfirm();
    }
}
