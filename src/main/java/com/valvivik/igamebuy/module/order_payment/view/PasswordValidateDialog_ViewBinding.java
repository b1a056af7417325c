/*
 * Binds the view with id textView81 to btnModify and img_close2 to img_close on a
 * PasswordValidateDialog, and unbind nulls both fields. The field names differ from the ids, so
 * the ids in this file decide which views are used.
 */
package com.valvivik.igamebuy.module.order_payment.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class PasswordValidateDialog_ViewBinding implements Unbinder {
  private PasswordValidateDialog target;

  @UiThread
  public PasswordValidateDialog_ViewBinding(PasswordValidateDialog target, View source) {
    this.target = target;

    target.btnModify = Utils.findRequiredViewAsType(source, R.id.textView81, "field 'btnModify'", Button.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close2, "field 'img_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordValidateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.btnModify = null;
    target.img_close = null;
  }
}
