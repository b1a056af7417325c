/*
 * Collects a user name from a text field, checks its length, and passes it to a listener. The
 * close button only dismisses. A valid name triggers the callback, but the dialog is not dismissed
 * here, so the caller decides when to close it.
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

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseDialogFragment;
import com.valvivik.igamebuy.databinding.IgbIgUseDialogBinding;

public class IGBIgUseDialog extends BaseDialogFragment implements View.OnClickListener {

    private IgbIgUseDialogBinding binding;
    private IGBIgUseListener mListener;

    public IGBIgUseDialog() {
    }

    public static IGBIgUseDialog newInstance() {
        return new IGBIgUseDialog();
    }

    public IGBIgUseDialog setListener(IGBIgUseListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = IgbIgUseDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These two layout views are hidden every time this dialog is created.
        binding.textView41.setVisibility(View.GONE);
        binding.idChangeArea.setVisibility(View.GONE);
        binding.idIgUseClose.setOnClickListener(this);
        binding.button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.id_ig_use_close) {
            dismiss();
        } else if (id == R.id.button) {
            // The text is not trimmed, so spaces count toward the length.
            String editIgUserName = binding.editText.getText().toString();
            if (editIgUserName.equals("")) {
                Toast.makeText(getContext(), R.string.igb_ig_user_no_null, Toast.LENGTH_SHORT).show();
                return;
            }
            // Names of 1 to 11 characters are rejected with a format toast, and only names of 12
            // or more characters reach the listener; an 11-character name stops here and a
            // 12-character one passes.
            if (editIgUserName.length() > 0 && editIgUserName.length() < 12) {
                Toast.makeText(getContext(), R.string.igb_ig_user_format, Toast.LENGTH_SHORT).show();
                return;
            }
            // With no listener, a name that passes both checks is dropped without any message.
            if (mListener != null) {
                mListener.onClick(editIgUserName);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }


    public interface IGBIgUseListener {
        public void onClick(String editIgUserName);
    }
}
