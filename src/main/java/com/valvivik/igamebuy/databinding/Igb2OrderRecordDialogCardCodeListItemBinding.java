/*
 * Gives typed access to the six child views of the igb2_order_record_dialog_card_code_list_item
 * layout: two ImageViews and four TextViews under a ConstraintLayout root. inflate builds the tree
 * and hands its root to bind. bind looks up each id in a fixed order and either returns a fully
 * populated binding or throws with the name of the first id it could not find. Fields are final
 * and set once, so a binding always refers to one view tree.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2OrderRecordDialogCardCodeListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgCardNumberCopy;

    @NonNull
    public final ImageView imgCardPasswordCopy;

    @NonNull
    public final TextView textView43;

    @NonNull
    public final TextView textView47;

    @NonNull
    public final TextView tvCardNumber;

    @NonNull
    public final TextView tvCardPassword;

    private Igb2OrderRecordDialogCardCodeListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgCardNumberCopy, @NonNull ImageView imgCardPasswordCopy,
            @NonNull TextView textView43, @NonNull TextView textView47, @NonNull TextView tvCardNumber,
            @NonNull TextView tvCardPassword) {
        this.rootView = rootView;
        this.imgCardNumberCopy = imgCardNumberCopy;
        this.imgCardPasswordCopy = imgCardPasswordCopy;
        this.textView43 = textView43;
        this.textView47 = textView47;
        this.tvCardNumber = tvCardNumber;
        this.tvCardPassword = tvCardPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static Igb2OrderRecordDialogCardCodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no container: the root is neither attached nor given layout
        // parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Igb2OrderRecordDialogCardCodeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new root itself. Attaching is done by the explicit
        // addView, so the same object reaches bind either way.
        View root = inflater.inflate(R.layout.igb2_order_record_dialog_card_code_list_item, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true. A null one throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Igb2OrderRecordDialogCardCodeListItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing leaves the block with its id.
        int id;
        missingId: {
            id = R.id.img_card_number_copy;
            ImageView imgCardNumberCopy = ViewBindings.findChildViewById(rootView, id);
            if (imgCardNumberCopy == null) {
                break missingId;
            }

            id = R.id.img_card_password_copy;
            ImageView imgCardPasswordCopy = ViewBindings.findChildViewById(rootView, id);
            if (imgCardPasswordCopy == null) {
                break missingId;
            }

            id = R.id.textView43;
            TextView textView43 = ViewBindings.findChildViewById(rootView, id);
            if (textView43 == null) {
                break missingId;
            }

            id = R.id.textView47;
            TextView textView47 = ViewBindings.findChildViewById(rootView, id);
            if (textView47 == null) {
                break missingId;
            }

            id = R.id.tv_card_number;
            TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumber == null) {
                break missingId;
            }

            id = R.id.tv_card_password;
            TextView tvCardPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvCardPassword == null) {
                break missingId;
            }

            // Casting to ConstraintLayout throws ClassCastException if bind is handed a root of
            // another type, even when all six children exist.
            return new Igb2OrderRecordDialogCardCodeListItemBinding((ConstraintLayout) rootView, imgCardNumberCopy,
                    imgCardPasswordCopy, textView43, textView47, tvCardNumber, tvCardPassword);
        }
        // Example: if img_card_number_copy is found but img_card_password_copy is not, id still
        // equals R.id.img_card_password_copy. getResourceName turns it into the qualified name
        // that ends the exception message. An id unknown to the resources would instead make
        // getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
