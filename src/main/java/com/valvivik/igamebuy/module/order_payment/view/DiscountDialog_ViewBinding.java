/*
 * Finds a DiscountDialog's title, code input, confirm button and cancel button in its root view
 * and assigns them to the dialog's fields. unbind sets the same four fields back to null. Once
 * unbind has run, target is null, so a second unbind throws IllegalStateException instead of
 * passing silently.
 */
package com.valvivik.igamebuy.module.order_payment.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class DiscountDialog_ViewBinding implements Unbinder {
  private DiscountDialog target;

  @UiThread
  public DiscountDialog_ViewBinding(DiscountDialog target, View source) {
    this.target = target;

    // All four lookups are required, so a layout lacking any of these ids fails here with an
    // exception rather than later with a null field.
    target.tv_discount_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_discount_dialog_title, "field 'tv_discount_dialog_title'", TextView.class);
    target.et_discount_dialog_code = Utils.findRequiredViewAsType(source, R.id.et_discount_dialog_code, "field 'et_discount_dialog_code'", EditText.class);
    target.btn_discount_dialog_confirm = Utils.findRequiredViewAsType(source, R.id.btn_discount_dialog_confirm, "field 'btn_discount_dialog_confirm'", Button.class);
    target.btn_discount_dialog_cancel = Utils.findRequiredViewAsType(source, R.id.btn_discount_dialog_cancel, "field 'btn_discount_dialog_cancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_discount_dialog_title = null;
    target.et_discount_dialog_code = null;
    target.btn_discount_dialog_confirm = null;
    target.btn_discount_dialog_cancel = null;
  }
}
