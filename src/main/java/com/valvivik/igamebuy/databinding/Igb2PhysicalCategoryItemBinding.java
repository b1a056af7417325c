/*
 * Inflates or wraps igb2_physical_category_item and exposes eleven views found under its root: two
 * ConstraintLayouts, three ImageViews and six TextViews, alongside the root returned by getRoot.
 * Both inflate overloads lead to bind, the only caller of the private constructor, so an instance
 * exists only once all eleven ids have been found. bind checks the ids in a fixed order and throws
 * NullPointerException naming the first one missing. The root itself must be a ConstraintLayout.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2PhysicalCategoryItemBinding implements ViewBinding {
    /**
     * The layout's root, held apart from the constraintLayout field, which bind finds by id under
     * this root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout idPhysicalHomeCon;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView59;

    @NonNull
    public final TextView textView173;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView40;

    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView textView42;

    @NonNull
    public final TextView textView43;

    private Igb2PhysicalCategoryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout idPhysicalHomeCon, @NonNull ImageView imageView12,
            @NonNull ImageView imageView13, @NonNull ImageView imageView59,
            @NonNull TextView textView173, @NonNull TextView textView30,
            @NonNull TextView textView40, @NonNull TextView textView41,
            @NonNull TextView textView42, @NonNull TextView textView43) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.idPhysicalHomeCon = idPhysicalHomeCon;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView59 = imageView59;
        this.textView173 = textView173;
        this.textView30 = textView30;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.textView42 = textView42;
        this.textView43 = textView43;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes yield no layout params.
     */
    @NonNull
    public static Igb2PhysicalCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Igb2PhysicalCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params; the attach flag stays false so bind
        // receives this layout's own root.
        View root = inflater.inflate(R.layout.igb2_physical_category_item, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Igb2PhysicalCategoryItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Ids are checked in the order written here, not by their numbers. textView173 comes
        // before textView30, so with both missing the message names textView173.
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.id_physical_home_con;
            ConstraintLayout idPhysicalHomeCon = ViewBindings.findChildViewById(rootView, id);
            if (idPhysicalHomeCon == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = R.id.imageView59;
            ImageView imageView59 = ViewBindings.findChildViewById(rootView, id);
            if (imageView59 == null) {
                break missingId;
            }

            id = R.id.textView173;
            TextView textView173 = ViewBindings.findChildViewById(rootView, id);
            if (textView173 == null) {
                break missingId;
            }

            id = R.id.textView30;
            TextView textView30 = ViewBindings.findChildViewById(rootView, id);
            if (textView30 == null) {
                break missingId;
            }

            id = R.id.textView40;
            TextView textView40 = ViewBindings.findChildViewById(rootView, id);
            if (textView40 == null) {
                break missingId;
            }

            id = R.id.textView41;
            TextView textView41 = ViewBindings.findChildViewById(rootView, id);
            if (textView41 == null) {
                break missingId;
            }

            id = R.id.textView42;
            TextView textView42 = ViewBindings.findChildViewById(rootView, id);
            if (textView42 == null) {
                break missingId;
            }

            id = R.id.textView43;
            TextView textView43 = ViewBindings.findChildViewById(rootView, id);
            if (textView43 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // all eleven children were found.
            return new Igb2PhysicalCategoryItemBinding((ConstraintLayout) rootView, constraintLayout,
                    idPhysicalHomeCon, imageView12, imageView13, imageView59, textView173, textView30,
                    textView40, textView41, textView42, textView43);
        }
        // The numeric id is turned into its package:type/entry name, so the message shows which
        // entry was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
