package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * A view binding class for the layout {@code igb2_search_view.xml}.
 * Provides direct access to the views defined in the layout and eliminates the need to use {@code findViewById}.
 */
public final class Igb2SearchViewBinding implements ViewBinding {
    // The root view of the layout.
    private final ConstraintLayout rootView;

    /**
     * Root ConstraintLayout for the search view, holding all UI elements.
     */
    public final ConstraintLayout igb2SearchViewLayout;

    /**
     * ImageView used in the search UI.
     */
    public final ImageView imageView22;

    /**
     * TextSwitcher for displaying changing home search text.
     */
    public final TextSwitcher tvHomeSearch2;

    /**
     * Private constructor to enforce usage of {@link #inflate(LayoutInflater)}
     * or {@link #bind(View)}.
     *
     * @param rootView The root view of the layout.
     * @param igb2SearchViewLayout The root ConstraintLayout.
     * @param imageView22 The ImageView instance.
     * @param tvHomeSearch2 The TextSwitcher instance.
     */
    private Igb2SearchViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout igb2SearchViewLayout,
        @NonNull ImageView imageView22,
        @NonNull TextSwitcher tvHomeSearch2) {
        // rootView and igb2SearchViewLayout are the same object when built through bind. Both
        // fields point at the root layout.
        this.rootView = rootView;
        this.igb2SearchViewLayout = igb2SearchViewLayout;
        this.imageView22 = imageView22;
        this.tvHomeSearch2 = tvHomeSearch2;
    }

    /**
     * Returns the root {@link ConstraintLayout} of the inflated layout.
     *
     * @return the root view of the layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance held in igb2SearchViewLayout.
        return rootView;
    }

    /**
     * Inflates the layout and returns the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static Igb2SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so no attach is attempted.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and returns the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup for the inflated view (optional).
     * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static Igb2SearchViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate the layout XML file.
        View root = inflater.inflate(R.layout.igb2_search_view, parent, false);
        // Requires a non-null parent when true. Otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if bind throws, the view has already been added.
        return bind(root);
    }

    /**
     * Binds the views in the layout to the {@link Igb2SearchViewBinding} by finding the appropriate child views.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of {@link Igb2SearchViewBinding}.
     */
    @NonNull
    public static Igb2SearchViewBinding bind(@NonNull View rootView) {
        int id;
        // The root cast below runs before id is set. A root that is not a ConstraintLayout throws
        // ClassCastException, not the missing-ID exception.
        missingId: {
            // The root layout for the search view.
            ConstraintLayout igb2SearchViewLayout = (ConstraintLayout) rootView;

            // The ImageView in the layout, accessed by its resource ID.
            id = R.id.imageView22;
            // Only descendants are searched. The root layout is taken from rootView itself, not
            // looked up by ID.
            ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
            if (imageView22 == null) {
                break missingId;
            }

            // The TextSwitcher for the home search text.
            id = R.id.tv_home_search2;
            // Checked second. If both children are missing, only imageView22 is reported.
            TextSwitcher tvHomeSearch2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeSearch2 == null) {
                break missingId;
            }

            // Returns the binding object if all views are found successfully.
            return new Igb2SearchViewBinding((ConstraintLayout) rootView, igb2SearchViewLayout, imageView22, tvHomeSearch2);
        }
        // If any view is missing, throws an exception with the ID of the missing view.
        String missingId1 = rootView.getResources().getResourceName(id);
        // Only reached through a break, which always follows an assignment to id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
