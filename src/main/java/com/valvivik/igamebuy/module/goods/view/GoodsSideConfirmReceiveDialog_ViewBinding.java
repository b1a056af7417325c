/*
 * Binds the seven view fields of GoodsSideConfirmReceiveDialog to views looked up by id in the
 * inflated layout, and clears them again on unbind. The constructor must run before the dialog
 * reads those fields, and unbind works only once.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsSideConfirmReceiveDialog_ViewBinding implements Unbinder {
    private GoodsSideConfirmReceiveDialog target;

    @UiThread
    public GoodsSideConfirmReceiveDialog_ViewBinding(GoodsSideConfirmReceiveDialog target, View source) {
        this.target = target;

        target.igb2_side_mission_receive_close = Utils.findRequiredViewAsType(source, R.id.igb2_side_mission_receive_close, "field 'igb2_side_mission_receive_close'", ImageView.class);
        target.textView74 = Utils.findRequiredViewAsType(source, R.id.textView74, "field 'textView74'", TextView.class);
        target.textView72 = Utils.findRequiredViewAsType(source, R.id.textView72, "field 'textView72'", TextView.class);
        target.textView87 = Utils.findRequiredViewAsType(source, R.id.textView87, "field 'textView87'", TextView.class);
        target.textView85 = Utils.findRequiredViewAsType(source, R.id.textView85, "field 'textView85'", TextView.class);
        target.textView88 = Utils.findRequiredViewAsType(source, R.id.textView88, "field 'textView88'", TextView.class);
        target.button10 = Utils.findRequiredViewAsType(source, R.id.button10, "field 'button10'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsSideConfirmReceiveDialog target = this.target;
        // Clearing target first makes a second unbind throw. Afterwards the dialog's view fields
        // are null, so the dialog must not use them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.igb2_side_mission_receive_close = null;
        target.textView74 = null;
        target.textView72 = null;
        target.textView87 = null;
        target.textView85 = null;
        target.textView88 = null;
        target.button10 = null;
    }
}
