/*
 * Binds the FailOrderF target's order views by id, pairing most price rows with an include
 * container held as a plain View alongside its TextView: payment type, administrative fee, coupon
 * discount, ig discount and actually paid. Only the order id and create time are bound among the
 * times, and no button is bound. unbind clears all nineteen fields after marking the binding
 * cleared.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.fail_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class FailOrderF_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which uses that null to refuse a second
   * call.
   */
  private FailOrderF target;

  /**
   * The source view must contain every id below; both lookup helpers throw IllegalStateException
   * with the quoted description when one is missing, and the typed form also throws when the view
   * is not the expected class.
   */
  public FailOrderF_ViewBinding(FailOrderF target, View source) {
    this.target = target;

    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RecyclerView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_gift_ig = Utils.findRequiredViewAsType(source, R.id.tv_gift_ig, "field 'tv_gift_ig'", TextView.class);
    // Each include container is bound right before the TextView sharing its name suffix, so the
    // target holds both as separate fields.
    target.include_payment_type = Utils.findRequiredView(source, R.id.include_payment_type, "field 'include_payment_type'");
    target.tv_payment_channel = Utils.findRequiredViewAsType(source, R.id.tv_payment_channel, "field 'tv_payment_channel'", TextView.class);
    target.include_administrative_fee = Utils.findRequiredView(source, R.id.include_administrative_fee, "field 'include_administrative_fee'");
    target.tv_administrative_fee = Utils.findRequiredViewAsType(source, R.id.tv_administrative_fee, "field 'tv_administrative_fee'", TextView.class);
    target.include_coupon_discount = Utils.findRequiredView(source, R.id.include_coupon_discount, "field 'include_coupon_discount'");
    target.tv_discount_coupon = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon, "field 'tv_discount_coupon'", TextView.class);
    target.include_ig_discount = Utils.findRequiredView(source, R.id.include_ig_discount, "field 'include_ig_discount'");
    target.tv_discount_ig = Utils.findRequiredViewAsType(source, R.id.tv_discount_ig, "field 'tv_discount_ig'", TextView.class);
    // tv_discount_price has no container of its own here.
    target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
    target.include_actually_paid = Utils.findRequiredView(source, R.id.include_actually_paid, "field 'include_actually_paid'");
    target.tv_actually_paid = Utils.findRequiredViewAsType(source, R.id.tv_actually_paid, "field 'tv_actually_paid'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    // tv_order_detail_cs is untyped, so any view class with this id is accepted.
    target.tv_order_detail_cs = Utils.findRequiredView(source, R.id.tv_order_detail_cs, "field 'tv_order_detail_cs'");
    target.img_question = Utils.findRequiredViewAsType(source, R.id.img_question, "field 'img_question'", ImageView.class);
  }

  @Override
  public void unbind() {
    FailOrderF target = this.target;
    // Fails fast if unbind runs twice; the fields are only cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_status = null;
    target.rl_goods = null;
    target.tv_goods_price = null;
    target.tv_gift_ig = null;
    target.include_payment_type = null;
    target.tv_payment_channel = null;
    target.include_administrative_fee = null;
    target.tv_administrative_fee = null;
    target.include_coupon_discount = null;
    target.tv_discount_coupon = null;
    target.include_ig_discount = null;
    target.tv_discount_ig = null;
    target.tv_discount_price = null;
    target.include_actually_paid = null;
    target.tv_actually_paid = null;
    target.tv_order_id = null;
    target.tv_create_time = null;
    target.tv_order_detail_cs = null;
    target.img_question = null;
  }
}
