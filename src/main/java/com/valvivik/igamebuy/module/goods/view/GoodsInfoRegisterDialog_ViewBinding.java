/*
 * Binds GoodsInfoRegisterDialog to its inflated layout by looking up twelve views and writing them
 * straight into the dialog's public fields. No click listeners are attached here, since the dialog
 * sets its own in onViewCreated, so unbind() only nulls the fields and the target.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsInfoRegisterDialog_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind(); its null value is what makes a second unbind() throw.
   */
  private GoodsInfoRegisterDialog target;

  @UiThread
  public GoodsInfoRegisterDialog_ViewBinding(GoodsInfoRegisterDialog target, View source) {
    this.target = target;

    // Each required lookup throws, quoting the description, when the id is absent or the view is
    // of another type. The layout therefore needs all twelve ids, even for views the dialog later
    // hides.
    target.igb2_information_register_close = Utils.findRequiredViewAsType(source, R.id.igb2_information_register_close, "field 'igb2_information_register_close'", ImageView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.editText3 = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'editText3'", EditText.class);
    target.editText4 = Utils.findRequiredViewAsType(source, R.id.editText4, "field 'editText4'", EditText.class);
    target.editText5 = Utils.findRequiredViewAsType(source, R.id.editText5, "field 'editText5'", EditText.class);
    target.editText6 = Utils.findRequiredViewAsType(source, R.id.editText6, "field 'editText6'", EditText.class);
    target.button10 = Utils.findRequiredViewAsType(source, R.id.button10, "field 'button10'", Button.class);
    // textView is bound as a plain TextView, and the dialog reads its text as the card type.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textView94 = Utils.findRequiredViewAsType(source, R.id.textView94, "field 'textView94'", TextView.class);
    target.textView97 = Utils.findRequiredViewAsType(source, R.id.textView97, "field 'textView97'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoRegisterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are dropped, because this binder attached no listeners of its own.
    target.igb2_information_register_close = null;
    target.editText1 = null;
    target.editText2 = null;
    target.spinner = null;
    target.editText3 = null;
    target.editText4 = null;
    target.editText5 = null;
    target.editText6 = null;
    target.button10 = null;
    target.textView = null;
    target.textView94 = null;
    target.textView97 = null;
  }
}
