/*
 * Inflates or wraps the igb2_order_record_item_order_status layout, whose root must be a
 * ConstraintLayout, and exposes its two text views as tvOrder and tvState. Both inflate overloads
 * funnel into bind, which looks up tv_order and then tv_state and throws NullPointerException
 * naming the first absent id. Igb2OrderRecordItemOrderBinding.bind also calls bind here on its
 * include12 view, so a missing id in this layout surfaces while binding that outer item.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2OrderRecordItemOrderStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvState;

    private Igb2OrderRecordItemOrderStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvOrder, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.tvOrder = tvOrder;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Igb2OrderRecordItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Igb2OrderRecordItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens separately so that bind
        // receives this layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.igb2_order_record_item_order_status, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Igb2OrderRecordItemOrderStatusBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // tv_order is checked first, so when both views are missing the message names tv_order.
        missingId: {
            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            return new Igb2OrderRecordItemOrderStatusBinding((ConstraintLayout) rootView, tvOrder,
                    tvState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
