/*
 * Shows a dialog with the phone number passed to newInstance, masked by MaskUtils and inserted
 * into a string resource, with only the masked number coloured by a span. Closing is its only
 * interaction.
 */
package com.valvivik.igamebuy.module.personal_center.account_setting.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseDialogFragment;
import com.valvivik.igamebuy.databinding.BindPhoneDialogBinding;
import com.valvivik.igamebuy.utils.MaskUtils;

public class IGBBindPhoneDialog extends BaseDialogFragment {
    private static final String PHONE = "phone";
    private BindPhoneDialogBinding binding;
    private String mPhone;

    public static IGBBindPhoneDialog newInstance(String phone) {
        final IGBBindPhoneDialog dialog = new IGBBindPhoneDialog();
        final Bundle bundle = new Bundle();
        bundle.putString(PHONE, phone);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = BindPhoneDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //传入手机号
        if (getArguments() != null) {
            // Without arguments mPhone stays null and is still passed to maskPhone below.
            mPhone = getArguments().getString(PHONE);
        }
        binding.idBindPhoneDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击关闭弹窗
                dismiss();
            }
        });

        String maskedPhone = MaskUtils.maskPhone(mPhone);
        String fullText = getString(R.string.igb_bind_phone_dialog_current_phone, maskedPhone);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);
        // The span covers the first occurrence of the masked number in the formatted text. For
        // example, with text "Phone: 12**34" and masked value "12**34", startIndex is 7 and
        // endIndex is 13. The resource text must contain the masked value, or indexOf returns -1.
        int startIndex = fullText.indexOf(maskedPhone);
        int endIndex = startIndex + maskedPhone.length();

        int color = ContextCompat.getColor(requireContext(), R.color.igb_member_global_0256ff);
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of the number is not
        // coloured.
        spannableString.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.idBindPhoneDialogEmail.setText(spannableString);
    }
}
