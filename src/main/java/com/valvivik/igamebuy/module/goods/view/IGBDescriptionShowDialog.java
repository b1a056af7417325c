/*
 * A dialog that shows a description text given through setContent, closes on its close button, and
 * sets its width to the screen width minus a 16 dp margin on each side.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.databinding.IgbDescriptionDialogBinding;

/**
 * 商品描述信息弹窗
 */
public class IGBDescriptionShowDialog extends DialogFragment {
    private IgbDescriptionDialogBinding binding;
    private String descriptionContent;

    public static IGBDescriptionShowDialog newInstance() {
        return new IGBDescriptionShowDialog();
    }

    public IGBDescriptionShowDialog setContent(String content) {
        // Must be called before the view is created; null or empty content leaves the layout's
        // default text.
        descriptionContent = content;
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = IgbDescriptionDialogBinding.inflate(inflater, container, false);
        // Transparent window background so only the layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (descriptionContent != null && !descriptionContent.isEmpty()) {
            binding.idIgbDescriptionContent.setText(descriptionContent);
        }
        // The close button only dismisses; there is no result or listener.
        binding.idIgbDescriptionClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    // 规定宽度大小
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Window size is set in onStart, when the dialog and its window exist.
            Window window = getDialog().getWindow();
            if (window != null) {
                float density = requireContext().getResources().getDisplayMetrics().density;
                int paddingHorizontalPx = Math.round(16 * density);
                int screenWidthPx = requireContext().getResources().getDisplayMetrics().widthPixels;
                // Example: density 2.0 gives 32 px per side, so a 1080 px screen gives 1016 px;
                // Math.max keeps the width from going negative.
                int dialogWidthPx = Math.max(0, screenWidthPx - paddingHorizontalPx * 2);
                // Height wraps the content, so long text makes the dialog taller.
                window.setLayout(dialogWidthPx, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
