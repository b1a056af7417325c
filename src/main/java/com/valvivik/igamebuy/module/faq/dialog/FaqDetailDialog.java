/*
 * Shows one FAQ entry in a dialog, with a plain title and an HTML body whose links can be tapped.
 * The title and body travel in the fragment arguments set by newInstance and are read back in
 * onViewCreated. The close button dismisses the dialog.
 */
package com.valvivik.igamebuy.module.faq.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.databinding.Igb2FaqDetailBinding;

public class FaqDetailDialog extends DialogFragment {
    private static final String FAQ_TITLE = "faq_title";
    private static final String FAQ_CONTENT = "faq_content";
    /**
     * Arguments are used instead of constructor fields because the fragment system restores them
     * when it recreates the dialog.
     */
    public static FaqDetailDialog newInstance(String title , String content) {
        FaqDetailDialog detailDialog = new FaqDetailDialog();
        Bundle bundle = new Bundle();
        bundle.putString(FAQ_TITLE , title);
        bundle.putString(FAQ_CONTENT , content);
        detailDialog.setArguments(bundle);
        return detailDialog;
    }
    
    private Igb2FaqDetailBinding binding;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = Igb2FaqDetailBinding.inflate(inflater , container , false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments give a null title and body.
        String title = getArguments() != null ? getArguments().getString(FAQ_TITLE , null) : null;
        String content = getArguments() != null ? getArguments().getString(FAQ_CONTENT , null) : null;
        binding.tvFaqDetailTitle.setText(title);
        // Needed for links in the HTML body to respond to taps.
        binding.tvFaqDetailContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The fromHtml overload that takes flags exists from API 24, so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            binding.tvFaqDetailContent.setText(Html.fromHtml(content , Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvFaqDetailContent.setText(Html.fromHtml(content));
        }
        binding.igFaqClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding once the view is destroyed stops the fragment from holding on to
        // the old view tree.
        binding = null;
    }
}
