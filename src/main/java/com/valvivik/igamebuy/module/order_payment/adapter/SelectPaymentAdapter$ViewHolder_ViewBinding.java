/*
 * Looks up the four views of one payment-option row inside a given view and stores them in the
 * matching fields of a SelectPaymentAdapter.ViewHolder. unbind later clears those same fields. The
 * constructor runs once per holder, and unbind may be called only once.
 */
package com.valvivik.igamebuy.module.order_payment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class SelectPaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPaymentAdapter.ViewHolder target;

  @UiThread
  public SelectPaymentAdapter$ViewHolder_ViewBinding(SelectPaymentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source, or the view has the wrong type,
    // the library throws instead of leaving the field null.
    target.ig_select_payment = Utils.findRequiredViewAsType(source, R.id.ig_select_payment, "field 'ig_select_payment'", ImageView.class);
    target.tv_discount_desc = Utils.findRequiredViewAsType(source, R.id.tv_discount_desc, "field 'tv_discount_desc'", TextView.class);
    target.ig_payment_selected = Utils.findRequiredViewAsType(source, R.id.ig_payment_selected, "field 'ig_payment_selected'", ImageView.class);
    target.tv_order_amount_threshold = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_threshold, "field 'tv_order_amount_threshold'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPaymentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ig_select_payment = null;
    target.tv_discount_desc = null;
    target.ig_payment_selected = null;
    target.tv_order_amount_threshold = null;
  }
}
