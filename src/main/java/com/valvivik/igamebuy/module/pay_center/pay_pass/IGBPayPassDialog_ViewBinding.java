/*
 * Binds the password-entry views of an IGBPayPassDialog: close icon, password EditText,
 * forgot-password text and confirm-pay button. The constructor resolves each view inside the
 * source layout, and unbind() sets all four back to null exactly once.
 */
package com.valvivik.igamebuy.module.pay_center.pay_pass;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class IGBPayPassDialog_ViewBinding implements Unbinder {
  private IGBPayPassDialog target;

  @UiThread
  public IGBPayPassDialog_ViewBinding(IGBPayPassDialog target, View source) {
    this.target = target;

    // img_close uses the same id as in other dialogs. The lookup searches only within source, so
    // it finds this dialog's own close icon.
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    // The password field must be an EditText, or the cast inside findRequiredViewAsType throws.
    target.pay_pass_edittext = Utils.findRequiredViewAsType(source, R.id.pay_pass_edittext, "field 'pay_pass_edittext'", EditText.class);
    target.text_forget_pass = Utils.findRequiredViewAsType(source, R.id.text_forget_pass, "field 'text_forget_pass'", TextView.class);
    target.btn_confirm_pay = Utils.findRequiredViewAsType(source, R.id.btn_confirm_pay, "field 'btn_confirm_pay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IGBPayPassDialog target = this.target;
    // This check makes a repeated unbind() call fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_close = null;
    target.pay_pass_edittext = null;
    target.text_forget_pass = null;
    target.btn_confirm_pay = null;
  }
}
