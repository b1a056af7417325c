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
 * A view binding class for the layout {@code igb2_search_null_data.xml}.
 * Provides direct access to the views in the layout and eliminates the need for {@code findViewById}.
 */
public final class Igb2SearchNullDataBinding implements ViewBinding {
    // The root view of the layout.
    private final ConstraintLayout rootView;

    /**
     * ImageView in the layout shown when there is no search data.
     * Generated from the layout file via ViewBinding.
     */
    public final ImageView imageView4;

    /**
     * TextView in the layout shown when there is no search data.
     * Generated from the layout file via ViewBinding.
     */
    public final TextView textView36;

    /**
     * Constructor is private as this class should be instantiated via
     * {@link #inflate(LayoutInflater)} or {@link #bind(View)}.
     */
    private Igb2SearchNullDataBinding(ConstraintLayout rootView, ImageView imageView4, TextView textView36) {
        // References are set once. There is no way to swap a view without binding again.
        this.rootView = rootView;
        this.imageView4 = imageView4;
        this.textView36 = textView36;
    }

    /**
     * Returns the root {@link ConstraintLayout} of the inflated layout.
     *
     * @return the root view of the inflated layout
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Factory method to inflate the layout and return the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of {@link Igb2SearchNullDataBinding}.
     */
    @NonNull
    public static Igb2SearchNullDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so this overload never attaches and never hits the
        // addView call.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and returns the binding for the view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup for the inflated view (optional).
     * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
     * @return A new instance of {@link Igb2SearchNullDataBinding}.
     */
    @NonNull
    public static Igb2SearchNullDataBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate the layout XML file.
        View root = inflater.inflate(R.layout.igb2_search_null_data, parent, false);
        // Passing true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a failed bind can leave the inflated view inside
        // parent.
        return bind(root);
    }

    /**
     * Binds the views in the layout to the {@link Igb2SearchNullDataBinding} by finding the appropriate child views.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of {@link Igb2SearchNullDataBinding} with all views bound.
     */
    @NonNull
    public static Igb2SearchNullDataBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it identifies which view was
        // missing.
        int id;
        missingId: {
            // imageView4 is checked first. If both views are absent, only this one is named in the
            // exception.
            id = R.id.imageView4;
            // Find the ImageView by its ID in the layout.
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            // A null result jumps past the return straight to the exception below.
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.textView36;
            // Find the TextView by its ID in the layout.
            TextView textView36 = ViewBindings.findChildViewById(rootView, id);
            if (textView36 == null) {
                break missingId;
            }

            // Return the binding object with references to the views.
            return new Igb2SearchNullDataBinding((ConstraintLayout) rootView, imageView4, textView36);
        }
        // If a view is missing, throw an exception.
        String missingId1 = rootView.getResources().getResourceName(id);
        // Missing views fail immediately with the resource name rather than leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
