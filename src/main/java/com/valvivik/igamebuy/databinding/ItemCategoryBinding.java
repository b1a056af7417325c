/*
 * Binds the item_category layout, whose root is a LinearLayout exposed twice: as getRoot and as
 * itemContainer. The layout also holds one required AppCompatTextView. inflate creates the tree
 * and calls bind. bind casts the root, looks up the text view by id, and throws naming it if it is
 * missing.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class ItemCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind casts the root and passes it for both constructor arguments,
     * so changes to either are seen through both.
     */
    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final AppCompatTextView textTitle;

    private ItemCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemContainer, @NonNull AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent but is attached only by the check below, which
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View rootView) {
        // The cast runs before the child lookup, so a root of the wrong type fails with
        // ClassCastException even when text_title exists.
        LinearLayout itemContainer = (LinearLayout) rootView;

        int id = R.id.text_title;
        // text_title is looked up among the root's children; a missing one throws with its
        // resource name in the message.
        AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemCategoryBinding((LinearLayout) rootView, itemContainer, textTitle);
    }
}
