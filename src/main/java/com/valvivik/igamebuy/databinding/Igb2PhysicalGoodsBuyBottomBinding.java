/*
 * Wraps the igb2_physical_goods_buy_bottom layout, a ConstraintLayout root with two Buttons
 * exposed as button2 and button3. Both inflate overloads go through bind, which checks button2 and
 * then button3 and throws NullPointerException naming the first missing id, so an instance never
 * holds a null button.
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

public final class Igb2PhysicalGoodsBuyBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button2;

    @NonNull
    public final Button button3;

    private Igb2PhysicalGoodsBuyBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button button2, @NonNull Button button3) {
        this.rootView = rootView;
        this.button2 = button2;
        this.button3 = button3;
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
    public static Igb2PhysicalGoodsBuyBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Igb2PhysicalGoodsBuyBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag stays false so bind receives this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.igb2_physical_goods_buy_bottom, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Igb2PhysicalGoodsBuyBottomBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // If both buttons are missing, the message names button2, because it is checked first.
        missingId: {
            id = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.button3;
            Button button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // both buttons were found.
            return new Igb2PhysicalGoodsBuyBottomBinding((ConstraintLayout) rootView, button2,
                    button3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
