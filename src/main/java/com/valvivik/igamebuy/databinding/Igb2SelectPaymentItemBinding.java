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

/**
 * A view binding class for the layout {@code igb2_select_payment_item.xml},
 * which provides direct access to all views in the layout.
 */
public final class Igb2SelectPaymentItemBinding implements ViewBinding {
    // Root view reference for the inflated layout.
    private final ConstraintLayout rootView;

    // ImageView showing the selected payment method.
    public final ImageView igPaymentSelected;
    // ImageView for selecting a payment option.
    public final ImageView igSelectPayment;
    /**
     * Each field here is non-null once constructed, because bind throws when any listed ID is
     * absent.
     */
    public final ImageView imageView45;
    public final TextView textView163;
    public final TextView textView164;
    public final TextView textView166;
    // TextView for discount description.
    public final TextView tvDiscountDesc;
    // TextView for showing the order amount threshold.
    public final TextView tvOrderAmountThreshold;

    // Private constructor for internal use. Use inflate or bind to instantiate.
    private Igb2SelectPaymentItemBinding(ConstraintLayout rootView, ImageView igPaymentSelected,
            ImageView igSelectPayment, ImageView imageView45, TextView textView163,
            TextView textView164, TextView textView166, TextView tvDiscountDesc,
            TextView tvOrderAmountThreshold) {
        // All references are final and set only here by bind.
        this.rootView = rootView;
        this.igPaymentSelected = igPaymentSelected;
        this.igSelectPayment = igSelectPayment;
        this.imageView45 = imageView45;
        this.textView163 = textView163;
        this.textView164 = textView164;
        this.textView166 = textView166;
        this.tvDiscountDesc = tvDiscountDesc;
        this.tvOrderAmountThreshold = tvOrderAmountThreshold;
    }

    /**
     * Returns the root view of the inflated layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast from the supplied view.
        return rootView;
    }

    /**
     * Inflates the layout XML and creates a new binding instance.
     * @param inflater LayoutInflater instance.
     */
    @NonNull
    public static Igb2SelectPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the inflated root has no parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout XML with a parent ViewGroup and attach option.
     * @param inflater LayoutInflater instance.
     * @param parent Optional parent ViewGroup.
     * @param attachToParent Whether to attach the resulting view to the parent.
     */
    @NonNull
    public static Igb2SelectPaymentItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching. A non-null parent still supplies layout params
        // for the root.
        View root = inflater.inflate(R.layout.igb2_select_payment_item, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        // Binds the root view to this binding instance.
        return bind(root);
    }

    /**
     * Maps the views in the inflated layout to this binding instance for direct reference.
     * Throws NullPointerException if any required view is missing.
     */
    @NonNull
    public static Igb2SelectPaymentItemBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the exception can name whichever view was missing.
        int id;
        missingId: {
            // Eight lookups run in this order. The first missing one ends the search, and later
            // ones are never checked.
            id = R.id.ig_payment_selected;
            ImageView igPaymentSelected = ViewBindings.findChildViewById(rootView, id);
            if (igPaymentSelected == null) {
                break missingId;
            }

            id = R.id.ig_select_payment;
            ImageView igSelectPayment = ViewBindings.findChildViewById(rootView, id);
            if (igSelectPayment == null) {
                break missingId;
            }

            id = R.id.imageView45;
            ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
            if (imageView45 == null) {
                break missingId;
            }

            id = R.id.textView163;
            TextView textView163 = ViewBindings.findChildViewById(rootView, id);
            if (textView163 == null) {
                break missingId;
            }

            id = R.id.textView164;
            TextView textView164 = ViewBindings.findChildViewById(rootView, id);
            if (textView164 == null) {
                break missingId;
            }

            // The lookup order runs from textView164 to textView166, and a missing textView166 is
            // reported only if every earlier view was found.
            id = R.id.textView166;
            TextView textView166 = ViewBindings.findChildViewById(rootView, id);
            if (textView166 == null) {
                break missingId;
            }

            id = R.id.tv_discount_desc;
            TextView tvDiscountDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountDesc == null) {
                break missingId;
            }

            id = R.id.tv_order_amount_threshold;
            TextView tvOrderAmountThreshold = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAmountThreshold == null) {
                break missingId;
            }

            // All views found; return the binding instance.
            return new Igb2SelectPaymentItemBinding((ConstraintLayout) rootView,
                    igPaymentSelected, igSelectPayment, imageView45, textView163, textView164,
                    textView166, tvDiscountDesc, tvOrderAmountThreshold);
        }
        // If any expected view is missing, throw an exception.
        String missingId1 = rootView.getResources().getResourceName(id);
        // The exception message carries the resource name from getResourceName, not the numeric
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
