/*
 * Inflates or wraps the igb2_physical_banner_recycler_item layout, whose LinearLayout root holds
 * one ImageView and one TextView, exposed as imageView1 and textView1. Both inflate overloads
 * reach bind, which checks imageView1 before textView1 and throws NullPointerException naming the
 * first id not found under the root.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2PhysicalBannerRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final TextView textView1;

    private Igb2PhysicalBannerRecyclerItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView1, @NonNull TextView textView1) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_ attributes yield no layout params; the three-argument
     * overload with a parent keeps them.
     */
    @NonNull
    public static Igb2PhysicalBannerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Igb2PhysicalBannerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as this layout's root, which is bound next.
        // Attaching, when requested, is done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.igb2_physical_banner_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Igb2PhysicalBannerRecyclerItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // If both views are missing, the message names imageView1, because it is checked first.
        missingId: {
            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException after
            // both lookups have passed.
            return new Igb2PhysicalBannerRecyclerItemBinding((LinearLayout) rootView, imageView1,
                    textView1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
