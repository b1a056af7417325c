/*
 * Binds GoodsEditView's title text and edit field from its layout and nulls them on unbind. The
 * one-argument constructor serves when the view itself holds the child views.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsEditView_ViewBinding implements Unbinder {
  private GoodsEditView target;

  @UiThread
  public GoodsEditView_ViewBinding(GoodsEditView target) {
    // Passing the target as its own source searches the view's own children for the IDs.
    this(target, target);
  }

  @UiThread
  public GoodsEditView_ViewBinding(GoodsEditView target, View source) {
    this.target = target;

    // The field tv_title is filled from the ID tv_goods_dialog_title, so field name and layout ID
    // differ here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_dialog_title, "field 'tv_title'", TextView.class);
    target.edit_value = Utils.findRequiredViewAsType(source, R.id.edit_value, "field 'edit_value'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw.
    this.target = null;

    target.tv_title = null;
    target.edit_value = null;
  }
}
