/*
 * Butter Knife binding for IGBIgUseDialog. It fills six fields: a close image, an edit field, a
 * button, a text view, a change-area layout and an area-name text. Clicks on the close image, the
 * button and the change-area layout all go to the dialog's single onClick. Those three clickable
 * views are also kept here, so unbind can clear the fields and then remove each listener, and it
 * may run only once.
 */
package com.valvivik.igamebuy.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

/**
 * 设置ig
 */

public class IGBIgUseDialog_ViewBinding implements Unbinder {

    private IGBIgUseDialog target;

    /**
     * These are the three clickable views, close, button and change-area in that order, kept so
     * unbind can detach their listeners.
     */
    private View view7f0901b6;
    private View view7f090097;
    private View view7f090198;

    public IGBIgUseDialog_ViewBinding(IGBIgUseDialog target, View source) {
        this.target = target;

        View view;
        // The close image is both a field and a click source. It is found once, cast to ImageView,
        // and saved in view7f0901b6.
        view = Utils.findRequiredView(source, R.id.id_ig_use_close, "field 'id_ig_use_close' and method 'onClick'");
        target.id_ig_use_close = Utils.castView(view, R.id.id_ig_use_close, "field 'id_ig_use_close'", ImageView.class);
        view7f0901b6 = view;
        // Debouncing drops repeat taps until the main thread resets it, so one tap on close
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // This is a plain field with no click handling.
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        // Button uses the same pattern of one lookup, a cast into the field and a stored reference
        // for unbind.
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        view7f090097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.textView41 = Utils.findRequiredViewAsType(source, R.id.textView41, "field 'textView41'", TextView.class);
        // The change-area layout receives clicks as well. castView throws if it is not a
        // ConstraintLayout.
        view = Utils.findRequiredView(source, R.id.id_change_area, "field 'id_change_area' and method 'onClick'");
        target.id_change_area = Utils.castView(view, R.id.id_change_area, "field 'id_change_area'", ConstraintLayout.class);
        view7f090198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three clickable views reach this same onClick, so the dialog must branch on
                // clickedView's id.
                target.onClick(clickedView);
            }
        });
        // The area-name text is only a field. It is bound last, after all three listeners are
        // attached.
        target.tv_area_name = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tv_area_name'", TextView.class);
    }

    @Override
    public void unbind() {
        IGBIgUseDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.id_ig_use_close = null;
        target.editText = null;
        target.button = null;
        target.textView41 = null;
        target.id_change_area = null;
        target.tv_area_name = null;

        // Each listener captured target. Removing them releases the dialog after the fields above
        // are cleared.
        view7f0901b6.setOnClickListener(null);
        view7f0901b6 = null;
        view7f090097.setOnClickListener(null);
        view7f090097 = null;
        view7f090198.setOnClickListener(null);
        view7f090198 = null;
    }
}
