/*
 * Binds the customer screen's list and its online-customer button to fields after the base binding
 * has run. On unbind it clears both fields before the base unbind. No click handler is attached
 * here, so the button's action has to be set up by the screen itself.
 */
package com.valvivik.igamebuy.module.customer;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBCustomerA_ViewBinding extends BaseActivity_ViewBinding {
  private IGBCustomerA target;

  @UiThread
  public IGBCustomerA_ViewBinding(IGBCustomerA target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IGBCustomerA_ViewBinding(IGBCustomerA target, View source) {
    super(target, source);

    this.target = target;

    target.id_customer_list = Utils.findRequiredViewAsType(source, R.id.id_customer_list, "field 'id_customer_list'", RecyclerView.class);
    // The button is required to be a Button. If the layout switches it to another widget type,
    // binding fails with an exception at this point.
    target.id_customer_online_customer = Utils.findRequiredViewAsType(source, R.id.id_customer_online_customer, "field 'id_customer_online_customer'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IGBCustomerA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.id_customer_list = null;
    target.id_customer_online_customer = null;

    super.unbind();
  }
}
