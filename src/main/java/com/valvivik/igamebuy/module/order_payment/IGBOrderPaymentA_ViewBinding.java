/*
 * Binds the order payment screen's views and click handlers to IGBOrderPaymentA, on top of
 * whatever BaseActivity_ViewBinding binds. The constructor first lets the base class bind, then
 * resolves each id under the root, stores the views in the activity's fields, and attaches
 * debounced click listeners to three views that all forward to the activity's single onClick.
 * Those three clickable views are also kept in this binding's own fields so unbind can detach
 * their listeners. unbind clears the activity fields, removes the listeners and only then calls
 * the base unbind, and it throws if called a second time.
 */
package com.valvivik.igamebuy.module.order_payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBOrderPaymentA_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept separately from the base class's reference so this subclass can check and clear its own
   * target.
   */
  private IGBOrderPaymentA target;

  /**
   * Held only for unbind; tv_terms_of_service and tv_refund_policy have no activity field, so
   * these references are the one way to reach them again to remove their listeners.
   */
  private View tvGoToPayView;
  private View tvTermsOfServiceView;
  private View tvRefundPolicyView;

  @UiThread
  public IGBOrderPaymentA_ViewBinding(IGBOrderPaymentA target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IGBOrderPaymentA_ViewBinding(final IGBOrderPaymentA target, View source) {
    // Base bindings run first, against the same root view.
    super(target, source);

    this.target = target;

    View view;
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.rl_pay_channel = Utils.findRequiredViewAsType(source, R.id.rl_pay_channel, "field 'rl_pay_channel'", RecyclerView.class);
    target.include_pay_channel_open = Utils.findRequiredView(source, R.id.include_pay_channel_open, "field 'include_pay_channel_open'");
    target.include_pay_channel_close = Utils.findRequiredView(source, R.id.include_pay_channel_close, "field 'include_pay_channel_close'");
    target.tv_pay_channel_count = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel_count, "field 'tv_pay_channel_count'", TextView.class);
    target.include_ig_payment_channel = Utils.findRequiredView(source, R.id.include_ig_payment_channel, "field 'include_ig_payment_channel'");
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_balance_ig = Utils.findRequiredViewAsType(source, R.id.tv_balance_ig, "field 'tv_balance_ig'", TextView.class);
    target.tv_deduction = Utils.findRequiredViewAsType(source, R.id.tv_deduction, "field 'tv_deduction'", TextView.class);
    target.switch_ig_deduction = Utils.findRequiredViewAsType(source, R.id.switch_ig_deduction, "field 'switch_ig_deduction'", Switch.class);
    target.ig_payment_channel_selected = Utils.findRequiredViewAsType(source, R.id.ig_payment_channel_selected, "field 'ig_payment_channel_selected'", ImageView.class);
    target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RecyclerView.class);
    target.include_goods_open = Utils.findRequiredView(source, R.id.include_goods_open, "field 'include_goods_open'");
    target.include_goods_close = Utils.findRequiredView(source, R.id.include_goods_close, "field 'include_goods_close'");
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    target.include_order_payment_bottom = Utils.findRequiredView(source, R.id.include_order_payment_bottom, "field 'include_order_payment_bottom'");
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_administrative_fee = Utils.findRequiredViewAsType(source, R.id.tv_administrative_fee, "field 'tv_administrative_fee'", TextView.class);
    target.tv_ig_gift = Utils.findRequiredViewAsType(source, R.id.tv_ig_gift, "field 'tv_ig_gift'", TextView.class);
    // The description names both the field and the click method so a missing-id error says which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_go_to_pay, "field 'tv_go_to_pay' and method 'onClick'");
    // castView type-checks the view already found instead of looking it up again, so one View
    // object serves as both field value and click source.
    target.tv_go_to_pay = Utils.castView(view, R.id.tv_go_to_pay, "field 'tv_go_to_pay'", TextView.class);
    tvGoToPayView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still being dispatched, so a rapid double tap does not call onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same onClick, so the activity has to tell the views apart
        // by the id of v.
        target.onClick(v);
      }
    });
    target.ig_agree_policy = Utils.findRequiredViewAsType(source, R.id.ig_agree_policy, "field 'ig_agree_policy'", ImageView.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_discount_value = Utils.findRequiredViewAsType(source, R.id.tv_discount_value, "field 'tv_discount_value'", TextView.class);
    // Listener-only binding: no activity field is assigned, and the error text names just the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_terms_of_service, "method 'onClick'");
    tvTermsOfServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund_policy, "method 'onClick'");
    tvRefundPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IGBOrderPaymentA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order = null;
    target.rl_pay_channel = null;
    target.include_pay_channel_open = null;
    target.include_pay_channel_close = null;
    target.tv_pay_channel_count = null;
    target.include_ig_payment_channel = null;
    target.tv_balance = null;
    target.tv_balance_ig = null;
    target.tv_deduction = null;
    target.switch_ig_deduction = null;
    target.ig_payment_channel_selected = null;
    target.rl_goods = null;
    target.include_goods_open = null;
    target.include_goods_close = null;
    target.tv_goods_count = null;
    target.include_order_payment_bottom = null;
    target.tv_total_price = null;
    target.tv_administrative_fee = null;
    target.tv_ig_gift = null;
    target.tv_go_to_pay = null;
    target.ig_agree_policy = null;
    target.tv_timer = null;
    target.tv_discount = null;
    target.tv_discount_value = null;

    // Each anonymous listener captures target, so clearing them stops these views from keeping the
    // activity reachable.
    tvGoToPayView.setOnClickListener(null);
    tvGoToPayView = null;
    tvTermsOfServiceView.setOnClickListener(null);
    tvTermsOfServiceView = null;
    tvRefundPolicyView.setOnClickListener(null);
    tvRefundPolicyView = null;
    // Called last, after this class has cleared its own fields and listeners, so the base class
    // releases its bindings only at the end.
    super.unbind();
  }
}
