/*
 * Binds the igb_transaction layout: a LinearLayout root holding one required ViewPager. inflate
 * creates the views and calls bind. bind looks up the ViewPager by id and fails with the view's
 * resource name if it is absent. With a single child, no labeled block is needed; the check throws
 * directly.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valvivik.igamebuy.R;

public final class IgbTransactionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager idTransactionViewpager;

    private IgbTransactionBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager idTransactionViewpager) {
        this.rootView = rootView;
        this.idTransactionViewpager = idTransactionViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IgbTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IgbTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; when attachToParent is true, the root is added
        // in the next step, and a null parent then throws.
        View root = inflater.inflate(R.layout.igb_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IgbTransactionBinding bind(@NonNull View rootView) {
        // The one lookup: a null result means the layout has no view with this id, or the id is
        // not on a descendant of rootView.
        int id = R.id.id_transaction_viewpager;
        ViewPager idTransactionViewpager = ViewBindings.findChildViewById(rootView, id);
        if (idTransactionViewpager == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The ViewPager is already checked; the root cast still throws ClassCastException if the
        // top element is not a LinearLayout.
        return new IgbTransactionBinding((LinearLayout) rootView, idTransactionViewpager);
    }
}
