/*
 * Binds img_close3 to img_close and textView83 to btnModify on a RiskStatementDialog, and throws
 * if either id is missing from source. unbind nulls both fields.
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

public class RiskStatementDialog_ViewBinding implements Unbinder {
  private RiskStatementDialog target;

  @UiThread
  public RiskStatementDialog_ViewBinding(RiskStatementDialog target, View source) {
    this.target = target;

    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close3, "field 'img_close'", ImageView.class);
    target.btnModify = Utils.findRequiredViewAsType(source, R.id.textView83, "field 'btnModify'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskStatementDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared here, unbind works only once; a repeat call throws
    // IllegalStateException.
    this.target = null;

    target.img_close = null;
    target.btnModify = null;
  }
}
