/*
 * Binds the item_detail layout, whose LinearLayout root serves both as getRoot and as
 * itemContainer, along with one required AppCompatTextView. inflate creates the views and calls
 * bind. bind casts the root first, then looks up the text view by id, and throws with its resource
 * name if the view is absent.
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

public final class ItemDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same view as rootView; bind hands the cast root to the constructor for both
     * fields.
     */
    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final AppCompatTextView textTitle;

    private ItemDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContainer,
            @NonNull AppCompatTextView textTitle) {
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
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root suitable layout params. The
        // following check attaches it and needs a non-null parent when asked to.
        View root = inflater.inflate(R.layout.item_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailBinding bind(@NonNull View rootView) {
        // Casting first means a root that is not a LinearLayout throws ClassCastException before
        // the title lookup runs.
        LinearLayout itemContainer = (LinearLayout) rootView;

        int id = R.id.text_title;
        // The only id lookup; if no child carries text_title, the exception message names it by
        // its resource name.
        AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemDetailBinding((LinearLayout) rootView, itemContainer, textTitle);
    }
}
