/*
 * Connects the wallet order detail layout to WalletOrderF. The constructor resolves twenty ids
 * under the root view and stores each in the fragment field of the same name, and unbind reverses
 * that by nulling the same twenty fields. Lookups go through ButterKnife's required helpers, which
 * throw when an id is missing, so the layout must contain every id listed, including the discount,
 * payment-channel and timing rows. The binding holds the fragment until unbind; after that call
 * the instance is spent and a repeat call throws.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.wallet_order;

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

public class WalletOrderF_ViewBinding implements Unbinder {
  private WalletOrderF target;

  @UiThread
  public WalletOrderF_ViewBinding(WalletOrderF target, View source) {
    this.target = target;

    // Typed lookups cast to TextView, RecyclerView, Button or ImageView; a view of another class
    // under the same id makes ButterKnife throw instead of storing a wrong type.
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
    target.tv_complete_time = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tv_complete_time'", TextView.class);
    target.btn_order_detail_receipt = Utils.findRequiredViewAsType(source, R.id.btn_order_detail_receipt, "field 'btn_order_detail_receipt'", Button.class);
    target.btn_order_detail_buy_again = Utils.findRequiredViewAsType(source, R.id.btn_order_detail_buy_again, "field 'btn_order_detail_buy_again'", Button.class);
    // tv_order_detail_cs, include_ig_discount and include_coupon_discount are fetched without a
    // type, so those fields receive plain View references and any view class is accepted under
    // these ids.
    target.tv_order_detail_cs = Utils.findRequiredView(source, R.id.tv_order_detail_cs, "field 'tv_order_detail_cs'");
    target.img_question = Utils.findRequiredViewAsType(source, R.id.img_question, "field 'img_question'", ImageView.class);
    target.include_ig_discount = Utils.findRequiredView(source, R.id.include_ig_discount, "field 'include_ig_discount'");
    target.include_coupon_discount = Utils.findRequiredView(source, R.id.include_coupon_discount, "field 'include_coupon_discount'");
    // tv_discount_coupon is its own typed lookup, so the layout needs this id in addition to the
    // two untyped discount views above.
    target.tv_discount_coupon = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon, "field 'tv_discount_coupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletOrderF target = this.target;
    // Guards against a double unbind; the second call throws instead of silently repeating the
    // nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the fragment no longer keeps the old view tree reachable
    // once that layout has been torn down.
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
    target.tv_complete_time = null;
    target.btn_order_detail_receipt = null;
    target.btn_order_detail_buy_again = null;
    target.tv_order_detail_cs = null;
    target.img_question = null;
    target.include_ig_discount = null;
    target.include_coupon_discount = null;
    target.tv_discount_coupon = null;
  }
}
