package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * A view binding class for the layout {@code igb2_recharge_upload_image.xml}.
 * Provides direct access to the views defined in the layout and avoids using {@code findViewById}.
 */
public final class Igb2RechargeUploadImageBinding implements ViewBinding {
    // Root view of the layout (a ConstraintLayout in this case).
    private final ConstraintLayout rootView;

    /**
     * ImageView for the recharge demo image.
     * This view is generated using the ViewBinding mechanism.
     */
    public final ImageView igRechargeDemo;

    /**
     * Constructor is private as this class is intended to be instantiated via
     * {@link #inflate(LayoutInflater)} or {@link #bind(View)}.
     */
    private Igb2RechargeUploadImageBinding(ConstraintLayout rootView, ImageView igRechargeDemo) {
        // Both references are fixed at construction. Binding a different view needs a new binding
        // object.
        this.rootView = rootView;
        this.igRechargeDemo = igRechargeDemo;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return the root {@link ConstraintLayout}.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and returns the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of {@link Igb2RechargeUploadImageBinding}.
     */
    @NonNull
    public static Igb2RechargeUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and returns the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent Optional parent ViewGroup for the inflated view.
     * @param attachToParent Whether the inflated view should be attached to the parent ViewGroup.
     * @return A new instance of {@link Igb2RechargeUploadImageBinding}.
     */
    @NonNull
    public static Igb2RechargeUploadImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout file is inflated and bound to this class.
        View root = inflater.inflate(R.layout.igb2_recharge_upload_image, parent, false);
        // A null parent with true fails here with a NullPointerException. The one-argument inflate
        // always passes null and false.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is attached before binding, so if bind throws, the view stays in the parent.
        return bind(root);
    }

    /**
     * Binds a {@link View} to the {@link Igb2RechargeUploadImageBinding} by finding its child views.
     *
     * @param rootView The root view of the layout.
     * @return A fully-bound {@link Igb2RechargeUploadImageBinding}.
     */
    @NonNull
    public static Igb2RechargeUploadImageBinding bind(@NonNull View rootView) {
        // id is set before the single lookup so the failure message can name it.
        int id;
        missingId: {
            // Finds the ImageView by its ID specified in the layout.
            id = R.id.ig_recharge_demo;
            // Only descendants of rootView are searched. The root itself is never matched against
            // this ID.
            ImageView igRechargeDemo = ViewBindings.findChildViewById(rootView, id);
            if (igRechargeDemo == null) {
                break missingId;
            }

            // Returns the binding object with the root view and the found child views.
            return new Igb2RechargeUploadImageBinding((ConstraintLayout) rootView, igRechargeDemo);
        }

        // If a required view is missing, throws an exception with the view's ID.
        String missingId1 = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException naming the ID, not as a null field
        // later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
