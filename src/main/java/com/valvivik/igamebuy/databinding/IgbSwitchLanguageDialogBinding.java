/*
 * Binds the igb_switch_language_dialog layout: a LinearLayout root containing three required
 * TextViews. inflate creates the views and passes the root to bind. bind finds each child by id
 * and either returns all three with the root, or throws naming the first one it could not find.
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

public final class IgbSwitchLanguageDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a TextView rather than a Button, so callers use plain View methods such as click
     * listeners on it.
     */
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView option1;

    @NonNull
    public final TextView option2;

    private IgbSwitchLanguageDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
            @NonNull TextView option1, @NonNull TextView option2) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.option1 = option1;
        this.option2 = option2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IgbSwitchLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IgbSwitchLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets its layout params from parent but stays detached until the check below.
        // That check calls addView and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.igb_switch_language_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IgbSwitchLanguageDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Checks run in the order cancel_button, option1, option2. A null from any of them breaks
        // out with id set to that view. For example, if only option2 is absent, the first two
        // lookups succeed and the message names option2.
        missingId: {
            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.option1;
            TextView option1 = ViewBindings.findChildViewById(rootView, id);
            if (option1 == null) {
                break missingId;
            }

            id = R.id.option2;
            TextView option2 = ViewBindings.findChildViewById(rootView, id);
            if (option2 == null) {
                break missingId;
            }

            // Only reached with all three children present; a root that is not a LinearLayout
            // fails on this cast.
            return new IgbSwitchLanguageDialogBinding((LinearLayout) rootView, cancelButton, option1,
                    option2);
        }
        // Resolves the remembered id to its resource name so the exception identifies the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
