/*
 * Wires the views of the pending-payment layout into the matching fields of PendingPaymentF and
 * later releases them. The constructor looks each view up by id under the given root view and
 * assigns it; ButterKnife's required lookups throw if an id is absent from the layout or, for the
 * typed ones, holds a view of another class. unbind nulls every field it set plus its own target
 * reference, so it can run only once per binding.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.pending_payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class PendingPaymentF_ViewBinding implements Unbinder {
  private PendingPaymentF target;

  @UiThread
  public PendingPaymentF_ViewBinding(PendingPaymentF target, View source) {
    this.target = target;

    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RecyclerView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_gift_ig = Utils.findRequiredViewAsType(source, R.id.tv_gift_ig, "field 'tv_gift_ig'", TextView.class);
    target.tv_pending_paid = Utils.findRequiredViewAsType(source, R.id.tv_pending_paid, "field 'tv_pending_paid'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", Button.class);
    // Untyped lookup: the view under tv_order_detail_cs is stored as a plain View with no cast, so
    // its widget class can change without touching this line.
    target.tv_order_detail_cs = Utils.findRequiredView(source, R.id.tv_order_detail_cs, "field 'tv_order_detail_cs'");
    target.img_question = Utils.findRequiredViewAsType(source, R.id.img_question, "field 'img_question'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingPaymentF target = this.target;
    // A second unbind finds target already null and fails here rather than touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_status = null;
    target.tv_timer = null;
    target.rl_goods = null;
    target.tv_goods_price = null;
    target.tv_gift_ig = null;
    target.tv_pending_paid = null;
    target.tv_order_id = null;
    target.tv_create_time = null;
    target.btn_pay = null;
    target.tv_order_detail_cs = null;
    target.img_question = null;
  }
}
