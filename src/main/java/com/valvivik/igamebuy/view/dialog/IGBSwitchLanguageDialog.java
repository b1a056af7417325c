/*
 * A bottom sheet with two language options and a cancel button: option1 reports "zh" and option2
 * reports "en" to the listener, then the sheet closes, while cancel just closes it. The material
 * sheet container is made transparent so the inflated layout's own background shows.
 */
package com.valvivik.igamebuy.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.valvivik.igamebuy.databinding.IgbSwitchLanguageDialogBinding;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class IGBSwitchLanguageDialog extends BottomSheetDialog implements View.OnClickListener {

    private IGBSwitchLanguageListener mListener;

    private IgbSwitchLanguageDialogBinding binding;

    public IGBSwitchLanguageDialog(@NonNull Context context, IGBSwitchLanguageListener listener) {
        super(context);
        mListener = listener;
        binding = IgbSwitchLanguageDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 背景透明
        if(getWindow() != null) {
            // Looked up by the material library's design_bottom_sheet id after setContentView has
            // placed the content inside the sheet.
            getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet)
                .setBackgroundColor(Color.TRANSPARENT);
        }

        binding.option1.setOnClickListener(this);
        binding.option2.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);

    }

    /**
     * Receives "zh" or "en" once per option tap, before the sheet is dismissed; cancel does not
     * call it.
     */
    public interface IGBSwitchLanguageListener {
        void onLanguageSelected(String lang);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.valvivik.igamebuy.R.id.option1) {
            if (mListener != null) mListener.onLanguageSelected("zh");
            dismiss();
        } else if (id == com.valvivik.igamebuy.R.id.option2) {
            if (mListener != null) mListener.onLanguageSelected("en");
            dismiss();
        } else if (id == com.valvivik.igamebuy.R.id.cancel_button) {
            dismiss();
        }
    }
}
