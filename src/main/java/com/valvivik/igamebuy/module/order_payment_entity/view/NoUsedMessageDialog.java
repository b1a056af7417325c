/*
 * Plain dialog that shows a title and a message passed to newInstance on a transparent window, and
 * closes on either the close icon or the button. Arguments are read in onCreate and bound to the
 * views in onViewCreated, after onCreateView has created the binding.
 */
package com.valvivik.igamebuy.module.order_payment_entity.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.databinding.DialogNoUsedMessageBinding;

public class NoUsedMessageDialog extends DialogFragment {

    private DialogNoUsedMessageBinding binding;

    private String mTitle;
    private String mContent;

    /**
     * Title and content go into the arguments so they survive recreation of the fragment.
     */
    public static NoUsedMessageDialog newInstance(String title, String content) {
        NoUsedMessageDialog fragment = new NoUsedMessageDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both strings stay null and the text views show empty.
        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
            mContent = getArguments().getString("content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the window background so only the layout's own background is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogNoUsedMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding already exists here because onCreateView runs before onViewCreated.
        binding.subtitle.setText(mTitle);
        binding.content.setText(mContent);

        // this listener is close
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // this listener is OK
        binding.button.setOnClickListener(new View.OnClickListener() {
            // Both buttons only dismiss, and no result is reported to the caller.
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding along with the destroyed view.
        binding = null;
    }
}
