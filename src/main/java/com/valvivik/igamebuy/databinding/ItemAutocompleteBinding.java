/*
 * Binds the item_autocomplete layout: a LinearLayout root holding one required TextView. inflate
 * creates the views and delegates to bind. bind finds the TextView by id and throws with its
 * resource name if it is missing.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class ItemAutocompleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textTitle;

    private ItemAutocompleteBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params during inflation. Attaching is separate and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_autocomplete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAutocompleteBinding bind(@NonNull View rootView) {
        // The only lookup; a null result means no descendant of rootView carries text_title.
        int id = R.id.text_title;
        TextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // After the TextView check, the cast throws ClassCastException if the top element is not a
        // LinearLayout.
        return new ItemAutocompleteBinding((LinearLayout) rootView, textTitle);
    }
}
