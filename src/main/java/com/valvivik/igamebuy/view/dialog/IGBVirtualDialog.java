/*
 * A dialog fragment that shows a code passed through its arguments, with a close button and a
 * copy-to-clipboard button. The code goes into the arguments bundle in newInstance and is read
 * back in onViewCreated, so it is restored when the framework recreates the fragment.
 */
package com.valvivik.igamebuy.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.databinding.VirtualDialogBinding;
import com.valvivik.igamebuy.utils.ClipboardUtils;

/**
 * 显示虚拟码并支持复制的弹框
 */
public class IGBVirtualDialog extends DialogFragment {
    private static final String VIRTUAL_CODE = "virtual_code";
    private String mVirtualCode;
    private VirtualDialogBinding binding;

    /**
     * The code is stored in the arguments rather than a field so the framework can restore it on
     * recreation.
     */
    public static IGBVirtualDialog newInstance(String code) {
        IGBVirtualDialog virtualDialog = new IGBVirtualDialog();
        Bundle args = new Bundle();
        args.putString(VIRTUAL_CODE, code);
        virtualDialog.setArguments(args);
        return virtualDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Makes the dialog window's own background transparent so only the layout's background is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = VirtualDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the code stays null and the text view shows empty text.
        if (getArguments() != null) {
            mVirtualCode = getArguments().getString(VIRTUAL_CODE);
        }
        binding.idVirtualDialogCode.setText(mVirtualCode);
        binding.idVirtualDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.idVirtualDialogCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the code shown on screen and leaves the dialog open.
                ClipboardUtils.copyText(getContext(), mVirtualCode);
            }
        });
    }
}
