/*
 * Binds a SecurityVerificationDialog's get-code text, code-entry EditText, confirm button and
 * close icon, and clears them on unbind(). The constructor must run on the UI thread before the
 * dialog uses these fields. unbind() can run only once.
 */
package com.valvivik.igamebuy.module.pay_center.pay_pass.view;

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

public class SecurityVerificationDialog_ViewBinding implements Unbinder {
  private SecurityVerificationDialog target;

  @UiThread
  public SecurityVerificationDialog_ViewBinding(SecurityVerificationDialog target, View source) {
    this.target = target;

    // The get-code text and the code input are found by ids with login names,
    // id_igb2_login_input_get_validation and id_igb2_login_input_validation. The field names do
    // not follow the ids, so renaming a field does not change which view is bound.
    target.tvGetValidation = Utils.findRequiredViewAsType(source, R.id.id_igb2_login_input_get_validation, "field 'tvGetValidation'", TextView.class);
    target.etInputValidation = Utils.findRequiredViewAsType(source, R.id.id_igb2_login_input_validation, "field 'etInputValidation'", EditText.class);
    // btnConfirm is filled from the btn_confirm id, and the view must be a Button.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close,"field 'img_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityVerificationDialog target = this.target;
    // A second unbind() call throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGetValidation = null;
    target.etInputValidation = null;
    target.btnConfirm = null;
    target.img_close = null;
  }
}
