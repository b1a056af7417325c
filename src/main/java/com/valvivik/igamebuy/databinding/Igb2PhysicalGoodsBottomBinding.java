/*
 * Wraps the igb2_physical_goods_bottom layout, a ConstraintLayout root with one Button exposed as
 * button. Both inflate overloads reach bind, which does a single lookup and throws
 * NullPointerException naming the id if it is absent.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2PhysicalGoodsBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    private Igb2PhysicalGoodsBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Igb2PhysicalGoodsBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Igb2PhysicalGoodsBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag stays false so bind gets this layout's root; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.igb2_physical_goods_bottom, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Igb2PhysicalGoodsBottomBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block; the null check throws at once
        // with the resource name of button.
        int id = R.id.button;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new Igb2PhysicalGoodsBottomBinding((ConstraintLayout) rootView, button);
    }
}
