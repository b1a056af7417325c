/*
 * Binds the online customer screen's web view and a frame container to fields after the base
 * binding has run. On unbind it drops both references and then calls the base unbind.
 */
package com.valvivik.igamebuy.module.customer.online;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBOnlineCustomerA_ViewBinding extends BaseActivity_ViewBinding {
  private IGBOnlineCustomerA target;

  @UiThread
  public IGBOnlineCustomerA_ViewBinding(IGBOnlineCustomerA target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IGBOnlineCustomerA_ViewBinding(IGBOnlineCustomerA target, View source) {
    super(target, source);

    this.target = target;

    target.id_igb_customer_web = Utils.findRequiredViewAsType(source, R.id.id_igb_customer_web, "field 'id_igb_customer_web'", WebView.class);
    // The container must be a FrameLayout. Any other widget type under this id throws at bind
    // time.
    target.videoFullScreenContainer = Utils.findRequiredViewAsType(source, R.id.videoFullScreenContainer, "field 'videoFullScreenContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IGBOnlineCustomerA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This only nulls the field. The web view itself is neither stopped nor destroyed here.
    target.id_igb_customer_web = null;
    target.videoFullScreenContainer = null;

    // The base unbind runs after this screen's fields are cleared, matching the reverse of the
    // order in which the constructor bound them.
    super.unbind();
  }
}
