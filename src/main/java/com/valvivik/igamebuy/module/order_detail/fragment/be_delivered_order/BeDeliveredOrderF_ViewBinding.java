/*
 * Wires each view the BeDeliveredOrderF target uses for an order's details into its fields by id,
 * from status, goods list and price lines to the order id, times, the tv_order_detail_cs entry and
 * the buy-again button, and clears them again in unbind. The constructor does all the lookups at
 * once against one root view, so every id must exist in that layout. unbind is meant to be called
 * once, after which the target's view fields are all null.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.be_delivered_order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class BeDeliveredOrderF_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private BeDeliveredOrderF target;

  /**
   * Each lookup throws if the id is absent from source, or if the typed form finds the wrong
   * class, with the quoted field description in the message; a failure midway leaves earlier
   * fields assigned.
   */
  public BeDeliveredOrderF_ViewBinding(BeDeliveredOrderF target, View source) {
    this.target = target;

    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RecyclerView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_gift_ig = Utils.findRequiredViewAsType(source, R.id.tv_gift_ig, "field 'tv_gift_ig'", TextView.class);
    target.tv_payment_channel = Utils.findRequiredViewAsType(source, R.id.tv_payment_channel, "field 'tv_payment_channel'", TextView.class);
    target.tv_administrative_fee = Utils.findRequiredViewAsType(source, R.id.tv_administrative_fee, "field 'tv_administrative_fee'", TextView.class);
    target.tv_discount_ig = Utils.findRequiredViewAsType(source, R.id.tv_discount_ig, "field 'tv_discount_ig'", TextView.class);
    target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
    target.tv_actually_paid = Utils.findRequiredViewAsType(source, R.id.tv_actually_paid, "field 'tv_actually_paid'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_payment_time = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tv_payment_time'", TextView.class);
    // Bound as a plain View without a type check, so any view class under this id is accepted.
    target.tv_order_detail_cs = Utils.findRequiredView(source, R.id.tv_order_detail_cs, "field 'tv_order_detail_cs'");
    target.img_question = Utils.findRequiredViewAsType(source, R.id.img_question, "field 'img_question'", ImageView.class);
    // The include containers are plain Views, while tv_discount_ig and tv_discount_coupon are
    // typed as TextView.
    target.include_ig_discount = Utils.findRequiredView(source, R.id.include_ig_discount, "field 'include_ig_discount'");
    target.btn_order_detail_buy_again = Utils.findRequiredViewAsType(source, R.id.btn_order_detail_buy_again, "field 'btn_order_detail_buy_again'", Button.class);
    target.include_coupon_discount = Utils.findRequiredView(source, R.id.include_coupon_discount, "field 'include_coupon_discount'");
    target.tv_discount_coupon = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon, "field 'tv_discount_coupon'", TextView.class);
  }

  @Override
  public void unbind() {
    BeDeliveredOrderF target = this.target;
    // Reading and nulling this.target before clearing fields means a repeated call throws here
    // instead of touching the target again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_status = null;
    target.rl_goods = null;
    target.tv_goods_price = null;
    target.tv_gift_ig = null;
    target.tv_payment_channel = null;
    target.tv_administrative_fee = null;
    target.tv_discount_ig = null;
    target.tv_discount_price = null;
    target.tv_actually_paid = null;
    target.tv_order_id = null;
    target.tv_create_time = null;
    target.tv_payment_time = null;
    target.tv_order_detail_cs = null;
    target.img_question = null;
    target.include_ig_discount = null;
    target.btn_order_detail_buy_again = null;
    target.include_coupon_discount = null;
    target.tv_discount_coupon = null;
  }
}
