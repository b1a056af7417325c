/*
 * Binds a StatementDialog's close icon, confirm text, agreement checkbox and two policy-link texts
 * from a source view, and releases them on unbind(). The constructor must run on the UI thread
 * before the dialog reads these fields. unbind() can be called only once.
 */
package com.valvivik.igamebuy.module.order_record.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class StatementDialog_ViewBinding implements Unbinder {
  private StatementDialog target;

  @UiThread
  public StatementDialog_ViewBinding(StatementDialog target, View source) {
    this.target = target;

    target.img_order_record_dialog_statement_close = Utils.findRequiredViewAsType(source, R.id.img_order_record_dialog_statement_close, "field 'img_order_record_dialog_statement_close'", ImageView.class);
    // The confirm control is a TextView, not a Button, so the cast type here must match the
    // layout.
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    // The checkbox is bound as a CheckBox, which lets the dialog read its checked state directly.
    target.checkbox_statement = Utils.findRequiredViewAsType(source, R.id.checkbox_statement, "field 'checkbox_statement'", CheckBox.class);
    // The terms-of-service and return-policy texts are two separate views, each looked up by its
    // own id.
    target.tv_record_dialog_terms_of_service = Utils.findRequiredViewAsType(source, R.id.tv_record_dialog_terms_of_service, "field 'tv_record_dialog_terms_of_service'", TextView.class);
    target.tv_record_dialog_return_policy =  Utils.findRequiredViewAsType(source, R.id.tv_record_dialog_return_policy, "field 'tv_record_dialog_return_policy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatementDialog target = this.target;
    // Calling unbind() twice throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields set in the constructor are nulled so the dialog does not keep its views
    // after unbinding.
    target.img_order_record_dialog_statement_close = null;
    target.tv_confirm = null;
    target.checkbox_statement = null;
    target.tv_record_dialog_terms_of_service = null;
    target.tv_record_dialog_return_policy = null;
  }
}
