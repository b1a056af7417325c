/*
 * Binds the igb_sub_dialog layout: a ConstraintLayout root with a Guideline, a title and a content
 * TextView, and two Buttons. inflate creates the tree and calls bind. bind resolves each child by
 * id and fails on the first missing one, so the layout must keep all five ids. The returned object
 * only stores references; it sets no text or listeners.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbSubDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline is a ConstraintLayout positioning helper that draws nothing. It is still a
     * required lookup, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final TextView tvSubDialogContent;

    @NonNull
    public final Button tvSubDialogNegativeBtn;

    @NonNull
    public final Button tvSubDialogPositiveBtn;

    @NonNull
    public final TextView tvSubDialogTitle;

    private IgbSubDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
            @NonNull TextView tvSubDialogContent, @NonNull Button tvSubDialogNegativeBtn,
            @NonNull Button tvSubDialogPositiveBtn, @NonNull TextView tvSubDialogTitle) {
        this.rootView = rootView;
        this.guideline2 = guideline2;
        this.tvSubDialogContent = tvSubDialogContent;
        this.tvSubDialogNegativeBtn = tvSubDialogNegativeBtn;
        this.tvSubDialogPositiveBtn = tvSubDialogPositiveBtn;
        this.tvSubDialogTitle = tvSubDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IgbSubDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IgbSubDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent supplies layout params without the root being attached here. The next step
        // attaches it only on request, and then parent must not be null.
        View root = inflater.inflate(R.layout.igb_sub_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IgbSubDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookup order is guideline2, content, negative button, positive button, title. The first
        // null result breaks out with id naming that view. For example, a layout lacking only the
        // positive button fails after three successful lookups, and the message names
        // tv_sub_dialog_positive_btn.
        missingId: {
            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.tv_sub_dialog_content;
            TextView tvSubDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSubDialogContent == null) {
                break missingId;
            }

            id = R.id.tv_sub_dialog_negative_btn;
            Button tvSubDialogNegativeBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvSubDialogNegativeBtn == null) {
                break missingId;
            }

            id = R.id.tv_sub_dialog_positive_btn;
            Button tvSubDialogPositiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvSubDialogPositiveBtn == null) {
                break missingId;
            }

            id = R.id.tv_sub_dialog_title;
            TextView tvSubDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubDialogTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new IgbSubDialogBinding((ConstraintLayout) rootView, guideline2, tvSubDialogContent,
                    tvSubDialogNegativeBtn, tvSubDialogPositiveBtn, tvSubDialogTitle);
        }
        // The numeric id is resolved to its resource name so the failure names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
