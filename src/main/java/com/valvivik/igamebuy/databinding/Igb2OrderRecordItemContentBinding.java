/*
 * Gives typed access to the six child views of the igb2_order_record_item_content layout: a
 * RecyclerView, four TextViews and one plain View under a ConstraintLayout root. inflate builds
 * the tree and passes its root to bind. bind resolves each id in order and either returns a
 * binding with every field set or throws naming the first absent id.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2OrderRecordItemContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds only the RecyclerView reference. Its adapter and layout manager are left to the
     * caller.
     */
    @NonNull
    public final RecyclerView rlGoods;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvPayStatus;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed as plain View, so any view class carrying this id satisfies bind; only its presence is
     * checked.
     */
    @NonNull
    public final View view12;

    /**
     * Only bind calls this, after all six lookups returned non-null.
     */
    private Igb2OrderRecordItemContentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rlGoods,
                                              @NonNull TextView tvCost, @NonNull TextView tvPayStatus,
                                              @NonNull TextView tvPrice, @NonNull TextView tvTime,
                                              @NonNull View view12) {
        this.rootView = rootView;
        this.rlGoods = rlGoods;
        this.tvCost = tvCost;
        this.tvPayStatus = tvPayStatus;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.view12 = view12;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static Igb2OrderRecordItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is given, so the root stays detached and has no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Igb2OrderRecordItemContentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root instead of the parent. The parent is
        // used only for layout parameters.
        View root = inflater.inflate(R.layout.igb2_order_record_item_content, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; a null one throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Igb2OrderRecordItemContentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing leaves the block with its id.
        int id;
        missingId: {
            id = R.id.rl_goods;
            RecyclerView rlGoods = ViewBindings.findChildViewById(rootView, id);
            if (rlGoods == null) {
                break missingId;
            }

            id = R.id.tv_cost;
            TextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tv_pay_status;
            TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPayStatus == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view12;
            // Because the requested type is View, no ClassCastException can come from this
            // assignment. Only a missing id fails it.
            View view12 = ViewBindings.findChildViewById(rootView, id);
            if (view12 == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new Igb2OrderRecordItemContentBinding((ConstraintLayout) rootView, rlGoods, tvCost, tvPayStatus,
                    tvPrice, tvTime, view12);
        }
        // Example: if rl_goods and tv_cost are found but tv_pay_status is not, id equals
        // R.id.tv_pay_status. The message then ends with that id's qualified resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
