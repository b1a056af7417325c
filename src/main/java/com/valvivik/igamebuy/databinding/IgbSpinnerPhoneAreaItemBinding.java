/*
 * Wraps the igb_spinner_phone_area_item layout, whose root is itself an AutoFitSingleLineTextView,
 * so no child lookup is needed. Both inflate overloads create the view and hand it to bind. bind
 * can also be called directly on a view that is already inflated, and it returns an object holding
 * that one view under two names.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.view.AutoFitSingleLineTextView;

public final class IgbSpinnerPhoneAreaItemBinding implements ViewBinding {
    @NonNull
    private final AutoFitSingleLineTextView rootView;

    /**
     * Same object as rootView, because bind casts the root once and passes it to the constructor
     * for both fields.
     */
    @NonNull
    public final AutoFitSingleLineTextView text1;

    private IgbSpinnerPhoneAreaItemBinding(@NonNull AutoFitSingleLineTextView rootView,
                                           @NonNull AutoFitSingleLineTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public AutoFitSingleLineTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static IgbSpinnerPhoneAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IgbSpinnerPhoneAreaItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it; attaching is done
        // separately in the next step. When attachToParent is true, parent must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.igb_spinner_phone_area_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IgbSpinnerPhoneAreaItemBinding bind(@NonNull View rootView) {
        // The explicit check reports a named NullPointerException even though the parameter is
        // annotated non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException, since the whole layout is
        // expected to be this one text view.
        AutoFitSingleLineTextView text1 = (AutoFitSingleLineTextView) rootView;
        return new IgbSpinnerPhoneAreaItemBinding((AutoFitSingleLineTextView) rootView,
                text1);
    }
}
